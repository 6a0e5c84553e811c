package cn.rendanix.app.ui.card.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.x2_2;
import androidx.fragment.app.y_2;
import androidx.fragment.app.k0_2;
import androidx.lifecycle.i_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Chapter;
import cn.rendanix.app.data.entity.Exercise;
import com.google.android.material.datepicker.d_2;
import common.LazyValue;
import app.card.editor.CardEditClickListener;
import app.card.editor.StudySessionViewModel;
import cache.AppGlobals;
import lazy.LazyFactory;
import lifecycle.ViewModelProvider;
import admin.ui.ItemClickListener;
import app.card.CardParser;
import app.support.KeyValueStore;

import java.io.Serializable;

public final class CardEditFragment extends y_2 {
   public static final int NO_VALUE = 0;
   public ImageView ivBack;
   public TextView tvTitle;
   public ImageView ivMore;
   public EditText etCard;
   public TextView tvCharCount;
   public ImageView ivExamples;
   public TextView tvType;
   public ImageView ivFormat;
   public ImageView ivPreview;
   public ImageView ivClear;
   public TextView tvSave;
   public ImageView ivSymbol;
   public ImageView ivMedia;
   public ImageView ivMarkdown;
   public RecyclerView rvEditor;
   public StudySessionViewModel viewModel;
   public Card card;
   public final MultiTypeAdapter editorAdapter = new MultiTypeAdapter(4);
   public String type = "\u5355\u9009\u9898";
   /**
    * Replaced only by a non-null "EDIT_MODE" argument. buildCard and updateTitle read it to choose
    * between their "NEW" and "EDIT" branches.
    */
   public String editMode = "NEW";
   public String text = "";
   public String format = "markdown";
   /**
    * x casts the value to OnBackPressedDispatcher, so whatever the factory yields must be one.
    */
   public final LazyValue backDispatcher = LazyFactory.create(new i_2(7, this));
   public final k0_2 backCallback = new k0_2(3, this);

   @Override
   public final View y(LayoutInflater inflater, ViewGroup container) {
      d_2.o(inflater, "inflater");
      View view = inflater.inflate(2131492985, container, false);
      d_2.n(view, "inflater.inflate(R.layou\u2026t_edit, container, false)");
      return view;
   }

   @Override
   public final void I(View view) {
      d_2.o(view, "view");
      // kv must be set before this runs; if kv is null, the method throws before any view lookup.
      // The "card_type" value read here becomes type unless the check against "" sends it to the
      // fixed fallback literal.
      KeyValueStore kv = AppGlobals.kv;
      if (kv == null) {
         d_2.f0("kv");
         throw null;
      }
      String value = kv.getString("card_type");
      if (!d_2.d(value, "")) {
         d_2.n(value, "{\n            value\n        }");
      } else {
         value = "\u77e5\u8bc6\u70b9";
      }
      type = value;
      // A card from the arguments overrides the stored type and replaces text. In that case the
      // editor shows the card's text, not the "TEXT" argument read in x.
      Card card = this.card;
      if (card != null) {
         type = card.getType();
         Card currentCard = this.card;
         if (currentCard == null) {
            d_2.f0("card");
            throw null;
         }
         text = currentCard.getText();
      }
      View back = view.findViewById(2131296673);
      d_2.n(back, "view.findViewById(R.id.iv_back)");
      this.ivBack = (ImageView) back;
      View title = view.findViewById(2131297405);
      d_2.n(title, "view.findViewById(R.id.tv_title)");
      tvTitle = (TextView) title;
      View more = view.findViewById(2131296702);
      d_2.n(more, "view.findViewById(R.id.iv_more)");
      this.ivMore = (ImageView) more;
      View content = view.findViewById(2131296562);
      d_2.n(content, "view.findViewById(R.id.et_content)");
      this.etCard = (EditText) content;
      View charCount = view.findViewById(2131297286);
      d_2.n(charCount, "view.findViewById(R.id.tv_char_count)");
      tvCharCount = (TextView) charCount;
      View typeView = view.findViewById(2131297407);
      d_2.n(typeView, "view.findViewById(R.id.tv_type)");
      this.tvType = (TextView) typeView;
      View ocr = view.findViewById(2131296707);
      d_2.n(ocr, "view.findViewById(R.id.iv_ocr)");
      ImageView ivOcr = (ImageView) ocr;
      View examples = view.findViewById(2131296687);
      d_2.n(examples, "view.findViewById(R.id.iv_examples)");
      this.ivExamples = (ImageView) examples;
      View symbol = view.findViewById(2131296726);
      d_2.n(symbol, "view.findViewById(R.id.iv_symbol)");
      this.ivSymbol = (ImageView) symbol;
      View media = view.findViewById(2131296697);
      d_2.n(media, "view.findViewById(R.id.iv_media)");
      this.ivMedia = (ImageView) media;
      View markdown = view.findViewById(2131296696);
      d_2.n(markdown, "view.findViewById(R.id.iv_markdown)");
      this.ivMarkdown = (ImageView) markdown;
      View clear = view.findViewById(2131296677);
      d_2.n(clear, "view.findViewById(R.id.iv_clear)");
      this.ivClear = (ImageView) clear;
      View preview = view.findViewById(2131296714);
      d_2.n(preview, "view.findViewById(R.id.iv_preview)");
      this.ivPreview = (ImageView) preview;
      View formatView = view.findViewById(2131296689);
      d_2.n(formatView, "view.findViewById(R.id.iv_format)");
      ivFormat = (ImageView) formatView;
      View editorList = view.findViewById(2131297061);
      d_2.n(editorList, "view.findViewById(R.id.rv_editor)");
      this.rvEditor = (RecyclerView) editorList;
      View save = view.findViewById(2131297370);
      d_2.n(save, "view.findViewById(R.id.tv_save)");
      this.tvSave = (TextView) save;
      // updateTitle is called only after tvTitle and etCard are found above, because it
      // null-checks both and would otherwise throw.
      updateTitle();
      TextView tvType = this.tvType;
      if (tvType == null) {
         d_2.f0("tvType");
         throw null;
      }
      tvType.setText(type);
      RecyclerView rvEditor = this.rvEditor;
      if (rvEditor == null) {
         d_2.f0("rvEditor");
         throw null;
      }
      k();
      // A GridLayoutManager with span count 6 lays the editor items out six to a row.
      rvEditor.setLayoutManager(new GridLayoutManager(k(), 6));
      RecyclerView recyclerView = this.rvEditor;
      if (recyclerView == null) {
         d_2.f0("rvEditor");
         throw null;
      }
      MultiTypeAdapter editorAdapter = this.editorAdapter;
      recyclerView.setAdapter(editorAdapter);
      TextView etCard = this.etCard;
      if (etCard == null) {
         d_2.f0("etCard");
         throw null;
      }
      etCard.addTextChangedListener(new x2_2(15, this));
      editorAdapter.setClickListener(new ItemClickListener(25, this));
      View ivBack = this.ivBack;
      if (ivBack == null) {
         d_2.f0("ivBack");
         throw null;
      }
      // Every control shares CardEditClickListener and is identified by its integer: 0 back, 2
      // more, 3 format, 4 preview, 5 symbol, 6 media, 7 markdown, 8 clear, 9 examples, 10 the type
      // label, and 1 save.
      ivBack.setOnClickListener(new CardEditClickListener(this, 0));
      View ivMore = this.ivMore;
      if (ivMore == null) {
         d_2.f0("ivMore");
         throw null;
      }
      ivMore.setOnClickListener(new CardEditClickListener(this, 2));
      View ivFormat = this.ivFormat;
      if (ivFormat == null) {
         d_2.f0("ivFormat");
         throw null;
      }
      ivFormat.setOnClickListener(new CardEditClickListener(this, 3));
      View ivPreview = this.ivPreview;
      if (ivPreview == null) {
         d_2.f0("ivPreview");
         throw null;
      }
      ivPreview.setOnClickListener(new CardEditClickListener(this, 4));
      View ivSymbol = this.ivSymbol;
      if (ivSymbol == null) {
         d_2.f0("ivSymbol");
         throw null;
      }
      ivSymbol.setOnClickListener(new CardEditClickListener(this, 5));
      View ivMedia = this.ivMedia;
      if (ivMedia == null) {
         d_2.f0("ivMedia");
         throw null;
      }
      ivMedia.setOnClickListener(new CardEditClickListener(this, 6));
      View ivMarkdown = this.ivMarkdown;
      if (ivMarkdown == null) {
         d_2.f0("ivMarkdown");
         throw null;
      }
      ivMarkdown.setOnClickListener(new CardEditClickListener(this, 7));
      View ivClear = this.ivClear;
      if (ivClear == null) {
         d_2.f0("ivClear");
         throw null;
      }
      ivClear.setOnClickListener(new CardEditClickListener(this, 8));
      View ivExamples = this.ivExamples;
      if (ivExamples == null) {
         d_2.f0("ivExamples");
         throw null;
      }
      ivExamples.setOnClickListener(new CardEditClickListener(this, 9));
      View typeLabel = this.tvType;
      if (typeLabel == null) {
         d_2.f0("tvType");
         throw null;
      }
      typeLabel.setOnClickListener(new CardEditClickListener(this, 10));
      View tvSave = this.tvSave;
      if (tvSave == null) {
         d_2.f0("tvSave");
         throw null;
      }
      tvSave.setOnClickListener(new CardEditClickListener(this, 1));
   }

   /**
    * Classifies text with CardParser.classifyQuestion and passes that result, together with text,
    * to CardParser.buildCard. The "NEW" branch stores the parsed Card as card. The "EDIT" branch
    * keeps the existing card object and copies only title, text, type and hash onto it, so its
    * other fields stay as loaded. If the "EDIT" branch runs with no card set, it ends in a throw
    * at its first null check.
    */
   public final void buildCard() {
      String text = this.text;
      Card parsed = CardParser.buildCard(text, CardParser.classifyQuestion(text));
      if (d_2.d(editMode, "NEW")) {
         this.card = parsed;
      }
      // Setting the fields one at a time keeps the same Card instance, so any other holder of that
      // reference sees the new values.
      if (d_2.d(editMode, "EDIT")) {
         Card cardForTitle = this.card;
         if (cardForTitle == null) {
            d_2.f0("card");
            throw null;
         }
         cardForTitle.setTitle(parsed.getTitle());
         Card cardForText = this.card;
         if (cardForText == null) {
            d_2.f0("card");
            throw null;
         }
         cardForText.setText(parsed.getText());
         Card cardForType = this.card;
         if (cardForType == null) {
            d_2.f0("card");
            throw null;
         }
         cardForType.setType(parsed.getType());
         Card cardForHash = this.card;
         if (cardForHash == null) {
            d_2.f0("card");
            throw null;
         }
         cardForHash.setHash(parsed.getHash());
      }
   }

   /**
    * Fills tvTitle and etCard from type, editMode and text. The outer test on type chooses between
    * fixed title literals and titles built from a mode-specific prefix plus type. For example,
    * type "T" in the "EDIT" branch gives that prefix followed by "T". Each inner branch also puts
    * text into the editor. When neither inner test passes, the method returns without touching the
    * views.
    */
   public final void updateTitle() {
      TextView etCard;
      if (d_2.d(type, "\u6279\u91cf")) {
         if (d_2.d(editMode, "NEW")) {
            TextView tvTitle = this.tvTitle;
            if (tvTitle == null) {
               d_2.f0("tvTitle");
               throw null;
            }
            tvTitle.setText("\u6279\u91cf\u65b0\u5efa\u5361\u7247");
            TextView editText = this.etCard;
            if (editText == null) {
               d_2.f0("etCard");
               throw null;
            }
            editText.setText(text);
         }
         // Any mode that fails the "EDIT" test leaves here. This means the "NEW" branch above
         // never reaches the shared setText at the end, so the text is not set twice.
         if (!d_2.d(editMode, "EDIT")) {
            return;
         }
         TextView tvTitle = this.tvTitle;
         if (tvTitle == null) {
            d_2.f0("tvTitle");
            throw null;
         }
         tvTitle.setText("\u6279\u91cf\u7f16\u8f91\u5361\u7247");
         etCard = this.etCard;
         if (etCard == null) {
            d_2.f0("etCard");
            throw null;
         }
      } else {
         if (d_2.d(editMode, "NEW")) {
            TextView tvTitle = this.tvTitle;
            if (tvTitle == null) {
               d_2.f0("tvTitle");
               throw null;
            }
            tvTitle.setText("\u65b0\u5efa" + type);
            TextView editText = this.etCard;
            if (editText == null) {
               d_2.f0("etCard");
               throw null;
            }
            editText.setText(text);
         }
         if (!d_2.d(editMode, "EDIT")) {
            return;
         }
         TextView tvTitle = this.tvTitle;
         if (tvTitle == null) {
            d_2.f0("tvTitle");
            throw null;
         }
         tvTitle.setText("\u7f16\u8f91" + type);
         etCard = this.etCard;
         if (etCard == null) {
            d_2.f0("etCard");
            throw null;
         }
      }
      // Reached only through an "EDIT" branch, with etCard already null-checked there.
      etCard.setText(text);
   }

   @Override
   public final void x(Bundle bundle) {
      super.x(bundle);
      // The view model is fetched before the arguments are read, because "BOOK", "CHAPTER" and
      // "EXERCISE" are written straight into it.
      this.viewModel = (StudySessionViewModel) new ViewModelProvider(this).get(StudySessionViewModel.class);
      Bundle arguments = this.m;
      if (arguments != null) {
         // Each argument is optional, and a missing key leaves the field's default; for example,
         // with no "EDIT_MODE" the mode stays "NEW".
         String mode = arguments.getString("EDIT_MODE");
         if (mode != null) {
            editMode = mode;
         }
         String string = arguments.getString("TEXT");
         if (string != null) {
            text = string;
         }
         Serializable cardArg = arguments.getSerializable("CARD");
         if (cardArg != null) {
            // The cast requires the "CARD" entry to be a Card; any other Serializable throws
            // ClassCastException here.
            card = (Card) cardArg;
         }
         Serializable bookArg = arguments.getSerializable("BOOK");
         if (bookArg != null) {
            StudySessionViewModel viewModel = this.viewModel;
            if (viewModel == null) {
               d_2.f0("viewModel");
               throw null;
            }
            viewModel.book = (Book) bookArg;
         }
         Serializable chapterArg = arguments.getSerializable("CHAPTER");
         if (chapterArg != null) {
            StudySessionViewModel viewModel = this.viewModel;
            if (viewModel == null) {
               d_2.f0("viewModel");
               throw null;
            }
            viewModel.chapter = (Chapter) chapterArg;
         }
         Serializable exerciseArg = arguments.getSerializable("EXERCISE");
         if (exerciseArg != null) {
            StudySessionViewModel viewModel = this.viewModel;
            if (viewModel == null) {
               d_2.f0("viewModel");
               throw null;
            }
            viewModel.exercise = (Exercise) exerciseArg;
         }
      }
      ((OnBackPressedDispatcher) backDispatcher.getValue()).addCallback(this, backCallback);
   }
}
