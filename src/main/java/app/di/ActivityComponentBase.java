/*
 * Memberless abstract type that joins the app and reminder-receiver injectors with the
 * activity-retained and service component-builder entry points, so one class can implement them
 * all.
 */
package app.di;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class ActivityComponentBase implements MexicoDarkRedAppInjector, ff.a_2.a_3,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, jf.a_2,
    notesreminders.ReminderReceiverInjector {
}
