/*
 * Routes list-item taps, long presses and drag-reorder completions from many screens through one
 * listener object, where the int kind picks a switch branch and owner is cast to the fragment type
 * that branch expects. The same kind number names a different screen in each of onItemClick,
 * onItemLongClick and reorder, so an instance only works for the methods whose branch for its kind
 * matches its owner's class; a mismatch throws ClassCastException at the cast. A tap either
 * toggles a row in the owner's adapter, builds a Bundle and passes it on through the owner's
 * navController or fragmentManager object, or opens a dialog whose answer comes back through a
 * listener registered under a request key. Long presses mostly flip the adapter's selection mode
 * and swap bar visibility, and reorder renumbers the owner's list and hands the renumbered array
 * to a save task.
 */
package admin.ui;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.p_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.t0_2;

import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.data.entity.Chapter;
import cn.rendanix.app.data.entity.Editor;
import cn.rendanix.app.data.entity.Exercise;
import cn.rendanix.app.data.entity.ItemStatus;
import cn.rendanix.app.data.entity.Menu;
import cn.rendanix.app.data.entity.Tag;
import cn.rendanix.app.data.entity.User;
import cn.rendanix.app.ui.admin.AdminFragment;
import cn.rendanix.app.ui.book.chapter.ChapterDetailsFragment;
import cn.rendanix.app.ui.book.chapter.ChapterImportFragment;
import cn.rendanix.app.ui.book.exercise.ExerciseDetailsFragment;
import cn.rendanix.app.ui.book.exercise.ExerciseImportFragment;
import cn.rendanix.app.ui.book.main.BookImportFragment;
import cn.rendanix.app.ui.card.main.CardEditFragment;
import cn.rendanix.app.ui.card.main.ReleasePictureFragment;
import cn.rendanix.app.ui.dict.DictListFragment;
import cn.rendanix.app.ui.media.MediaListFragment;
import cn.rendanix.app.ui.note.NoteListFragment;
import cn.rendanix.app.ui.trash.TrashFragment;
import cn.rendanix.app.ui.webdav.WebDavFragment;

import app.book.BrowseFragment2;
import app.book.NoteListFragment2;
import app.book.FlexListFragment;
import app.book.BookBrowseFragment2;
import app.book.ManageFragment;
import app.book.ActionMenuFragment;
import app.book.ChapterListFragment;
import app.book.CardPickerFragment2;
import app.book.ExerciseFragment;
import app.book.CycleListFragment;
import app.book.ChapterListFragment2;
import app.book.RelationListFragment;
import app.book.ItemActionResultListener;
import app.book.ChapterFragment;
import app.book.CardPickerFragment;
import book.SaveChaptersTask;
import book.SaveExercisesTask;
import app.book.CardListFragment;
import app.book.WrongNotesFragment;

import callback.ResultHandler;

import quiz.ContentPickerFragment;
import quiz.AddMenuDialogFragment;
import quiz.ColorPickerDialogFragment;

import app.dictionary.DictActionsFragment;

import drag.Reorderable;

import e1.e0_2;

import app.main.SelectionFragment;
import app.main.HomeFragment2;
import home.SaveBooksTask;

import listener.OnItemClickListener;
import listener.OnItemLongClickListener;
import listener.OnItemPressListener;

import m7.n_2;

import app.clean.ui.CleanResultFragment;

import media.MediaMenuDialog;

import app.data.notes.CardActionFragment;

import noteview.NoteMenuDialog;

import app.ui.card.SingleChoiceFragment;

import app.quiz.JudgementFragment;
import app.quiz.MultipleChoiceFragment;
import app.quiz.ReciteFragment;

import app.ui.callback.ResultCallback;

import app.support.q_2;

import user.UserDetailDialog;

import webdav.WebDavMenuDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Holds no state beyond the two final fields set once in the constructor, so one instance can be
 * shared by every row of a list without per-row bookkeeping.
 */
public final class ItemClickListener implements OnItemLongClickListener, OnItemClickListener, OnItemPressListener, Reorderable {

    /**
     * Branch selector read by all three switch statements; values outside the listed cases,
     * negatives included, fall to each method's default branch.
     */
    public final int kind;
    /**
     * Cast to a concrete fragment class on every call; for the default branches that means
     * SingleChoiceFragment for taps, HomeFragment2 for reorder and WebDavFragment for long
     * presses.
     */
    public final Fragment owner;

    /**
     * Neither argument is checked here, so a wrong owner/kind pairing only surfaces later as a
     * ClassCastException, or a NullPointerException for a null owner, on the first event.
     */
    public ItemClickListener(int kind, Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Handles a tap on the row at position; view is the tapped view, and its id is what tells a
     * row's action button apart from the row itself in cases 3, 4, 5, 7 and 8.
     */
    @Override
    public void onItemClick(View view, int position) {
        // There are 29 explicit cases, 0 to 28; any other kind value runs the default branch.
        switch (kind) {
            case 0: {
                ChapterDetailsFragment detailsFragment = (ChapterDetailsFragment) owner;
                // Selection mode takes priority, so while it is on a tap only flips the row's
                // checked state and never navigates.
                if (detailsFragment.adapter.isSelectionMode()) {
                    detailsFragment.adapter.toggleItem(position);
                } else {
                    e0_2 navController = q_2.t(detailsFragment);
                    Bundle bundle = new Bundle();
                    Chapter chapter = detailsFragment.chapter;
                    // The destination gets the whole chapter plus the tapped index, so it can open
                    // the chapter's list at that row; "BROWSE_MODE_CHAPTER" tells it which source
                    // to browse.
                    bundle.putSerializable("CHAPTER", chapter);
                    bundle.putString("BROWSE_MODE", "BROWSE_MODE_CHAPTER");
                    bundle.putInt("POSITION", position);
                    // Destination id 2131296407 is shared by cases 0, 4, 7, 9 and 10, which differ
                    // only in their BROWSE_MODE string and extra keys.
                    navController.k(2131296407, bundle);
                }
                return;
            }
            // Outside selection mode a tap does nothing on this screen; cases 6, 12, 15, 18 and 19
            // follow the same pattern.
            case 1: {
                ChapterImportFragment importFragment = (ChapterImportFragment) owner;
                if (importFragment.adapter.isSelectionMode()) {
                    importFragment.adapter.toggleItem(position);
                }
                return;
            }
            // Sends the tapped index back as the result and then calls T() on the owner; cases 11,
            // 14 and 20 repeat this shape with their own keys.
            case 2: {
                FlexListFragment positionFragment = (FlexListFragment) owner;
                t0_2 fragmentManager = positionFragment.m();
                Bundle bundle = new Bundle();
                bundle.putInt("POSITION", position);
                // The request key string "POSITION" matches the bundle key, so the receiver can
                // read the index under the same name it listens on.
                fragmentManager.a0(bundle, "POSITION");
                positionFragment.T();
                return;
            }
            case 3: {
                int viewId = view.getId();
                ChapterListFragment chapterListFragment = (ChapterListFragment) owner;
                // Id 2131296702 marks the row's action button, which opens the action menu instead
                // of the chapter screen.
                if (viewId == 2131296702) {
                    new ActionMenuFragment().Z(chapterListFragment.h(), "browse_list");
                    // Rows are ItemStatus wrappers, so the Chapter has to be unwrapped with
                    // getData before use.
                    Chapter chapter = (Chapter) ((ItemStatus) chapterListFragment.adapter.items.get(position)).getData();
                    // The listener is registered after the dialog is shown and carries both the
                    // chapter and the type flag 0; case 5 uses the same listener class with 1 for
                    // exercises.
                    chapterListFragment.h().b0("ACTION", chapterListFragment, new ItemActionResultListener(chapterListFragment, chapter, 0));
                } else {
                    e0_2 navController = q_2.t(chapterListFragment);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CHAPTER", (Chapter) ((ItemStatus) chapterListFragment.adapter.items.get(position)).getData());
                    navController.k(2131296451, bundle);
                }
                return;
            }
            case 4: {
                BrowseFragment2 browseFragment = (BrowseFragment2) owner;
                // Order matters: in selection mode even a tap on the action button only toggles
                // the row, because the id check is reached only when selection mode is off.
                if (browseFragment.adapter.isSelectionMode()) {
                    browseFragment.adapter.toggleItem(position);
                } else if (view.getId() == 2131296702) {
                    Toast.makeText(browseFragment.k(), "暂未添加功能", Toast.LENGTH_SHORT).show();
                } else {
                    e0_2 navController = q_2.t(browseFragment);
                    Bundle bundle = new Bundle();
                    // Browses the whole book from the tapped index; case 7 sends the same keys
                    // with "BROWSE_MODE_MEMORY" instead.
                    bundle.putString("BROWSE_MODE", "BROWSE_MODE_ALL");
                    bundle.putInt("BOOK_ID", browseFragment.bookId);
                    bundle.putInt("POSITION", position);
                    navController.k(2131296407, bundle);
                    // T() on the owner runs after the call on navController has been made.
                    browseFragment.T();
                }
                return;
            }
            case 5: {
                int viewId = view.getId();
                ChapterListFragment2 exerciseListFragment = (ChapterListFragment2) owner;
                // Same split as case 3, but the row holds an Exercise and the details go to
                // destination 2131296585.
                if (viewId == 2131296702) {
                    new ActionMenuFragment().Z(exerciseListFragment.h(), "browse_list");
                    Exercise exercise = (Exercise) ((ItemStatus) exerciseListFragment.adapter.items.get(position)).getData();
                    exerciseListFragment.h().b0("ACTION", exerciseListFragment, new ItemActionResultListener(exerciseListFragment, exercise, 1));
                } else {
                    e0_2 navController = q_2.t(exerciseListFragment);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("EXERCISE", (Exercise) ((ItemStatus) exerciseListFragment.adapter.items.get(position)).getData());
                    navController.k(2131296585, bundle);
                }
                return;
            }
            case 6: {
                CardListFragment selectCardsFragment = (CardListFragment) owner;
                // There is no navigation branch here; taps matter only while the adapter is in
                // selection mode.
                if (selectCardsFragment.adapter.isSelectionMode()) {
                    selectCardsFragment.adapter.toggleItem(position);
                }
                return;
            }
            case 7: {
                BookBrowseFragment2 browseFragment = (BookBrowseFragment2) owner;
                if (browseFragment.adapter.isSelectionMode()) {
                    browseFragment.adapter.toggleItem(position);
                } else if (view.getId() == 2131296702) {
                    Toast.makeText(browseFragment.k(), "暂未添加功能", Toast.LENGTH_SHORT).show();
                } else {
                    e0_2 navController = q_2.t(browseFragment);
                    Bundle bundle = new Bundle();
                    bundle.putString("BROWSE_MODE", "BROWSE_MODE_MEMORY");
                    bundle.putInt("BOOK_ID", browseFragment.bookId);
                    bundle.putInt("POSITION", position);
                    navController.k(2131296407, bundle);
                    browseFragment.T();
                }
                return;
            }
            case 8:
                // Id 2131296706 opens the card behind the note, passing only the note's cid as
                // "CARD_ID"; every other view id opens the note menu dialog instead.
                if (view.getId() == 2131296706) {
                    NoteListFragment2 notesFragment = (NoteListFragment2) owner;
                    e0_2 navController = q_2.t(notesFragment);
                    Bundle bundle = new Bundle();
                    bundle.putInt("CARD_ID", notesFragment.adapter.getNote(position).getCid());
                    navController.k(2131296441, bundle);
                } else {
                    NoteMenuDialog noteMenuDialog = new NoteMenuDialog();
                    NoteListFragment2 notesFragment = (NoteListFragment2) owner;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("NOTE", notesFragment.adapter.getNote(position));
                    // Arguments are attached with R(bundle) before the dialog is shown with Z, so
                    // the dialog has the note when it is created.
                    noteMenuDialog.R(bundle);
                    noteMenuDialog.Z(notesFragment.h(), "菜单");
                }
                return;
            case 9: {
                RelationListFragment tagListFragment = (RelationListFragment) owner;
                // Unlike the chapter and exercise lists, this adapter stores Tag objects directly
                // rather than ItemStatus wrappers, so the cast is applied straight to the list
                // element.
                Tag tag = (Tag) tagListFragment.adapter.items.get(position);
                e0_2 navController = q_2.t(tagListFragment);
                Bundle bundle = new Bundle();
                // The tag goes in as a Serializable like Chapter and Exercise: the browse screen
                // reads it with getSerializable.
                bundle.putSerializable("TAG", tag);
                bundle.putString("BROWSE_MODE", "BROWSE_MODE_TAG");
                // No POSITION is sent here, unlike the other browse cases; the tag alone selects
                // what is browsed.
                navController.k(2131296407, bundle);
                return;
            }
            case 10: {
                WrongNotesFragment wrongListFragment = (WrongNotesFragment) owner;
                e0_2 navController = q_2.t(wrongListFragment);
                Bundle bundle = new Bundle();
                // Browses the wrong-answer set of the book identified by bookId, starting at the
                // tapped index.
                bundle.putString("BROWSE_MODE", "BROWSE_MODE_WRONG");
                bundle.putInt("BOOK_ID", wrongListFragment.bookId);
                bundle.putInt("POSITION", position);
                navController.k(2131296407, bundle);
                wrongListFragment.T();
                return;
            }
            case 11: {
                ManageFragment positionListFragment = (ManageFragment) owner;
                // Like case 2 but gated on selection mode: the index is only sent back when the
                // list is not selecting.
                if (positionListFragment.adapter.isSelectionMode()) {
                    positionListFragment.adapter.toggleItem(position);
                } else {
                    t0_2 fragmentManager = positionListFragment.m();
                    Bundle bundle = new Bundle();
                    bundle.putInt("POSITION", position);
                    fragmentManager.a0(bundle, "POSITION");
                    positionListFragment.T();
                }
                return;
            }
            case 12: {
                ChapterFragment pickCardsFragment = (ChapterFragment) owner;
                if (pickCardsFragment.adapter.isSelectionMode()) {
                    pickCardsFragment.adapter.toggleItem(position);
                }
                return;
            }
            // Toggles the row directly with no selection-mode check, so every tap changes the
            // selection; cases 16, 22, 23, 24, 27, 28 and the default do the same on their
            // adapters.
            case 13:
                ((CardPickerFragment2) owner).adapter.toggleSelected(position);
                return;
            case 14: {
                CycleListFragment cycleDialogFragment = (CycleListFragment) owner;
                t0_2 fragmentManager = cycleDialogFragment.m();
                Bundle bundle = new Bundle();
                // The tapped index is the cycle value itself, e.g. tapping the third row sends
                // CYCLE = 2.
                bundle.putInt("CYCLE", position);
                fragmentManager.a0(bundle, "CYCLE");
                cycleDialogFragment.T();
                return;
            }
            case 15: {
                ExerciseFragment chooseCardsFragment = (ExerciseFragment) owner;
                if (chooseCardsFragment.adapter.isSelectionMode()) {
                    chooseCardsFragment.adapter.toggleItem(position);
                }
                return;
            }
            case 16:
                ((CardPickerFragment) owner).adapter.toggleSelection(position);
                return;
            // Outside selection mode, the adapter's current card list is written into the exercise
            // before navigating, so the next screen receives the exercise with that content, not
            // whatever it held when the screen opened.
            case 17: {
                ExerciseDetailsFragment detailsFragment = (ExerciseDetailsFragment) owner;
                if (detailsFragment.adapter.isSelectionMode()) {
                    detailsFragment.adapter.toggleItem(position);
                } else {
                    e0_2 navController = q_2.t(detailsFragment);
                    Bundle bundle = new Bundle();
                    List list = detailsFragment.adapter.getCards();
                    Exercise exercise = detailsFragment.exercise;
                    // n_2().h turns the adapter's card list into the string stored as the
                    // exercise's content.
                    String json = new n_2().h(list);
                    // This mutates the fragment's own exercise object, so the change is also
                    // visible to the details screen after returning.
                    exercise.setContent(json);
                    bundle.putSerializable("EXERCISE", detailsFragment.exercise);
                    bundle.putInt("POSITION", position);
                    navController.k(2131296587, bundle);
                }
                return;
            }
            case 18: {
                ExerciseImportFragment importFragment = (ExerciseImportFragment) owner;
                if (importFragment.adapter.isSelectionMode()) {
                    importFragment.adapter.toggleItem(position);
                }
                return;
            }
            case 19: {
                BookImportFragment importFragment = (BookImportFragment) owner;
                if (importFragment.adapter.isSelectionMode()) {
                    importFragment.adapter.toggleItem(position);
                }
                return;
            }
            case 20: {
                ContentPickerFragment positionFragment = (ContentPickerFragment) owner;
                t0_2 fragmentManager = positionFragment.m();
                Bundle bundle = new Bundle();
                bundle.putInt("POSITION", position);
                fragmentManager.a0(bundle, "POSITION");
                positionFragment.T();
                return;
            }
            // Returns the chosen card type's label and then closes the dialog with U(false,
            // false).
            case 21: {
                AddMenuDialogFragment cardTypeDialog = (AddMenuDialogFragment) owner;
                t0_2 fragmentManager = cardTypeDialog.m();
                Bundle bundle = new Bundle();
                bundle.putString("CARD_TYPE", ((Menu) cardTypeDialog.menuAdapter.items.get(position)).getLabel());
                // The bundle key "CARD_TYPE" differs from the request key "TYPE"; the receiver
                // listens on "TYPE" and reads "CARD_TYPE" from the bundle.
                fragmentManager.a0(bundle, "TYPE");
                cardTypeDialog.U(false, false);
                return;
            }
            // JudgementFragment and MultipleChoiceFragment here come from app.quiz; cases 27 and
            // 28 use the same simple names from app.ui.card, which are different classes.
            case 22:
                ((JudgementFragment) owner).adapter.toggleSelected(position);
                return;
            case 23:
                ((MultipleChoiceFragment) owner).optionAdapter.toggleSelected(position);
                return;
            case 24:
                ((ReciteFragment) owner).adapter.toggleSelected(position);
                return;
            // Inserts the tapped editor entry's text into the card text field at the cursor, or
            // opens a colour picker for the entry whose text equals "颜色".
            case 25: {
                CardEditFragment editFragment = (CardEditFragment) owner;
                TextView etCard = editFragment.etCard;
                // getSelectionStart returns -1 when the field has no selection, which sends the
                // text to the append branch below.
                int selectionStart = etCard.getSelectionStart();
                Editable editable = editFragment.etCard.getEditableText();
                String str = ((Editor) editFragment.editorAdapter.items.get(position)).getChar();
                if (Objects.equals(str, "颜色")) {
                    ColorPickerDialogFragment pickerDialog = new ColorPickerDialogFragment();
                    pickerDialog.R(new Bundle());
                    pickerDialog.Z(editFragment.h(), "查看图片");
                    // The cursor position and Editable are captured when the picker opens, so the
                    // colour result is applied where the cursor was at tap time even if it moves
                    // later.
                    editFragment.h().b0("COLOR", editFragment, new ResultHandler(selectionStart, editable));
                } else if (selectionStart >= 0 && selectionStart < editable.length()) {
                    editable.insert(selectionStart, str);
                } else {
                    // Appending at the end gives the same result as inserting at length, so a
                    // cursor at the end still places the text after the last character.
                    editable.append(str);
                }
                return;
            }
            case 26: {
                ReleasePictureFragment pictureFragment = (ReleasePictureFragment) owner;
                // The last slot after the pictures is the "add" entry
                if (pictureFragment.selectedPictures.size() == position) {
                    // Only the trailing slot reacts; taps on existing pictures are ignored here,
                    // and the launcher is asked for any image MIME type.
                    pictureFragment.pickImageLauncher.launch("image/*");
                }
                return;
            }
            case 27:
                ((app.ui.card.JudgementFragment) owner).optionAdapter.toggleSelected(position);
                return;
            case 28:
                ((app.ui.card.MultipleChoiceFragment) owner).optionAdapter.toggleSelected(position);
                return;
            // Any kind that is not 0 to 28 lands here and assumes a SingleChoiceFragment owner.
            default:
                ((SingleChoiceFragment) owner).optionAdapter.toggleSelected(position);
                return;
        }
    }

    /**
     * Runs after a drag finishes: it renumbers the owner's items in their current list order and
     * hands the result to a save task.
     */
    @Override
    public void reorder() {
        // Here kind 0 is the chapter list, 1 the exercise list and every other value the book
        // shelf, which is not the mapping onItemClick uses.
        switch (kind) {
            case 0: {
                ChapterListFragment chapterListFragment = (ChapterListFragment) owner;
                // The adapter's items are cast straight to Chapter below, not unwrapped from
                // ItemStatus as onItemClick does for this same fragment class.
                ArrayList list = (ArrayList) chapterListFragment.adapter.getItems();
                int index = 0;
                // Order values are the list indices, so after dragging, a list of three chapters
                // gets orders 0, 1 and 2 from top to bottom; an empty list saves an empty array.
                for (Object item : list) {
                    ((Chapter) item).setOrder(index);
                    index++;
                }
                // toArray with a zero-length Chapter[] yields an array sized to the list, and
                // Arrays.copyOf then makes a second array of equal length, so the task gets an
                // array separate from the one toArray returned.
                Chapter[] chapters = (Chapter[]) list.toArray(new Chapter[0]);
                Chapter[] newArray = Arrays.copyOf(chapters, chapters.length);
                // The save task is built with the renumbered array and passed to d_2.M together
                // with q_2.H of the owner's viewModel.
                com.google.android.material.datepicker.d_2.M(q_2.H(chapterListFragment.viewModel), null, 0, new SaveChaptersTask(newArray, null), 3);
                return;
            }
            case 1: {
                ChapterListFragment2 exerciseListFragment = (ChapterListFragment2) owner;
                ArrayList list = (ArrayList) exerciseListFragment.adapter.getItems();
                int index = 0;
                for (Object item : list) {
                    ((Exercise) item).setOrder(index);
                    index++;
                }
                Exercise[] exercises = (Exercise[]) list.toArray(new Exercise[0]);
                Exercise[] newArray = Arrays.copyOf(exercises, exercises.length);
                com.google.android.material.datepicker.d_2.M(q_2.H(exerciseListFragment.viewModel), null, 0, new SaveExercisesTask(newArray, null), 3);
                return;
            }
            default: {
                HomeFragment2 shelfFragment = (HomeFragment2) owner;
                // The shelf reads its books from the adapter's books field instead of a getItems
                // call, but is renumbered the same way.
                ArrayList list = shelfFragment.bookAdapter.books;
                int index = 0;
                for (Object item : list) {
                    ((Book) item).setOrder(index);
                    index++;
                }
                Book[] books = (Book[]) list.toArray(new Book[0]);
                Book[] newArray = Arrays.copyOf(books, books.length);
                com.google.android.material.datepicker.d_2.M(q_2.H(shelfFragment.viewModel), null, 0, new SaveBooksTask(newArray, null), 3);
                return;
            }
        }
    }

    /**
     * Handles a long press on the row at position; the visibility bookkeeping below matters only
     * for cases 1, 5, 6, 10 and 13.
     */
    @Override
    public void onItemLongClick(View view, int position) {
        // Starts as 8 (View.GONE) and becomes 0 (View.VISIBLE) only when the mode ends up on, so
        // one setVisibility call covers both outcomes.
        int visibility = 8;
        // Kind numbering differs again from onItemClick: for example kind 1 is
        // ChapterDetailsFragment here but ChapterImportFragment for taps.
        switch (kind) {
            case 0: {
                AdminFragment adminFragment = (AdminFragment) owner;
                User user = (User) adminFragment.adapter.items.get(position);
                UserDetailDialog userDetailDialog = new UserDetailDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("USER", user);
                userDetailDialog.R(bundle);
                userDetailDialog.Z(adminFragment.h(), "browse_list");
                // Long press opens the detail dialog with the row's User; ResultCallback is
                // built with 1 and the admin fragment.
                adminFragment.h().b0("USER", adminFragment, new ResultCallback(1, adminFragment));
                return;
            }
            // Each long press flips selection mode, so a second long press leaves it and hides the
            // action bar again.
            case 1: {
                ChapterDetailsFragment detailsFragment = (ChapterDetailsFragment) owner;
                detailsFragment.adapter.toggleSelectionMode();
                // The mode is read after the toggle, so the bar reflects the new state, not the
                // old one.
                if (detailsFragment.adapter.isSelectionMode()) {
                    visibility = 0;
                }
                detailsFragment.actionBar.setVisibility(visibility);
                return;
            }
            // Three bars are switched together: the action and select bars show only in selection
            // mode, and the default bar shows only outside it, so exactly one of the two states is
            // on screen.
            case 2: {
                BrowseFragment2 browseFragment = (BrowseFragment2) owner;
                browseFragment.adapter.toggleSelectionMode();
                if (browseFragment.adapter.isSelectionMode()) {
                    browseFragment.actionBar.setVisibility(View.VISIBLE);
                    browseFragment.selectBar.setVisibility(View.VISIBLE);
                    browseFragment.defaultBar.setVisibility(View.GONE);
                } else {
                    browseFragment.actionBar.setVisibility(View.GONE);
                    browseFragment.selectBar.setVisibility(View.GONE);
                    browseFragment.defaultBar.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 3: {
                BookBrowseFragment2 browseFragment = (BookBrowseFragment2) owner;
                browseFragment.adapter.toggleSelectionMode();
                if (browseFragment.adapter.isSelectionMode()) {
                    browseFragment.actionBar.setVisibility(View.VISIBLE);
                    browseFragment.selectBar.setVisibility(View.VISIBLE);
                    browseFragment.defaultBar.setVisibility(View.GONE);
                } else {
                    browseFragment.actionBar.setVisibility(View.GONE);
                    browseFragment.selectBar.setVisibility(View.GONE);
                    browseFragment.defaultBar.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 4: {
                ManageFragment positionListFragment = (ManageFragment) owner;
                positionListFragment.adapter.toggleSelectionMode();
                if (positionListFragment.adapter.isSelectionMode()) {
                    positionListFragment.actionBar.setVisibility(View.VISIBLE);
                    positionListFragment.selectBar.setVisibility(View.VISIBLE);
                    positionListFragment.defaultBar.setVisibility(View.GONE);
                } else {
                    positionListFragment.actionBar.setVisibility(View.GONE);
                    positionListFragment.selectBar.setVisibility(View.GONE);
                    positionListFragment.defaultBar.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 5: {
                ExerciseDetailsFragment detailsFragment = (ExerciseDetailsFragment) owner;
                detailsFragment.adapter.toggleSelectionMode();
                if (detailsFragment.adapter.isSelectionMode()) {
                    visibility = 0;
                }
                detailsFragment.actionBar.setVisibility(visibility);
                return;
            }
            case 6: {
                BookImportFragment importFragment = (BookImportFragment) owner;
                importFragment.adapter.toggleSelectionMode();
                if (importFragment.adapter.isSelectionMode()) {
                    visibility = 0;
                }
                importFragment.actionBar.setVisibility(visibility);
                return;
            }
            case 7: {
                // Opens the dictionary action menu and registers a ResultHandler holding the
                // pressed position and the type flag 1.
                p_2 menuDialog = new DictActionsFragment();
                DictListFragment dictListFragment = (DictListFragment) owner;
                menuDialog.Z(dictListFragment.h(), "菜单");
                // The listener's lifecycle owner is dictListFragment.o() rather than the fragment
                // itself, unlike cases 12 and the default.
                dictListFragment.h().b0("ACTION", dictListFragment.o(), new ResultHandler(position, 1, dictListFragment));
                return;
            }
            case 8: {
                CleanResultFragment manageFragment = (CleanResultFragment) owner;
                manageFragment.adapter.toggleSelectionMode();
                if (manageFragment.adapter.isSelectionMode()) {
                    manageFragment.actionBar.setVisibility(View.VISIBLE);
                    manageFragment.selectBar.setVisibility(View.VISIBLE);
                    manageFragment.defaultBar.setVisibility(View.GONE);
                } else {
                    manageFragment.actionBar.setVisibility(View.GONE);
                    manageFragment.selectBar.setVisibility(View.GONE);
                    manageFragment.defaultBar.setVisibility(View.VISIBLE);
                }
                return;
            }
            // A long press on the shelf only shows a short toast.
            case 9:
                Toast.makeText(((HomeFragment2) owner).k(), "长按", Toast.LENGTH_SHORT).show();
                return;
            case 10: {
                // This adapter keeps its mode in a plain boolean instead of toggleSelectionMode,
                // and visibility follows the flag after it is flipped.
                SelectionFragment manageFragment = (SelectionFragment) owner;
                // XOR with true flips the flag: false becomes true and true becomes false.
                manageFragment.adapter.inMultiSelect ^= true;
                // f() is called on the adapter right after the flag flips and before the flag is
                // read again.
                manageFragment.adapter.f();
                if (manageFragment.adapter.inMultiSelect) {
                    visibility = 0;
                }
                manageFragment.actionBar.setVisibility(visibility);
                return;
            }
            // Same menu pattern as case 7 with type flag 2, but the listener's lifecycle owner is
            // the dialog itself rather than the media fragment.
            case 11: {
                p_2 menuDialog = new MediaMenuDialog();
                MediaListFragment mediaListFragment = (MediaListFragment) owner;
                menuDialog.Z(mediaListFragment.h(), "菜单");
                // Position and the flag are stored in the handler at press time, so the chosen
                // menu action applies to this row.
                mediaListFragment.h().b0("ACTION", menuDialog, new ResultHandler(position, 2, mediaListFragment));
                return;
            }
            case 12: {
                p_2 menuDialog = new CardActionFragment();
                NoteListFragment noteListFragment = (NoteListFragment) owner;
                menuDialog.Z(noteListFragment.h(), "菜单");
                noteListFragment.h().b0("ACTION", noteListFragment, new ResultHandler(position, 3, noteListFragment));
                return;
            }
            // Same single-bar toggle as cases 1, 5 and 6, applied to the trash list.
            case 13: {
                TrashFragment trashFragment = (TrashFragment) owner;
                trashFragment.adapter.toggleSelectionMode();
                if (trashFragment.adapter.isSelectionMode()) {
                    visibility = 0;
                }
                trashFragment.actionBar.setVisibility(visibility);
                return;
            }
            // Any long-press kind other than 0 to 13 lands here and expects a WebDavFragment
            // owner.
            default: {
                WebDavMenuDialog webDavMenuDialog = new WebDavMenuDialog();
                WebDavFragment webDavFragment = (WebDavFragment) owner;
                Bundle bundle = new Bundle();
                // The pressed resource is passed to the menu dialog as "WEBDAV_RESOURCE" and its
                // position also goes to the handler with type flag 4, so both sides know which row
                // was pressed.
                bundle.putSerializable("WEBDAV_RESOURCE", webDavFragment.cycleAdapter.getItem(position));
                webDavMenuDialog.R(bundle);
                webDavMenuDialog.Z(webDavFragment.h(), "菜单");
                webDavFragment.h().b0("ACTION", webDavFragment, new ResultHandler(position, 4, webDavFragment));
                return;
            }
        }
    }
}
