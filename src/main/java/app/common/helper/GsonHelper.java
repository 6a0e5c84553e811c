package app.common.helper;

import com.google.gson.Gson;

/** The Gson the book export writes its JSON with. */
public final class GsonHelper {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
