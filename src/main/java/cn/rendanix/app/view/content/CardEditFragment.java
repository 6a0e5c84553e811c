/*
 * Lets the user type a card's source text, pick one of eight card types and turn the text into a
 * Card. K reads the starting card, type and mode from the fragment arguments. c0 binds the views,
 * shows the type and, in EDIT mode, the card's text, and wires the listeners. The type buttons
 * change the shared contentType field. The save and more buttons copy the editor text into rawText
 * and call buildCard, which parses rawText with the parser for contentType, and editMode decides
 * whether card is replaced by a new Card or changed in place.
 */
package cn.rendanix.app.view.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.BeigeX;
import cn.rendanix.app.data.entity.Blank;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Essay;
import cn.rendanix.app.data.entity.Glossary;
import cn.rendanix.app.data.entity.Judgement;
import cn.rendanix.app.data.entity.Knowledge;
import cn.rendanix.app.data.entity.Multiple;
import cn.rendanix.app.data.entity.Single;
import cn.rendanix.app.widget.Toolbar;

import shared.app.core.parser.BeigeXParser;
import shared.app.core.parser.BlankParser;
import shared.app.core.parser.EssayParser;
import shared.app.core.parser.GlossaryParser;
import shared.app.core.parser.JudgementParser;
import shared.app.core.parser.KnowledgeParser;
import shared.app.core.parser.MultipleParser;
import shared.app.core.parser.SingleParser;
import shared.app.core.view.content.CardViewModel;
import shared.app.core.view.content.ContentTextWatcher;

import p0.k.b.m;
import p0.o.l0;

import q0.a.a.a.a;

import r0.n.c.j;

public final class CardEditFragment extends m {

  public static final int DEFAULT_VALUE = 0;

  public CardViewModel viewModel;

  /**
   * In EDIT mode this is the card decoded from ARG_CARD, and buildCard changes it in place; in ADD
   * mode buildCard replaces it with a new Card.
   */
  public Card card;

  /**
   * Starts as 单选题; K may replace it from the decoded card or from ARG_CONTENT_TYPE, and the type
   * buttons change it later. buildCard's switch must find one of its eight strings here, otherwise
   * no card is built.
   */
  public String contentType = "单选题";

  /**
   * Only "ADD" and "EDIT" are acted on; with any other value save does nothing, and buildCard
   * still parses but leaves card untouched.
   */
  public String editMode = "ADD";

  public EditText etCard;

  public TextView tvCharCount;
  public TextView tvExamples;
  public TextView tvType;
  public ImageView ivSave;
  public LinearLayout llTypeOptions;
  public ImageView ivSingle;
  public ImageView ivMultiple;
  public ImageView ivJudgement;
  public ImageView ivEssay;
  public ImageView ivGlossary;
  public ImageView ivBlank;
  public ImageView ivKnowledge;
  public ImageView ivBeigeX;

  public Toolbar toolbar;

  /**
   * The save and more buttons write this field from the editor text before buildCard reads it.
   */
  public String rawText = "";

  @Override
  public void K(Bundle savedInstanceState) {
    super.K(savedInstanceState);

    // viewModel 初始化
    viewModel = (CardViewModel) new l0(this).a(CardViewModel.class);

    // Fragment 动态传参
    Bundle args = this.j_2;
    if (args != null) {
      // 获取原始卡片内容
      String jsonCard = args.getString("ARG_CARD");
      if (jsonCard != null) {
        card = (Card) a.v(jsonCard, Card.class, "Gson().fromJson(this, Card::class.java)");
        // The decoded card's type is only a starting value, because the ARG_CONTENT_TYPE check
        // below runs afterwards and wins. Example: a card of type 判断题 passed with ARG_CONTENT_TYPE
        // 多选题 ends with contentType 多选题.
        contentType = card.getType();
      }

      // 获取卡片类型
      String arg_content_type = args.getString("ARG_CONTENT_TYPE");
      if (arg_content_type != null) {
        contentType = arg_content_type;
      }

      // 获取编辑模式参数
      String edit_mode = args.getString("ARG_EDIT_MODE");
      // A missing ARG_EDIT_MODE keeps the "ADD" default.
      if (edit_mode != null) {
        editMode = edit_mode;
      }
    }

  }

  @Override
  public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_card_edit, container, false);
  }

  @Override
  public void c0(View view, Bundle savedInstanceState) {
    // 获取视图控件
    toolbar = view.findViewById(R.id.toolbar);
    etCard = view.findViewById(R.id.et_content);
    tvCharCount = view.findViewById(R.id.tv_char_count);
    tvExamples = view.findViewById(R.id.tv_examples);
    tvType = view.findViewById(R.id.tv_type);
    ivSave = view.findViewById(R.id.iv_save);
    llTypeOptions = view.findViewById(R.id.ll_type_options);
    ivSingle = view.findViewById(R.id.iv_single);
    ivMultiple = view.findViewById(R.id.iv_multiple);
    ivJudgement = view.findViewById(R.id.iv_judgment);
    ivEssay = view.findViewById(R.id.iv_essay);
    ivGlossary = view.findViewById(R.id.iv_glossary);
    ivBlank = view.findViewById(R.id.iv_blank);
    ivKnowledge = view.findViewById(R.id.iv_knowledge);
    ivBeigeX = view.findViewById(R.id.iv_beigex);

    // 监听文本修改
    etCard.addTextChangedListener(new ContentTextWatcher(this));

    // 卡片源内容
    toolbar.setMoreButtonOnClickListener(v -> {
      // Skips empty or whitespace-only editor text. buildCard uses rawText, taken from the editor
      // here.
      if (etCard.getText().toString().trim().length() <= 0) {
        return;
      }
      rawText = etCard.getText().toString();
      buildCard();
    });

    tvExamples.setOnClickListener(v -> {
    });

    // 显示卡片类型选项面板
    tvType.setOnClickListener(v -> {
      // Tapping the label toggles the options panel; choosing a type below does not hide it again.
      if (llTypeOptions.getVisibility() == View.VISIBLE) {
        llTypeOptions.setVisibility(View.GONE);
      } else {
        llTypeOptions.setVisibility(View.VISIBLE);
      }
    });

    // 根据输入内容生成卡片
    ivSave.setOnClickListener(v -> {
      // Unlike the more button, save has no empty-text check, so blank text still reaches the
      // parsers. Both branches do the same work; the two checks only keep modes other than "ADD"
      // and "EDIT" from building.
      if (j.a(editMode, "ADD")) {
        rawText = etCard.getText().toString();
        buildCard();
      }
      if (j.a(editMode, "EDIT")) {
        rawText = etCard.getText().toString();
        buildCard();
      }
    });

    // 切换为 "单选题"
    ivSingle.setOnClickListener(v -> {
      contentType = "单选题";
      tvType.setText(contentType);
      // Switching type replaces the editor text with its current content normalized for the new
      // type.
      etCard.setText(SingleParser.normalize(etCard.getText().toString()));
    });

    // 切换为 "多选题"
    ivMultiple.setOnClickListener(v -> {
      contentType = "多选题";
      tvType.setText(contentType);
      // As with 单选题, the normalize used here is the same one buildCard applies for this type, so
      // saving right after a switch parses the text already shown.
      etCard.setText(MultipleParser.normalize(etCard.getText().toString()));
    });

    // 切换为 "判断题"
    ivJudgement.setOnClickListener(v -> {
      contentType = "判断题";
      tvType.setText(contentType);
      etCard.setText(JudgementParser.normalize(etCard.getText().toString()));
    });

    // 切换为 "问答题"
    ivEssay.setOnClickListener(v -> {
      contentType = "问答题";
      tvType.setText(contentType);
      etCard.setText(EssayParser.normalize(etCard.getText().toString()));
    });

    // 切换为 "名词解释"
    ivGlossary.setOnClickListener(v -> {
      contentType = "名词解释";
      tvType.setText(contentType);
      etCard.setText(GlossaryParser.normalize(etCard.getText().toString()));
    });

    // 切换为 "填空题"
    ivBlank.setOnClickListener(v -> {
      // This type and the two below only change contentType and its label. The editor text stays
      // as it is.
      contentType = "填空题";
      tvType.setText(contentType);
    });

    // 切换为 "知识点"
    ivKnowledge.setOnClickListener(v -> {
      contentType = "知识点";
      tvType.setText(contentType);
    });

    // 切换为 "背个X"
    ivBeigeX.setOnClickListener(v -> {
      contentType = "背个X";
      tvType.setText(contentType);
    });

    // 初始化显示文本
    tvType.setText(contentType);
    if (j.a(editMode, "ADD")) {
      toolbar.setTitle("添加卡片");
    }
    if (j.a(editMode, "EDIT")) {
      toolbar.setTitle("编辑卡片");
      // EDIT mode expects K to have decoded a card from ARG_CARD. The text shown is the card's
      // stored text, which buildCard stores in normalized form for the first five types.
      etCard.setText(card.getText());
    }
  }

  /**
   * For 单选题, 多选题, 判断题, 问答题 and 名词解释 the text is normalized before parsing, and that normalized
   * text is what gets stored; 填空题, 知识点 and 背个X parse and store rawText unchanged. The title comes
   * from the parsed stem, question, term, text or title. The only result is the card field;
   * nothing in this class passes it on.
   */
  public final void buildCard() {
    String cardStr;

    // 获取原始卡片内容字符串
    cardStr = rawText;

    Card c;
    switch (contentType) {
      case "单选题":
        String s_1 = SingleParser.normalize(cardStr);
        Single single = SingleParser.parse(s_1);
        // ADD builds a new Card with the parsed tags; the trailing 0L, 32 and null are passed the
        // same way for every type.
        if (j.a(editMode, "ADD")) {
          card = new Card(single.getStem(), s_1, SingleParser.toJson(single), "单选题", single.getTags(), 0L, 32, null);
        }
        // EDIT sets only title, text, JSON and type on the existing card, so its tags and other
        // fields keep their earlier values even when the parsed tags differ.
        if (j.a(editMode, "EDIT")) {
          c = card;
          c.setTitle(single.getStem());
          card.setText(s_1);
          card.setJson(SingleParser.toJson(single));
          c.setType("单选题");
        }
        break;
      case "多选题":
        String s_2 = MultipleParser.normalize(cardStr);
        Multiple multiple = MultipleParser.parse(s_2);
        if (j.a(editMode, "ADD")) {
          card = new Card(multiple.getStem(), s_2, MultipleParser.toJson(multiple), "多选题", multiple.getTags(), 0L, 32, null);
        }
        if (j.a(editMode, "EDIT")) {
          c = card;
          c.setTitle(multiple.getStem());
          card.setText(s_2);
          card.setJson(MultipleParser.toJson(multiple));
          c.setType("多选题");
        }
        break;
      case "判断题":
        String s_3 = JudgementParser.normalize(cardStr);
        Judgement judgement = JudgementParser.parse(s_3);
        if (j.a(editMode, "ADD")) {
          card = new Card(judgement.getStem(), s_3, JudgementParser.toJson(judgement), "判断题", judgement.getTags(), 0L, 32, null);
        }
        if (j.a(editMode, "EDIT")) {
          c = card;
          c.setTitle(judgement.getStem());
          card.setText(s_3);
          card.setJson(JudgementParser.toJson(judgement));
          c.setType("判断题");
        }
        break;
      case "问答题":
        String s_4 = EssayParser.normalize(cardStr);
        Essay essay = EssayParser.parse(s_4);
        if (j.a(editMode, "ADD")) {
          card = new Card(essay.getQuestion(), s_4, EssayParser.toJson(essay), "问答题", essay.getTags(), 0L, 32, null);
        }
        if (j.a(editMode, "EDIT")) {
          c = card;
          c.setTitle(essay.getQuestion());
          card.setText(s_4);
          card.setJson(EssayParser.toJson(essay));
          c.setType("问答题");
        }
        break;
      case "名词解释":
        String s_5 = GlossaryParser.normalize(cardStr);
        Glossary glossary = GlossaryParser.parse(s_5);
        if (j.a(editMode, "ADD")) {
          card = new Card(glossary.getTerm(), s_5, GlossaryParser.toJson(glossary), "名词解释", glossary.getTags(), 0L, 32, null);
        }
        if (j.a(editMode, "EDIT")) {
          c = card;
          c.setTitle(glossary.getTerm());
          card.setText(s_5);
          card.setJson(GlossaryParser.toJson(glossary));
          c.setType("名词解释");
        }
        break;
      case "填空题":
        // No normalize step here: BlankParser.parse gets rawText as typed, in line with the type
        // button leaving the editor text unchanged for this type.
        Blank blank = BlankParser.parse(cardStr);
        if (j.a(editMode, "ADD")) {
          card = new Card(blank.getText(), cardStr, BlankParser.toJson(blank), "填空题", blank.getTags(), 0L, 32, null);
        }
        if (j.a(editMode, "EDIT")) {
          c = card;
          c.setTitle(blank.getText());
          card.setText(cardStr);
          card.setJson(BlankParser.toJson(blank));
          c.setType("填空题");
        }
        break;
      case "知识点":
        Knowledge knowledge = KnowledgeParser.parse(cardStr);
        if (j.a(editMode, "ADD")) {
          // 知识点 and 背个X store empty tags on ADD.
          card = new Card(knowledge.getText(), cardStr, KnowledgeParser.toJson(knowledge), "知识点", "", 0L, 32, null);
        }
        if (j.a(editMode, "EDIT")) {
          c = card;
          c.setTitle(cardStr);
          card.setText(cardStr);
          card.setJson(KnowledgeParser.toJson(knowledge));
          c.setType("知识点");
        }
        break;
      case "背个X":
        BeigeX beigex = BeigeXParser.parse(cardStr);
        if (j.a(editMode, "ADD")) {
          card = new Card(beigex.getTitle(), cardStr, BeigeXParser.toJson(beigex), "背个X", "", 0L, 32, null);
        }
        if (j.a(editMode, "EDIT")) {
          c = card;
          c.setTitle(beigex.getTitle());
          card.setText(cardStr);
          card.setJson(BeigeXParser.toJson(beigex));
          c.setType("背个X");
        }
        break;
    }
  }
}
