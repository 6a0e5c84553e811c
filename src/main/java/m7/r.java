package m7;

import com.google.gson.JsonElement;

/** Gson's JsonNull under its shrunk name. */
public final class r extends p_2 {
    r(JsonElement element) {
        super(element);
    }
}
