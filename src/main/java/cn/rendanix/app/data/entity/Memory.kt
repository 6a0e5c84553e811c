/*
 * Mutable holder for a card's review schedule, with the previous and next study timestamps and a
 * counter for each rating outcome.
 */
package cn.rendanix.app.data.entity

data class Memory(
    var id: Int,
    var type: String,
    var isMemory: Boolean,      //是否记忆卡片
    var memoryMode: Int = 0,    //记忆模式
    var familiarity: Int = 0,   //熟悉程度
    var lastTime: Long,         //上次学习时间
    var nextTime: Long,         //下次学习时间
    var simple: Int,            //简单
    var general: Int,           //一般
    var difficult: Int,         //困难
    var again: Int              //忘记
) {
    /**
     * Integer codes for the four ratings, matching the again, simple, general and difficult
     * counters.
     */
    companion object {
        const val TYPE_AGAIN = 1
        const val TYPE_SIMPLE = 2
        const val TYPE_GENERAL = 3
        const val TYPE_DIFFICULT = 4
    }
}
