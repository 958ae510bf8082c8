package z0;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the obfuscated name of the default produceMigrations function of
 * preferencesDataStore (datastore-preferences 1.0.0): no migrations. t is the instance.
 */
public final class a_2 implements Function1<Context, List<DataMigration<Preferences>>> {
  public static final a_2 t = new a_2();

  private a_2() {}

  @Override
  public List<DataMigration<Preferences>> invoke(Context context) {
    return Collections.emptyList();
  }
}
