/*
 * Checks the main activity's tabs and playback under Robolectric. There must be five labelled tabs
 * whose grids together give every raw clip exactly one button. A tap must create a new player and
 * release the previous one. tabMagic must scale the label size with screen width.
 */
package com.galtania.carryon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.GridView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SoundboardTest {

    private final CarryOnSoundboard activity = Robolectric.buildActivity(CarryOnSoundboard.class).setup().get();
    private final TabHost tabs = (TabHost) activity.findViewById(R.id.tabhost);

    @Test
    public void opensFiveTabsWithEveryClipOnOneButton() throws Exception {
        TabWidget widget = tabs.getTabWidget();
        String[] labels = {"Kenny", "Sid", "Babs", "Misc", "Sound FX"};
        int[] grids = {R.id.kenny, R.id.sid, R.id.babs, R.id.misc, R.id.sounds};
        assertEquals(labels.length, widget.getTabCount());
        // The Kenny grid is the tab shown at start.
        assertEquals(R.id.kenny, tabs.getCurrentView().getId());
        Set<Integer> clips = new HashSet<Integer>();
        int buttons = 0;
        for (int tab = 0; tab < labels.length; tab++) {
            assertEquals(labels[tab], ((TextView) widget.getChildTabViewAt(tab).findViewById(android.R.id.title)).getText());
            GridView grid = (GridView) activity.findViewById(grids[tab]);
            for (int i = 0; i < grid.getAdapter().getCount(); i++, buttons++) {
                // Collecting resource ids in a set catches a clip used twice: buttons would then
                // exceed clips.size().
                clips.add(((Sample) grid.getAdapter().getItem(i)).getResId());
            }
        }
        // Both must equal the number of raw resources: every clip has a button and none is
        // repeated.
        assertEquals(R.raw.class.getFields().length, buttons);
        assertEquals(R.raw.class.getFields().length, clips.size());
    }

    @Test
    public void aTapPlaysItsClipAndReleasesTheOneBefore() {
        // Every clip is taken as a phone's decoder would take it: 300 ms long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
        // Records each MediaPlayer as it is created, so the first one can be inspected after the
        // second tap.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        GridView kenny = (GridView) activity.findViewById(R.id.kenny);

        kenny.getChildAt(0).performClick();
        kenny.getChildAt(1).performClick();

        assertEquals(2, players.size());
        // END is the state after release, so the second tap must have released the first tap's
        // player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(1)).getState());
        // Position 1 of the Kenny board is "Doctor Enigma".
        assertEquals(R.raw.ken_doctor_enigma, shadowOf(players.get(1)).getSourceResId());
    }

    @Test
    public void tabMagicGrowsTheLabelsOnWiderScreens() {
        // Each pair is a screen width in dp and the size expected for base 13: 480 keeps 13, 600
        // gives 18 and 1000 gives 22.
        int[][] bands = {{480, 13}, {600, 18}, {1000, 22}};
        for (int[] band : bands) {
            RuntimeEnvironment.setQualifiers("w" + band[0] + "dp-h1200dp-mdpi");
            assertEquals(band[1], activity.tabMagic(13));
        }
    }
}
