package org.qosp.notes.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R
import notesui.NotesActivityInjector
import org.qosp.notes.data.sync.SyncManager
import org.qosp.notes.preferences.PreferenceRepository

/**
 * The notes activity: hosts the notes screens (res/navigation/notes_nav_graph) and applies the
 * theme mode the settings hold when it starts. Its fields are injected from the activity component
 * as soon as it has a context; its view models come from the component's factory.
 */
class MainActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    @JvmField
    var actionResolver: PreferenceRepository? = null

    @JvmField
    var mainActivityDependency: SyncManager? = null

    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        addOnContextAvailableListener {
            (generatedComponent() as NotesActivityInjector).injectMainActivity(this)
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notes_main)
        // The stored theme is applied when the activity starts; a re-creation (such as the one the
        // night mode just set makes) keeps that mode, as the store may still hold the old value.
        val preferences = actionResolver?.takeIf { savedInstanceState == null } ?: return
        lifecycleScope.launch {
            AppCompatDelegate.setDefaultNightMode(preferences.current().themeMode.mode)
        }
    }
}
