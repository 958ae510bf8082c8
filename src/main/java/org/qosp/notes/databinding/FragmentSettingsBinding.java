/*
 * Gives typed access to the settings screen: a toolbar and four rows, each a TextView. bind, the
 * only factory, takes the inflated layout's top view, finds the five views beneath it in field
 * order and builds the binding only when all are present. Three rows match the three values of
 * AppPreferences; setting_restore_backup has no value there.
 */
package org.qosp.notes.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

/**
 * View binding of fragment_settings: one row per setting.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialToolbar toolbar;
    public final TextView settingShowDate;
    public final TextView settingOpenMediaIn;
    public final TextView settingThemeMode;
    public final TextView settingRestoreBackup;

    /**
     * Stores the views unchecked; a binding built by bind has none null.
     */
    public FragmentSettingsBinding(LinearLayout root, MaterialToolbar toolbar, TextView settingShowDate, TextView settingOpenMediaIn, TextView settingThemeMode, TextView settingRestoreBackup) {
        this.root = root;
        this.toolbar = toolbar;
        this.settingShowDate = settingShowDate;
        this.settingOpenMediaIn = settingOpenMediaIn;
        this.settingThemeMode = settingThemeMode;
        this.settingRestoreBackup = settingRestoreBackup;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** Finds the views by id; a missing one throws NullPointerException naming it. */
    public static FragmentSettingsBinding bind(View root) {
        // The first missing view in order ends the lookups. For example, with setting_theme_mode
        // and setting_restore_backup both absent, the error names setting_theme_mode.
        MaterialToolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: toolbar");
        }
        TextView settingShowDate = ViewBindings.findChildViewById(root, R.id.setting_show_date);
        if (settingShowDate == null) {
            throw new NullPointerException("Missing required view with ID: setting_show_date");
        }
        TextView settingOpenMediaIn = ViewBindings.findChildViewById(root, R.id.setting_open_media_in);
        if (settingOpenMediaIn == null) {
            throw new NullPointerException("Missing required view with ID: setting_open_media_in");
        }
        TextView settingThemeMode = ViewBindings.findChildViewById(root, R.id.setting_theme_mode);
        if (settingThemeMode == null) {
            throw new NullPointerException("Missing required view with ID: setting_theme_mode");
        }
        // Each row must be a TextView or a subclass of it, or the assignment's cast throws
        // ClassCastException.
        TextView settingRestoreBackup = ViewBindings.findChildViewById(root, R.id.setting_restore_backup);
        if (settingRestoreBackup == null) {
            throw new NullPointerException("Missing required view with ID: setting_restore_backup");
        }
        // The top view must be a LinearLayout for this cast.
        return new FragmentSettingsBinding((LinearLayout) root, toolbar, settingShowDate, settingOpenMediaIn, settingThemeMode, settingRestoreBackup);
    }
}
