/*
 * Exercises the long-press save flow of the main activity under Robolectric. A long press opens
 * the "Save sound" menu, and the chosen item writes the raw clip as "CarryOn~<name>.ogg" under the
 * ringtone or alarm folder, inserts a MediaStore row, and asks whether to make the sound the
 * default. The tests check the written bytes, the inserted row, the system setting and the toasts.
 * They also check the refusal before any sound was played, the refusal of a second save, and the
 * display-name cleanup. The @After hook removes what was written so that one test's files don't
 * meet another.
 */
package com.galtania.carryon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.GridView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SaveSoundTest {

    /**
     * Indexes of the menu items passed to clickOnItem: 0 saves as a ringtone and 2 as an alarm.
     */
    private static final int RINGTONE = 0;
    private static final int ALARM = 2;

    private final CarryOnSoundboard activity = Robolectric.buildActivity(CarryOnSoundboard.class).setup().get();
    private final File ringtones = new File("/sdcard/media/audio/ringtones/");
    private final File alarms = new File("/sdcard/media/audio/alarms/");

    @After
    public void deleteWhatWasWritten() {
        for (File folder : new File[] {ringtones, alarms}) {
            // Only files carrying the CarryOn~ prefix are deleted. listFiles returns null for a
            // folder that doesn't exist, hence the empty-array fallback.
            File[] saved = folder.listFiles((dir, name) -> name.startsWith("CarryOn~"));
            for (File file : saved == null ? new File[0] : saved) {
                file.delete();
            }
            // Folders the save made are removed too, while they are empty.
            for (File f = folder; f != null && f.delete(); f = f.getParentFile()) {
            }
        }
    }

    /** Long-presses the button at the grid's position and chooses an item of the "Save sound" menu. */
    private void longPressAndChoose(int grid, int position, int item) {
        GridView board = (GridView) activity.findViewById(grid);
        board.getChildAt(position).performLongClick();
        // Idling the main looper lets pending work from the long press run before the dialog is
        // read; idling again after the click lets the save and its follow-up question appear.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Save sound", shadowOf(menu).getTitle().toString());
        shadowOf(menu).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private byte[] clip(int resId) throws Exception {
        try (InputStream in = activity.getResources().openRawResource(resId)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void longPressSavesTheSoundAndYesSetsItAsTheDefault() throws Exception {
        // Position 2 of the Kenny grid is "Frying Tonight", which fixes the file name and the clip
        // compared below.
        longPressAndChoose(R.id.kenny, 2, RINGTONE);

        File saved = new File(ringtones, "CarryOn~Frying Tonight.ogg");
        assertArrayEquals(clip(R.raw.ken_frying_tonight), Files.readAllBytes(saved.toPath()));
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
        // The last insert is taken as the row the save made.
        ContentValues row = inserts.get(inserts.size() - 1).getContentValues();
        assertEquals(saved.getAbsolutePath(), row.getAsString(MediaStore.MediaColumns.DATA));
        assertEquals(Boolean.TRUE, row.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
        assertEquals(Boolean.FALSE, row.getAsBoolean(MediaStore.Audio.Media.IS_MUSIC));

        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Saved to SD Card.\n\nDo you want to set 'Frying Tonight' as the default ringtone?",
                shadowOf(question).getMessage().toString());
        // Yes stores activity.newUri as the system ringtone, so the setting must equal that
        // field's string.
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.newUri.toString(),
                Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
        assertEquals("Set as default ringtone.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAlarmChoiceSavesUnderAlarmsAndSetsTheAlarm() throws Exception {
        longPressAndChoose(R.id.kenny, 0, ALARM);

        assertArrayEquals(clip(R.raw.ken_ah_matron), Files.readAllBytes(new File(alarms, "CarryOn~Ah Matron.ogg").toPath()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.newUri.toString(),
                Settings.System.getString(activity.getContentResolver(), Settings.System.ALARM_ALERT));
        assertEquals("Set as default alarm.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSaveBeforeAnySoundWasChosenIsRefused() {
        // On a fresh activity no sound has been played, so saveas returns false and toasts instead
        // of writing.
        assertFalse(activity.saveas(activity.LAST_FILE_ID, activity.LAST_FILE, ringtones.getPath() + "/",
                activity.getString(R.string.ringtone)));
        assertEquals("Cannot save - no sounds played yet.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSoundAlreadySavedThereIsNotSavedAgain() {
        // Position 16 is "Don't Be Like That". Saving it to the same folder twice is refused, and
        // the toast shows the display name with its apostrophe dropped.
        longPressAndChoose(R.id.kenny, 16, RINGTONE);
        longPressAndChoose(R.id.kenny, 16, RINGTONE);
        assertEquals("'Dont Be Like That' has already been saved to the phone.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void displayNameDropsTheNumberPrefixApostrophesAndQuestionMarks() {
        // The leading "#07 " prefix, the apostrophe and the trailing question mark are all
        // removed.
        assertEquals("Dont Be Like That", activity.DisplayName("#07 Don't Be Like That?"));
        assertEquals("Where is Matron", activity.DisplayName("Where is Matron?"));
    }
}
