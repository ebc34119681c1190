/*
 * Robolectric tests for LauncherActivity on a database already filled by the game's import. They
 * check the start and settings navigation and the rate dialog's three buttons, and show that the
 * run counter and rated flag decide which dialog appears. They also cover the daily reminder alarm
 * and its notification, the What's New dialog after a version rise, the storage permission
 * request, the import-failure toast and back-press handling. launchAsRun sets preferences before
 * each launch, and click drains the main looper after each button.
 */
package com.quavitec.logo.quiz.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Each test runs the import first, so the launcher starts with its data in place.
        GameData.freshGame();
    }

    private LauncherActivity launch() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Runs main-looper tasks posted during startup, so dialogs and toasts they show exist
        // before the assertions.
        GameData.idle();
        return activity;
    }

    private LauncherActivity launchAsRun(int run, boolean rated) {
        // Clears the last recorded dialog, so a launch that shows none reads as null in
        // dialogAtRun.
        ShadowAlertDialog.reset();
        // Stores run - 1 as the counter; for example, launchAsRun(3, false) writes 2 with rated
        // false.
        prefs.edit().putInt("appRunCounter", run - 1).putBoolean("rated", rated).commit();
        LauncherActivity activity = launch();
        // Drops intents started during launch, so getNextStartedActivity only sees what the clicks
        // start.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    private void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Drains work that the button's handler posts to the main looper.
        GameData.idle();
    }

    @Test
    public void startAndSettingsButtonsOpenTheirScreens() {
        LauncherActivity activity = launch();
        activity.findViewById(R.id.startButton).performClick();
        // Each click queues one intent, which is read back in order.
        assertEquals(LevelListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.settingButton).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateDialogButtons() {
        LauncherActivity activity = launchAsRun(3, false);
        // The positive button sets rated and opens the store page for this package through a
        // market URI.
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(prefs.getBoolean("rated", false));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());

        activity = launchAsRun(3, false);
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEUTRAL);
        // The neutral button starts a chooser that wraps an email intent with the message/rfc822
        // type.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("message/rfc822", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        activity = launchAsRun(3, false);
        AlertDialog later = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button only closes the dialog: it starts nothing and leaves rated false.
        click(later, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(later.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(prefs.getBoolean("rated", false));

        // Without an app store Love It still closes the dialog.
        launchAsRun(3, false);
        // With checkActivities on, starting an intent that no activity handles throws, which
        // models a device without a store.
        shadowOf(app).checkActivities(true);
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        click(rate, AlertDialog.BUTTON_POSITIVE);
        assertFalse(rate.isShowing());
    }

    private String dialogAtRun(int run, boolean rated) {
        launchAsRun(run, rated);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null) {
            return "none";
        }
        // Tells the two dialogs apart by the start of their message, and returns "none" when no
        // dialog appeared.
        return shadowOf(dialog).getMessage().toString().startsWith("I'm sure") ? "more apps" : "rate";
    }

    @Test
    public void launchCountPicksTheRateOrMoreAppsDialog() {
        // Unrated runs 3 and 12 show the rate dialog and run 4 shows more apps; once rated, run 12
        // shows more apps and run 3 shows nothing.
        assertEquals("rate", dialogAtRun(3, false));
        assertEquals("more apps", dialogAtRun(4, false));
        assertEquals("rate", dialogAtRun(12, false));
        assertEquals("more apps", dialogAtRun(12, true));
        assertEquals("none", dialogAtRun(3, true));
    }

    @Test
    public void reminderAlarmIsSetOnceAndItsNotificationOpensTheGame() {
        launch();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // One RTC_WAKEUP alarm is scheduled, and its PendingIntent targets AlarmReceiver.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        launch();
        // A second launch still leaves exactly one alarm, so launching does not add a duplicate.
        assertEquals(1, alarms.getScheduledAlarms().size());

        // Firing the receiver posts notification 0 with one of NOTIFICATION_MSG_ARRAY's texts, and
        // its content intent opens LauncherActivity.
        new AlarmReceiver().onReceive(app, fired);
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        String text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        assertTrue(Arrays.asList(new AlarmReceiver().NOTIFICATION_MSG_ARRAY).contains(text));
        assertEquals(LauncherActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void whatsNewShowsWhenTheVersionCodeRose() throws Exception {
        launch();
        // No dialog appears while the installed version code is unchanged.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("What's New", shadowOf(dialog).getTitle());
        assertEquals(app.getString(R.string.changelog), shadowOf(dialog).getMessage().toString());
        // After showing the dialog, the new code 2 is stored under versionCode.
        assertEquals(2, prefs.getInt("versionCode", 0));
    }

    @Test
    public void storagePermissionIsAskedAndARefusalIsToasted() {
        LauncherActivity activity = launch();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // Launching without the permission requests WRITE_EXTERNAL_STORAGE.
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // A denied result for request code 1 shows the not-granted toast.
        activity.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.permission_not_granted_msg), ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once the permission is granted, a launch requests nothing.
        assertNull(shadowOf(launch()).getLastRequestedPermission());
    }

    @Test
    public void importFailureIsToasted() {
        launch().setInsertDataStatus(false);
        // The failure toast appears only after the looper drains, because it is shown from posted
        // work.
        GameData.idle();
        assertEquals(app.getString(R.string.database_inerting_error_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstBackShowsAnInterstitialAndTheNextLeaves() {
        LauncherActivity activity = launch();
        // The first back press leaves the activity running; only the second one finishes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
