package json;

import com.google.gson.Gson;

/** Gson with the class first: fromJson(type, json). */
public final class GsonHelper {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }
}
