package org.qosp.notes;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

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
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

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

  /**
   * Starts the notes part as the launcher does: its launcher entry (TargetActivity), which hands
   * on to the notes activity that it starts.
   */
  @SuppressWarnings("unchecked")
  public static ActivityController<MainActivity> launchNotes() throws ClassNotFoundException {
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(context().getPackageName());
    PackageManager packages = context().getPackageManager();
    ActivityInfo entry = packages.queryIntentActivities(launcher, 0).stream()
        .filter(info -> info.loadLabel(packages).toString().equals(context().getString(R.string.notes_app_name)))
        .findFirst().get().activityInfo;
    Activity target = Robolectric.buildActivity(Class.forName(entry.name).asSubclass(Activity.class),
        new Intent(launcher).setClassName(entry.packageName, entry.name)).setup().get();
    Intent next = Shadows.shadowOf(target).getNextStartedActivity();
    if (!target.isFinishing()) throw new AssertionError(entry.name + " stays open");
    ActivityController<MainActivity> notes = Robolectric.buildActivity(
        (Class<MainActivity>) Class.forName(next.getComponent().getClassName()), next).setup();
    idle();
    return notes;
  }

  /** Starts the notes part on its notes list. */
  protected static MainActivity startNotes() {
    try {
      return launchNotes().get();
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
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
