/*
 * Renders the started program's two screens to PNG files and writes an indented text dump of each
 * view tree beside them, so the screens can be looked at off a device. start starts the main
 * activity and lets the main looper settle, then launches the notes part; save measures, lays out
 * and draws each decor view at a fixed 1080 by 1920 size, and dump walks the tree depth first.
 */
package com.welrodex.peach;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.PrintWriter;

import org.junit.Test;
import org.qosp.notes.NotesTestCase;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program under Robolectric, its host: MexicoDarkRedApp.onCreate, then
 * MexicoMainActivity, then the notes part as the launcher starts it (TargetActivity, which opens
 * the notes activity). Leaves target/screen.png and target/screen-tree.txt (the view tree), and
 * target/notes-screen.png and target/notes-screen-tree.txt.
 * Run with: mvn -B test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {
  @Test public void start() throws Exception {
    MexicoMainActivity activity = Robolectric.buildActivity(MexicoMainActivity.class).setup().get();
    // Runs the main looper's pending work so the first screen has settled before it is drawn.
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    save(activity.getWindow().getDecorView(), "target/screen");
    save(NotesTestCase.launchNotes().get().getWindow().getDecorView(), "target/notes-screen");
  }

  private static void save(View root, String name) throws Exception {
    // Measuring with EXACTLY specs and laying out at 1080 by 1920 makes the drawn tree match the
    // bitmap's size.
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 1920);
    Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream(name + ".png")) {
      // PNG is lossless, so the quality value 100 has no effect on the output.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    try (PrintWriter out = new PrintWriter(name + "-tree.txt")) {
      dump(root, "", out);
    }
  }

  private static void dump(View view, String indent, PrintWriter out) {
    String id = "";
    // Views with no id get no label; an id that has no resource entry falls back to its raw
    // number, for example " #123".
    try {
      id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
    } catch (android.content.res.Resources.NotFoundException e) {
      id = " #" + view.getId();
    }
    String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
    // Only views that are not visible are marked, so a line reads, for example, Button #login "Log
    // in" (gone).
    String shown = view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
    out.println(indent + view.getClass().getSimpleName() + id + text + shown);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        // Each level of children is indented two more spaces than its parent.
        dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
      }
    }
  }
}
