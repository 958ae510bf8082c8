/*
 * Builds the create-account screen's views by hand and wires its two buttons. onCreateView
 * inflates the layout, looks up each required child by id and keeps them in a binding that exists
 * only from onCreateView until onDestroyView. onViewCreated then gives each button a click
 * dispatcher that holds this fragment and a kind number selecting its action. The navigation
 * arguments and the view model are both obtained lazily, so neither is touched until first asked
 * for.
 */
package com.welrodex.peach.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.navigation.BaseCreateAccountFragment;
import app.navigation.CreateAccountFragmentArgs;
import app.rating.OnClickActionDispatcher;
import app.rating.OnClickDispatcher;

import com.welrodex.peach.viewmodels.MexicoCreateAccountViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import v3.CreateAccountFragmentBinding;

/**
 * Create-account screen for the user the start screen started (navigation argument "user"): name,
 * age and gender. Continue saves the user and opens the agree-terms screen; back returns.
 */
public final class MexicoCreateAccountFragment extends BaseCreateAccountFragment {
    /**
     * Non-null only between onCreateView and onDestroyView, so anything reading it outside that
     * span sees null.
     */
    public CreateAccountFragmentBinding binding;
    /**
     * Read from the fragment's arguments on first use.
     */
    public final Lazy<CreateAccountFragmentArgs> args =
            LazyKt.lazy(() -> CreateAccountFragmentArgs.fromBundle(requireArguments()));
    /**
     * Cached so every getViewModel call returns one instance; ViewModelProvider would also hand
     * back the instance already stored for this fragment.
     */
    private MexicoCreateAccountViewModel viewModelInstance;

    /**
     * Made on the first call, by the Hilt view-model factory of the base class.
     */
    public final MexicoCreateAccountViewModel getViewModel() {
        if (viewModelInstance == null) {
            viewModelInstance = new ViewModelProvider(this).get(MexicoCreateAccountViewModel.class);
        }
        return viewModelInstance;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the fragment manager adds the returned root
        // to the container itself.
        View view = inflater.inflate(R.layout.create_account_fragment, null, false);
        // missingId is set before each lookup, so when a lookup fails it still holds that view's
        // id for the exception below; if the age field exists but back_button does not, the
        // message names back_button.
        int missingId = R.id.age_edit_text;
        EditText ageEditText = ViewBindings.findChildViewById(view, missingId);
        if (ageEditText != null) {
            missingId = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(view, missingId);
            if (backButton != null) {
                missingId = R.id.continue_button;
                AppCompatButton continueButton = ViewBindings.findChildViewById(view, missingId);
                if (continueButton != null) {
                    missingId = R.id.gender_radio_group;
                    RadioGroup genderRadioGroup = ViewBindings.findChildViewById(view, missingId);
                    if (genderRadioGroup != null) {
                        missingId = R.id.name_edit_text;
                        EditText nameEditText = ViewBindings.findChildViewById(view, missingId);
                        if (nameEditText != null) {
                            // The layout's top-level element must be a ConstraintLayout, or this
                            // cast throws ClassCastException.
                            binding = new CreateAccountFragmentBinding((ConstraintLayout) view,
                                    ageEditText, backButton, continueButton, genderRadioGroup,
                                    nameEditText);
                            return binding.root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        CreateAccountFragmentBinding binding = this.binding;
        if (binding != null) {
            // Each dispatcher keeps a reference to this fragment, and the number passed with it
            // decides which action a click runs.
            binding.backButton.setOnClickListener(new OnClickDispatcher(this, 2));
            binding.continueButton.setOnClickListener(new OnClickActionDispatcher(this, 3));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped after the super call so the old view hierarchy can be collected while the
        // fragment itself may stay on the back stack.
        binding = null;
    }
}
