/*
 * Gives the SQL and binds one Media's values for a delete by id (mode 0) or an update of all
 * columns keyed by id (any other mode). g casts the object to Media and forwards it to bind, which
 * picks the same branch by mode.
 */
package app.data.dao;

import cn.rendanix.app.data.entity.Media;
import app.invalidation.e0_2;
import app.invalidation.j_2;
import o1.g_2;

public final class MediaWriteAdapter extends j_2 {

    // 0: delete by id, otherwise: update
    public final int mode;

    public MediaWriteAdapter(e0_2 database, int i) {
        super(database, 0);
        this.mode = i;
    }

    @Override
    public final String d() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM `medias` WHERE `id` = ?";
            default:
                // UPDATE OR ABORT stops this statement and undoes its changes on a constraint
                // violation. The column list must stay in step with the bind indexes below.
                return "UPDATE OR ABORT `medias` SET `name` = ?,`data` = ?,`id` = ?,`path` = ?,`extension` = ?,`tags` = ?,`description` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void g(g_2 statement, Object obj) {
        switch (this.mode) {
            case 0:
                bind(statement, (Media) obj);
                return;
            default:
                bind(statement, (Media) obj);
                return;
        }
    }

    /**
     * Indexes follow the 8 placeholders of the update. A null string goes through K with the
     * index, and any other string goes through L. The id is bound at 3 for the SET and at 8 for
     * the WHERE. So a media with id 7 and null tags writes row 7, with tags bound through K(6).
     */
    public final void bind(g_2 statement, Media media) {
        switch (this.mode) {
            case 0:
                statement.v(1, media.getId());
                break;
            default:
                String name = media.getName();
                if (name == null) {
                    statement.K(1);
                } else {
                    statement.L(name, 1);
                }
                String data = media.getData();
                if (data == null) {
                    statement.K(2);
                } else {
                    statement.L(data, 2);
                }
                statement.v(3, media.getId());
                String path = media.getPath();
                if (path == null) {
                    statement.K(4);
                } else {
                    statement.L(path, 4);
                }
                String extension = media.getExtension();
                if (extension == null) {
                    statement.K(5);
                } else {
                    statement.L(extension, 5);
                }
                String tags = media.getTags();
                if (tags == null) {
                    statement.K(6);
                } else {
                    statement.L(tags, 6);
                }
                String description = media.getDescription();
                if (description == null) {
                    statement.K(7);
                } else {
                    statement.L(description, 7);
                }
                statement.v(8, media.getId());
                break;
        }
    }
}
