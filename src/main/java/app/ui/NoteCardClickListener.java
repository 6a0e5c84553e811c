/*
 * Click handler for NoteCardFragment. Index 0 calls U(false, false) on the fragment. Any other
 * index toggles speech of the note's content through the fragment's TextToSpeech: it stops the
 * engine if it is speaking and otherwise starts it. textToSpeech and note must both be set, or the
 * click ends at throw null.
 */
package app.ui;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;

import cn.rendanix.app.data.entity.Note;

import com.google.android.material.datepicker.d_2;

public final class NoteCardClickListener implements View.OnClickListener {
   public final int index;
   public final NoteCardFragment owner;

   public NoteCardClickListener(NoteCardFragment fragment, int index) {
      this.index = index;
      this.owner = fragment;
   }

   @Override
   public final void onClick(View view) {
      int action = this.index;
      NoteCardFragment fragment = this.owner;
      switch(action) {
      case 0:
         action = NoteCardFragment.DEFAULT_INDEX;
         d_2.o(fragment, "this$0");
         fragment.U(false, false);
         break;
      default:
         action = NoteCardFragment.DEFAULT_INDEX;
         d_2.o(fragment, "this$0");
         // Toggle reading the note aloud
         TextToSpeech speech = fragment.textToSpeech;
         if(speech != null) {
            // isSpeaking decides the toggle, so a click during playback stops it rather than
            // calling speak again.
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
                  Note note = fragment.note;
                  if(note != null) {
                     speech.speak(note.getContent(), 1, (Bundle)null, (String)null);
                     return;
                  }

                  d_2.f0("note");
               } else {
                  d_2.f0("textToSpeech");
               }
            }
         } else {
            d_2.f0("textToSpeech");
         }

         // Reached when textToSpeech or note is null, after its name goes to f0.
         throw null;
      }

   }
}
