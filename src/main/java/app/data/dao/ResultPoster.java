package app.data.dao;

import android.os.Handler;
import app.work.MultiUpdateAdapter;
import b.d_2;
import h0.a_2;
import h0.f_2;
import app.invalidation.e0_2;

/**
 * The fields are untyped because the two constructors store different kinds. postResult casts
 * them, so it needs the callback-and-Handler constructor.
 */
public final class ResultPoster {

    public Object callback;
    public Object handler;
    // The database, under the name the wrong-answer writer reads it by.
    public Object owner;
    // The names the call classes (DaoCall, CountCall, BookCall, RelationCall) read the database and adapters by.
    public Object __db;
    public Object __wrongAdapter;

    public ResultPoster(e0_2 database) {
        this.callback = database;
        this.handler = new MultiUpdateAdapter(this, database, 2);
        this.owner = database;
        this.__db = database;
        this.__wrongAdapter = this.handler;
    }

    public ResultPoster(ResultCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    /**
     * Code 0 posts result.a. Any other code posts only the code.
     */
    public final void postResult(f_2 result) {
        int code = result.b;
        ResultCallback target = (ResultCallback) this.callback;
        if (code == 0) {
            ((Handler) this.handler).post(new a_2(this, target, result.a, 0));
        } else {
            ((Handler) this.handler).post(new d_2(this, target, code, 4));
        }
    }
}
