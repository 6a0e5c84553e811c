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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.p_2;

import app.book.ActionClickListener;

import com.google.android.material.datepicker.d_2;

import imaging.BitmapBlurUtils;

public final class DebugTextFragment extends p_2 {
   public static final int DEFAULT_INDEX = 0;
   public ImageView closeButton;
   public TextView debugText;
   public String text;

   @Override
   public final void I(View view) {
      d_2.o(view, "view");
      TextView debugView = this.debugText;
      String value;
      // If debugText, text or closeButton is null, its name goes to f0 and control then reaches
      // throw null, which raises a NullPointerException.
      if(debugView == null) {
         d_2.f0("tvDebug");
      } else {
         value = this.text;
         if(value != null) {
            debugView.setText(value);
            View close = this.closeButton;
            if(close != null) {
               close.setOnClickListener(new ActionClickListener(19, this));
               return;
            }

            d_2.f0("ivClose");
         } else {
            d_2.f0("text");
         }
      }

      throw null;
   }

   @Override
   public final void x(Bundle savedInstanceState) {
      super.x(savedInstanceState);
      this.X(2132017457);
      Bundle arguments = this.m;
      if(arguments != null) {
         String value = arguments.getString("TEXT");
         if(value != null) {
            this.text = value;
         }
      }

   }

   @Override
   public final View y(LayoutInflater inflater, ViewGroup container) {
      d_2.o(inflater, "inflater");
      View view = inflater.inflate(2131492932, container, false);
      View found = view.findViewById(2131296679);
      d_2.n(found, "findViewById(R.id.iv_close)");
      this.closeButton = (ImageView)found;
      found = view.findViewById(2131297304);
      d_2.n(found, "findViewById(R.id.tv_debug)");
      this.debugText = (TextView)found;
      // Blurred screenshot of the activity as the dialog background
      Activity activity = this.g();
      // Without a host activity or window no snapshot is taken, and the inflated layout keeps its
      // own background.
      if(activity != null) {
         Window window = activity.getWindow();
         if(window != null) {
            View decorView = window.getDecorView();
            // The bitmap takes the decor view's current size, and createBitmap rejects a width or
            // height of zero, so the decor view must already be laid out.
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
