/*
 * Supplies Gson the generic List<Int> type that erasure hides at runtime.
 */
package cn.rendanix.app.view.book.fragment

import com.google.gson.reflect.TypeToken

class IntegerListTypeToken : TypeToken<List<Int>>()
