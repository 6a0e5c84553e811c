/*
 * Holds the content holder that LoadContentCoroutine fills with the segments of a text. The field
 * is final, so the holder is created once and never replaced.
 */
package app.note.load;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

public final class ContentViewModel extends a1_2 {
    public final m0_2 content;

    public ContentViewModel() {
        m0_2 liveData = new m0_2();
        this.content = liveData;
    }
}
