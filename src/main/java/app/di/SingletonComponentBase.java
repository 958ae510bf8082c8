/*
 * Memberless abstract type joining the messaging-service and notes-service injectors.
 */
package app.di;

public abstract class SingletonComponentBase implements MexicoXMatchMessagingServiceInjector, jf.a_2,
    notesservice.NotesServiceInjector {
}
