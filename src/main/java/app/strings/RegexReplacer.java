package app.strings;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** A pattern whose every match in a text is replaced by what a function makes of it. */
public final class RegexReplacer {
    private final Regex regex;

    public RegexReplacer(String pattern) {
        this.regex = new Regex(pattern);
    }

    @SuppressWarnings("unchecked")
    public String process(String input, Object transform) {
        return regex.replace(input, (Function1<? super MatchResult, ? extends CharSequence>) transform);
    }
}
