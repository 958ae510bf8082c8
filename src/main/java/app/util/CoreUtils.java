/*
 * Gathers unrelated static helpers: list builders, character and hex checks, radix validation,
 * fragment-result wiring, Material attribute lookups and color blending. setFragmentResult,
 * setFragmentResultListener and clearFragmentResult all act on the fragment's parent
 * FragmentManager, so fragments under the same parent exchange results by key. The only shared
 * values are the hex table, the NO_VALUE marker and the singleton that serves a().
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import ag.g_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.x_2;
import androidx.lifecycle.Lifecycle;

import b1.i_2;

import app.core.k0_2;
import app.core.t2_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import lg.l_2;
import lg.p_2;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import r8.d5_2;
import r8.e5_2;
import r8.f5_2;
import r8.ta_2;

import app.measurement.h0_2;
import app.measurement.i0_2;
import app.measurement.j0_2;
import app.measurement.v1_2;

import kotlinx.coroutines.internal.Symbol;
import zg.y_2;

public class CoreUtils implements h0_2 {
   public static final CoreUtils instance = new CoreUtils();
   public static final char[] HEX_DIGITS;
   /**
    * This is a single marker compared by identity, so it cannot be confused with null or any
    * ordinary value.
    */
   public static final Symbol noValue = new Symbol("NO_VALUE");

   static {
      // Holds the lowercase digit for each value 0 to 15, indexed by that value: index 10 gives
      // 'a' and 15 gives 'f'.
      HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
   }

   /**
    * Always returns a new mutable ArrayList; a non-empty array reaches ArrayList's collection
    * constructor through ag.e_2.
    */
   public static ArrayList newArrayList(Object ... elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      Object list;
      if(elements.length == 0) {
         list = new ArrayList();
      } else {
         list = new ArrayList(new ag.e_2(elements, true));
      }

      return (ArrayList)list;
   }

   public static List newMutableList(Object ... elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      Object list;
      if(elements.length == 0) {
         list = new ArrayList();
      } else {
         list = new ArrayList(new ag.e_2(elements, true));
      }

      return (List)list;
   }

   public static List singletonListOf(Object element) {
      List list = Collections.singletonList(element);
      Intrinsics.checkNotNullExpressionValue(list, "singletonList(element)");
      return list;
   }

   // Marks the list builder as read-only and returns it.
   public static final List buildList(List list) {
      // The argument must be a bg.a_2, or this cast throws ClassCastException. The builder itself
      // is returned, not a copy.
      bg.a_2 builder = (bg.a_2)list;
      // A non-null w throws IllegalStateException before r() runs or v is set.
      if(builder.w != null) {
         throw new IllegalStateException();
      } else {
         builder.r();
         builder.v = true;
         return builder;
      }
   }

   public static final y_2 callUndeliveredHandler(l_2 handler, Object element, y_2 exception) {
      try {
         // If the handler succeeds, the exception passed in is returned unchanged, and it may be
         // null.
         handler.c(element);
      } catch (Throwable error) {
         y_2 result;
         // An earlier exception is kept and gets the new error attached through t2_2.d. If there
         // is no earlier exception, or its cause is this same error, a new y_2 wrapping the error
         // replaces it.
         if(exception != null && exception.getCause() != error) {
            t2_2.d(exception, error);
            result = exception;
         } else {
            result = new y_2("Exception in undelivered element handler for " + element, error);
         }

         exception = result;
      }

      return exception;
   }

   public static final int checkRadix(int radix) {
      // The range is inclusive: 2 and 36 pass, while 1 or 37 throws IllegalArgumentException
      // naming the range.
      if(!new kotlin.ranges.IntRange(2, 36).contains(radix)) {
         throw new IllegalArgumentException(i_2.b("radix ", radix, " was not in valid range ").append(new kotlin.ranges.IntRange(2, 36)).toString());
      } else {
         return radix;
      }
   }

   public static final void clearFragmentResult(Fragment fragment, String key) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      fragment.getParentFragmentManager().clearFragmentResult(key);
   }

   public static String findMappedValue(String value, String[] keys, String[] values) {
      // Only the first min(keys.length, values.length) pairs are searched, and the first matching
      // key wins; a null value matches a null key. For "b" with keys {"a", "b"} and values {"1"},
      // only one pair is checked, so the result is null.
      int count = Math.min(keys.length, values.length);

      for(int index = 0; index < count; ++index) {
         String key = keys[index];
         if(value == null && key == null || value != null && value.equals(key)) {
            return values[index];
         }
      }

      return null;
   }

   public static String getGoogleAppId(Context context, String appId) {
      // A null context throws NullPointerException with the message "null reference", and a null
      // or empty appId is replaced by v1_2.a(context).
      Objects.requireNonNull(context, "null reference");
      Resources resources = context.getResources();
      String resolved = appId;
      if(TextUtils.isEmpty(appId)) {
         resolved = v1_2.a(context);
      }

      return v1_2.b("google_app_id", resources, resolved);
   }

   public static final int hexDigitValue(char digit) {
      int value;
      // Results run from 0 to 15: '7' gives 7, and 'c' gives 99 - 97 + 10 = 12, as does 'C' with
      // 67 - 65 + 10. Any other character, such as 'g', throws.
      if('0' <= digit && digit <= '9') {
         value = digit - 48;
      } else {
         if('a' <= digit && digit <= 'f') {
            digit -= 97;
         } else {
            if(!('A' <= digit && digit <= 'F')) {
               throw new IllegalArgumentException("Unexpected hex digit: " + digit);
            }

            digit -= 65;
         }

         value = digit + 10;
      }

      return value;
   }

   public static boolean hasPermission(String permission) {
      Context context = k0_2.s;
      boolean granted;
      // Without a context in k0_2.s the answer is false; 0 is PackageManager.PERMISSION_GRANTED.
      if(context != null && context.checkCallingOrSelfPermission(permission) == 0) {
         granted = true;
      } else {
         granted = false;
      }

      return granted;
   }

   public static final int lastIndex(List list) {
      Intrinsics.checkNotNullParameter(list, "<this>");
      return list.size() - 1;
   }

   public static final List listOfVarargs(Object ... elements) {
      List list;
      if(elements.length > 0) {
         list = g_2.G(elements);
      } else {
         // Empty input returns the shared ag.s_2.s object, the same one compactList uses, instead
         // of a new list.
         list = ag.s_2.s;
      }

      return list;
   }

   // Replaces an empty or single-element list by a compact immutable one.
   public static final List compactList(List list) {
      int size = list.size();
      if(size != 0) {
         // Lists with two or more elements are returned as the same object, unchanged.
         if(size == 1) {
            list = singletonListOf(list.get(0));
         }
      } else {
         list = ag.s_2.s;
      }

      return list;
   }

   public static boolean isAndroidPresent() {
      boolean present = false;

      try {
         // The null loader asks the bootstrap class loader, and false skips static initialization.
         // A ClassNotFoundException or any other Exception leaves the result false.
         Class.forName("android.app.Application", false, (ClassLoader)null);
         present = true;
      } catch (Exception ignored) {
      }

      return present;
   }

   public static boolean isLight(int color) {
      boolean light;
      // Color 0 is never light. Any other color must have a luminance above 0.5, so opaque white
      // (1.0) is light and opaque black (0.0) is not.
      if(color != 0 && androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5D) {
         light = true;
      } else {
         light = false;
      }

      return light;
   }

   public static final boolean isBlankChar(char ch) {
      boolean blank;
      if(!Character.isWhitespace(ch) && !Character.isSpaceChar(ch)) {
         blank = false;
      } else {
         blank = true;
      }

      return blank;
   }

   public static final void setFragmentResult(Fragment fragment, String key, Bundle result) {
      boolean delivered = true;
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      // Results set here reach listeners registered through setFragmentResultListener under the
      // same key, and clearFragmentResult removes a result stored for that key.
      FragmentManager manager = fragment.getParentFragmentManager();
      // The result is delivered at once only when a listener is registered for the key and passes
      // the STARTED check. Otherwise it is stored under the key in the manager's map.
      // The result is logged only when verbose logging is enabled.
      manager.setFragmentResult(key, result);
   }

   public static final void setFragmentResultListener(Fragment fragment, String key, p_2 listener) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      // The fragment is passed as the lifecycle owner, and the listener is wrapped in x_2 with 0
      // as the second argument.
      fragment.getParentFragmentManager().setFragmentResultListener(key, fragment, new x_2(listener, 0));
   }

   public static final void setViewTreeSavedStateRegistryOwner(View view, androidx.savedstate.SavedStateRegistryOwner owner) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
   }

   public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
      boolean equal;
      if(first == second) {
         equal = true;
      } else if(!ignoreCase) {
         equal = false;
      } else {
         char upperFirst = Character.toUpperCase(first);
         char upperSecond = Character.toUpperCase(second);
         // The upper-case forms are compared first, then their lower-case forms, so a pair whose
         // upper cases differ but whose lower cases match still counts as equal. With ignoreCase
         // false, 'a' and 'A' are unequal.
         if(upperFirst != upperSecond && Character.toLowerCase(upperFirst) != Character.toLowerCase(upperSecond)) {
            equal = false;
         } else {
            equal = true;
         }
      }

      return equal;
   }

   // Returns the flow itself when no extra buffering is requested.
   public static final kotlinx.coroutines.flow.Flow buildChannelFlow(kotlinx.coroutines.flow.SharedFlow flow, kotlin.coroutines.CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow overflow) {
      Object result;
      // Any other capacity, or any other overflow mode, wraps the flow in a
      // ChannelFlowOperatorImpl with the given context.
      if((capacity == 0 || capacity == -3) && overflow == kotlinx.coroutines.channels.BufferOverflow.SUSPEND) {
         result = flow;
      } else {
         result = new kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl(flow, context, capacity, overflow);
      }

      return (kotlinx.coroutines.flow.Flow)result;
   }

   public static int resolveAttrData(Context context, int attr, int defaultValue) {
      TypedValue value = com.google.android.material.resources.MaterialAttributes.resolve(context, attr);
      int data;
      if(value != null) {
         data = value.data;
      } else {
         data = defaultValue;
      }

      return data;
   }

   public static int resolveViewAttr(View view, int attr) {
      // Unlike resolveAttrData there is no fallback; the view's canonical class name is passed
      // along for the failure message.
      return com.google.android.material.resources.MaterialAttributes.resolveOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
   }

   public static int withAlpha(int color, int alpha) {
      // The existing alpha is scaled by alpha / 255 with integer division: a color alpha of 128
      // and an alpha of 128 give 16384 / 255 = 64.
      return androidx.core.graphics.ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255);
   }

   public static int layerColor(int background, int overlay, float alpha) {
      // The overlay's alpha is scaled by the float and rounded, then the overlay is composited
      // over the background. An overlay alpha of 255 with 0.5 gives Math.round(127.5) = 128.
      return androidx.core.graphics.ColorUtils.compositeColors(androidx.core.graphics.ColorUtils.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * alpha)), background);
   }

   // Copies the hint of an enclosing view into the editor info when none is set.
   public static InputConnection applyHintFromParent(InputConnection connection, EditorInfo info, View view) {
      // The walk stops at the first ancestor implementing WithHint or at the first parent that is
      // not a View. The connection is returned unchanged in every case.
      if(connection != null && info.hintText == null) {
         for(ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if(parent instanceof WithHint) {
               info.hintText = ((WithHint)parent).getHint();
               return connection;
            }
         }

         return connection;
      }

      return connection;
   }

   public static final void throwIndexOverflow() {
      throw new ArithmeticException("Index overflow has happened.");
   }

   public static d5_2 wrapIfNeeded(d5_2 supplier) {
      Object wrapped;
      // A supplier already of type f5_2 or e5_2 is returned as is, so wrapping never nests. A
      // Serializable supplier goes into e5_2 and any other into f5_2.
      if(!(supplier instanceof f5_2) && !(supplier instanceof e5_2)) {
         if(supplier instanceof Serializable) {
            wrapped = new e5_2(supplier);
         } else {
            wrapped = new f5_2(supplier);
         }
      } else {
         wrapped = supplier;
      }

      return (d5_2)wrapped;
   }

   @Override
   public Object a() {
      i0_2<Long> flag = j0_2.b;
      return ta_2.t.a().b();
   }
}
