/*
 * Checks that the notebooks and tags screens drop a row selection before they leave, and that the
 * dialog for moving a selected note either moves it into a notebook or opens the notebooks screen.
 * selectOnlyRow long-presses the single row of a list and checks that the row is activated. tapUp
 * clicks the toolbar's up icon and back sends a back press; both wait for the main looper
 * afterwards. In the first test, a first back or up press with a selection only clears the
 * selection, and a second press leaves the screen.
 */
package org.qosp.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import org.junit.Test;
import org.qosp.notes.data.model.Notebook;
import org.qosp.notes.data.model.Tag;
import org.qosp.notes.ui.MainActivity;
import org.qosp.notes.ui.main.MainFragment;
import org.qosp.notes.ui.notebooks.ManageNotebooksFragment;
import org.qosp.notes.ui.tags.TagsFragment;
import org.robolectric.shadows.ShadowDialog;

public class NotebooksAndTagsTest extends NotesTestCase {
  /** Long-taps the only row of the list and returns it. */
  private static RecyclerView selectOnlyRow(MainActivity activity, int listId) {
    RecyclerView list = activity.findViewById(listId);
    await(() -> list.getChildCount() == 1);
    list.getChildAt(0).performLongClick();
    idle();
    // Activation is how a selected row shows, so it proves the long press selected the row.
    assertTrue(list.getChildAt(0).isActivated());
    return list;
  }

  private static void tapUp(MainActivity activity) {
    Toolbar toolbar = screen(activity).requireView().findViewById(R.id.toolbar);
    // Clicks every ImageButton child of the toolbar; the toolbar's navigation (up) icon is such a
    // button.
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
    }
    idle();
  }

  private static void back(MainActivity activity) {
    activity.getOnBackPressedDispatcher().onBackPressed();
    idle();
  }

  @Test public void notebooksAndTagsClearTheSelectionBeforeLeaving() {
    component().notebookRepositoryProvider.get().insert(new Notebook(0, "Work"));
    component().tagRepositoryProvider.get().insert(new Tag(0, "urgent"));
    MainActivity activity = startNotes();

    tapMenu(activity, R.id.action_open_notebooks);
    RecyclerView notebooks = selectOnlyRow(activity, R.id.recycler_notebooks);
    // With a row selected, back clears the selection and stays on ManageNotebooksFragment; only
    // the next up press returns to MainFragment.
    back(activity);
    assertTrue(screen(activity) instanceof ManageNotebooksFragment);
    assertFalse(notebooks.getChildAt(0).isActivated());
    tapUp(activity);
    assertTrue(screen(activity) instanceof MainFragment);

    tapMenu(activity, R.id.action_open_tags);
    RecyclerView tags = selectOnlyRow(activity, R.id.recycler_tags);
    // On the tags screen, up also only clears the selection the first time, and the following back
    // leaves.
    tapUp(activity);
    assertTrue(screen(activity) instanceof TagsFragment);
    assertFalse(tags.getChildAt(0).isActivated());
    back(activity);
    assertTrue(screen(activity) instanceof MainFragment);
  }

  @Test public void theSelectNotebookDialogMovesTheSelectedNoteOrOpensTheNotebooks() {
    long work = component().notebookRepositoryProvider.get().insert(new Notebook(0, "Work"));
    long plan = notes().insertNote(note("Plan", false));
    MainActivity activity = startNotes();
    selectOnlyRow(activity, R.id.recycler_main);
    tapMenu(activity, R.id.action_move_selected);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    ListView choices = dialog.getListView();
    // The dialog lists two entries, and "Work" is at position 1.
    await(() -> choices.getAdapter().getCount() == 2);
    assertEquals("Work", choices.getAdapter().getItem(1));
    // Picks position 1, with id 1, which is the "Work" notebook.
    choices.performItemClick(null, 1, 1);
    // Comparing through Long.valueOf(work).equals keeps the check working while the stored
    // notebook id is still null.
    await(() -> Long.valueOf(work).equals(notes().getById(plan).getNotebookId()));

    // The note is selected again so that the move action is available for the second dialog.
    selectOnlyRow(activity, R.id.recycler_main);
    tapMenu(activity, R.id.action_move_selected);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    idle();
    assertTrue(screen(activity) instanceof ManageNotebooksFragment);
  }
}
