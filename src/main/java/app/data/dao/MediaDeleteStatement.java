/*
 * Supplies the SQL for a medias delete: mode 0 deletes one row by id through a single placeholder,
 * and any other mode deletes every row.
 */
package app.data.dao;

import i.d_2;
import app.invalidation.e0_2;

public final class MediaDeleteStatement extends d_2 {

    // 0: delete by id, otherwise: delete all
    public final int mode;

    public MediaDeleteStatement(e0_2 database, int i) {
        super(database);
        this.mode = i;
    }

    @Override
    public final String d() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM medias WHERE id =?";
            default:
                return "DELETE FROM medias";
        }
    }
}
