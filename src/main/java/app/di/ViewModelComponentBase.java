/*
 * Memberless abstract type that combines the navigation entry points and callback, the notes
 * fragment and dialog injectors, the reminder dialog injector and the view-model entry points, so
 * that a single class can implement every one of them.
 */
package app.di;

import app.navigation.AgreeTermsEntryPoint;
import app.navigation.AgreeTermsFragmentEntryPoint;
import app.navigation.Callback;
import app.navigation.CardStackFragmentEntryPoint;
import app.navigation.LoginEntryPoint;
import app.navigation.MyProfileEntryPoint;
import app.navigation.StartEntryPoint;

/**
 * Adding a screen's injector means adding its interface here; any concrete subclass must then
 * implement that interface's methods.
 */
public abstract class ViewModelComponentBase implements AgreeTermsFragmentEntryPoint, CardStackFragmentEntryPoint, Callback, AgreeTermsEntryPoint, LoginEntryPoint, MyProfileEntryPoint, StartEntryPoint, hf.a_2.b_2, jf.a_2,
    notesarchive.ArchiveFragmentInjector, notesattachments.AttachmentDialogInjector,
    notesdeleted.DeletedFragmentInjector, noteseditor.EditorFragmentInjector, notesmain.MainFragmentInjector,
    notesmain.NoteListFragmentInjector, notesmain.NoteOptionsDialogInjector,
    notesnotebooks.ManageNotebooksFragmentInjector, notesnotebookdialog.NotebookDialogInjector,
    notestagdialog.TagDialogInjector, notesnoteinfo.NoteInfoDialogInjector,
    notesreminders.EditReminderDialogInjector, notessearch.SearchFragmentInjector,
    notessettings.SettingsFragmentInjector, notestags.TagsFragmentInjector {
}
