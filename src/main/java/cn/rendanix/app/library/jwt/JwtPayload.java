package cn.rendanix.app.library.jwt;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import m7.p_2;
import m7.s_2;

/**
 * The claims of a JSON Web Token (header.payload.signature, base64url): decodes the payload and answers each claim.
 * The signature is not checked here; the server does that.
 */
public class JwtPayload {

    public final s_2 tree;

    public JwtPayload(String token) {
        this.tree = (s_2) p_2.of(new Gson().fromJson(decode(part(token, 1)), JsonObject.class));
    }

    /** An absent claim answers null to every accessor. */
    public JwtClaims getClaim(String name) {
        p_2 value = tree.h.get(name);
        return value == null ? new JwtClaims() : new UserJwtClaims(value);
    }

    static String part(String token, int index) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            throw new IllegalArgumentException("The token was expected to have 3 parts, but got " + parts.length);
        }
        return parts[index];
    }

    static String decode(String part) {
        return new String(Base64.decode(part, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
