/*
 * Activity-scoped injection component: it hands out the view-model factory keyed by class names,
 * builds fragment components that share its parents, and fills the injected fields of three
 * activities from providers on the singleton component. Each instance is tied to one activity and
 * keeps references to both parent components.
 */
package app.di;

import android.app.Activity;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Arrays;

import org.qosp.notes.ui.MainActivity;
import org.qosp.notes.ui.media.MediaActivity;

import screens.TargetActivity;

public final class ActivityCImpl extends ActivitySingletonComponent {
    public final SingletonComponent singletonC;
    public final ActivityRetainedCImpl activityRetainedC;
    /**
     * Passed to fragment builders so that fragment components can reach this activity component.
     */
    public final ActivityCImpl self = this;
    public final Activity activity;

    public ActivityCImpl(SingletonComponent singletonC, ActivityRetainedCImpl activityRetainedC, Activity activity) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.activity = activity;
    }

    /**
     * Six fixed names plus the fourteen in otherKeys fill all 20 slots. Adding a key means raising
     * the array size, the copy length and the count passed to copyOf together, or arraycopy throws.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Keys of the view models that can be created for this activity
        String[] otherKeys = {"org.qosp.notes.ui.main.MainViewModel",
                "org.qosp.notes.ui.notebooks.ManageNotebooksViewModel",
                "com.welrodex.peach.viewmodels.MexicoAcceptTosViewModel",
                "com.welrodex.peach.viewmodels.MexicoCardGameViewModel",
                "com.welrodex.peach.viewmodels.MexicoCreateAccountViewModel",
                "com.welrodex.peach.viewmodels.MexicoLoginViewModel",
                "com.welrodex.peach.viewmodels.MexicoMyProfileViewModel",
                "com.welrodex.peach.viewmodels.MexicoPhotoBoardingViewModel",
                "com.welrodex.peach.viewmodels.MexicoStartViewModel",
                "org.qosp.notes.ui.notebooks.dialog.NotebookDialogViewModel",
                "org.qosp.notes.ui.search.SearchViewModel", "org.qosp.notes.ui.settings.SettingsViewModel",
                "org.qosp.notes.ui.tags.dialog.TagDialogViewModel", "org.qosp.notes.ui.tags.TagsViewModel"};
        Object[] keys = new Object[20];
        keys[0] = "org.qosp.notes.ui.ActivityViewModel";
        keys[1] = "org.qosp.notes.ui.archive.ArchiveViewModel";
        keys[2] = "org.qosp.notes.ui.attachments.dialog.AttachmentDialogViewModel";
        keys[3] = "org.qosp.notes.ui.deleted.DeletedViewModel";
        keys[4] = "org.qosp.notes.ui.reminders.EditReminderViewModel";
        keys[5] = "org.qosp.notes.ui.editor.EditorViewModel";
        // Copies otherKeys[0..13] into keys[6..19]; after this no slot is null.
        System.arraycopy(otherKeys, 0, keys, 6, 14);
        // Arrays.copyOf with String[].class retypes the Object array so the set can be typed; a
        // null slot would make ImmutableSet.copyOf throw, and a repeated name would be kept once,
        // leaving fewer than 20 keys.
        ImmutableSet<String> viewModelKeys = ImmutableSet.copyOf(Arrays.copyOf(keys, 20, String[].class));
        // The factory gets the allowed keys plus a builder for view-model components wired to the
        // same singleton and retained parents.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, new ViewModelCBuilder(singletonC, activityRetainedC));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a fresh builder; a fragment must be set on it before build().
        return new FragmentCBuilder(singletonC, activityRetainedC, self);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        // Values are read from providers on the singleton component each time an activity is
        // injected.
        mainActivity.actionResolver = singletonC.actionResolverImpl.get();
        mainActivity.mainActivityDependency = singletonC.mainActivityDependency.get();
    }

    @Override
    public void injectMediaActivity(MediaActivity mediaActivity) {
        // Uses the same resolver provider as the main activity; no other field is set.
        mediaActivity.actionResolver = singletonC.actionResolverImpl.get();
    }

    @Override
    public void injectTarget(TargetActivity targetActivity) {
        targetActivity.actionResolver = singletonC.actionResolverImpl.get();
    }

    /**
     * Empty body: calling it sets nothing.
     */
    @Override
    public void injectMexicoMainActivity() {
    }
}
