/*
 * Routes popup-menu clicks for twelve fragment screens through one listener. The constructor
 * stores a kind number and a fragment, and onMenuItemClick switches on kind, casts the fragment to
 * that screen's type and compares the clicked item's id with that screen's ids. Each matched id
 * does one of three things: it builds a Bundle and navigates with the fragment's navigation
 * controller, it shows a dialog fragment on the parent fragment manager, or it passes a job object
 * to d_2.M along with the screen view model's scope. The same Bundle keys (CARD, CARD_ID,
 * EDIT_MODE, BOOK and others) recur wherever branches target the same destination id.
 */
package app.ui.menu;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Node;
import cn.rendanix.app.ui.book.chapter.ChapterDetailsFragment;
import cn.rendanix.app.ui.book.exercise.ExerciseDetailsFragment;
import cn.rendanix.app.ui.book.main.BookBrowseFragment;
import cn.rendanix.app.ui.book.main.BookDetailsFragment;
import cn.rendanix.app.ui.book.memory.MemoryMainFragment;
import cn.rendanix.app.ui.common.fragment.BrowserFragment;
import cn.rendanix.app.ui.dict.DictListFragment;
import cn.rendanix.app.ui.main.main.BrowseFragment;
import cn.rendanix.app.ui.node.NodeBrowseFragment;
import cn.rendanix.app.ui.search.fragment.DetailsFragment;
import cn.rendanix.app.ui.trash.TrashFragment;
import cn.rendanix.app.ui.webdav.WebDavFragment;

import app.book.CardPickerFragment;
import app.book.CardPickerFragment2;
import app.book.ChapterFragment;
import app.book.ExerciseFragment;

import bookmodel.BookDeleteCardJob;
import bookmodel.BookRememberLaterJob;
import bookmodel.DeleteBookJob;

import app.clean.ui.CardSelectFragment;

import browsemodel.BrowseDeleteCardJob;
import browsemodel.BrowseRememberLaterJob;

import browser.MarkdownCallback;

import collections.CollectionUtils;

import core.UnitValue;

import cache.AppGlobals;

import json.GsonHelper;

import memorymodel.LoadMemoryJob;
import memorymodel.MemoryDeleteCardJob;

import nodemodel.NodeRememberLaterJob;

import app.cards.ui.BookListFragment2;

import app.ui.ReadAloudDialogFragment;

import app.support.AppHelpersKt;

import trashmodel.ClearTrashCardJob;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Popup menu click listener shared by several fragments; {@code kind} selects
 * which fragment's menu this listener serves. Menu item and navigation
 * destination ids are resource ids.
 */
public final class MenuItemDispatcher implements PopupMenu.OnMenuItemClickListener {

    /**
     * Selects the switch branch. The values 0 through 10 each pick one screen type, and any other
     * value falls to the default branch, which casts to WebDavFragment. The value must match the
     * runtime type of fragment, or the cast in that branch throws ClassCastException on the first
     * click.
     */
    public final int kind;
    /**
     * Every branch casts this and reads its fields (chapter, card, book, viewModel and so on) at
     * click time. The values used are therefore those current when the item is tapped, not those
     * present when the listener was built.
     */
    public final Fragment fragment;

    /**
     * Stores both values without checking that they match each other; a mismatched pair only shows
     * up when onMenuItemClick performs its cast.
     */
    public MenuItemDispatcher(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Returns false on every path, handled items included, so under the PopupMenu contract the
     * click is reported as not consumed. Item ids are compared per kind, so one id can mean
     * different actions on different screens. For example, 2131296340 opens a ChapterFragment
     * dialog for kind 0 but navigates to 2131296414 for kind 3. Ids that match nothing fall
     * through with no effect.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            // Every branch here sends f.chapter under the CHAPTER key as a Serializable. Only
            // 2131296340 shows it in a dialog; the other branches each pick a navigation
            // destination by id.
            case 0: { // ChapterDetailsFragment
                ChapterDetailsFragment f = (ChapterDetailsFragment) fragment;
                int itemId = item.getItemId();
                // The same item id leads to destination 2131296601 for kinds 0, 1 and 3, each time
                // carrying that screen's own object under a different key: CHAPTER, EXERCISE or
                // BOOK.
                if (itemId == 2131296341) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CHAPTER", f.chapter);
                    AppHelpersKt.findNavController(fragment).navigate(2131296601, bundle);
                } else if (itemId == 2131296340) {
                    ChapterFragment dialog = new ChapterFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CHAPTER", f.chapter);
                    dialog.setArguments(bundle);
                    // The dialog is shown through getParentFragmentManager, so it is managed by
                    // the same manager as this fragment. The string is only the transaction tag.
                    dialog.show(fragment.getParentFragmentManager(), "菜单");
                } else if (itemId == 2131296353) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CHAPTER", f.chapter);
                    // Destination 2131296480 is the one the card screens call with an EDIT_MODE
                    // value. From this branch it receives only the chapter and no EDIT_MODE.
                    AppHelpersKt.findNavController(fragment).navigate(2131296480, bundle);
                } else if (itemId == 2131296332) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CHAPTER", f.chapter);
                    AppHelpersKt.findNavController(fragment).navigate(2131296452, bundle);
                }
                return false;
            }
            case 1: { // ExerciseDetailsFragment
                // Mirrors kind 0, using f.exercise under the EXERCISE key. The one difference is
                // that the fourth item is 2131296333 leading to 2131296586, where kind 0 uses
                // 2131296332 and 2131296452.
                ExerciseDetailsFragment f = (ExerciseDetailsFragment) fragment;
                int itemId = item.getItemId();
                if (itemId == 2131296341) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("EXERCISE", f.exercise);
                    AppHelpersKt.findNavController(fragment).navigate(2131296601, bundle);
                } else if (itemId == 2131296340) {
                    ExerciseFragment dialog = new ExerciseFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("EXERCISE", f.exercise);
                    dialog.setArguments(bundle);
                    dialog.show(fragment.getParentFragmentManager(), "菜单");
                } else if (itemId == 2131296353) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("EXERCISE", f.exercise);
                    AppHelpersKt.findNavController(fragment).navigate(2131296480, bundle);
                } else if (itemId == 2131296333) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("EXERCISE", f.exercise);
                    AppHelpersKt.findNavController(fragment).navigate(2131296586, bundle);
                }
                return false;
            }
            case 2: { // BookBrowseFragment
                BookBrowseFragment f = (BookBrowseFragment) fragment;
                int itemId = item.getItemId();
                if (itemId == 2131296343) {
                    // currentCard() is read again inside each branch rather than once for the
                    // whole case. Returning early on null means neither picker is ever opened
                    // without a card id.
                    Card card = f.currentCard();
                    if (card == null) return false;
                    // CardPickerFragment2 here and CardPickerFragment in the next branch receive
                    // the same two arguments: CARD_ID from the card and BOOK_ID from f.bookId.
                    // They differ only in class and tag.
                    CardPickerFragment2 dialog = new CardPickerFragment2();
                    Bundle bundle = new Bundle();
                    bundle.putInt("CARD_ID", card.getId());
                    bundle.putInt("BOOK_ID", f.bookId);
                    dialog.setArguments(bundle);
                    dialog.show(fragment.getParentFragmentManager(), "chapter_list");
                } else if (itemId == 2131296344) {
                    Card card = f.currentCard();
                    if (card == null) return false;
                    CardPickerFragment dialog = new CardPickerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("CARD_ID", card.getId());
                    bundle.putInt("BOOK_ID", f.bookId);
                    dialog.setArguments(bundle);
                    dialog.show(fragment.getParentFragmentManager(), "exercise_list");
                } else if (itemId == 2131296347) {
                    Card card = f.currentCard();
                    if (card != null) {
                        int id = card.getId();
                        // The job receives the card's id rather than the card object. The toast is
                        // shown only when a card was present, right after the job is passed on, in
                        // the same call.
                        com.google.android.material.datepicker.d_2.M(AppHelpersKt.viewModelScope(f.viewModel), null, 0,
                                new BookRememberLaterJob(id, null), 3);
                        Toast.makeText(fragment.requireContext(), "稍后记忆", Toast.LENGTH_SHORT).show();
                    }
                } else if (itemId == 2131296326) {
                    Card card = f.currentCard();
                    if (card != null) {
                        // Unlike kind 7, deleting here shows no toast, and a null card is skipped
                        // without any message.
                        com.google.android.material.datepicker.d_2.M(AppHelpersKt.viewModelScope(f.viewModel), null, 0,
                                new BookDeleteCardJob(card, null), 3);
                    }
                } else if (itemId == 2131296331) {
                    Card card = f.currentCard();
                    if (card != null) {
                        Bundle bundle = new Bundle();
                        // The EDIT and NEW branches share destination 2131296480. They differ only
                        // in the EDIT_MODE string and in whether CARD is present in the bundle.
                        bundle.putString("EDIT_MODE", "EDIT");
                        bundle.putSerializable("CARD", card);
                        AppHelpersKt.findNavController(fragment).navigate(2131296480, bundle);
                    }
                } else if (itemId == 2131296353) {
                    Bundle bundle = new Bundle();
                    bundle.putString("EDIT_MODE", "NEW");
                    AppHelpersKt.findNavController(fragment).navigate(2131296480, bundle);
                } else if (itemId == 2131296355) {
                    Card card = f.currentCard();
                    if (card == null) return false;
                    Bundle bundle = new Bundle();
                    // Only the integer id goes to 2131297197, while destination 2131297025 in the
                    // last branch receives the whole card as a Serializable.
                    bundle.putInt("CARD_ID", card.getId());
                    AppHelpersKt.findNavController(fragment).navigate(2131297197, bundle);
                } else if (itemId == 2131296363) {
                    Card card = f.currentCard();
                    if (card == null) return false;
                    ReadAloudDialogFragment dialog = new ReadAloudDialogFragment();
                    Bundle bundle = new Bundle();
                    // Read-aloud receives the card's text as a plain string under TEXT. Kind 8
                    // passes the whole node under NODE instead.
                    bundle.putString("TEXT", card.getText());
                    dialog.setArguments(bundle);
                    dialog.show(fragment.getParentFragmentManager(), "朗读");
                } else if (itemId == 2131296360) {
                    Card card = f.currentCard();
                    if (card == null) return false;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CARD", card);
                    AppHelpersKt.findNavController(fragment).navigate(2131297025, bundle);
                }
                return false;
            }
            case 3: { // BookDetailsFragment
                int id = item.getItemId();
                BookDetailsFragment f = (BookDetailsFragment) fragment;
                if (id == 2131296341) {
                    Bundle bundle = new Bundle();
                    // f.book is sent as a Serializable to every destination in this case. The
                    // delete branch also calls f.book.getId(), so f.book must be non-null when
                    // that item is tapped.
                    bundle.putSerializable("BOOK", f.book);
                    AppHelpersKt.findNavController(fragment).navigate(2131296601, bundle);
                } else if (id == 2131296340) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BOOK", f.book);
                    AppHelpersKt.findNavController(fragment).navigate(2131296414, bundle);
                } else if (id == 2131296353) {
                    Bundle bundle = new Bundle();
                    bundle.putString("EDIT_MODE", "NEW");
                    // NEW mode here also carries the BOOK object, unlike kinds 2, 4, 7 and 8,
                    // which send EDIT_MODE alone.
                    bundle.putSerializable("BOOK", f.book);
                    AppHelpersKt.findNavController(fragment).navigate(2131296480, bundle);
                } else if (id == 2131296334) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BOOK", f.book);
                    AppHelpersKt.findNavController(fragment).navigate(2131296413, bundle);
                } else if (id == 2131296330) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BOOK", f.book);
                    AppHelpersKt.findNavController(fragment).navigate(2131296411, bundle);
                } else if (id == 2131296325) {
                    // The book id is read before the job is built. popBackStack runs straight
                    // after the job is passed on, in the same call, with no check on the job's
                    // result.
                    int bookId = f.book.getId();
                    com.google.android.material.datepicker.d_2.M(AppHelpersKt.viewModelScope(f.viewModel), null, 0,
                            new DeleteBookJob(bookId, null), 3);
                    AppHelpersKt.findNavController(fragment).popBackStack();
                }
                return false;
            }
            case 4: { // MemoryMainFragment
                int itemId = item.getItemId();
                // This case reads fg.card directly rather than calling a currentCard() method.
                // Delete and the 2131296356 item skip a null card. The 2131296354, 2131296355 and
                // 2131296364 items call Objects.requireNonNull instead.
                MemoryMainFragment fg = (MemoryMainFragment) fragment;
                if (itemId == 2131296353) {
                    Bundle bundle = new Bundle();
                    bundle.putString("EDIT_MODE", "NEW");
                    AppHelpersKt.findNavController(fragment).navigate(2131296480, bundle);
                } else if (itemId == 2131296331) {
                    Bundle bundle = new Bundle();
                    bundle.putString("EDIT_MODE", "EDIT");
                    bundle.putSerializable("CARD", fg.card);
                    AppHelpersKt.findNavController(fragment).navigate(2131296480, bundle);
                } else if (itemId == 2131296326) {
                    Card c = fg.card;
                    if (c != null) {
                        com.google.android.material.datepicker.d_2.M(AppHelpersKt.viewModelScope(fg.viewModel), null, 0,
                                new MemoryDeleteCardJob(c, null), 3);
                    }
                } else if (itemId == 2131296354) {
                    Bundle bundle = new Bundle();
                    // requireNonNull makes a current card a precondition for this item. When
                    // fg.card is null it throws NullPointerException before any navigation
                    // happens.
                    Card c = Objects.requireNonNull(fg.card);
                    bundle.putSerializable("CARD", c);
                    AppHelpersKt.findNavController(fragment).navigate(2131296970, bundle);
                } else if (itemId == 2131296362) {
                    // A null Bundle is passed, so destination 2131297104 receives no arguments.
                    AppHelpersKt.findNavController(fragment).navigate(2131297104, null);
                } else if (itemId == 2131296355) {
                    Bundle bundle = new Bundle();
                    Card c = Objects.requireNonNull(fg.card);
                    bundle.putInt("CARD_ID", c.getId());
                    AppHelpersKt.findNavController(fragment).navigate(2131297197, bundle);
                } else if (itemId == 2131296364) {
                    // The read-aloud item id is 2131296364 on this screen, while kinds 2, 7 and 8
                    // use 2131296363.
                    ReadAloudDialogFragment dialog = new ReadAloudDialogFragment();
                    Bundle bundle = new Bundle();
                    Card c = Objects.requireNonNull(fg.card);
                    bundle.putString("TEXT", c.getText());
                    dialog.setArguments(bundle);
                    dialog.show(fragment.getParentFragmentManager(), "朗读");
                } else if (itemId == 2131296360) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CARD", fg.card);
                    AppHelpersKt.findNavController(fragment).navigate(2131297025, bundle);
                } else if (itemId == 2131296356) {
                    Card c = fg.card;
                    if (c != null) {
                        // The card is changed in place and then sent as a one-element list, so
                        // updateCards receives the already modified object.
                        c.setMemory(false);
                        fg.viewModel.updateCards(kotlin.collections.CollectionsKt.listOf(c));
                    }
                } else if (itemId == 2131296345) {
                    // Restore the memory session saved under "last_memory"
                    String value = AppGlobals.kv.getString("last_memory");
                    GsonHelper gsonHelper = new GsonHelper();
                    // The stored string is parsed with GsonHelper into a Memory. A null result
                    // leaves the screen unchanged, because every following step sits inside the
                    // null check.
                    Memory memory = (Memory) gsonHelper.fromJson(Memory.class, value);
                    if (memory != null) {
                        // Objects.equals treats a null fg.memory as different, so a restore while
                        // no memory is set always reopens. When the stored memory equals the
                        // current one, only the four labels below are refreshed. Reopening calls
                        // openCardFragment with the memory's type and id, stores the memory on fg,
                        // then passes a LoadMemoryJob for the same id, together with the view
                        // model, to d_2.M.
                        if (!Objects.equals(fg.memory, memory)) {
                            fg.openCardFragment(memory.getType(), memory.getId());
                            fg.memory = memory;
                            int id = memory.getId();
                            com.google.android.material.datepicker.d_2.M(AppHelpersKt.viewModelScope(fg.viewModel), null, 0,
                                    new LoadMemoryJob(id, fg.viewModel, null), 3);
                        }
                        // Each label gets formatReviewInterval with a different second argument,
                        // and the mapping is not in label order: again 1, difficult 4, general 3,
                        // simple 2. Keep each argument with its label when editing these four
                        // lines. All four run whether or not the memory changed.
                        fg.againText.setText(AppHelpersKt.formatReviewInterval(memory, 1));
                        fg.difficultText.setText(AppHelpersKt.formatReviewInterval(memory, 4));
                        fg.generalText.setText(AppHelpersKt.formatReviewInterval(memory, 3));
                        fg.simpleText.setText(AppHelpersKt.formatReviewInterval(memory, 2));
                    }
                }
                return false;
            }
            case 5: { // BrowserFragment
                int itemId = item.getItemId();
                BrowserFragment f = (BrowserFragment) fragment;
                if (itemId == 2131296341) {
                    // evaluateJavascript delivers the result of getMarkdown() in the loaded page
                    // asynchronously to the MarkdownCallback, which is given the fragment. This
                    // handler returns before that result arrives. The call needs the UI thread,
                    // which menu click callbacks run on, and it needs f.webView to be non-null.
                    WebView wv = f.webView;
                    wv.evaluateJavascript("getMarkdown()", new MarkdownCallback(1, f));
                }
                return false;
            }
            case 6: { // DictListFragment
                int itemId = item.getItemId();
                DictListFragment f = (DictListFragment) fragment;
                if (itemId == 2131296339) {
                    // The launcher is started with an array of two MIME type strings. Whatever is
                    // done with the chosen result happens in the launcher's registered callback,
                    // not here.
                    f.resultLauncher.launch(new String[]{"text/plain", "*/*"});
                } else if (itemId == 2131296336) {
                    // The help item only shows a short toast and does nothing else.
                    Toast.makeText(fragment.requireContext(), "使用帮助", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
            case 7: { // BrowseFragment
                int itemId = item.getItemId();
                BrowseFragment f = (BrowseFragment) fragment;
                // Unlike kind 2, the picker here is a CardSelectFragment, and it receives only
                // CARD_ID with no BOOK_ID.
                if (itemId == 2131296342) {
                    Card card = f.currentCard();
                    if (card == null) return false;
                    CardSelectFragment dialog = new CardSelectFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("CARD_ID", card.getId());
                    dialog.setArguments(bundle);
                    dialog.show(fragment.getParentFragmentManager(), "book_list");
                } else if (itemId == 2131296347) {
                    Card card = f.currentCard();
                    if (card == null) return false;
                    int id = card.getId();
                    // The early return on a null card comes before both the job and the toast, so
                    // the toast appears only after a job was actually passed on.
                    com.google.android.material.datepicker.d_2.M(AppHelpersKt.viewModelScope(f.viewModel), null, 0,
                            new BrowseRememberLaterJob(id, null), 3);
                    Toast.makeText(fragment.requireContext(), "稍后记忆", Toast.LENGTH_SHORT).show();
                } else if (itemId == 2131296326) {
                    Card card = f.currentCard();
                    if (card == null) return false;
                    // Delete shows a toast here, whereas kind 2's delete branch does not.
                    com.google.android.material.datepicker.d_2.M(AppHelpersKt.viewModelScope(f.viewModel), null, 0,
                            new BrowseDeleteCardJob(card, null), 3);
                    Toast.makeText(fragment.requireContext(), "删除卡片", Toast.LENGTH_SHORT).show();
                } else if (itemId == 2131296353) {
                    Bundle bundle = new Bundle();
                    bundle.putString("EDIT_MODE", "NEW");
                    AppHelpersKt.findNavController(fragment).navigate(2131296480, bundle);
                } else if (itemId == 2131296331) {
                    Card card = f.currentCard();
                    if (card != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("EDIT_MODE", "EDIT");
                        bundle.putSerializable("CARD", card);
                        AppHelpersKt.findNavController(fragment).navigate(2131296480, bundle);
                    }
                } else if (itemId == 2131296355) {
                    Card card = f.currentCard();
                    if (card == null) return false;
                    Bundle bundle = new Bundle();
                    bundle.putInt("CARD_ID", card.getId());
                    AppHelpersKt.findNavController(fragment).navigate(2131297197, bundle);
                } else if (itemId == 2131296363) {
                    Card card = f.currentCard();
                    if (card == null) return false;
                    ReadAloudDialogFragment dialog = new ReadAloudDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("TEXT", card.getText());
                    dialog.setArguments(bundle);
                    dialog.show(fragment.getParentFragmentManager(), "朗读");
                } else if (itemId == 2131296360) {
                    Card card = f.currentCard();
                    if (card == null) return false;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CARD", card);
                    AppHelpersKt.findNavController(fragment).navigate(2131297025, bundle);
                }
                return false;
            }
            case 8: { // NodeBrowseFragment
                int itemId = item.getItemId();
                NodeBrowseFragment f = (NodeBrowseFragment) fragment;
                if (itemId == 2131296343 || itemId == 2131296344) {
                    return false;
                } else if (itemId == 2131296347) {
                    // Node screens use getCurrentNode() where card screens use currentCard(). The
                    // node's id goes to NodeRememberLaterJob, and the toast appears only for a
                    // non-null node.
                    Node node = f.getCurrentNode();
                    if (node != null) {
                        int id = node.getId();
                        com.google.android.material.datepicker.d_2.M(AppHelpersKt.viewModelScope(f.viewModel), null, 0,
                                new NodeRememberLaterJob(id, null), 3);
                        Toast.makeText(fragment.requireContext(), "稍后记忆", Toast.LENGTH_SHORT).show();
                    }
                } else if (itemId == 2131296326) {
                    return false;
                } else if (itemId == 2131296331) {
                    Node node = f.getCurrentNode();
                    if (node == null) return false;
                    Bundle bundle = new Bundle();
                    bundle.putString("EDIT_MODE", "EDIT");
                    // The node goes under the CARD key, the same key the card screens use with
                    // destinations 2131296480 and 2131297025. Its id goes under CARD_ID for
                    // 2131297197.
                    bundle.putSerializable("CARD", node);
                    AppHelpersKt.findNavController(fragment).navigate(2131296480, bundle);
                } else if (itemId == 2131296353) {
                    Bundle bundle = new Bundle();
                    bundle.putString("EDIT_MODE", "NEW");
                    AppHelpersKt.findNavController(fragment).navigate(2131296480, bundle);
                } else if (itemId == 2131296355) {
                    Node node = f.getCurrentNode();
                    if (node == null) return false;
                    Bundle bundle = new Bundle();
                    bundle.putInt("CARD_ID", node.getId());
                    AppHelpersKt.findNavController(fragment).navigate(2131297197, bundle);
                } else if (itemId == 2131296363) {
                    Node node = f.getCurrentNode();
                    if (node != null) {
                        ReadAloudDialogFragment dialog = new ReadAloudDialogFragment();
                        Bundle bundle = new Bundle();
                        // The dialog receives the node as a Serializable under NODE, with no TEXT
                        // string, unlike the card screens.
                        bundle.putSerializable("NODE", node);
                        dialog.setArguments(bundle);
                        dialog.show(fragment.getParentFragmentManager(), "朗读");
                    }
                } else if (itemId == 2131296360) {
                    Node node = f.getCurrentNode();
                    if (node == null) return false;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CARD", node);
                    AppHelpersKt.findNavController(fragment).navigate(2131297025, bundle);
                }
                return false;
            }
            case 9: { // DetailsFragment
                int id = item.getItemId();
                DetailsFragment f = (DetailsFragment) fragment;
                if (id == 2131296310) {
                    BookListFragment2 cardFragment = new BookListFragment2();
                    Bundle bundle = new Bundle();
                    GsonHelper gson = new GsonHelper();
                    // The card is handed over as a JSON string built by GsonHelper under CARD, not
                    // as a Serializable as elsewhere in this class. Any reader of this key
                    // therefore gets a String.
                    String json = gson.toJson(f.card);
                    bundle.putString("CARD", json);
                    cardFragment.setArguments(bundle);
                    cardFragment.show(fragment.getParentFragmentManager(), "book_list");
                } else if (id == 2131296311) {
                    // This item only shows a short toast.
                    Toast.makeText(fragment.requireContext(), "记忆", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
            case 10: { // TrashFragment
                TrashFragment f = (TrashFragment) fragment;
                if (item.getItemId() == 2131296322) {
                    // The adapter's card list is read once when the item is tapped. Each card gets
                    // its own ClearTrashCardJob, passed to d_2.M separately, and an empty list
                    // passes none.
                    List<Card> cards = f.adapter.getCards();
                    List<Object> list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(cards));
                    for (Card card : cards) {
                        com.google.android.material.datepicker.d_2.M(AppHelpersKt.viewModelScope(f.viewModel), null, 0,
                                new ClearTrashCardJob(card, null), 3);
                        list.add(UnitValue.INSTANCE);
                    }
                }
                return false;
            }
            default: { // WebDavFragment
                WebDavFragment f = (WebDavFragment) fragment;
                if (item.getItemId() == 2131296346) {
                    // Sets webdav_available to false and overwrites backup_cloud in the shared
                    // AppGlobals.kv store. Both writes happen before popBackStack, in the same
                    // call.
                    AppGlobals.kv.putBoolean("webdav_available", false);
                    AppGlobals.kv.putString("backup_cloud", "");
                    AppHelpersKt.findNavController(f).popBackStack();
                }
                return false;
            }
        }
    }
}
