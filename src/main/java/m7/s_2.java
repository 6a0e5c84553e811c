package m7;

import com.google.gson.JsonElement;

import java.util.Map;

/** Gson's JsonObject under its shrunk name; h is its members map. */
public final class s_2 extends p_2 {
    public final Map<String, p_2> h;

    s_2(JsonElement element, Map<String, p_2> h) {
        super(element);
        this.h = h;
    }
}
