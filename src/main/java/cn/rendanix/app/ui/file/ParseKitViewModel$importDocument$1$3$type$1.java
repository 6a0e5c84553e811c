/*
 * Gson TypeToken subclass whose superclass keeps List<? extends String> available at runtime.
 */
package cn.rendanix.app.ui.file;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ParseKitViewModel$importDocument$1$3$type$1 extends TypeToken<List<? extends String>> {


}
