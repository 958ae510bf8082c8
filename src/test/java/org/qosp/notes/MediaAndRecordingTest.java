/*
 * Covers the media viewer and the audio recorder. The first test writes a real PNG through the
 * media storage manager, stores it as an image attachment, opens the note, taps the attachments
 * label, and checks that the started intent targets MediaActivity with that URI; it then builds
 * that activity from the intent and closes it. The second test opens the recorder dialog twice
 * through openRecorder: it refuses the permission the first time and grants it the second time,
 * then reads the dialog's recorder fields directly.
 */
package org.qosp.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import audio.RecordAudioDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import org.junit.Test;
import org.qosp.notes.components.MediaStorageManager;
import org.qosp.notes.data.model.Attachment;
import org.qosp.notes.ui.MainActivity;
import org.qosp.notes.ui.editor.EditorFragment;
import org.qosp.notes.ui.media.MediaActivity;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaRecorder;

public class MediaAndRecordingTest extends NotesTestCase {
  /** The viewer decodes the image as the platform does, which needs the native graphics. */
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Test public void anAttachmentOpensInTheMediaViewerWhichCloses() throws Exception {
    MediaStorageManager media = component().mediaStorageManagerProvider.get();
    // The file comes from the storage manager itself, so uriFor can map it to a URI.
    File photo = media.createMediaFile("png");
    try (FileOutputStream out = new FileOutputStream(photo)) {
      // Compresses a 4 by 4 bitmap into the file, so the viewer has real PNG bytes to decode.
      Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    Uri uri = media.uriFor(photo);
    notes().insertNote(note("Trip", false, new Attachment(Attachment.IMAGE, uri.toString())));
    MainActivity activity = startNotes();
    RecyclerView list = activity.findViewById(R.id.recycler_main);
    await(() -> list.getChildCount() == 1);
    list.getChildAt(0).performClick();
    idle();
    TextView attachments = activity.findViewById(R.id.text_attachments);
    // A note with a single attachment labels it as "1 attachment".
    await(() -> attachments.getText().toString().equals("1 attachment"));
    attachments.performClick();
    // Peeking first only checks that a start has happened, without taking the intent off the
    // queue.
    await(() -> shadowOf(activity).peekNextStartedActivity() != null);
    Intent viewer = shadowOf(activity).getNextStartedActivity();
    assertEquals(MediaActivity.class.getName(), viewer.getComponent().getClassName());
    assertEquals(uri, viewer.getData());

    // The started intent is only recorded, so the test builds MediaActivity from it to check what
    // the viewer shows.
    MediaActivity shown = Robolectric.buildActivity(MediaActivity.class, viewer).setup().get();
    assertNotNull(((ImageView) shown.findViewById(R.id.image_view)).getDrawable());
    shown.findViewById(R.id.button_close).performClick();
    assertTrue(shown.isFinishing());
  }

  private static RecordAudioDialog openRecorder(MainActivity activity) {
    tapMenu(activity, R.id.action_record_audio);
    // findFirst().get() throws when no RecordAudioDialog is among the fragments, so a menu tap
    // that opened nothing fails here.
    return (RecordAudioDialog) screen(activity).getParentFragmentManager().getFragments().stream()
        .filter(f -> f instanceof RecordAudioDialog).findFirst().get();
  }

  @Test public void theRecorderClosesWithoutPermissionAndOtherwiseSavesTheRecording() {
    MainActivity activity = startNotes();
    RecordAudioDialog refused = openRecorder(activity);
    answerPermissions(activity, false);
    // Refusing the permission closes the dialog, so it is no longer added.
    assertFalse(refused.isAdded());

    RecordAudioDialog dialog = openRecorder(activity);
    answerPermissions(activity, true);
    // The recorder is read from the dialog's fields to check the state of the platform recorder it
    // drives.
    MediaRecorder recorder = dialog.recorder.mediaRecorder;
    assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());
    // Advancing the main looper by 2500 ms makes the timer show "0:02", because the timer counts
    // whole seconds.
    ShadowLooper.idleMainLooper(2500, java.util.concurrent.TimeUnit.MILLISECONDS);
    assertEquals("0:02", dialog.requireDialog().<TextView>findViewById(R.id.text_timer).getText().toString());
    // The file is read before stopping, because the saved attachment's URI is compared against it.
    File file = dialog.recorder.file;
    dialog.requireDialog().findViewById(R.id.button_record).performClick();
    // A second tap on the record button stops recording and releases the recorder.
    assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
    await(() -> screen(activity) instanceof EditorFragment);
    // Recording from the notes list saves the audio into a new note, which the editor then opens;
    // that note's only attachment is the recording.
    List<Attachment> saved = notes().getById(screen(activity).requireArguments().getLong("noteId")).getAttachments();
    assertEquals(List.of(new Attachment(Attachment.AUDIO,
        component().mediaStorageManagerProvider.get().uriFor(file).toString())), saved);
  }
}
