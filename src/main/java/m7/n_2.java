package m7;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import p7.f_2;

/** Gson under its shrunk name: hands each call on to com.google.gson.Gson. */
public final class n_2 {
    private final Gson gson = new Gson();

    /** toJson(Object) */
    public String h(Object src) {
        return gson.toJson(src);
    }

    /** fromJson(String, Class), its arguments swapped by the shrinker */
    public <T> T b(Class<T> type, String json) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            throw new v_2(e);
        }
    }

    /** fromJson(JsonReader, Type) */
    public <T> T d(f_2 reader, Class<T> type) {
        try {
            return gson.fromJson(reader.reader, type);
        } catch (JsonSyntaxException e) {
            throw new v_2(e);
        }
    }
}
