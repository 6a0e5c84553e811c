package app.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.fragment.app.p_2;

import com.google.android.material.datepicker.d_2;

import imaging.BitmapBlurUtils;

public final class MemoryPlusFragment extends p_2 {
   public static final int DEFAULT_INDEX = 0;
   public ImageView closeButton;
   public TextView memoryStartText;
   /**
    * Starts at 5, so confirming without picking sends 5; MemoryOptionClickListener sets it to 5,
    * 10 or 15.
    */
   public int memoryPlus = 5;
   /**
    * The three option views are read and toggled by MemoryOptionClickListener, which leaves only
    * the clicked one selected.
    */
   public TextView plus5Text;
   public TextView plus10Text;
   public TextView plus15Text;

   @Override
   public final void I(View view) {
      this.closeButton = (ImageView)e_2.k(view, "view", 2131296679, "view.findViewById(R.id.iv_close)");
      View found = view.findViewById(2131297355);
      d_2.n(found, "view.findViewById(R.id.tv_plus_5)");
      this.plus5Text = (TextView)found;
      found = view.findViewById(2131297353);
      d_2.n(found, "view.findViewById(R.id.tv_plus_10)");
      this.plus10Text = (TextView)found;
      found = view.findViewById(2131297354);
      d_2.n(found, "view.findViewById(R.id.tv_plus_15)");
      this.plus15Text = (TextView)found;
      found = view.findViewById(2131297338);
      d_2.n(found, "view.findViewById(R.id.tv_memory_start)");
      this.memoryStartText = (TextView)found;
      // Blurred screenshot of the activity as the dialog background
      Resources resources = this.n();
      Activity activity = this.g();
      // blurred stays null when there is no activity or window, yet a BitmapDrawable is still
      // built and set, just without a bitmap.
      Bitmap blurred = null;
      if(activity != null) {
         Window window = activity.getWindow();
         if(window != null) {
            Bitmap bitmap = Bitmap.createBitmap(window.getDecorView().getWidth(), window.getDecorView().getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            window.getDecorView().draw(canvas);
            d_2.n(bitmap, "bitmap");
            blurred = BitmapBlurUtils.blur(bitmap);
         }
      }

      view.setBackground(new BitmapDrawable(resources, blurred));
      // These indexes match MemoryOptionClickListener's switch: 0 for closeButton, 1 to 3 for the
      // 5, 10 and 15 views, and 4 for memoryStartText, which falls to the default branch.
      View target = this.closeButton;
      if(target != null) {
         target.setOnClickListener(new MemoryOptionClickListener(this, 0));
         target = this.plus5Text;
         if(target != null) {
            target.setOnClickListener(new MemoryOptionClickListener(this, 1));
            target = this.plus10Text;
            if(target != null) {
               target.setOnClickListener(new MemoryOptionClickListener(this, 2));
               target = this.plus15Text;
               if(target != null) {
                  target.setOnClickListener(new MemoryOptionClickListener(this, 3));
                  target = this.memoryStartText;
                  if(target != null) {
                     target.setOnClickListener(new MemoryOptionClickListener(this, 4));
                     return;
                  } else {
                     d_2.f0("tvMemoryStart");
                  }
               } else {
                  d_2.f0("tvPlus15");
               }
            } else {
               d_2.f0("tvPlus10");
            }
         } else {
            d_2.f0("tvPlus5");
         }
      } else {
         d_2.f0("ivClose");
      }

      // Reached when any of the five view fields is null, after its name goes to f0.
      throw null;
   }

   @Override
   public final void x(Bundle savedInstanceState) {
      super.x(savedInstanceState);
      this.X(2132017457);
   }

   @Override
   public final View y(LayoutInflater inflater, ViewGroup container) {
      d_2.o(inflater, "inflater");
      return inflater.inflate(2131492941, container, false);
   }
}
