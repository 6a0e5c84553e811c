/*
 * Lets the user type a card as free text, choose its question type, and turn that text into a
 * Card. J reads the content id, type and edit mode from the arguments, and b0 binds the views,
 * attaches listeners and sets the toolbar title. In EDIT mode b0 also asks the view model to load
 * the card while an observer watches viewModel.card. saveCard then parses content with the parser
 * that matches contentType and either builds a new card (ADD) or rewrites the existing one (EDIT).
 */
package cn.rendanix.app.view.content.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Blank;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Essay;
import cn.rendanix.app.data.entity.Glossary;
import cn.rendanix.app.data.entity.Judgement;
import cn.rendanix.app.data.entity.Multiple;
import cn.rendanix.app.data.entity.Single;
import cn.rendanix.app.widget.Toolbar;

import base.app.core.ui.ShareModel;
import base.app.core.ui.content.CardViewModel;
import base.app.core.ui.content.fragment.CardObserver;
import base.app.core.ui.content.fragment.TextWatcher;
import base.app.core.data.parser.BlankParser;
import base.app.core.data.parser.EssayParser;
import base.app.core.data.parser.GlossaryParser;
import base.app.core.data.parser.JudgementParser;
import base.app.core.data.parser.MultipleParser;
import base.app.core.data.parser.SingleParser;

import o0.k.b.l;
import o0.o.n0_2;

import q0.o.c.j;

import unnamed.CardEditClickListener;

public final class CardEditFragment extends l {

  public static final int DEFAULT_VALUE = 0;

  public Toolbar toolbar;
  public EditText etCard;
  public TextView tvCharCount;
  public TextView tvExamples;
  public TextView tvType;
  public LinearLayout llTypeOptions;
  public ImageView ivSingle;
  public ImageView ivMultiple;
  public ImageView ivJudgement;
  public ImageView ivEssay;
  public ImageView ivGlossary;
  public ImageView ivBlank;
  public ImageView ivKnowledge;

  public CardViewModel viewModel;

  public ShareModel shareModel;

  /**
   * In ADD mode saveCard creates this, but in EDIT mode saveCard only sets fields on it, so it
   * must already hold the card being edited before saveCard runs.
   */
  public Card card;
  public Integer contentId;
  /**
   * These defaults apply when no arguments bundle is present: a new card of type 单选题.
   */
  public String contentType = "单选题";
  public String editMode = "ADD";

  /**
   * 文本输入框的内容
   */
  public String content = "";

  @Override
  public void J(Bundle savedInstanceState) {
    super.J(savedInstanceState);

    viewModel = new n0_2(this)
      .a(CardViewModel.class);

    shareModel = new n0_2(h0())
      .a(ShareModel.class);

    // If a key is missing, String.valueOf turns the null result into the text "null", which
    // matches neither ADD nor EDIT, so no title is set, nothing loads and saveCard changes
    // nothing; getInt yields 0 for a missing key, so contentId is never null once the bundle
    // exists.
    if (j_3 != null) {
      final Bundle args = j_3;
      contentId = args.getInt("ARG_CONTENT_ID");
      contentType = String.valueOf(args.getString("ARG_CONTENT_TYPE"));
      editMode = String.valueOf(args.getString("ARG_EDIT_MODE"));
    }
  }

  @Override
  public View M(
    LayoutInflater inflater,
    ViewGroup container,
    Bundle savedInstanceState
  ) {
    return inflater.inflate(R.layout.fragment_card_edit, container, false);
  }

  @Override
  public void b0(
    final View view,
    Bundle savedInstanceState
  ) {
    toolbar = view.findViewById(R.id.toolbar);
    etCard = view.findViewById(R.id.et_content);
    tvCharCount = view.findViewById(R.id.tv_char_count);
    tvExamples = view.findViewById(R.id.tv_examples);
    tvType = view.findViewById(R.id.tv_type);
    llTypeOptions = view.findViewById(R.id.ll_type_options);
    ivSingle = view.findViewById(R.id.iv_single);
    ivMultiple = view.findViewById(R.id.iv_multiple);
    ivJudgement = view.findViewById(R.id.iv_judgment);
    ivEssay = view.findViewById(R.id.iv_essay);
    ivGlossary = view.findViewById(R.id.iv_glossary);
    ivBlank = view.findViewById(R.id.iv_blank);
    ivKnowledge = view.findViewById(R.id.iv_knowledge);

    etCard.addTextChangedListener(new TextWatcher(this));

    /*
     * 点击事件
     */
    toolbar.setMoreButtonOnClickListener(new CardEditClickListener(2, this));
    // The toolbar's more button and each option view get a CardEditClickListener with their own
    // code, 0 through 9 with no repeats, plus this fragment.
    tvExamples.setOnClickListener(new CardEditClickListener(3, this));
    tvType.setOnClickListener(new CardEditClickListener(4, this));
    ivSingle.setOnClickListener(new CardEditClickListener(5, this));
    ivMultiple.setOnClickListener(new CardEditClickListener(6, this));
    ivJudgement.setOnClickListener(new CardEditClickListener(7, this));
    ivEssay.setOnClickListener(new CardEditClickListener(8, this));
    ivGlossary.setOnClickListener(new CardEditClickListener(9, this));
    ivBlank.setOnClickListener(new CardEditClickListener(0, this));
    ivKnowledge.setOnClickListener(new CardEditClickListener(1, this));

    // The label starts with the type from the arguments, or 单选题 when none was given.
    tvType.setText(contentType);

    // The mode is compared by value; any mode other than ADD or EDIT leaves the toolbar title
    // unset.
    if (j.a(editMode, "ADD")) {
      toolbar.setTitle("添加卡片");
    }

    if (j.a(editMode, "EDIT")) {
      toolbar.setTitle("编辑卡片");
    }

    /*
     * 订阅数据
     */
    viewModel.card.f(
      y(),
      new CardObserver<>(this)
    );

    // The observer above is attached before the load is requested, and loading happens only for
    // EDIT with an id; because getInt gives 0 for a missing key, an EDIT bundle without an id
    // loads id 0.
    if (j.a(editMode, "EDIT") && contentId != null) {
      viewModel.loadCard(
        contentId.intValue()
      );
    }
  }

  /**
   * Reads content as the text to parse, picks a parser by contentType, and leaves the result in
   * card; an unmatched type, or a mode other than ADD or EDIT, returns with card unchanged.
   */
  public final void saveCard() {
    // The switch branches on the string's hash and each case re-checks with equals, so a different
    // string that shares a hash returns without parsing; for example, "判断题" enters the first case,
    // passes equals and uses JudgementParser.
    switch (contentType.hashCode()) {
      case 21053871: {
        if (contentType.equals("判断题")) {
          final Judgement judgement;
          final String text;

          // The normalized text is both parsed and stored as the card text, so the stored text and
          // the JSON come from the same input.
          text = JudgementParser.normalize(content);
          judgement = JudgementParser.parse(text);

          if (j.a(editMode, "ADD")) {
            // A new card takes its title from the parsed stem and its tags from the parsed result,
            // gets a type string fixed for this branch, and has 0 as its last argument.
            card = new Card(
              judgement.getStem(),
              text,
              JudgementParser.toJson(judgement),
              "判断题",
              judgement.getTags(),
              0
            );
          }

          if (j.a(editMode, "EDIT")) {
            // Editing rewrites only the title, text and JSON, so the card keeps the type and tags
            // it already had, even if contentType or the parsed tags have changed.
            card.setTitle(judgement.getStem());
            card.setText(text);
            card.setJson(
              JudgementParser.toJson(judgement)
            );
          }

          return;
        }
        return;
      }
      case 22763273: {
        if (contentType.equals("填空题")) {
          final Blank blank;
          final String value;

          // Unlike the other types, blank-fill text is parsed and stored exactly as typed, with no
          // normalize step.
          value = content;

          blank = BlankParser.parse(value);

          if (j.a(editMode, "ADD")) {
            card = new Card(
              blank.getQuestion(),
              value,
              BlankParser.toJson(blank),
              "填空题",
              blank.getTags(),
              0
            );
          }

          if (j.a(editMode, "EDIT")) {
            card.setTitle(blank.getQuestion());
            card.setText(value);
            card.setJson(
              BlankParser.toJson(blank)
            );
          }

          return;
        }
        return;
      }
      case 23102537: {
        if (contentType.equals("多选题")) {
          final Multiple multiple;
          final String text;

          text = MultipleParser.normalize(content);
          multiple = MultipleParser.parse(text);

          if (j.a(editMode, "ADD")) {
            card = new Card(
              multiple.getStem(),
              text,
              MultipleParser.toJson(multiple),
              "多选题",
              multiple.getTags(),
              0
            );
          }

          if (j.a(editMode, "EDIT")) {
            card.setTitle(multiple.getStem());
            card.setText(text);
            card.setJson(
              MultipleParser.toJson(multiple)
            );
          }
          return;
        }
        return;
      }
      case 30634072: {
        if (contentType.equals("知识点")) {
          return;
        }
        return;
      }
      case 37902898: {
        if (contentType.equals("问答题")) {
          final Essay essay;
          final String value;

          value = EssayParser.normalize(content);
          essay = EssayParser.parse(value);

          // As in the other branches, the title comes from the parsed question and the stored text
          // is the normalized value.
          if (j.a(editMode, "ADD")) {
            card = new Card(
              essay.getQuestion(),
              value,
              EssayParser.toJson(essay),
              "问答题",
              essay.getTags(),
              0
            );
          }

          if (j.a(editMode, "EDIT")) {
            card.setTitle(essay.getQuestion());
            card.setText(value);
            card.setJson(
              EssayParser.toJson(essay)
            );
          }
          return;
        }
        return;
      }
      case 21683140: {
        if (contentType.equals("单选题")) {
          final Single single;
          final String value;

          value = SingleParser.normalize(content);
          single = SingleParser.parse(value);

          if (j.a(editMode, "ADD")) {
            card = new Card(
              single.getStem(),
              value,
              SingleParser.toJson(single),
              "单选题",
              single.getTags(),
              0
            );
          }

          if (j.a(editMode, "EDIT")) {
            card.setTitle(single.getStem());
            card.setText(value);
            card.setJson(
              SingleParser.toJson(single)
            );
          }

          return;
        }
        return;
      }
      case 676537767: {
        // Glossary cards use the parsed term, not a question or stem, as their title.
        if (contentType.equals("名词解释")) {
          final Glossary glossary;
          final String value;

          value = GlossaryParser.normalize(content);
          glossary = GlossaryParser.parse(value);

          if (j.a(editMode, "ADD")) {
            card = new Card(
              glossary.getTerm(),
              value,
              GlossaryParser.toJson(glossary),
              "名词解释",
              glossary.getTags(),
              0
            );
          }

          if (j.a(editMode, "EDIT")) {
            card.setTitle(glossary.getTerm());
            card.setText(value);
            card.setJson(
              GlossaryParser.toJson(glossary)
            );
          }
        }
        return;
      }
      default: {
        return;
      }
    }
  }

  /**
   * This static accessor reads llTypeOptions from any given instance, so code that holds only a
   * fragment reference can reach the type options layout.
   */
  public static final LinearLayout getLlTypeOptions(CardEditFragment fragment) {
    return fragment.llTypeOptions;
  }
}
