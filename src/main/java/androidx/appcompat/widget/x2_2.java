package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.book.BrowseFragment2;
import app.book.CardListFragment;
import app.book.ChapterFragment;
import app.book.ChapterNameFragment;
import app.book.ExerciseFragment;
import app.book.ManageFragment;
import app.cards.CardAdapter;
import app.clean.ui.CleanResultFragment;
import app.data.notes.CardEditFragment2;
import app.dictionary.NoteNewFragment;
import app.exercise.ExerciseCreateFragment;
import app.media.work.MediaEditDialogFragment;
import app.media.work.NoteEditDialogFragment;
import app.widget.ViewState;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.admin.AdminFragment;
import cn.rendanix.app.ui.book.chapter.ChapterEditFragment;
import cn.rendanix.app.ui.book.chapter.ChapterImportFragment;
import cn.rendanix.app.ui.book.exercise.ExerciseEditFragment;
import cn.rendanix.app.ui.book.exercise.ExerciseImportFragment;
import cn.rendanix.app.ui.card.main.BatchEditFragment;
import cn.rendanix.app.ui.card.main.CardEditFragment;
import cn.rendanix.app.ui.card.main.ReleasePictureFragment;
import cn.rendanix.app.ui.search.fragment.ResultLocalFragment;
import cn.rendanix.app.ui.user.ModifyNicknameFragment;
import cn.rendanix.app.ui.user.ReferralCodeFragment;
import quiz.ContentPickerFragment;

/**
 * Own code that the shrinker merged: the text watchers of the screens. The kind picks the owner
 * (the fragment that made this watcher) and what a change does: store the text where the owner
 * later reads it, update a character counter, or search the owner's card list. Each change is
 * handled once, after the text has changed.
 */
public final class x2_2 implements TextWatcher {
    public final int kind;
    public final Object owner;

    public x2_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String text = s.toString();
        switch (kind) {
            case 1:
                // Read by the search action of the admin screen.
                ((AdminFragment) owner).keyword = text;
                return;
            case 2:
                ((ChapterEditFragment) owner).chapter.setName(text);
                return;
            case 3: {
                ChapterImportFragment f = (ChapterImportFragment) owner;
                search(f.pendingPosition, text, f.cards, f.adapter, f.rvList);
                return;
            }
            case 4: {
                BrowseFragment2 f = (BrowseFragment2) owner;
                search(f.browseMode, text, f.items, f.adapter, f.listView);
                return;
            }
            case 5: {
                CardListFragment f = (CardListFragment) owner;
                search(f.patternMode, text, f.visibleCards, f.adapter, f.rvList);
                return;
            }
            case 6: {
                ManageFragment f = (ManageFragment) owner;
                search(f.pattern, text, f.items, f.adapter, f.rvList);
                return;
            }
            case 7: {
                ChapterFragment f = (ChapterFragment) owner;
                search(f.selectedCount, text, f.displayedCards, f.adapter, f.chapterList);
                return;
            }
            case 8: {
                ChapterNameFragment f = (ChapterNameFragment) owner;
                f.chapterName = text;
                f.tvCharCount.setText(count(text));
                return;
            }
            case 9: {
                ExerciseFragment f = (ExerciseFragment) owner;
                search(f.patternIndex, text, f.mergedCards, f.adapter, f.listView);
                return;
            }
            case 10:
                ((ExerciseEditFragment) owner).exercise.setName(text);
                return;
            case 11: {
                ExerciseImportFragment f = (ExerciseImportFragment) owner;
                search(f.selectedCount, text, f.cards, f.adapter, f.rvList);
                return;
            }
            case 12: {
                ExerciseCreateFragment f = (ExerciseCreateFragment) owner;
                f.nameText = text;
                f.charCountView.setText(count(text));
                return;
            }
            case 13: {
                ContentPickerFragment f = (ContentPickerFragment) owner;
                search(f.limit, text, f.items, f.adapter, f.rvList);
                return;
            }
            case 14: {
                BatchEditFragment f = (BatchEditFragment) owner;
                f.cardText = text;
                f.charCountText.setText(count(text));
                return;
            }
            case 15: {
                // buildCard parses text when the card is saved.
                CardEditFragment f = (CardEditFragment) owner;
                f.text = text;
                f.tvCharCount.setText(count(text));
                return;
            }
            case 16:
                // The save action puts this text before the pictures.
                ((ReleasePictureFragment) owner).keyword = text;
                return;
            case 17: {
                app.dictionary.NoteEditFragment f = (app.dictionary.NoteEditFragment) owner;
                f.note.setContent(text);
                f.charCountView.setText(count(text));
                return;
            }
            case 18: {
                NoteNewFragment f = (NoteNewFragment) owner;
                f.noteContent = text;
                f.charCountView.setText(count(text));
                return;
            }
            case 19: {
                CleanResultFragment f = (CleanResultFragment) owner;
                search(f.selectedCount, text, f.items, f.adapter, f.rvList);
                return;
            }
            case 20: {
                MediaEditDialogFragment f = (MediaEditDialogFragment) owner;
                f.media.setDescription(text);
                f.tvCharCount.setText(count(text));
                return;
            }
            case 21: {
                NoteEditDialogFragment f = (NoteEditDialogFragment) owner;
                f.content = text;
                f.tvCharCount.setText(count(text));
                return;
            }
            case 22: {
                app.data.notes.NoteEditFragment f = (app.data.notes.NoteEditFragment) owner;
                f.note.setContent(text);
                f.tvCharCount.setText(count(text));
                return;
            }
            case 23: {
                CardEditFragment2 f = (CardEditFragment2) owner;
                f.content = text;
                f.tvCharCount.setText(count(text));
                return;
            }
            case 24: {
                // The results arrive first and then set searchText into the box, so this shows
                // them: all of them for an empty keyword, else the matching ones.
                ResultLocalFragment f = (ResultLocalFragment) owner;
                f.searchText = text;
                List shown = filter(f.results, text.trim());
                f.resultAdapter.setCards(shown);
                f.multiStateView.setViewState(shown.isEmpty() ? ViewState.EMPTY : ViewState.CONTENT);
                return;
            }
            case 27: {
                // The save action sends the user's nickname; the counter shows it against 24.
                ModifyNicknameFragment f = (ModifyNicknameFragment) owner;
                f.user.setNickname(text);
                f.tvCharCount.setText(text.length() + "/24");
                return;
            }
            case 28:
                ((ReferralCodeFragment) owner).recommendCode = text;
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** The counter under a content box, e.g. "共 12 字". */
    public static String count(String text) {
        return "共 " + text.length() + " 字";
    }

    /**
     * The keyword box of a card list, in the mode its pattern icon has set: 0 locates the first
     * shown card whose title or text holds the keyword, 1 shows only the cards of the list that
     * hold it (all of them for an empty keyword), 2 jumps to the card at the typed number,
     * counting from 1.
     */
    public static void search(int mode, String text, List cards, CardAdapter adapter, RecyclerView list) {
        String keyword = text.trim();
        switch (mode) {
            case 0: {
                if (keyword.isEmpty()) {
                    return;
                }
                List shown = adapter.getCards();
                for (int i = 0; i < shown.size(); i++) {
                    if (matches((Card) shown.get(i), keyword)) {
                        list.scrollToPosition(i);
                        return;
                    }
                }
                return;
            }
            case 1:
                adapter.setCards(filter(cards, keyword));
                return;
            case 2: {
                if (!keyword.matches("\\d{1,9}")) {
                    return;
                }
                int position = Integer.parseInt(keyword);
                if (position >= 1 && position <= adapter.getItemCount()) {
                    list.scrollToPosition(position - 1);
                }
                return;
            }
            default:
                return;
        }
    }

    /** The cards whose title or text holds the keyword, in list order; all for an empty one. */
    public static List filter(List cards, String keyword) {
        List found = new ArrayList();
        for (Object item : cards) {
            if (keyword.isEmpty() || matches((Card) item, keyword)) {
                found.add(item);
            }
        }
        return found;
    }

    static boolean matches(Card card, String keyword) {
        return card.getTitle().contains(keyword) || card.getText().contains(keyword);
    }
}
