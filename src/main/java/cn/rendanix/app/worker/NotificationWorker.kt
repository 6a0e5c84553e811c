/*
 * Posts one study-reminder notification each time the work runs; tapping it opens MainActivity. It
 * only reports success, posting nothing, when the is_notify flag in AppGlobals.kv is off or
 * notifications are disabled for the app. On API 26 and above it first registers the channel that
 * the notification is posted to.
 */
package cn.rendanix.app.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import cache.AppGlobals
import cn.rendanix.app.ui.MainActivity

/** The periodic "NOTIFICATION" work: reminds the user to study while is_notify is on. */
class NotificationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // A missing flag counts as off, and returning success rather than failure keeps
        // WorkManager from retrying.
        if (!AppGlobals.kv.getBoolean("is_notify", false)) return Result.success()
        val manager = applicationContext.getSystemService(NotificationManager::class.java)
        if (!manager.areNotificationsEnabled()) return Result.success()
        if (Build.VERSION.SDK_INT >= 26) {
            // Creating a channel whose id already exists adds no second channel, so repeating this
            // on every run is allowed.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL, "学习提醒", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // PendingIntents need an explicit mutability flag from API 31 on, and FLAG_IMMUTABLE meets
        // that requirement.
        val open = PendingIntent.getActivity(
            applicationContext, 0,
            Intent(applicationContext, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle("学习提醒")
            .setContentText("该复习卡片了")
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        // The fixed ID replaces the previous reminder instead of stacking a new one on each run.
        manager.notify(ID, notification)
        return Result.success()
    }

    companion object {
        const val CHANNEL = "NOTIFICATION"
        const val ID = 1001
    }
}
