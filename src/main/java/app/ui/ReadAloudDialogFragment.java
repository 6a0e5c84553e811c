package app.ui;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.p_2;

import com.google.android.material.datepicker.d_2;

/**
 * Dialog that shows a card's text ("TEXT" argument) with a play button that reads it aloud
 * through TextToSpeech, and a close button. Same layout as the note card dialog.
 */
public final class ReadAloudDialogFragment extends p_2 {
    public static final int DEFAULT_INDEX = 0;
    public String text;
    public TextToSpeech textToSpeech;
    public TextView cardText;
    public ImageView closeButton;
    public ImageView playButton;

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        X(2132017457);
        // this.m holds the arguments; when they are absent, text stays null and the TextView shows
        // empty text.
        Bundle arguments = this.m;
        if (arguments != null) {
            this.text = arguments.getString("TEXT");
        }
        // The engine starts initializing before any view exists; TtsInitListener kind 1 gets its
        // status with this fragment.
        this.textToSpeech = new TextToSpeech(k(), new TtsInitListener(this, 1));
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        View view = inflater.inflate(2131492947, container, false);
        this.closeButton = (ImageView) view.findViewById(2131296679);
        this.playButton = (ImageView) view.findViewById(2131296712);
        this.cardText = (TextView) view.findViewById(2131297282);
        return view;
    }

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        // This uses cardText, closeButton and playButton, so y must already have set them.
        this.cardText.setText(this.text);
        this.closeButton.setOnClickListener(new TextCardClickListener(this, 0));
        this.playButton.setOnClickListener(new TextCardClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        // The null check covers a destroy before x created the engine; stop ends any speech and
        // shutdown releases the engine.
        if (this.textToSpeech != null) {
            this.textToSpeech.stop();
            this.textToSpeech.shutdown();
        }
        super.onDestroy();
    }
}
