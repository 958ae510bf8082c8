/*
 * Shows and edits the user's profile, with fields for name and age, a profile picture, and buttons
 * for edit, save, back and account deletion. onCreateView looks up thirteen required children and
 * keeps them in a binding valid until onDestroyView. onViewCreated wires five click listeners and
 * copies every edit of the name field into the view model's inputText. It also fills the fields
 * once from userData and observes userData, loading and profileUrl on the view's lifecycle. A
 * cropped picture is written to mutableProfileUrl, and the profileUrl observer shows any non-empty
 * URL in the image view.
 */
package com.welrodex.peach.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.bundle.ActionCallback;
import app.navigation.BaseMyProfileFragment;
import app.navigation.MyProfileClickListener;
import app.navigation.ResultHandler;
import app.rating.ActionClickListener;
import app.rating.ClickDispatcher;
import app.rating.OnClickActionDispatcher;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.welrodex.peach.datamodel.MexicoUser;
import com.welrodex.peach.viewmodels.MexicoMyProfileViewModel;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import v3.MyProfileFragmentBinding;

/**
 * My profile tab: name and age of the user, editing them, the profile picture (picked and
 * cropped), and deleting the account.
 */
public final class MexicoMyProfileFragment extends BaseMyProfileFragment {
    public static final int NONE = 0;
    public static final int CLASS_INIT = 0;
    /**
     * Non-null only from onCreateView until onDestroyView; the profileUrl observer reads it at
     * delivery time for that reason.
     */
    public MyProfileFragmentBinding binding;
    /**
     * Cached so the crop callback, the text watcher and the observers all talk to one view model.
     */
    private MexicoMyProfileViewModel viewModelInstance;

    /**
     * A successfully cropped picture becomes the profile URL shown; it is stored with the next
     * save.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImageLauncher =
            registerForActivityResult(new CropImageContract(), result -> {
                // Only a successful crop with a content URI counts; a cancelled pick or a failed
                // crop leaves the current URL untouched, and the URI is stored as its string form.
                if (result.isSuccessful() && result.getUriContent() != null) {
                    // setValue is allowed here because activity-result callbacks are delivered on
                    // the main thread.
                    getViewModel().mutableProfileUrl.setValue(result.getUriContent().toString());
                }
            });

    /**
     * Made on the first call, by the Hilt view-model factory of the base class.
     */
    public final MexicoMyProfileViewModel getViewModel() {
        // Created on first use and reused afterwards.
        if (viewModelInstance == null) {
            viewModelInstance = new ViewModelProvider(this).get(MexicoMyProfileViewModel.class);
        }
        return viewModelInstance;
    }

    /**
     * Lets the user pick a picture (gallery or camera) and crop it.
     */
    public final void launchImageCropper() {
        // The launcher was registered in a field initializer, during construction, which satisfies
        // the Activity Result rule that registration happen before the fragment is created;
        // launching is then allowed at any time after.
        cropImageLauncher.launch(new CropImageContractOptions(null, new CropImageOptions()));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated detached; the fragment manager attaches the returned root.
        View view = inflater.inflate(R.layout.my_profile_fragment, null, false);
        // missingId is reassigned before each of the thirteen lookups so the exception can name
        // the first view that was not found.
        int missingId = R.id.age_input;
        AppCompatEditText ageInput = ViewBindings.findChildViewById(view, missingId);
        if (ageInput != null) {
            missingId = R.id.age_text;
            TextView ageText = ViewBindings.findChildViewById(view, missingId);
            if (ageText != null) {
                missingId = R.id.back_button;
                ImageView backButton = ViewBindings.findChildViewById(view, missingId);
                if (backButton != null) {
                    missingId = R.id.delete_account_button;
                    AppCompatButton deleteAccountButton = ViewBindings.findChildViewById(view, missingId);
                    if (deleteAccountButton != null) {
                        missingId = R.id.edit_button;
                        AppCompatButton editButton = ViewBindings.findChildViewById(view, missingId);
                        if (editButton != null) {
                            missingId = R.id.ll_bottom;
                            LinearLayout llBottom = ViewBindings.findChildViewById(view, missingId);
                            if (llBottom != null) {
                                missingId = R.id.ll_top;
                                LinearLayout llTop = ViewBindings.findChildViewById(view, missingId);
                                if (llTop != null) {
                                    missingId = R.id.name_age_text;
                                    TextView nameAgeText = ViewBindings.findChildViewById(view, missingId);
                                    if (nameAgeText != null) {
                                        missingId = R.id.name_input;
                                        AppCompatEditText nameInput = ViewBindings.findChildViewById(view, missingId);
                                        if (nameInput != null) {
                                            missingId = R.id.name_text;
                                            TextView nameText = ViewBindings.findChildViewById(view, missingId);
                                            if (nameText != null) {
                                                missingId = R.id.profile_image_view;
                                                AppCompatImageView profileImageView = ViewBindings.findChildViewById(view, missingId);
                                                if (profileImageView != null) {
                                                    missingId = R.id.progress_bar;
                                                    ProgressBar progressBar = ViewBindings.findChildViewById(view, missingId);
                                                    if (progressBar != null) {
                                                        missingId = R.id.tv_save;
                                                        TextView tvSave = ViewBindings.findChildViewById(view, missingId);
                                                        if (tvSave != null) {
                                                            // The root must be a ConstraintLayout for this cast;
                                                            // the binding receives the thirteen views in the
                                                            // constructor's parameter order.
                                                            binding = new MyProfileFragmentBinding(
                                                                    (ConstraintLayout) view, ageInput, ageText,
                                                                    backButton, deleteAccountButton, editButton,
                                                                    llBottom, llTop, nameAgeText, nameInput,
                                                                    nameText, profileImageView, progressBar,
                                                                    tvSave);
                                                            return binding.root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Fetched before the binding check so the three observers below are registered even when
        // the binding is null.
        MexicoMyProfileViewModel model = getViewModel();
        MyProfileFragmentBinding binding = this.binding;
        if (binding != null) {
            // Edit and the picture use MyProfileClickListener with kinds 0 and 1; the other three
            // buttons use shared dispatcher classes, each with its own kind number and a reference
            // to this fragment.
            binding.editButton.setOnClickListener(new MyProfileClickListener(this, 0));
            binding.profileImageView.setOnClickListener(new MyProfileClickListener(this, 1));
            binding.tvSave.setOnClickListener(new ClickDispatcher(this, 2));
            binding.backButton.setOnClickListener(new OnClickActionDispatcher(this, 4));
            binding.deleteAccountButton.setOnClickListener(new ActionClickListener(this, 4));
            // The name being typed decides whether saving is offered
            binding.nameInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable text) {
                    // Fires after every change, including the setText calls below, because the
                    // watcher is added first; inputText therefore starts out as the stored name
                    // once the fields are filled.
                    model.inputText.setValue(text.toString());
                }
            });
            // The edit fields start with the stored name and age
            MexicoUser user = model.userData.getValue();
            // getValue returns whatever userData holds right now, which can be null before the
            // view model has set it; the fields then stay as inflated.
            if (user != null) {
                // A null name or age becomes an empty field; without the check, String.valueOf on
                // a null age would show the text "null", while an age of 30 shows "30".
                binding.nameInput.setText(user.getName() != null ? user.getName() : "");
                binding.ageInput.setText(user.getAge() != null ? String.valueOf(user.getAge()) : "");
            }
        }
        // All three observers detach with the view, and a recreated view registers fresh ones.
        model.userData.observe(getViewLifecycleOwner(), new ActionCallback(this, 2));
        model.loading.observe(getViewLifecycleOwner(), new ResultHandler(this, 2));
        model.profileUrl.observe(getViewLifecycleOwner(), url -> {
            MyProfileFragmentBinding current = this.binding;
            // Reads the field instead of capturing the local binding, so a value arriving after
            // the view is gone finds null and is dropped; a null or empty URL leaves the current
            // image as it is.
            if (current != null && url != null && !url.isEmpty()) {
                current.profileImageView.setImageURI(Uri.parse(url));
            }
        });
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Lets the old view hierarchy be collected while the fragment stays alive.
        binding = null;
    }
}
