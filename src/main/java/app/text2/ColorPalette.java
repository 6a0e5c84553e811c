/*
 * Holds a static list of nine fixed colour integers, built as an ArrayList through
 * LayerBaseView.toArrayList and shared by every user of the class.
 */
package app.text2;

import app.layer.LayerBaseView;

import java.util.ArrayList;

public abstract class ColorPalette {

    public static final ArrayList colors = LayerBaseView.toArrayList(new Integer[]{
            -38294,
            -23296,
            -16728065,
            -16724271,
            -12156236,
            -9656627,
            -4565549,
            -11579569,
            -5230496
    });
}
