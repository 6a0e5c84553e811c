package callback;

import java.util.List;

import app.book.BookBrowseFragment2;
import app.book.CardPickerFragment;
import app.book.CardPickerFragment2;
import app.book.NoteListFragment2;
import kotlin.Unit;

/**
 * Receives the list a screen observes: kind 7 the cards of a book in memory (BookBrowseFragment2),
 * kind 8 the notes of a book (NoteListFragment2), kind 13 the rows a card can be joined to
 * (CardPickerFragment), kind 12 the chapters a card can join (CardPickerFragment2).
 */
public final class DataCallback extends i8.i_2 implements h8.l_2 {
    public final int kind;
    public final Object target;

    public DataCallback(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object i(Object value) {
        List list = (List) value;
        switch (kind) {
            case 7: {
                BookBrowseFragment2 fragment = (BookBrowseFragment2) target;
                fragment.adapter.setCards(list);
                fragment.totalCount = list.size();
                fragment.updateCheckCount();
                break;
            }
            case 8: {
                NoteListFragment2 fragment = (NoteListFragment2) target;
                fragment.adapter.setItems(list);
                fragment.tvCount.setText(String.valueOf(list.size()));
                break;
            }
            case 13: {
                CardPickerFragment fragment = (CardPickerFragment) target;
                fragment.adapter.setItems(list);
                break;
            }
            default: {
                CardPickerFragment2 fragment = (CardPickerFragment2) target;
                fragment.adapter.setItems(list);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
