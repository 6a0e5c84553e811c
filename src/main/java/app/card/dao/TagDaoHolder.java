/*
 * Keeps the app database's MediaDao in a static field, fetched once when the class loads.
 */
package app.card.dao;

import cn.rendanix.app.App;

import app.data.dao.MediaDao;
import app.provider.AppProvider;

public abstract class TagDaoHolder {
    public static final MediaDao tagDao;

    static {
        App.Companion.getClass();
        tagDao = AppProvider.getDatabase().getMediaDao();
    }
}
