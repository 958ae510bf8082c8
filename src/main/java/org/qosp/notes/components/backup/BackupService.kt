/*
 * Restores a backup file into the notes database from a foreground service. onCreate injects the
 * three repositories through the service component before super.onCreate, so they are set before
 * any start command arrives. Each start goes foreground, checks the intent, then runs restore on
 * an IO coroutine and stops that start id when it ends. restore inserts notebooks, then tags, then
 * notes, adding to the stored rows rather than replacing them.
 */
package org.qosp.notes.components.backup

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.google.gson.Gson
import dagger.hilt.android.internal.managers.ServiceComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R
import notesservice.NotesServiceInjector
import org.qosp.notes.data.model.Notebook
import org.qosp.notes.data.model.Tag
import org.qosp.notes.data.repo.NoteRepository
import org.qosp.notes.data.repo.NotebookRepository
import org.qosp.notes.data.repo.TagRepository

/**
 * Foreground service that restores a backup: the intent's "ACTION" is [Action.RESTORE] and
 * "URI_EXTRA" the backup file (JSON, see [Backup]). Restored notebooks, tags and notes are added
 * to what is stored. The repositories are injected from the service component.
 */
class BackupService : Service() {
    enum class Action { RESTORE }

    @JvmField
    var noteRepository: NoteRepository? = null

    @JvmField
    var notebookRepository: NotebookRepository? = null

    @JvmField
    var tagRepository: TagRepository? = null

    /**
     * SupervisorJob keeps one failed restore from cancelling the others; onDestroy cancels any
     * still running.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as NotesServiceInjector).injectBackupService(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs before the checks, so even a start that stops at once has gone foreground.
        startInForeground()
        @Suppress("DEPRECATION")
        val action = intent?.getSerializableExtra("ACTION") as? Action
        @Suppress("DEPRECATION")
        val uri = intent?.getParcelableExtra<Uri>("URI_EXTRA")
        // Anything but RESTORE with a Uri stops just this start id; START_NOT_STICKY means the
        // system does not recreate the service after it is killed.
        if (action != Action.RESTORE || uri == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        scope.launch {
            try {
                restore(uri)
            } finally {
                // In finally, so a failed restore still stops this start; stopSelf(startId) ends
                // the service only if no later start has arrived.
                stopSelf(startId)
            }
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private fun restore(uri: Uri) {
        // Nothing is restored if the stream cannot be opened or Gson reads the file as null.
        val backup = contentResolver.openInputStream(uri)?.reader()?.use { Gson().fromJson(it, Backup::class.java) } ?: return
        // Maps a notebook id in the file to the row id it got here, e.g. file id 7 stored as row 3
        // maps 7 to 3.
        val notebookIds = HashMap<Long, Long>()
        for (entry in backup.notebooks.orEmpty()) {
            val name = entry.name ?: continue
            val id = notebookRepository!!.insert(Notebook(name = name))
            entry.id?.let { notebookIds[it] = id }
        }
        for (entry in backup.tags.orEmpty()) {
            tagRepository!!.insert(Tag(name = entry.name ?: continue))
        }
        // Notes come last, so notebookIds is complete when toNote maps them.
        for (entry in backup.notes.orEmpty()) {
            noteRepository!!.insertNote(entry.toNote(notebookIds))
        }
    }

    private fun startInForeground() {
        val manager = getSystemService(NotificationManager::class.java)
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.backup_channel), NotificationManager.IMPORTANCE_LOW),
            )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(getString(R.string.backup_restoring))
            .build()
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }

    companion object {
        const val CHANNEL_ID = "backups"
        const val NOTIFICATION_ID = 1
    }
}
