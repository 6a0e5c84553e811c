/*
 * Exposes AppProvider's App through a static get that Java can call.
 */
package global

import app.provider.AppProvider
import cn.rendanix.app.App

/** The running application. */
object AppContext {
    @JvmStatic
    fun get(): App = AppProvider.getApp()
}
