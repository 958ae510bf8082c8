package org.qosp.notes.data.sync

import org.qosp.notes.preferences.PreferenceRepository

/**
 * Syncs notes with the cloud service chosen in the settings. Only the "disabled" service is
 * offered, so it holds the settings and never sends anything.
 */
class SyncManager(val preferenceRepository: PreferenceRepository)
