package text;

/** The groups of a match, read by number. */
public final class MatchGroups {
    private final java.util.regex.MatchResult match;

    public MatchGroups(java.util.regex.MatchResult match) {
        this.match = match;
    }

    /** The text of group i, or null when it took no part in the match. */
    public String get(int i) {
        return match.group(i);
    }
}
