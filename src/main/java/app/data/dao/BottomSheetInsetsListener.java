/*
 * Holds two untyped values, first and second, whose meaning depends on the constructor used, and
 * uses them in two unrelated roles. As an insets listener it reads a SheetInsetsHandler and a
 * SidePadding, then copies window insets into the handler's BottomSheetBehavior and into the
 * view's padding and margins. As a response converter it reads a JsonMapper and a TypeReader and
 * decodes an HttpBody. Other constructors store an int array paired with a float array, or a
 * Database with a MultiUpdateAdapter that the DAO task classes read back. Each method casts first
 * and second, so the object must be built with the constructor that stores the types that method
 * expects.
 */
package app.data.dao;

import android.view.View;
import android.view.ViewGroup;

import app.convert.ResponseConverter;
import app.graphics.InsetsValue;
import app.http.BodyReader;
import app.http.HttpBody;
import app.invalidation.Database;
import app.invalidation.SheetInsetsHandler;
import app.json.JsonFormatException;
import app.json.JsonMapper;
import app.json.TypeReader;
import app.layout.SidePadding;
import app.stream.JsonStreamReader;
import app.util.CharsetHelper;
import app.view.InsetsListener;
import app.view.WindowInsetsImpl;
import app.view.WindowInsetsState;
import app.work.MultiUpdateAdapter;

import app.layout.BottomSheetBehavior;
import com.google.android.material.datepicker.d_2;

import java.util.ArrayList;

public final class BottomSheetInsetsListener implements InsetsListener, ResponseConverter {
    /**
     * Untyped so one class can serve each role; each method casts them to the types its matching
     * constructor stored.
     */
    public final Object first;
    public final Object second;
    // The database, under the name the memory statistics queries read it by.
    public Object primary;
    // The names the call classes (DaoCall, CountCall, BookCall, RelationCall) read the database and adapters by.
    public Object __db;
    public Object __memoryAdapter;

    public BottomSheetInsetsListener(int i, int i2) {
        // Each int is paired with the float at the same index: two ints with 0 and 1.
        this.first = new int[]{i, i2};
        this.second = new float[]{0.0f, 1.0f};
    }

    public BottomSheetInsetsListener(int i, int i2, int i3) {
        // Three ints with 0, 0.5 and 1, evenly spaced.
        this.first = new int[]{i, i2, i3};
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }

    public BottomSheetInsetsListener(ArrayList arrayList, ArrayList arrayList2) {
        // Copies two parallel lists into primitive arrays; the second list needs at least as many
        // entries as the first, and no element may be null because each is unboxed.
        int size = arrayList.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.first)[i] = (Integer) arrayList.get(i);
            ((float[]) this.second)[i] = (Float) arrayList2.get(i);
        }
    }

    public BottomSheetInsetsListener(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public BottomSheetInsetsListener(Database database) {
        this.first = database;
        // The adapter is given this object as its owner after first is set; primary, __db and
        // __memoryAdapter are aliases of the two values stored here.
        this.second = new MultiUpdateAdapter(this, database, 1);
        this.primary = database;
        this.__db = database;
        this.__memoryAdapter = this.second;
    }

    @Override
    public final WindowInsetsState onApplyInsets(View view, WindowInsetsState insets) {
        SheetInsetsHandler handler = (SheetInsetsHandler) this.first;
        SidePadding padding = (SidePadding) this.second;
        int start = padding.start;
        int end = padding.end;
        int bottom = padding.bottom;
        WindowInsetsImpl impl = insets.impl;
        // Both inset sets are read up front: systemInsets feeds padding, margins and the top
        // value, while gestureInsets is only used for the bottom value stored when gesture insets
        // are enabled.
        InsetsValue systemInsets = impl.getInsets(7);
        InsetsValue gestureInsets = impl.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) handler.behavior;
        // w takes the system top inset on every call, before any flag is checked.
        bottomSheetBehavior.w = systemInsets.top;
        boolean MaterialContainer = d_2.K(view);
        // Start from the view's current padding so any side whose flag is off keeps its value.
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (bottomSheetBehavior.o) {
            int insetBottom = insets.bottomInset();
            bottomSheetBehavior.v = insetBottom;
            // Example: a bottom inset of 48 with a saved bottom of 12 gives bottom padding 60.
            paddingBottom = insetBottom + bottom;
        }
        if (bottomSheetBehavior.p) {
            // Example: start 16, end 8 and a left inset of 24 give 40, or 32 when the d_2.K flag
            // is set and end is used instead.
            paddingLeft = (MaterialContainer ? end : start) + systemInsets.left;
        }
        if (bottomSheetBehavior.q) {
            int right = systemInsets.right;
            // With the flag set the sides swap, so right padding uses start; end is overwritten
            // here, after the left padding has already read it.
            if (MaterialContainer) {
                end = start;
            }
            paddingRight = end + right;
        }
        boolean changed = false;
        // Each enabled margin is set to the matching system inset, and changed records whether any
        // value actually differed.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (bottomSheetBehavior.s) {
            int leftMargin = marginLayoutParams.leftMargin;
            int left = systemInsets.left;
            if (leftMargin != left) {
                marginLayoutParams.leftMargin = left;
                changed = true;
            }
        }
        if (bottomSheetBehavior.t) {
            int rightMargin = marginLayoutParams.rightMargin;
            int right = systemInsets.right;
            if (rightMargin != right) {
                marginLayoutParams.rightMargin = right;
                changed = true;
            }
        }
        if (bottomSheetBehavior.u) {
            int topMargin = marginLayoutParams.topMargin;
            int top = systemInsets.top;
            if (topMargin != top) {
                marginLayoutParams.topMargin = top;
                changed = true;
            }
        }
        // setLayoutParams requests a new layout, so it is only called when a margin changed.
        if (changed) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is kept as the view had it; only left, right and bottom are driven by
        // insets.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean gestures = handler.applyGestureInsets;
        if (gestures) {
            bottomSheetBehavior.m = gestureInsets.bottom;
        }
        // K() is run only when the o flag or gesture insets caused a value to be stored above.
        if (bottomSheetBehavior.o || gestures) {
            bottomSheetBehavior.K();
        }
        // The same insets object is returned unmodified.
        return insets;
    }

    @Override
    public final Object convert(Object obj) {
        HttpBody body = (HttpBody) obj;
        JsonMapper mapper = (JsonMapper) this.first;
        BodyReader reader = body.reader;
        // The reader is created once per body, with the charset taken from the body's media type,
        // and cached on the body so a later read reuses it.
        if (reader == null) {
            reader = new BodyReader(body.source(), CharsetHelper.resolve(body.mediaType()));
            body.reader = reader;
        }
        JsonStreamReader jsonReader = new JsonStreamReader(reader);
        // Leniency follows the mapper's setting.
        jsonReader.lenient = mapper.lenient;
        try {
            TypeReader typeReader = (TypeReader) this.second;
            // After the value is read the stream must be at its end; anything left over, such as a
            // second top-level value, raises JsonFormatException.
            Object result = typeReader.read(jsonReader);
            // 10 marks the end of the document
            if (jsonReader.peek() == 10) {
                return result;
            }
            throw new JsonFormatException("JSON document was not fully consumed.");
        } finally {
            // The body is closed whether reading succeeds, throws, or finds trailing content.
            body.close();
        }
    }
}
