/*
 * Gives the SQL and binds one Card's values for either a delete by id (mode 0) or an update of
 * every column keyed by id (any other mode). g forwards the cast Card to bind.
 */
package app.data.dao;

import cn.rendanix.app.data.entity.Card;
import app.invalidation.e0_2;
import app.invalidation.j_2;
import o1.g_2;

public final class CardWriteAdapter extends j_2 {

    // 0: delete by id, otherwise: update
    public final int mode;

    public CardWriteAdapter(e0_2 database, int i) {
        super(database, 0);
        this.mode = i;
    }

    @Override
    public final String d() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM `cards` WHERE `id` = ?";
            default:
                // The column list in this string and the bind indexes below must change together.
                // Adding a column shifts the WHERE placeholder to the end.
                return "UPDATE OR ABORT `cards` SET `title` = ?,`text` = ?,`type` = ?,`type_alias` = ?,`id` = ?,`uuid` = ?,`created` = ?,`tags` = ?,`hash` = ?,`is_memory` = ?,`memory_mode` = ?,`familiarity` = ?,`last_time` = ?,`next_time` = ?,`simple` = ?,`general` = ?,`difficult` = ?,`again` = ?,`incorrect` = ?,`correct` = ?,`accuracy` = ?,`records` = ?,`status` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void g(g_2 statement, Object obj) {
        switch (this.mode) {
            case 0:
                bind(statement, (Card) obj);
                return;
            default:
                bind(statement, (Card) obj);
                return;
        }
    }

    /**
     * Indexes follow the 24 placeholders of the update in d(): 23 SET columns, then the WHERE id.
     * A null string goes through K with only the index, and any other string goes through L. The
     * id is bound at 5 and again at 24 as the key. In delete mode only the id is bound, at the
     * single placeholder.
     */
    public final void bind(g_2 statement, Card card) {
        switch (this.mode) {
            case 0:
                statement.v(1, card.getId());
                break;
            default:
                String title = card.getTitle();
                if (title == null) {
                    statement.K(1);
                } else {
                    statement.L(title, 1);
                }
                String text = card.getText();
                if (text == null) {
                    statement.K(2);
                } else {
                    statement.L(text, 2);
                }
                String type = card.getType();
                if (type == null) {
                    statement.K(3);
                } else {
                    statement.L(type, 3);
                }
                String typeAlias = card.getTypeAlias();
                if (typeAlias == null) {
                    statement.K(4);
                } else {
                    statement.L(typeAlias, 4);
                }
                statement.v(5, card.getId());
                String uuid = card.getUuid();
                if (uuid == null) {
                    statement.K(6);
                } else {
                    statement.L(uuid, 6);
                }
                statement.v(7, card.getCreated());
                String tags = card.getTags();
                if (tags == null) {
                    statement.K(8);
                } else {
                    statement.L(tags, 8);
                }
                String hash = card.getHash();
                if (hash == null) {
                    statement.K(9);
                } else {
                    statement.L(hash, 9);
                }
                // isMemory is stored as an integer: true binds 1 and false binds 0.
                statement.v(10, card.isMemory() ? 1L : 0L);
                statement.v(11, card.getMemoryMode());
                statement.v(12, card.getFamiliarity());
                statement.v(13, card.getLastTime());
                statement.v(14, card.getNextTime());
                statement.v(15, card.getSimple());
                statement.v(16, card.getGeneral());
                statement.v(17, card.getDifficult());
                statement.v(18, card.getAgain());
                statement.v(19, card.getIncorrect());
                statement.v(20, card.getCorrect());
                // accuracy is the only value here bound through N rather than v.
                statement.N(21, card.getAccuracy());
                String records = card.getRecords();
                if (records == null) {
                    statement.K(22);
                } else {
                    statement.L(records, 22);
                }
                statement.v(23, card.getStatus());
                statement.v(24, card.getId());
                break;
        }
    }
}
