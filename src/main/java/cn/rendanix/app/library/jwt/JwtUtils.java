/*
 * Looks up a named entry in the map h of the passed object and returns null when the name is
 * absent. It converts a date entry from seconds and returns other entries as strings.
 */
package cn.rendanix.app.library.jwt;

import java.util.Date;

import m7.s_2;

public final class JwtUtils {
    public static Date getDate(s_2 publicClaims, String name) {
        if (!publicClaims.h.containsKey(name)) {
            return null;
        }
        // The stored value is read as seconds and multiplied by 1000 to get the milliseconds Date
        // expects, so 90 becomes 90000.
        long timestamp = publicClaims.h.get(name).b() * 1000;
        return new Date(timestamp);
    }
    public static String getString(s_2 publicClaims, String name) {
        if (!publicClaims.h.containsKey(name)) {
            return null;
        }
        return publicClaims.h.get(name).c();
    }
}
