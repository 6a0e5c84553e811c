package app.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.p_2;

import cn.rendanix.app.data.entity.Note;

import com.google.android.material.datepicker.d_2;

import java.io.Serializable;

import imaging.BitmapBlurUtils;

public final class NoteCardFragment extends p_2 {
    public static final int DEFAULT_INDEX = 0;
    public ImageView closeButton;
    public Note note;
    public TextView cardText;
    public ImageView playButton;
    /**
     * Created in x and used by TtsInitListener to set the language and by NoteCardClickListener to
     * speak or stop; onDestroy releases it.
     */
    public TextToSpeech textToSpeech;

    @Override // androidx.fragment.app.p_2
    public final void I(View view) {
        d_2.o(view, "view");
        TextView textView = this.cardText;
        String content = null;
        // cardText comes from y; if it or note is null, the name goes to f0 and the method throws.
        if (textView == null) {
            d_2.f0("tvCardText");
            throw null;
        }
        Note note = this.note;
        if (note != null) {
            content = note.getContent();
        } else {
            d_2.f0("note");
            throw null;
        }
        textView.setText(content);
        // closeButton gets index 0 and playButton index 1, matching the switch in
        // NoteCardClickListener.
        ImageView imageView = this.closeButton;
        if (imageView != null) {
            imageView.setOnClickListener(new NoteCardClickListener(this, 0));
            ImageView imageView2 = this.playButton;
            if (imageView2 != null) {
                imageView2.setOnClickListener(new NoteCardClickListener(this, 1));
            } else {
                d_2.f0("ivPlay");
                throw null;
            }
        } else {
            d_2.f0("ivClose");
            throw null;
        }
    }

    @Override // androidx.fragment.app.p_2
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        X(2132017457);
        Bundle arguments = this.m;
        Serializable serializable = null;
        if (arguments != null) {
            // getSerializable returns null for a missing key, which leaves note null; a value of
            // another type fails the cast with a ClassCastException.
            serializable = arguments.getSerializable("NOTE");
        }
        if (serializable != null) {
            this.note = (Note) serializable;
        }
        // TtsInitListener with index 0 casts its owner to NoteCardFragment, so that index must
        // stay paired with this class; its callback arrives only after the engine reports its
        // status.
        this.textToSpeech = new TextToSpeech(k(), new TtsInitListener(this, 0));
    }

    @Override
    public final void onDestroy() {
        // stop comes before shutdown so that any playback ends before the engine is released; the
        // null check covers a destroy before x has created it.
        if (this.textToSpeech != null) {
            this.textToSpeech.stop();
            this.textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    @Override // androidx.fragment.app.p_2
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        View view = inflater.inflate(2131492947, container, false);
        View findViewById = view.findViewById(2131296679);
        d_2.n(findViewById, "findViewById(R.id.iv_close)");
        this.closeButton = (ImageView) findViewById;
        View findViewById2 = view.findViewById(2131296712);
        d_2.n(findViewById2, "findViewById(R.id.iv_play)");
        this.playButton = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(2131297282);
        d_2.n(findViewById3, "findViewById(R.id.tv_card_text)");
        this.cardText = (TextView) findViewById3;
        // Blurred screenshot of the activity as the dialog background
        Activity activity = g();
        // Without an activity or window the layout keeps its own background.
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                // The bitmap takes the decor view's current size, so it must already be laid out.
                Bitmap bitmap = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(), Bitmap.Config.ARGB_8888);
                decorView.draw(new Canvas(bitmap));
                d_2.n(bitmap, "bitmap");
                view.setBackground(new BitmapDrawable(view.getResources(), BitmapBlurUtils.blur(bitmap)));
            }
        }
        return view;
    }
}
