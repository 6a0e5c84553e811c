package text;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A compiled regular expression (kotlin.text.Regex). */
public final class Regex {
    public final Pattern pattern;

    public Regex(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** Every match of the expression in the input, in order. */
    public static List<MatchResult> findAll(Regex regex, String input) {
        List<MatchResult> matches = new ArrayList<>();
        Matcher matcher = regex.pattern.matcher(input);
        while (matcher.find()) {
            matches.add(new MatchResult(matcher.toMatchResult()));
        }
        return matches;
    }
}
