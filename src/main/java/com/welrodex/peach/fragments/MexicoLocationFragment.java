/*
 * Runs a permission screen: the constructor sets up a fragment-scoped MexicoAcceptTosViewModel,
 * onCreate swallows back presses, onCreateView binds the layout, and onViewCreated creates the
 * fused location client and wires the allow button and state observer. Permission answers arrive
 * in onRequestPermissionsResult, which tells location results from notification results by request
 * code. Granted location leads to requestLocation, which shows the loading overlay and passes the
 * last known location to LocationConsumer. A notification answer leads to the card stack either
 * way, and when it is granted, three alarms are scheduled first for WEBVIEW users. binding and
 * locationClient are set during view creation and read later.
 */
package com.welrodex.peach.fragments;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.navigation.fragment.NavHostFragment;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.WorkSource;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.viewbinding.ViewBindings;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.location.FusedLocationProviderClient;

import com.welrodex.peach.datamodel.UserType;
import com.welrodex.peach.viewmodels.MexicoAcceptTosViewModel;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Task;

import app.navigation.BaseLocationFragment;
import app.navigation.DismissClickListener;
import app.navigation.LocationConsumer;

import databinding.LocationFragmentBinding;

import java.util.Calendar;
import java.util.Date;

import app.rating.ActionClickListener;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import kotlin.jvm.internal.Reflection;

import n9.b_2;

import observers.FragmentObserver;

import app.di.LocalNotificationsKt;
import app.di.MultiActionClickListener;

import kotlin.Lazy;

/**
 * Asks for the location and notification permissions before moving on to the card stack.
 */
public final class MexicoLocationFragment extends BaseLocationFragment {

    /**
     * Built once in the constructor; the view model itself is only created on the first getValue
     * call.
     */
    public final ViewModelLazy viewModel;

    /**
     * The first call fetches the view model from this fragment's store, creating it if absent.
     * This needs an attached fragment, because a detached fragment has no store to read.
     */
    public final MexicoAcceptTosViewModel getViewModel() {
        return (MexicoAcceptTosViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Registered with this fragment as lifecycle owner, the enabled callback takes
                // back presses only while the fragment is started and is removed when it is
                // destroyed. Its empty handler means back does nothing on this screen.
                final BackPressBlockingCallback callback = new BackPressBlockingCallback();
                onBackPressedDispatcher.addCallback(this, callback);
            }
        }
    }

    @SuppressLint("MissingPermission")
    public final void requestLocation() {
        // The overlay is shown before the read starts, so it is visible while the last-location
        // task runs. In this class the method is reached only from the all-granted location
        // branch, which the suppressed lint check relies on.
        setProgressVisible(true);
        // Null until onViewCreated has run with an attached activity.
        FusedLocationProviderClient location = locationClient;
        if (location != null) {
            Task<Location> task = location.getLastLocation();
            if (task == null) {
                return;
            }
            // On success the Location result goes to LocationConsumer, which holds this fragment.
            task.addOnSuccessListener(new LocationConsumer(this));
        }
    }

    /**
     * Called again from onRequestPermissionsResult after the user answers the request, so the
     * granted branch must stay the path that navigates on.
     */
    public final void checkNotificationPermission() {
        // The request only goes out when the permission is missing.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            // Only WEBVIEW users get the three notifications. Each one is scheduled from the
            // current hour of day and minute.
            if (getViewModel().fetchUser().getType() == UserType.WEBVIEW) {
                // getInstance already holds the current time, and setTime sets it to now again.
                // HOUR_OF_DAY runs from 0 to 23, so at 14:05 each of the three calls below gets 14
                // and 5.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                LocalNotificationsKt.scheduleExactAlarm(requireContext(), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
                LocalNotificationsKt.scheduleDelayedAlarm(requireContext(), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
                LocalNotificationsKt.scheduleRepeatingAlarm(requireContext(), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            }
            // A granted permission leads here for every user type; only the alarm scheduling
            // depends on WEBVIEW.
            NavHostFragment.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_locationFragment_to_cardStackFragment));
        } else {
            // The result comes back to onRequestPermissionsResult under
            // notificationPermissionRequestCode.
            requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, notificationPermissionRequestCode);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // The platform delivers empty arrays when a request is interrupted. Neither branch runs
        // then, and the screen stays as it is.
        if (permissions.length != 0) {
            if (requestCode == locationPermissionRequestCode) {
                // A single denial clears the flag: two permissions with results GRANTED and DENIED
                // leave it false. Results are read by the same index as permissions.
                boolean allPermissionsGranted = true;
                int i = 0;
                for (int length = permissions.length; i < length; ++i) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false;
                    }
                }

                if (allPermissionsGranted) {
                    requestLocation();
                } else {
                    // On refusal, sets up the location-unavailable title, a cancel action using
                    // DismissClickListener.LOCATION_DISMISS and an open-settings action that holds
                    // this fragment.
                    b_2 alertDialogBuilder = new b_2(requireActivity(), R.style.DialogStyle).setTitle(getString(R.string.location_unavailable_title));
                    String string = getString(R.string.action_cancel);
                    DismissClickListener cancelClickListener = DismissClickListener.LOCATION_DISMISS;
                    b_2.Params alertDialogParams = alertDialogBuilder.a;
                    alertDialogParams.i = string;
                    alertDialogParams.j = cancelClickListener;
                    alertDialogBuilder.d(getString(R.string.action_open_settings), new MultiActionClickListener(this, 1));
                    alertDialogBuilder.a();
                }
            }

            // This is a separate if, not an else-if. Because the two codes differ, at most one
            // branch runs for any result.
            if (requestCode == notificationPermissionRequestCode) {
                boolean allPermissionsGranted = true;
                int i = 0;
                for (int length = permissions.length; i < length; ++i) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false;
                    }
                }

                if (allPermissionsGranted) {
                    // The second call finds the permission granted, so it schedules the alarms
                    // where due and navigates on.
                    checkNotificationPermission();
                } else {
                    // A refusal still moves to the card stack, so only the alarms depend on the
                    // answer.
                    NavHostFragment.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_locationFragment_to_cardStackFragment));
                }
            }

        }
    }

    /**
     * Does nothing before onCreateView has set the binding.
     */
    public final void setProgressVisible(boolean visible) {
        // binding stays null until onCreateView succeeds.
        LocationFragmentBinding binding = this.binding;
        FrameLayout frameLayout = null;
        if (binding != null) {
            frameLayout = binding.loadingLayout;
        }
        if (frameLayout != null) {
            // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
            frameLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Inflates the location layout and binds its views.
     *
     * @throws NullPointerException if a required view is missing from the layout
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and without attaching; the returned view is added to the
        // container by the fragment framework. The root must be a ConstraintLayout for the cast
        // when the binding is built.
        View view = inflater.inflate(R.layout.location_fragment, null, false);
        // n always holds the ID being checked, so the exception names the first missing view. For
        // example, if location_text2 is absent, n is R.id.location_text2 when the chain falls
        // through.
        int n = R.id.allow_location_button;
        AppCompatButton button = ViewBindings.findChildViewById(view, R.id.allow_location_button);
        if (button != null) {
            n = R.id.loading_layout;
            FrameLayout loadingLayout = ViewBindings.findChildViewById(view, R.id.loading_layout);
            if (loadingLayout != null) {
                n = R.id.location_text1;
                TextView textView = ViewBindings.findChildViewById(view, R.id.location_text1);
                if (textView != null) {
                    n = R.id.location_text2;
                    // The text views and the toolbar are only checked for presence; the binding
                    // keeps just the root, the allow button and the loading layout.
                    textView = ViewBindings.findChildViewById(view, R.id.location_text2);
                    if (textView != null) {
                        n = R.id.toolbar;
                        Toolbar buttonToolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (buttonToolbar != null) {
                            this.binding = new LocationFragmentBinding((ConstraintLayout) view, button, loadingLayout);

                            return view;
                        }
                    }
                }
            }
        }

        // Turns the failing ID into its resource name for the message.
        String resourceName = view.getResources().getResourceName(n);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Creates the location client, wires the allow button and starts observing the view model.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = getActivity();
        FusedLocationProviderClient locationClient = null;

        // Without an activity the client stays null, and requestLocation then skips the location
        // read.
        if (activity != null) {
            locationClient = LocationServices.getFusedLocationProviderClient(activity);
        }

        this.locationClient = locationClient;
        // Create a location request
        LocationRequest locationRequest = LocationRequest.create();

        // These checks compare fields of the fresh request. Whatever they change, the setters
        // below run afterwards, so the request ends with a 1000 ms interval, a 500 ms fastest
        // interval and high-accuracy priority, whichever branch ran.
        long minUpdateInterval = locationRequest.getMinUpdateIntervalMillis();

        long interval = locationRequest.getIntervalMillis();

        if (minUpdateInterval == interval / 6L) {
            locationRequest.setFastestInterval(166);
        }

        long maxUpdateDelayMillis = locationRequest.getMaxUpdateDelayMillis();

        if (maxUpdateDelayMillis == locationRequest.getIntervalMillis()) {
            locationRequest.setMaxWaitTime(1000);
        }

        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(500);
        locationRequest.setPriority(Priority.PRIORITY_HIGH_ACCURACY);
        LocationFragmentBinding fragmentBinding = binding;
        if (fragmentBinding != null) {
            View allowLocationButton = fragmentBinding.allowLocationButton;
            if (allowLocationButton != null) {
                allowLocationButton.setOnClickListener(new ActionClickListener(this, 2));
            }
        }
        // The observer is tied to the view lifecycle, which lasts from onCreateView to
        // onDestroyView. Each recreated view gets its own observer here.
        getViewModel().state.observe(this.getViewLifecycleOwner(), new FragmentObserver(this, 2));
    }

    public MexicoLocationFragment() {
        super();
        // The owner chain resolves to this fragment, so the view model lives in the fragment's own
        // store.
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // NONE mode adds no locking, so the owner lazy is safe only when first read on one thread.
        // The same lazy feeds the store, extras and factory providers, so all three see one owner.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProvider));
        // Store, extras and factory are all supplied lazily, so nothing is resolved until
        // getViewModel is first called.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MexicoAcceptTosViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new ViewModelFactoryProvider(this, owner));
    }

    /**
     * The two codes must differ because onRequestPermissionsResult tells the two results apart by
     * code alone.
     */
    public final int locationPermissionRequestCode = 93456;
    public final int notificationPermissionRequestCode = 91545;
    /**
     * Set by onCreateView and read by setProgressVisible and onViewCreated; it is null before the
     * view exists.
     */
    public LocationFragmentBinding binding;
    /**
     * Set in onViewCreated; it is null if no activity was attached then.
     */
    public FusedLocationProviderClient locationClient;
}
