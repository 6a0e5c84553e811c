package util;

import java.util.regex.Matcher;

import text.MatchResult;

/** Regex helpers. */
public final class LayerBaseView {
    private LayerBaseView() {
    }

    /** The first match of the matcher in input at or after from, or null. */
    public static MatchResult findFirst(Matcher matcher, int from, String input) {
        return matcher.find(from) ? new MatchResult(matcher.toMatchResult()) : null;
    }
}
