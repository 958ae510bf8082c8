/*
 * Builds the login screen's views by hand, wires its back and login buttons and follows the view
 * model's login state. onCreateView looks up five required children and keeps them in a binding
 * valid only until onDestroyView. onViewCreated attaches the click listeners and observes
 * loginState with a ResultHandler tied to the view's lifecycle. Updates therefore stop when the
 * view is destroyed, and a new view is handed the latest state again.
 */
package com.welrodex.peach.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.navigation.BaseLoginFragment;
import app.navigation.ResultHandler;
import app.rating.ActionClickListener;
import app.rating.ClickDispatcher;

import com.welrodex.peach.viewmodels.MexicoLoginViewModel;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import v3.LoginFragmentBinding;

/**
 * Login screen: user name and password. Login runs the login block; its state shows the loading
 * indicator, a failure toast or, on success, the agree-terms screen. Back returns.
 */
public final class MexicoLoginFragment extends BaseLoginFragment {
    public static final int CLASS_INIT = 0;
    /**
     * Non-null only while the view exists; set in onCreateView and cleared in onDestroyView.
     */
    public LoginFragmentBinding binding;
    /**
     * Cached so repeated getViewModel calls return the same instance.
     */
    private MexicoLoginViewModel viewModelInstance;

    /**
     * Made on the first call, by the Hilt view-model factory of the base class.
     */
    public final MexicoLoginViewModel getViewModel() {
        if (viewModelInstance == null) {
            viewModelInstance = new ViewModelProvider(this).get(MexicoLoginViewModel.class);
        }
        return viewModelInstance;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_fragment, null, false);
        // missingId always holds the id of the lookup in progress, so a failed lookup leaves the
        // right id for the exception message.
        int missingId = R.id.back_button;
        ImageView backButton = ViewBindings.findChildViewById(view, missingId);
        if (backButton != null) {
            missingId = R.id.login_button;
            AppCompatButton loginButton = ViewBindings.findChildViewById(view, missingId);
            if (loginButton != null) {
                missingId = R.id.password_input;
                AppCompatEditText passwordInput = ViewBindings.findChildViewById(view, missingId);
                if (passwordInput != null) {
                    missingId = R.id.pb_loading;
                    ProgressBar pbLoading = ViewBindings.findChildViewById(view, missingId);
                    if (pbLoading != null) {
                        missingId = R.id.username_input;
                        AppCompatEditText usernameInput = ViewBindings.findChildViewById(view, missingId);
                        if (usernameInput != null) {
                            // The cast requires the layout's top-level element to be a
                            // ConstraintLayout.
                            binding = new LoginFragmentBinding((ConstraintLayout) view, backButton,
                                    loginButton, passwordInput, pbLoading, usernameInput);
                            return binding.root;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null; the message carries that view's
        // full resource name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        LoginFragmentBinding binding = this.binding;
        if (binding != null) {
            // Both listeners get this fragment plus a kind number; the number, not the listener
            // class alone, selects what the click does.
            binding.backButton.setOnClickListener(new ActionClickListener(this, 3));
            binding.loginButton.setOnClickListener(new ClickDispatcher(this, 1));
        }
        // Observing with the view's lifecycle owner removes this observer when the view is
        // destroyed, so a recreated view never ends up with two observers.
        getViewModel().loginState.observe(getViewLifecycleOwner(), new ResultHandler(this, 1));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy while the fragment may live on.
        binding = null;
    }
}
