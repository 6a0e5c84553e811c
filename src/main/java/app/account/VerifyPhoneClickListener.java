/*
 * Click handler for VerifyPhoneFragment with two kinds. Kind 0 checks the typed code against
 * fragment.authCode, which ResultCallback fills in when a result has code 200, and only on a match
 * passes id 2131296911 to the nav controller. Any other kind requests a code for the user's phone
 * through FetchCaptchaCoroutine, makes the code view unclickable and starts the fragment's
 * listener.
 */
package app.account;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.support.AppHelpersKt;
import cn.rendanix.app.data.entity.User;
import cn.rendanix.app.ui.user.VerifyPhoneFragment;
import com.google.android.material.datepicker.d_2;

public final class VerifyPhoneClickListener implements View.OnClickListener {
   public final int kind;
   public final VerifyPhoneFragment fragment;

   public VerifyPhoneClickListener(VerifyPhoneFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      VerifyPhoneFragment fragment = this.fragment;
      switch(this.kind) {
      case 0: {
         int defaultIndex = VerifyPhoneFragment.defaultIndex;
         d_2.o(fragment, "this$0");
         EditText authCodeInput = fragment.authCodeInput;
         if(authCodeInput == null) {
            d_2.f0("etAuthCode");
            throw null;
         }
         // The typed text and authCode go to d_2.d. When it returns false, a short toast is shown
         // and nothing else happens.
         if(!d_2.d(authCodeInput.getText().toString(), fragment.authCode)) {
            Toast.makeText(fragment.k(), "请填写正确验证码", Toast.LENGTH_SHORT).show();
         } else {
            AppHelpersKt.findNavController(fragment).k(2131296911, null);
         }
         return;
      }
      default: {
         int defaultIndex = VerifyPhoneFragment.defaultIndex;
         d_2.o(fragment, "this$0");
         CaptchaViewModel viewModel = fragment.viewModel;
         if(viewModel == null) {
            d_2.f0("viewModel");
            throw null;
         }
         User user = fragment.user;
         if(user == null) {
            d_2.f0("user");
            throw null;
         }
         String phone = user.getPhone();
         d_2.o(phone, "phone");
         // The coroutine gets the phone and the view model, and the scope comes from the view
         // model rather than the fragment.
         d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new FetchCaptchaCoroutine(phone, viewModel, null), 3);
         View authCodeView = fragment.authCodeView;
         if(authCodeView == null) {
            d_2.f0("tvAuthCode");
            throw null;
         }
         // Making the view unclickable stops repeat taps from starting FetchCaptchaCoroutine
         // again; nothing in this class makes it clickable again.
         authCodeView.setClickable(false);
         fragment.listener.start();
         return;
      }
      }
   }
}
