/*
 * Builds and posts a custom carousel push notification whenever the SDK's NotificationReceiver
 * calls onCarouselRender. Intents are read from the incoming intent's extras and wrapped as
 * pending intents. The message text and the current item's text fill a collapsed and an expanded
 * RemoteViews layout, and the three visible carousel images are loaded into the expanded one. The
 * result is then issued through NotificationManagerCompat, and nothing is kept between calls.
 */
package com.kr.aldawaa.screen.dengage

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dengage.sdk.domain.push.model.CarouselItem
import com.dengage.sdk.domain.push.model.Message
import com.dengage.sdk.push.NotificationReceiver
import com.kr.aldawaa.R

class DengageReceiver : NotificationReceiver() {
    protected override fun onCarouselRender(context: Context, intent: Intent,
                                            message: Message,
                                            leftCarouselItem: CarouselItem,
                                            currentCarouselItem: CarouselItem,
                                            rightCarouselItem: CarouselItem) {
        // The base rendering runs first, and the custom layout below is built after it.
        super.onCarouselRender(context, intent, message, leftCarouselItem, currentCarouselItem, rightCarouselItem)

        val currentCarouselTitle: String? = currentCarouselItem.title
        val currentCarouselMessage: String? = currentCarouselItem.description

        val itemClickIntent = getItemClickIntent(intent.extras, context.packageName)
        val leftItemIntent = getLeftItemIntent(intent.extras, context.packageName)
        val rightItemIntent = getRightItemIntent(intent.extras, context.packageName)
        val deleteIntent = getDeleteIntent(intent.extras, context.packageName)
        val contentIntent = getContentIntent(intent.extras, context.packageName)

        // The request codes 0, 1, 2, 4 and 5 differ for each action, so these pending intents stay
        // separate instead of one replacing another.
        val itemClickPendingIntent = getPendingIntent(context, 0, itemClickIntent)
        val leftPendingIntent = getCarouselDirectionIntent(context, 1, leftItemIntent)
        val rightPendingIntent = getCarouselDirectionIntent(context, 2, rightItemIntent)
        val deletePendingIntent = getDeletePendingIntent(context, 4, deleteIntent)
        val contentPendingIntent = getPendingIntent(context, 5, contentIntent)

        // collapsed notification to be displayed to image banner.
        val collapsedRemoteViews = RemoteViews(context.packageName, R.layout.den_carousel_collapsed)
        // The collapsed view shows only the message-level title and text, with no per-item
        // details.
        collapsedRemoteViews.setTextViewText(R.id.den_carousel_title, message.title)
        collapsedRemoteViews.setTextViewText(R.id.den_carousel_message, message.message)

        // expanded notification to be displayed to big image banner.
        val expandedRemoteViews = RemoteViews(context.packageName, R.layout.den_carousel_portrait)
        expandedRemoteViews.setTextViewText(R.id.den_carousel_title, message.title)
        expandedRemoteViews.setTextViewText(R.id.den_carousel_message, message.message)
        expandedRemoteViews.setTextViewText(R.id.den_carousel_item_title, currentCarouselTitle)
        expandedRemoteViews.setTextViewText(R.id.den_carousel_item_description, currentCarouselMessage)
        expandedRemoteViews.setOnClickPendingIntent(R.id.den_carousel_left_arrow, leftPendingIntent)
        // The current image, item title and item description all share one click intent, so
        // tapping any of them acts on the current item.
        expandedRemoteViews.setOnClickPendingIntent(R.id.den_carousel_portrait_current_image, itemClickPendingIntent)
        expandedRemoteViews.setOnClickPendingIntent(R.id.den_carousel_item_title, itemClickPendingIntent)
        expandedRemoteViews.setOnClickPendingIntent(R.id.den_carousel_item_description, itemClickPendingIntent)
        expandedRemoteViews.setOnClickPendingIntent(R.id.den_carousel_right_arrow, rightPendingIntent)

        // The returned channel id is passed to the builder below, so the channel is set up before
        // the notification is built.
        val channelId = createNotificationChannel(context, message)

        // The trailing lambdas are empty, so nothing runs when an image load completes.
        loadCarouselImageToView(expandedRemoteViews, R.id.den_carousel_portrait_left_image, leftCarouselItem) { }
        loadCarouselImageToView(expandedRemoteViews, R.id.den_carousel_portrait_current_image, currentCarouselItem) { }
        loadCarouselImageToView(expandedRemoteViews, R.id.den_carousel_portrait_right_image, rightCarouselItem) { }

        // Build notification
        val notification: Notification = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setCustomContentView(collapsedRemoteViews)
                .setCustomBigContentView(expandedRemoteViews)
                .setContentIntent(contentPendingIntent)
                .setDeleteIntent(deletePendingIntent)
                .build()
        // Assigning flags after build() replaces any flags the builder set. Auto-cancel dismisses
        // the notification on tap, and only-alert-once keeps later updates silent.
        notification.flags = Notification.FLAG_AUTO_CANCEL or Notification.FLAG_ONLY_ALERT_ONCE

        // Issue the notification.
        val notificationManager = NotificationManagerCompat.from(context)
        // The tag and id pair makes a later notify with the same message source and id replace
        // this notification rather than add another.
        notificationManager.notify(message.messageSource, message.messageId, notification)
    }
}
