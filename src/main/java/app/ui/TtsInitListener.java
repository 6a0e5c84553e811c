/*
 * Finishes TextToSpeech setup for the two reading screens once the engine reports its init status.
 * Index 0 treats the owner as a NoteCardFragment, and any other index treats it as a
 * ReadAloudDialogFragment. Both branches do the same with that fragment's textToSpeech. On status
 * 0 they set the language to Locale.CHINA and show a short toast when setLanguage returns anything
 * but 0 or 1. Any other status is ignored.
 */
package app.ui;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import androidx.fragment.app.p_2;

import com.google.android.material.datepicker.d_2;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final int index;
    /**
     * Typed as p_2 so one class serves both fragments; the cast in onInit throws a
     * ClassCastException if index and owner type do not match.
     */
    public final p_2 owner;

    public TtsInitListener(p_2 fragment, int index) {
        this.index = index;
        this.owner = fragment;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        int kind = this.index;
        p_2 fragment = this.owner;
        switch (kind) {
            case 0:
                NoteCardFragment noteFragment = (NoteCardFragment) fragment;
                int noteIndex = NoteCardFragment.DEFAULT_INDEX;
                d_2.o(noteFragment, "this$0");
                // A nonzero status returns without setting a language or showing a message.
                if (status == 0) {
                    TextToSpeech textToSpeech = noteFragment.textToSpeech;
                    // A null engine reference has its name passed to f0 and ends at throw null.
                    if (textToSpeech == null) {
                        d_2.f0("textToSpeech");
                        throw null;
                    }
                    int language = textToSpeech.setLanguage(Locale.CHINA);
                    // Example: setLanguage returning 2 or -2 shows the toast, while 0 or 1 returns
                    // silently.
                    if (language != 1 && language != 0) {
                        Toast.makeText(noteFragment.k(), "TTS暂时不支持这种语音的朗读！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
                return;
            default:
                ReadAloudDialogFragment readFragment = (ReadAloudDialogFragment) fragment;
                int readIndex = ReadAloudDialogFragment.DEFAULT_INDEX;
                d_2.o(readFragment, "this$0");
                // Same steps as the index 0 branch, but applied to the ReadAloudDialogFragment's
                // textToSpeech.
                if (status == 0) {
                    TextToSpeech readSpeech = readFragment.textToSpeech;
                    if (readSpeech == null) {
                        d_2.f0("textToSpeech");
                        throw null;
                    }
                    int readLanguage = readSpeech.setLanguage(Locale.CHINA);
                    if (readLanguage != 1 && readLanguage != 0) {
                        Toast.makeText(readFragment.k(), "TTS暂时不支持这种语音的朗读！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
