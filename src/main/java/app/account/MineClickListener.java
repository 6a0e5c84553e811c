/*
 * Click handler for MineFragment entries, where kind picks one fixed action. Most kinds pass a
 * fixed id with no bundle to k on the fragment's nav controller. Kind 1 chooses between two ids by
 * fragment.isLoggedIn, kind 10 hands an ACTION_VIEW intent for a web address to the fragment's S,
 * and kind 12 sends the bundled help page under "URL". Any kind outside 0 to 14 uses the default
 * id.
 */
package app.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.support.AppHelpersKt;
import cn.rendanix.app.ui.user.MineFragment;
import com.google.android.material.datepicker.d_2;

public final class MineClickListener implements View.OnClickListener {
   public final int kind;
   public final MineFragment fragment;

   public MineClickListener(MineFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Only kind 1 reads this local; kind 8 passes the same id 2131296864 as a literal.
      int loginDestination = 2131296864;
      MineFragment fragment = this.fragment;
      // Kinds 0 and 5 pass the same id, 2131297087, so either can be changed without touching the
      // other only by editing its own branch.
      switch(this.kind) {
      case 0: {
         int defaultValue = MineFragment.DEFAULT_VALUE;
         d_2.o(fragment, "this$0");
         AppHelpersKt.findNavController(fragment).k(2131297087, null);
         return;
      }
      case 1: {
         int defaultValue = MineFragment.DEFAULT_VALUE;
         d_2.o(fragment, "this$0");
         // The flag is read at click time, not at construction: true sends 2131297022 and false
         // sends 2131296864.
         boolean isLoggedIn = fragment.isLoggedIn;
         AppHelpersKt.findNavController(fragment).k(isLoggedIn ? 2131297022 : loginDestination, null);
         return;
      }
      case 2: {
         int defaultValue = MineFragment.DEFAULT_VALUE;
         d_2.o(fragment, "this$0");
         AppHelpersKt.findNavController(fragment).k(2131297136, null);
         return;
      }
      case 3: {
         int defaultValue = MineFragment.DEFAULT_VALUE;
         d_2.o(fragment, "this$0");
         AppHelpersKt.findNavController(fragment).k(2131297434, null);
         return;
      }
      case 4: {
         int defaultValue = MineFragment.DEFAULT_VALUE;
         d_2.o(fragment, "this$0");
         AppHelpersKt.findNavController(fragment).k(2131297015, null);
         return;
      }
      case 5: {
         int defaultValue = MineFragment.DEFAULT_VALUE;
         d_2.o(fragment, "this$0");
         AppHelpersKt.findNavController(fragment).k(2131297087, null);
         return;
      }
      case 6: {
         int defaultValue = MineFragment.DEFAULT_VALUE;
         d_2.o(fragment, "this$0");
         AppHelpersKt.findNavController(fragment).k(2131297209, null);
         return;
      }
      case 7: {
         int defaultValue = MineFragment.DEFAULT_VALUE;
         d_2.o(fragment, "this$0");
         AppHelpersKt.findNavController(fragment).k(2131297422, null);
         return;
      }
      case 8: {
         int defaultValue = MineFragment.DEFAULT_VALUE;
         d_2.o(fragment, "this$0");
         AppHelpersKt.findNavController(fragment).k(2131296864, null);
         return;
      }
      case 9: {
         int defaultValue = MineFragment.DEFAULT_VALUE;
         d_2.o(fragment, "this$0");
         AppHelpersKt.findNavController(fragment).k(2131297131, null);
         return;
      }
      case 10: {
         int defaultValue = MineFragment.DEFAULT_VALUE;
         d_2.o(fragment, "this$0");
         // The intent carries no extras or flags; it is built from the parsed address and passed
         // straight to the fragment's S.
         fragment.S(new Intent("android.intent.action.VIEW", Uri.parse("http://bbs.studyapp.example")));
         return;
      }
      case 11: {
         int defaultValue = MineFragment.DEFAULT_VALUE;
         d_2.o(fragment, "this$0");
         AppHelpersKt.findNavController(fragment).k(2131296370, null);
         return;
      }
      case 12: {
         int defaultValue = MineFragment.DEFAULT_VALUE;
         d_2.o(fragment, "this$0");
         e1.e0_2 navController = AppHelpersKt.findNavController(fragment);
         Bundle bundle = new Bundle();
         // This uses the same "URL" key and id 2131296432 as AgreementSpan, here with the bundled
         // help page.
         bundle.putString("URL", "file:///android_asset/html/help.html");
         navController.k(2131296432, bundle);
         return;
      }
      case 13: {
         int defaultValue = MineFragment.DEFAULT_VALUE;
         d_2.o(fragment, "this$0");
         AppHelpersKt.findNavController(fragment).k(2131297208, null);
         return;
      }
      case 14: {
         int defaultValue = MineFragment.DEFAULT_VALUE;
         d_2.o(fragment, "this$0");
         AppHelpersKt.findNavController(fragment).k(2131296476, null);
         return;
      }
      // Any kind not listed above, for example 15 or -1, lands here.
      default: {
         int defaultValue = MineFragment.DEFAULT_VALUE;
         d_2.o(fragment, "this$0");
         AppHelpersKt.findNavController(fragment).k(2131296271, null);
         return;
      }
      }
   }
}
