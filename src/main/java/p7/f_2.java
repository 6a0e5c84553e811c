package p7;

import com.google.gson.internal.bind.JsonTreeReader;

import m7.p_2;

/** Gson's JsonTreeReader under its shrunk name: a reader over an element tree. */
public final class f_2 {
    public final JsonTreeReader reader;

    public f_2(p_2 element) {
        this.reader = new JsonTreeReader(element.element);
    }
}
