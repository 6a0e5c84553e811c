/*
 * Text cleanup utilities. format runs a fixed chain of rewrites, each taking the previous step's
 * output: it removes carriage returns, converts with TextConverter, makes RegexReplacer passes
 * with u0_2 callbacks, turns two bracketed markers into line breaks, collapses blank lines and
 * spaces, and trims every line. wrapRandomChunks walks a string in short chunks and parenthesises
 * some of them, checking each against the punctuation table.
 */
package app.text2;

import androidx.lifecycle.u0_2;
import app.collections.ListUtils;
import app.convert.TextConverter;
import kotlin.random.Random;
import app.random.RandomHolder;
import kotlin.ranges.IntRange;
import app.strings.RegexReplacer;
import app.strings.StringUtils;
import com.google.android.material.datepicker.d_2;

import java.util.NoSuchElementException;
import java.util.regex.Pattern;

public abstract class TextFormatter {

    /**
     * Characters that keep wrapRandomChunks from bracketing a chunk: ASCII and full-width marks,
     * newline and spaces.
     */
    public static final Object[] punctuation;

    static {
        Character comma = Character.valueOf(',');
        Character period = Character.valueOf('.');
        Character questionMark = Character.valueOf('?');
        Character colon = Character.valueOf(':');
        Character semicolon = Character.valueOf(';');
        Character exclamation = Character.valueOf('!');
        Character hyphen = Character.valueOf('-');
        Character doubleQuote = Character.valueOf('\"');
        Character apostrophe = Character.valueOf('\'');
        Character fullwidthComma = Character.valueOf('，');
        Character ideographicPeriod = Character.valueOf((char) 12290);
        Character fullwidthQuestionMark = Character.valueOf((char) 65311);
        Character ideographicComma = Character.valueOf((char) 12289);
        Character fullwidthExclamation = Character.valueOf((char) 65281);
        Character fullwidthColon = Character.valueOf((char) 65306);
        Character fullwidthSemicolon = Character.valueOf((char) 65307);
        Character leftDoubleQuote = Character.valueOf((char) 8220);
        Character rightDoubleQuote = Character.valueOf((char) 8221);
        Character leftSingleQuote = Character.valueOf((char) 8216);
        Character rightSingleQuote = Character.valueOf((char) 8217);
        Character leftParenthesis = Character.valueOf('(');
        Character rightParenthesis = Character.valueOf(')');
        Character fullwidthLeftParenthesis = Character.valueOf((char) 65288);
        Character fullwidthRightParenthesis = Character.valueOf((char) 65289);
        Character emDash = Character.valueOf((char) 8212);
        Character leftTitleMark = Character.valueOf((char) 12298);
        Character rightTitleMark = Character.valueOf((char) 12299);
        Character asterisk = Character.valueOf('*');
        Character slash = Character.valueOf('/');
        Character newline = Character.valueOf('\n');
        Character ideographicSpace = Character.valueOf((char) 12288);
        Character ch = Character.valueOf(' ');
        punctuation = new Object[]{comma, period, questionMark, colon, semicolon, exclamation, hyphen, doubleQuote, apostrophe, fullwidthComma, ideographicPeriod, fullwidthQuestionMark, ideographicComma, fullwidthExclamation, fullwidthColon, fullwidthSemicolon, leftDoubleQuote, rightDoubleQuote, leftSingleQuote, rightSingleQuote, leftParenthesis, rightParenthesis, fullwidthLeftParenthesis, fullwidthRightParenthesis, emDash, leftTitleMark, rightTitleMark, asterisk, slash, newline, ideographicSpace, ch};
    }

    public static String format(String str) {
        d_2.o(str, "text");
        String strReplace = TextConverter.convert(StringUtils.replace(str, "\r", ""));
        // Matches digits followed by one of . 、 ， ; ． and then a non-digit, such as "3.a" with
        // groups "3", "." and "a"; each match is processed with u0_2.u.
        String strProcess = new RegexReplacer("(\\d+)([.、，;．])(\\D)").process(strReplace, u0_2.u);
        // Matches one letter A to H, in either case, that follows a character outside [A-z0-9] and
        // precedes a separator from the same set plus a character outside [A-z], as in " B.1".
        String strProcess3 = new RegexReplacer("([^A-z0-9])([A-Ha-h])([.、，;．])([^A-z])").process(strProcess, u0_2.v);
        Pattern patternCompile = Pattern.compile("【分割符】");
        d_2.n(patternCompile, "compile(pattern)");
        d_2.o(strProcess3, "input");
        // The first marker becomes a blank line and the second a single newline. Because this runs
        // before the blank-line collapse, markers merge with the breaks around them: "x\n" +
        // marker + "\ny" ends as "x\n\ny".
        String strReplaceAll = patternCompile.matcher(strProcess3).replaceAll("\n\n");
        d_2.n(strReplaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
        Pattern patternCompile2 = Pattern.compile("【换行符】");
        d_2.n(patternCompile2, "compile(pattern)");
        String strReplaceAll2 = patternCompile2.matcher(strReplaceAll).replaceAll("\n");
        d_2.n(strReplaceAll2, "nativePattern.matcher(in…).replaceAll(replacement)");
        // Finds two or more newlines followed by a letter A to H and ". ", and processes each
        // match with u0_2.w. It runs before the collapse, so it still sees the full newline run.
        String strProcess4 = new RegexReplacer("(\\n\\n+)([A-Ha-h])(\\. )").process(strReplaceAll2, u0_2.w);
        Pattern patternCompile3 = Pattern.compile("\\n\\n+");
        d_2.n(patternCompile3, "compile(pattern)");
        d_2.o(strProcess4, "input");
        // Any run of two or more newlines becomes exactly one blank line; single newlines stay.
        String strReplaceAll3 = patternCompile3.matcher(strProcess4).replaceAll("\n\n");
        d_2.n(strReplaceAll3, "nativePattern.matcher(in…).replaceAll(replacement)");
        Pattern patternCompile4 = Pattern.compile(" +");
        d_2.n(patternCompile4, "compile(pattern)");
        // Collapses runs of spaces only; tabs are left for the trimming steps.
        String strReplaceAll4 = patternCompile4.matcher(strReplaceAll3).replaceAll(" ");
        d_2.n(strReplaceAll4, "nativePattern.matcher(in…).replaceAll(replacement)");
        // Flag 8 is Pattern.MULTILINE, so $ here and ^ in the next pattern match at every line end
        // and start. Trailing and then leading spaces and tabs are stripped from each line.
        Pattern patternCompile5 = Pattern.compile("[\t ]+$", 8);
        d_2.n(patternCompile5, "compile(pattern, ensureUnicodeCase(option.value))");
        String strReplaceAll5 = patternCompile5.matcher(strReplaceAll4).replaceAll("");
        d_2.n(strReplaceAll5, "nativePattern.matcher(in…).replaceAll(replacement)");
        Pattern patternCompile6 = Pattern.compile("^[\t ]+", 8);
        d_2.n(patternCompile6, "compile(pattern, ensureUnicodeCase(option.value))");
        String strReplaceAll6 = patternCompile6.matcher(strReplaceAll5).replaceAll("");
        d_2.n(strReplaceAll6, "nativePattern.matcher(in…).replaceAll(replacement)");
        return strReplaceAll6;
    }

    // Splits the text into random-length chunks; every second chunk that holds no punctuation
    // is wrapped in full-width parentheses.
    public static String wrapRandomChunks(String str) {
        // i tells whether the next chunk is copied (0) or tested (1), and i2 is where the next
        // chunk starts. An empty string skips the loop and returns "".
        int length = str.length();
        String str2 = "";
        int i2 = 0;
        int i = 0;
        while (i2 < length) {
            boolean hasPunctuation = true;
            if (i == 0) {
                IntRange intRange = new IntRange(2, 5);
                Random random = RandomHolder.DEFAULT;
                d_2.o(random, "random");
                int end;
                int clampedEnd;
                try {
                    // The end adds to i2 an offset that d_2.Q computes from RandomHolder.DEFAULT
                    // and the range 2..5. Only the substring end is clamped to the length; i2
                    // takes the unclamped end, so the loop stops after the last chunk.
                    end = d_2.Q(random, intRange) + i2;
                    clampedEnd = end > length ? length : end;
                } catch (IllegalArgumentException e) {
                    // An IllegalArgumentException from that call is rethrown as
                    // NoSuchElementException with the same message.
                    throw new NoSuchElementException(e.getMessage());
                }
                String chunk = str.substring(i2, clampedEnd);
                d_2.n(chunk, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                str2 = str2 + chunk;
                i2 = end;
                i = 1;
                continue;
            }
            IntRange intRange2 = new IntRange(2, 5);
            Random random2 = RandomHolder.DEFAULT;
            d_2.o(random2, "random");
            int end2;
            int clampedEnd2;
            try {
                end2 = d_2.Q(random2, intRange2) + i2;
                clampedEnd2 = end2 > length ? length : end2;
            } catch (IllegalArgumentException e2) {
                throw new NoSuchElementException(e2.getMessage());
            }
            String strValueOf = str.substring(i2, clampedEnd2);
            d_2.n(strValueOf, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            int i3 = 0;
            while (true) {
                if (i3 >= strValueOf.length()) {
                    hasPunctuation = false;
                    break;
                }
                // A single punctuation character anywhere in the chunk is enough to leave it
                // unwrapped.
                if (ListUtils.contains(punctuation, Character.valueOf(strValueOf.charAt(i3)))) {
                    break;
                }
                i3++;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(str2);
            // For "abcdefgh" with chunk ends 3, 7 and 9: "abc" is copied, "defg" has no
            // punctuation and becomes "（defg）", and "h" is copied as the next copied chunk, giving
            // "abc（defg）h".
            if (!hasPunctuation) {
                sb.append("（");
                sb.append(strValueOf);
                sb.append("）");
            } else {
                sb.append(strValueOf);
            }
            str2 = sb.toString();
            i2 = end2;
            i = 0;
        }
        return str2;
    }
}
