package color;

/** Told of each colour a colour picker moves to. */
public interface OnColorChangedListener {
    void onColorChanged(int color, boolean fromUser, boolean propagate);
}
