package b9;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Stand-in for the obfuscated name of com.google.android.gms.tasks.OnSuccessListener
 * (play-services-tasks), used raw by the code: it implements it as b(result);
 * onSuccess hands on to it.
 */
public interface f_2 extends OnSuccessListener<Object> {
  void b(Object result);

  @Override
  default void onSuccess(Object result) {
    b(result);
  }
}
