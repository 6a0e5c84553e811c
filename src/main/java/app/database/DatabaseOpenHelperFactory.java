/*
 * Builds a database open helper from a configuration. create passes the stored context and the
 * configuration's callback to d_2.o, then requires a database name of length one or more. It
 * builds a fresh OpenHelperConfiguration from that context, name and callback with its two
 * trailing flags set to true, and hands that configuration's fields to FrameworkOpenHelper.
 */
package app.database;

import android.content.Context;

import com.google.android.material.datepicker.d_2;

import framework.FrameworkOpenHelper;

import room.OpenHelperCallback;

import sqlite.OpenHelper;
import sqlite.OpenHelperConfiguration;
import sqlite.OpenHelperFactory;

public final class DatabaseOpenHelperFactory implements OpenHelperFactory {

    public final Context context;

    public DatabaseOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public final OpenHelper create(OpenHelperConfiguration configuration) {
        Context context = this.context;
        d_2.o(context, "$context");
        String str = configuration.name;
        OpenHelperCallback callback = configuration.callback;
        d_2.o(callback, "callback");
        // A null name and a zero-length name both skip this block and reach the
        // IllegalArgumentException below.
        if (!(str == null || str.length() == 0)) {
            OpenHelperConfiguration config =
                    new OpenHelperConfiguration(context, str, callback, true, true);
            return new FrameworkOpenHelper(config.context, config.name, config.callback, config.useNoBackupDirectory, config.allowDataLossOnRecovery);
        }
        throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
    }
}
