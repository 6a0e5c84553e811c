/*
 * Turns a plain-text question file into cards. onCreate obtains the TextViewModel and reads
 * ARG_BOOK_ID and ARG_URI. onViewCreated binds the toolbar and the two text views and observes the
 * view model's pages. When a URI is present it reads the whole file, chooses between the default
 * charset and GBK, and splits the text before each bracketed type tag. Each part is parsed with
 * CardParser, and two saves are launched on the view model's scope, one for the cards and one for
 * their hashes. The card count and a completion tip are shown right after parsing, without waiting
 * for either save.
 */
package cn.rendanix.app.view.file;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import async.Coroutines;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.widget.Toolbar;

import collections.CollectionSizes;

import fileimport.SaveCardsAction;
import fileimport.SaveHashesAction;
import fileimport.TextViewModel;

import intrinsics.Checks;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.regex.Pattern;

import observers.ViewModelObserver;

import parser.CardParser;

import scopes.ViewModelScopes;

import text.CharSequences;
import text.JvmStrings;

import views.ToolbarFinder;

public final class ParseTextFragment extends Fragment {
    /**
     * Read from ARG_BOOK_ID; it is 0 when the argument is missing.
     */
    public int bookId;
    public TextViewModel textViewModel;
    public Toolbar toolbar;
    public TextView tvCount;
    public TextView tvTips;
    /**
     * Taken from ARG_URI on every creation, including one restored from saved state. While it is
     * null, onViewCreated only binds views, sets the title and observes.
     */
    public Uri uri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModel a = new ViewModelProvider(this).get(TextViewModel.class);
        Checks.checkNotNullExpressionValue(a, "ViewModelProvider(this).…extViewModel::class.java)");
        TextViewModel textViewModel2 = (TextViewModel) a;
        this.textViewModel = textViewModel2;
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.bookId = bundle.getInt("ARG_BOOK_ID");
            Uri argUri = (Uri) bundle.getParcelable("ARG_URI");
            // A missing ARG_URI leaves uri as it was.
            if (argUri != null) {
                this.uri = argUri;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            // toolbar, tvCount and tvTips must be bound before the URI is processed, because the
            // results are written into tvCount and tvTips at the end.
            this.toolbar = (Toolbar) ToolbarFinder.find(view, "view", 2131296939, "view.findViewById(R.id.toolbar)");
            View findViewById = view.findViewById(2131296979);
            Checks.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv_count)");
            this.tvCount = (TextView) findViewById;
            View findViewById2 = view.findViewById(2131297060);
            Checks.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.tv_tips)");
            this.tvTips = (TextView) findViewById2;
            Toolbar toolbar2 = this.toolbar;
            if (toolbar2 == null) {
                Checks.throwUninitializedPropertyAccessException("toolbar");
                throw null;
            }
            toolbar2.setTitle("解析文件");
            TextViewModel textViewModel3 = this.textViewModel;
            if (textViewModel3 == null) {
                Checks.throwUninitializedPropertyAccessException("textViewModel");
                throw null;
            }
            // The pages observer is tied to the view lifecycle, so it is removed when the view is
            // destroyed and not added twice after recreation.
            textViewModel3.pages.observe(getViewLifecycleOwner(), new ViewModelObserver(this));
            if (this.uri != null) {
                Context j2 = getContext();
                if (j2 != null) {
                    ContentResolver contentResolver = j2.getContentResolver();
                    if (contentResolver != null) {
                        Uri uri2 = this.uri;
                        if (uri2 == null) {
                            Checks.throwUninitializedPropertyAccessException("uri");
                            throw null;
                        }
                        // Exceptions from opening or reading the stream propagate out through the
                        // final catch.
                        InputStream inputStream = contentResolver.openInputStream(uri2);
                        if (inputStream != null) {
                            // 【图集】 is in this list too, so a text holding only 【图集】 entries passes
                            // the check below.
                            Pattern compile = Pattern.compile(
                                    "(【单选题】|【多选题】|【问答题】|【判断题】|【填空题】|【名词解释】|【知识点】|【背个X】|【图集】)");
                            Checks.checkNotNullExpressionValue(compile, "Pattern.compile(pattern)");
                            // The whole file is held in memory so the same bytes can be decoded a
                            // second time.
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            try {
                                // The input stream is closed in finally even if reading fails; the
                                // byte buffer needs no closing.
                                byteArrayOutputStream.write(Coroutines.readBytes(inputStream));
                            } finally {
                                inputStream.close();
                            }
                            // toString() decodes with the platform default charset, which on
                            // Android is UTF-8.
                            String content = byteArrayOutputStream.toString();
                            Checks.checkNotNullExpressionValue(content, "toString()");
                            // Fall back to GBK when no known tag is found in the default decoding
                            if (!compile.matcher(content).find()) {
                                content = byteArrayOutputStream.toString("GBK");
                                Checks.checkNotNullExpressionValue(content, "toString(\"GBK\")");
                            }
                            // Put a split marker before every tag, then split the text into one part per card
                            Iterable parts = CharSequences.split(JvmStrings.replace(JvmStrings.replace(JvmStrings.replace(
                                    JvmStrings.replace(JvmStrings.replace(JvmStrings.replace(JvmStrings.replace(JvmStrings.replace(JvmStrings.replace(content, "【单选题】",
                                                            '[' + "分割" + ']' + "【单选题】", false, 4),
                                                    "【多选题】",
                                                    '[' + "分割" + ']' + "【多选题】", false, 4), "【问答题】",
                                            '[' + "分割" + ']' + "【问答题】", false, 4), "【判断题】",
                                    '[' + "分割" + ']' + "【判断题】", false, 4), "【填空题】",
                                    '[' + "分割" + ']' + "【填空题】", false, 4),
                                    "【名词解释】", '[' + "分割" + ']' + "【名词解释】", false, 4), "【知识点】",
                                    '[' + "分割" + ']' + "【知识点】", false, 4), "【背个X】",
                                    '[' + "分割" + ']' + "【背个X】", false, 4),
                                    "【图集】", '[' + "分割" + ']' + "【图集】", false, 4), new String[]{"[分割]"}, false, 0, 6);
                            // Worked example: "intro【单选题】Q1【判断题】Q2" becomes
                            // "intro[分割]【单选题】Q1[分割]【判断题】Q2" and splits into "intro", "【单选题】Q1" and
                            // "【判断题】Q2". The leading "intro", or an empty string when the text
                            // starts with a tag, matches no tag below and is dropped.
                            ArrayList<Card> arrayList = new ArrayList<>();
                            // A split falls before every tag occurrence, so each part starts with
                            // at most one tag and holds it only once. Hence at most one branch
                            // below matches, and the replace removes just that leading tag.
                            for (String str : (Iterable<String>) parts) {
                                if (CharSequences.startsWith(str, "【单选题】", false, 2)) {
                                    // CardParser receives the text without its tag plus the type
                                    // name, which is the tag without brackets; a null result
                                    // leaves the part out of the list.
                                    Card parse = CardParser.parse(
                                            JvmStrings.replace(str, "【单选题】", "", false, 4),
                                            "单选题");
                                    if (parse != null) {
                                        arrayList.add(parse);
                                    }
                                }
                                if (CharSequences.startsWith(str, "【多选题】", false, 2)) {
                                    Card parse2 = CardParser.parse(
                                            JvmStrings.replace(str, "【多选题】", "", false, 4),
                                            "多选题");
                                    if (parse2 != null) {
                                        arrayList.add(parse2);
                                    }
                                }
                                if (CharSequences.startsWith(str, "【名词解释】", false, 2)) {
                                    Card parse3 = CardParser.parse(
                                            JvmStrings.replace(str, "【名词解释】", "", false, 4),
                                            "名词解释");
                                    if (parse3 != null) {
                                        arrayList.add(parse3);
                                    }
                                }
                                if (CharSequences.startsWith(str, "【问答题】", false, 2)) {
                                    Card parse4 = CardParser.parse(
                                            JvmStrings.replace(str, "【问答题】", "", false, 4),
                                            "问答题");
                                    if (parse4 != null) {
                                        arrayList.add(parse4);
                                    }
                                }
                                if (CharSequences.startsWith(str, "【判断题】", false, 2)) {
                                    Card parse5 = CardParser.parse(
                                            JvmStrings.replace(str, "【判断题】", "", false, 4),
                                            "判断题");
                                    if (parse5 != null) {
                                        arrayList.add(parse5);
                                    }
                                }
                                if (CharSequences.startsWith(str, "【填空题】", false, 2)) {
                                    Card parse6 = CardParser.parse(
                                            JvmStrings.replace(str, "【填空题】", "", false, 4),
                                            "填空题");
                                    if (parse6 != null) {
                                        arrayList.add(parse6);
                                    }
                                }
                                if (CharSequences.startsWith(str, "【知识点】", false, 2)) {
                                    Card parse7 = CardParser.parse(
                                            JvmStrings.replace(str, "【知识点】", "", false, 4),
                                            "知识点");
                                    if (parse7 != null) {
                                        arrayList.add(parse7);
                                    }
                                }
                                if (CharSequences.startsWith(str, "【背个X】", false, 2)) {
                                    Card parse8 = CardParser.parse(
                                            JvmStrings.replace(str, "【背个X】", "", false, 4),
                                            "背个X");
                                    if (parse8 != null) {
                                        arrayList.add(parse8);
                                    }
                                }
                                if (CharSequences.startsWith(str, "【图集】", false, 2)) {
                                    Card parse9 = CardParser.parse(
                                            JvmStrings.replace(str, "【图集】", "", false, 4),
                                            "图集");
                                    if (parse9 != null) {
                                        arrayList.add(parse9);
                                    }
                                }
                            }
                            TextViewModel textViewModel4 = this.textViewModel;
                            if (textViewModel4 == null) {
                                Checks.throwUninitializedPropertyAccessException("textViewModel");
                                throw null;
                            }
                            // Cards are saved on the view model's scope; the list is only read
                            // after this point, and the same cards feed the hash list below.
                            Coroutines.launch(
                                    ViewModelScopes.viewModelScope(
                                            textViewModel4),
                                    null, 0, new SaveCardsAction(arrayList, null), 3, null);
                            TextView textView = this.tvCount;
                            if (textView == null) {
                                Checks.throwUninitializedPropertyAccessException("tvCount");
                                throw null;
                            }
                            // The count is the number of parts CardParser accepted, shown without
                            // waiting for the save; in the worked example above it is 2 if both
                            // questions parse.
                            textView.setText(String.valueOf(arrayList.size()));
                            TextView textView2 = this.tvTips;
                            if (textView2 == null) {
                                Checks.throwUninitializedPropertyAccessException("tvTips");
                                throw null;
                            }
                            textView2.setText("数据解析完成");
                            TextViewModel textViewModel5 = this.textViewModel;
                            if (textViewModel5 == null) {
                                Checks.throwUninitializedPropertyAccessException("textViewModel");
                                throw null;
                            }
                            // One hash per parsed card, in card order, so the hash list and the
                            // card list have the same length.
                            ArrayList<String> arrayList2 =
                                    new ArrayList<>(CollectionSizes.sizeOrDefault(arrayList, 10));
                            for (Card card : arrayList) {
                                arrayList2.add(card.getHash());
                            }
                            // Unlike the card save, which gets only the list, the hash save
                            // receives the view model as well as the hashes.
                            Coroutines.launch(
                                    ViewModelScopes.viewModelScope(
                                            textViewModel5),
                                    null, 0, new SaveHashesAction(arrayList2,
                                            textViewModel5, null), 3, null);
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any failure in reading, decoding or parsing leaves onViewCreated as the original
            // throwable.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // Views are looked up in onViewCreated, not here, so every field bound there stays unset
        // until that callback runs.
        return inflater.inflate(2131492990, container, false);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
