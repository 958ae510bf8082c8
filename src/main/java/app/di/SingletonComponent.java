/*
 * Creates the notes app's shared objects lazily: each provider is a SwitchingProvider, which knows
 * its object by index, wrapped in DoubleCheck. Objects that need the database or the preference
 * repository get them through the wrapped providers, so they share those single instances. The
 * component also hands out new builders for the retained and service components, each given this
 * component so they can reach the same providers.
 */
package app.di;

import android.content.Context;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import java.util.Set;

import javax.inject.Provider;

import org.qosp.notes.components.MediaStorageManager;
import org.qosp.notes.components.ReminderManager;
import org.qosp.notes.data.NotesDatabase;
import org.qosp.notes.data.repo.NoteRepository;
import org.qosp.notes.data.repo.NotebookRepository;
import org.qosp.notes.data.repo.ReminderRepository;
import org.qosp.notes.data.repo.TagRepository;
import org.qosp.notes.data.sync.SyncManager;
import org.qosp.notes.preferences.PreferenceRepository;

/**
 * Application-wide component, built once by GeneratedApplication's component supplier. Every
 * provider here is scoped to it: each makes its object on the first get() and hands out that one
 * object after.
 */
public final class SingletonComponent extends ActivityComponentBase {
    public final ApplicationContextModule applicationContextModule;
    /**
     * The builders receive this reference, so they share the providers created here.
     */
    public final SingletonComponent self = this;

    public final Provider<NotesDatabase> notesDatabaseProvider;
    public final Provider<NoteRepository> noteRepositoryProvider;
    public final Provider<NotebookRepository> notebookRepositoryProvider;
    public final Provider<PreferenceRepository> preferenceRepositoryProvider;
    public final Provider<ReminderRepository> reminderRepositoryProvider;
    public final Provider<ReminderManager> reminderManagerProvider;
    public final Provider<TagRepository> tagRepositoryProvider;
    public final Provider<MediaStorageManager> mediaStorageManagerProvider;
    public final Provider<SyncManager> syncManagerProvider;

    /** The notes activities' own names for the preference repository and the sync manager. */
    public final Provider<PreferenceRepository> actionResolverImpl;
    public final Provider<SyncManager> mainActivityDependency;

    public SingletonComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // The order of these lines does not matter for the objects: a SwitchingProvider reads the
        // other providers only inside get(), after the constructor has finished.
        this.notesDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<NotesDatabase>(this, 0));
        this.noteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NoteRepository>(this, 1));
        this.notebookRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotebookRepository>(this, 2));
        this.preferenceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceRepository>(this, 3));
        this.reminderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReminderRepository>(this, 4));
        this.reminderManagerProvider = DoubleCheck.provider(new SwitchingProvider<ReminderManager>(this, 5));
        this.tagRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TagRepository>(this, 6));
        this.mediaStorageManagerProvider = DoubleCheck.provider(new SwitchingProvider<MediaStorageManager>(this, 7));
        this.syncManagerProvider = DoubleCheck.provider(new SwitchingProvider<SyncManager>(this, 8));
        // Must come after preferenceRepositoryProvider is set: it copies the same wrapped
        // provider, so both names give the one PreferenceRepository, whereas an earlier copy would
        // be null.
        this.actionResolverImpl = preferenceRepositoryProvider;
        this.mainActivityDependency = syncManagerProvider;
    }

    /**
     * The application has no injected fields.
     */
    @Override
    public void injectMexicoDarkRedApp() {
    }

    /**
     * No module contributes the flag, so the fragment getContext fix stays on.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call makes a new builder; the retained component it builds reaches the singletons
        // through this component.
        return new ServiceBuilder(self);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // A new builder for each service, given this component; see ServiceCImpl for what it
        // injects.
        return new ServiceCBuilder(self);
    }

    /**
     * Builds the object of its index; the DoubleCheck around it in the constructor keeps the first.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final SingletonComponent singletonComponent;
        public final int index;

        public SwitchingProvider(SingletonComponent singletonComponent, int index) {
            this.singletonComponent = singletonComponent;
            this.index = index;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            // The application context is fetched on every get(), even for indices that do not use
            // it; DoubleCheck calls get() at most once per index.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule);
            switch (index) {
                case 0:
                    return (T) new NotesDatabase(context);
                case 1:
                    // Goes through the wrapped provider, so the repositories for notes, notebooks,
                    // reminders and tags share one NotesDatabase. For example, the first note
                    // repository request builds the database through index 0, then the repository.
                    return (T) new NoteRepository(singletonComponent.notesDatabaseProvider.get());
                case 2:
                    return (T) new NotebookRepository(singletonComponent.notesDatabaseProvider.get());
                case 3:
                    return (T) new PreferenceRepository(context);
                case 4:
                    return (T) new ReminderRepository(singletonComponent.notesDatabaseProvider.get());
                case 5:
                    return (T) new ReminderManager(context);
                case 6:
                    return (T) new TagRepository(singletonComponent.notesDatabaseProvider.get());
                case 7:
                    return (T) new MediaStorageManager(context);
                case 8:
                    // Uses the same single PreferenceRepository as actionResolverImpl.
                    return (T) new SyncManager(singletonComponent.preferenceRepositoryProvider.get());
                default:
                    // The constructor uses only indices 0 to 8, so this is reached only by a
                    // SwitchingProvider made with another index.
                    throw new AssertionError(index);
            }
        }
    }
}
