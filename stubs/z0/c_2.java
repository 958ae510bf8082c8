package z0;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import androidx.datastore.preferences.core.Preferences;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the obfuscated name of androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
 * (datastore-preferences 1.0.0), built with the migrations and scope only: R8 folded the store's
 * file name into the class, so the stand-in names it "settings" and hands on to the real delegate
 * (one DataStore per process, in files/datastore/settings.preferences_pb).
 */
public final class c_2 implements ReadOnlyProperty<Context, DataStore<Preferences>> {
  public static final String NAME = "settings";

  public final PreferenceDataStoreSingletonDelegate delegate;

  public c_2(Function1<? super Context, ? extends List<? extends androidx.datastore.core.DataMigration<Preferences>>> produceMigrations,
      CoroutineScope scope) {
    this.delegate = new PreferenceDataStoreSingletonDelegate(NAME, null, produceMigrations, scope);
  }

  @Override
  public DataStore<Preferences> getValue(Context thisRef, KProperty<?> property) {
    return delegate.getValue(thisRef, property);
  }
}
