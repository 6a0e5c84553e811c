package cn.rendanix.app.ui.book.main;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import app.base.BaseFragment;
import app.book.ui.BookNewClickListener;
import app.book.ui.BookNewResultListener;
import app.book.ui.BookNewTextWatcher;
import app.book.ui.StubViewModel;

import cache.AppGlobals;

import cn.rendanix.app.data.entity.Book;

import com.google.android.material.datepicker.d_2;

import contract.StartActivityForResult;

import defaults.DefaultCycles;

import helper.StringUtils;

import image.ImageLoader;

import java.util.List;

import request.Builder;

import text.StringExtensions;

import app.image.transform.RoundedCornersTransformation;

import viewmodel.ViewModelProvider;

public final class BookNewFragment extends BaseFragment {
   /**
    * Assigned only in onCreate, so it stays null until that has run.
    */
   public StubViewModel viewModel;
   /**
    * Registration runs in the field initializer, during construction. BookNewResultListener
    * receives the result of the StartActivityForResult contract.
    */
   public final ActivityResultLauncher resultLauncher = this.L(new BookNewResultListener(this, 0), new StartActivityForResult(0));
   public ImageView backButton;
   public ImageView coverImage;
   public EditText bookNameEdit;
   public EditText bookDescriptionEdit;
   public TextView cycleNameText;
   public TextView saveText;
   public Book book;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.viewModel = (StubViewModel)(new ViewModelProvider(this)).get(StubViewModel.class);
   }

   @Override
   public final View y(LayoutInflater inflater, ViewGroup container) {
      d_2.o(inflater, "inflater");
      // With attachToRoot false, the inflated root is returned unattached and the container only
      // supplies layout parameters.
      return inflater.inflate(2131492970, container, false);
   }

    @Override
   public final void I(View view) {
      d_2.o(view, "view");
      // Must be assigned before the cycle-name and cover lookups below, because both read from
      // this Book.
      this.book = new Book("", "", "", "");
      View found = view.findViewById(2131297242);
      d_2.n(found, "view.findViewById(R.id.toolbar)");
      FrameLayout toolbar = (FrameLayout)found;
      found = view.findViewById(2131296673);
      d_2.n(found, "view.findViewById(R.id.iv_back)");
      this.backButton = (ImageView)found;
      found = view.findViewById(2131297370);
      d_2.n(found, "view.findViewById(R.id.tv_save)");
      this.saveText = (TextView)found;
      found = view.findViewById(2131296683);
      d_2.n(found, "view.findViewById(R.id.iv_cover)");
      this.coverImage = (ImageView)found;
      found = view.findViewById(2131296561);
      d_2.n(found, "view.findViewById(R.id.et_book_name)");
      this.bookNameEdit = (EditText)found;
      found = view.findViewById(2131297301);
      d_2.n(found, "view.findViewById(R.id.tv_cycle_name)");
      this.cycleNameText = (TextView)found;
      found = view.findViewById(2131296560);
      d_2.n(found, "view.findViewById(R.id.et_book_description)");
      this.bookDescriptionEdit = (EditText)found;
      TextView cycleName = this.cycleNameText;
      if (cycleName == null) {
         d_2.f0("tvCycleName");
      }

      Book currentBook = this.book;
      if (currentBook == null) {
         d_2.f0("book");
      }

      // The result of AppGlobals.findCycle is dereferenced directly, so the lookup has to return a
      // cycle for whatever cycle value the new Book carries.
      cycleName.setText((CharSequence)AppGlobals.findCycle(currentBook.getCycle()).getName());
      currentBook = this.book;
      if (currentBook == null) {
         d_2.f0("book");
      }

      ImageView cover;
      Builder builder;
      // Trimming only affects the test. A cover of "  " trims to "" and takes the default branch,
      // while any non-blank cover is passed to the loader as stored, untrimmed.
      if (!d_2.d((CharSequence)StringExtensions.trim((CharSequence)currentBook.getCover()).toString(), "")) {
         cover = this.coverImage;
         if (cover == null) {
            d_2.f0("ivCover");
         }

         currentBook = this.book;
         if (currentBook == null) {
            d_2.f0("book");
         }

         // Both branches build the same request: a loader from StringUtils for the view's context,
         // the cover view as target, and a RoundedCornersTransformation. Only the data differs.
         Object coverUrl = currentBook.getCover();
         ImageLoader loader = StringUtils.imageLoader(cover.getContext());
         builder = new Builder(cover.getContext());
         builder.data = coverUrl;
         builder.target((ImageView)cover);
         builder.transformations(new RoundedCornersTransformation());
         loader.enqueue(builder.build());
      } else {
         // No custom cover: fall back to a default cover picked by book id
         cover = this.coverImage;
         if (cover == null) {
            d_2.f0("ivCover");
         }

         List covers = DefaultCycles.covers;
         currentBook = this.book;
         if (currentBook == null) {
            d_2.f0("book");
         }

         // The book id selects a default cover by remainder. With id 7 and 3 covers the index is 7
         // % 3 = 1, so ids cycle through the list. The list must not be empty, because a size of 0
         // makes the remainder divide by zero.
         Object defaultCover = covers.get(currentBook.getId() % covers.size());
         ImageLoader defaultLoader = StringUtils.imageLoader(cover.getContext());
         Builder defaultBuilder = new Builder(cover.getContext());
         defaultBuilder.data = defaultCover;
         defaultBuilder.target((ImageView)cover);
         defaultBuilder.transformations(new RoundedCornersTransformation());
         defaultLoader.enqueue(defaultBuilder.build());
      }

      View clickable = this.coverImage;
      if (clickable == null) {
         d_2.f0("ivCover");
      }

      // Each BookNewClickListener gets a different integer: 0 for the cover, 1 for the cycle name,
      // 2 for save and 3 for back. Keep these pairings if views are rewired.
      clickable.setOnClickListener((OnClickListener)(new BookNewClickListener(this, 0)));
      clickable = this.cycleNameText;
      if (clickable == null) {
         d_2.f0("tvCycleName");
      }

      clickable.setOnClickListener((OnClickListener)(new BookNewClickListener(this, 1)));
      TextView textView = this.bookNameEdit;
      if (textView == null) {
         d_2.f0("etBookName");
      }

      // The name field gets BookNewTextWatcher with 0 and the description field gets it with 1.
      textView.addTextChangedListener((TextWatcher)(new BookNewTextWatcher(this, 0)));
      textView = this.bookDescriptionEdit;
      if (textView == null) {
         d_2.f0("etBookDescription");
      }

      textView.addTextChangedListener((TextWatcher)(new BookNewTextWatcher(this, 1)));
      textView = this.saveText;
      if (textView == null) {
         d_2.f0("tvSave");
      }

      textView.setOnClickListener((OnClickListener)(new BookNewClickListener(this, 2)));
      clickable = this.backButton;
      if (clickable == null) {
         d_2.f0("tvBack");
      }

      clickable.setOnClickListener((OnClickListener)(new BookNewClickListener(this, 3)));
   }

   public static final int defaultMode = 0;
}
