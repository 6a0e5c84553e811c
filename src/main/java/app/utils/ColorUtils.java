package app.utils;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** Badge colours of a card's familiarity (its level in the memory cycle), red to green. */
public final class ColorUtils {
    private static final int LEVELS = 16;
    public static final List<Integer> familiarColors = new ArrayList<>();

    static {
        for (int level = 0; level < LEVELS; level++) {
            familiarColors.add(Color.HSVToColor(new float[]{120f * level / (LEVELS - 1), 0.7f, 0.85f}));
        }
    }

    private ColorUtils() {
    }
}
