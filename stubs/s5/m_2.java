package s5;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.a_2;

import sc.e_2;

/**
 * Part of the Firebase Remote Config stand-in (see rc.c_2): the step that follows reading the
 * last fetched values and fetches anew once they are older than the given minimum interval.
 */
public final class m_2 implements Continuation<e_2, Task<a_2.a_3>> {
  public final a_2 fetchHandler;
  public final long minimumFetchIntervalInSeconds;

  public m_2(a_2 fetchHandler, long minimumFetchIntervalInSeconds) {
    this.fetchHandler = fetchHandler;
    this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
  }

  @Override
  public Task<a_2.a_3> then(Task<e_2> cachedFetch) {
    return fetchHandler.fetchIfCacheExpired(cachedFetch, minimumFetchIntervalInSeconds);
  }
}
