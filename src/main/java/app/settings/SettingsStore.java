package app.settings;

import dg.f_2;

import java.util.Objects;

import mg.p_2;

import rg.g_2;

import kotlinx.coroutines.Dispatchers;
import app.eventloop.q;

import z0.c_2;

public final class SettingsStore {
    public static final g_2<Object>[] properties = new g_2[]{new p_2(SettingsStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final c_2 dataStore;

    static {
        // The data store delegate runs in its own scope on the IO dispatcher.
        z0.a_2 produceMigrations = z0.a_2.t;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        // If Dispatchers.getIO() is null, class initialization fails here with NullPointerException before
        // dataStore is assigned.
        Objects.requireNonNull(dispatcher);
        dataStore = new c_2(produceMigrations, k4.a_2.b(f_2.a_2.a_3.c(dispatcher, job)));
    }
}
