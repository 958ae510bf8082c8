/*
 * RecyclerView item-touch listener that claims move events from the list and does nothing with the
 * events it claims.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class MoveInterceptTouchListener implements RecyclerView.OnItemTouchListener {
   // Intercepts drag gestures (action 2 is MotionEvent.ACTION_MOVE)
   @Override
   public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
      Intrinsics.checkNotNullParameter(rv, "rv");
      Intrinsics.checkNotNullParameter(e, "e");
      // Down and up return false and pass through; after a move returns true, the rest of the
      // gesture goes to onTouchEvent, which only checks its arguments.
      return e.getAction() == 2;
   }

   @Override
   public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
      Intrinsics.checkNotNullParameter(rv, "rv");
      Intrinsics.checkNotNullParameter(e, "e");
   }

   @Override
   public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
   }
}
