/*
 * Shows one attachment full screen. The repository field is injected through the activity
 * component as soon as a context is available, before the layout is built in onCreate. onCreate
 * inflates the layout, sets the image from the intent's data Uri and wires the close button.
 */
package org.qosp.notes.ui.media

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.navigation.ClickHandler
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import notesui.NotesActivityInjector
import org.qosp.notes.databinding.ActivityMediaBinding
import org.qosp.notes.preferences.PreferenceRepository

/**
 * Shows the attachment whose Uri is the intent's data; the close button (ClickHandler kind 5)
 * finishes it.
 */
class MediaActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    @JvmField
    var actionResolver: PreferenceRepository? = null

    /**
     * Built on first use, so the component is created when injection first asks for it.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        addOnContextAvailableListener {
            (generatedComponent() as NotesActivityInjector).injectMediaActivity(this)
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, then set as the whole content view.
        val binding = ActivityMediaBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        // The intent's data is read once; a null Uri leaves the image view empty.
        binding.imageView.setImageURI(intent.data)
        binding.buttonClose.setOnClickListener(ClickHandler(this, 5))
    }
}
