package o7;

import com.google.gson.internal.Primitives;

import java.util.HashMap;
import java.util.Map;

/** Gson's Primitives under its shrunk name: a is the map of each primitive type to its wrapper. */
public final class o_2 {
    public static final Map<Class<?>, Class<?>> a = new HashMap<>();

    static {
        for (Class<?> type : new Class<?>[]{boolean.class, byte.class, char.class, double.class, float.class,
                int.class, long.class, short.class, void.class}) {
            a.put(type, Primitives.wrap(type));
        }
    }
}
