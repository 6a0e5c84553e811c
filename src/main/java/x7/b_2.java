package x7;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The list of row ids that Room's insertAndReturnIdsList gives (kotlin's ListBuilder in the
 * shrunk build).
 */
public final class b_2 extends ArrayList<Long> {

    public b_2(Collection<Long> ids) {
        super(ids);
    }
}
