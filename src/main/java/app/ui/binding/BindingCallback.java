/*
 * Routes single-argument callbacks to a fixed set of fragments. The constructor stores a case
 * number and a target object, and i(Object) switches on that number to decide how the target and
 * the incoming value are cast. Case 0 copies a finished job's Throwable onto the target's h field,
 * and case 1 loads admin items from a ResResult. Cases 2–18 and 24 delegate to updateList, and
 * cases 19–23 and 25–28 delegate to updateMemory. Any other number binds a Record to the daily
 * attendance screen. The case number must match the target's concrete class; otherwise a cast
 * throws ClassCastException, and each branch writes directly into that fragment's view fields.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.MultiTypeAdapter;
import app.book.BookBrowseFragment2;
import app.book.BrowseFragment2;
import app.book.ChapterListFragment;
import app.book.ChapterListFragment2;
import app.book.CardPickerFragment;
import app.book.ManageFragment;
import app.book.CardPickerFragment2;
import app.book.NoteListFragment2;
import app.book.RelationListFragment;
import app.book.WrongNotesFragment;
import app.card.ViewBackgroundTarget;
import app.cards.CardAdapter;
import app.cards.CardAdapter2;
import app.cards.CardListAdapter;
import app.cards.CardPagerAdapter;
import app.cards.SelectableAdapter;
import app.cards.MultiItemAdapter;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Record;
import cn.rendanix.app.data.entity.ResResult;
import cn.rendanix.app.image.BackgroundTransformation;
import adapter.CardFragmentAdapter;
import app.quiz.CardDetailFragment;
import app.quiz.EssayCardFragment;
import app.quiz.KnowledgeFragment;
import app.quiz.PictureFragment;
import cn.rendanix.app.ui.admin.AdminFragment;
import cn.rendanix.app.ui.article.TranslateFragment;
import cn.rendanix.app.ui.book.chapter.ChapterDetailsFragment;
import cn.rendanix.app.ui.book.exercise.ExerciseDetailsFragment;
import cn.rendanix.app.ui.book.exercise.ExerciseRandomFragment;
import cn.rendanix.app.ui.book.main.BookBrowseFragment;
import cn.rendanix.app.ui.book.main.BookImportFragment;
import cn.rendanix.app.ui.card.main.BrowseFragment;
import cn.rendanix.app.ui.common.fragment.DailyAttendanceFragment;
import app.ui.recite.GlossaryCardFragment;
import app.ui.recite.KnowledgeCardFragment;
import app.ui.recite.PictureCardFragment;
import cn.rendanix.app.util.DateUtils;
import cn.rendanix.app.widget.CoverImageView;
import quiz.ContentPickerFragment;

import com.google.android.material.datepicker.d_2;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.random.Random;

import app.ui.binding.n_2;

import kotlin.Unit;

import kotlin.text.StringsKt;

/**
 * Shared one-argument callback; caseIndex selects which target it updates.
 */
public final class BindingCallback extends i8.i_2 implements h8.l_2 {
    /**
     * Selects the branch in i, updateList and updateMemory. It is fixed at construction, so one
     * instance always drives the same kind of target.
     */
    public final int caseIndex;
    /**
     * The object that receives the update. It is typed as Object and cast inside each case, so the
     * caller has to pair it with the matching caseIndex. For example, 16 must come with a
     * BookBrowseFragment.
     */
    public final Object target;

    /**
     * Binds the dispatch number to its target. Both fields are final, so a different target or
     * case needs a new instance.
     */
    public BindingCallback(int i, Object target) {

        super(1);

        this.caseIndex = i;
        this.target = target;
    }

    /**
     * Applies a Memory to a card fragment and refreshes its memory icon. A remembered card has its
     * tint removed, an unremembered one is tinted with a color resource, and the Memory is then
     * stored on the fragment. Only i calls this, and only for cases 19–23 and 25–28; 28 falls
     * through to the default branch.
     */
    public final void updateMemory(Memory memory) {
        int caseIndex = this.caseIndex;
        Object target = this.target;
        switch (caseIndex) {
            // EnglishCardFragment from the quiz package. Its icon field is named memoryIcon, but
            // the name passed to d_2.f0 is "ivMemory".
            case 19: {
                // A null Memory is ignored for cases 19–22. The icon and the stored memory both
                // keep their previous values.
                if (memory != null) {
                    app.quiz.EnglishCardFragment cardFragment = (app.quiz.EnglishCardFragment) target;
                    // A remembered card gets a null tint list, so the ImageView draws the drawable
                    // in its own colors.
                    if (memory.isMemory()) {
                        ImageView imageView1 = cardFragment.memoryIcon;
                        if (imageView1 != null) {
                            imageView1.setImageTintList(null);
                        } else {
                            // Reached only when the icon view is unset. The branch ends in throw
                            // null, so it never returns normally.
                            d_2.f0("ivMemory");
                            throw null;
                        }
                    } else {
                        // The tint needs a Context from k(). If k() yields null, the tint step is
                        // skipped, but the Memory is still stored below.
                        Context context1 = cardFragment.k();
                        if (context1 != null) {
                            // The color resource is resolved against this Context. Boxing through
                            // Integer.valueOf and back to int leaves the value unchanged.
                            int memoryTintColor = Integer.valueOf(context1.getColor(2131099701)).intValue();
                            ImageView imageView2 = cardFragment.memoryIcon;
                            if (imageView2 != null) {
                                // ColorStateList.valueOf makes one color apply to every view
                                // state, so the tint does not change on press or focus.
                                imageView2.setImageTintList(ColorStateList.valueOf(memoryTintColor));

                            } else {
                                d_2.f0("ivMemory");
                                throw null;

                            }

                        }

                    }
                    // The Memory is saved after the icon update. If a missing icon view raises the
                    // null branch first, the fragment keeps its old memory.
                    cardFragment.memory = memory;

                }

                // Each case returns on its own, so no other branch runs after a match.
                return;
            }

            // EssayCardFragment follows the same rules as case 19: a null Memory is skipped, and a
            // null Context skips only the tint.
            case 20: {
                if (memory != null) {
                    EssayCardFragment cardFragment = (EssayCardFragment) target;
                    if (memory.isMemory()) {
                        ImageView imageView4 = cardFragment.ivMemory;
                        if (imageView4 != null) {
                            imageView4.setImageTintList(null);
                        } else {
                            d_2.f0("ivMemory");
                            throw null;
                        }
                    } else {
                        // An unremembered essay card is tinted only when k() returns a Context.
                        Context context1 = cardFragment.k();
                        if (context1 != null) {
                            int memoryTintColor = Integer.valueOf(context1.getColor(2131099701)).intValue();
                            ImageView imageView3 = cardFragment.ivMemory;
                            if (imageView3 != null) {
                                imageView3.setImageTintList(ColorStateList.valueOf(memoryTintColor));
                            } else {
                                d_2.f0("ivMemory");

                                throw null;

                            }

                        }

                    }
                    // The Memory is stored whether the tint was applied or skipped for lack of a
                    // Context.
                    cardFragment.memory = memory;

                }

                return;
            }

            // CardDetailFragment is handled like the two cases above, using its ivMemory field.
            case 21: {
                if (memory != null) {
                    CardDetailFragment cardFragment = (CardDetailFragment) target;
                    if (memory.isMemory()) {
                        ImageView imageView2 = cardFragment.ivMemory;
                        if (imageView2 != null) {

                            imageView2.setImageTintList(null);

                        } else {
                            d_2.f0("ivMemory");
                            throw null;
                        }


                    } else {
                        // Without a Context the icon keeps whatever tint it had before this call.
                        Context context1 = cardFragment.k();
                        if (context1 != null) {

                            int memoryTintColor = Integer.valueOf(context1.getColor(2131099701)).intValue();
                            ImageView imageView4 = cardFragment.ivMemory;
                            if (imageView4 != null) {
                                imageView4.setImageTintList(ColorStateList.valueOf(memoryTintColor));
                            } else {
                                d_2.f0("ivMemory");
                                throw null;
                            }


                        }

                    }
                    // The stored Memory tells a later call which state the icon was last set for.
                    cardFragment.memory = memory;

                }

                return;
            }

            // KnowledgeFragment from the quiz package is the last case that checks the Memory for
            // null before use.
            case 22: {
                if (memory != null) {
                    KnowledgeFragment cardFragment = (KnowledgeFragment) target;
                    if (memory.isMemory()) {

                        ImageView imageView = cardFragment.ivMemory;
                        if (imageView != null) {
                            imageView.setImageTintList(null);
                        } else {

                            d_2.f0("ivMemory");
                            throw null;
                        }

                    } else {
                        // The color lookup and the second check of ivMemory happen only on the
                        // unremembered path.
                        Context context1 = cardFragment.k();
                        if (context1 != null) {
                            int memoryTintColor = Integer.valueOf(context1.getColor(2131099701)).intValue();
                            ImageView imageView3 = cardFragment.ivMemory;
                            if (imageView3 != null) {

                                imageView3.setImageTintList(ColorStateList.valueOf(memoryTintColor));

                            } else {
                                d_2.f0("ivMemory");
                                throw null;
                            }

                        }

                    }
                    // The stored Memory is reached only after the icon step has completed.
                    cardFragment.memory = memory;

                }

                return;
            }

            // PictureFragment expects a non-null Memory. There is no null check, so isMemory() is
            // called on the argument directly.
            case 23: {
                if (memory.isMemory()) {
                    ImageView imageView2 = ((PictureFragment) target).ivMemory;

                    if (imageView2 != null) {
                        imageView2.setImageTintList(null);
                    } else {
                        d_2.f0("ivMemory");
                        throw null;
                    }

                } else {
                    // The target is cast again inside this branch. Either branch still requires a
                    // PictureFragment.
                    PictureFragment cardFragment = (PictureFragment) target;
                    Context context1 = cardFragment.k();
                    if (context1 != null) {

                        int memoryTintColor = Integer.valueOf(context1.getColor(2131099701)).intValue();

                        ImageView imageView4 = cardFragment.ivMemory;

                        if (imageView4 != null) {
                            imageView4.setImageTintList(ColorStateList.valueOf(memoryTintColor));

                        } else {
                            d_2.f0("ivMemory");

                            throw null;
                        }

                    }

                }

                ((PictureFragment) target).memory = memory;
                // The Memory is stored after either tint branch. This happens even when k() gave
                // no Context.
                return;
            }

            // The EnglishCardFragment from the recite package is a different class from case 19's.
            // Its icon field is ivMemory.
            case 25: {
                if (memory.isMemory()) {
                    ImageView imageView2 = ((app.ui.recite.EnglishCardFragment) target).ivMemory;
                    if (imageView2 != null) {
                        imageView2.setImageTintList(null);

                    } else {
                        d_2.f0("ivMemory");
                        throw null;
                    }

                } else {
                    // On the unremembered path the tint depends on k() returning a Context, as in
                    // the other cases.
                    app.ui.recite.EnglishCardFragment cardFragment = (app.ui.recite.EnglishCardFragment) target;
                    Context context1 = cardFragment.k();
                    if (context1 != null) {
                        int memoryTintColor = Integer.valueOf(context1.getColor(2131099701)).intValue();
                        ImageView imageView4 = cardFragment.ivMemory;
                        if (imageView4 != null) {

                            imageView4.setImageTintList(ColorStateList.valueOf(memoryTintColor));

                        } else {
                            d_2.f0("ivMemory");
                            throw null;

                        }

                    }

                }

                ((app.ui.recite.EnglishCardFragment) target).memory = memory;
                // The Memory is stored on the recite fragment whether or not a tint was applied.
                return;
            }


            // GlossaryCardFragment follows the same steps as case 25 and likewise expects a
            // non-null Memory.
            case 26: {
                if (memory.isMemory()) {
                    ImageView imageView2 = ((GlossaryCardFragment) target).ivMemory;
                    if (imageView2 != null) {
                        imageView2.setImageTintList(null);

                    } else {

                        d_2.f0("ivMemory");
                        throw null;
                    }

                } else {
                    // Only the unremembered branch reads a Context and a color resource.
                    GlossaryCardFragment cardFragment = (GlossaryCardFragment) target;

                    Context context1 = cardFragment.k();
                    if (context1 != null) {
                        int memoryTintColor = Integer.valueOf(context1.getColor(2131099701)).intValue();

                        ImageView imageView4 = cardFragment.ivMemory;
                        if (imageView4 != null) {
                            imageView4.setImageTintList(ColorStateList.valueOf(memoryTintColor));
                        } else {
                            d_2.f0("ivMemory");
                            throw null;
                        }

                    }

                }

                ((GlossaryCardFragment) target).memory = memory;

                // Reached after the Memory has been stored on the glossary fragment.
                return;
            }

            // KnowledgeCardFragment keeps its icon in memoryIcon. The missing-view branch still
            // passes the name "ivMemory".
            case 27: {
                if (memory.isMemory()) {
                    ImageView imageView2 = ((KnowledgeCardFragment) target).memoryIcon;
                    if (imageView2 != null) {
                        imageView2.setImageTintList(null);

                    } else {
                        d_2.f0("ivMemory");

                        throw null;
                    }

                } else {
                    // The tint path again depends on the Context returned by k().
                    KnowledgeCardFragment cardFragment = (KnowledgeCardFragment) target;

                    Context context1 = cardFragment.k();
                    if (context1 != null) {

                        int memoryTintColor = Integer.valueOf(context1.getColor(2131099701)).intValue();
                        ImageView imageView4 = cardFragment.memoryIcon;
                        if (imageView4 != null) {

                            imageView4.setImageTintList(ColorStateList.valueOf(memoryTintColor));

                        } else {
                            d_2.f0("ivMemory");
                            throw null;
                        }

                    }

                }

                ((KnowledgeCardFragment) target).memory = memory;

                // Reached after the Memory has been stored on the knowledge card fragment.
                return;
            }


            // Reached from i only for case 28, which expects a PictureCardFragment target and a
            // non-null Memory.
            default: {
                if (memory.isMemory()) {
                    ImageView imageView2 = ((PictureCardFragment) target).ivMemory;
                    if (imageView2 != null) {
                        imageView2.setImageTintList(null);
                    } else {
                        d_2.f0("ivMemory");
                        throw null;
                    }
                } else {
                    // The unremembered path tints ivMemory only when a Context is available.
                    PictureCardFragment cardFragment = (PictureCardFragment) target;

                    Context context1 = cardFragment.k();
                    if (context1 != null) {
                        int memoryTintColor = Integer.valueOf(context1.getColor(2131099701)).intValue();
                        ImageView imageView3 = cardFragment.ivMemory;

                        if (imageView3 != null) {
                            imageView3.setImageTintList(ColorStateList.valueOf(memoryTintColor));

                        } else {
                            d_2.f0("ivMemory");
                            throw null;
                        }

                    }

                }
                ((PictureCardFragment) target).memory = memory;

                // Reached after the Memory has been stored on PictureCardFragment.
                return;
            }
        }
    }

    /**
     * Pushes a freshly loaded list into one of many list or pager fragments. Depending on the case
     * it sets adapter items, scroll position, counts and count labels. i calls it for cases 2–18
     * and 24, and 24 lands in the default branch. A null list fails at its first use, for example
     * at list.size() in cases 16 and default.
     */
    public final void updateList(List list) {
        int caseIndex = this.caseIndex;
        Object target = this.target;
        switch (caseIndex) {
            // TranslateFragment shows the whole list as one text. The text is what w7.l_2.t0
            // returns when given the list and "\n".
            case 2: {
                TranslateFragment translateFragment = (TranslateFragment) target;
                TextView textView3 = translateFragment.tvSpannable;
                if (textView3 == null) {
                    d_2.f0("tvSpannable");
                    throw null;
                }

                // Skipped when tvSpannable is missing, because that check comes first.
                d_2.n(list, "it");
                textView3.setText(w7.l_2.t0(list, "\n", null, null, null, 62));
                return;
            }

            // The chapter details screen both refills its adapter and shows the raw item count.
            // For example, 7 items show "7" in tvChapterCount.
            case 3: {
                ChapterDetailsFragment chapterDetailsFragment = (ChapterDetailsFragment) target;
                CardAdapter cardAdapter = chapterDetailsFragment.adapter;
                if (cardAdapter == null) {
                    d_2.f0("adapter");
                    throw null;
                }

                d_2.n(list, "it");
                // The adapter gets the list before the count text is written. A missing
                // tvChapterCount therefore still leaves the new cards in place.
                cardAdapter.setCards(list);
                TextView textView2 = chapterDetailsFragment.tvChapterCount;
                if (textView2 == null) {
                    d_2.f0("tvChapterCount");
                    throw null;
                }

                textView2.setText(String.valueOf(list.size()));
                return;
            }

            // The chapter list only replaces adapter items. The trailing list.size() result is not
            // used.
            case 4: {
                ChapterListFragment chapterListFragment = (ChapterListFragment) target;

                CardListAdapter cardListAdapter = chapterListFragment.adapter;
                if (cardListAdapter != null) {
                    d_2.n(list, "it");
                    cardListAdapter.setItems(list);
                    list.size();
                    return;

                } else {
                    d_2.f0("adapter");
                    throw null;
                }
            }

            // Order matters here: the scroll targets savedMode before the adapter receives the new
            // list. The list is then kept in items and its size in totalCount.
            case 5: {
                BrowseFragment2 browseFragment2 = (BrowseFragment2) target;
                RecyclerView recyclerView2 = browseFragment2.listView;
                if (recyclerView2 == null) {
                    d_2.f0("rvList");
                    throw null;
                }

                // savedMode is used as the adapter position to scroll to.
                recyclerView2.scrollToPosition(browseFragment2.savedMode);
                CardAdapter cardAdapter3 = browseFragment2.adapter;
                if (cardAdapter3 == null) {
                    d_2.f0("adapter");
                    throw null;
                }

                d_2.n(list, "it");
                cardAdapter3.setCards(list);
                browseFragment2.items = list;
                int size2 = list.size();
                browseFragment2.totalCount = size2;
                TextView textView1 = browseFragment2.contentCountText;
                if (textView1 == null) {
                    d_2.f0("tvCount");
                    throw null;
                }

                // The label is the size followed by " 卡片". For example, 12 items show "12 卡片".
                textView1.setText(size2 + " 卡片");
                // updateCheckCount runs last, so it sees the new items and totalCount values.
                browseFragment2.updateCheckCount();
                return;
            }

            // ChapterListFragment2 behaves like case 4: adapter items are replaced and nothing
            // else changes.
            case 6: {
                ChapterListFragment2 chapterListFragment2 = (ChapterListFragment2) target;
                CardListAdapter cardListAdapter2 = chapterListFragment2.adapter;
                if (cardListAdapter2 != null) {
                    d_2.n(list, "it");
                    cardListAdapter2.setItems(list);
                    list.size();
                    return;
                } else {
                    d_2.f0("adapter");
                    throw null;
                }
            }

            // Same order as case 5: scroll to browseMode, then set cards and totalCount. There is
            // no count label here.
            case 7: {
                BookBrowseFragment2 bookBrowseFragment2 = (BookBrowseFragment2) target;
                RecyclerView recyclerView = bookBrowseFragment2.rvList;
                if (recyclerView == null) {
                    d_2.f0("rvList");
                    throw null;
                }

                recyclerView.scrollToPosition(bookBrowseFragment2.browseMode);
                CardAdapter cardAdapter2 = bookBrowseFragment2.adapter;
                if (cardAdapter2 == null) {
                    d_2.f0("adapter");
                    throw null;
                }

                d_2.n(list, "it");
                cardAdapter2.setCards(list);
                bookBrowseFragment2.totalCount = list.size();
                // updateCheckCount is called after totalCount is updated so it reads the new size.
                bookBrowseFragment2.updateCheckCount();
                return;
            }

            // NoteListFragment2 shows the item count with the suffix " 条". For example, 4 notes
            // show "4 条".
            case 8: {
                NoteListFragment2 noteListFragment2 = (NoteListFragment2) target;
                MultiTypeAdapter multiTypeAdapter2 = noteListFragment2.adapter;
                if (multiTypeAdapter2 == null) {
                    d_2.f0("adapter");
                    throw null;
                }

                d_2.n(list, "it");
                multiTypeAdapter2.setItems(list);
                TextView textView7 = noteListFragment2.tvCount;
                if (textView7 == null) {
                    d_2.f0("tvCount");
                    throw null;
                }

                textView7.setText(list.size() + " 条");
                return;
            }

            // RelationListFragment only replaces adapter items. The unused size call has no
            // effect.
            case 9: {
                RelationListFragment relationListFragment = (RelationListFragment) target;

                MultiTypeAdapter multiTypeAdapter = relationListFragment.adapter;
                if (multiTypeAdapter != null) {
                    d_2.n(list, "it");
                    multiTypeAdapter.setItems(list);
                    list.size();
                    return;

                } else {
                    d_2.f0("adapter");
                    throw null;
                }
            }

            // An empty wrong-answer list is ignored, so the adapter and the count label keep
            // showing the previous data.
            case 10: {
                d_2.n(list, "it");
                if (!list.isEmpty()) {
                    WrongNotesFragment wrongNotesFragment = (WrongNotesFragment) target;
                    CardAdapter2 cardAdapter = wrongNotesFragment.adapter;

                    if (cardAdapter != null) {
                        cardAdapter.setCards(list);

                        TextView textView = wrongNotesFragment.tvCount;
                        if (textView != null) {
                            // The label uses the suffix " 题". For example, 3 items show "3 题".
                            textView.setText(list.size() + " 题");
                            return;

                        } else {

                            d_2.f0("tvCount");
                            throw null;
                        }

                    } else {
                        d_2.f0("adapter");
                        throw null;
                    }

                }
                return;
            }

            // ManageFragment scrolls to its saved position first, then stores the list in items.
            // It sets cards and then maxCount to the list size.
            case 11: {
                ManageFragment manageFragment = (ManageFragment) target;

                RecyclerView recyclerView = manageFragment.rvList;
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(manageFragment.position);
                    d_2.n(list, "it");
                    manageFragment.items = list;

                    CardAdapter cardAdapter = manageFragment.adapter;
                    if (cardAdapter != null) {
                        cardAdapter.setCards(list);

                        // maxCount is taken from the same list that the adapter received, so the
                        // two stay in agreement.
                        int size = list.size();
                        manageFragment.maxCount = size;

                        TextView textView = manageFragment.contentCountView;

                        if (textView != null) {
                            textView.setText(size + " 卡片");
                            // The static updateCheckCount helper runs after the count label is
                            // set.
                            ManageFragment.updateCheckCount(manageFragment);
                            return;

                        } else {
                            d_2.f0("tvContentCount");
                            throw null;
                        }

                    } else {
                        d_2.f0("adapter");
                        throw null;
                    }

                } else {
                    d_2.f0("rvList");
                    throw null;
                }
            }

            // CardPickerFragment2 only replaces the items of its MultiItemAdapter.
            case 12: {
                CardPickerFragment2 multiItemListFragment = (CardPickerFragment2) target;
                MultiItemAdapter multiItemAdapter = multiItemListFragment.adapter;
                if (multiItemAdapter != null) {
                    d_2.n(list, "it");
                    multiItemAdapter.setItems(list);
                    return;
                }

                d_2.f0("adapter");
                throw null;
            }

            // CardPickerFragment only replaces the items of its SelectableAdapter.
            case 13: {
                CardPickerFragment itemListFragment = (CardPickerFragment) target;
                SelectableAdapter listItemAdapter = itemListFragment.adapter;
                if (listItemAdapter != null) {
                    d_2.n(list, "it");
                    listItemAdapter.setItems(list);
                    return;

                } else {
                    d_2.f0("adapter");
                    throw null;
                }
            }

            // Exercise details mirror case 3: cards first, then the plain count in
            // tvExerciseCount.
            case 14: {
                ExerciseDetailsFragment exerciseDetailsFragment = (ExerciseDetailsFragment) target;
                CardAdapter cardAdapter = exerciseDetailsFragment.adapter;

                if (cardAdapter != null) {
                    d_2.n(list, "it");
                    cardAdapter.setCards(list);
                    TextView textView = exerciseDetailsFragment.tvExerciseCount;

                    if (textView != null) {
                        textView.setText(String.valueOf(list.size()));
                        return;

                    } else {
                        d_2.f0("tvExerciseCount");
                        throw null;
                    }
                }

                d_2.f0("adapter");
                throw null;
            }

            // The list is only stored in exerciseList, and no view is touched.
            case 15: {
                ExerciseRandomFragment exerciseRandomFragment = (ExerciseRandomFragment) target;
                d_2.n(list, "it");
                exerciseRandomFragment.exerciseList = list;
                return;
            }

            // count is set before the adapter check. A missing adapter still leaves count updated.
            case 16: {
                BookBrowseFragment bookBrowseFragment = (BookBrowseFragment) target;
                int size = list.size();
                bookBrowseFragment.count = size;
                CardPagerAdapter cardPagerAdapter = bookBrowseFragment.adapter;
                if (cardPagerAdapter != null) {
                    cardPagerAdapter.setItems(list);
                    ViewPager2 viewPager2 = bookBrowseFragment.viewPager2;

                    if (viewPager2 != null) {
                        // The second argument false makes ViewPager2 jump without a smooth-scroll
                        // animation.
                        viewPager2.setCurrentItem(bookBrowseFragment.position, false);
                        TextView tvIndicator = bookBrowseFragment.tvIndicator;

                        if (tvIndicator != null) {
                            // The indicator shows the one-based page number over the size.
                            // Position 0 with 12 items reads "1/12".
                            tvIndicator.setText((bookBrowseFragment.position + 1) + "/" + size);
                            // updateMemoryIcon runs after the pager and indicator are set, so it
                            // sees the restored position.
                            BookBrowseFragment.updateMemoryIcon(bookBrowseFragment);
                            return;

                        } else {
                            d_2.f0("tvIndicator");
                            throw null;

                        }
                    } else {
                        d_2.f0("viewPager2");
                        throw null;
                    }

                } else {
                    d_2.f0("adapter");
                    throw null;
                }
            }

            // BookImportFragment only hands the list to its CardAdapter.
            case 17: {
                BookImportFragment bookImportFragment = (BookImportFragment) target;
                CardAdapter cardAdapter = bookImportFragment.adapter;
                if (cardAdapter != null) {
                    d_2.n(list, "it");
                    cardAdapter.setCards(list);
                    return;

                } else {
                    d_2.f0("adapter");
                    throw null;
                }
            }


            // ContentPickerFragment follows case 11's order. It scrolls to position, sets cards,
            // stores items and maxCount, writes "N 卡片", and then calls updateCheckCount.
            case 18: {
                ContentPickerFragment newViewModel = (ContentPickerFragment) target;
                RecyclerView recyclerView = newViewModel.rvList;
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(newViewModel.position);
                    CardAdapter cardAdapter = newViewModel.adapter;
                    if (cardAdapter != null) {
                        d_2.n(list, "it");
                        cardAdapter.setCards(list);
                        newViewModel.items = list;
                        int size = list.size();
                        newViewModel.maxCount = size;
                        TextView textView = newViewModel.tvContentCount;
                        if (textView != null) {
                            // For example, 20 items show "20 卡片".
                            textView.setText(size + " 卡片");
                            ContentPickerFragment.updateCheckCount(newViewModel);

                            return;

                        } else {
                            d_2.f0("tvContentCount");
                            throw null;
                        }
                    } else {
                        d_2.f0("adapter");
                        throw null;
                    }
                } else {
                    d_2.f0("rvList");
                    throw null;
                }
            }

            // Reached from i for case 24, which expects a BrowseFragment target. count is set
            // before any view check.
            default: {
                BrowseFragment browseFragment = (BrowseFragment) target;
                browseFragment.count = list.size();
                CardFragmentAdapter cardFragmentAdapter = browseFragment.adapter;
                if (cardFragmentAdapter != null) {
                    cardFragmentAdapter.setCards(list);
                    ViewPager2 viewPager2 = browseFragment.viewPager2;

                    if (viewPager2 != null) {
                        viewPager2.setCurrentItem(browseFragment.position, false);
                        TextView tvIndicator = browseFragment.tvIndicator;

                        if (tvIndicator != null) {
                            // The indicator uses the count field set at the start of this branch.
                            // Position 4 with 9 cards reads "5/9".
                            tvIndicator.setText((browseFragment.position + 1) + "/" + browseFragment.count);
                            return;

                        } else {
                            d_2.f0("tvIndicator");
                            throw null;
                        }
                    } else {
                        d_2.f0("viewPager2");
                        throw null;
                    }

                } else {
                    d_2.f0("adapter");
                    throw null;
                }
            }
        }
    }

    /**
     * Entry point for every case; it always returns Unit.INSTANCE unless a cast or a null-view
     * branch throws. Cases 0 and 1 and the default are handled inline, and the two case ranges
     * delegate to the helpers.
     */
    @Override

    public final Object i(Object p1) {
        // The same Unit instance is returned from every completed branch.
        kotlin.Unit unit4 = Unit.INSTANCE;

        int caseIndex = this.caseIndex;
        Object target = this.target;
        switch (caseIndex) {
            case 0: {
                // Mirrors the outcome of the finished job onto the future
                Throwable th = (Throwable) p1;
                // A null Throwable means normal completion. It is accepted only if h already
                // reports isDone(); otherwise IllegalArgumentException is thrown with "Failed
                // requirement.".
                if (th == null) {
                    if (!((n_2) target).h.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                }

                else if (th instanceof CancellationException) {
                    ((n_2) target).h.cancel(true);
                }

                else {
                    // Any other Throwable is reduced to its cause when it has one. For example, a
                    // wrapper whose cause is an IOException passes the IOException to h.j.
                    n_2 future = (n_2) target;
                    Throwable th2 = th.getCause();
                    if (th2 == null) {
                        // Without a cause, the Throwable itself is passed on.
                        th2 = th;
                    }

                    future.h.j(th2);
                }

                return unit4;
            }

            // The admin list is taken from the ResResult's data. Null data leaves the adapter
            // unchanged.
            case 1: {
                ResResult resResult = (ResResult) p1;
                List list = (List) resResult.getData();
                if (list != null) {
                    AdminFragment adminFragment = (AdminFragment) target;
                    MultiTypeAdapter adapter = adminFragment.adapter;

                    if (adapter != null) {
                        adapter.setItems(list);
                        return unit4;
                    } else {
                        d_2.f0("adapter");

                        throw null;
                    }

                }

                return unit4;
            }

            // These numbers accept a List argument. Case 24 reaches updateList's default branch.
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 24:
                updateList((List) p1);
                return unit4;

            // These numbers accept a Memory argument. Case 28 reaches updateMemory's default
            // branch.
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 25:
            case 26:
            case 27:
            case 28:
                updateMemory((Memory) p1);
                return unit4;

            // Every number not listed above binds a Record to DailyAttendanceFragment. This
            // includes negatives and values over 28.
            default: {
                Record record = (Record) p1;
                DailyAttendanceFragment recordViewModel = (DailyAttendanceFragment) target;

                // The Record is stored first, and the counters below read it back from the field.
                // A null Record is stored too and then skips the counter step.
                recordViewModel.record = record;
                // The slogan is changed only when there are sentences. An empty list leaves
                // tvSlogan as it was.
                if (!recordViewModel.sentences.isEmpty()) {

                    TextView tvSlogan = recordViewModel.tvSlogan;
                    if (tvSlogan != null) {

                        // The text is whatever w7.l_2.A0 returns for the sentence list and
                        // Random.Default, cast to CharSequence.
                        tvSlogan.setText((CharSequence) w7.l_2.A0(recordViewModel.sentences, Random.Default));
                    } else {
                        d_2.f0("tvSlogan");
                        throw null;
                    }

                }
                // One image string is obtained here and used for both the root view and
                // ivBackground, so both requests use the same address.
                if (!recordViewModel.images.isEmpty()) {
                    String imageUrl = (String) w7.l_2.A0(recordViewModel.images, Random.Default);
                    // The root view from O() is wrapped in a ViewBackgroundTarget for the first
                    // request.
                    View view = recordViewModel.O();

                    d_2.o(imageUrl, "url");

                    ViewBackgroundTarget viewBackgroundTarget = new ViewBackgroundTarget(view);
                    Context context1 = view.getContext();
                    d_2.n(context1, "context");


                    // The first builder receives the URL, a BackgroundTransformation with argument
                    // 60, and the ViewBackgroundTarget, along with several letter-named fields.
                    s5.g_2 requestBuilder = new s5.g_2(context1);

                    requestBuilder.z = 2131231101;
                    requestBuilder.A = null;
                    requestBuilder.c = imageUrl;
                    requestBuilder.c(new BackgroundTransformation(60));
                    requestBuilder.d = viewBackgroundTarget;
                    requestBuilder.H = null;
                    requestBuilder.I = null;
                    requestBuilder.O = 0;

                    // a() builds the object handed to the instance that e7.e_2.C returns for this
                    // Context.
                    s5.i_2 request = requestBuilder.a();
                    Context context2 = view.getContext();
                    d_2.n(context2, "context");

                    i5.l_2 imageLoader = e7.e_2.C(context2);

                    imageLoader.b(request);
                    // The cover view is read only after the first request has been submitted. A
                    // missing ivBackground ends the branch after that first submission.
                    CoverImageView coverImageView = recordViewModel.ivBackground;
                    if (coverImageView == null) {
                        d_2.f0("ivBackground");
                        throw null;
                    }

                    i5.l_2 imageLoader2 = e7.e_2.C(coverImageView.getContext());
                    Context context3 = coverImageView.getContext();

                    // The second builder is created from the cover view's own Context. It carries
                    // the same URL and is bound to coverImageView through b().
                    s5.g_2 backgroundBuilder = new s5.g_2(context3);

                    backgroundBuilder.c = imageUrl;
                    backgroundBuilder.b(coverImageView);
                    backgroundBuilder.z = 2131231101;
                    backgroundBuilder.A = null;

                    // The second request is submitted through its own e7.e_2.C lookup.
                    s5.i_2 request2 = backgroundBuilder.a();
                    imageLoader2.b(request2);

                }
                // tvCode is written only when the d_2.d check on the trimmed code is false. The
                // text then uses the untrimmed code.
                if (!d_2.d(StringsKt.trim(recordViewModel.code).toString(), "")) {
                    TextView tvCode = recordViewModel.tvCode;
                    if (tvCode == null) {
                        d_2.f0("tvCode");
                        throw null;
                    }
                    // The label is "推荐码：" followed by the code exactly as stored.
                    tvCode.setText("推荐码：" + recordViewModel.code);

                }
                // The Record is read back from the field set at the top. A null Record leaves both
                // counters untouched.
                Record binding = recordViewModel.record;
                if (binding != null) {
                    TextView tvStudyNum = recordViewModel.tvStudyNum;
                    if (tvStudyNum != null) {
                        tvStudyNum.setText(String.valueOf(binding.getStudy()));
                        TextView tvReviewNum = recordViewModel.tvReviewNum;
                        if (tvReviewNum != null) {
                            // The review total is the sum of four counters. For example, simple 2,
                            // general 3, difficult 1 and again 4 give "10".
                            tvReviewNum.setText(String.valueOf(binding.getSimple() + (binding.getGeneral() + (binding.getDifficult() + binding.getAgain()))));
                        } else {
                            d_2.f0("tvReviewNum");
                            throw null;
                        }

                    } else {
                        d_2.f0("tvStudyNum");
                        throw null;
                    }

                }

                // The date label is set on every call, including when the Record is null.
                TextView tvDate = recordViewModel.tvDate;

                if (tvDate != null) {
                    tvDate.setText(DateUtils.today());
                    return unit4;

                } else {
                    d_2.f0("tvDate");
                    throw null;
                }
            }
        }

    }
}
