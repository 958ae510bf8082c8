package org.qosp.notes;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.di.GeneratedApplication;
import app.di.SingletonComponent;

import com.welrodex.peach.PeachTestCase;

import java.util.Arrays;
import java.util.Collections;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import org.qosp.notes.data.model.Attachment;
import org.qosp.notes.data.model.Note;
import org.qosp.notes.data.repo.NoteRepository;
import org.qosp.notes.ui.MainActivity;
import org.robolectric.Robolectric;

/** Base of the notes tests: the notes activity as a person opens it, and its stored notes. */
public abstract class NotesTestCase extends PeachTestCase {
  /** The notes part's storage and services, as the application component holds them. */
  protected static SingletonComponent component() {
    return (SingletonComponent) ((GeneratedApplication) context()).b();
  }

  protected static NoteRepository notes() {
    return component().noteRepositoryProvider.get();
  }

  /** A note to store, in the bin or not, with these attachments. */
  protected static Note note(String title, boolean deleted, Attachment... attachments) {
    return new Note(0, title, "", false, false, false, deleted, false, null, 0,
        Collections.emptyList(), Arrays.asList(attachments));
  }

  /** Starts the notes activity on its notes list. */
  protected static MainActivity startNotes() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    return activity;
  }

  /** The notes screen the nav host shows now. */
  protected static Fragment screen(MainActivity activity) {
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_notes);
    return host.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /** Taps an item of the shown screen's toolbar menu. */
  protected static void tapMenu(MainActivity activity, int id) {
    Toolbar toolbar = screen(activity).requireView().findViewById(R.id.toolbar);
    toolbar.getMenu().performIdentifierAction(id, 0);
    idle();
  }
}
