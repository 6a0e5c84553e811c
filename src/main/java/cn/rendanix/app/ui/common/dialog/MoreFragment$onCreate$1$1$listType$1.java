/*
 * A TypeToken subclass, so Gson can see the List<? extends Menu> element type at runtime.
 */
package cn.rendanix.app.ui.common.dialog;

import cn.rendanix.app.data.entity.Menu;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MoreFragment$onCreate$1$1$listType$1 extends TypeToken<List<? extends Menu>> {
}
