/*
 * Turns each incoming Firebase message that carries a notification payload into a system
 * notification. If the data has a non-blank "link" entry, tapping opens that URL through
 * ACTION_VIEW. Otherwise tapping opens MainActivity, with every data entry copied into its extras.
 * The notification tag, when present, sets the notification id and, on the MainActivity path, the
 * PendingIntent request code, so differently tagged messages stay separate.
 */
package com.obritec.android.service;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationCompat.Builder;

import androidx.core.content.ContextCompat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.obritec.android.R;
import com.obritec.android.ui.main.MainActivity;


import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import androidx.collection.SimpleArrayMap;
import androidx.collection.ArrayMap;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.text.StringsKt;

public final class AppMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        RemoteMessage.Notification currentNotification = message.getNotification();
        // Messages without a notification payload are ignored entirely.
        if (currentNotification != null) {
            String link = (String) ((SimpleArrayMap) message.getData()).getOrDefault("link", null);
            // Null, empty and whitespace-only links all count as empty. For example, " " takes the
            // MainActivity branch.
            boolean isEmptyUrl = link == null || StringsKt.isBlank(link);
            // This default id is replaced by the tag's hash code further down when a tag exists.
            int notificationId = 9;
            PendingIntent pendingIntent;

            if (!isEmptyUrl) {
                Intent linkIntent = new Intent(Intent.ACTION_VIEW);
                linkIntent.setData(Uri.parse(link));
                // FLAG_IMMUTABLE is required for PendingIntents on recent Android targets.
                // FLAG_UPDATE_CURRENT refreshes a matching PendingIntent that already exists
                // instead of keeping its old contents.
                pendingIntent = PendingIntent.getActivity(
                        getApplicationContext(),
                        9,
                        linkIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );
            } else {
                Context context = getApplicationContext();
                Intent notificationIntent = new Intent(context, MainActivity.class);
                // SINGLE_TOP with CLEAR_TOP reuses an existing MainActivity at the top of its
                // task, which gets the intent through onNewIntent, instead of stacking a new copy.
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                Map<String, String> params = message.getData();
                Intrinsics.checkNotNullExpressionValue(params, "message.data");

                // Each data entry becomes a string extra, copied into the intent through a
                // PersistableBundle and then a Bundle.
                PersistableBundle bundle = androidx.core.os.PersistableBundleKt.toPersistableBundle(params);

                Bundle extrasBundle = new Bundle(bundle);
                notificationIntent.putExtras(extrasBundle);

                pendingIntent = PendingIntent.getActivity(
                        this.getApplicationContext(),
                        currentNotification.getTag() != null ? currentNotification.getTag().hashCode() : 9,
                        notificationIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );
            }

            Context context = this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");

            String title = currentNotification.getTitle();
            String body = currentNotification.getBody();

            Intrinsics.checkNotNullExpressionValue(pendingIntent, "pendingIntent");

            // The channel id comes from a string resource. On Android 8 and later, the channel
            // must already exist for the notification to appear.
            String channelId = context.getString(R.string.default_notification_channel_id);
            Builder notificationBuilder = new Builder(context, channelId);
            notificationBuilder.setSmallIcon(R.drawable.ic_logo);

            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAccent));

            notificationBuilder.setContentTitle(title);

            notificationBuilder.setContentText(body);

            BigTextStyle bigTextStyle = new BigTextStyle();
            // BigTextStyle lets the full body expand beyond the single collapsed line.
            bigTextStyle.bigText(body);
            notificationBuilder.setStyle(bigTextStyle);

            notificationBuilder.setPriority(0);
            notificationBuilder.setContentIntent(pendingIntent);
            // Auto-cancel removes the notification once the user taps it.
            notificationBuilder.setAutoCancel(true);

            Context managerContext = this.getApplicationContext();
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(managerContext);
            String tag = currentNotification.getTag();
            // Calling notify with the same tag and id replaces the earlier notification. Untagged
            // messages all use a null tag and id 9, so each one replaces the one before.
            if (tag != null) {
                notificationId = tag.hashCode();
            }

            Notification notification = notificationBuilder.build();
            notificationManagerCompat.notify(tag, notificationId, notification);
        }
    }

    @Override
    public final void onNewToken(String token) {
        // Only checks the token for null. Nothing else is done with it.
        Intrinsics.checkNotNullParameter(token, "token");
    }
}
