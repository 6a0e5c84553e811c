package menu;

import java.util.List;

import cn.rendanix.app.ui.book.chapter.ChapterImportFragment;
import kotlin.Unit;

/**
 * Receives the card lists of the chapter import screen: mode 0 the cards of the book, which the
 * list shows; mode 1 the cards already picked, which the list marks.
 */
public final class ChapterImportCallback extends i8.i_2 implements h8.l_2 {
    public final ChapterImportFragment fragment;
    public final int mode;

    public ChapterImportCallback(ChapterImportFragment fragment, int mode) {
        super(1);
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final Object i(Object value) {
        List cards = (List) value;
        if (mode == 0) {
            fragment.cards = cards;
            fragment.adapter.setCards(cards);
        } else {
            fragment.chapterCards = cards;
            ChapterImportFragment.selectCards(fragment, cards);
        }
        return Unit.INSTANCE;
    }
}
