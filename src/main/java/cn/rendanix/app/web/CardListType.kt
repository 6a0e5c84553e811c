package cn.rendanix.app.web

import cn.rendanix.app.data.entity.Card

import com.google.gson.reflect.TypeToken

/**
 * 卡片列表类型（用于Gson解析泛型列表的TypeToken）
 */
class CardListType : TypeToken<List<Card?>?>()
