package cn.rendanix.app.ui.card.main;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.fragment.app.y_2;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.j0_2;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.BindingCallback;
import com.google.android.material.datepicker.d_2;
import app.card.editor.BrowseClickListener;
import app.card.editor.EmptyViewModel;
import app.card.editor.SaveTextSuspendLambda;
import app.book.ui.FlingGestureListener;
import app.book.ui.GestureTouchListener;
import lifecycle.ViewModelProvider;
import app.quiz.CallbackObserver;
import adapter.CardFragmentAdapter;
import quiz.ContentPickerFragment;
import app.ui.callback.ResultCallback;
import app.state.AppState;
import app.support.AppHelpersKt;
import ui.ToolbarHelper;

public final class BrowseFragment extends y_2 {
   public static final int NO_VALUE = 0;
   public FrameLayout toolbar;
   public ImageView ivBack;
   public TextView tvIndicator;
   public ViewPager2 viewPager2;
   public EmptyViewModel viewModel;
   public ImageView ivList;
   public ImageView ivNote;
   public ImageView ivMore;
   public CardFragmentAdapter adapter;
   public GestureDetector gestureDetector;
   public FlingGestureListener gestureListener;
   public int count;
   /**
    * Passed to setCurrentItem before the adapter is attached, and sent as "POSITION" by
    * showBrowseList. It starts at 0, and no method of this class assigns it.
    */
   public int position;
   public String text = "";

   @Override
   public final View y(LayoutInflater inflater, ViewGroup container) {
      d_2.o(inflater, "inflater");
      return inflater.inflate(2131492973, container, false);
   }

   @Override
   public final void I(View view) {
      this.toolbar = (FrameLayout) e_2.k(view, "view", 2131297242, "view.findViewById(R.id.toolbar)");
      View indicator = view.findViewById(2131297324);
      d_2.n(indicator, "view.findViewById(R.id.tv_indicator)");
      tvIndicator = (TextView) indicator;
      View back = view.findViewById(2131296673);
      d_2.n(back, "view.findViewById(R.id.iv_back)");
      this.ivBack = (ImageView) back;
      View list = view.findViewById(2131296694);
      d_2.n(list, "view.findViewById(R.id.iv_list)");
      this.ivList = (ImageView) list;
      View comment = view.findViewById(2131297293);
      d_2.n(comment, "view.findViewById(R.id.tv_comment)");
      TextView tvComment = (TextView) comment;
      View note = view.findViewById(2131296705);
      d_2.n(note, "view.findViewById(R.id.iv_note)");
      this.ivNote = (ImageView) note;
      View more = view.findViewById(2131296702);
      d_2.n(more, "view.findViewById(R.id.iv_more)");
      this.ivMore = (ImageView) more;
      View pager = view.findViewById(2131297433);
      d_2.n(pager, "view.findViewById(R.id.viewpager2)");
      this.viewPager2 = (ViewPager2) pager;
      // Touches on the root view go to a GestureTouchListener that is given this fragment, whose
      // public gestureDetector field is set up in x.
      view.setOnTouchListener(new GestureTouchListener(2, this));
      ViewPager2 viewPager = this.viewPager2;
      if (viewPager == null) {
         d_2.f0("viewPager2");
         throw null;
      }
      AppHelpersKt.disableOverScroll(viewPager);
      FrameLayout toolbar = this.toolbar;
      if (toolbar == null) {
         d_2.f0("toolbar");
         throw null;
      }
      ToolbarHelper.setup(toolbar);
      View ivMore = this.ivMore;
      if (ivMore == null) {
         d_2.f0("ivMore");
         throw null;
      }
      // All four buttons share the BrowseClickListener class and are told apart by the integer: 0
      // for more, 1 for back, 2 for list and 3 for note.
      ivMore.setOnClickListener(new BrowseClickListener(this, 0));
      View ivBack = this.ivBack;
      if (ivBack == null) {
         d_2.f0("ivBack");
         throw null;
      }
      ivBack.setOnClickListener(new BrowseClickListener(this, 1));
      View ivList = this.ivList;
      if (ivList == null) {
         d_2.f0("ivList");
         throw null;
      }
      ivList.setOnClickListener(new BrowseClickListener(this, 2));
      View ivNote = this.ivNote;
      if (ivNote == null) {
         d_2.f0("ivNote");
         throw null;
      }
      ivNote.setOnClickListener(new BrowseClickListener(this, 3));
      this.adapter = new CardFragmentAdapter(M(), 0);
      ViewPager2 viewPagerForItem = this.viewPager2;
      if (viewPagerForItem == null) {
         d_2.f0("viewPager2");
         throw null;
      }
      viewPagerForItem.setCurrentItem(position);
      ViewPager2 viewPagerForAdapter = this.viewPager2;
      if (viewPagerForAdapter == null) {
         d_2.f0("viewPager2");
         throw null;
      }
      CardFragmentAdapter adapter = this.adapter;
      if (adapter == null) {
         d_2.f0("adapter");
         throw null;
      }
      viewPagerForAdapter.setAdapter(adapter);
      ViewPager2 viewPagerForCallback = this.viewPager2;
      if (viewPagerForCallback == null) {
         d_2.f0("viewPager2");
         throw null;
      }
      viewPagerForCallback.registerOnPageChangeCallback(new androidx.viewpager2.adapter.b_2(4, this));
      j0_2 liveData = AppState.liveData;
      k1_2 viewLifecycleOwner = o();
      BindingCallback callback = new BindingCallback(24, this);
      liveData.d(viewLifecycleOwner, new CallbackObserver(6, callback));
      EmptyViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         d_2.f0("viewModel");
         throw null;
      }
      // The SaveTextSuspendLambda built below captures this value. That is either the "TEXT"
      // argument read in x or the empty default.
      String text = this.text;
      d_2.o(text, "text");
      // Hand the current text to the view model in its coroutine scope
      d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new SaveTextSuspendLambda(text, null), 3);
   }

   @Override
   public final void x(Bundle bundle) {
      super.x(bundle);
      viewModel = (EmptyViewModel) new ViewModelProvider(this).get(EmptyViewModel.class);
      BaseBundle arguments = this.m;
      if (arguments != null) {
         String string = arguments.getString("TEXT");
         if (string != null) {
            text = string;
         }
      }
      // The listener has to exist before the GestureDetector is built, since the detector is
      // constructed with it. A null listener ends in a throw instead.
      gestureListener = new FlingGestureListener(2, this);
      Context context = k();
      FlingGestureListener listener = gestureListener;
      if (listener == null) {
         d_2.f0("gestureListener");
         throw null;
      }
      gestureDetector = new GestureDetector(context, listener);
   }

   /**
    * Opens a ContentPickerFragment tagged "browse_list" with the current position under
    * "POSITION". It then makes a call on h() with the same "POSITION" key, this fragment and a
    * ResultCallback bound to it.
    */
   public final void showBrowseList() {
      ContentPickerFragment browseList = new ContentPickerFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("POSITION", position);
      browseList.R(bundle);
      browseList.Z(h(), "browse_list");
      h().b0("POSITION", this, new ResultCallback(8, this));
   }
}
