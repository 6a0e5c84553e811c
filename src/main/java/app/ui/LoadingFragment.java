package app.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.p_2;

import com.airbnb.lottie.LottieAnimationView;

import com.google.android.material.datepicker.d_2;

import imaging.BitmapBlurUtils;

public final class LoadingFragment extends p_2 {
   /**
    * Default message, used when no ARG_LOADING_MESSAGE argument is given.
    */
   public String loadingMessage = "\u52a0\u8f7d\u4e2d\u2026\u2026";
   public TextView messageText;

   @Override
   public final void I(View view) {
      d_2.o(view, "view");
      TextView message = this.messageText;
      // A null messageText means y has not stored the view; its name goes to f0 and the method
      // throws.
      if(message == null) {
         d_2.f0("tvMessage");
         throw null;
      } else {
         message.setText(this.loadingMessage);
      }
   }

   @Override
   public final void x(Bundle savedInstanceState) {
      super.x(savedInstanceState);
      this.X(2132017457);
      Bundle arguments = this.m;
      if(arguments != null) {
         String value = arguments.getString("ARG_LOADING_MESSAGE");
         // A missing or null value keeps the default, while an empty string would replace it.
         if(value != null) {
            this.loadingMessage = value;
         }
      }

   }

   @Override
   public final View y(LayoutInflater inflater, ViewGroup container) {
      d_2.o(inflater, "inflater");
      View view = inflater.inflate(2131492938, container, false);
      View found = view.findViewById(2131296866);
      d_2.n(found, "findViewById(R.id.lottie_view)");
      LottieAnimationView lottieView = (LottieAnimationView)found;
      found = view.findViewById(2131297339);
      d_2.n(found, "findViewById(R.id.tv_message)");
      this.messageText = (TextView)found;
      // Blurred screenshot of the activity as the dialog background
      Activity activity = this.g();
      // With no activity or window the layout keeps its own background.
      if(activity != null) {
         Window window = activity.getWindow();
         if(window != null) {
            View decorView = window.getDecorView();
            // The bitmap takes the decor view's current size, so the snapshot shows the screen as
            // it is when y runs.
            Bitmap bitmap = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(), Bitmap.Config.ARGB_8888);
            decorView.draw(new Canvas(bitmap));
            d_2.n(bitmap, "bitmap");
            Drawable background = new BitmapDrawable(view.getResources(), BitmapBlurUtils.blur(bitmap));
            view.setBackground(background);
         }
      }

      return view;
   }
}
