package app.invalidation;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Room.databaseBuilder under a stand-in name; b() builds the database (Room loads the class
 * named like the database class with the suffix _Impl).
 */
public final class DatabaseBuilder<T extends RoomDatabase> {
    public final RoomDatabase.Builder<T> builder;

    public DatabaseBuilder(Context context, Class<T> klass, String name) {
        this.builder = Room.databaseBuilder(context, klass, name);
    }

    public final T b() {
        return builder.build();
    }
}
