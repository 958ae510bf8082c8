/*
 * Exercises the notes list and the ways it starts a note: the create button and the add-menu items
 * for a list, a recording, picked files and a photo. openedNote waits for the editor and loads the
 * note whose id the editor got as its "noteId" argument, so each action is checked by what it
 * stored. Between actions, a back press returns to MainFragment.
 */
package org.qosp.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import audio.RecordAudioDialog;

import java.io.File;
import java.util.List;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import org.junit.Test;
import org.qosp.notes.data.model.Attachment;
import org.qosp.notes.data.model.Note;
import org.qosp.notes.ui.MainActivity;
import org.qosp.notes.ui.editor.EditorFragment;
import org.qosp.notes.ui.main.MainFragment;
import org.robolectric.shadows.ShadowActivity;

public class NotesMainScreenTest extends NotesTestCase {
  private static Note openedNote(MainActivity activity) {
    await(() -> screen(activity) instanceof EditorFragment);
    return notes().getById(screen(activity).requireArguments().getLong("noteId"));
  }

  @Test public void listsTheStoredNotesAndTheButtonOpensANewNote() {
    notes().insertNote(note("Groceries", false));
    MainActivity activity = startNotes();
    RecyclerView list = activity.findViewById(R.id.recycler_main);
    await(() -> list.getChildCount() == 1);
    // The single row's title view shows the stored note's title.
    assertEquals("Groceries", ((TextView) list.getChildAt(0).findViewById(R.id.text_title)).getText().toString());

    activity.findViewById(R.id.fab_create_note).performClick();
    Note created = openedNote(activity);
    // The create button makes a plain note, not a list.
    assertFalse(created.isList());
  }

  @Test public void theAddMenuCreatesAListNoteAndOpensTheRecorder() {
    MainActivity activity = startNotes();
    tapMenu(activity, R.id.action_create_list);
    assertTrue(openedNote(activity).isList());

    // Back leaves the editor, so the recorder is opened from the notes list.
    activity.getOnBackPressedDispatcher().onBackPressed();
    await(() -> screen(activity) instanceof MainFragment);
    tapMenu(activity, R.id.action_record_audio);
    // The recorder is a dialog fragment added alongside the current screen.
    assertTrue(screen(activity).getParentFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof RecordAudioDialog));
  }

  @Test public void theAddMenuAttachesPickedFilesAndTheTakenPhotoToNewNotes() throws Exception {
    MainActivity activity = startNotes();
    File folder = new File(context().getFilesDir(), "media");
    folder.mkdirs();
    Uri song = component().mediaStorageManagerProvider.get().uriFor(new File(folder, "song.mp3"));
    // Only URIs are built here; the files themselves are not created.
    Uri doc = component().mediaStorageManagerProvider.get().uriFor(new File(folder, "doc.txt"));
    tapMenu(activity, R.id.action_attach_file);
    ShadowActivity shadow = shadowOf(activity);
    Intent picker = shadow.getNextStartedActivityForResult().intent;
    // Files are picked with ACTION_OPEN_DOCUMENT.
    assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
    Intent picked = new Intent();
    ClipData clip = ClipData.newRawUri("", song);
    clip.addItem(new ClipData.Item(doc));
    picked.setClipData(clip);
    shadow.receiveResult(picker, android.app.Activity.RESULT_OK, picked);
    // Picking from the notes list creates a new note and opens it: the .mp3 is stored as AUDIO and
    // the .txt as GENERIC, in the order they were picked.
    List<Attachment> attachments = openedNote(activity).getAttachments();
    assertEquals(List.of(new Attachment(Attachment.AUDIO, song.toString()),
        new Attachment(Attachment.GENERIC, doc.toString())), attachments);
    // One persisted URI permission is expected for each of the two picked documents.
    assertEquals(2, context().getContentResolver().getPersistedUriPermissions().size());

    activity.getOnBackPressedDispatcher().onBackPressed();
    await(() -> screen(activity) instanceof MainFragment);
    tapMenu(activity, R.id.action_take_photo);
    // The camera start is waited for before the test reads it.
    await(() -> shadow.peekNextStartedActivityForResult() != null);
    Intent camera = shadow.getNextStartedActivityForResult().intent;
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    // The result carries no data, so the new note's image must be the EXTRA_OUTPUT URI that the
    // app passed.
    shadow.receiveResult(camera, android.app.Activity.RESULT_OK, null);
    assertEquals(List.of(new Attachment(Attachment.IMAGE, photo.toString())), openedNote(activity).getAttachments());
  }
}
