package m7;

import com.google.gson.JsonParseException;

/** Gson's JsonSyntaxException under its shrunk name (that class is final): thrown for it, holding it as cause. */
public final class v_2 extends JsonParseException {
    public v_2(Throwable cause) {
        super(cause);
    }
}
