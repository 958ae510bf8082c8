/*
 * Pins the behaviour of CoreUtils and the AttachmentTypes and DiffStrings name tables: list
 * creation and sealing, wrapping of handler failures, character and radix checks, colour
 * arithmetic, fragment result delivery, view-tree and input hints, permission checks, supplier
 * wrapping and flow wrapping. Most checks are direct calls with a known input; the fragment, view
 * and permission ones run against Robolectric activities and the application shadow.
 */
package app.util;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.*;
import android.widget.FrameLayout;

import androidx.appcompat.widget.WithHint;
import androidx.fragment.app.*;
import androidx.savedstate.*;

import com.welrodex.peach.PeachTestCase;

import java.io.Serializable;
import java.util.*;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.*;
import org.junit.Test;
import org.robolectric.*;

public class CoreUtilsTest extends PeachTestCase {
  @Test public void listHelpersCopyCompactAndSeal() {
    // newArrayList gives a growable list; after a third add, lastIndex is size 3 minus 1 = 2.
    ArrayList<Object> copy = CoreUtils.newArrayList(1, 2);
    copy.add(3);
    assertEquals(2, CoreUtils.lastIndex(copy));
    // compactList returns the shared EmptyList for no elements, an equal one-element list for one,
    // and the same instance for larger lists.
    assertSame(EmptyList.INSTANCE, CoreUtils.compactList(new ArrayList<>()));
    assertEquals(Arrays.asList(7), CoreUtils.compactList(CoreUtils.newMutableList(7)));
    assertSame(copy, CoreUtils.compactList(copy));
    bg.a_2<Object> builder = new bg.a_2<>();
    builder.add("x");
    List<?> built = CoreUtils.buildList(builder);
    // buildList seals the builder, so a later add throws UnsupportedOperationException while the
    // built list keeps its one element.
    assertThrows(UnsupportedOperationException.class, () -> builder.add("y"));
    assertEquals(1, built.size());
    // With its w field set to another builder, buildList refuses with IllegalStateException.
    builder.w = new bg.a_2<>();
    assertThrows(IllegalStateException.class, () -> CoreUtils.buildList(builder));
  }

  @Test public void undeliveredHandlerFailuresAreWrappedOrSuppressed() {
    IllegalStateException failure = new IllegalStateException("handler");
    lg.l_2<Object, Object> failing = element -> { throw failure; };
    // A throwing handler with no earlier failure yields a new zg.y_2 whose cause is the thrown
    // exception.
    zg.y_2 wrapped = CoreUtils.callUndeliveredHandler(failing, "e", null);
    assertSame(failure, wrapped.getCause());
    zg.y_2 earlier = new zg.y_2("earlier", null);
    // With an earlier failure the same object comes back with the new exception attached as
    // suppressed; a handler that returns normally produces null.
    assertSame(earlier, CoreUtils.callUndeliveredHandler(failing, "e", earlier));
    assertSame(failure, earlier.getSuppressed()[0]);
    assertNull(CoreUtils.callUndeliveredHandler(element -> null, "e", null));
  }

  @Test public void charAndCodeHelpers() {
    assertEquals(16, CoreUtils.checkRadix(16));
    // Radix 37 is above 36, the largest radix Java digits support.
    assertThrows(IllegalArgumentException.class, () -> CoreUtils.checkRadix(37));
    // 'c' is hex digit 12; 'g' has no hex value and is rejected.
    assertEquals(12, CoreUtils.hexDigitValue('c'));
    assertThrows(IllegalArgumentException.class, () -> CoreUtils.hexDigitValue('g'));
    assertTrue(CoreUtils.isBlankChar('\u00A0'));
    assertTrue(CoreUtils.charsEqual('a', 'A', true));
    // The null key matches at index 1 of the keys, so the value at index 1, y, is returned.
    assertEquals("y", CoreUtils.findMappedValue(null, new String[] {"a", null}, new String[] {"x", "y"}));
    assertEquals(3, AttachmentTypes.typeFromName("VIDEO"));
    // Name lookup is case-sensitive.
    assertThrows(IllegalArgumentException.class, () -> AttachmentTypes.typeFromName("video"));
    // For the unknown type 5, typeName throws NullPointerException while typeNameOrNull returns
    // the text null.
    assertThrows(NullPointerException.class, () -> AttachmentTypes.typeName(5));
    assertEquals("null", AttachmentTypes.typeNameOrNull(5));
    assertEquals("INSERT", DiffStrings.operationName(2));
  }

  @Test public void colorHelpers() {
    assertTrue(CoreUtils.isLight(Color.WHITE));
    assertFalse(CoreUtils.isLight(0));
    // The colour's own alpha 0x80 = 128 is scaled by 128 out of the 0–255 range, giving 64, half
    // of it.
    assertEquals(64, Color.alpha(CoreUtils.withAlpha(0x80FF0000, 128)));
    // Half-way between 255 and 0 is 127.5, and each channel lands on 127 (0x7F) with full alpha.
    assertEquals(0xFF7F7F7F, CoreUtils.layerColor(Color.WHITE, Color.BLACK, 0.5f));
  }

  @Test public void fragmentResultsReachTheListenerUntilCleared() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Fragment fragment = new Fragment();
    activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
    List<Object> received = new ArrayList<>();
    lg.p_2<Object, Object, Object> listener = (key, bundle) -> received.add(key);
    // The result is cleared before any listener exists, so registering for stored delivers
    // nothing; only the k result, set after its listener registered, arrives.
    CoreUtils.setFragmentResult(fragment, "stored", new Bundle());
    CoreUtils.clearFragmentResult(fragment, "stored");
    CoreUtils.setFragmentResultListener(fragment, "stored", listener);
    CoreUtils.setFragmentResultListener(fragment, "k", listener);
    CoreUtils.setFragmentResult(fragment, "k", new Bundle());
    assertEquals(Arrays.asList("k"), received);
  }

  @Test public void viewAndPermissionHelpers() {
    View view = new View(context());
    SavedStateRegistryOwner owner = Robolectric.buildActivity(FragmentActivity.class).get();
    CoreUtils.setViewTreeSavedStateRegistryOwner(view, owner);
    assertSame(owner, ViewTreeSavedStateRegistryOwner.get(view));

    class HintFrame extends FrameLayout implements WithHint {
      HintFrame() { super(context()); }
      @Override public CharSequence getHint() { return "Name"; }
    }
    HintFrame frame = new HintFrame();
    View input = new View(context());
    frame.addView(input);
    EditorInfo info = new EditorInfo();
    InputConnection connection = new InputConnectionWrapper(null, false);
    // The input's parent implements WithHint, so its hint Name is copied into EditorInfo.hintText
    // and the given connection is returned unchanged.
    assertSame(connection, CoreUtils.applyHintFromParent(connection, info, input));
    assertEquals("Name", info.hintText);

    // hasPermission follows the application's granted permissions, which the Robolectric shadow
    // changes.
    assertFalse(CoreUtils.hasPermission("android.permission.CAMERA"));
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
    assertTrue(CoreUtils.hasPermission("android.permission.CAMERA"));
  }

  @Test public void suppliersAndFlowsAreWrappedOnce() {
    r8.d5_2 plain = Object::new;
    // A plain supplier is wrapped in r8.f5_2; passing that wrapper again returns it as is, and a
    // Serializable lambda gets r8.e5_2 instead.
    r8.d5_2 memo = CoreUtils.wrapIfNeeded(plain);
    assertTrue(memo instanceof r8.f5_2);
    assertSame(memo, CoreUtils.wrapIfNeeded(memo));
    assertTrue(CoreUtils.wrapIfNeeded((r8.d5_2 & Serializable) () -> "s") instanceof r8.e5_2);
    assertEquals(0L, CoreUtils.instance.a());
    MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    // Capacity 0 with SUSPEND leaves the shared flow unchanged; capacity 4 yields a new flow.
    assertSame(flow, CoreUtils.buildChannelFlow(flow, EmptyCoroutineContext.INSTANCE, 0, BufferOverflow.SUSPEND));
    assertNotSame(flow, CoreUtils.buildChannelFlow(flow, EmptyCoroutineContext.INSTANCE, 4, BufferOverflow.SUSPEND));
  }
}
