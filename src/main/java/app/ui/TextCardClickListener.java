/*
 * Click handler for ReadAloudDialogFragment. Index 0 calls U(false, false) on it. Any other index
 * toggles reading of the fragment's text through its textToSpeech: it stops playback when the
 * engine is speaking and otherwise passes text to speak. It works like NoteCardClickListener, but
 * reads a plain string instead of a Note's content.
 */
package app.ui;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.google.android.material.datepicker.d_2;

public final class TextCardClickListener implements View.OnClickListener {
   public final int index;
   public final ReadAloudDialogFragment owner;

   public TextCardClickListener(ReadAloudDialogFragment fragment, int index) {
      this.index = index;
      this.owner = fragment;
   }

   @Override
   public final void onClick(View view) {
      int action = this.index;
      ReadAloudDialogFragment fragment = this.owner;
      switch(action) {
      case 0:
         action = ReadAloudDialogFragment.DEFAULT_INDEX;
         d_2.o(fragment, "this$0");
         fragment.U(false, false);
         break;
      default:
         action = ReadAloudDialogFragment.DEFAULT_INDEX;
         d_2.o(fragment, "this$0");
         // Toggle reading the text aloud
         TextToSpeech speech = fragment.textToSpeech;
         if(speech != null) {
            // Example: a first click with an idle engine calls speak on text, a click while it is
            // still speaking calls stop, and the next click reads the whole text again.
            if(speech.isSpeaking()) {
               speech = fragment.textToSpeech;
               if(speech != null) {
                  speech.stop();
                  return;
               }

               d_2.f0("textToSpeech");
            } else {
               speech = fragment.textToSpeech;
               if(speech != null) {
                  String text = fragment.text;
                  if(text != null) {
                     speech.speak(text, 1, (Bundle)null, (String)null);
                     return;
                  }

                  d_2.f0("text");
               } else {
                  d_2.f0("textToSpeech");
               }
            }
         } else {
            d_2.f0("textToSpeech");
         }

         // Reached when textToSpeech or text is null, after its name goes to f0.
         throw null;
      }

   }
}
