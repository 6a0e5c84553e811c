/*
 * Handles a click by running one of 29 fixed behaviours, picked by the integer actionId given at
 * construction, against the Fragment also given there. Each case casts that host to the one
 * fragment type it expects and then works on that fragment's own fields: it opens dialogs with
 * small argument bundles, starts save jobs on a view model's scope, flips a Memory flag, reveals
 * answer panels, crops and writes an image, or acts on a payment label. All 29 cases return, so
 * the code after the switch runs only for other actionIds and checks a new tag name. Any
 * Throwable, checked or not, leaves onClick unchanged through sneakyThrow.
 */
package app.book;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.t0_2;

import app.cards.MultiItemAdapter;
import app.cards.SelectableAdapter;
import app.cards.ui.BookListFragment2;
import app.cards.ui.CardCollectFragment;
import app.cards.ui.CardCollectViewModel;
import app.cards.ui.CardCopyRoutine;
import app.cards.ui.CardCopyViewModel;
import app.cards.ui.CardSnapshotRoutine;
import app.card.editor.CardMenuClickListener;
import app.clean.ui.CardSelectFragment;
import app.clean.ui.CardSelectViewModel;
import app.clean.ui.RelationSaver;
import app.state.AppState;
import app.exercise.ExerciseCreateFragment;
import app.json.GsonHelper;
import app.network.OrderLoader;
import app.network.PaymentFragment;
import app.network.PaymentViewModel;
import app.quiz.CardViewModel;
import app.quiz.EnglishCardFragment;
import app.quiz.PictureFragment;
import app.recharge.RechargeDialogFragment;
import app.support.AppHelpersKt;
import app.tag.NewTagDialogFragment;
import app.text.StringUtils;
import app.ui.DebugTextFragment;
import app.ui.callback.ResultCallback;
import app.ui.card.EssayFragment;
import app.ui.card.GlossaryFragment;
import app.ui.card.JudgementFragment;
import app.ui.card.MultipleChoiceFragment;
import app.ui.card.SingleChoiceFragment;
import app.ui.menu.MenuItemDispatcher;
import app.ui.recite.PictureCardFragment;
import app.util.DateUtils;
import quiz.AddMenuDialogFragment;
import quiz.ContentPickerFragment;

import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.data.entity.BookInfo;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Chapter;
import cn.rendanix.app.data.entity.Exercise;
import cn.rendanix.app.data.entity.ItemStatus;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Relation;
import cn.rendanix.app.ui.book.exercise.ExerciseMainFragment;
import cn.rendanix.app.ui.card.main.CardViewFragment;
import cn.rendanix.app.ui.card.main.RelatedCardsFragment;
import cn.rendanix.app.ui.common.image.CropImageFragment;
import cn.rendanix.app.ui.main.memory.MemoryEndFragment;
import cn.rendanix.app.ui.search.fragment.DetailsFragment;
import cn.rendanix.app.ui.setting.RootPathFragment;
import cn.rendanix.app.ui.setting.ThemeFragment;
import cn.rendanix.app.widget.CropImageView;

import com.google.android.material.datepicker.d_2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The pairing of actionId and host is fixed when the listener is built and nothing checks it
 * before a click. A mismatched pair only shows up then, as a ClassCastException from the cast in
 * the chosen case, which is rethrown as is.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch. Values 0 to 28 have their own cases; every other value, negatives
     * included, runs the tag-name check after the switch.
     */
    public final int actionId;
    /**
     * Typed as a plain Fragment; each case casts it to the single fragment type its actionId
     * expects before reading any of its fields.
     */
    public final Fragment host;

    /**
     * Both values are stored as given; a host of the wrong type for the actionId is not caught
     * here.
     */
    public ActionClickListener(int actionId, Fragment host) {
        this.actionId = actionId;
        this.host = host;
    }
    
    @Override
    public final void onClick(View view) {
        try {
            switch (actionId) {
                case 0: {
                    // Cases 0 and 1 both build a one-key bundle holding the host's bookId under
                    // BOOK_ID and use the same tag string, but open different dialogs: a
                    // chapter-name dialog here and an exercise-create dialog in case 1.
                    ChapterListFragment host = (ChapterListFragment) this.host;
                    d_2.o(host, "this$0");
                    int bookId = host.bookId;
                    ChapterNameFragment dialog = new ChapterNameFragment();
                    Bundle arguments = new Bundle();
                    arguments.putInt("BOOK_ID", bookId);
                    dialog.R(arguments);
                    dialog.Z(host.h(), "新增练习");
                    return;
                }
                case 1: {
                    ChapterListFragment2 host = (ChapterListFragment2) this.host;
                    d_2.o(host, "this$0");
                    int bookId = host.bookId;
                    ExerciseCreateFragment dialog = new ExerciseCreateFragment();
                    Bundle arguments = new Bundle();
                    arguments.putInt("BOOK_ID", bookId);
                    dialog.R(arguments);
                    dialog.Z(host.h(), "新增练习");
                    return;
                }
                case 2: {
                    CardPickerFragment2 host = (CardPickerFragment2) this.host;
                    d_2.o(host, "this$0");
                    // Fields such as adapter and viewModel can still be null at click time. Each
                    // null check ends in throw null, so an unset field stops the click with a
                    // NullPointerException.
                    MultiItemAdapter adapter = host.adapter;
                    if (adapter == null) {
                        d_2.f0("adapter");
                        throw null;
                    }
                    // Gathers the data of every ItemStatus whose selected flag is set, in adapter
                    // order; unselected items are skipped.
                    ArrayList selectedChapters = new ArrayList();
                    for (ItemStatus itemStatus : (List<ItemStatus>) adapter.items) {
                        if (itemStatus.getSelected()) {
                            selectedChapters.add(itemStatus.getData());
                        }
                    }
                    // Starts one save job per selected chapter, each holding a single CHAPTER
                    // relation from host.cardId to that chapter's id, so three selected chapters
                    // give three separate jobs. The viewModel check sits inside the loop, so with
                    // nothing selected it is never reached.
                    for (Chapter chapter : (ArrayList<Chapter>) selectedChapters) {
                        RelationViewModel viewModel = host.viewModel;
                        if (viewModel == null) {
                            d_2.f0("viewModel");
                            throw null;
                        }
                        Relation[] relations = {new Relation(host.cardId, "CHAPTER", chapter.getId())};
                        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new SaveChapterRelationsJob(relations, null), 3);
                    }
                    // The toast shows even when no chapter was selected and no job was started.
                    Toast.makeText(host.k(), "保存", Toast.LENGTH_SHORT).show();
                    return;
                }
                case 3: {
                    // Case 3 only navigates: it passes a fixed id and null to the navigation
                    // controller found for the host. Case 22 does the same with another id and a
                    // MemoryEndFragment host.
                    CycleListFragment host = (CycleListFragment) this.host;
                    d_2.o(host, "this$0");
                    AppHelpersKt.findNavController(host).k(2131296900, null);
                    return;
                }
                case 4: {
                    CardPickerFragment host = (CardPickerFragment) this.host;
                    d_2.o(host, "this$0");
                    SelectableAdapter adapter = host.adapter;
                    if (adapter == null) {
                        d_2.f0("adapter");
                        throw null;
                    }
                    // Follows the same pattern as case 2, but reads the selection straight from
                    // getSelectedItems and tags each relation EXERCISE. Again one job is started
                    // per selected exercise, and the toast shows even for an empty selection.
                    for (Exercise exercise : (ArrayList<Exercise>) adapter.getSelectedItems()) {
                        WrongListViewModel viewModel = host.viewModel;
                        if (viewModel == null) {
                            d_2.f0("viewModel");
                            throw null;
                        }
                        Relation[] relations = {new Relation(host.cardId, "EXERCISE", exercise.getId())};
                        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new SaveExerciseRelationsJob(relations, null), 3);
                    }
                    Toast.makeText(host.k(), "保存", Toast.LENGTH_SHORT).show();
                    return;
                }
                case 5: {
                    ExerciseMainFragment host;
                    host = (ExerciseMainFragment) this.host;
                    d_2.o(host, "this$0");
                    // AppState.items is turned into a JSON string under ARG_MENU_LIST. The menu
                    // dialog therefore receives the list as it stood at click time, and later
                    // changes to AppState.items do not reach it.
                    FlexListFragment menuDialog = new FlexListFragment();
                    Bundle arguments = new Bundle();
                    arguments.putString("ARG_MENU_LIST", new GsonHelper().toJson(AppState.items));
                    menuDialog.R(arguments);
                    menuDialog.Z(host.h(), "menu_list");
                    // The host goes in both as the second argument and inside ResultCallback,
                    // built with code 2, together with the POSITION key.
                    host.h().b0("POSITION", host, new ResultCallback(2, host));
                    return;
                }
                case 6: {
                    ContentPickerFragment host = (ContentPickerFragment) this.host;
                    d_2.o(host, "this$0");
                    // Cycles through the three keyword modes
                    host.limit = host.limit + 1;
                    // Wraps above 2 back to 0, so repeated clicks run 0, 1, 2, 0 and so on. For
                    // example, a limit of 2 becomes 3 and is reset to 0, which selects the 定位
                    // hint. A limit below -1 before the click is still negative after the
                    // increment, so the mode test below returns without touching the views.
                    if (host.limit > 2) {
                        host.limit = 0;
                    }
                    int action = host.limit;
                    // Each mode sets both the pattern icon and the keyword hint: mode 0 uses 定位,
                    // mode 1 uses 过滤 and mode 2 uses 跳转, each with its own drawable id.
                    if (action != 0) {
                        if (action != 1) {
                            if (action != 2)
                                return;
                            ImageView patternView = host.ivPattern;
                            if (patternView == null) {
                                d_2.f0("ivPattern");
                                throw null;
                            }
                            patternView.setImageResource(2131231036);
                            TextView keywordView = host.etKeyword;
                            if (keywordView == null) {
                                d_2.f0("etKeyword");
                                throw null;
                            }
                            keywordView.setHint("跳转");
                        } else {
                            ImageView patternView = host.ivPattern;
                            if (patternView == null) {
                                d_2.f0("ivPattern");
                                throw null;
                            }
                            patternView.setImageResource(2131230955);
                            TextView keywordView = host.etKeyword;
                            if (keywordView == null) {
                                d_2.f0("etKeyword");
                                throw null;
                            }
                            keywordView.setHint("过滤");
                        }
                    } else {
                        ImageView patternView = host.ivPattern;
                        if (patternView == null) {
                            d_2.f0("ivPattern");
                            throw null;
                        }
                        patternView.setImageResource(2131230979);
                        TextView keywordView = host.etKeyword;
                        if (keywordView == null) {
                            d_2.f0("etKeyword");
                            throw null;
                        }
                        keywordView.setHint("定位");
                    }
                    return;
                }
                case 7: {
                    AddMenuDialogFragment host = (AddMenuDialogFragment) this.host;
                    d_2.o(host, "this$0");
                    // Cases 7 and 19 only make this call on their dialog host, with no other work.
                    host.U(false, false);
                    return;
                }
                case 8: {
                    EnglishCardFragment fragment = (EnglishCardFragment) this.host;
                    d_2.o(fragment, "this$0");
                    // With no Memory on the fragment, nothing is flipped or saved, but the 记忆
                    // toast still shows. Otherwise the flag is inverted on the very object the
                    // fragment holds, and that same object is passed to updateMemory, so both see
                    // the new value. Cases 9, 17 and 18 repeat these steps for other card
                    // fragments.
                    Memory memory = fragment.memory;
                    if (memory != null) {
                        if (memory.isMemory()) {
                            memory.setMemory(false);
                            CardViewModel viewModel = fragment.viewModel;
                            if (viewModel == null) {
                                d_2.f0("viewModel");
                                throw null;
                            }
                            viewModel.updateMemory(memory);
                        } else {
                            memory.setMemory(true);
                            CardViewModel viewModel = fragment.viewModel;
                            if (viewModel == null) {
                                d_2.f0("viewModel");
                                throw null;
                            }
                            viewModel.updateMemory(memory);
                        }
                    }
                    // Shown on every click, whether or not a Memory existed and whatever the new
                    // flag value is.
                    Toast.makeText(fragment.k(), "记忆", Toast.LENGTH_SHORT).show();
                    return;
                }
                case 9: {
                    PictureFragment fragment = (PictureFragment) this.host;
                    d_2.o(fragment, "this$0");
                    Memory memory = fragment.memory;
                    if (memory != null) {
                        if (memory.isMemory()) {
                            memory.setMemory(false);
                            CardViewModel viewModel = fragment.viewModel;
                            if (viewModel == null) {
                                d_2.f0("viewModel");
                                throw null;
                            }
                            viewModel.updateMemory(memory);
                        } else {
                            memory.setMemory(true);
                            CardViewModel viewModel = fragment.viewModel;
                            if (viewModel == null) {
                                d_2.f0("viewModel");
                                throw null;
                            }
                            viewModel.updateMemory(memory);
                        }
                    }
                    Toast.makeText(fragment.k(), "记忆", Toast.LENGTH_SHORT).show();
                    return;
                }
                case 10: {
                    CardViewFragment host;
                    host = (CardViewFragment) this.host;
                    d_2.o(host, "this$0");
                    d_2.n(view, "it");
                    // The popup is anchored to the clicked view and filled from a fixed menu
                    // resource. The item listener is attached right after show, within the same
                    // click, so it is already set when the user can tap an item. Case 25 follows
                    // the same steps with a different menu and dispatcher.
                    PopupMenu menu = new PopupMenu(host.k(), view);
                    menu.getMenuInflater().inflate(2131623944, menu.getMenu());
                    menu.show();
                    menu.setOnMenuItemClickListener(new CardMenuClickListener(view, host, 0));
                    return;
                }
                case 11: {
                    Fragment host;
                    host = (RelatedCardsFragment) this.host;
                    d_2.o(host, "this$0");
                    // Cases 11 and 27 make the same call on the navigation controller found for
                    // their host; they differ only in the host type.
                    AppHelpersKt.findNavController(host).m();
                    return;
                }
                case 12: {
                    EssayFragment host;
                    host = (EssayFragment) this.host;
                    d_2.o(host, "this$0");
                    // Tests for GONE (8) only. A GONE answer panel is shown and its label becomes
                    // 隐藏答案, while any other state, VISIBLE or INVISIBLE, is set to GONE with the
                    // label 显示答案. An INVISIBLE panel is therefore hidden, not revealed, by the
                    // first click.
                    View answerContainer = host.container;
                    if (answerContainer == null) {
                        d_2.f0("containerA");
                        throw null;
                    }
                    if (answerContainer.getVisibility() == 8) {
                        View container = host.container;
                        if (container == null) {
                            d_2.f0("containerA");
                            throw null;
                        }
                        container.setVisibility(View.VISIBLE);
                        TextView showAnswerView = host.showAnswerView;
                        if (showAnswerView == null) {
                            d_2.f0("tvShowAnswer");
                            throw null;
                        }
                        showAnswerView.setText("隐藏答案");
                    } else {
                        View container = host.container;
                        if (container == null) {
                            d_2.f0("containerA");
                            throw null;
                        }
                        container.setVisibility(View.GONE);
                        TextView showAnswerView = host.showAnswerView;
                        if (showAnswerView == null) {
                            d_2.f0("tvShowAnswer");
                            throw null;
                        }
                        showAnswerView.setText("显示答案");
                    }
                    return;
                }
                case 13: {
                    GlossaryFragment host;
                    host = (GlossaryFragment) this.host;
                    d_2.o(host, "this$0");
                    // Tests the other way round from case 12, for VISIBLE (0). Only a visible
                    // detail block is hidden, with the label 显示详情; GONE and INVISIBLE both lead to
                    // showing it with 隐藏详情, so an INVISIBLE block is revealed on the first click.
                    View detailContainer = host.container;
                    if (detailContainer == null) {
                        d_2.f0("containerA");
                        throw null;
                    }
                    if (detailContainer.getVisibility() == 0) {
                        View container = host.container;
                        if (container == null) {
                            d_2.f0("containerA");
                            throw null;
                        }
                        container.setVisibility(View.GONE);
                        TextView displayView = host.displayView;
                        if (displayView == null) {
                            d_2.f0("tvDisplay");
                            throw null;
                        }
                        displayView.setText("显示详情");
                    } else {
                        View container = host.container;
                        if (container == null) {
                            d_2.f0("containerA");
                            throw null;
                        }
                        container.setVisibility(View.VISIBLE);
                        TextView displayView = host.displayView;
                        if (displayView == null) {
                            d_2.f0("tvDisplay");
                            throw null;
                        }
                        displayView.setText("隐藏详情");
                    }
                    return;
                }
                case 14: {
                    JudgementFragment host;
                    host = (JudgementFragment) this.host;
                    d_2.o(host, "this$0");
                    Context context;
                    Toast toast;
                    // The verdict toast depends on the option adapter's isAllCorrect, and the
                    // answer container is made visible after it whether the answer was right or
                    // wrong. optionAdapter has no null check here. Cases 15 and 16 run the same
                    // steps for the multiple-choice and single-choice hosts.
                    if (host.optionAdapter.isAllCorrect()) {
                        context = host.k();
                        toast = Toast.makeText(context, "回答正确", Toast.LENGTH_SHORT);
                    } else {
                        context = host.k();
                        toast = Toast.makeText(context, "回答错误", Toast.LENGTH_SHORT);
                    }
                    toast.show();
                    View container = host.container;
                    if (container == null) {
                        d_2.f0("containerA");
                        throw null;
                    }
                    container.setVisibility(View.VISIBLE);
                    return;
                }
                case 15: {
                    MultipleChoiceFragment host;
                    host = (MultipleChoiceFragment) this.host;
                    d_2.o(host, "this$0");
                    Context context;
                    Toast toast;
                    if (host.optionAdapter.isAllCorrect()) {
                        context = host.k();
                        toast = Toast.makeText(context, "回答正确", Toast.LENGTH_SHORT);
                    } else {
                        context = host.k();
                        toast = Toast.makeText(context, "回答错误", Toast.LENGTH_SHORT);
                    }
                    toast.show();
                    View container = host.container;
                    if (container == null) {
                        d_2.f0("containerA");
                        throw null;
                    }
                    container.setVisibility(View.VISIBLE);
                    return;
                }
                case 16: {
                    SingleChoiceFragment host;
                    host = (SingleChoiceFragment) this.host;
                    d_2.o(host, "this$0");
                    Context context;
                    Toast toast;
                    if (host.optionAdapter.isAllCorrect()) {
                        context = host.k();
                        toast = Toast.makeText(context, "回答正确", Toast.LENGTH_SHORT);
                    } else {
                        context = host.k();
                        toast = Toast.makeText(context, "回答错误", Toast.LENGTH_SHORT);
                    }
                    toast.show();
                    View container = host.container;
                    if (container == null) {
                        d_2.f0("containerA");
                        throw null;
                    }
                    container.setVisibility(View.VISIBLE);
                    return;
                }
                case 17: {
                    // Written with full names because EnglishCardFragment and CardViewModel from
                    // app.quiz are already imported for case 8. This case uses the app.ui.recite
                    // versions; the toggle logic is the same.
                    app.ui.recite.EnglishCardFragment fragment = (app.ui.recite.EnglishCardFragment) this.host;
                    d_2.o(fragment, "this$0");
                    Memory memory = fragment.memory;
                    if (memory != null) {
                        if (memory.isMemory()) {
                            memory.setMemory(false);
                            app.ui.recite.CardViewModel viewModel = fragment.viewModel;
                            if (viewModel == null) {
                                d_2.f0("viewModel");
                                throw null;
                            }
                            viewModel.updateMemory(memory);
                        } else {
                            memory.setMemory(true);
                            app.ui.recite.CardViewModel viewModel = fragment.viewModel;
                            if (viewModel == null) {
                                d_2.f0("viewModel");
                                throw null;
                            }
                            viewModel.updateMemory(memory);
                        }
                    }
                    Toast.makeText(fragment.k(), "记忆", Toast.LENGTH_SHORT).show();
                    return;
                }
                case 18: {
                    PictureCardFragment fragment = (PictureCardFragment) this.host;
                    d_2.o(fragment, "this$0");
                    Memory memory = fragment.memory;
                    if (memory != null) {
                        if (memory.isMemory()) {
                            memory.setMemory(false);
                            app.ui.recite.CardViewModel viewModel = fragment.viewModel;
                            if (viewModel == null) {
                                d_2.f0("viewModel");
                                throw null;
                            }
                            viewModel.updateMemory(memory);
                        } else {
                            memory.setMemory(true);
                            app.ui.recite.CardViewModel viewModel = fragment.viewModel;
                            if (viewModel == null) {
                                d_2.f0("viewModel");
                                throw null;
                            }
                            viewModel.updateMemory(memory);
                        }
                    }
                    Toast.makeText(fragment.k(), "记忆", Toast.LENGTH_SHORT).show();
                    return;
                }
                case 19: {
                    DebugTextFragment host = (DebugTextFragment) this.host;
                    d_2.o(host, "this$0");
                    host.U(false, false);
                    return;
                }
                case 20: {
                    CropImageFragment host;
                    host = (CropImageFragment) this.host;
                    d_2.o(host, "this$0");
                    CropImageView cropImageView = host.cropImageView;
                    if (cropImageView == null) {
                        d_2.f0("cropImageView");
                        throw null;
                    }
                    // Crops to the host's expectWidth and expectHeight with its isSaveRectangle
                    // flag. The bitmap is made before any storage check, so it is still built when
                    // the context or the external files directory is null. In that case nothing is
                    // written, no URI is returned and no navigation happens.
                    Bitmap bitmap = cropImageView.crop(host.expectWidth, host.expectHeight, host.isSaveRectangle);
                    Context context = host.k();
                    if (context != null) {
                        File externalDir = context.getExternalFilesDir(null);
                        if (externalDir != null) {
                            File file = DateUtils.INSTANCE.getFile(externalDir, "temp", "temp.png");
                            // The try-with-resources block closes the stream before the file's URI
                            // is put in the result bundle, so the PNG is fully written by then. A
                            // write failure leaves onClick through sneakyThrow and skips both the
                            // result and the navigation. PNG is lossless, so the quality of 100
                            // does not change the output.
                            try (FileOutputStream output = new FileOutputStream(file)) {
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
                            }
                            t0_2 fragmentManager = host.m();
                            Bundle arguments = new Bundle();
                            arguments.putParcelable("URI", Uri.fromFile(file));
                            fragmentManager.a0(arguments, "URI");
                            AppHelpersKt.findNavController(host).n();
                        }
                    }
                    return;
                }
                case 21: {
                    CardSelectFragment host = (CardSelectFragment) this.host;
                    d_2.o(host, "this$0");
                    SelectableAdapter adapter = host.adapter;
                    if (adapter == null) {
                        d_2.f0("adapter");
                        throw null;
                    }
                    // Uses the same one-job-per-selected-item pattern as cases 2 and 4, with BOOK
                    // relations. Each Relation goes straight to RelationSaver, not inside an
                    // array, and the toast is a long one.
                    for (Book book : (ArrayList<Book>) adapter.getSelectedItems()) {
                        CardSelectViewModel viewModel = host.viewModel;
                        if (viewModel == null) {
                            d_2.f0("viewModel");
                            throw null;
                        }
                        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new RelationSaver(new Relation(host.cardId, "BOOK", book.getId()), null), 3);
                    }
                    Toast.makeText(host.k(), "已保存", Toast.LENGTH_LONG).show();
                    return;
                }
                case 22: {
                    Fragment host;
                    host = (MemoryEndFragment) this.host;
                    d_2.o(host, "this$0");
                    AppHelpersKt.findNavController(host).k(2131296496, null);
                    return;
                }
                case 23: {
                    BookListFragment2 host = (BookListFragment2) this.host;
                    d_2.o(host, "this$0");
                    CardCopyViewModel viewModel = host.viewModel;
                    if (viewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    // Wraps the host's own card object in a one-element array for CardCopyRoutine.
                    // viewModel is checked before card, so when both are unset the failure is
                    // reported for viewModel.
                    Card[] cards = new Card[1];
                    Card card = host.card;
                    if (card == null) {
                        d_2.f0("card");
                        throw null;
                    }
                    cards[0] = card;
                    d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new CardCopyRoutine(cards, null), 3);
                    return;
                }
                case 24: {
                    CardCollectFragment host = (CardCollectFragment) this.host;
                    d_2.o(host, "this$0");
                    Card card = host.card;
                    if (card == null) {
                        d_2.f0("card");
                        throw null;
                    }
                    CardCollectViewModel viewModel = host.viewModel;
                    if (viewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    // Builds a new Card from only the source card's title, text and type, so no
                    // other field of the host's card reaches CardSnapshotRoutine, unlike case 23,
                    // which passes the object itself. Here card is checked before viewModel.
                    Card[] cards = {new Card(card.getTitle(), card.getText(), card.getType())};
                    d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new CardSnapshotRoutine(cards, null), 3);
                    Toast.makeText(host.k(), "收藏到本地", Toast.LENGTH_SHORT).show();
                    return;
                }
                case 25: {
                    DetailsFragment host;
                    host = (DetailsFragment) this.host;
                    d_2.o(host, "this$0");
                    d_2.n(view, "it");
                    PopupMenu menu = new PopupMenu(host.k(), view);
                    menu.getMenuInflater().inflate(2131623946, menu.getMenu());
                    menu.show();
                    menu.setOnMenuItemClickListener(new MenuItemDispatcher(9, host));
                    return;
                }
                case 26: {
                    RootPathFragment host = (RootPathFragment) this.host;
                    d_2.o(host, "this$0");
                    // Starts the host's directory picker with Uri.EMPTY as its input instead of a
                    // real location.
                    host.pickDirectoryLauncher.launch(Uri.EMPTY);
                    return;
                }
                case 27: {
                    ThemeFragment host = (ThemeFragment) this.host;
                    d_2.o(host, "this$0");
                    AppHelpersKt.findNavController(host).m();
                    return;
                }
                case 28: {
                    PaymentFragment host = (PaymentFragment) this.host;
                    d_2.o(host, "this$0");
                    TextView paymentView = host.tvPayment;
                    if (paymentView == null) {
                        d_2.f0("tvPayment");
                        throw null;
                    }
                    // The button's current label decides the action, so the label text must match
                    // these strings exactly. Any other label makes the click do nothing.
                    CharSequence text = paymentView.getText();
                    if (d_2.d(text, "购买")) {
                        PaymentViewModel viewModel = host.viewModel;
                        if (viewModel == null) {
                            d_2.f0("viewModel");
                            throw null;
                        }
                        BookInfo bookInfo = host.bookInfo;
                        if (bookInfo == null) {
                            d_2.f0("bookInfo");
                            throw null;
                        }
                        // On 购买, viewModel is checked before bookInfo, and OrderLoader gets the
                        // book's id together with the same view model whose scope runs it.
                        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new OrderLoader(bookInfo.getId(), viewModel, null), 3);
                    } else if (d_2.d(text, "充值")) {
                        // On 充值, the user sees the insufficient-balance toast first, and the
                        // recharge dialog then opens with an empty argument bundle.
                        Toast.makeText(host.k(), "余额不足，请先充值！", Toast.LENGTH_SHORT).show();
                        RechargeDialogFragment rechargeDialog = new RechargeDialogFragment();
                        rechargeDialog.R(new Bundle());
                        rechargeDialog.Z(host.h(), "充值");
                    }
                    return;
                }
                default: {
                }
            }
            // Reached only for actionIds outside 0 to 28, since every case above returns.
            NewTagDialogFragment host = (NewTagDialogFragment) this.host;
            d_2.o(host, "this$0");
            // The trimmed text is worked out again for each test and for the result, each time
            // from host.currentText as it stands at click time. Length 0 gives 不能为空, length 1
            // gives 名称过短, and 2 or more is accepted. For example, ab is sent under TAG, while a
            // alone is rejected as too short.
            boolean error = (StringUtils.trim(host.currentText).toString().length() == 0);
            Context context;
            String message;
            if (error) {
                context = host.k();
                message = "不能为空";
            } else if (StringUtils.trim(host.currentText).toString().length() >= 2) {
                // On success the trimmed name is put in the result bundle under TAG, T() is called
                // on the host, and the method returns before the toast, so a valid name shows no
                // message.
                t0_2 fragmentManager = host.m();
                Bundle result = new Bundle();
                result.putString("TAG", StringUtils.trim(host.currentText).toString());
                fragmentManager.a0(result, "TAG");
                host.T();
                return;
            } else {
                context = host.k();
                message = "名称过短";
            }
            // Only the two rejections reach this point; both use a long toast with the message
            // chosen above.
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            return;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), and that outer throw is never reached.
        throw (T) thrown;
    }
}
