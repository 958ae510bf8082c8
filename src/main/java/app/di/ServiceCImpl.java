package app.di;

import app.data.user.MexicoUserRepository;

import com.welrodex.peach.MexicoXMatchMessagingService;

import dagger.hilt.android.components.ServiceComponent;

import org.qosp.notes.components.backup.BackupService;

/**
 * Service component: injects the Hilt services once, from GeneratedMessagingService.onCreate and
 * its notes counterparts.
 */
public final class ServiceCImpl extends SingletonComponentBase implements ServiceComponent {
    public final SingletonComponent singletonC;

    public ServiceCImpl(SingletonComponent singletonC) {
        this.singletonC = singletonC;
    }

    /**
     * Each service gets its own repository, as each view model does.
     */
    @Override
    public void injectMexicoXMatchMessagingService(MexicoXMatchMessagingService service) {
        service.userRepository = new MexicoUserRepository();
    }

    /**
     * The restore adds to the notes app's one set of repositories.
     */
    @Override
    public void injectBackupService(BackupService backupService) {
        backupService.noteRepository = singletonC.noteRepositoryProvider.get();
        backupService.notebookRepository = singletonC.notebookRepositoryProvider.get();
        backupService.tagRepository = singletonC.tagRepositoryProvider.get();
    }
}
