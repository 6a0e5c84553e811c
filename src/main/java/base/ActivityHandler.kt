package base

import android.os.Handler
import android.os.Looper
import android.os.Message
import cn.rendanix.app.ui.MainActivity
import java.lang.ref.WeakReference

/**
 * Main-thread handler of MainActivity. A message that arrives while the activity is still resumed
 * applies the stored background picture, if one is set.
 */
class ActivityHandler(activity: MainActivity, looper: Looper) : Handler(looper) {
    private val activity = WeakReference(activity)

    override fun handleMessage(msg: Message) {
        val main = activity.get() ?: return
        if (main.isResumed && !main.isFinishing &&
            cache.AppGlobals.kv.getString("background", "").isNotEmpty()
        ) {
            main.applyBackground()
        }
    }
}
