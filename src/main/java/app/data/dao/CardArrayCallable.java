/*
 * Runs one write of a whole Card array through a DaoHolder, using the same c(), p(), k() order as
 * the book callables. Mode 0 hands the array to firstUserViewModel's j and returns an Integer
 * count. Any other mode hands it to nodeAdapter's o and returns the List it gives unchanged.
 */
package app.data.dao;

import cn.rendanix.app.data.entity.Card;
import app.invalidation.e0_2;
import app.invalidation.j_2;

import java.util.concurrent.Callable;

public final class CardArrayCallable implements Callable {

    public final int mode;
    public final DaoHolder cards;
    public final Card[] card;

    public CardArrayCallable(DaoHolder daoHolder, Card[] cardArr, int i) {
        this.mode = i;
        this.cards = daoHolder;
        this.card = cardArr;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                DaoHolder daoHolder = this.cards;
                e0_2 database = (e0_2) daoHolder.database;
                database.c();
                try {
                    int updated = ((j_2) daoHolder.firstUserViewModel).j(this.card) + 0;
                    ((e0_2) daoHolder.database).p();
                    return Integer.valueOf(updated);
                } finally {
                    database.k();
                }
            default:
                DaoHolder daoHolder2 = this.cards;
                e0_2 database2 = (e0_2) daoHolder2.database;
                database2.c();
                try {
                    // The list is returned only after p() has run. If o throws, p() is skipped and
                    // k() still runs.
                    java.util.List ids = ((j_2) daoHolder2.nodeAdapter).o(this.card);
                    ((e0_2) daoHolder2.database).p();
                    return ids;
                } finally {
                    database2.k();
                }
        }
    }
}
