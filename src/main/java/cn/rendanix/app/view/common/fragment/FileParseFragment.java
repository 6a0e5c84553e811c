/*
 * Turns one question-bank text file into cards and saves them through the shared ParseViewModel.
 * onCreate reads the book id and file path from the arguments. onViewCreated binds the toolbar and
 * two labels, observes parseResult, and runs parseFile when a path was given. parseFile reads the
 * whole file and cuts it into chunks at the bracketed type markers. Each recognised chunk goes to
 * its parser, which yields a Card plus an MD5 hex string of its content. The card list and the
 * hash list then go to the view model in a SaveCardsAction and a SaveHashesAction.
 */
package cn.rendanix.app.view.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.shared.core.data.parser.BlankParser;
import app.shared.core.data.parser.EssayParser;
import app.shared.core.data.parser.GlossaryParser;
import app.shared.core.data.parser.JudgementParser;
import app.shared.core.data.parser.MultipleParser;
import app.shared.core.data.parser.SingleParser;

import app.shared.core.view.common.fragment.MoreButtonListener;
import app.shared.core.view.common.fragment.ParseObserver;
import app.shared.core.view.common.fragment.ParseViewModel;
import app.shared.core.view.common.fragment.SaveCardsAction;
import app.shared.core.view.common.fragment.SaveHashesAction;

import cn.rendanix.app.data.entity.Blank;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Essay;
import cn.rendanix.app.data.entity.Glossary;
import cn.rendanix.app.data.entity.Judgement;
import cn.rendanix.app.data.entity.Multiple;
import cn.rendanix.app.data.entity.Single;
import cn.rendanix.app.widget.Toolbar;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * 解析文件。
 */
public final class FileParseFragment extends Fragment

{

    public Toolbar toolbar;

    /**
     * Shows parsedCount twice per run: 0 just before the loop, then the final count after it.
     */
    public TextView tvCount;

    /**
     * Status text that parseFile switches from "正在解析数据……" to "数据解析完成".
     */
    public TextView tvTips;

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it outlives configuration
     * changes of the fragment; the observer and both save actions use this one instance.
     */
    public ParseViewModel viewModel;

    public static final int DEFAULT_ID=0;

    /**
     * Cards parsed so far. parseFile resets it at the start of each run, so it counts only the
     * cards of the latest run.
     */
    public int parsedCount;

    /**
     * Read from ARG_BOOK_ID; getInt yields 0 when the key is absent.
     */
    public int bookId;

    /**
     * The empty string means no file; onViewCreated then skips parseFile entirely.
     */
    public String filePath = "";

    /**
     * Used only to decode the file bytes; the MD5 hashes below always encode with UTF-8 regardless
     * of this value.
     */
    public String charsetName = "UTF-8";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewModel obtain = new ViewModelProvider(this).get(ParseViewModel.class);
        Intrinsics.checkNotNullExpressionValue(obtain, "ViewModelProvider(this).…rseViewModel::class.java)");
        viewModel = (ParseViewModel) obtain;

        // 获取参数。
        Bundle bundle = getArguments();
        // Without arguments bookId stays 0 and filePath stays "", so no parsing happens later.
        if (bundle != null) {
            bookId = bundle.getInt("ARG_BOOK_ID");
            String string = bundle.getString("ARG_FILE_PATH", "");
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(ARG_FILE_PATH, \"\")");
            filePath = string;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflate the layout for this fragment
        return inflater.inflate(2131492956, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        toolbar = view.findViewById(cn.rendanix.app.R.id.toolbar);
        View findViewById = view.findViewById(cn.rendanix.app.R.id.tv_count);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv_count)");
        tvCount = (TextView) findViewById;
        View findViewById2 = view.findViewById(cn.rendanix.app.R.id.tv_tips);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.tv_tips)");
        tvTips = (TextView) findViewById2;

        toolbar.setTitle("解析文件");
        toolbar.setMoreButtonOnClickListener(new MoreButtonListener(this));

        // Bound to the view's lifecycle, so the observer is dropped with the view and added again
        // for each new view; it is registered before parseFile runs.
        viewModel.parseResult.observe(getViewLifecycleOwner(), new ParseObserver<>(this));

        // Any non-empty path triggers one parse per created view.
        if (!Intrinsics.areEqual(filePath, "")) {
            parseFile();
        }

    }

    /**
     * Runs synchronously on the calling thread until both lists are handed over. Calling it again
     * rebuilds the count and both lists from scratch. Any exception, checked or not, escapes
     * unchanged.
     */
    public final void parseFile() {
        try {
            parsedCount = 0;
            // Filled in step with list: each card's hash is appended in the same iteration, so
            // index i here belongs to card i there.
            ArrayList hashList=new ArrayList();
            ArrayList list = new ArrayList();

            // 读取文件内容，文件不存在时按空内容处理。
            String content;
            // try-with-resources closes the stream even when reading fails. Only
            // FileNotFoundException is caught here; any other IOException reaches the outer catch.
            try (FileInputStream inputStream = new FileInputStream(filePath)) {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                while (true) {
                    int read = inputStream.read(buffer);
                    // With a non-empty buffer, read returns at least one byte or -1 at end of
                    // stream, so this test means end of file.
                    if (read <= 0) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                // Decoding all bytes at once keeps multibyte characters intact even when they
                // straddle two 4096-byte reads.
                content = outputStream.toString(charsetName);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // Empty content splits into one empty chunk that matches no marker, so zero cards
                // result and two empty lists are still handed over.
                content = "";
            }

            // Each marker gets "[分割]" put in front, then the text is cut there (case-sensitive, no
            // limit). Example: "前言【单选题】A【判断题】B" gives the chunks "前言", "【单选题】A" and "【判断题】B", and
            // the leading chunk matches nothing. Each chunk holds at most one marker. Text that
            // already contains "[分割]" is cut there too. 【语素挖空】 chunks match none of the checks
            // below.
            List<String> mutableSplit = StringsKt.split(
                    StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(
                            content, "【单选题】", "[分割]【单选题】", false),
                            "【多选题】", "[分割]【多选题】", false),
                            "【问答题】", "[分割]【问答题】", false),
                            "【判断题】", "[分割]【判断题】", false),
                            "【填空题】", "[分割]【填空题】", false),
                            "【名词解释】", "[分割]【名词解释】", false),
                            "【语素挖空】", "[分割]【语素挖空】", false),
                    new String[]{"[分割]"}, false, 0);

            TextView textView = tvCount;
            // parsedCount was just reset, so this shows 0.
            textView.setText(String.valueOf(parsedCount));

            TextView textView2 = tvTips;
            textView2.setText("正在解析数据……");

            // Each chunk carries only one marker, so at most one of the blocks below fires per
            // chunk.
            for (String obj : mutableSplit) {

                if (StringsKt.contains((CharSequence) obj, (CharSequence) "【单选题】", false)) {
                    // The marker is removed before extractContent. The extracted text becomes the
                    // card's content and is also what gets hashed.
                    String extractContent = SingleParser.extractContent(StringsKt.replace(obj, "【单选题】", "", false));
                    Single parse = SingleParser.parse(extractContent);
                    list.add(new Card(parse.getStem(), extractContent, SingleParser.buildDescription(parse), "单选题", parse.getTags(), 0, 32, (DefaultConstructorMarker) null));
                    // 记录内容的 MD5 值。
                    MessageDigest instance = MessageDigest.getInstance("MD5");
                    byte[] bytes = extractContent.getBytes(Charsets.UTF_8);
                    byte[] digest = instance.digest(bytes);
                    StringBuilder hex = new StringBuilder(digest.length * 2);
                    // toHexString sign-extends a byte: -1 gives "ffffffff" and 10 gives "a". Any
                    // value below 16, negatives included, gets a "0" prefix, and the last two
                    // characters are kept: "0ffffffff" becomes "ff" and "0a" stays "0a".
                    for (byte value : digest) {
                        String str = Integer.toHexString(value);
                        if (value < 16) {
                            str = "0" + str;
                        }
                        hex.append(str.substring(str.length() - 2));
                    }
                    hashList.add(hex.toString());
                    // Counted only once the card and its hash are both stored.
                    parsedCount++;
                }

                if (StringsKt.contains((CharSequence) obj, (CharSequence) "【多选题】", false)) {
                    // Same sequence as the single-choice block, using MultipleParser.
                    String extractContent2 = MultipleParser.extractContent(StringsKt.replace(obj, "【多选题】", "", false));
                    Multiple parse2 = MultipleParser.parse(extractContent2);
                    list.add(new Card(parse2.getStem(), extractContent2, MultipleParser.buildDescription(parse2), "多选题", parse2.getTags(), 0, 32, (DefaultConstructorMarker) null));
                    // 记录内容的 MD5 值。
                    MessageDigest instance = MessageDigest.getInstance("MD5");
                    byte[] bytes = extractContent2.getBytes(Charsets.UTF_8);
                    byte[] digest = instance.digest(bytes);
                    StringBuilder hex = new StringBuilder(digest.length * 2);
                    for (byte value : digest) {
                        String str = Integer.toHexString(value);
                        if (value < 16) {
                            str = "0" + str;
                        }
                        hex.append(str.substring(str.length() - 2));
                    }
                    hashList.add(hex.toString());
                    parsedCount++;
                }

                if (StringsKt.contains((CharSequence) obj, (CharSequence) "【名词解释】", false)) {
                    String extractContent3 = GlossaryParser.extractContent(StringsKt.replace(obj, "【名词解释】", "", false));
                    Glossary parse3 = GlossaryParser.parse(extractContent3);
                    // Here the card's first field is the glossary term rather than a stem.
                    list.add(new Card(parse3.getTerm(), extractContent3, GlossaryParser.buildDescription(parse3), "名词解释", parse3.getTags(), 0, 32, (DefaultConstructorMarker) null));
                    // 记录内容的 MD5 值。
                    MessageDigest instance = MessageDigest.getInstance("MD5");
                    byte[] bytes = extractContent3.getBytes(Charsets.UTF_8);
                    byte[] digest = instance.digest(bytes);
                    StringBuilder hex = new StringBuilder(digest.length * 2);
                    for (byte value : digest) {
                        String str = Integer.toHexString(value);
                        if (value < 16) {
                            str = "0" + str;
                        }
                        hex.append(str.substring(str.length() - 2));
                    }
                    hashList.add(hex.toString());
                    parsedCount++;
                }

                if (StringsKt.contains((CharSequence) obj, (CharSequence) "【问答题】", false)) {
                    String extractContent4 = EssayParser.extractContent(StringsKt.replace(obj, "【问答题】", "", false));
                    Essay parse4 = EssayParser.parse(extractContent4);
                    // The card's first field is the parsed question.
                    list.add(new Card(parse4.getQuestion(), extractContent4, EssayParser.buildDescription(parse4), "问答题", parse4.getTags(), 0, 32, (DefaultConstructorMarker) null));
                    // 记录内容的 MD5 值。
                    MessageDigest instance = MessageDigest.getInstance("MD5");
                    byte[] bytes = extractContent4.getBytes(Charsets.UTF_8);
                    byte[] digest = instance.digest(bytes);
                    StringBuilder hex = new StringBuilder(digest.length * 2);
                    for (byte value : digest) {
                        String str = Integer.toHexString(value);
                        if (value < 16) {
                            str = "0" + str;
                        }
                        hex.append(str.substring(str.length() - 2));
                    }
                    hashList.add(hex.toString());
                    parsedCount++;
                }

                if (StringsKt.contains((CharSequence) obj, (CharSequence) "【判断题】", false)) {
                    String extractContent5 = JudgementParser.extractContent(StringsKt.replace(obj, "【判断题】", "", false));
                    Judgement parse5 = JudgementParser.parse(extractContent5);
                    // Same sequence again, using JudgementParser.
                    list.add(new Card(parse5.getStem(), extractContent5, JudgementParser.buildDescription(parse5), "判断题", parse5.getTags(), 0, 32, (DefaultConstructorMarker) null));
                    // 记录内容的 MD5 值。
                    MessageDigest instance = MessageDigest.getInstance("MD5");
                    byte[] bytes = extractContent5.getBytes(Charsets.UTF_8);
                    byte[] digest = instance.digest(bytes);
                    StringBuilder hex = new StringBuilder(digest.length * 2);
                    for (byte value : digest) {
                        String str = Integer.toHexString(value);
                        if (value < 16) {
                            str = "0" + str;
                        }
                        hex.append(str.substring(str.length() - 2));
                    }
                    hashList.add(hex.toString());
                    parsedCount++;
                }

                if (StringsKt.contains((CharSequence) obj, (CharSequence) "【填空题】", false)) {
                    // Unlike the other types, no extractContent step runs here. The chunk minus
                    // its marker is parsed, stored and hashed as it is.
                    String blankContent = StringsKt.replace(obj, "【填空题】", "", false);
                    Blank parse6 = BlankParser.parse(blankContent);
                    list.add(new Card(parse6.getText(), blankContent, BlankParser.buildDescription(parse6), "填空题", parse6.getTags(), 0, 32, (DefaultConstructorMarker) null));
                    // 记录内容的 MD5 值。
                    MessageDigest instance = MessageDigest.getInstance("MD5");
                    byte[] bytes = blankContent.getBytes(Charsets.UTF_8);
                    byte[] digest = instance.digest(bytes);
                    StringBuilder hex = new StringBuilder(digest.length * 2);
                    for (byte value : digest) {
                        String str = Integer.toHexString(value);
                        if (value < 16) {
                            str = "0" + str;
                        }
                        hex.append(str.substring(str.length() - 2));
                    }
                    hashList.add(hex.toString());
                    parsedCount++;
                }
            }

            ParseViewModel parseViewModel = viewModel;
            // Runs after the loop, so the SaveCardsAction receives the complete list of this run
            // together with the view model.
            p0.c.a.a.a.d0(o0.h.b.g.p(parseViewModel), null, null, new SaveCardsAction(parseViewModel, list, null), 3, null);

            TextView textView3 = tvCount;
            textView3.setText(String.valueOf(parsedCount));

            TextView textView4 = tvTips;
            textView4.setText("数据解析完成");

            // Hashes are handed over separately from the cards, in a SaveHashesAction built from
            // the same view model.
            p0.c.a.a.a.d0(o0.h.b.g.p(parseViewModel), null, null, new SaveHashesAction(parseViewModel, hashList, null), 3, null);
        } catch (Throwable throwable) {
            // Catching Throwable covers the checked NoSuchAlgorithmException from getInstance and
            // IO failures, which are rethrown unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // 不经声明地重新抛出受检异常。
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as it is. The method
        // never returns normally; its return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }

}
