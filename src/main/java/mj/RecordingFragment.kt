package mj

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import org.qosp.notes.data.model.Attachment
import org.qosp.notes.ui.ActivityViewModel

/**
 * A dialog that records audio with an [AudioRecorder]. The record button starts [recorder]
 * (ClickDispatcher, default kind) and stops it again; the finished file goes back to the screen
 * below as the fragment result "RECORD".
 */
abstract class RecordingFragment : DialogFragment() {
    val activityModel: ActivityViewModel by activityViewModels()

    @JvmField
    var recorder: AudioRecorder? = null

    /** Called once the recorder runs. */
    abstract fun onRecordingStarted()

    fun stopRecording() {
        val recorder = recorder ?: return dismiss()
        recorder.stop()
        this.recorder = null
        setFragmentResult(RECORD, bundleOf(RECORD to Attachment(Attachment.AUDIO, activityModel.uriFor(recorder.file).toString())))
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        recorder?.stop()
    }

    companion object {
        const val CLASS_INIT = 0
        const val RECORD = "RECORD"
    }
}
