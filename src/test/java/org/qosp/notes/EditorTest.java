/*
 * Drives the note editor through the notes activity as a person would: each test stores or creates
 * a note, reaches the editor, taps toolbar menu items, answers the started activity or dialog, and
 * then checks both what the note repository stores and what the editor's views show. open only
 * works when the notes list holds exactly one row, so the tests that use it store a single note
 * first. media builds locations in the app's "media" files folder, which the media storage manager
 * turns into content URIs.
 */
package org.qosp.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import io.noties.markwon.core.spans.LinkSpan;
import io.noties.markwon.image.AsyncDrawableSpan;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import org.junit.Test;
import org.qosp.notes.data.model.Attachment;
import org.qosp.notes.data.model.Note;
import org.qosp.notes.data.model.NoteTask;
import org.qosp.notes.ui.MainActivity;
import org.qosp.notes.ui.editor.EditorFragment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

public class EditorTest extends NotesTestCase {
  /** Opens the note of this title from the notes list. */
  private static MainActivity open(String title) {
    MainActivity activity = startNotes();
    RecyclerView list = activity.findViewById(R.id.recycler_main);
    // The list must hold exactly one row, so the click on the row at index 0 opens the note that
    // was just stored.
    await(() -> list.getChildCount() == 1);
    list.getChildAt(0).performClick();
    // Waiting for the title field to read the note's title, and not only for the EditorFragment,
    // makes sure the note's data has loaded before the test goes on.
    await(() -> screen(activity) instanceof EditorFragment
        && title.equals(((EditText) activity.findViewById(R.id.edit_text_title)).getText().toString()));
    return activity;
  }

  private static File media(String name) {
    File folder = new File(context().getFilesDir(), "media");
    // mkdirs makes the folder exist, but the file itself is not created here; for song and clip
    // only a URI is built from it, while picture is written later by ImageIO.
    folder.mkdirs();
    return new File(folder, name);
  }

  @Test public void attachesPickedFilesAndTheTakenPhotoWithTheirThumbnails() {
    long id = notes().insertNote(note("Trip", false));
    MainActivity activity = open("Trip");
    Uri song = component().mediaStorageManagerProvider.get().uriFor(media("song.mp3"));
    Uri clip = component().mediaStorageManagerProvider.get().uriFor(media("clip.mp4"));
    // Registers a 640 by 320 frame for the clip's URI, so the video thumbnail can be decoded; the
    // width of 640 asserted at the end comes from this bitmap.
    ShadowMediaMetadataRetriever.addFrame(context(), clip, 1, Bitmap.createBitmap(640, 320, Bitmap.Config.ARGB_8888));
    tapMenu(activity, R.id.action_attach_file);
    Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
    // The picked result carries two items, song first and clip second, and the stored attachments
    // keep that order.
    ClipData picked = ClipData.newRawUri("", song);
    picked.addItem(new ClipData.Item(clip));
    Intent result = new Intent();
    result.setClipData(picked);
    shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
    await(() -> notes().getById(id).getAttachments().size() == 2);
    // The attachment type follows the picked file: the .mp3 is stored as AUDIO and the .mp4 as
    // VIDEO.
    assertEquals(List.of(new Attachment(Attachment.AUDIO, song.toString()), new Attachment(Attachment.VIDEO, clip.toString())),
        notes().getById(id).getAttachments());
    // One persisted URI permission is expected for each of the two picked files.
    assertEquals(2, context().getContentResolver().getPersistedUriPermissions().size());

    tapMenu(activity, R.id.action_take_photo);
    Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    // The photo's URI is read from the EXTRA_OUTPUT that the app passed to the camera; the camera
    // result carries no data, so the app has to attach the URI it chose.
    Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    await(() -> notes().getById(id).getAttachments().size() == 3);
    // The photo is appended after the two picked files, so it sits at index 2.
    assertEquals(new Attachment(Attachment.IMAGE, photo.toString()), notes().getById(id).getAttachments().get(2));

    LinearLayout thumbnails = activity.findViewById(R.id.layout_attachments);
    await(() -> thumbnails.getChildCount() == 3 && ((ImageView) thumbnails.getChildAt(0)).getDrawable() != null);
    // Drawables are compared by constant state because each lookup returns its own drawable
    // instance; the audio thumbnail shows the ic_music icon.
    assertSame(AppCompatResources.getDrawable(context(), R.drawable.ic_music).getConstantState(),
        ((ImageView) thumbnails.getChildAt(0)).getDrawable().getConstantState());
    await(() -> ((ImageView) thumbnails.getChildAt(1)).getDrawable() instanceof BitmapDrawable);
    // The video thumbnail is a bitmap from the registered frame, hence a width of 640.
    assertEquals(640, ((BitmapDrawable) ((ImageView) thumbnails.getChildAt(1)).getDrawable()).getBitmap().getWidth());
  }

  @Test public void aListNoteGetsTheTasksTypedIntoItsNewLines() {
    MainActivity activity = startNotes();
    tapMenu(activity, R.id.action_create_list);
    await(() -> screen(activity) instanceof EditorFragment);
    // The editor receives the id of the newly created note as its "noteId" argument, which is how
    // the test finds the stored note.
    long id = screen(activity).requireArguments().getLong("noteId");
    // The add-task button is tapped only once it is shown.
    await(() -> activity.findViewById(R.id.button_add_task).isShown());
    activity.findViewById(R.id.button_add_task).performClick();
    RecyclerView tasks = activity.findViewById(R.id.recycler_tasks);
    await(() -> tasks.getChildCount() == 1);
    ((EditText) tasks.getChildAt(0).findViewById(R.id.edit_text_task)).setText("Milk");
    await(() -> notes().getById(id).getTasks().equals(List.of(new NoteTask("Milk", false))));
  }

  @Test public void theInsertedLinkAndTheMarkdownImageRender() throws Exception {
    File picture = media("picture.png");
    // Writes a real 8 by 8 PNG, so the markdown image in the note points at a file that can be
    // loaded.
    ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
    long id = notes().insertNote(new Note(0, "Markdown", "![picture](" + Uri.fromFile(picture) + ")\n\n",
        false, false, false, false, false, null, 0, List.of(), List.of()));
    MainActivity activity = open("Markdown");
    EditText content = activity.findViewById(R.id.edit_text_content);
    // Putting the caret at the end makes the link go after the image and blank line, which is why
    // the stored content must end with the link text.
    content.setSelection(content.length());
    tapMenu(activity, R.id.action_insert_link);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    ((TextView) dialog.findViewById(R.id.label_input)).setText("docs");
    ((TextView) dialog.findViewById(R.id.url_input)).setText("http://localhost/docs");
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    await(() -> notes().getById(id).getContent().endsWith("[docs](http://localhost/docs)"));

    TextView preview = activity.findViewById(R.id.text_preview);
    // The preview must render exactly one LinkSpan, which is the one for the inserted link.
    await(() -> ((Spanned) preview.getText()).getSpans(0, preview.length(), LinkSpan.class).length == 1);
    Spanned text = (Spanned) preview.getText();
    // Clicking the span must start an ACTION_VIEW intent whose data is the link's URL.
    text.getSpans(0, text.length(), LinkSpan.class)[0].onClick(preview);
    Intent browser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    assertEquals("http://localhost/docs", browser.getDataString());
    AsyncDrawableSpan image = text.getSpans(0, text.length(), AsyncDrawableSpan.class)[0];
    // The image span's drawable must get a result, so the PNG written above was loaded.
    await(() -> image.getDrawable().hasResult());
  }
}
