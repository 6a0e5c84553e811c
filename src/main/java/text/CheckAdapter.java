/*
 * Wraps one compiled Kotlin regex and collects its matches into a list of RegexMatch wrappers.
 */
package text;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** A compiled pattern (kotlin.text.Regex); findAll gives its matches in order. */
public final class CheckAdapter {
    public final Regex regex;

    public CheckAdapter(String pattern) {
        // The pattern is compiled once here, and an invalid pattern throws PatternSyntaxException
        // from the constructor.
        this.regex = new Regex(pattern);
    }

    public static List<RegexMatch> findAll(CheckAdapter adapter, CharSequence input) {
        List<RegexMatch> matches = new ArrayList<>();
        // The search starts at index 0. The lazy sequence is drained at once, giving an empty list
        // when nothing matches.
        Sequence<MatchResult> found = adapter.regex.findAll(input, 0);
        for (Iterator<MatchResult> it = found.iterator(); it.hasNext(); ) {
            matches.add(new RegexMatch(it.next()));
        }
        return matches;
    }
}
