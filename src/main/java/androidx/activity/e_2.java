package androidx.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers that the shrinker outlined from repeated code: view look-ups and inflation with their
 * null checks, string concatenation, receiver null checks and the unboxed enums' checks and names.
 */
public final class e_2 {
    private e_2() {
    }

    /** view.findViewById(id), with the parameter check of view and the null check of the result. */
    public static View k(View view, String paramName, int id, String expression) {
        Intrinsics.checkNotNullParameter(view, paramName);
        View found = view.findViewById(id);
        Intrinsics.checkNotNullExpressionValue(found, expression);
        return found;
    }

    /** LayoutInflater.from(parent.getContext()).inflate(layout, root, attach), with its checks. */
    public static View l(ViewGroup parent, String paramName, int layout, ViewGroup root, boolean attach,
            String expression) {
        Intrinsics.checkNotNullParameter(parent, paramName);
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
        Intrinsics.checkNotNullExpressionValue(view, expression);
        return view;
    }

    public static String o(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String m(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String y(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String p(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String q(StringBuilder builder, Object a, Object b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /** The null check of a receiver (its getClass()); the caller throws right after. */
    public static void z(Object receiver) {
        receiver.getClass();
    }

    public static void v(Object receiver) {
        receiver.getClass();
    }

    /** The parameter check of an unboxed enum, whose null is 0. */
    public static void s(int value, String paramName) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, paramName);
        }
    }

    /** The value of an unboxed profile FileSectionType (ordinal + 1): DEX_FILES 0 ... AGGREGATION_COUNT 4. */
    public static long e(int type) {
        if (type < 1 || type > 5) {
            throw null;
        }
        return type - 1;
    }

    /** The name of an HTTP request Method. */
    public static String A(fi.iki.elonen.NanoHTTPD.Method method) {
        return A(method.ordinal() + 1);
    }

    /** The name of an unboxed HTTP request Method (ordinal + 1). */
    public static String A(int method) {
        switch (method) {
            case 1: return "GET";
            case 2: return "PUT";
            case 3: return "POST";
            case 4: return "DELETE";
            case 5: return "HEAD";
            case 6: return "OPTIONS";
            case 7: return "TRACE";
            case 8: return "CONNECT";
            case 9: return "PATCH";
            case 10: return "PROPFIND";
            case 11: return "PROPPATCH";
            case 12: return "MKCOL";
            case 13: return "MOVE";
            case 14: return "COPY";
            case 15: return "LOCK";
            case 16: return "UNLOCK";
            default: throw null;
        }
    }
}
