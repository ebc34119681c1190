/*
 * Robolectric tests of the settings screen. launch builds SettingActivity. click calls a
 * preference's own click listener directly and returns the next intent the activity started, or
 * null if it started none. Sound state is read back through UserPreferences.
 */
package com.quavitec.logo.quiz.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.quavitec.logo.quiz.free.utils.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Built from the application context once for each test instance and used to set flags before
     * launch and to read the sound flag afterwards.
     */
    private final UserPreferences userPreferences = UserPreferences.getInstance(RuntimeEnvironment.getApplication());
    private SettingActivity activity;

    private void launch() {
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private Intent click(String key) {
        Preference preference = activity.findPreference(key);
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void soundCheckboxStartsCheckedAndTurnsSoundOffAndOn() {
        // Set false before launch; the checkbox then opens checked with sound enabled.
        userPreferences.setFirstTiemDisable(false);
        launch();
        assertTrue(((CheckBoxPreference) activity.findPreference("checkbox_preference")).isChecked());
        assertTrue(userPreferences.getSoundEnableStatus());
        // Each click flips the stored sound flag, off and then on again.
        click("checkbox_preference");
        assertFalse(userPreferences.getSoundEnableStatus());
        click("checkbox_preference");
        assertTrue(userPreferences.getSoundEnableStatus());
    }

    @Test
    public void contactRateAndPrivacyEntriesOpenTheirScreens() {
        launch();
        // Contact opens a chooser whose EXTRA_INTENT is a SEND intent.
        Intent chooser = click("prefcontactus");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), click("prefrateus").getDataString());

        Intent policy = click("prefpolicy");
        assertEquals(WebActivity.class.getName(), policy.getComponent().getClassName());
        // Starts WebActivity with the policy intent and takes the first child of the content view
        // as its WebView, which must load the bundled privacy page from assets.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, policy).setup().get();
        WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(page).getLastLoadedUrl());

        // Without an app store the rate entry leaves the screen open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(click("prefrateus"));
    }
}
