/*
 * Runs a two-stage avatar flow on one class. a receives the picked Uri, puts it under "URI" with
 * id 2131296489 for the nav controller, and then registers a fresh instance of this class through
 * b0 on m() under the same "URI" key. b later receives a bundle, reads "URI" back and hands an
 * UploadAvatarCoroutine for it, along with the fragment's lifecycle scope, to d_2.M.
 */
package app.account;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.y0_2;

import app.support.AppHelpersKt;
import cn.rendanix.app.ui.user.ModifyAvatarFragment;
import com.google.android.material.datepicker.d_2;

public final class AvatarPickerCallback implements androidx.activity.result.b_2, y0_2 {
   public final ModifyAvatarFragment fragment;

   public AvatarPickerCallback(ModifyAvatarFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void a(Object o) {
      Uri uri = (Uri)o;
      int defaultState = ModifyAvatarFragment.DEFAULT_STATE;
      ModifyAvatarFragment fragment = this.fragment;
      d_2.o(fragment, "this$0");
      // A null Uri ends the call without passing anything on or registering a new callback.
      if(uri != null) {
         e1.e0_2 navController = AppHelpersKt.findNavController(fragment);
         Bundle bundle = new Bundle();
         bundle.putParcelable("URI", uri);
         navController.k(2131296489, bundle);
         // The key given here is the same "URI" key that b reads from its incoming bundle.
         fragment.m().b0("URI", fragment, new AvatarPickerCallback(fragment));
      }
   }

   @Override
   public final void b(Bundle bundle, String requestKey) {
      int defaultState = ModifyAvatarFragment.DEFAULT_STATE;
      ModifyAvatarFragment fragment = this.fragment;
      d_2.o(fragment, "this$0");
      d_2.o(requestKey, "<anonymous parameter 0>");
      Uri uri = (Uri)bundle.getParcelable("URI");
      // A bundle without a "URI" entry yields null, and no upload is started.
      if(uri != null) {
         d_2.M(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new UploadAvatarCoroutine(uri, fragment, null), 3);
      }
   }
}
