/*
 * Binds the activity_main layout. inflate builds the view tree with no parent, then looks up each
 * required child by id in turn, and only when every lookup succeeds does it wrap the root and the
 * kept children in a binding. The nav host is checked for but not stored. missingId always holds
 * the id currently being looked up, so a failed lookup produces a message naming that id's
 * resource.
 */
package v3;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

/**
 * View binding of activity_main: the nav host (looked up by the activity through the fragment
 * manager), the bottom navigation, the full-screen web view, its loading layout and the rate
 * layout.
 */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigation;
    public final WebView webview;
    public final FrameLayout loadingLayout;
    public final View rateLayout;

    public ActivityMainBinding(ConstraintLayout root, BottomNavigationView bottomNavigation,
            WebView webview, FrameLayout loadingLayout, View rateLayout) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.webview = webview;
        this.loadingLayout = loadingLayout;
        this.rateLayout = rateLayout;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the root carries no parent layout
        // parameters until someone adds it.
        View view = inflater.inflate(R.layout.activity_main, null, false);
        // Updated before each lookup, so that when the chain stops, this value is the id that was
        // not found.
        int missingId = R.id.bottom_navigation;
        BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(view, missingId);
        if (bottomNavigation != null) {
            missingId = R.id.loading_layout;
            FrameLayout loadingLayout = ViewBindings.findChildViewById(view, missingId);
            if (loadingLayout != null) {
                missingId = R.id.nav_host_fragment;
                if (ViewBindings.findChildViewById(view, missingId) != null) {
                    missingId = R.id.rate_layout;
                    View rateLayout = ViewBindings.findChildViewById(view, missingId);
                    if (rateLayout != null) {
                        missingId = R.id.webview;
                        WebView webview = ViewBindings.findChildViewById(view, missingId);
                        if (webview != null) {
                            // The root is cast to ConstraintLayout, so the layout's root element
                            // must be one.
                            return new ActivityMainBinding((ConstraintLayout) view,
                                    bottomNavigation, webview, loadingLayout, rateLayout);
                        }
                    }
                }
            }
        }
        // Reached on the first lookup that returns null. For example, a layout without the web
        // view fails with the web view's resource name in the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }
}
