package json;

import java.lang.reflect.Type;

import com.google.gson.Gson;

/** A Gson that the screens build with new GsonHelper() (fromJson takes the class first). */
public final class GsonHelper {
    private final Gson gson = new Gson();

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
