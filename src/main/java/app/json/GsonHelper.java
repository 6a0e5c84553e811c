package app.json;

import com.google.gson.Gson;

/** A Gson that the screens build with new GsonHelper(). */
public final class GsonHelper {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
