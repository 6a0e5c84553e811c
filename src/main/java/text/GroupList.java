package text;

import java.util.AbstractList;
import java.util.List;

/** The texts of a match's groups, the whole match first (MatchResult.groupValues). */
public final class GroupList extends AbstractList<String> {
    private final List<String> values;

    public GroupList(List<String> values) {
        this.values = values;
    }

    @Override
    public String get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
