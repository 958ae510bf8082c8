/*
 * Tests multi-selection in the notes list, the archive and the bin: how it is selected, kept
 * across recreation and cleared, and what each selection action stores. select scrolls through
 * every adapter position so that each row has a view holder, then long-presses the rows with the
 * given titles; title reads the toolbar title, which shows the selection count. Folder answers the
 * document tree picked for export by creating each document as a file named after it in its static
 * folder, so the exported text can be read back.
 */
package org.qosp.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsProvider;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import org.junit.Test;
import org.qosp.notes.data.model.Note;
import org.qosp.notes.data.model.Notebook;
import org.qosp.notes.ui.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SelectionTest extends NotesTestCase {
  /** A picked folder: each document made in it is a file in [folder]. */
  public static class Folder extends DocumentsProvider {
    /**
     * Static, because the provider is built by Robolectric; the test sets it before export starts.
     */
    static File folder;

    @Override public boolean onCreate() {
      return true;
    }

    /**
     * The document id is just the name, so openDocument opens folder/name; this is why the export
     * lands in "Alpha.md".
     */
    @Override public String createDocument(String parent, String mimeType, String name) {
      return name;
    }

    /**
     * Every document is accepted as a child of the picked tree.
     */
    @Override public boolean isChildDocument(String parent, String document) {
      return true;
    }

    @Override public ParcelFileDescriptor openDocument(String id, String mode, CancellationSignal signal)
        throws FileNotFoundException {
      // The mode string, such as "w", is turned into ParcelFileDescriptor flags.
      return ParcelFileDescriptor.open(new File(folder, id), ParcelFileDescriptor.parseMode(mode));
    }

    @Override public Cursor queryRoots(String[] projection) {
      return null;
    }

    @Override public Cursor queryDocument(String id, String[] projection) {
      return null;
    }

    @Override public Cursor queryChildDocuments(String parent, String[] projection, String sortOrder) {
      return null;
    }
  }

  private static String title(MainActivity activity) {
    return ((Toolbar) screen(activity).requireView().findViewById(R.id.toolbar)).getTitle().toString();
  }

  /** Scrolls to the rows of these titles and long-presses them. */
  private static void select(RecyclerView list, String... titles) {
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      // Scrolling and running the looper first makes findViewHolderForAdapterPosition return a
      // holder for rows that were off screen.
      list.scrollToPosition(i);
      idle();
      View row = list.findViewHolderForAdapterPosition(i).itemView;
      TextView title = row.findViewById(R.id.text_title);
      if (Arrays.asList(titles).contains(title.getText().toString())) row.performLongClick();
    }
    idle();
  }

  @Test public void aLongPressSelectsTheSelectionSurvivesRecreationAndBackClearsItFirst() throws Exception {
    notes().insertNote(note("One", false));
    long two = notes().insertNote(note("Two", false));
    ActivityController<MainActivity> controller = launchNotes();
    RecyclerView list = controller.get().findViewById(R.id.recycler_main);
    await(() -> list.getChildCount() == 2);
    select(list, "One");
    // The toolbar title shows the count of selected notes instead of the screen name.
    assertEquals("1 selected", title(controller.get()));

    // Recreating the activity must keep the selection.
    controller.recreate();
    MainActivity activity = controller.get();
    RecyclerView restored = activity.findViewById(R.id.recycler_main);
    await(() -> restored.getChildCount() == 2);
    assertEquals("1 selected", title(activity));
    // Exactly one row is activated after recreation; the check does not depend on which position
    // it has.
    assertEquals(1, Arrays.asList(restored.getChildAt(0).isActivated(), restored.getChildAt(1).isActivated())
        .stream().filter(b -> b).count());
    tapMenu(activity, R.id.action_select_all);
    assertEquals("2 selected", title(activity));
    assertTrue(restored.getChildAt(0).isActivated() && restored.getChildAt(1).isActivated());
    // Changing the stored flags of Two removes it from the selection, which drops the count back
    // to one.
    notes().updateNotes(new Note(two, "Two", "", false, false, false, false, true, null, 0, List.of(), List.of()));
    await(() -> title(activity).equals("1 selected"));

    // The first back only clears the selection and restores the "Notes" title; the activity
    // finishes only on the second back.
    activity.getOnBackPressedDispatcher().onBackPressed();
    idle();
    assertEquals("Notes", title(activity));
    assertFalse(restored.getChildAt(0).isActivated());
    assertFalse(activity.isFinishing());
    activity.getOnBackPressedDispatcher().onBackPressed();
    assertTrue(activity.isFinishing());
  }

  @Test public void eachActionOfTheNotesListChangesTheStoredNotesAndTellsSo() throws Exception {
    long alpha = notes().insertNote(note("Alpha", false));
    long beta = notes().insertNote(note("Beta", false));
    long gamma = notes().insertNote(note("Gamma", false));
    long delta = notes().insertNote(note("Delta", false));
    long work = component().notebookRepositoryProvider.get().insert(new Notebook(0, "Work"));
    MainActivity activity = startNotes();
    RecyclerView list = activity.findViewById(R.id.recycler_main);
    await(() -> list.getAdapter().getItemCount() == 4);

    select(list, "Alpha");
    tapMenu(activity, R.id.action_pin_selected);
    await(() -> notes().getById(alpha).isPinned());
    // Pinning clears the selection, so the title goes back to "Notes".
    assertEquals("Notes", title(activity));

    select(list, "Delta");
    tapMenu(activity, R.id.action_hide_selected);
    // A hidden note leaves the list, so the count goes from 4 to 3.
    await(() -> notes().getById(delta).isHidden() && list.getAdapter().getItemCount() == 3);

    select(list, "Beta");
    tapMenu(activity, R.id.action_duplicate_selected);
    // Duplicating adds a row, so the count goes from 3 back to 4.
    await(() -> list.getAdapter().getItemCount() == 4);

    select(list, "Gamma");
    tapMenu(activity, R.id.action_delete_selected);
    await(() -> notes().getById(gamma).isDeleted());
    assertEquals("Moved to the bin", ShadowToast.getTextOfLatestToast());

    select(list, "Alpha");
    tapMenu(activity, R.id.action_move_selected);
    ListView notebooks = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    await(() -> notebooks.getAdapter().getCount() == 2);
    // Position 1 of the dialog is the "Work" notebook.
    notebooks.performItemClick(null, 1, 1);
    await(() -> Long.valueOf(work).equals(notes().getById(alpha).getNotebookId()));

    Folder.folder = Files.createTempDirectory("export").toFile();
    ProviderInfo info = new ProviderInfo();
    info.authority = "export.test";
    info.exported = true;
    info.grantUriPermissions = true;
    info.readPermission = info.writePermission = android.Manifest.permission.MANAGE_DOCUMENTS;
    // Registers Folder under the authority "export.test", readable and writable only with
    // MANAGE_DOCUMENTS, so the tree URI below resolves to it.
    Robolectric.buildContentProvider(Folder.class).create(info);
    select(list, "Alpha");
    tapMenu(activity, R.id.action_export_selected);
    Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
    // A tree URI for the document "root" of that provider stands for the picked folder.
    Uri tree = DocumentsContract.buildTreeDocumentUri("export.test", "root");
    shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree));
    File exported = new File(Folder.folder, "Alpha.md");
    await(() -> exported.length() > 0);
    // A note with an empty body is exported as its title as a markdown heading followed by three
    // line breaks.
    assertEquals("# Alpha\n\n\n", new String(Files.readAllBytes(exported.toPath())));

    select(list, "Alpha", "Beta");
    tapMenu(activity, R.id.action_archive_selected);
    // Archiving applies to both selected notes.
    await(() -> notes().getById(alpha).isArchived() && notes().getById(beta).isArchived());
    assertEquals("Notes archived", ShadowToast.getTextOfLatestToast());
  }

  @Test public void theArchiveUnarchivesAndTheBinRestoresOrDeletesForGood() {
    // The third boolean marks this note as archived, so it is the only row in the archive.
    long archived = notes().insertNote(new Note(0, "Archived", "", false, false, true, false, false, null, 0,
        List.of(), List.of()));
    long binned = notes().insertNote(note("Binned", true));
    long doomed = notes().insertNote(note("Doomed", true));
    MainActivity activity = startNotes();
    tapMenu(activity, R.id.action_open_archive);
    RecyclerView archive = activity.findViewById(R.id.recycler_archive);
    await(() -> archive.getChildCount() == 1);
    select(archive, "Archived");
    tapMenu(activity, R.id.action_unarchive);
    // Unarchiving clears the flag and removes the row from the archive list.
    await(() -> !notes().getById(archived).isArchived() && archive.getChildCount() == 0);

    // Back returns to the notes list, where the bin is opened.
    activity.getOnBackPressedDispatcher().onBackPressed();
    idle();
    tapMenu(activity, R.id.action_open_deleted);
    RecyclerView bin = activity.findViewById(R.id.recycler_deleted);
    await(() -> bin.getChildCount() == 2);
    select(bin, "Binned");
    tapMenu(activity, R.id.action_restore_selected);
    // Restoring takes only Binned out of the bin, so one row remains.
    await(() -> !notes().getById(binned).isDeleted() && bin.getChildCount() == 1);
    select(bin, "Doomed");
    tapMenu(activity, R.id.action_delete_permanently_selected);
    // Once a note is deleted for good, getById finds no note and returns null.
    await(() -> notes().getById(doomed) == null);
    assertEquals("Note deleted permanently", ShadowToast.getTextOfLatestToast());
  }
}
