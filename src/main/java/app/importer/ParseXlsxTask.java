/*
 * Runs as a coroutine body that turns a picked spreadsheet into cards and hands them to an import
 * job. It reads the workbook through SheetReader into a map of cell references to values, and
 * labels each non-header cell by its column's header. It then rebuilds the rows as plain text in
 * the form CardParser.splitCards accepts, and parses that text into cards. Progress text goes to
 * the parse view model's liveData, and the hash-based count goes to tvCount. The last step
 * launches BookImporter with a name derived from the URI and the card list.
 */
package app.importer;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import app.card.CardParser;
import app.support.AppHelpersKt;
import app.work.SheetReader;
import b8.h_2;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.file.ParseXLSXFragment;
import com.google.android.material.datepicker.d_2;
import h8.p_2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import z7.e_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class ParseXlsxTask extends h_2 implements p_2 {
    public final ParseXLSXFragment fragment;
    public final Uri uri;

    public ParseXlsxTask(ParseXLSXFragment parseXLSXFragment, Uri uri, e_2 continuation) {
        super(2, continuation);
        this.fragment = parseXLSXFragment;
        this.uri = uri;
    }

    @Override
    public final e_2 a(Object obj, e_2 continuation) {
        return new ParseXlsxTask(this.fragment, this.uri, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ParseXlsxTask task = (ParseXlsxTask) a((kotlinx.coroutines.CoroutineScope) obj, (e_2) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        task.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        d_2.e0(obj);
        ParseXLSXFragment parseXLSXFragment = this.fragment;
        TextView textView = parseXLSXFragment.tvTips;
        if (textView == null) {
            d_2.f0("tvTips");
            throw null;
        }
        // This runs on an IO thread: the tips reach tvTips through the page's observer of
        // viewModel.liveData, and the count is posted to tvCount, both on the main thread.
        parseXLSXFragment.viewModel.liveData.i("正在解析数据");
        Uri uri = this.uri;
        // The name is the URI's last path segment with ".xlsx" and "primary:" removed, so
        // "primary:Download/题库.xlsx" becomes "Download/题库". The empty-string prefix turns a null
        // segment into "null".
        String name = StringsKt.replace(StringsKt.replace("" + uri.getLastPathSegment(), ".xlsx", "", false), "primary:", "", false);
        Context context = parseXLSXFragment.N();
        // The first component is used as a map keyed by cell references such as "B3", as the regex
        // checks below show.
        Map cells = (Map) new SheetReader(context, uri).first;
        // Row 1 holds the column headers; every other cell is labelled by the header of its column.
        Iterator it = cells.entrySet().iterator();
        // Text is appended in the order the map yields its entries, so the blocks and lines follow
        // that order.
        String text = "";
        // Holds the last 题型 (question type) value seen, so an answer cell reached before its row's
        // type cell is judged by the previous row's type.
        Object questionType = "";
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            CharSequence key = (CharSequence) entry.getKey();
            Pattern compile = Pattern.compile("^[A-Z]+1$");
            d_2.n(compile, "compile(pattern)");
            d_2.o(key, "input");
            if (!compile.matcher(key).find()) {
                CharSequence cellKey = (CharSequence) entry.getKey();
                Pattern compile2 = Pattern.compile("\\d+");
                d_2.n(compile2, "compile(pattern)");
                d_2.o(cellKey, "input");
                // The header reference comes from replacing every digit run with "1", so "C12"
                // becomes "C1".
                String replaceAll = compile2.matcher(cellKey).replaceAll("1");
                d_2.n(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                Object headerCell = cells.get(replaceAll);
                // A missing header becomes "null" through the concatenation, matches none of the
                // names below, and the cell is dropped.
                String header = StringsKt.trim("" + headerCell).toString();
                // A type cell opens a new block with a blank line, but its value is only
                // remembered, never written into the text.
                if (d_2.d(header, "题型")) {
                    questionType = entry.getValue();
                    text = text + "\n\n";
                }
                if (d_2.d(header, "题干")) {
                    text = text + "\n" + entry.getValue();
                }
                if (d_2.d(header, "全部选项")) {
                    text = text + "\n" + entry.getValue();
                }
                // matches() needs the whole header to be 选项 plus one capital letter, so a 选项B cell
                // holding 42 adds the line "B. 42", while "选项AB" is ignored.
                if (Pattern.compile("选项[A-Z]").matcher(header).matches()) {
                    String option = StringsKt.replace(header, "选项", "", false);
                    text = text + "\n" + option + ". " + entry.getValue();
                }
                if (d_2.d(header, "答案")) {
                    // Answers are labelled 答案 unless the remembered type is 名词解释 (term
                    // definition), in which case they are labelled 解释.
                    text = !d_2.d(questionType, "名词解释") ? text + "\n答案：" + entry.getValue() : text + "\n解释：" + entry.getValue();
                }
                if (d_2.d(header, "解析")) {
                    text = text + "\n解析：" + entry.getValue();
                }
                // The 目录, 练习 and 标签 columns pass through as labelled lines, like the 解析 column
                // above.
                if (d_2.d(header, "目录")) {
                    text = text + "\n目录：" + entry.getValue();
                }
                if (d_2.d(header, "练习")) {
                    text = text + "\n练习：" + entry.getValue();
                }
                if (d_2.d(header, "标签")) {
                    text = text + "\n标签：" + entry.getValue();
                }
            }
        }
        // Cards are parsed only once, after every cell has been read, so a partial sheet never
        // reaches the parser.
        ArrayList cards = CardParser.splitCards(text);
        TextView textView2 = parseXLSXFragment.tvTips;
        if (textView2 == null) {
            d_2.f0("tvTips");
            throw null;
        }
        // The completion text is sent only after parsing succeeds; an exception in SheetReader or
        // the parser leaves the first tip showing.
        parseXLSXFragment.viewModel.liveData.i("数据解析完成");
        TextView textView3 = parseXLSXFragment.tvCount;
        if (textView3 == null) {
            d_2.f0("tvCount");
            throw null;
        }
        // One hash is collected per card, in card order; the count shown comes from this hash
        // list, not from the card list itself.
        ArrayList hashes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cards, 10));
        for (Card card : (ArrayList<Card>) cards) {
            hashes.add(card.getHash());
        }
        textView3.post(() -> textView3.setText(String.valueOf(w7.l_2.L0(hashes).size())));
        ParseViewModel parseViewModel = parseXLSXFragment.viewModel;
        if (parseViewModel != null) {
            // The import runs as its own job in the view model's scope, so this body returns as
            // soon as the job is launched, not when the import finishes.
            d_2.M(AppHelpersKt.getViewModelScope(parseViewModel), null, 0, new BookImporter(parseViewModel, name, cards, null), 3);
            return Unit.INSTANCE;
        }
        d_2.f0("viewModel");
        throw null;
    }
}
