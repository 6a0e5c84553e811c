package androidx.lifecycle;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * Own code that the shrinker merged: the replacements of TextFormatter.format, each taking the
 * regex match. u starts a new card at a numbered question ("3、Stem" becomes a blank line and
 * "3. Stem"), v puts each option on its own line as "A. ", w joins an option to the line above.
 */
public final class u0_2 {
    public static final Function1<MatchResult, CharSequence> u =
            m -> "【分割符】" + m.getGroupValues().get(1) + ". " + m.getGroupValues().get(3);
    public static final Function1<MatchResult, CharSequence> v =
            m -> m.getGroupValues().get(1) + "【换行符】" + m.getGroupValues().get(2).toUpperCase() + ". " + m.getGroupValues().get(4);
    public static final Function1<MatchResult, CharSequence> w =
            m -> "\n" + m.getGroupValues().get(2) + m.getGroupValues().get(3);

    private u0_2() {
    }
}
