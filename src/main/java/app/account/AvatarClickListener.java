package app.account;

import android.view.View;

import app.support.AppHelpersKt;
import cn.rendanix.app.ui.user.ModifyAvatarFragment;
import com.google.android.material.datepicker.d_2;

public final class AvatarClickListener implements View.OnClickListener {
   public final int kind;
   public final ModifyAvatarFragment fragment;

   public AvatarClickListener(ModifyAvatarFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ModifyAvatarFragment fragment = this.fragment;
      switch(this.kind) {
      case 0: {
         int defaultState = ModifyAvatarFragment.DEFAULT_STATE;
         d_2.o(fragment, "this$0");
         AppHelpersKt.findNavController(fragment).n();
         return;
      }
      default: {
         int defaultState = ModifyAvatarFragment.DEFAULT_STATE;
         d_2.o(fragment, "this$0");
         // The picker is reached through the fragment at click time, so it must have been set up
         // before the first click.
         fragment.avatarPicker.launch("image/*");
         return;
      }
      }
   }
}
