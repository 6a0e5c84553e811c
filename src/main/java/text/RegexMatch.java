package text;

import kotlin.text.MatchResult;

/** One match of a CheckAdapter: groups() are the matched text, then each group's text. */
public final class RegexMatch {
    public final MatchResult result;

    public RegexMatch(MatchResult result) {
        this.result = result;
    }

    public GroupList groups() {
        return new GroupList(result.getGroupValues());
    }
}
