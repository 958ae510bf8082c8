/*
 * Supplies view models on request: getHiltViewModelMap returns a map from class name to provider,
 * and each provider is a SwitchingProvider whose fixed index picks one constructor in its get().
 * The constructor creates all twenty providers up front, each pointing back at this factory and
 * the singleton component. A get() call builds a fresh view model every time, pulling repositories
 * and managers from the singleton component's providers, creating a new MexicoUserRepository where
 * needed, and obtaining a CardDeckStore through provideRepository. The field, the index and the
 * map key for a view model must stay in step.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.data.user.CardDeckStore;
import app.data.user.MexicoUserRepository;

import com.welrodex.peach.viewmodels.MexicoAcceptTosViewModel;
import com.welrodex.peach.viewmodels.MexicoCardGameViewModel;
import com.welrodex.peach.viewmodels.MexicoCreateAccountViewModel;
import com.welrodex.peach.viewmodels.MexicoLoginViewModel;
import com.welrodex.peach.viewmodels.MexicoMyProfileViewModel;
import com.welrodex.peach.viewmodels.MexicoPhotoBoardingViewModel;
import com.welrodex.peach.viewmodels.MexicoStartViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import org.qosp.notes.ui.ActivityViewModel;
import org.qosp.notes.ui.archive.ArchiveViewModel;
import org.qosp.notes.ui.attachments.dialog.AttachmentDialogViewModel;
import org.qosp.notes.ui.deleted.DeletedViewModel;
import org.qosp.notes.ui.editor.EditorViewModel;
import org.qosp.notes.ui.main.MainViewModel;
import org.qosp.notes.ui.notebooks.ManageNotebooksViewModel;
import org.qosp.notes.ui.notebooks.dialog.NotebookDialogViewModel;
import org.qosp.notes.ui.reminders.EditReminderViewModel;
import org.qosp.notes.ui.search.SearchViewModel;
import org.qosp.notes.ui.settings.SettingsViewModel;
import org.qosp.notes.ui.tags.TagsViewModel;
import org.qosp.notes.ui.tags.dialog.TagDialogViewModel;

/**
 * Holds one provider per view model. Its map keys each provider by the view model's fully
 * qualified class name, so a key that differs from the real class name leaves that provider
 * unreachable.
 */
public final class ViewModelFactory extends ViewModelFactoryBase {
  /**
   * Shared by every provider; its repository providers and application context module feed both
   * SwitchingProvider.get() and provideRepository.
   */
  public final SingletonComponent singletonComponent;

  /**
   * Index 0; ActivityViewModel takes the most dependencies of any case, eight singleton providers.
   */
  public SwitchingProvider activityViewModelProvider;

  /**
   * Index 1; built from the note, preference and sync providers.
   */
  public SwitchingProvider archiveViewModelProvider;

  /**
   * Index 2; needs only the note repository provider.
   */
  public SwitchingProvider attachmentDialogViewModelProvider;

  /**
   * Index 3; takes the media storage manager besides the note, preference and sync providers.
   */
  public SwitchingProvider deletedViewModelProvider;

  /**
   * Index 4; uses the reminder repository and reminder manager together with preferences.
   */
  public SwitchingProvider editReminderViewModelProvider;

  /**
   * Index 5; note, notebook, sync and preference providers, in that order.
   */
  public SwitchingProvider editorViewModelProvider;

  /**
   * Index 6; same four providers as index 5 but with preferences passed before sync.
   */
  public SwitchingProvider mainViewModelProvider;

  /**
   * Index 7; notebook repository only.
   */
  public SwitchingProvider manageNotebooksViewModelProvider;

  /**
   * Index 8; first of indices 8 to 14, which all take a new MexicoUserRepository rather than the
   * singleton component's repository providers.
   */
  public SwitchingProvider acceptTosViewModelProvider;

  /**
   * Index 9; also receives a CardDeckStore from provideRepository.
   */
  public SwitchingProvider cardGameViewModelProvider;

  /**
   * Index 10; application context result plus a new user repository.
   */
  public SwitchingProvider createAccountViewModelProvider;

  /**
   * Index 11; same two arguments as index 10.
   */
  public SwitchingProvider loginViewModelProvider;

  /**
   * Index 12; also receives a CardDeckStore from provideRepository.
   */
  public SwitchingProvider myProfileViewModelProvider;

  /**
   * Index 13; see its case in get() for the null check.
   */
  public SwitchingProvider photoBoardingViewModelProvider;

  /**
   * Index 14; same two arguments as indices 10 and 11.
   */
  public SwitchingProvider startViewModelProvider;

  /**
   * Index 15; notebook repository only, like index 7.
   */
  public SwitchingProvider notebookDialogViewModelProvider;

  /**
   * Index 16; note, notebook, preference and sync providers.
   */
  public SwitchingProvider searchViewModelProvider;

  /**
   * Index 17; preference and sync providers.
   */
  public SwitchingProvider settingsViewModelProvider;

  /**
   * Index 18; tag repository only.
   */
  public SwitchingProvider tagDialogViewModelProvider;

  /**
   * Index 19; the last index, also built from the tag repository alone.
   */
  public SwitchingProvider tagsViewModelProvider;

  /**
   * Creates providers only; no view model is built until some provider's get() runs.
   */
  public ViewModelFactory(SingletonComponent singletonComponent,
      ActivityRetainedCImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    // Indices run 0 to 19 in the same order as the fields and the map entries, and each must equal
    // the case in SwitchingProvider.get() that builds the view model the field is named for.
    this.activityViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 0);
    this.archiveViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 1);
    this.attachmentDialogViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 2);
    this.deletedViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 3);
    this.editReminderViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 4);
    this.editorViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 5);
    this.mainViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 6);
    this.manageNotebooksViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 7);
    this.acceptTosViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 8);
    this.cardGameViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 9);
    this.createAccountViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 10);
    this.loginViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 11);
    this.myProfileViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 12);
    this.photoBoardingViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 13);
    this.startViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 14);
    this.notebookDialogViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 15);
    this.searchViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 16);
    this.settingsViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 17);
    this.tagDialogViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 18);
    this.tagsViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 19);
  }

  /**
   * Uses a new builder on every call; looking up "org.qosp.notes.ui.tags.TagsViewModel" yields
   * tagsViewModelProvider, whose get() reaches case 19.
   */
  @Override
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // The 20 here and in the builder below equals the number of entries added; keep both in step
    // when adding or removing a view model.
    k4.a_2.e(20, "expectedSize");
    com.google.common.collect.u_2.a_2 builder = new com.google.common.collect.u_2.a_2<>(20);
    builder.c("org.qosp.notes.ui.ActivityViewModel", activityViewModelProvider);
    builder.c("org.qosp.notes.ui.archive.ArchiveViewModel", archiveViewModelProvider);
    builder.c("org.qosp.notes.ui.attachments.dialog.AttachmentDialogViewModel", attachmentDialogViewModelProvider);
    builder.c("org.qosp.notes.ui.deleted.DeletedViewModel", deletedViewModelProvider);
    builder.c("org.qosp.notes.ui.reminders.EditReminderViewModel", editReminderViewModelProvider);
    builder.c("org.qosp.notes.ui.editor.EditorViewModel", editorViewModelProvider);
    builder.c("org.qosp.notes.ui.main.MainViewModel", mainViewModelProvider);
    builder.c("org.qosp.notes.ui.notebooks.ManageNotebooksViewModel", manageNotebooksViewModelProvider);
    builder.c("com.welrodex.peach.viewmodels.MexicoAcceptTosViewModel", acceptTosViewModelProvider);
    builder.c("com.welrodex.peach.viewmodels.MexicoCardGameViewModel", cardGameViewModelProvider);
    builder.c("com.welrodex.peach.viewmodels.MexicoCreateAccountViewModel", createAccountViewModelProvider);
    builder.c("com.welrodex.peach.viewmodels.MexicoLoginViewModel", loginViewModelProvider);
    builder.c("com.welrodex.peach.viewmodels.MexicoMyProfileViewModel", myProfileViewModelProvider);
    builder.c("com.welrodex.peach.viewmodels.MexicoPhotoBoardingViewModel", photoBoardingViewModelProvider);
    builder.c("com.welrodex.peach.viewmodels.MexicoStartViewModel", startViewModelProvider);
    builder.c("org.qosp.notes.ui.notebooks.dialog.NotebookDialogViewModel", notebookDialogViewModelProvider);
    builder.c("org.qosp.notes.ui.search.SearchViewModel", searchViewModelProvider);
    builder.c("org.qosp.notes.ui.settings.SettingsViewModel", settingsViewModelProvider);
    builder.c("org.qosp.notes.ui.tags.dialog.TagDialogViewModel", tagDialogViewModelProvider);
    builder.c("org.qosp.notes.ui.tags.TagsViewModel", tagsViewModelProvider);
    return builder.a();
  }

  /**
   * Each call constructs a new CardDeckStore, so every view model built at index 8, 9 or 12 gets
   * its own store rather than a shared one.
   */
  public static CardDeckStore provideRepository(ViewModelFactory viewModelFactory) {
    return new CardDeckStore(a4.c_2.a(viewModelFactory.singletonComponent.applicationContextModule));
  }

  /**
   * Keeps both the singleton component and the factory so a case can read singleton providers or
   * call back into provideRepository.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final SingletonComponent singletonComponent;

    public final ViewModelFactory viewModelFactory;

    /**
     * Fixed at construction; selects the switch case in get().
     */
    public final int index;

    public SwitchingProvider(SingletonComponent singletonComponent, ViewModelFactory viewModelFactory,
        int index) {
      this.singletonComponent = singletonComponent;
      this.viewModelFactory = viewModelFactory;
      this.index = index;
    }

    /**
     * The cast to T is unchecked: a caller must request the type matching this index, or a
     * ClassCastException arises where the result is used.
     */
    @Override()
    @SuppressWarnings("unchecked")
    public final T get() {
      // Example: for index 6, each call calls get() on the note, notebook, preference and sync
      // providers and returns a new MainViewModel.
      switch (index) {
        case 0: // org.qosp.notes.ui.ActivityViewModel
        return (T) new ActivityViewModel(singletonComponent.noteRepositoryProvider.get(), singletonComponent.notebookRepositoryProvider.get(), singletonComponent.preferenceRepositoryProvider.get(), singletonComponent.reminderRepositoryProvider.get(), singletonComponent.reminderManagerProvider.get(), singletonComponent.tagRepositoryProvider.get(), singletonComponent.mediaStorageManagerProvider.get(), singletonComponent.syncManagerProvider.get());

        case 1: // org.qosp.notes.ui.archive.ArchiveViewModel
        return (T) new ArchiveViewModel(singletonComponent.noteRepositoryProvider.get(), singletonComponent.preferenceRepositoryProvider.get(), singletonComponent.syncManagerProvider.get());

        case 2: // org.qosp.notes.ui.attachments.dialog.AttachmentDialogViewModel
        return (T) new AttachmentDialogViewModel(singletonComponent.noteRepositoryProvider.get());

        case 3: // org.qosp.notes.ui.deleted.DeletedViewModel
        return (T) new DeletedViewModel(singletonComponent.noteRepositoryProvider.get(), singletonComponent.mediaStorageManagerProvider.get(), singletonComponent.preferenceRepositoryProvider.get(), singletonComponent.syncManagerProvider.get());

        case 4: // org.qosp.notes.ui.reminders.EditReminderViewModel
        return (T) new EditReminderViewModel(singletonComponent.reminderRepositoryProvider.get(), singletonComponent.reminderManagerProvider.get(), singletonComponent.preferenceRepositoryProvider.get());

        case 5: // org.qosp.notes.ui.editor.EditorViewModel
        return (T) new EditorViewModel(singletonComponent.noteRepositoryProvider.get(), singletonComponent.notebookRepositoryProvider.get(), singletonComponent.syncManagerProvider.get(), singletonComponent.preferenceRepositoryProvider.get());

        case 6: // org.qosp.notes.ui.main.MainViewModel
        return (T) new MainViewModel(singletonComponent.noteRepositoryProvider.get(), singletonComponent.notebookRepositoryProvider.get(), singletonComponent.preferenceRepositoryProvider.get(), singletonComponent.syncManagerProvider.get());

        case 7: // org.qosp.notes.ui.notebooks.ManageNotebooksViewModel
        return (T) new ManageNotebooksViewModel(singletonComponent.notebookRepositoryProvider.get());

        case 8: // MexicoAcceptTosViewModel
        // Argument order differs among cases taking the same three values: index 8 passes context,
        // user repository, store; 9 passes store, user repository, context; 12 passes user
        // repository, store, context.
        return (T) new MexicoAcceptTosViewModel(a4.c_2.a(singletonComponent.applicationContextModule), new MexicoUserRepository(), ViewModelFactory.provideRepository(viewModelFactory));

        case 9: // MexicoCardGameViewModel
        return (T) new MexicoCardGameViewModel(ViewModelFactory.provideRepository(viewModelFactory), new MexicoUserRepository(), a4.c_2.a(singletonComponent.applicationContextModule));

        case 10: // MexicoCreateAccountViewModel
        return (T) new MexicoCreateAccountViewModel(a4.c_2.a(singletonComponent.applicationContextModule), new MexicoUserRepository());

        case 11: // MexicoLoginViewModel
        return (T) new MexicoLoginViewModel(a4.c_2.a(singletonComponent.applicationContextModule), new MexicoUserRepository());

        case 12: // MexicoMyProfileViewModel
        return (T) new MexicoMyProfileViewModel(new MexicoUserRepository(), ViewModelFactory.provideRepository(viewModelFactory), a4.c_2.a(singletonComponent.applicationContextModule));

        case 13: // MexicoPhotoBoardingViewModel
        {
          // Only this case obtains the Application, through the module's provideApplication.
          Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule);
          // A null from provideApplication throws NullPointerException with this message before
          // the view model is built.
          Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
          return (T) new MexicoPhotoBoardingViewModel(application, new MexicoUserRepository());
        }

        case 14: // MexicoStartViewModel
        return (T) new MexicoStartViewModel(a4.c_2.a(singletonComponent.applicationContextModule), new MexicoUserRepository());

        case 15: // org.qosp.notes.ui.notebooks.dialog.NotebookDialogViewModel
        return (T) new NotebookDialogViewModel(singletonComponent.notebookRepositoryProvider.get());

        case 16: // org.qosp.notes.ui.search.SearchViewModel
        return (T) new SearchViewModel(singletonComponent.noteRepositoryProvider.get(), singletonComponent.notebookRepositoryProvider.get(), singletonComponent.preferenceRepositoryProvider.get(), singletonComponent.syncManagerProvider.get());

        case 17: // org.qosp.notes.ui.settings.SettingsViewModel
        return (T) new SettingsViewModel(singletonComponent.preferenceRepositoryProvider.get(), singletonComponent.syncManagerProvider.get());

        case 18: // org.qosp.notes.ui.tags.dialog.TagDialogViewModel
        return (T) new TagDialogViewModel(singletonComponent.tagRepositoryProvider.get());

        case 19: // org.qosp.notes.ui.tags.TagsViewModel
        return (T) new TagsViewModel(singletonComponent.tagRepositoryProvider.get());

        // The factory's constructor only uses indices 0 to 19, so this is reached only by a
        // SwitchingProvider made elsewhere with another index; the error carries that index.
        default: throw new AssertionError(index);
      }
    }
  }
}
