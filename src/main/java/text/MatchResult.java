package text;

/** One match of a Regex. */
public final class MatchResult {
    private final java.util.regex.MatchResult match;

    public MatchResult(java.util.regex.MatchResult match) {
        this.match = match;
    }

    /** The match's groups; group 0 is the whole match. */
    public MatchGroups getGroups() {
        return new MatchGroups(match);
    }
}
