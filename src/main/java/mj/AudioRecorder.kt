package mj

import android.media.MediaRecorder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

/**
 * One recording into [file]. [mediaRecorder] is configured here; the record button prepares and
 * starts it, sets [state] to [STATE_RECORDING] and launches RecordingTicker in [scope], which
 * counts [elapsedSeconds] while recording.
 */
class AudioRecorder(
    @JvmField val file: File,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField
    var mediaRecorder: MediaRecorder? = MediaRecorder().apply {
        setAudioSource(MediaRecorder.AudioSource.MIC)
        setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        setOutputFile(file.absolutePath)
    }

    @JvmField
    var state = STATE_READY

    @JvmField
    val elapsedSeconds = MutableStateFlow(0L)

    fun isRecording() = state == STATE_RECORDING

    /** Ends the recording; the file is complete afterwards. */
    fun stop() {
        val recorder = mediaRecorder ?: return
        if (state == STATE_RECORDING) recorder.stop()
        recorder.release()
        mediaRecorder = null
        state = STATE_STOPPED
    }

    companion object {
        const val STATE_READY = 2
        const val STATE_RECORDING = 3
        const val STATE_STOPPED = 4
    }
}
