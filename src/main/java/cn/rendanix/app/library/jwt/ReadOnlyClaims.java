/*
 * Holds claims behind Collections.unmodifiableMap, so writes through this field throw, while later
 * changes to the passed HashMap still show through.
 */
package cn.rendanix.app.library.jwt;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ReadOnlyClaims {

    public final Map claims;

    public ReadOnlyClaims(HashMap claims) {
        this.claims = Collections.unmodifiableMap(claims);
    }
}
