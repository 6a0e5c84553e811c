package cn.rendanix.app.ui.card.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.x2_2;
import androidx.fragment.app.y_2;
import androidx.fragment.app.k0_2;
import androidx.lifecycle.i_2;

import app.ui.callback.ResultCallback;

import cache.AppGlobals;

import com.google.android.material.datepicker.d_2;

import contract.RouteContract;

import app.card.editor.BatchEditClickListener;
import app.card.editor.EditViewModel;

import app.exercise.MainClickListener;

import util.lazy.SynchronizedLazy;

import app.support.KeyValueStore;

import util.LazyKt;

import viewmodel.ViewModelProvider;

public final class BatchEditFragment extends y_2 {
   /**
    * Starts empty. If it is still empty when the view is set up, the stored draft is loaded.
    */
   public String cardText = "";
   public EditText contentEdit;
   public ImageView backButton;
   public TextView charCountText;
   public ImageView examplesButton;
   public ImageView formatButton;
   public ImageView previewButton;
   public ImageView symbolButton;
   public ImageView clearButton;
   public ImageView moreButton;
   public TextView saveText;
   /**
    * Registration runs during construction, before onCreate. ResultCallback receives the result of
    * the route contract.
    */
   public final ActivityResultLauncher resultLauncher = this.L(new ResultCallback(7, this), new RouteContract("todo/todo"));
   /**
    * The dispatcher is computed on the first getValue(), which happens in onCreate.
    */
   public final SynchronizedLazy backPressedDispatcher = LazyKt.lazy(new i_2(6, this));
   public final k0_2 backPressedCallback = new k0_2(2, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EditViewModel viewModel = (EditViewModel) new ViewModelProvider(this).get(EditViewModel.class);
      Bundle arguments = this.m;
      if (arguments != null) {
          // A null result leaves cardText as it was.
          String text = arguments.getString("TEXT");
          if (text != null) {
              cardText = text;
          }
      }
      ((OnBackPressedDispatcher)this.backPressedDispatcher.getValue()).addCallback(this, this.backPressedCallback);
   }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
      d_2.o(inflater, "inflater");
      View view = inflater.inflate(2131492965, container, false);
      d_2.n(view, "inflater.inflate(R.layou…h_edit, container, false)");
      return view;
   }

    @Override
    public final void I(View view) {
      d_2.o(view, "view");
      KeyValueStore kv = AppGlobals.kv;
      // Without a store the method cannot go on: throw null raises a NullPointerException before
      // any view is bound.
      if (kv == null) {
          d_2.f0("kv");
          throw null;
      }
      String saved = kv.getString("batch_edit");
      d_2.n(saved, "kv.getString(\"batch_edit\")");
      // A passed text takes precedence. With TEXT "abc" the editor shows "abc" and the draft is
      // ignored; with no argument, the draft is shown. A passed empty string counts the same as no
      // text.
      if (this.cardText.isEmpty()) {
          this.cardText = saved;
      }
      View found = view.findViewById(2131296673);
      d_2.n(found, "view.findViewById(R.id.iv_back)");
      this.backButton = (ImageView)found;
      found = view.findViewById(2131297405);
      d_2.n(found, "view.findViewById(R.id.tv_title)");
      TextView titleText = (TextView)found;
      found = view.findViewById(2131296702);
      d_2.n(found, "view.findViewById(R.id.iv_more)");
      this.moreButton = (ImageView)found;
      found = view.findViewById(2131296562);
      d_2.n(found, "view.findViewById(R.id.et_content)");
      this.contentEdit = (EditText)found;
      found = view.findViewById(2131297286);
      d_2.n(found, "view.findViewById(R.id.tv_char_count)");
      this.charCountText = (TextView)found;
      found = view.findViewById(2131296726);
      d_2.n(found, "view.findViewById(R.id.iv_symbol)");
      this.symbolButton = (ImageView)found;
      found = view.findViewById(2131296677);
      d_2.n(found, "view.findViewById(R.id.iv_clear)");
      this.clearButton = (ImageView)found;
      found = view.findViewById(2131296714);
      d_2.n(found, "view.findViewById(R.id.iv_preview)");
      this.previewButton = (ImageView)found;
      found = view.findViewById(2131296687);
      d_2.n(found, "view.findViewById(R.id.iv_examples)");
      this.examplesButton = (ImageView)found;
      found = view.findViewById(2131296689);
      d_2.n(found, "view.findViewById(R.id.iv_format)");
      this.formatButton = (ImageView)found;
      found = view.findViewById(2131297370);
      d_2.n(found, "view.findViewById(R.id.tv_save)");
      this.saveText = (TextView)found;
      TextView contentEdit = this.contentEdit;
      if (contentEdit == null) {
          d_2.f0("etCard");
          throw null;
      }
      // The text is set before the watcher is added below, so filling the editor does not trigger
      // that watcher.
      contentEdit.setText(this.cardText);
      contentEdit = this.charCountText;
      if (this.charCountText == null) {
         d_2.f0("tvCharCount");
      }

      StringBuilder countText = new StringBuilder();
      countText.append("共 ");
      // length() counts UTF-16 units, so "hello" shows 共 5 字 and a character outside the Basic
      // Multilingual Plane counts as 2. The count reflects cardText at setup time.
      countText.append(this.cardText.length());
      countText.append(" 字");
      contentEdit.setText((CharSequence)countText.toString());
      contentEdit = this.contentEdit;
      if (this.contentEdit == null) {
         d_2.f0("etCard");
      }

      contentEdit.addTextChangedListener(new x2_2(14, this));
      View button = this.backButton;
      if (this.backButton == null) {
         d_2.f0("ivBack");
      }

      // BatchEditClickListener indices are 0 back, 1 examples, 2 format, 3 preview, 4 clear and 5
      // save. The more and symbol buttons instead use MainClickListener with 1 and 2, which is
      // given no reference to this fragment.
      button.setOnClickListener((OnClickListener)(new BatchEditClickListener(this, 0)));
      button = this.moreButton;
      if (this.moreButton == null) {
         d_2.f0("ivMore");
      }

      button.setOnClickListener((OnClickListener)(new MainClickListener(1)));
      button = this.examplesButton;
      if (this.examplesButton == null) {
         d_2.f0("ivExamples");
      }

      button.setOnClickListener((OnClickListener)(new BatchEditClickListener(this, 1)));
      button = this.formatButton;
      if (this.formatButton == null) {
         d_2.f0("ivFormat");
      }

      button.setOnClickListener((OnClickListener)(new BatchEditClickListener(this, 2)));
      button = this.previewButton;
      if (this.previewButton == null) {
         d_2.f0("ivPreview");
      }

      button.setOnClickListener((OnClickListener)(new BatchEditClickListener(this, 3)));
      button = this.symbolButton;
      if (this.symbolButton == null) {
         d_2.f0("ivSymbol");
      }

      button.setOnClickListener((OnClickListener)(new MainClickListener(2)));
      button = clearButton;
      if (clearButton == null) {
         d_2.f0("ivClear");
      }

      button.setOnClickListener((OnClickListener)(new BatchEditClickListener(this, 4)));
      button = this.saveText;
      if (this.saveText == null) {
         d_2.f0("tvSave");
      }

      button.setOnClickListener((OnClickListener)(new BatchEditClickListener(this, 5)));
   }

   public static final int defaultMode = 0;
}
