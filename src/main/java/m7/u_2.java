package m7;

import com.google.gson.JsonElement;

/** Gson's JsonPrimitive under its shrunk name. */
public final class u_2 extends p_2 {
    u_2(JsonElement element) {
        super(element);
    }
}
