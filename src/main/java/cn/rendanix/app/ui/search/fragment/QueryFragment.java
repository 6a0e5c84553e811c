package cn.rendanix.app.ui.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.y_2;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import callback.TabConfigCallback;
import app.cards.CardPagerAdapter;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Search;

import com.google.android.material.datepicker.d_2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;


import java.util.ArrayList;

public final class QueryFragment extends y_2 {
   public static final int defaultValue = 0;
   public final ArrayList searchEngines = new ArrayList();
   public ViewPager2 viewPager2;
   public TabLayout tabs;
   public CardPagerAdapter adapter;
   /**
    * Starts as the empty string, so the adapter receives a non-null keyword even when no arguments
    * are given.
    */
   public String searchKeyword = "";

   @Override
   public final void I(View view) {
      d_2.o(view, "view");
      this.searchEngines.clear();
      // Each entry pairs a display name with a search URL. Five engines are added in total.
      this.searchEngines.add(new Search("百度", "https://www.baidu.com/s?ie=UTF-8&wd="));
      this.searchEngines.add(new Search("搜狗", "https://www.sogou.com/web?query="));
      this.searchEngines.add(new Search("题百科", "https://www.tibaike.com/s?word="));
      this.searchEngines.add(new Search("题库网", "https://so.tikuol.com?q="));
      this.searchEngines.add(new Search("问答库", "https://www.asklib.com/s/"));
      View found = view.findViewById(R.id.viewPager2);
      d_2.n(found, "view.findViewById(R.id.viewPager2)");
      this.viewPager2 = (ViewPager2)found;
      found = view.findViewById(R.id.tabs);
      d_2.n(found, "view.findViewById(R.id.tabs)");
      this.tabs = (TabLayout)found;
      found = view.findViewById(R.id.toolbar);
      d_2.n(found, "view.findViewById(R.id.toolbar)");
      FrameLayout toolbar = (FrameLayout)found;
      ViewPager2 pager = this.viewPager2;
      if (pager == null) {
         d_2.f0("viewPager2");
         throw null;
      } else {
         // Swiping is turned off, so pages change only through tab selection or setCurrentItem.
         pager.setUserInputEnabled(false);
         FragmentActivity fragmentManager = this.M();
         this.adapter = new CardPagerAdapter(fragmentManager, this.searchKeyword);
         pager = this.viewPager2;
         if (pager == null) {
            d_2.f0("viewPager2");
            throw null;
         } else {
            pager.setAdapter(this.adapter);
            pager = this.viewPager2;
            if (pager == null) {
               d_2.f0("viewPager2");
               throw null;
            } else {
               // Starts on the first engine.
               pager.setCurrentItem(0);
               TabLayout tabLayout = this.tabs;
               if (tabLayout == null) {
                  d_2.f0("tabs");
                  throw null;
               } else {
                  ViewPager2 attachedPager = this.viewPager2;
                  if (attachedPager == null) {
                     d_2.f0("viewPager2");
                     throw null;
                  } else {
                     // Attach the tabs to the pager: follow page changes, select pages from tabs
                     // and rebuild the tabs whenever the pager's adapter changes
                     TabConfigCallback tabConfig = new TabConfigCallback(18, this);
                     // attach must come after setAdapter, because TabLayoutMediator.attach throws
                     // IllegalStateException when the pager has no adapter.
                     new TabLayoutMediator(tabLayout, attachedPager, tabConfig).attach();
                     CardPagerAdapter pagerAdapter = this.adapter;
                     if (pagerAdapter == null) {
                        d_2.f0("adapter");
                        throw null;
                     } else {
                        // The engine list is supplied last, after the pager, adapter and mediator
                        // are all wired.
                        pagerAdapter.setItems(this.searchEngines);
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public final void x(Bundle savedInstanceState) {
      super.x(savedInstanceState);
      Bundle arguments = this.m;
      if (arguments != null) {
         // A missing bundle or missing key leaves searchKeyword as the empty string.
         String keyword = arguments.getString("SEARCH_KEYWORD");
         if (keyword != null) {
            this.searchKeyword = keyword;
         }
      }

   }

   @Override
   public final View y(LayoutInflater inflater, ViewGroup container) {
      d_2.o(inflater, "inflater");
      // Inflated unattached to container (attachToRoot false).
      return inflater.inflate(2131493195, container, false);
   }
}
