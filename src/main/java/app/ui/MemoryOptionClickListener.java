/*
 * Handles clicks for the five controls of MemoryPlusFragment, and index picks the behaviour.
 * Indexes 1, 2 and 3 set the fragment's memoryPlus to 5, 10 or 15, mark that option selected and
 * clear the other two, so the three views act as a radio group. Index 0 calls U(false, false) on
 * the fragment. Any other index puts memoryPlus in a Bundle and passes it to a0 on the manager
 * from m() before calling U(false, false).
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.t0_2;

import com.google.android.material.datepicker.d_2;

public final class MemoryOptionClickListener implements View.OnClickListener {
   /**
    * MemoryPlusFragment passes 0 for closeButton, 1 to 3 for the 5, 10 and 15 views, and 4 for
    * memoryStartText; any value outside 0 to 3 takes the default branch.
    */
   public final int index;
   public final MemoryPlusFragment owner;

   public MemoryOptionClickListener(MemoryPlusFragment fragment, int index) {
      this.index = index;
      this.owner = fragment;
   }

   @Override
   public final void onClick(View view) {
      int action = this.index;
      MemoryPlusFragment fragment = this.owner;
      switch(action) {
      case 0:
         action = MemoryPlusFragment.DEFAULT_INDEX;
         d_2.o(fragment, "this$0");
         fragment.U(false, false);
         break;
      case 1:
         action = MemoryPlusFragment.DEFAULT_INDEX;
         d_2.o(fragment, "this$0");
         // memoryPlus is written before the views are touched, so the value changes even if a view
         // field is null and the click then throws.
         fragment.memoryPlus = 5;
         TextView option = fragment.plus5Text;
         if(option != null) {
            option.setSelected(true);
            option = fragment.plus10Text;
            if(option != null) {
               option.setSelected(false);
               TextView lastOption = fragment.plus15Text;
               if(lastOption != null) {
                  lastOption.setSelected(false);
                  break;
               } else {
                  d_2.f0("tvPlus15");
               }
            } else {
               d_2.f0("tvPlus10");
            }
         } else {
            d_2.f0("tvPlus5");
         }

         // Reached only when one of the three option fields is null; the successful path leaves
         // the switch through break.
         throw null;
      case 2:
         action = MemoryPlusFragment.DEFAULT_INDEX;
         d_2.o(fragment, "this$0");
         fragment.memoryPlus = 10;
         TextView middleOption = fragment.plus5Text;
         if(middleOption != null) {
            middleOption.setSelected(false);
            middleOption = fragment.plus10Text;
            if(middleOption != null) {
               middleOption.setSelected(true);
               TextView lastOption = fragment.plus15Text;
               if(lastOption != null) {
                  lastOption.setSelected(false);
                  break;
               } else {
                  d_2.f0("tvPlus15");
               }
            } else {
               d_2.f0("tvPlus10");
            }
         } else {
            d_2.f0("tvPlus5");
         }

         throw null;
      case 3:
         action = MemoryPlusFragment.DEFAULT_INDEX;
         d_2.o(fragment, "this$0");
         fragment.memoryPlus = 15;
         TextView firstOption = fragment.plus5Text;
         if(firstOption != null) {
            firstOption.setSelected(false);
            firstOption = fragment.plus10Text;
            if(firstOption != null) {
               firstOption.setSelected(false);
               TextView lastOption = fragment.plus15Text;
               if(lastOption != null) {
                  lastOption.setSelected(true);
                  break;
               } else {
                  d_2.f0("tvPlus15");
               }
            } else {
               d_2.f0("tvPlus10");
            }
         } else {
            d_2.f0("tvPlus5");
         }

         throw null;
      default:
         action = MemoryPlusFragment.DEFAULT_INDEX;
         d_2.o(fragment, "this$0");
         // Deliver the chosen amount to the parent and close
         t0_2 manager = fragment.m();
         Bundle result = new Bundle();
         // memoryPlus holds the last option picked, or 5 if no option was clicked, because the
         // fragment starts it at 5.
         result.putInt("MEMORY_PLUS", fragment.memoryPlus);
         // The same string MEMORY_PLUS is used as the bundle entry and as a0's second argument, so
         // a receiver must use that name for both.
         manager.a0(result, "MEMORY_PLUS");
         fragment.U(false, false);
      }

   }
}
