// Stand-in for the Dengage SDK's NotificationReceiver (com.dengage.sdk, not served): renders Dengage pushes, carousel ones through onCarouselRender.
package com.dengage.sdk.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dengage.sdk.domain.push.model.CarouselItem
import com.dengage.sdk.domain.push.model.Message
import java.net.URL

open class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras ?: return
        val message = Message.createFromBundle(extras)
        when (intent.action) {
            PUSH_RECEIVE, CAROUSEL_LEFT, CAROUSEL_RIGHT -> {
                val items = message.carouselContent
                if (items.isEmpty()) {
                    onRender(context, intent, message)
                    return
                }
                val step = when (intent.action) { CAROUSEL_LEFT -> -1; CAROUSEL_RIGHT -> 1; else -> 0 }
                val current = Math.floorMod(extras.getInt(CURRENT, 0) + step, items.size)
                intent.putExtra(CURRENT, current)
                onCarouselRender(
                    context, intent, message,
                    items[Math.floorMod(current - 1, items.size)],
                    items[current],
                    items[Math.floorMod(current + 1, items.size)]
                )
            }
            ITEM_CLICK, CONTENT_CLICK -> {
                val items = message.carouselContent
                val target = if (intent.action == ITEM_CLICK && items.isNotEmpty())
                    items[extras.getInt(CURRENT, 0) % items.size].targetUrl else message.targetUrl
                val open = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
                if (!target.isNullOrEmpty()) open.data = Uri.parse(target)
                open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(open)
            }
        }
    }

    /** A push without carousel items: a plain notification of its title and text. */
    protected open fun onRender(context: Context, intent: Intent, message: Message) {
        val notification = NotificationCompat.Builder(context, createNotificationChannel(context, message))
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(message.title)
            .setContentText(message.message)
            .setContentIntent(getPendingIntent(context, 5, getContentIntent(intent.extras, context.packageName)))
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(context).notify(message.messageSource, message.messageId, notification)
    }

    protected open fun onCarouselRender(
        context: Context, intent: Intent, message: Message,
        leftCarouselItem: CarouselItem, currentCarouselItem: CarouselItem, rightCarouselItem: CarouselItem
    ) {
    }

    protected fun getItemClickIntent(extras: Bundle?, packageName: String) = action(ITEM_CLICK, extras, packageName)

    protected fun getLeftItemIntent(extras: Bundle?, packageName: String) = action(CAROUSEL_LEFT, extras, packageName)

    protected fun getRightItemIntent(extras: Bundle?, packageName: String) = action(CAROUSEL_RIGHT, extras, packageName)

    protected fun getDeleteIntent(extras: Bundle?, packageName: String) = action(DELETE, extras, packageName)

    protected fun getContentIntent(extras: Bundle?, packageName: String) = action(CONTENT_CLICK, extras, packageName)

    protected fun getPendingIntent(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getBroadcast(
            context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    protected fun getCarouselDirectionIntent(context: Context, requestCode: Int, intent: Intent) =
        getPendingIntent(context, requestCode, intent)

    protected fun getDeletePendingIntent(context: Context, requestCode: Int, intent: Intent) =
        getPendingIntent(context, requestCode, intent)

    /** The channel Dengage posts to; returns its id. */
    protected fun createNotificationChannel(context: Context, message: Message): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        return CHANNEL_ID
    }

    /** Loads the item's image (its mediaUrl) off the main thread into the view, then calls onComplete. */
    protected fun loadCarouselImageToView(
        remoteViews: RemoteViews, imageViewId: Int, carouselItem: CarouselItem, onComplete: () -> Unit
    ) {
        val url = carouselItem.mediaUrl
        if (url.isNullOrEmpty()) {
            onComplete()
            return
        }
        Thread {
            try {
                URL(url).openStream().use { remoteViews.setImageViewBitmap(imageViewId, BitmapFactory.decodeStream(it)) }
            } catch (e: Exception) {
            }
            onComplete()
        }.start()
    }

    private fun action(action: String, extras: Bundle?, packageName: String): Intent =
        Intent(action).setPackage(packageName).apply { extras?.let { putExtras(it) } }

    companion object {
        const val PUSH_RECEIVE = "com.dengage.push.intent.RECEIVE"
        const val ITEM_CLICK = "com.dengage.push.intent.CAROUSEL_ITEM_CLICK"
        const val CAROUSEL_LEFT = "com.dengage.push.intent.CAROUSEL_LEFT"
        const val CAROUSEL_RIGHT = "com.dengage.push.intent.CAROUSEL_RIGHT"
        const val CONTENT_CLICK = "com.dengage.push.intent.OPEN"
        const val DELETE = "com.dengage.push.intent.DELETE"
        private const val CURRENT = "current"
        private const val CHANNEL_ID = "dengage"
    }
}
