/*
 * Terms agreement screen that inflates its layout by hand into a binding, wires the back and agree
 * buttons and the terms links, and moves on through navigation. showWebView goes to the
 * notification permission step. If POST_NOTIFICATIONS is granted, that step schedules three alarms
 * for WEBVIEW users and opens the card stack. Otherwise it asks for the permission, and
 * onRequestPermissionsResult re-enters the step when granted or goes straight to the card stack
 * when not. The view model is created lazily by getter classes that share one owner lazy.
 */
package com.welrodex.peach.fragments;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.navigation.fragment.NavHostFragment;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.ActionOnlyNavDirections;

import app.databinding.AgreeTermsFragmentBinding;
import app.di.LocalNotificationsKt;
import app.di.MexicoUtilsKt;
import app.navigation.AgreeTermsFragmentArgs;
import app.navigation.BaseAgreeTermsFragment;
import app.rating.ActionClickListener;
import app.rating.OnClickActionDispatcher;

import com.welrodex.peach.datamodel.UserType;
import com.welrodex.peach.viewmodels.MexicoAcceptTosViewModel;

import java.util.Calendar;
import java.util.Date;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

public final class MexicoAgreeTermsFragment extends BaseAgreeTermsFragment {

    public AgreeTermsFragmentBinding binding;

    /**
     * Requests and results are matched by this code, and other codes are ignored.
     */
    public final int permissionRequestCode = 91545;

    public final void navigateToCardStack() {
        // The action must be defined from the current destination in the navigation graph, or
        // navigate throws IllegalArgumentException.
        NavHostFragment.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_agreeTermsFragment_to_cardStackFragment));
    }

    public final void requestNotificationPermission() {
        boolean hasPermission = ContextCompat.checkSelfPermission(requireContext(), "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
        if (hasPermission) {
            // Reading viewModel creates the view model on first use.
            if (((MexicoAcceptTosViewModel) viewModel.getValue()).fetchUser().getType() == UserType.WEBVIEW) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                // All three alarms get the hour and minute from one Calendar. At 14:05, each call
                // receives 14 and 5.
                LocalNotificationsKt.scheduleExactAlarm(requireContext(), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
                LocalNotificationsKt.scheduleDelayedAlarm(requireContext(), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
                LocalNotificationsKt.scheduleRepeatingAlarm(requireContext(), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            }
            // Runs whether or not alarms were scheduled, so every user with the permission reaches
            // the card stack.
            navigateToCardStack();

        } else {
            // The answer comes back through onRequestPermissionsResult with permissionRequestCode.
            requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, permissionRequestCode);
        }
    }

    /**
     * Agree for a web view user: the notification step, which schedules the user's alarms.
     */
    public final void showWebView() {
        requestNotificationPermission();
    }

    /**
     * Agree for any other user: the location screen, which labels the user before the
     * notification step and the card stack.
     */
    public final void showNextScreen() {
        NavHostFragment.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_agreeTermsFragment_to_locationFragment));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");

        // An empty permissions array means the request ended without a decision, so the screen
        // stays and nothing navigates.
        if (permissions.length == 0) {
            return;
        }

        if (requestCode == permissionRequestCode) {
            boolean allGranted = true;
            // Assumes grantResults is as long as permissions. Any denied entry clears allGranted,
            // and with the single permission asked for here, one entry decides.
            for (int index = 0; index < permissions.length; index++) {
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }

            if (allGranted) {
                // Re-enters the check. It now sees the permission granted, then schedules the
                // alarms and navigates.
                requestNotificationPermission();
            } else {
                navigateToCardStack();
            }
        }
    }



    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; the view is attached by the fragment machinery after return.
        View inflate = inflater.inflate(R.layout.agree_terms_fragment, null, false);
        int id = R.id.agree_button;
        AppCompatButton agreeButton = ViewBindings.findChildViewById(inflate, id);
        if (agreeButton != null) {
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(inflate, id);
            if (backButton != null) {
                id = R.id.loading_layout;
                FrameLayout loadingView = ViewBindings.findChildViewById(inflate, id);
                if (loadingView != null) {
                    // loading_layout and toolbar are only required to exist. The binding keeps the
                    // root and three views.
                    id = R.id.toolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(inflate, id);
                    if (toolbar != null) {
                        id = R.id.tos_text_view;
                        TextView textViewHtml = ViewBindings.findChildViewById(inflate, id);
                        if (textViewHtml != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            this.binding = new AgreeTermsFragmentBinding((ConstraintLayout) inflate, agreeButton, backButton, textViewHtml);
                            return inflate;
                        }
                    }
                }
            }
        }
        // id holds the first required view that was not found
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        AgreeTermsFragmentBinding binding = this.binding;

        if (binding != null) {
            View backButton = binding.backButton;
            if (backButton != null) {
                backButton.setOnClickListener(new OnClickActionDispatcher(this, 1));
            }
        }

        if (binding != null) {
            View agreeButton = binding.agreeButton;
            if (agreeButton != null) {
                agreeButton.setOnClickListener(new ActionClickListener(this, 1));
            }
        }

        // Passes null links text only when binding is null.
        MexicoUtilsKt.setupTosLinks(this, binding != null ? binding.tosTextView : null);
    }

    public final ViewModelLazy viewModel;

    public MexicoAgreeTermsFragment() {
        // One owner lazy shared by the store, extras and factory producers
        FragmentGetter fragmentGetter = new FragmentGetter(this);
        // NONE skips synchronization, so the lazy must only be read from one thread.
        Lazy ownerDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerGetter(fragmentGetter));
        // No view model exists until viewModel.getValue is first called.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(MexicoAcceptTosViewModel.class),
                new ViewModelStoreGetter(ownerDelegate),
                new CreationExtrasGetter(ownerDelegate),
                new ViewModelFactoryGetter(this, ownerDelegate)
        );
        Reflection.getOrCreateKotlinClass(AgreeTermsFragmentArgs.class);
    }
}
