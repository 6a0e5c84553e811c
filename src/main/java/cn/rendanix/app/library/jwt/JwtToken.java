package cn.rendanix.app.library.jwt;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/** A decoded JSON Web Token: its header as read-only claims, and the payload's claims. */
public final class JwtToken extends JwtPayload {

    public final ReadOnlyClaims header;

    public JwtToken(String token) {
        super(token);
        Map<String, String> map = new Gson().fromJson(decode(part(token, 0)), new JwtClaimMapType().getType());
        this.header = new ReadOnlyClaims(new HashMap<>(map));
    }
}
