package app.navigation;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Intercepted moves go to the empty onTouchEvent, so drags neither scroll the list nor reach
 * items. Taps still pass through.
 */
public final class MoveInterceptTouchListener implements RecyclerView.OnItemTouchListener {
   // Intercepts drag gestures (action 2 is MotionEvent.ACTION_MOVE)
   @Override
   public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
      aa.f_2.i(rv, "rv");
      aa.f_2.i(e, "e");
      return e.getAction() == 2;
   }

   @Override
   public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
      aa.f_2.i(rv, "rv");
      aa.f_2.i(e, "e");
   }

   @Override
   public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
   }
}
