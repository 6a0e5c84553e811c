/*
 * Turns pasted study text into Card objects: splitCards normalizes line endings and type tags,
 * then cuts the text into blank-line-separated blocks. Each non-blank block goes to
 * classifyQuestion, whose type label buildCard uses to choose the entity parser that fills the
 * card's title, text and type. md5Hex gives cards of a recognized type a hash of their normalized
 * text, and rethrow lets md5Hex pass the digest's checked exceptions on undeclared. wrapCjkSpacing
 * and json2List are standalone helpers, and no method shares state with another.
 */
package app.card;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.extend.JsonListType;
import cn.rendanix.app.ui.card.entity.Essay;
import cn.rendanix.app.ui.card.entity.Glossary;
import cn.rendanix.app.ui.card.entity.Judgement;
import cn.rendanix.app.ui.card.entity.Knowledge;
import cn.rendanix.app.ui.card.entity.Multiple;
import cn.rendanix.app.ui.card.entity.Picture;
import cn.rendanix.app.ui.card.entity.Single;

import com.google.android.material.datepicker.d_2;
import com.google.gson.reflect.TypeToken;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import json.GsonHelper;
import text.CheckAdapter;
import text.Charsets;
import text.GroupList;
import text.RegexMatch;
import text.StringUtils;
import util.DimenUtils;

public abstract class CardParser {
    // Inserts a space wherever ASCII letters or digits meet CJK characters.
    public static final String wrapCjkSpacing(String text) {
        d_2.o(text, "<this>");
        // The first pass handles a run of letters or digits followed by a CJK run and replaces the
        // whole match with its two groups joined by one space, so "abc中文" becomes "abc 中文".
        Iterator matches = CheckAdapter.findAll(new CheckAdapter("([A-z0-9]+)([\\u4e00-\\u9fa5]+)"), text).iterator();
        while (true) {
            if (!matches.hasNext()) {
                break;
            }
            RegexMatch match = (RegexMatch) matches.next();
            text = StringUtils.replace(text, (String) ((GroupList) match.groups()).get(0), ((GroupList) match.groups()).get(1) + " " + ((GroupList) match.groups()).get(2));
        }
        // The second pass searches the text the first pass left and handles the reverse order, so
        // "中文abc" becomes "中文 abc".
        Iterator reverseMatches = CheckAdapter.findAll(new CheckAdapter("([\\u4e00-\\u9fa5]+)([A-z0-9]+)"), text).iterator();
        while (true) {
            if (!reverseMatches.hasNext()) {
                break;
            }
            RegexMatch match = (RegexMatch) reverseMatches.next();
            text = StringUtils.replace(text, (String) ((GroupList) match.groups()).get(0), ((GroupList) match.groups()).get(1) + " " + ((GroupList) match.groups()).get(2));
        }
        return text;
    }

    public static final String classifyQuestion(String text) {
        d_2.o(text, "<this>");
        // Checks run in priority order and the first hit wins; the true/false layout (an A line
        // ending in 正确 followed by a B line ending in 错误) comes first because such text could also
        // satisfy the answer and option checks below.
        if (Pattern.compile("A[\\s\\S]+正确\\nB[\\s\\S]+错误\\n").matcher(text).find()) {
            return "判断题";
        }
        // Two or more capital letters after 答案： must be tested before the single-letter check,
        // since "答案：[A-Z]" also matches "答案：AC"; so "答案：AC" gives 多选题 and "答案：B" gives 单选题.
        if (Pattern.compile("答案：[A-Z]{2,}").matcher(text).find()) {
            return "多选题";
        }
        if (Pattern.compile("答案：[A-Z]").matcher(text).find()) {
            return "单选题";
        }
        // Without a lettered answer, either of two checks still classifies the block as single
        // choice: three or more option letters A to H, each followed by a non-word character, or
        // A, B and C appearing in that order with text after each.
        if (Pattern.compile("([A-H]\\W[\\s\\S]+?){3,}").matcher(text).find()) {
            return "单选题";
        }
        if (Pattern.compile("(A[\\s\\S]+?)(B[\\s\\S]+?)(C[\\s\\S]+?)").matcher(text).find()) {
            return "单选题";
        }
        // A block reaches this check only when its answer does not start with a capital letter and
        // no option pattern matched, as with "答案：见教材", which makes it an essay question.
        if (StringUtils.contains((CharSequence) text, "答案：")) {
            return "问答题";
        }
        // The picture and glossary markers are checked after 答案：, so a block holding both an
        // answer and 图片： is an essay; a block with none of the markers falls back to 知识点.
        if (StringUtils.contains((CharSequence) text, "图片：")) {
            return "图集";
        }
        if (StringUtils.contains((CharSequence) text, "解释：")) {
            return "名词解释";
        }
        return "知识点";
    }

    public static final List json2List(String json) {
        // The JSON is parsed against the list type taken from JsonListType, and the result is
        // handed back as a raw List.
        TypeToken listType = new JsonListType();
        Object fromJson = new GsonHelper().fromJson(json, listType.getType());
        d_2.n(fromJson, "Gson().fromJson(this, listType)");
        return (List) fromJson;
    }

    public static final Card buildCard(String text, String type) {
        d_2.o(text, "<this>");
        // The card starts from the whole block; a recognized label then overwrites title, text,
        // type and hash, while any other label leaves only what build and the two lines below set.
        Card card = Card.Companion.build(text);
        // The 目录： and 练习： lines, which the type parsers split off, name the card's chapter and
        // exercise; BookImporter groups the cards by them.
        Matcher catalogue = Pattern.compile("目录：(.*)").matcher(text);
        if (catalogue.find()) card.setCatalogue(catalogue.group(1).trim());
        Matcher exercise = Pattern.compile("练习：(.*)").matcher(text);
        if (exercise.find()) card.setExercise(exercise.group(1).trim());
        // The switch matches on the label's hash and then confirms with equals, so a label that is
        // not one of the seven classifyQuestion returns, even one whose hash collides, gets the
        // card back unparsed.
        switch (type.hashCode()) {
            case 21053871:
                if (!type.equals("判断题")) {
                    return card;
                }
                // Each branch runs the entity's format on the raw block before string2object
                // parses it, then stores the entity's toString as the card text, so the stored
                // text is the normalized form rather than the pasted block.
                Judgement judgement = Judgement.Companion.string2object(Judgement.Companion.format(text));
                card.setTitle(judgement.getStem());
                card.setText(judgement.toString());
                card.setType("判断题");
                // The hash is taken after setText, over the normalized text, so two pasted blocks
                // that normalize to the same text get the same hash.
                card.setHash(md5Hex(card.getText()));
                return card;
            case 21683140:
                if (!type.equals("单选题")) {
                    return card;
                }
                Single single = Single.Companion.string2object(Single.Companion.format(text));
                card.setTitle(single.getStem());
                card.setText(single.toString());
                card.setType("单选题");
                card.setHash(md5Hex(card.getText()));
                return card;
            case 23102537:
                if (!type.equals("多选题")) {
                    return card;
                }
                Multiple multiple = Multiple.Companion.string2object(Multiple.Companion.format(text));
                card.setTitle(multiple.getStem());
                card.setText(multiple.toString());
                card.setType("多选题");
                card.setHash(md5Hex(card.getText()));
                return card;
            case 30634072:
                if (!type.equals("知识点")) {
                    return card;
                }
                Knowledge knowledge = Knowledge.Companion.string2object(Knowledge.Companion.format(text));
                card.setTitle(knowledge.getText());
                card.setText(knowledge.toString());
                card.setType("知识点");
                card.setHash(md5Hex(card.getText()));
                return card;
            case 37902898:
                if (!type.equals("问答题")) {
                    return card;
                }
                Essay essay = Essay.Companion.string2object(Essay.Companion.format(text));
                card.setTitle(essay.getQuestion());
                card.setText(essay.toString());
                card.setType("问答题");
                card.setHash(md5Hex(card.getText()));
                return card;
            case 728968:
                if (!type.equals("图集")) {
                    return card;
                }
                Picture picture = Picture.Companion.string2object(Picture.Companion.format(text));
                card.setTitle(picture.getText());
                card.setText(picture.toString());
                card.setType("图集");
                card.setHash(md5Hex(card.getText()));
                return card;
            case 676537767:
                if (!type.equals("名词解释")) {
                    return card;
                }
                Glossary glossary = Glossary.Companion.string2object(Glossary.Companion.format(text));
                card.setTitle(glossary.getTerm());
                card.setText(glossary.toString());
                card.setType("名词解释");
                card.setHash(md5Hex(card.getText()));
                return card;
            default:
                return card;
        }
    }

    public static final ArrayList<Card> splitCards(String source) {
        d_2.o(source, "<this>");
        // Each bracketed type tag is replaced by a blank line so a tagged question starts a new
        // block even when no blank line preceded it; the tag itself is dropped, so the type comes
        // only from classifyQuestion's content checks.
        String text = StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(source, "\r", ""), "【单选题】", "\n\n"), "【多选题】", "\n\n"), "【问答题】", "\n\n"), "【判断题】", "\n\n"), "【名词解释】", "\n\n"), "【知识点】", "\n\n"), "【图集】", "\n\n");
        Pattern compile = Pattern.compile("\n\n+");
        d_2.n(compile, "compile(pattern)");
        // Runs of three or more newlines collapse to exactly two so that splitting on "\n\n"
        // leaves no pieces beginning with stray newlines; "【单选题】Q1\n\n【判断题】Q2" becomes
        // "\n\nQ1\n\nQ2".
        String text2 = compile.matcher(text).replaceAll("\n\n");
        d_2.n(text2, "nativePattern.matcher(in…).replaceAll(replacement)");
        ArrayList cards = new ArrayList<>();
        ArrayList blocks = new ArrayList<>();
        Iterator parts = StringUtils.split(text2, new String[]{"\n\n"}).iterator();
        while (true) {
            if (!parts.hasNext()) {
                break;
            }
            Object element = parts.next();
            String block = (String) element;
            // Whitespace-only pieces, such as an empty one a leading blank line may produce, are
            // skipped, so the example above yields exactly two blocks, Q1 and Q2.
            if (!d_2.d((Object) StringUtils.trim(block).toString(), (Object) "")) {
                blocks.add(element);
            }
        }
        Iterator blockIterator = blocks.iterator();
        while (blockIterator.hasNext()) {
            String block = (String) blockIterator.next();
            // Blocks are classified and built one at a time in source order, so the returned list
            // keeps the order of the pasted text.
            cards.add(buildCard(block, classifyQuestion(block)));
        }
        return cards;
    }

    public static final String md5Hex(String text) {
        try {
            d_2.o(text, "<this>");
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = text.getBytes(Charsets.UTF_8);
            d_2.n(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] hash = digest.digest(bytes);
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Integer.toHexString sign-extends negative bytes, so -1 gives "ffffffff"; padding
                // every byte below 16 with "0" and keeping the last two characters yields exactly
                // two digits per byte, e.g. 10 gives "0a" and -1 gives "ff", for 32 hex characters
                // in all.
                String str = Integer.toHexString(b);
                if (b < 16) {
                    str = DimenUtils.concat("0", str);
                }
                d_2.n(str, "str");
                String substring = str.substring(str.length() - 2);
                d_2.n(substring, "this as java.lang.String).substring(startIndex)");
                hex.append(substring);
            }
            String sb = hex.toString();
            d_2.n(sb, "hex.toString()");
            return sb;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
