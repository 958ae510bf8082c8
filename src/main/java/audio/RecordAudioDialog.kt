/*
 * The permission answer starts the recording through startRecording. That makes an AudioRecorder
 * on a new m4a media file and triggers the record button, which then shows a running
 * minutes-and-seconds timer.
 */
package audio

import android.app.Dialog
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.navigation.CallbackHandler
import app.rating.ClickDispatcher
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R
import mj.AudioRecorder
import mj.RecordingFragment
import org.qosp.notes.databinding.DialogRecordAudioBinding

/**
 * The "record audio" dialog of the main screen. It asks for RECORD_AUDIO first: granted starts
 * recording, refused closes the dialog (CallbackHandler, default kind).
 */
class RecordAudioDialog : RecordingFragment() {
    private lateinit var binding: DialogRecordAudioBinding

    /**
     * Registered as a property initializer so it is registered while the fragment is being
     * created, before it starts, as the activity result API requires.
     */
    @Suppress("UNCHECKED_CAST")
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        CallbackHandler(this, 0) as ActivityResultCallback<Boolean>,
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogRecordAudioBinding.inflate(layoutInflater, null, false)
        binding.buttonRecord.setOnClickListener(ClickDispatcher(this, 4))
        // Stays disabled until permission is granted and a recorder exists.
        binding.buttonRecord.isEnabled = false
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.action_record_audio)
            .setView(binding.root)
            .create()
    }

    override fun onStart() {
        super.onStart()
        // A recorder already exists when the dialog starts again after recording began, so the
        // permission is not asked for a second time.
        if (recorder == null) permissionLauncher.launch(android.Manifest.permission.RECORD_AUDIO)
    }

    /** Makes the recorder and starts it through the record button. */
    fun startRecording() {
        recorder = AudioRecorder(activityModel.createMediaFile("m4a"), lifecycleScope)
        binding.buttonRecord.isEnabled = true
        // callOnClick runs the button's ClickDispatcher as a tap would, so recording begins the
        // same way as by hand.
        binding.buttonRecord.callOnClick()
    }

    override fun onRecordingStarted() {
        binding.buttonRecord.setText(R.string.action_stop)
        // If no recorder is set, only the label changes.
        val recorder = recorder ?: return
        lifecycleScope.launch {
            // Collection stops when the fragment's lifecycle scope ends. For example, 125 seconds
            // gives 125 / 60 = 2 and 125 % 60 = 5, which are formatted by recording_time.
            recorder.elapsedSeconds.collect { seconds ->
                binding.textTimer.text = getString(R.string.recording_time, seconds / 60, seconds % 60)
            }
        }
    }
}
