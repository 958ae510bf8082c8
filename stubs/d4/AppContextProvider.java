package d4;

import android.content.Context;

import com.facebook.FacebookSdk;

/** Stand-in for the code's name for facebook-core's FacebookSdk.getApplicationContext; hands on to it. */
public final class AppContextProvider {
  public static Context getApplicationContext() {
    return FacebookSdk.getApplicationContext();
  }
}
