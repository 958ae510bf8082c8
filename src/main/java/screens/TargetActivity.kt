/*
 * Forwards an incoming launch to MainActivity. On create it copies its own intent, including
 * action, data and extras, points the copy at MainActivity, starts it and finishes at once, so
 * this activity shows no screen of its own. Its Hilt component manager is created lazily, and the
 * entry point injects this activity once a context is available.
 */
package screens

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import notesui.NotesActivityEntryPoint
import org.qosp.notes.preferences.PreferenceRepository
import org.qosp.notes.ui.MainActivity

/**
 * An entry into the notes part from outside: hands its intent on to the notes activity and
 * closes.
 */
class TargetActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    @JvmField
    var actionResolver: PreferenceRepository? = null

    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        // Registered in the initializer so injection runs when the context becomes available,
        // which comes before onCreate.
        addOnContextAvailableListener {
            (generatedComponent() as NotesActivityEntryPoint).injectTarget(this)
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The copy keeps the original intent's flags as well, and only the target class changes.
        startActivity(Intent(intent).setClass(this, MainActivity::class.java))
        finish()
    }
}
