/*
 * Base claim type whose getters all return null, so only subclasses that override them supply
 * values, and the final as* methods always route through those overrides.
 */
package cn.rendanix.app.library.jwt;

public class JwtClaims {
    public Integer getInteger() {
        return null;
    }
    public Long getLong() {
        return null;
    }
    public Object getUser() {
        return null;
    }

    // The names the log-in handlers call.
    public final Integer asInt() {
        return getInteger();
    }
    public final Long asLong() {
        return getLong();
    }
    public final Object asObject() {
        return getUser();
    }
}
