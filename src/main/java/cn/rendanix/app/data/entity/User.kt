/*
 * Mutable user record with ids, counters, time values and score; implementing Serializable lets
 * instances go through Java serialization.
 */
package cn.rendanix.app.data.entity

import java.io.Serializable

data class User(
    var avatar:    String,
    var code:      String,
    var email:     String,
    var expire:    Long,
    var id:        Int,
    var lastlogin: Int,
    var name:      String,
    var nickname:  String,
    var openid:    String,
    var phone:     String,
    var register:  Int,
    var score:     Int,
    var start:     Long,
    var type:      Int
): Serializable
