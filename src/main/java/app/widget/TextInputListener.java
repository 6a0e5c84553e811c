package app.widget;

/** Receives the text an input method commits into a view that edits text itself. */
public interface TextInputListener {
    void insertText(CharSequence text);
}
