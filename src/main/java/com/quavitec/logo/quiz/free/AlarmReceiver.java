/*
 * Posts a reminder notification each time its broadcast arrives, with a text picked at random from
 * a fixed message list; tapping the notification opens LauncherActivity.
 */
package com.quavitec.logo.quiz.free;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import java.util.Random;

public class AlarmReceiver extends BroadcastReceiver {

	public final String[] NOTIFICATION_MSG_ARRAY = {
			"Start solving logo puzzles",
			"Have fun with guess the brand, Hurry up It's awesome",
			"Be genius by solving top brand logos ",
			"Let's make fun with car logo quiz ",
			"Let the world know you are true genius, Let's start now",
			"Solving puzzles, It's so easy now",
			"Use hints to solve logo puzzles",
			"Share your puzzle score to social media" };

	@Override
	public void onReceive(Context context, Intent intent) {

		ShowNotification(context);


	}

	private void ShowNotification(Context ctx) {
		Intent intent = new Intent(ctx, LauncherActivity.class);
		PendingIntent pIntent = PendingIntent.getActivity(ctx, 0, intent, 0);

		Uri alarmSound = RingtoneManager
				.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		String notificationText = NOTIFICATION_MSG_ARRAY[getRandom()];

		// setAutoCancel removes the notification once it is tapped, and BigTextStyle lets a long
		// message expand beyond one line.
		Notification n = new NotificationCompat.Builder(ctx)
				.setContentTitle(ctx.getString(R.string.app_name))
				.setContentText(notificationText)
				.setStyle(new NotificationCompat.BigTextStyle().bigText(notificationText))
				.setSound(alarmSound).setSmallIcon(R.drawable.icon)
				.setContentIntent(pIntent).setAutoCancel(true).build();

		NotificationManager notificationManager = (NotificationManager) ctx
				.getSystemService(Context.NOTIFICATION_SERVICE);

		// The fixed id 0 makes each new reminder replace the previous one instead of stacking a
		// second notification.
		notificationManager.notify(0, n);

	}

	private int getRandom() {
		// Get a random number between 0 and 5
		Random r = new Random();
		int Low = 0;
		int High = 6;
		// nextInt(High - Low) returns 0 to High - Low - 1, and adding Low shifts that to the range
		// [Low, High), so with 0 and 6 the index falls from 0 to 5.
		int Result = r.nextInt(High - Low) + Low;

		return Result;
	}
}
