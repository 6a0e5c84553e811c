/*
 * Runs a batch write of a Media array through MediaDao's adapters. Each write runs c(), then the
 * write, then p() once it returns, with k() in finally. Mode 0 inserts the whole array and returns
 * Unit. Mode 1 deletes and any other mode updates, both through a(), which returns the changed
 * count as an Integer.
 */
package app.data.dao;

import cn.rendanix.app.data.entity.Media;
import app.invalidation.e0_2;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class MediaArrayCallable implements Callable {

    // 0: insert, 1: delete, otherwise: update
    public final int mode;
    public final MediaDao mediaDao;
    public final Media[] medias;

    public MediaArrayCallable(MediaDao mediaDao, Media[] mediaArr, int i) {
        this.mode = i;
        this.mediaDao = mediaDao;
        this.medias = mediaArr;
    }

    /**
     * a() treats every mode other than 1 as an update, including 0. So call() must keep handling
     * mode 0 itself before it reaches a().
     */
    public final Integer a() {
        switch (this.mode) {
            case 1:
                MediaDao mediaDao = this.mediaDao;
                e0_2 database = mediaDao.database;
                database.c();
                try {
                    int changed = mediaDao.mediaDeleteAdapter.j(this.medias) + 0;
                    database.p();
                    return Integer.valueOf(changed);
                } finally {
                    database.k();
                }
            default:
                MediaDao mediaDao2 = this.mediaDao;
                e0_2 database2 = mediaDao2.database;
                database2.c();
                try {
                    int changed2 = mediaDao2.mediaUpdateAdapter.j(this.medias) + 0;
                    database2.p();
                    return Integer.valueOf(changed2);
                } finally {
                    database2.k();
                }
        }
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                MediaDao mediaDao = this.mediaDao;
                e0_2 database = mediaDao.database;
                database.c();
                try {
                    mediaDao.mediaInsertAdapter.l(this.medias);
                    database.p();
                } finally {
                    database.k();
                }
                // The insert result is not passed back; callers get Unit once k() has run.
                return Unit.INSTANCE;
            case 1:
                return a();
            default:
                return a();
        }
    }
}
