package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.fragment.app.p_2;
import androidx.viewpager2.adapter.b_2;
import androidx.viewpager2.widget.ViewPager2;

import app.cards.MultiItemAdapter;

import app.ui.recite.ItemClickDispatcher;

import com.google.android.material.datepicker.d_2;

import collections.ListUtils;

import java.util.ArrayList;

public final class ImagePagerFragment extends p_2 {
   public MultiItemAdapter adapter;
   /**
    * Zero-based index of the page shown first; the counter shows it plus one.
    */
   public int position;
   public TextView indicatorText;
   public ViewPager2 viewPager2;
   /**
    * List built from the ARG_URLS array; its size is the counter's total and setItems hands it to
    * the adapter.
    */
   public ArrayList urls;

   @Override
   public final void I(View view) {
      this.viewPager2 = (ViewPager2)e_2.k(view, "view", 2131297433, "view.findViewById(R.id.viewpager2)");
      View indicatorView = view.findViewById(2131297324);
      d_2.n(indicatorView, "view.findViewById(R.id.tv_indicator)");
      TextView indicator = this.indicatorText = (TextView)indicatorView;
      // The counter is one-based: position 2 with five URLs gives 3/5.
      StringBuilder builder = new StringBuilder();
      builder.append(this.position + 1);
      builder.append('/');
      ArrayList urlList = this.urls;
      if(urlList == null) {
         d_2.f0("urls");
         throw null;
      }
      builder.append(urlList.size());
      indicator.setText(builder.toString());
      MultiItemAdapter pagerAdapter = this.adapter = new MultiItemAdapter(4);
      ViewPager2 pager = this.viewPager2;
      if(pager == null) {
         d_2.f0("viewPager2");
         throw null;
      }
      pager.setAdapter(pagerAdapter);
      pager = this.viewPager2;
      if(pager == null) {
         d_2.f0("viewPager2");
         throw null;
      }
      pager.registerOnPageChangeCallback(new b_2(5, this));
      MultiItemAdapter currentAdapter = this.adapter;
      if(currentAdapter == null) {
         d_2.f0("adapter");
         throw null;
      }
      currentAdapter.setListener(new ItemClickDispatcher(3, this));
      currentAdapter = this.adapter;
      if(currentAdapter == null) {
         d_2.f0("adapter");
         throw null;
      }
      urlList = this.urls;
      if(urlList == null) {
         d_2.f0("urls");
         throw null;
      }
      currentAdapter.setItems(urlList);
      pager = this.viewPager2;
      if(pager == null) {
         d_2.f0("viewPager2");
         throw null;
      }
      // setCurrentItem comes after setAdapter and setItems, so the pager already holds the pages
      // it jumps to.
      pager.setCurrentItem(this.position);
   }

   @Override
   public final void x(Bundle savedInstanceState) {
      super.x(savedInstanceState);
      this.X(2132017457);
      Bundle arguments = this.m;
      if(arguments != null) {
         String[] urlArray = arguments.getStringArray("ARG_URLS");
         if(urlArray != null) {
            this.urls = ListUtils.toArrayList(urlArray);
         }

         // getInt returns 0 when POSITION is absent, so the pager then opens on the first image.
         this.position = arguments.getInt("POSITION");
      }

   }

   @Override
   public final View y(LayoutInflater inflater, ViewGroup container) {
      d_2.o(inflater, "inflater");
      return inflater.inflate(2131492937, container, false);
   }
}
