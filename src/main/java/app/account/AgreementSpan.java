/*
 * A ClickableSpan for a LoginFragment whose kind selects one of two bundled HTML pages: the
 * privacy page for 0, and the agreement page for any other value. A click puts that page's asset
 * address under "URL" in a bundle and passes it with id 2131296432 to k on the fragment's nav
 * controller. Drawing keeps the inherited link style but turns the underline off.
 */
package app.account;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.support.AppHelpersKt;
import cn.rendanix.app.ui.user.LoginFragment;
import com.google.android.material.datepicker.d_2;

public final class AgreementSpan extends ClickableSpan {
   /**
    * 0 selects the privacy page, and every other value selects the agreement page; the value is
    * fixed at construction.
    */
   public final int kind;
   public final LoginFragment fragment;

   public AgreementSpan(LoginFragment fragment, int kind) {
      super();
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // The nav controller is looked up on each click rather than stored. The clicked view plays
      // no part in choosing the page.
      switch(this.kind) {
      case 0: {
         d_2.o(view, "view");
         e1.e0_2 navController = AppHelpersKt.findNavController(this.fragment);
         Bundle bundle = new Bundle();
         bundle.putString("URL", "file:///android_asset/html/privacy.html");
         navController.k(2131296432, bundle);
         return;
      }
      default: {
         d_2.o(view, "view");
         e1.e0_2 navController = AppHelpersKt.findNavController(this.fragment);
         Bundle bundle = new Bundle();
         bundle.putString("URL", "file:///android_asset/html/agreement.html");
         navController.k(2131296432, bundle);
         return;
      }
      }
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      // Both branches are the same. ClickableSpan's own updateDrawState sets the link colour and
      // an underline, and the underline is then switched off, so this order must be kept.
      switch(this.kind) {
      case 0:
         d_2.o(paint, "ds");
         super.updateDrawState(paint);
         paint.setUnderlineText(false);
         return;
      default:
         d_2.o(paint, "ds");
         super.updateDrawState(paint);
         paint.setUnderlineText(false);
         return;
      }
   }
}
