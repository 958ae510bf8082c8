package oc;

import android.content.Intent;

/**
 * Stand-in for the step of firebase-messaging's EnhancedIntentService that ends the work begun
 * for one intent (private in the served library): a(intent) is called once that work completed.
 */
public interface i_2 {
  void a(Intent intent);
}
