package sound;

import android.media.SoundPool;

/** The app's SoundPool and the id of its first loaded sound, set by App.onCreate. */
public final class BitmapBlurUtils {
    public static SoundPool soundPool;
    public static int soundId;

    private BitmapBlurUtils() {
    }
}
