/*
 * Drives the main activity's options menu under Robolectric and checks what each item leads to:
 * Share's chooser, the Help dialog, the About and Toot screens, quitting, and the analytics calls.
 * Each test gets a freshly built and set-up activity from the field initialisers. choose fires a
 * menu item through the window as a tap would, and setVersionName rewrites the package's
 * versionName so that Version.revisionNumber yields another store. openStarted takes the next
 * started intent, checks its target and builds that screen with it.
 */
package com.galtania.carryon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {

    /**
     * setup runs create, start and resume, so the analytics session has already started when a
     * test body runs.
     */
    private final ActivityController<CarryOnSoundboard> controller = Robolectric.buildActivity(CarryOnSoundboard.class).setup();
    private final CarryOnSoundboard activity = controller.get();

    /** Chooses an item of the options menu that onCreateOptionsMenu inflates, as a tap on it does. */
    private void choose(int item) {
        // Fails the test if no menu item with that id handled the action.
        assertTrue(activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, item, 0));
    }

    private void setVersionName(String versionName) {
        // Changes the package info the activity's PackageManager hands back, so the next
        // revisionNumber reads this value; for example "1.0.4" gives "4".
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionName = versionName;
    }

    private <T extends Activity> T openStarted(Class<T> screen) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void shareSendsTheSoundCountAndTheStoreLinkOfTheVersion() {
        // Index i pairs a version with its link: ".2" falls to Google Play, ".4" selects Amazon
        // and ".3" selects SlideMe.
        String[] versions = {"1.0.2", "1.0.4", "1.0.3"};
        int[] links = {R.string.google_play_app_uri, R.string.amazon_appstore_app_uri, R.string.slideme_app_uri};
        for (int i = 0; i < versions.length; i++) {
            setVersionName(versions[i]);
            choose(R.id.share);
            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // chooser.
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            String text = send.getStringExtra(Intent.EXTRA_TEXT);
            // 69 is the total of the five boards' buttons, 24+15+7+17+6. The surrounding spaces
            // keep a longer number such as 169 from matching.
            assertTrue(text, text.contains(" 69 "));
            assertTrue(text, text.endsWith(activity.getString(links[i])));
        }
    }

    @Test
    public void helpShowsTheHelpDialog() {
        choose(R.id.help_button);
        ShadowAlertDialog help = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Help", help.getTitle().toString());
        assertTrue(help.getMessage().toString().startsWith("Long press a button"));
    }

    @Test
    public void aboutOpensTheAboutScreen() {
        choose(R.id.about);
        About about = openStarted(About.class);
        assertEquals(activity.getString(R.string.app_name), ((TextView) about.findViewById(R.id.app_name)).getText());
        assertEquals(activity.getString(R.string.copyright), ((TextView) about.findViewById(R.id.copyright)).getText());
    }

    @Test
    public void otherAppsOpensTootWhoseButtonOpensTheStoreOfTheVersion() {
        String[] versions = {"1.0.2", "1.0.4", "1.0.3"};
        int[] texts = {R.string.more_apps, R.string.more_apps_amazon, R.string.more_apps_slideme};
        int[] visits = {R.string.visitandroid, R.string.visitamazon, R.string.visitslideme};
        int[] uris = {R.string.android_uri, R.string.amazon_uri, R.string.slideme_uri};
        for (int i = 0; i < versions.length; i++) {
            setVersionName(versions[i]);
            choose(R.id.toot_button);
            Toot toot = openStarted(Toot.class);
            assertEquals(activity.getString(texts[i]), ((TextView) toot.findViewById(R.id.toot_text)).getText().toString());
            Button viewApps = (Button) toot.findViewById(R.id.view_apps);
            assertEquals(activity.getString(visits[i]), viewApps.getText().toString());
            // The click runs the listener Toot installed, so the view intent is recorded on the
            // Toot activity's shadow rather than the main activity's.
            viewApps.performClick();
            Intent store = shadowOf(toot).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(Uri.parse(activity.getString(uris[i])), store.getData());
        }
    }

    @Test
    public void quitClosesTheApp() {
        choose(R.id.quit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void analyticsSessionRunsFromStartToStopAndLogsTheChoices() {
        choose(R.id.help_button);
        // Stopping is what ends the session. The log keeps the calls in order, so the expected
        // string below fixes their order too, with Help's event between start and end.
        controller.pause().stop();
        List<String> calls = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FlurryAgent")) {
            calls.add(item.msg);
        }
        assertEquals("[setReportLocation false, onStartSession CarryOnSoundboard, onEvent Help selected, "
                + "onEndSession CarryOnSoundboard]", calls.toString());
    }
}
