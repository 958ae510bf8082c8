/*
 * Start screen whose MexicoStartViewModel is created lazily. Its store, creation extras and
 * factory all come from one shared owner lazy, whose provider chain ends at this fragment.
 * onCreateView inflates the layout and binds the required children, failing if any is absent.
 * onViewCreated observes the model's user, dispatch and loading data, starts the current-user
 * coroutine and attaches the two button handlers. It relies on binding having been set by
 * onCreateView.
 */
package com.welrodex.peach.fragments;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.callback.DispatchCallback;
import app.bundle.ActionCallback;
import app.navigation.BaseStartFragment;
import app.navigation.ResultHandler;
import app.rating.OnClickActionDispatcher;
import app.rating.OnClickDispatcher;
import viewmodels.coroutines.CurrentUserCoroutine;

import com.welrodex.peach.viewmodels.MexicoStartViewModel;

import databinding.StartFragmentBinding;

import f4.b_2;

import app.core.t2_2;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

public final class MexicoStartFragment extends BaseStartFragment {
  /**
   * Null until onCreateView binds the layout, which is why onViewCreated null-checks it before
   * wiring the buttons.
   */
  public StartFragmentBinding binding;
  public final ViewModelLazy viewModelDelegate;

  public MexicoStartFragment() {
    FragmentProvider fragmentProvider = new FragmentProvider(this);
    // NONE skips locking, so the owner must not be first read from two threads at once. Sharing
    // this single lazy among the three providers resolves the owner at most once.
    Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
    viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
        Reflection.getOrCreateKotlinClass(MexicoStartViewModel.class), new ViewModelStoreProvider(ownerLazy),
        new CreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
  }

  public final MexicoStartViewModel getViewModel() {
    return (MexicoStartViewModel) viewModelDelegate.getValue();
  }

  @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflated with no parent, so no layout params from the container are applied to the root.
    View view = inflater.inflate(R.layout.start_fragment, null, false);
    // Tracks the view id to report if a required child view is missing
    int missingId = R.id.app_name;
    // missingId is advanced before each lookup, so the exception names the first child not found.
    // For example, if loading_layout is absent, the lookup at that step returns null and missingId
    // is still R.id.loading_layout when the code throws. app_name and logo are only checked for
    // presence and are not stored in the binding.
    if (ViewBindings.findChildViewById(view, R.id.app_name) != null) {
      missingId = R.id.get_started_button;
      AppCompatButton getStartedButton = ViewBindings.findChildViewById(view, R.id.get_started_button);
      if (getStartedButton != null) {
        missingId = R.id.loading_layout;
        FrameLayout loadingLayout = ViewBindings.findChildViewById(view, R.id.loading_layout);
        if (loadingLayout != null) {
          missingId = R.id.login_button;
          AppCompatButton loginButton = ViewBindings.findChildViewById(view, R.id.login_button);
          if (loginButton != null) {
            missingId = R.id.logo;
            if (ViewBindings.findChildViewById(view, R.id.logo) != null) {
              missingId = R.id.tos_text_view;
              TextView tosTextView = ViewBindings.findChildViewById(view, R.id.tos_text_view);
              if (tosTextView != null) {
                // Assumes the layout's root element is a ConstraintLayout; any other root type
                // would fail this cast.
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new StartFragmentBinding(root, getStartedButton, loadingLayout, loginButton,
                    tosTextView);
                return root;
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }

  @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
    // Subscribing with the view lifecycle owner rather than the fragment ties each observer to
    // this view instance, so a recreated view registers fresh observers instead of stacking them.
    getViewModel().userData.observe(getViewLifecycleOwner(), new ActionCallback(this, 3));
    getViewModel().dispatchEvents.observe(getViewLifecycleOwner(), new DispatchCallback(this, 4));
    getViewModel().loadingData.observe(getViewLifecycleOwner(), new ResultHandler(this, 3));

    MexicoStartViewModel model = getViewModel();
    // This runs on every view creation, so the current-user coroutine is started again each time
    // the view is rebuilt.
    b_2.m(t2_2.z(model), null, 0, new CurrentUserCoroutine(model, null), 3);
    AppCompatButton appCompatButton;
    StartFragmentBinding binding1 = this.binding;
    if (binding1 != null && (appCompatButton = binding1.getStartedButton) != null) {
      appCompatButton.setOnClickListener(new OnClickDispatcher(this, 3));
    }

    AppCompatButton loginButton;
    StartFragmentBinding binding2 = this.binding;
    if (binding2 != null && (loginButton = binding2.loginButton) != null) {
      loginButton.setOnClickListener(new OnClickActionDispatcher(this, 5));
    }
  }
}
