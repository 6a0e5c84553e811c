/*
 * Carries one token string as a data holder.
 */
package cn.rendanix.app.data.entity

data class Login(var token: String)
