package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds one view-model component per view model that the Hilt factory creates. No view model
 * here takes the SavedStateHandle, but the factory always hands one in first.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final SingletonComponent singletonC;
    public final ActivityRetainedCImpl activityRetainedC;
    public SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(SingletonComponent singletonC, ActivityRetainedCImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelFactory(singletonC, activityRetainedC);
    }
}
