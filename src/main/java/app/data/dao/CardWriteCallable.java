/*
 * Runs one Card write through a DaoHolder. Both branches of call() go to a(), which branches on
 * mode itself: mode 0 passes the card to memoryQuery's h, and any other mode passes it to
 * cardQuery's h. Each branch runs c(), then the write, then p() once the write returns, with k()
 * in finally, and returns the count as an Integer.
 */
package app.data.dao;

import cn.rendanix.app.data.entity.Card;
import app.invalidation.e0_2;
import app.invalidation.j_2;

import java.util.concurrent.Callable;

public final class CardWriteCallable implements Callable {

    public final int mode;
    public final DaoHolder cards;
    public final Card card;

    public CardWriteCallable(DaoHolder daoHolder, Card card, int i) {
        this.mode = i;
        this.cards = daoHolder;
        this.card = card;
    }

    public final Integer a() {
        switch (this.mode) {
            case 0:
                DaoHolder daoHolder = this.cards;
                e0_2 database = (e0_2) daoHolder.database;
                database.c();
                try {
                    // If h throws, p() is skipped, while k() in finally still runs.
                    int updated = ((j_2) daoHolder.memoryQuery).h(this.card) + 0;
                    database.p();
                    return Integer.valueOf(updated);
                } finally {
                    database.k();
                }
            default:
                DaoHolder daoHolder2 = this.cards;
                e0_2 database2 = (e0_2) daoHolder2.database;
                database2.c();
                try {
                    int updated2 = ((j_2) daoHolder2.cardQuery).h(this.card) + 0;
                    database2.p();
                    return Integer.valueOf(updated2);
                } finally {
                    database2.k();
                }
        }
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                return a();
            default:
                return a();
        }
    }
}
