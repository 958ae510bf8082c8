/*
 * Changes settings through their choice dialogs, restores a backup through BackupService, and
 * switches the theme, checking the list and the night mode that follow from each choice. stored
 * reads the current AppPreferences synchronously from the preference repository, and choose taps a
 * settings row, picks a list position and confirms it. restoreDefaults runs after each test and
 * writes the show-date, open-media and theme values back, then resets the night mode.
 */
package org.qosp.notes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.OpenMediaIn;
import app.prefs.ThemeMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import org.junit.After;
import org.junit.Test;
import org.qosp.notes.components.backup.BackupService;
import org.qosp.notes.preferences.AppPreferences;
import org.qosp.notes.preferences.PreferenceRepository;
import org.qosp.notes.ui.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import preferences.ShowDate;

public class NotesSettingsTest extends NotesTestCase {
  /** The settings live in a store that outlasts a test: put the defaults back. */
  @After public void restoreDefaults() throws InterruptedException {
    PreferenceRepository settings = component().preferenceRepositoryProvider.get();
    // runBlocking makes each suspend set finish before the next one starts and before the next
    // test.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.set(ShowDate.YES, c));
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.set(OpenMediaIn.INTERNAL, c));
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.set(ThemeMode.SYSTEM, c));
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
  }

  private static AppPreferences stored() {
    PreferenceRepository settings = component().preferenceRepositoryProvider.get();
    try {
      // The checked InterruptedException is turned into an AssertionError, so stored can be called
      // inside an await lambda.
      return BuildersKt.<AppPreferences>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.current(c));
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }

  /** Taps a settings row, picks a choice of its dialog and taps done. */
  private static void choose(MainActivity activity, int row, int choice) {
    activity.findViewById(row).performClick();
    idle();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    // Position and id are both the choice index.
    dialog.getListView().performItemClick(null, choice, choice);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
  }

  private static void awaitText(MainActivity activity, int id, String text) {
    await(() -> text.equals(((TextView) activity.findViewById(id)).getText().toString()));
  }

  @Test public void settingsStoreTheChosenValuesAndRestoreABackup() throws Exception {
    MainActivity activity = startNotes();
    tapMenu(activity, R.id.action_open_settings);
    // The default for showing dates is Yes.
    awaitText(activity, R.id.setting_show_date, "Show date: Yes");
    // Position 1 of the show-date dialog is No.
    choose(activity, R.id.setting_show_date, 1);
    awaitText(activity, R.id.setting_show_date, "Show date: No");
    choose(activity, R.id.setting_open_media_in, 1);
    awaitText(activity, R.id.setting_open_media_in, "Open media in: Another app");

    File file = new File(context().getCacheDir(), "backup.json");
    // The backup holds notebook 7 and a note pointing at notebook 7, with one done task "milk".
    Files.write(file.toPath(), ("{\"notebooks\":[{\"id\":7,\"name\":\"Work\"}],\"notes\":[{\"title\":\"Restored\","
        + "\"notebookId\":7,\"tasks\":[{\"content\":\"milk\",\"isDone\":true}]}]}").getBytes(StandardCharsets.UTF_8));
    activity.findViewById(R.id.setting_restore_backup).performClick();
    ShadowActivity shadow = shadowOf(activity);
    Intent picker = shadow.getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
    shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    // Picking the file starts BackupService with the file's URI under "URI_EXTRA"; the start is
    // only recorded, so the test builds the service from that intent and runs it with start id 1.
    Intent restore = shadowOf(activity.getApplication()).getNextStartedService();
    assertEquals(Uri.fromFile(file), restore.getParcelableExtra("URI_EXTRA"));
    Service service = Robolectric.buildService(BackupService.class, restore).create().startCommand(0, 1).get();
    // The restore is done once the service stops itself.
    await(() -> shadowOf(service).isStoppedBySelf());
    // In the empty store, the restored note gets id 1 and its notebook id is mapped from 7 to 1,
    // the id the restored notebook received.
    assertEquals(Long.valueOf(1), notes().getById(1).getNotebookId());
    assertEquals("milk", notes().getById(1).getTasks().get(0).getContent());
    activity.getOnBackPressedDispatcher().onBackPressed();
    idle();
    RecyclerView list = activity.findViewById(R.id.recycler_main);
    await(() -> list.getChildCount() == 1);
    assertEquals("Restored", ((TextView) list.getChildAt(0).findViewById(R.id.text_title)).getText().toString());
    // The date view is GONE because Show date was set to No above.
    assertEquals(TextView.GONE, list.getChildAt(0).findViewById(R.id.text_date).getVisibility());

    tapMenu(activity, R.id.action_open_settings);
    // Position 2 of the theme dialog is DARK, which must switch the default night mode to
    // MODE_NIGHT_YES right away.
    choose(activity, R.id.setting_theme_mode, 2);
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    await(() -> stored().getThemeMode() == ThemeMode.DARK);
    idle();
    // After the stored value is read back and the looper runs, the night mode must still be
    // MODE_NIGHT_YES.
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
  }
}
