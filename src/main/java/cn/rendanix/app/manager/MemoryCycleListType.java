/*
 * Gson TypeToken subclass that keeps the List<? extends Cycle> type for deserializing cycle lists.
 */
package cn.rendanix.app.manager;

import cn.rendanix.app.data.entity.Cycle;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MemoryCycleListType extends TypeToken<List<? extends Cycle>> {
}
