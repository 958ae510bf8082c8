package app.di;

import com.welrodex.peach.MexicoXMatchMessagingService;

/**
 * GeneratedMessagingService casts the service component to this type and injects the service
 * once, before FirebaseMessagingService.onCreate.
 */
public interface MexicoXMatchMessagingServiceInjector {
    void injectMexicoXMatchMessagingService(MexicoXMatchMessagingService service);
}
