/*
 * Runs a card editor. K reads the card, type, edit mode and book id from its argument bundle, and
 * it registers a back-press callback. W then looks up the views, fills the title and the text from
 * that state, and attaches click and type-picker handlers. saveCard turns the current text into a
 * Card for the selected type. The methods share state only through public fields, so W needs K to
 * have run first, and saveCard needs cardText and cardType to be current. Every type follows the
 * same path through its codec: the text may be normalised, is then parsed into a typed entity, and
 * that entity is serialised to JSON that is stored beside the text.
 */
package cn.rendanix.app.view.card.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.n_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import codec.BeigeXCodec;
import codec.BlankCodec;
import codec.EssayCodec;
import codec.GlossaryCodec;
import codec.JudgementCodec;
import codec.KnowledgeCodec;
import codec.MultipleCodec;
import codec.PictureCodec;
import codec.SingleCodec;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.BeigeX;
import cn.rendanix.app.data.entity.Blank;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Essay;
import cn.rendanix.app.data.entity.Glossary;
import cn.rendanix.app.data.entity.Judgement;
import cn.rendanix.app.data.entity.Knowledge;
import cn.rendanix.app.data.entity.Multiple;
import cn.rendanix.app.data.entity.Picture;
import cn.rendanix.app.data.entity.Single;

import views.ToolbarFinder;

import cardedit.CardEditClickListener;
import cardedit.CardEditViewModel;
import cardedit.CardTypeBinder;
import cardedit.ContentTextWatcher;

import functions.Producer;

import lazy.LazyValue;

import lazyutil.LazyFactory;

import observer.ViewModelObserver;

import json.JsonUtils;

public final class CardEditFragment extends n_2  {
    public static final int FLAGS = 0;

    /**
     * Taken from ARG_BOOK_ID in K; Bundle.getInt yields 0 when the key is missing, so an absent id
     * reads as 0.
     */
    public int bookId;
    public ImageView ivBack;
    public EditText etCard;
    public TextView tvCharCount;
    public TextView tvTitle;
    public TextView tvExamples;
    /**
     * Assigned in K; W dereferences it to observe liveData, so W throws if K has not run first.
     */
    public CardEditViewModel viewModel;
    public TextView tvFormat;
    public TextView tvPreview;
    public TextView tvClear;
    public TextView tvSave;
    public HorizontalScrollView typeOptions;
    public ImageView ivSingle;
    public ImageView ivMultiple;
    public ImageView ivJudgement;
    public ImageView ivEssay;
    public ImageView ivGlossary;
    public ImageView ivBlank;
    public ImageView ivKnowledge;
    public ImageView ivBeigeX;
    public ImageView ivPicture;
    public TextView tvType;
    /**
     * Picks which branch saveCard runs and must equal one of its nine case strings exactly, or
     * saveCard changes nothing. The default matches one of those cases, so a new card with no type
     * argument can still be saved.
     */
    public String cardType = "单选题";
    /**
     * Null until K parses ARG_CARD or saveCard builds one in ADD mode. EDIT mode dereferences it
     * in both W and saveCard, so EDIT requires ARG_CARD to be supplied.
     */
    public Card card;
    /**
     * Only the exact strings "ADD" and "EDIT" have any effect. Any other value leaves the title
     * text unset and makes saveCard a no-op.
     */
    public String editMode = "ADD";
    /**
     * The source text that saveCard parses. Because it starts empty, saving in ADD mode without
     * any typing parses "".
     */
    public String cardText = "";


    /**
     * Wraps the dispatcher lookup in a Producer. K reads it once through getValue and casts the
     * result to OnBackPressedDispatcher to register backCallback.
     */
    public final LazyValue backDispatcherLazy = LazyFactory.create(new Producer() {
        @Override
        public final Object produce() {
            return CardEditFragment.this.d0().l;
        }
    });
    // The first back press only warns; the callback then disables itself so the next one leaves.
    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public final void handleOnBackPressed() {
            Toast.makeText(CardEditFragment.this.j(),
                    "请先保存，再次按返回退出！", Toast.LENGTH_SHORT).show();
            this.a = false;
        }
    };


    @Override
    public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceStatex) {
        // attachToRoot is false, so the view is returned unattached and container only supplies
        // layout parameters.
        View inflate = inflater.inflate(R.layout.fragment_card_edit, container, false);
        return inflate;
    }

    @Override
    public void W(View view, Bundle savedInstanceStatex) {
        // Each findViewById result is cast directly. A layout without one of these ids gives null
        // here, and the later setText or listener call on that field throws.
        TextView tvSave;
        TextView tvType;
        TextView tvExamples;
        TextView tvClear;
        TextView tvPreview;
        TextView tvFormat;
        ImageView ivBack = (ImageView) ToolbarFinder.findView(view, "view", R.id.iv_back, "findViewById(R.id.iv_back)");
        this.ivBack = ivBack;

        View viewById = view.findViewById(R.id.tv_title);
        this.tvTitle = (TextView) viewById;

        View viewById2 = view.findViewById(R.id.iv_more);
        ImageView ivMore = (ImageView) viewById2;

        View viewById3 = view.findViewById(R.id.et_content);
        this.etCard = (EditText) viewById3;

        View viewById4 = view.findViewById(R.id.tv_char_count);
        this.tvCharCount = (TextView) viewById4;

        View viewById5 = view.findViewById(R.id.tv_examples);
        this.tvExamples = (TextView) viewById5;

        View viewById6 = view.findViewById(R.id.tv_type);
        this.tvType = (TextView) viewById6;

        View viewById7 = view.findViewById(R.id.tv_clear);
        this.tvClear = (TextView) viewById7;

        View viewById8 = view.findViewById(R.id.tv_preview);
        this.tvPreview = (TextView) viewById8;

        View viewById9 = view.findViewById(R.id.tv_format);
        this.tvFormat = (TextView) viewById9;

        View viewById10 = view.findViewById(R.id.tv_type);
        this.tvType = (TextView) viewById10;

        View viewById11 = view.findViewById(R.id.tv_save);
        this.tvSave = (TextView) viewById11;

        View viewById12 = view.findViewById(R.id.type_options);
        this.typeOptions = (HorizontalScrollView) viewById12;

        View viewById13 = view.findViewById(R.id.iv_single);
        this.ivSingle = (ImageView) viewById13;

        View viewById14 = view.findViewById(R.id.iv_multiple);
        this.ivMultiple = (ImageView) viewById14;

        View viewById15 = view.findViewById(R.id.iv_judgment);
        this.ivJudgement = (ImageView) viewById15;

        View viewById16 = view.findViewById(R.id.iv_essay);
        this.ivEssay = (ImageView) viewById16;

        View viewById17 = view.findViewById(R.id.iv_glossary);
        this.ivGlossary = (ImageView) viewById17;

        View viewById18 = view.findViewById(R.id.iv_blank);
        this.ivBlank = (ImageView) viewById18;

        View viewById19 = view.findViewById(R.id.iv_knowledge);
        this.ivKnowledge = (ImageView) viewById19;

        View viewById20 = view.findViewById(R.id.iv_beigex);
        this.ivBeigeX = (ImageView) viewById20;

        View viewById21 = view.findViewById(R.id.iv_picture);
        this.ivPicture = (ImageView) viewById21;

        // Shows cardType as K resolved it, so an ARG_CONTENT_TYPE override appears here rather
        // than the card's own type.
        TextView tvType1 = this.tvType;
        tvType1.setText(cardType);
        if ("ADD".equals(editMode)) {
            TextView tvTitle2 = this.tvTitle;
            tvTitle2.setText("添加卡片");
        }
        if ("EDIT".equals(editMode)) {
            TextView tvTitle3 = this.tvTitle;
            tvTitle3.setText("编辑卡片");

            // this.card comes only from ARG_CARD in K; in EDIT mode without that argument it is
            // null and getText throws.
            EditText editText = this.etCard;
            editText.setText(this.card.getText());

            Card card = this.card;
            // The watcher is attached only after this setText, so the prefilled text never passes
            // through it. Seeding cardText directly means saving without any edit keeps the card's
            // existing text instead of parsing "".
            cardText = card.getText();
        }
        EditText etContent = this.etCard;
        // From this point on, every change to the edit text goes to ContentTextWatcher, which
        // holds this fragment and so can reach its fields.
        etContent.addTextChangedListener(new ContentTextWatcher(this));

        ImageView imageView = this.ivBack;
        // The integer passed to CardTypeBinder and CardEditClickListener selects the action for
        // each view. Across this method the sixteen views get the distinct codes 0 through 15, so
        // a new view needs an unused code.
        CardTypeBinder.bind(this, 0, imageView);

        tvFormat = this.tvFormat;
        tvFormat.setOnClickListener(new CardEditClickListener(this, 7));

        tvPreview = this.tvPreview;
        tvPreview.setOnClickListener(new CardEditClickListener(this, 8));

        tvClear = this.tvClear;
        tvClear.setOnClickListener(new CardEditClickListener(this, 9));

        tvExamples = this.tvExamples;
        tvExamples.setOnClickListener(new CardEditClickListener(this, 10));

        tvType = this.tvType;
        tvType.setOnClickListener(new CardEditClickListener(this, 11));

        tvSave = this.tvSave;
        tvSave.setOnClickListener(new CardEditClickListener(this, 12));

        imageView = this.ivSingle;
        CardTypeBinder.bind(this, 13, imageView);

        imageView = this.ivMultiple;
        CardTypeBinder.bind(this, 14, imageView);

        imageView = this.ivJudgement;
        CardTypeBinder.bind(this, 15, imageView);

        imageView = this.ivEssay;
        CardTypeBinder.bind(this, 1, imageView);

        imageView = this.ivGlossary;
        CardTypeBinder.bind(this, 2, imageView);

        imageView = this.ivBlank;
        CardTypeBinder.bind(this, 3, imageView);

        imageView = this.ivKnowledge;
        CardTypeBinder.bind(this, 4, imageView);

        imageView = this.ivBeigeX;
        CardTypeBinder.bind(this, 5, imageView);

        imageView = this.ivPicture;
        CardTypeBinder.bind(this, 6, imageView);

        CardEditViewModel local = this.viewModel;
        // ViewModelObserver receives this fragment, so values posted to the view model's liveData
        // can act on the views bound above; those views must already be assigned when observe is
        // called.
        local.liveData.observe(C(), new ViewModelObserver(this));
    }

    @Override
    public void K(Bundle savedInstanceState) {
        super.K(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this owner, so later calls with the
        // same owner return the same instance while its store lives.
        ViewModel viewById = new ViewModelProvider(this).get(CardEditViewModel.class);

        this.viewModel = (CardEditViewModel) viewById;


        // With no bundle every field keeps its default: ADD mode, the default type, a null card
        // and book id 0.
        Bundle bundle = this.k;
        if (bundle != null) {
            String cardJson = bundle.getString("ARG_CARD");

            if (cardJson != null) {
                // The parsed card is dereferenced at once, so a JSON string that deserialises to
                // null makes getType throw.
                card = (Card) JsonUtils.fromJson(cardJson, Card.class);

                cardType = card.getType();
            }

            // This key is read after ARG_CARD, so an explicit content type wins. For example, a
            // card whose stored type is the judgement label, passed with the multiple-choice label
            // here, is shown and saved through the multiple-choice codec.
            String cardTypeBundle = bundle.getString("ARG_CONTENT_TYPE");

            if (cardTypeBundle != null) {
                cardType = cardTypeBundle;
            }

            String editModeBundle = bundle.getString("ARG_EDIT_MODE");

            if (editModeBundle != null) {
                editMode = editModeBundle;
            }

            bookId = bundle.getInt("ARG_BOOK_ID");

        }

        ((OnBackPressedDispatcher) backDispatcherLazy.getValue()).addCallback(this, backCallback);

    }

    // Builds a new card (ADD) or updates the current one (EDIT) from the entered text for the selected type.
    public final void saveCard() {
        // This local stays null in ADD mode and in any unmatched case. Only the EDIT branches
        // assign it, and that gates the setType call at the end.
        Card card = null;

        // Dispatches on hashCode and then confirms with equals in each case, because distinct
        // strings can share a hash. A string that matches no case falls out of the switch with
        // this.card unchanged.
        switch (cardType.hashCode()) {
            case 676537767:
                if (cardType.equals("名词解释")) {
                    // The text is normalised before parsing, and the normalised text, not
                    // cardText, is what gets stored, so the saved text can differ from what was
                    // typed.
                    String formated = GlossaryCodec.format(cardText);

                    Glossary glossary = GlossaryCodec.parse(formated);

                    if ("ADD".equals(editMode)) {
                        String str = glossary.getTerm();

                        String format = GlossaryCodec.toJson(glossary);
                        // ADD replaces this.card with a new object. saveCard returns nothing, so
                        // the caller must read this.card afterwards to get the result.
                        this.card = new Card(str, formated, format, "名词解释", 0L, 16, null);
                    }

                    if ("EDIT".equals(editMode)) {
                        Card card2 = this.card;
                        // EDIT changes the existing card in place, keeping its other fields.
                        // Title, text and JSON are all rewritten from one parse so they stay
                        // consistent with each other.
                        card2.setTitle(glossary.getTerm());

                        Card card3 = this.card;
                        card3.setText(formated);

                        Card card4 = this.card;
                        card4.setJson(GlossaryCodec.toJson(glossary));

                        card = this.card;
                    }
                }
                break;
            case 728968:
                if (cardType.equals("图集")) {
                    String formated = PictureCodec.format(cardText);

                    Picture picture = PictureCodec.parse(formated);

                    if ("ADD".equals(editMode)) {
                        // The parsed picture's text becomes the card title.
                        this.card = new Card(picture.getText(), formated, PictureCodec.toJson(picture), "图集", 0L, 16, null);
                    }

                    if ("EDIT".equals(editMode)) {
                        Card card2 = this.card;
                        card2.setTitle(picture.getText());

                        Card card3 = this.card;
                        card3.setText(formated);

                        Card card4 = this.card;
                        card4.setJson(PictureCodec.toJson(picture));

                        card = this.card;
                    }
                }
                break;
            case 21053871:
                if (cardType.equals("判断题")) {
                    String formated = JudgementCodec.format(cardText);

                    Judgement judgement = JudgementCodec.parse(formated);

                    if ("ADD".equals(editMode)) {
                        // The parsed judgement's stem becomes the title, the same rule the single-
                        // and multiple-choice branches follow.
                        this.card = new Card(judgement.getStem(), formated, JudgementCodec.toJson(judgement), "判断题", 0L, 16, null);
                    }

                    if ("EDIT".equals(editMode)) {
                        Card card2 = this.card;
                        card2.setTitle(judgement.getStem());

                        Card card3 = this.card;
                        card3.setText(formated);

                        Card card4 = this.card;
                        card4.setJson(JudgementCodec.toJson(judgement));

                        card = this.card;
                    }
                }
                break;
            case 21683140:
                if (cardType.equals("单选题")) {
                    String formated = SingleCodec.format(cardText);

                    Single single = SingleCodec.parse(formated);

                    if ("ADD".equals(editMode)) {
                        this.card = new Card(single.getStem(), formated, SingleCodec.toJson(single), "单选题", 0L, 16, null);
                    }

                    if ("EDIT".equals(editMode)) {
                        Card card2 = this.card;
                        card2.setTitle(single.getStem());

                        Card card3 = this.card;
                        card3.setText(formated);

                        Card card4 = this.card;
                        card4.setJson(SingleCodec.toJson(single));

                        card = this.card;
                    }
                }
                break;
            case 22763273:
                if (cardType.equals("填空题")) {
                    // Blank cards skip the format step, so the stored text equals cardText exactly
                    // and only parse shapes the JSON.
                    String text = cardText;

                    Blank blank = BlankCodec.parse(text);

                    if ("ADD".equals(editMode)) {
                        this.card = new Card(blank.getText(), text, BlankCodec.toJson(blank), "填空题", 0L, 16, null);
                    }

                    if ("EDIT".equals(editMode)) {
                        Card card2 = this.card;
                        card2.setTitle(blank.getText());

                        Card card3 = this.card;
                        card3.setText(text);

                        Card card4 = this.card;
                        card4.setJson(BlankCodec.toJson(blank));

                        card = this.card;
                    }
                }
                break;
            case 23102537:
                if (cardType.equals("多选题")) {
                    String formated = MultipleCodec.format(cardText);

                    Multiple multiple = MultipleCodec.parse(formated);

                    if ("ADD".equals(editMode)) {
                        this.card = new Card(multiple.getStem(), formated, MultipleCodec.toJson(multiple), "多选题", 0L, 16, null);
                    }

                    if ("EDIT".equals(editMode)) {
                        Card card2 = this.card;
                        card2.setTitle(multiple.getStem());

                        Card card3 = this.card;
                        card3.setText(formated);

                        Card card4 = this.card;
                        card4.setJson(MultipleCodec.toJson(multiple));

                        card = this.card;
                    }
                }
                break;
            case 30634072:
                if (cardType.equals("知识点")) {
                    // Like the blank case, knowledge cards are parsed from the raw text with no
                    // formatting pass, and the parsed text becomes the title.
                    String text = cardText;

                    Knowledge knowledge = KnowledgeCodec.parse(text);

                    if ("ADD".equals(editMode)) {
                        String text2 = knowledge.getText();

                        this.card = new Card(text2, text, KnowledgeCodec.toJson(knowledge), "知识点", 0L, 16, null);
                    }

                    if ("EDIT".equals(editMode)) {
                        Card card2 = this.card;
                        card2.setTitle(knowledge.getText());

                        Card card3 = this.card;
                        card3.setText(text);

                        Card card4 = this.card;
                        card4.setJson(KnowledgeCodec.toJson(knowledge));

                        card = this.card;
                    }
                }
                break;
            case 32306490:
                if (cardType.equals("背个X")) {
                    // BeigeX text is also parsed unformatted; the title comes from the parsed
                    // entity's title.
                    String text = cardText;

                    BeigeX beige = BeigeXCodec.parse(text);

                    if ("ADD".equals(editMode)) {
                        String text2 = beige.getTitle();
                        this.card = new Card(text2, text, BeigeXCodec.toJson(beige), "背个X", 0L, 16, null);
                    }

                    if ("EDIT".equals(editMode)) {
                        Card card2 = this.card;
                        card2.setTitle(beige.getTitle());

                        Card card3 = this.card;
                        card3.setText(text);

                        Card card4 = this.card;
                        card4.setJson(BeigeXCodec.toJson(beige));

                        card = this.card;
                    }
                }
                break;
            case 37902898:
                if (cardType.equals("问答题")) {
                    // Essay text is normalised like the glossary case, and the parsed question
                    // becomes the title.
                    String formated = EssayCodec.format(cardText);

                    Essay essay = EssayCodec.parse(formated);

                    if ("ADD".equals(editMode)) {
                        String str2 = essay.getQuestion();

                        String str3 = formated;

                        this.card = new Card(str2, str3, EssayCodec.toJson(essay), "问答题", 0L, 16, null);
                    }

                    if ("EDIT".equals(editMode)) {
                        Card card2 = this.card;
                        card2.setTitle(essay.getQuestion());

                        Card card3 = this.card;
                        card3.setText(formated);

                        Card card4 = this.card;
                        card4.setJson(EssayCodec.toJson(essay));

                        card = this.card;
                    }
                }
                break;
        }
        // Only an edited card gets its type set here; a new card already carries it.
        if (card != null) {
            // In EDIT mode cardType can differ from the card's stored type when ARG_CONTENT_TYPE
            // overrode it, so this line retypes the card to match the codec that just produced its
            // JSON.
            card.setType(cardType);
        }
    }
}
