/*
 * Routes a list-item click to one of twenty-five branches, chosen by the integer kind fixed at
 * construction. Each branch is tied to one fragment type, and target is cast to that type on every
 * click. Cases 0 to 23 cover distinct screens, and any other kind falls to the default WebDAV
 * branch. Most branches read the tapped item from the fragment's adapter by position. They then
 * toggle its selection, pass it in a Bundle to a new dialog fragment, navigate with a destination
 * id and arguments, or hand a result Bundle to the fragment's manager. Nothing is kept between
 * clicks beyond the two final fields.
 */
package app.ui.recite;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.t0_2;

import app.adapter.MultiTypeAdapter;
import app.cards.CardAdapter;
import app.cards.CardAdapter2;
import app.cards.MultiItemAdapter;
import app.cards.SelectableAdapter;
import app.cards.ui.BookListFragment2;
import app.cards.ui.CardCollectFragment;
import app.clean.ui.CardSelectFragment;
import app.clean.ui.CleanResultFragment;
import app.data.loader.BackupCloudDialog;
import app.data.loader.BackupLocalDialog;
import app.data.loader.WebDavAdapter;
import app.dictionary.DictionaryDetailFragment;
import app.main.HomeFragment2;
import app.main.NoteListFragment2;
import app.main.SelectionFragment;
import app.media.work.MediaAdapter;
import app.support.AppHelpersKt;
import app.tag.NewTagDialogFragment;
import app.tag.ResultViewModel;
import app.tag.SaveTagsJob;
import app.ui.ImagePagerFragment;
import app.ui.NoteCardFragment;
import app.webdav.WebDavViewModel;
import app.work.NavigationHelper;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.data.entity.BookInfo;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Dictionary;
import cn.rendanix.app.data.entity.ItemStatus;
import cn.rendanix.app.data.entity.Media;
import cn.rendanix.app.data.entity.Subject;
import cn.rendanix.app.data.entity.WebDavResource;
import cn.rendanix.app.ui.dict.DictListFragment;
import cn.rendanix.app.ui.media.MediaListFragment;
import cn.rendanix.app.ui.note.NoteListFragment;
import cn.rendanix.app.ui.search.fragment.ResultCardFragment;
import cn.rendanix.app.ui.search.fragment.ResultLocalFragment;
import cn.rendanix.app.ui.setting.CycleFragment;
import cn.rendanix.app.ui.store.BookListFragment;
import cn.rendanix.app.ui.store.SubjectListFragment;
import cn.rendanix.app.ui.tag.TagListFragment;
import cn.rendanix.app.ui.trash.TrashFragment;
import cn.rendanix.app.ui.user.PurchasedFragment;
import cn.rendanix.app.ui.webdav.WebDavFragment;

import com.google.android.material.datepicker.d_2;

import e1.e0_2;

import listener.OnItemClickListener;

import t0.a_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/* Handles list item clicks for many screens; kind selects the screen that target belongs to. */
public final class ItemClickDispatcher implements OnItemClickListener {

    /**
     * Selects the branch in onItemClick; values 0 to 23 have their own case, and every other
     * value, negative ones included, reaches the default WebDAV branch.
     */
    public final int kind;

    /**
     * Cast to a different concrete fragment per kind at click time, so a kind paired with the
     * wrong fragment type fails with ClassCastException on the first click, not at construction.
     */
    public final androidx.fragment.app.Fragment target;

    /**
     * Stores the pair without checking that kind and target match.
     */
    public ItemClickDispatcher(int kind, androidx.fragment.app.Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * position indexes the adapter list behind the clicked row, and branches that read a list with
     * get throw IndexOutOfBoundsException for an index outside it. view is consulted only by
     * branches that compare its id or take a navigation controller from it.
     */
    @Override
    public final void onItemClick(View view, int position) {
        switch (this.kind) {
            // Kinds 0 to 2 only pass position to toggleSelected on the adapter of the recite,
            // recite-2 or quiz fragment; no navigation follows.
            case 0: {
                d_2.o(view, "view");
                ((ReciteFragment) target).adapter.toggleSelected(position);
                return;
            }
            case 1: {
                d_2.o(view, "view");
                ((ReciteFragment2) target).adapter.toggleSelected(position);
                return;
            }
            case 2: {
                d_2.o(view, "view");
                ((QuizFragment) target).optionAdapter.toggleSelected(position);
                return;
            }
            case 3: {
                d_2.o(view, "view");
                // Kind 3 ignores position and only calls U(false, false) on the image pager.
                ImagePagerFragment imagePagerFragment = (ImagePagerFragment) target;
                imagePagerFragment.U(false, false);
                return;
            }
            case 4: {
                // Kind 4 casts the tapped adapter item to Dictionary, so a list holding any other
                // type throws ClassCastException. The entry travels under key DICT to a new
                // DictionaryDetailFragment, which is given the list fragment's h() and a tag.
                d_2.o(view, "view");
                DictionaryDetailFragment f = new DictionaryDetailFragment();
                DictListFragment dictListFragment = (DictListFragment) target;
                Bundle arguments = new Bundle();
                MultiTypeAdapter multiTypeAdapter = dictListFragment.adapter;
                // A null adapter ends in d_2.f0 followed by throw null, which in Java raises
                // NullPointerException. Every later null check here uses the same pattern, so no
                // branch goes on with a missing adapter, view model, card or view.
                if (multiTypeAdapter == null) {
                    d_2.f0("adapter");
                    throw null;
                }
                arguments.putSerializable("DICT", (Dictionary) multiTypeAdapter.items.get(position));
                f.R(arguments);
                f.Z(dictListFragment.h(), "词典详情");
                return;
            }
            case 5: {
                d_2.o(view, "view");
                // Kind 5 toggles the tapped row in the card-select adapter, and kind 12 below does
                // the same for the book list.
                SelectableAdapter selectableAdapter = ((CardSelectFragment) target).adapter;
                if (selectableAdapter != null) {
                    selectableAdapter.toggleSelection(position);
                    return;
                } else {
                    d_2.f0("adapter");
                    throw null;
                }
            }
            case 6: {
                d_2.o(view, "view");
                CleanResultFragment cleanResultFragment = (CleanResultFragment) target;
                CardAdapter cardAdapter = cleanResultFragment.adapter;
                if (cardAdapter == null) {
                    d_2.f0("adapter");
                    throw null;
                }
                // In selection mode a tap toggles the item; otherwise the tapped index is returned
                // as a result instead of opening anything.
                if (cardAdapter.isSelectionMode()) {
                    CardAdapter cardAdapter2 = cleanResultFragment.adapter;
                    if (cardAdapter2 != null) {
                        cardAdapter2.toggleItem(position);
                        return;
                    } else {
                        d_2.f0("adapter");
                        throw null;
                    }
                } else {
                    // The index goes out under the request key POSITION and the Bundle key
                    // POSITION, and T() is called only after a0 has the Bundle; tapping row 3, for
                    // example, sends POSITION=3.
                    t0_2 fragmentManager = cleanResultFragment.m();
                    Bundle arguments = new Bundle();
                    arguments.putInt("POSITION", position);
                    fragmentManager.a0(arguments, "POSITION");
                    cleanResultFragment.T();
                    return;
                }
            }
            case 7: {
                d_2.o(view, "view");
                HomeFragment2 homeFragment2 = (HomeFragment2) target;
                // The last adapter position is the entry that opens the store, and positions below
                // it index books directly. For example, with c() returning 5, position 4 navigates
                // to nav_store, and positions 0 to 3 open the matching Book in nav_book_detail.
                if (position == homeFragment2.bookAdapter.c() - 1) {
                    e0_2 navController = AppHelpersKt.findNavController(homeFragment2);
                    navController.k(R.id.nav_store, null);
                    return;
                } else {
                    e0_2 navController2 = AppHelpersKt.findNavController(homeFragment2);
                    Bundle arguments = new Bundle();
                    arguments.putSerializable("BOOK", (Book) homeFragment2.bookAdapter.books.get(position));
                    navController2.k(R.id.nav_book_detail, arguments);
                    return;
                }
            }
            case 8: {
                d_2.o(view, "view");
                NoteListFragment2 noteListFragment2 = (NoteListFragment2) target;
                // Only the btn_detail child navigates, storing the note under key NODE. A tap
                // anywhere else in the row opens a NoteCardFragment with the same note under key
                // NOTE, so the two destinations read different keys.
                if (view.getId() == R.id.btn_detail) {
                    e0_2 navController3 = AppHelpersKt.findNavController(noteListFragment2);
                    Bundle arguments = new Bundle();
                    MultiTypeAdapter multiTypeAdapter = noteListFragment2.adapter;
                    if (multiTypeAdapter == null) {
                        d_2.f0("adapter");
                        throw null;
                    }
                    arguments.putSerializable("NODE", multiTypeAdapter.getNote(position));
                    navController3.k(R.id.nav_node, arguments);
                    return;
                } else {
                    NoteCardFragment noteCardFragment = new NoteCardFragment();
                    NoteListFragment2 noteListFragment22 = (NoteListFragment2) target;
                    Bundle arguments2 = new Bundle();
                    MultiTypeAdapter multiTypeAdapter2 = noteListFragment22.adapter;
                    if (multiTypeAdapter2 == null) {
                        d_2.f0("adapter");
                        throw null;
                    }
                    arguments2.putSerializable("NOTE", multiTypeAdapter2.getNote(position));
                    noteCardFragment.R(arguments2);
                    noteCardFragment.Z(noteListFragment22.h(), "笔记详情");
                    return;
                }
            }
            case 9: {
                d_2.o(view, "view");
                CardAdapter2 cardAdapter22 = ((SelectionFragment) target).adapter;
                if (cardAdapter22 == null) {
                    d_2.f0("adapter");
                    throw null;
                }
                // In multi-select the branch flips the selected flag on the ItemStatus at position
                // and then calls f() on the adapter. Outside it, the index is sent to nav_browse
                // together with BROWSE_MODE_WRONG.
                if (cardAdapter22.inMultiSelect) {
                    ArrayList cards = cardAdapter22.cards;
                    ((ItemStatus) cards.get(position)).setSelected(!((ItemStatus) cards.get(position)).getSelected());
                    cardAdapter22.f();
                    return;
                } else {
                    // Unlike the other navigating branches, the controller here comes from the
                    // clicked view through NavigationHelper rather than from the fragment.
                    e0_2 navController4 = NavigationHelper.findNavController(view);
                    Bundle arguments = new Bundle();
                    arguments.putString("BROWSE_MODE", "BROWSE_MODE_WRONG");
                    arguments.putInt("POSITION", position);
                    navController4.k(R.id.nav_browse, arguments);
                    return;
                }
            }
            case 10: {
                d_2.o(view, "view");
                ImagePagerFragment imagePagerFragment2 = new ImagePagerFragment();
                MediaListFragment mediaListFragment = (MediaListFragment) target;
                Bundle arguments = new Bundle();
                MediaAdapter mediaAdapter = mediaListFragment.adapter;
                if (mediaAdapter == null) {
                    d_2.f0("adapter");
                    throw null;
                }
                Iterable iterable = mediaAdapter.mediaList;
                // collectionSizeOrDefault presizes the list to the media count when mediaList is a
                // Collection, else to 10. The paths keep adapter order, so POSITION still points
                // at the tapped item inside ARG_URLS; tapping the third image, for example, sends
                // index 2 of the full path array.
                ArrayList paths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    paths.add(((Media) it.next()).getPath());
                }
                arguments.putStringArray("ARG_URLS", (String[]) paths.toArray(new String[0]));
                arguments.putInt("POSITION", position);
                imagePagerFragment2.R(arguments);
                imagePagerFragment2.Z(mediaListFragment.h(), "查看图片");
                return;
            }
            case 11: {
                d_2.o(view, "view");
                NoteCardFragment noteCardFragment2 = new NoteCardFragment();
                // Kind 11 mirrors the non-detail path of kind 8: the note goes under NOTE to a new
                // NoteCardFragment.
                NoteListFragment noteListFragment = (NoteListFragment) target;
                Bundle arguments = new Bundle();
                MultiTypeAdapter multiTypeAdapter3 = noteListFragment.adapter;
                if (multiTypeAdapter3 == null) {
                    d_2.f0("adapter");
                    throw null;
                }
                arguments.putSerializable("NOTE", multiTypeAdapter3.getNote(position));
                noteCardFragment2.R(arguments);
                noteCardFragment2.Z(noteListFragment.h(), "笔记详情");
                return;
            }
            case 12: {
                d_2.o(view, "view");
                SelectableAdapter selectableAdapter2 = ((BookListFragment2) target).adapter;
                if (selectableAdapter2 != null) {
                    selectableAdapter2.toggleSelection(position);
                    return;
                } else {
                    d_2.f0("adapter");
                    throw null;
                }
            }
            case 13: {
                d_2.o(view, "view");
                CardCollectFragment cardCollectFragment = new CardCollectFragment();
                // Kinds 13 and 14 differ only in the fragment type: the card at position goes
                // under CARD to a new CardCollectFragment.
                ResultCardFragment resultCardFragment = (ResultCardFragment) target;
                Bundle arguments = new Bundle();
                arguments.putSerializable("CARD", resultCardFragment.resultAdapter.getCard(position));
                cardCollectFragment.R(arguments);
                cardCollectFragment.Z(resultCardFragment.h(), "菜单");
                return;
            }
            case 14: {
                d_2.o(view, "view");
                CardCollectFragment cardCollectFragment2 = new CardCollectFragment();
                ResultLocalFragment resultLocalFragment = (ResultLocalFragment) target;
                Bundle arguments = new Bundle();
                arguments.putSerializable("CARD", resultLocalFragment.resultAdapter.getCard(position));
                cardCollectFragment2.R(arguments);
                cardCollectFragment2.Z(resultLocalFragment.h(), "菜单");
                return;
            }
            case 15: {
                d_2.o(view, "view");
                // Kind 15 reads no item; the bare index goes to nav_recycle as POSITION.
                e0_2 findNavController = AppHelpersKt.findNavController((CycleFragment) target);
                Bundle arguments = new Bundle();
                arguments.putInt("POSITION", position);
                findNavController.k(R.id.nav_recycle, arguments);
                return;
            }
            case 16: {
                d_2.o(view, "view");
                BackupCloudDialog backupCloudDialog = (BackupCloudDialog) target;
                t0_2 fragmentManager2 = backupCloudDialog.m();
                Bundle arguments = new Bundle();
                WebDavAdapter webDavAdapter = backupCloudDialog.adapter;
                if (webDavAdapter == null) {
                    d_2.f0("adapter");
                    throw null;
                }
                // The resource URL is stored under key URL but delivered with request key URI.
                // Kind 17 uses that same request key with a Parcelable stored under URI, so a
                // listener on URI may receive either shape.
                arguments.putString("URL", webDavAdapter.getResource(position).getUrl());
                fragmentManager2.a0(arguments, "URI");
                backupCloudDialog.T();
                return;
            }
            case 17: {
                d_2.o(view, "view");
                BackupLocalDialog backupLocalDialog = (BackupLocalDialog) target;
                t0_2 fragmentManager3 = backupLocalDialog.m();
                Bundle arguments = new Bundle();
                MultiItemAdapter multiItemAdapter = backupLocalDialog.adapter;
                if (multiItemAdapter == null) {
                    d_2.f0("adapter");
                    throw null;
                }
                // The item is cast to documents.DocumentEntry, and its uri field is passed as a
                // Parcelable; T() follows once the result is handed over.
                arguments.putParcelable("URI", ((documents.DocumentEntry) multiItemAdapter.items.get(position)).uri);
                fragmentManager3.a0(arguments, "URI");
                backupLocalDialog.T();
                return;
            }
            case 18: {
                d_2.o(view, "view");
                BookListFragment bookListFragment = (BookListFragment) target;
                MultiItemAdapter multiItemAdapter2 = bookListFragment.infoAdapter;
                if (multiItemAdapter2 == null) {
                    d_2.f0("infoAdapter");
                    throw null;
                }
                // Only the BookInfo id travels, not the object; kind 23 does the same but targets
                // nav_my_book_detail.
                BookInfo bookInfo = (BookInfo) multiItemAdapter2.items.get(position);
                e0_2 navController5 = AppHelpersKt.findNavController(bookListFragment);
                Bundle arguments = new Bundle();
                arguments.putInt("BOOK_INFO_ID", bookInfo.getId());
                navController5.k(R.id.nav_store_detail, arguments);
                return;
            }
            case 19: {
                d_2.o(view, "view");
                SubjectListFragment subjectListFragment = (SubjectListFragment) target;
                MultiItemAdapter multiItemAdapter3 = subjectListFragment.adapter;
                if (multiItemAdapter3 == null) {
                    d_2.f0("adapter");
                    throw null;
                }
                Subject subject = (Subject) multiItemAdapter3.items.get(position);
                // The check is for exactly 1, so only such a subject opens
                // nav_subject_detail_other, with its id as ARG_SUBJECT_ID.
                if (subject.isHaveChild() == 1) {
                    e0_2 navController6 = AppHelpersKt.findNavController(subjectListFragment);
                    Bundle arguments = new Bundle();
                    arguments.putInt("ARG_SUBJECT_ID", subject.getId());
                    navController6.k(R.id.nav_subject_detail_other, arguments);
                    return;
                } else {
                    // Any other value opens the book list with the tapped subject's own id.
                    e0_2 navController7 = AppHelpersKt.findNavController(subjectListFragment);
                    Bundle arguments = new Bundle();
                    arguments.putInt("ARG_SUBJECT_ID", subject.getId());
                    navController7.k(R.id.nav_book_list, arguments);
                    return;
                }
            }
            case 20: {
                d_2.o(view, "view");
                TagListFragment tagListFragment = (TagListFragment) target;
                // Only taps on the iv_delete child act; clicks elsewhere on a tag row reach the
                // return below with no effect.
                if (view.getId() == R.id.iv_delete) {
                    MultiTypeAdapter multiTypeAdapter4 = tagListFragment.adapter;
                    if (multiTypeAdapter4 == null) {
                        d_2.f0("adapter");
                        throw null;
                    }
                    List list;
                    switch (multiTypeAdapter4.viewType) {
                        case 8:
                            list = multiTypeAdapter4.items;
                            break;
                        default:
                            list = multiTypeAdapter4.items;
                            break;
                    }
                    // The list is the adapter's own items, edited in place. Removing first means
                    // the tags written to the card and the list given back to setItems both
                    // exclude the deleted entry; deleting position 1 of [a, b, c], for example,
                    // leaves [a, c] for both.
                    list.remove(position);
                    ResultViewModel resultViewModel = tagListFragment.viewModel;
                    if (resultViewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    Card card = tagListFragment.card;
                    if (card == null) {
                        d_2.f0("card");
                        throw null;
                    }
                    // The shortened list goes through w7.l_2.t0 into setTags. The card is
                    // therefore updated before the SaveTagsJob carrying it is created and passed
                    // to d_2.M with the view model's scope.
                    card.setTags(w7.l_2.t0(list, null, null, null, null, 63));
                    d_2.M(AppHelpersKt.getViewModelScope(resultViewModel), null, 0, new SaveTagsJob(card, null), 3);
                    MultiTypeAdapter multiTypeAdapter5 = tagListFragment.adapter;
                    if (multiTypeAdapter5 != null) {
                        multiTypeAdapter5.setItems(list);
                        return;
                    } else {
                        d_2.f0("adapter");
                        throw null;
                    }
                }
                return;
            }
            case 21: {
                d_2.o(view, "view");
                NewTagDialogFragment newTagDialogFragment = (NewTagDialogFragment) target;
                MultiTypeAdapter multiTypeAdapter6 = newTagDialogFragment.tagAdapter;
                List list;
                switch (multiTypeAdapter6.viewType) {
                    case 8:
                        list = multiTypeAdapter6.items;
                        break;
                    default:
                        list = multiTypeAdapter6.items;
                        break;
                }
                // The tapped entry is cast to String and copied into etContent, replacing whatever
                // text it held.
                String str = (String) list.get(position);
                TextView textView = newTagDialogFragment.etContent;
                if (textView != null) {
                    textView.setText(str);
                    return;
                } else {
                    d_2.f0("etContent");
                    throw null;
                }
            }
            case 22: {
                d_2.o(view, "view");
                TrashFragment trashFragment = (TrashFragment) target;
                CardAdapter cardAdapter3 = trashFragment.adapter;
                if (cardAdapter3 == null) {
                    d_2.f0("adapter");
                    throw null;
                }
                // Outside selection mode a tap in the trash list does nothing.
                if (cardAdapter3.isSelectionMode()) {
                    CardAdapter cardAdapter4 = trashFragment.adapter;
                    if (cardAdapter4 != null) {
                        cardAdapter4.toggleItem(position);
                        return;
                    } else {
                        d_2.f0("adapter");
                        throw null;
                    }
                }
                return;
            }
            case 23: {
                d_2.o(view, "view");
                PurchasedFragment purchasedFragment = (PurchasedFragment) target;
                MultiItemAdapter multiItemAdapter4 = purchasedFragment.infoAdapter;
                if (multiItemAdapter4 == null) {
                    d_2.f0("infoAdapter");
                    throw null;
                }
                BookInfo bookInfo2 = (BookInfo) multiItemAdapter4.items.get(position);
                e0_2 navController8 = AppHelpersKt.findNavController(purchasedFragment);
                Bundle arguments = new Bundle();
                arguments.putInt("BOOK_INFO_ID", bookInfo2.getId());
                navController8.k(R.id.nav_my_book_detail, arguments);
                return;
            }
            default: {
                d_2.o(view, "view");
                // Any unlisted kind lands here. Only a resource whose type d_2.d matches against
                // the httpd/unix-directory content type is opened; any other type is ignored.
                WebDavFragment webDavFragment = (WebDavFragment) target;
                WebDavResource resource = webDavFragment.cycleAdapter.getResource(position);
                if (d_2.d(resource.getType(), "httpd/unix-directory")) {
                    WebDavViewModel webDavViewModel = webDavFragment.viewModel;
                    if (webDavViewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    // loadUrl runs before the URL is appended to urls, so urls ends with the
                    // folder now being loaded; opening /a and then /a/b, for example, appends them
                    // in that order.
                    webDavViewModel.loadUrl(resource.getUrl());
                    webDavFragment.urls.add(resource.getUrl());
                    return;
                }
                return;
            }
        }
    }
}
