/*
 * Click handler for UserInfoFragment views. Kind 0 calls n on the fragment's nav controller, and
 * kinds 1 and 2 pass ids 2131296910 and 2131296909 to its k. Every other kind passes 2131297423,
 * and no kind sends a bundle.
 */
package app.account;

import android.view.View;

import app.support.AppHelpersKt;
import cn.rendanix.app.ui.user.UserInfoFragment;
import com.google.android.material.datepicker.d_2;

public final class UserInfoClickListener implements View.OnClickListener {
   public final int kind;
   public final UserInfoFragment fragment;

   public UserInfoClickListener(UserInfoFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      UserInfoFragment fragment = this.fragment;
      // The kind is fixed at construction, so negative or large values such as 7 take the default
      // branch.
      switch(this.kind) {
      case 0: {
         int defaultIndex = UserInfoFragment.defaultIndex;
         d_2.o(fragment, "this$0");
         AppHelpersKt.findNavController(fragment).n();
         return;
      }
      case 1: {
         int defaultIndex = UserInfoFragment.defaultIndex;
         d_2.o(fragment, "this$0");
         AppHelpersKt.findNavController(fragment).k(2131296910, null);
         return;
      }
      case 2: {
         int defaultIndex = UserInfoFragment.defaultIndex;
         d_2.o(fragment, "this$0");
         AppHelpersKt.findNavController(fragment).k(2131296909, null);
         return;
      }
      default: {
         int defaultIndex = UserInfoFragment.defaultIndex;
         d_2.o(fragment, "this$0");
         AppHelpersKt.findNavController(fragment).k(2131297423, null);
         return;
      }
      }
   }
}
