package m7;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** Gson's JsonElement under its shrunk name: holds the real element and hands each call on to it. */
public class p_2 {
    public final JsonElement element;

    p_2(JsonElement element) {
        this.element = element;
    }

    /** The shrunk subclass for the element's kind: u_2 primitive, r null, s_2 object. */
    public static p_2 of(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return new r(element);
        }
        if (element.isJsonPrimitive()) {
            return new u_2(element);
        }
        if (element.isJsonObject()) {
            Map<String, p_2> members = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                members.put(entry.getKey(), of(entry.getValue()));
            }
            return new s_2(element, members);
        }
        return new p_2(element);
    }

    public int a() {
        return element.getAsInt();
    }

    public long b() {
        return element.getAsLong();
    }

    public String c() {
        return element.getAsString();
    }
}
