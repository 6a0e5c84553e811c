/*
 * Holds the app database's GroupDao in a static field, fetched once when the class loads.
 */
package app.card.dao;

import cn.rendanix.app.App;

import app.data.dao.GroupDao;
import app.provider.AppProvider;

public abstract class ProgressDaoHolder {
    public static final GroupDao progressDao;

    static {
        App.Companion.getClass();
        progressDao = AppProvider.getDatabase().getGroupDao();
    }
}
