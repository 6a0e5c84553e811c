package cn.rendanix.app.data.entity

/**
 * 内容容器模型
 */
data class Container(
    var bookId: Int,
    var cardId: Int,
) {

    /**
     * 容器id
     */
    var id: Int = 0
}
