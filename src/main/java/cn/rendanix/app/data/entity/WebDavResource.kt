/*
 * Serializable record describing one WebDAV item.
 */
package cn.rendanix.app.data.entity

import java.io.Serializable
import java.util.Date

data class WebDavResource(
    var id:        String,
    var type:      String,
    var name:      String,
    var url:       String,
    var parentId:  String,
    var size:      Long
): Serializable {
    /**
     * Declared in the class body, so equals, hashCode and copy ignore both dates.
     */
    var createdAt: Date? = null
    var updatedAt: Date? = null

    constructor() : this("", "", "", "", "", 0)
}
