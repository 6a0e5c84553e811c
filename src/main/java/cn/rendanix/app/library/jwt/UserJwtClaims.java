/*
 * Wraps one claim element and overrides the base getters. Numbers are read only when the element
 * is a u_2; any other kind gives null. The user is decoded from the element into a User, and
 * decoding errors come back as IllegalStateException.
 */
package cn.rendanix.app.library.jwt;

import cn.rendanix.app.data.entity.User;

import m7.n_2;
import m7.p_2;
import m7.r;
import m7.u_2;
import m7.v_2;

import o7.o_2;

import p7.f_2;

public final class UserJwtClaims extends JwtClaims {

    public final p_2 claim;

    public UserJwtClaims(p_2 claim) {
        this.claim = claim;
    }

    @Override
    public final Integer getInteger() {
        p_2 element = this.claim;
        // Any element that is not a u_2 gives null rather than an exception.
        if (!(element instanceof u_2)) {
            return null;
        }
        return element.a();
    }

    @Override
    public final Long getLong() {
        p_2 element = this.claim;
        if (!(element instanceof u_2)) {
            return null;
        }
        return element.b();
    }

    // Decodes the claim JSON into a User; a JSON null claim yields null.
    @Override
    public final Object getUser() {
        Class<User> type = User.class;
        p_2 element = this.claim;
        try {
            if (element instanceof r) {
                return null;
            }
            // The element is read through an f_2 wrapper and decoded into User before the cast
            // below.
            Object value = new n_2().d(new f_2(element), User.class);
            Class wrapped = (Class) o_2.a.get(User.class);
            return (wrapped != null ? wrapped : type).cast(value);
        } catch (v_2 e) {
            throw new IllegalStateException("Failed to decode claim as ".concat("User"), e);
        }
    }
}
