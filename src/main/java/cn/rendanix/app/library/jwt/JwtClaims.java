package cn.rendanix.app.library.jwt;

/**
 * Base accessors that all return null unless a subclass overrides them.
 */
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
}
