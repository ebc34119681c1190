/*
 * Resolves the launcher class from the package manager's launch intent rather than naming it, so
 * the run follows the manifest. The first toast marks the end of the import: the loop sleeps 200
 * ms and drains the main looper until a toast appears or 120 seconds pass. The looper then
 * advances 3 more seconds so delayed home-screen work can run before figures are read from its
 * views. The decor view is then drawn into an ARGB bitmap, which yields real pixels only under
 * native graphics mode.
 */
package com.quavitec.logo.quiz.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quavitec.logo.quiz.free.database.DatabaseSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Start command (see README): runs the app in its host, Robolectric, the way a user starts it.
 * It launches the manifest's MAIN/LAUNCHER activity, lets the first-launch import finish, prints
 * the figures the home screen shows and writes the screen to target/screens/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();

        // If no toast appears by the deadline, the loop still ends and the run goes on to print
        // whatever the latest toast text is.
        long deadline = System.currentTimeMillis() + 120_000;
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
            // Sleeping gives background threads real time to progress; idling then runs what they
            // posted to the main looper.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Import: " + ShadowToast.getTextOfLatestToast() + " (" + DatabaseSource.getTotalPuzzle() + " puzzles)");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));

        Activity activity = controller.get();
        // trim drops padding around the text shown in these views.
        System.out.println("Solved: " + ((TextView) activity.findViewById(R.id.itemCategoryListTextView)).getText().toString().trim());
        System.out.println("Coins: " + ((TextView) activity.findViewById(R.id.totalEarnrdCoinTextView)).getText().toString().trim());

        View decor = activity.getWindow().getDecorView();
        // Uses the decor's laid-out size; a zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens/launcher.png");
        // mkdirs creates target/screens on a first run; for PNG the quality value 100 has no
        // effect.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file.getPath());
    }
}
