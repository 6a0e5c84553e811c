/*
 * Gives static access to the App instance and a lazily built AppDataBase. getDatabase first gets
 * the App through getApp, then reuses AppDataBase.instance or builds a database named "database"
 * and caches it there. getApp reads App.contextHolder and throws if it was never set.
 */
package app.provider;

import cn.rendanix.app.App;
import cn.rendanix.app.data.db.AppDataBase;

import com.google.android.material.datepicker.d_2;

import i8.b_2;
import i8.k_2;
import i8.s_2;

import k8.a_2;

import o8.e_2;

import app.support.AppHelpersKt;

public final class AppProvider {
	public static final e_2[] holders;
	
	static {
		e_2[] properties = new e_2[1];
		k_2 reference = new k_2();
		s_2.a.getClass();
		properties[0] = reference;
		holders = properties;
	}
	
	/**
	 * synchronized stops two threads from both seeing a null instance and building two databases.
	 * Because getApp runs first, calling this before the App is set throws even when a database is
	 * already cached.
	 */
	public static synchronized AppDataBase getDatabase() {
        App app = AppProvider.getApp();
        AppDataBase database = AppDataBase.instance;
        if (database == null) {
            database = (AppDataBase) AppHelpersKt.databaseBuilder(app, AppDataBase.class, "database").b();
            AppDataBase.instance = database;
        }
		return database;
	}
	
    public static App getApp() {
        a_2 holder = App.contextHolder;
        e_2 property = AppProvider.holders[0];
        holder.getClass();
        d_2.o(property, "property");
        Object value = holder.a;
        // An unset holder gives an IllegalStateException that names the property.
        if (value == null) {
            throw new IllegalStateException(androidx.activity.e_2.q(new StringBuilder("Property "), ((b_2) property).k,
                    " should be initialized before get."));
        }
        
        return (App)value;
    }
}
