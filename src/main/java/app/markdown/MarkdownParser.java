/*
 * Turns lightweight markup into styled Android text or into plain text. Both output methods
 * rewrite the source in four fixed passes (full-width parentheses, **bold**, *italic*, then
 * ![alt](url) images), wrapping each match in [delimiter] and a type marker. They then split the
 * result on [delimiter] into SpanToken pieces, each typed by the marker it still contains.
 * toSpannable appends each piece to a SpannableStringBuilder with a style chosen by its type and
 * by level, and toPlainText joins the same pieces with the markup removed. The level and variant
 * fixed at construction decide the parenthesis style and how strict the parenthesis and italic
 * patterns are.
 */
package app.markdown;

import spans.SubscriptSpan;
import spans.SuperscriptSpan;
import spans.HighlightSpan;
import spans.UrlSpan;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;

import androidx.activity.e_2;
import androidx.annotation.NonNull;

import com.google.android.material.datepicker.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import text.MatchGroups;
import text.MatchResult;
import text.Regex;
import text.StringUtils;

import util.LayerBaseView;

public final class MarkdownParser {
  @NonNull public final String source;
  /**
   * Chooses the span for parenthesised text in toSpannable: 16 gives SuperscriptSpan, 32 gives
   * SubscriptSpan and any other value gives HighlightSpan; in toPlainText only 32 changes the
   * output.
   */
  public final int level;

  /**
   * Group 1 is the text between the full-width parentheses; the reluctant quantifier makes
   * "（a）b（c）" two matches rather than one.
   */
  @NonNull public final String parenthesesPattern;

  /**
   * Reluctant, and [\s\S] lets bold text cross line breaks; "**a** and **b**" gives two matches
   * with group 1 "a" and then "b".
   */
  @NonNull public final String boldPattern = "\\*\\*([\\s\\S]+?)\\*\\*";

  @NonNull public final String italicPattern;

  /**
   * Unlike the other patterns, '.' stops at line breaks, so image markup must sit on one line;
   * group 1 is the whole ![alt](url) text, not just the alt.
   */
  @NonNull public final String imagePattern = "(!\\[.*?]\\(.*?\\))";

  /**
   * Variant 1 only accepts non-empty full-width parentheses and needs a non-asterisk
   * character on both sides of an italic marker.
   */
  public MarkdownParser(int level, int variant, @NonNull String source) {
    this.source = source;
    this.level = level;
    if (variant != 1) {
      this.parenthesesPattern = "（([\\s\\S]*?)）";
      this.italicPattern = "\\*([\\s\\S]+?)\\*";
    } else {
      this.parenthesesPattern = "（([\\s\\S]+?)）";
      // The lookarounds need a real character on each side, so under variant 1 an italic marker at
      // the very start or end of the source never matches; for example, "*a* b" stays unstyled.
      this.italicPattern = "(?<=[^*])\\*([\\s\\S]+?)\\*(?=[^*])";
    }
  }

  /**
   * Starts at level 0, so parenthesised text gets HighlightSpan; any variant other than 1 is
   * passed on as 0.
   */
  public MarkdownParser(@NonNull String source, int variant) {
    this(0, variant != 1 ? 0 : 1, source);
  }

  /** The styled text of the source (setMarkdownText). */
  @NonNull
  public SpannableStringBuilder parse() {
    return toSpannable();
  }

  @NonNull
  public SpannableStringBuilder toSpannable() {
    // findAll runs on the untouched source, and each match's full text (group 0) is then replaced
    // in the growing strProcessed.
    Iterator parenthesesIterator = Regex.findAll(new Regex(this.parenthesesPattern), this.source).iterator();
    String strProcessed = this.source;

    while(parenthesesIterator.hasNext()) {
      MatchResult parenthesesMatcher = (MatchResult) parenthesesIterator.next();
      String innerStr = (String) ((MatchGroups) parenthesesMatcher.getGroups()).get(1);
      // Parentheses whose trimmed inner text passes the d_2.d check against the empty string are
      // left as typed; the others become a SPECIAL_SPAN piece fenced by [delimiter] so that the
      // later split isolates it.
      if (!d_2.d(StringUtils.trim(innerStr).toString(), "")) {
        strProcessed = StringUtils.replace(strProcessed, (String) ((MatchGroups) parenthesesMatcher.getGroups()).get(0),  "[delimiter][SPECIAL_SPAN]" + innerStr + "[SPECIAL_SPAN][delimiter]");
      }
    }

    // Bold must run before italic so that "**" pairs are gone by the time the single-asterisk
    // pattern runs; in the other order, "**a**" would match as italic with group 1 "*a".
    Iterator boldIterator = Regex.findAll(new Regex(this.boldPattern), strProcessed).iterator();

    while(boldIterator.hasNext()) {
      MatchResult boldMatcher = (MatchResult) boldIterator.next();
      String innerStr = (String) ((MatchGroups) boldMatcher.getGroups()).get(1);
      strProcessed = StringUtils.replace(strProcessed, (String) ((MatchGroups) boldMatcher.getGroups()).get(0), "[delimiter][BOLD_SPAN]" + innerStr + "[BOLD_SPAN][delimiter]");
    }

    Iterator italicIterator = Regex.findAll(new Regex(this.italicPattern), strProcessed).iterator();

    while(italicIterator.hasNext()) {
      MatchResult italicMatcher = (MatchResult) italicIterator.next();
      String innerStr = (String) ((MatchGroups) italicMatcher.getGroups()).get(1);
      strProcessed = StringUtils.replace(strProcessed, (String) ((MatchGroups) italicMatcher.getGroups()).get(0), "[delimiter][ITALIC_SPAN]" + innerStr + "[ITALIC_SPAN][delimiter]");
    }

    Iterator imageIterator = Regex.findAll(new Regex(this.imagePattern), strProcessed).iterator();

    while(imageIterator.hasNext()) {
      MatchResult imageMatcher = (MatchResult) imageIterator.next();
      String innerStr = (String) ((MatchGroups) imageMatcher.getGroups()).get(1);
      strProcessed = StringUtils.replace(strProcessed, (String) ((MatchGroups) imageMatcher.getGroups()).get(0), "[delimiter][IMAGE_SPAN]" + innerStr + "[IMAGE_SPAN][delimiter]");
    }
    List<SpanToken> tokens = new ArrayList<>();
    // Every marked run is fenced by [delimiter], so the split yields one piece per run. Nested
    // markup splits its outer piece: "（**a**）" yields "[SPECIAL_SPAN]", "[BOLD_SPAN]a[BOLD_SPAN]"
    // and "[SPECIAL_SPAN]", so "a" is bold without the parenthesis span. Source text that already
    // holds "[delimiter]" or a marker string is cut or typed the same way.
    Iterator tokenIterator = StringUtils.split(strProcessed, new String[]{"[delimiter]"}).iterator();

    while(tokenIterator.hasNext()) {
      String token = (String) tokenIterator.next();
      SpanToken spanToken;
      // Markers are checked in this fixed order, so a piece holding more than one kind takes the
      // first one found here, and only that marker is stripped from its text.
      if (StringUtils.contains(token, "[SPECIAL_SPAN]")) {
        spanToken = new SpanToken(StringUtils.replace(token, "[SPECIAL_SPAN]", ""), "SPECIAL_SPAN");
      } else if (StringUtils.contains(token, "[BOLD_SPAN]")) {
        spanToken = new SpanToken(StringUtils.replace(token, "[BOLD_SPAN]", ""), "BOLD_SPAN");
      } else if (StringUtils.contains(token, "[ITALIC_SPAN]")) {
        spanToken = new SpanToken(StringUtils.replace(token, "[ITALIC_SPAN]", ""), "ITALIC_SPAN");
      } else if (StringUtils.contains(token, "[IMAGE_SPAN]")) {
        spanToken = new SpanToken(StringUtils.replace(token, "[IMAGE_SPAN]", ""), "IMAGE_SPAN");
      } else {
        spanToken = new SpanToken(token, "NORMAL");
      }

      tokens.add(spanToken);
    }

    SpannableStringBuilder resultSpan = new SpannableStringBuilder();
    // Running length of resultSpan. Each span starts here, so it must grow by exactly what each
    // token appends.
    int lastIndex = 0;

    for (SpanToken currentToken : tokens) {
      CharacterStyle span;
      // Number of characters this token adds to resultSpan.
      int appendedLength;
      // Each case confirms the type with equals, so only an exact type name gets styled; any other
      // type, NORMAL included, is appended as it is.
      switch (currentToken.type.hashCode()) {
        case 1978024132:
          if (currentToken.type.equals("BOLD_SPAN")) {
            resultSpan.append(currentToken.text);
            span = new StyleSpan(Typeface.BOLD);
            // INCLUSIVE_EXCLUSIVE keeps later appends, which land at the span's end, from
            // inheriting the style.
            resultSpan.setSpan(span, lastIndex, lastIndex + currentToken.text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
          } else {
            resultSpan.append(currentToken.text);
          }
          appendedLength = currentToken.text.length();
          break;
        case -1494820871:
          if (currentToken.type.equals("ITALIC_SPAN")) {
            resultSpan.append(currentToken.text);
            span = new StyleSpan(Typeface.ITALIC);
            resultSpan.setSpan(span, lastIndex, lastIndex + currentToken.text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
          } else {
            resultSpan.append(currentToken.text);
          }
          appendedLength = currentToken.text.length();
          break;
        case -928152626:
          if (currentToken.type.equals("IMAGE_SPAN")) {
            // Blank image markup adds nothing.
            if (d_2.d(StringUtils.trim(currentToken.text).toString(), "")) {
              // Also skips the lastIndex update, which stays correct because nothing was appended.
              continue;
            }
            Pattern altPattern = Pattern.compile("\\[(.*?)]");
            Matcher altMatcher = altPattern.matcher(currentToken.text);
            // Alt text is the token's first [...] group and the URL its first (...) group; for
            // "![cat](pic.png)" these are "cat" and "pic.png", and only "cat" is shown, carrying a
            // UrlSpan.
            String altText = (String) ((MatchGroups) LayerBaseView.findFirst(altMatcher, 0, currentToken.text).getGroups()).get(1);

            Matcher urlMatcher = Pattern.compile("\\((.*?)\\)").matcher(currentToken.text);
            String url = (String) ((MatchGroups) LayerBaseView.findFirst(urlMatcher, 0, currentToken.text).getGroups()).get(1);
            resultSpan.append(altText);
            resultSpan.setSpan(new UrlSpan(url), lastIndex, lastIndex + altText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The image adds the alt text's length, not the markup's, which keeps lastIndex
            // aligned with resultSpan.
            appendedLength = altText.length();
          } else {
            resultSpan.append(currentToken.text);
            appendedLength = currentToken.text.length();
          }
          break;
        case 1082250032:
          if (currentToken.type.equals("SPECIAL_SPAN")) {
            resultSpan.append(currentToken.text);
            switch (this.level) {
              case 16:
                span = new SuperscriptSpan();
                break;
              case 32:
                span = new SubscriptSpan();
                break;
              default:
                span = new HighlightSpan();
                break;
            }
            resultSpan.setSpan(span, lastIndex, lastIndex + currentToken.text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
          } else {
            resultSpan.append(currentToken.text);
          }
          appendedLength = currentToken.text.length();
          break;
        default:
          resultSpan.append(currentToken.text);
          appendedLength = currentToken.text.length();
      }
      lastIndex += appendedLength;
    }

    return resultSpan;
  }

  @NonNull
  public String toPlainText() {
    // Repeats toSpannable's four passes and tokenising, so both outputs cut the source
    // identically; a change to one pass has to be made in both methods to keep them in step.
    Iterator parenthesesIterator = Regex.findAll(new Regex(this.parenthesesPattern), this.source).iterator();
    String strProcessed = this.source;
    while(parenthesesIterator.hasNext()) {
      MatchResult parenthesesMatcher = (MatchResult) parenthesesIterator.next();
      String innerStr = (String) ((MatchGroups) parenthesesMatcher.getGroups()).get(1);
      if (!d_2.d(StringUtils.trim(innerStr).toString(), "")) {
        strProcessed = StringUtils.replace(strProcessed, (String) ((MatchGroups) parenthesesMatcher.getGroups()).get(0),  "[delimiter][SPECIAL_SPAN]" + innerStr + "[SPECIAL_SPAN][delimiter]");
      }
    }

    Iterator boldIterator = Regex.findAll(new Regex(this.boldPattern), strProcessed).iterator();

    while(boldIterator.hasNext()) {
      MatchResult boldMatcher = (MatchResult) boldIterator.next();
      String innerStr = (String) ((MatchGroups) boldMatcher.getGroups()).get(1);
      strProcessed = StringUtils.replace(strProcessed, (String) ((MatchGroups) boldMatcher.getGroups()).get(0), "[delimiter][BOLD_SPAN]" + innerStr + "[BOLD_SPAN][delimiter]");
    }

    Iterator italicIterator = Regex.findAll(new Regex(this.italicPattern), strProcessed).iterator();

    while(italicIterator.hasNext()) {
      MatchResult italicMatcher = (MatchResult) italicIterator.next();
      String innerStr = (String) ((MatchGroups) italicMatcher.getGroups()).get(1);
      strProcessed = StringUtils.replace(strProcessed, (String) ((MatchGroups) italicMatcher.getGroups()).get(0), "[delimiter][ITALIC_SPAN]" + innerStr + "[ITALIC_SPAN][delimiter]");
    }

    Iterator imageIterator = Regex.findAll(new Regex(this.imagePattern), strProcessed).iterator();

    while(imageIterator.hasNext()) {
      MatchResult imageMatcher = (MatchResult) imageIterator.next();
      String innerStr = (String) ((MatchGroups) imageMatcher.getGroups()).get(1);
      strProcessed = StringUtils.replace(strProcessed, (String) ((MatchGroups) imageMatcher.getGroups()).get(0), "[delimiter][IMAGE_SPAN]" + innerStr + "[IMAGE_SPAN][delimiter]");
    }

    List<SpanToken> tokens = new ArrayList<>();
    Iterator tokenIterator = StringUtils.split(strProcessed, new String[]{"[delimiter]"}).iterator();

    while(tokenIterator.hasNext()) {
      String token = (String) tokenIterator.next();
      SpanToken spanToken;
      if (StringUtils.contains(token, "[SPECIAL_SPAN]")) {
        spanToken = new SpanToken(StringUtils.replace(token, "[SPECIAL_SPAN]", ""), "SPECIAL_SPAN");
      } else if (StringUtils.contains(token, "[BOLD_SPAN]")) {
        spanToken = new SpanToken(StringUtils.replace(token, "[BOLD_SPAN]", ""), "BOLD_SPAN");
      } else if (StringUtils.contains(token, "[ITALIC_SPAN]")) {
        spanToken = new SpanToken(StringUtils.replace(token, "[ITALIC_SPAN]", ""), "ITALIC_SPAN");
      } else if (StringUtils.contains(token, "[IMAGE_SPAN]")) {
        spanToken = new SpanToken(StringUtils.replace(token, "[IMAGE_SPAN]", ""), "IMAGE_SPAN");
      } else {
        spanToken = new SpanToken(token, "NORMAL");
      }

      tokens.add(spanToken);
    }

    StringBuilder resultSpan = new StringBuilder();

    for (SpanToken currentToken : tokens) {
      String resultStr;
      // Bold and italic give only their inner text, so their markers vanish from the plain result.
      switch (currentToken.type.hashCode()) {
        case 1978024132:
          if (currentToken.type.equals("BOLD_SPAN")) {
            resultStr = currentToken.text;
          } else {
            resultStr = currentToken.text;
          }
          break;
        case -1494820871:
          if (currentToken.type.equals("ITALIC_SPAN")) {
            resultStr = currentToken.text;
          } else {
            resultStr = currentToken.text;
          }
          break;
        case -928152626:
          if (currentToken.type.equals("IMAGE_SPAN")) {
            if (!d_2.d(currentToken.text, "")) {
              // Greedy, unlike the reluctant alt pattern in toSpannable: for "![a]b](u)" this
              // keeps "a]b", while toSpannable shows "a".
              Pattern altPattern = Pattern.compile("\\[([\\s\\S]*)]");
              Matcher altMatcher = altPattern.matcher(currentToken.text);
              String altText = (String) ((MatchGroups) LayerBaseView.findFirst(altMatcher, 0, currentToken.text).getGroups()).get(1);
              resultStr = altText;
            } else {
              resultStr = currentToken.text;
            }
          } else {
            resultStr = currentToken.text;
          }
          break;
        case 1082250032:
          if (currentToken.type.equals("SPECIAL_SPAN")) {
            // Only level 32 passes the text to e_2.p together with the full-width parentheses; at
            // other levels the bare text is emitted and the parentheses are dropped.
            if (this.level == 32) {
              resultStr = e_2.p("（", currentToken.text, "）");
            } else {
              resultStr = currentToken.text;
            }
          } else {
            resultStr = currentToken.text;
          }
          break;
        default:
          resultStr = currentToken.text;
      }

      resultSpan.append(resultStr);
    }

    return resultSpan.toString();
  }
}
