/*
 * Same Gson TypeToken as its sibling, so List<? extends String> survives erasure.
 */
package cn.rendanix.app.ui.file;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ParseKitViewModel$importDocument$1$4$type$1 extends TypeToken<List<? extends String>> {


}
