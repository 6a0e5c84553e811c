/*
 * Splits text into words and marks some of them with full-width brackets. Both methods first pass
 * the text through CardParser.wrapCjkSpacing and cut it at punctuation and whitespace. Each chunk
 * is then matched against Settings2.hasStoredValue by taking the longest stored word first, and
 * stopWords is applied at the end. segment returns the resulting word list. insertBrackets keeps
 * the separators as tokens, keeps unknown characters as single tokens and rebuilds the string with
 * randomly placed brackets.
 */
package text.segment;

import app.card.CardParser;
import app.collections.CollectionOpsKt;
import app.collections.CollectionsKt;
import app.collections.EmptyList;
import app.random.RandomSource;
import app.state.Settings2;
import app.text.Regex;
import app.text.StringUtils;
import com.google.android.material.datepicker.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public abstract class TextSegmenter {
    /**
     * Shared and replaceable at runtime; starts empty, so nothing is filtered until it is set.
     */
    public static List stopWords = EmptyList.INSTANCE;

    public static ArrayList<String> segment(String text) {
        ArrayList<String> segmented = new ArrayList<>();
        // Splits on space, CJK punctuation, backslash, period, comma, exclamation mark, round and
        // square brackets, newline and tab, and drops those separators.
        Iterable<String> parts = new Regex("[ 、，。？！《》（）【】\\\\.,!()\\[\\]\\n\\t]")
                .split(CardParser.wrapCjkSpacing(text));
        // Sized from the parts count when one is available.
        ArrayList<String> rawSegmented = new ArrayList<>(CollectionOpsKt.collectionSizeOrDefault(parts));
        for (String part : parts) {
            rawSegmented.add(StringUtils.trim(part).toString());
        }
        ArrayList<String> nonEmpty = new ArrayList<>();
        for (String part : rawSegmented) {
            if (!d_2.d(part, "")) {
                nonEmpty.add(part);
            }
        }
        for (String i : nonEmpty) {
            // A-z spans the ASCII range from A to lowercase z, so a chunk of plain Latin letters
            // is kept whole, while a CJK character or a digit sends it to dictionary matching.
            Pattern pattern = Pattern.compile("[^A-z]");
            if (pattern.matcher(i).find()) {
                // Greedily take the longest known word from each start position.
                int length = i.length();
                // lastEnd is the last character index already covered by a match, so starts inside
                // a match are skipped.
                int lastEnd = -1;
                for (int j = 0; j < length; j++) {
                    if (j > lastEnd) {
                        // k starts at the chunk end, so the longest candidate from j is tried
                        // first.
                        int k = i.length();
                        if (j <= k) {
                            while (true) {
                                String s = i.substring(j, k);
                                if (Settings2.hasStoredValue(s)) {
                                    segmented.add(s);
                                    k--;
                                    // Example: for 天气好 with 天气 and 好 stored, j=0 fails on 天气好 and
                                    // then matches 天气 with k=2, so lastEnd becomes 1. j=1 is
                                    // skipped, and j=2 matches 好.
                                    lastEnd = k;
                                    break;
                                }
                                // Once the candidate has shrunk to nothing, this start adds
                                // nothing and the loop moves on to j+1.
                                if (k == j) {
                                    break;
                                }
                                k--;
                            }
                        }
                    }
                }
                continue;
            }
            // Chunks of plain Latin letters pass through unsplit.
            segmented.add(i);
        }
        ArrayList<String> result = new ArrayList<>();
        for (String s : segmented) {
            // Stop words are removed only here, after segmentation.
            if (!stopWords.contains(s)) {
                result.add(s);
            }
        }
        return result;
    }

    /**
     * Unlike segment, this keeps every separator in its place in the output, keeps unknown
     * characters, and returns one string.
     */
    public static String insertBrackets(String text) {
        ArrayList<String> segmented = new ArrayList<>();
        Pattern nativePattern = Pattern.compile("([ 、，。：？！《》（）【】*,\\\\.:?!()\\[\\]\\n\\t])");
        // Surrounding each separator with pipes makes it its own piece after the split. Example:
        // 天气，好 becomes 天气|，|好.
        String insertedText = nativePattern.matcher(CardParser.wrapCjkSpacing(text)).replaceAll("|$1|");
        Iterable<String> pieces = StringUtils.split(insertedText, new String[]{"|"});
        ArrayList<String> nonEmpty = new ArrayList<>();
        for (String piece : pieces) {
            if (!d_2.d(piece, "")) {
                nonEmpty.add(piece);
            }
        }
        for (String i : nonEmpty) {
            // Pieces with any Latin letter, digit or separator are kept whole. This is how each
            // separator piece passes through unchanged.
            Pattern pattern = Pattern.compile("([A-z0-9 、，。：？！《》（）【】*,\\\\.:?!()\\[\\]\\n\\t])");
            if (pattern.matcher(i).find()) {
                segmented.add(i);
                continue;
            }
            // Greedily take the longest known word from each start position.
            int length = i.length();
            int lastEnd = -1;
            for (int j = 0; j < length; j++) {
                if (j > lastEnd) {
                    int k = i.length();
                    if (j <= k) {
                        while (true) {
                            String s = i.substring(j, k);
                            if (Settings2.hasStoredValue(s)) {
                                segmented.add(s);
                                k--;
                                lastEnd = k;
                                break;
                            }
                            if (k == j) {
                                // Unlike segment, an unmatched character is kept as a
                                // one-character token, so the tokens still spell out the whole
                                // text.
                                segmented.add(i.substring(j, j + 1));
                                lastEnd = j;
                                break;
                            }
                            k--;
                        }
                    }
                }
            }
        }
        int totalWordCount = segmented.size();
        ArrayList<Integer> bracketsPoint = new ArrayList<>();
        int usedWordCount = 0;
        // Builds running totals of random steps until they reach the token count. Example: with 5
        // tokens and steps 2 then 3, the points are 2 and 5, and 5 lies past the last position, 4.
        while (usedWordCount < totalWordCount) {
            usedWordCount += RandomSource.DEFAULT.nextInt(1, 5);
            bracketsPoint.add(Integer.valueOf(usedWordCount));
        }
        // Duplicate points are removed.
        List bracketPositions = CollectionsKt.toList(CollectionsKt.toSet(bracketsPoint));
        insertedText = "";
        usedWordCount = 0;
        for (String word : segmented) {
            String modifiedWord = word;
            // Separator tokens count as positions, and a stop word at a chosen position stays
            // unbracketed. Example: tokens 天气, ， and 好 with point 2 give 天气，（好）.
            if (!stopWords.contains(word) && bracketPositions.contains(usedWordCount)) {
                modifiedWord = "（" + word + "）";
            }
            insertedText += modifiedWord;
            usedWordCount++;
        }
        return insertedText;
    }
}
