/*
 * Gson TypeToken subclass that keeps the Map<String, String> type arguments for deserialization.
 */
package cn.rendanix.app.library.jwt;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class JwtClaimMapType extends TypeToken<Map<String, String>> {
}
