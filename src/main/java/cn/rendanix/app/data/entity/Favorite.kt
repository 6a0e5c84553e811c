package cn.rendanix.app.data.entity

/**
收藏题实体类
@param contentId 收藏内容的id
 */
data class Favorite(
    var contentId: Int,
) {
    /**
     * 收藏时间
     */
    var timestamp: Long = System.currentTimeMillis()
}
