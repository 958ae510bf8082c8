package org.qosp.notes.components

import android.content.Context

/**
 * Schedules note reminders. The reminder screens that call it are not part of the app yet; it
 * keeps the application context they will need.
 */
class ReminderManager(val context: Context)
