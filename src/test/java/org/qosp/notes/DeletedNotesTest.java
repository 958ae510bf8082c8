/*
 * Drives the notes app's deleted-notes screen end to end. A binned note with an audio attachment
 * backed by a real file and a kept note are inserted. The test then opens the bin from the menu,
 * opens the binned note in the editor, opens and leaves search, and empties the bin, first
 * cancelling and then confirming. Results are checked through NoteRepository and the media file,
 * and destination reads the nav graph's current destination id.
 */
package org.qosp.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import org.junit.Test;
import org.qosp.notes.components.MediaStorageManager;
import org.qosp.notes.data.model.Attachment;
import org.qosp.notes.data.repo.NoteRepository;
import org.qosp.notes.ui.MainActivity;
import org.robolectric.shadows.ShadowDialog;

public class DeletedNotesTest extends NotesTestCase {
  @Test public void binOpensNoteSearchesAndEmptiesAfterConfirm() throws Exception {
    NoteRepository notes = notes();
    MediaStorageManager media = component().mediaStorageManagerProvider.get();
    // A real empty file is created in media storage and attached by its content URI, so the bin's
    // emptying can be seen to delete it.
    File recording = media.createMediaFile("m4a");
    assertTrue(recording.createNewFile());
    // The flag is true for the binned note and false for the kept one; only the first appears in
    // the bin list.
    long binned = notes.insertNote(note("In the bin", true,
        new Attachment(Attachment.AUDIO, media.uriFor(recording).toString())));
    long kept = notes.insertNote(note("Kept", false));
    MainActivity activity = startNotes();
    tapMenu(activity, R.id.action_open_deleted);
    RecyclerView list = activity.findViewById(R.id.recycler_deleted);
    // The list fills from background loading, hence await; exactly one child shows that the kept
    // note is not listed.
    await(() -> list.getChildCount() == 1);
    list.getChildAt(0).performClick();
    idle();
    assertEquals(R.id.fragment_editor, destination(activity));
    EditText title = activity.findViewById(R.id.edit_text_title);
    await(() -> title.getText().toString().equals("In the bin"));

    // Back returns from the editor to the bin, from where search is opened.
    activity.getOnBackPressedDispatcher().onBackPressed();
    idle();
    tapMenu(activity, R.id.action_search);
    assertEquals(R.id.fragment_search, destination(activity));
    activity.getOnBackPressedDispatcher().onBackPressed();
    idle();

    tapMenu(activity, R.id.action_empty_bin);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    idle();
    assertNotNull(notes.getById(binned));
    tapMenu(activity, R.id.action_empty_bin);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The deletion runs in the background, hence await; it removes the attachment's file with the
    // note and leaves the kept note.
    await(() -> notes.getById(binned) == null);
    await(() -> ((RecyclerView) activity.findViewById(R.id.recycler_deleted)).getChildCount() == 0);
    assertFalse(recording.exists());
    assertNotNull(notes.getById(kept));
  }

  private static int destination(MainActivity activity) {
    // Resolves the nav controller from the fragment shown now and returns the id of its current
    // destination.
    return NavHostFragment.findNavController(screen(activity)).getCurrentDestination().getId();
  }
}
