/*
 * Routes button clicks from several screens through one View.OnClickListener: the actionId set at
 * construction picks a branch, and target is cast to the fragment type that branch expects. Action
 * 0 dismisses the RateBottomSheet. Action 1 reads the login fields and starts a LoginCoroutine.
 * Action 2 checks and saves the profile name and age, action 3 adds a task in the editor, and
 * every other id toggles audio recording. The caller must pair each id with the matching fragment
 * type, because a mismatch only shows up as a ClassCastException on the first click.
 */
package app.rating;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.media.MediaRecorder;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import viewmodels.coroutines.LoginCoroutine;
import com.welrodex.peach.datamodel.MexicoUser;
import com.welrodex.peach.fragments.MexicoLoginFragment;
import com.welrodex.peach.fragments.MexicoMyProfileFragment;
import com.welrodex.peach.viewmodels.MexicoLoginViewModel;
import com.welrodex.peach.viewmodels.MexicoMyProfileViewModel;
import app.core.t2_2;
import mj.AudioRecorder;
import mj.RecordingFragment;
import mj.RecordingTicker;
import org.qosp.notes.ui.editor.EditorFragment;
import app.animation.TasksAdapter;
import v3.LoginFragmentBinding;
import v3.MyProfileFragmentBinding;
import app.data.user.MexicoUserRepository;
import app.data.user.UserSaveDelegate;

import java.util.Objects;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch: 0 to 3 each have their own case, and any other value, negative ones
     * included, reaches the recording branch.
     */
    public final int actionId;
    /**
     * The fragment the branch acts on. It is kept as the base type and cast inside each case, so
     * its real type must match actionId.
     */
    public final Fragment target;

    public ClickDispatcher(Fragment fragment, int actionId) {
        this.actionId = actionId;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            int actionId = this.actionId;
            String name = null;
            // Starts at 1 and drops to 0 when the age check in case 2 fails; the recording branch
            // reuses it as the plain value 1.
            int valid = 1;
            switch (actionId) {
                case 0: {
                    com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet = (RateBottomSheet) this.target;
                    Intrinsics.checkNotNullParameter(sheet, "this$0");
                    sheet.dismiss();
                    return;
                }
                case 1: {
                    MexicoLoginFragment fragment = (MexicoLoginFragment) this.target;
                    int classInit = MexicoLoginFragment.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    MexicoLoginViewModel model = fragment.getViewModel();
                    LoginFragmentBinding binding = fragment.binding;
                    AppCompatEditText usernameInput;
                    Editable text;
                    // A missing binding or field gives a null Editable, and String.valueOf then
                    // yields the text "null", not an empty string, so the login call always
                    // receives two non-null strings.
                    if (binding != null && (usernameInput = binding.usernameInput) != null) {
                        text = usernameInput.getText();
                    } else {
                        text = null;
                    }
                    String username = String.valueOf(text);
                    LoginFragmentBinding binding1 = fragment.binding;
                    AppCompatEditText passwordInput;
                    Editable text1;
                    if (binding1 != null && (passwordInput = binding1.passwordInput) != null) {
                        text1 = passwordInput.getText();
                    } else {
                        text1 = null;
                    }
                    String password = String.valueOf(text1);
                    Objects.requireNonNull(model);
                    // The LoginCoroutine carrying the model, username and password is handed to
                    // f4.b_2.m together with t2_2.z(model), and the branch ends right after that
                    // call.
                    f4.b_2.m(t2_2.z(model), null, 0, new LoginCoroutine(model, username, password, null), 3);
                    return;
                }
                case 2: {
                    MexicoMyProfileFragment fragment = (MexicoMyProfileFragment) this.target;
                    int classInit = MexicoMyProfileFragment.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    MexicoMyProfileViewModel model = fragment.getViewModel();
                    MyProfileFragmentBinding binding = fragment.binding;
                    AppCompatEditText nameInput;
                    Editable text;
                    String nameText;
                    // Here, unlike case 1, a missing field gives null, which becomes an empty
                    // string below, so an absent name ends at the toast.
                    if (binding != null && (nameInput = binding.nameInput) != null && (text = nameInput.getText()) != null) {
                        nameText = text.toString();
                    } else {
                        nameText = null;
                    }
                    String newName = "";
                    String nameOrEmpty = nameText == null ? "" : nameText;
                    Objects.requireNonNull(model);
                    // A whitespace-only name counts as blank, so "   " fails just like "" and
                    // falls through to the toast.
                    if (!StringsKt.isBlank(nameOrEmpty)) {
                        MexicoMyProfileViewModel model1 = fragment.getViewModel();
                        MyProfileFragmentBinding binding1 = fragment.binding;
                        AppCompatEditText ageInput;
                        Editable text1;
                        String ageText;
                        if (binding1 != null && (ageInput = binding1.ageInput) != null && (text1 = ageInput.getText()) != null) {
                            ageText = text1.toString();
                        } else {
                            ageText = null;
                        }
                        if (ageText == null) {
                            ageText = "";
                        }
                        Objects.requireNonNull(model1);
                        // Fallback, used only if the age field cannot be read again in the save
                        // step below.
                        int age = 18;
                        // Age rule: "25" passes and "17" fails the under-18 test. "", "abc" and
                        // "18.5" throw NumberFormatException and also fail. Any failure leads to
                        // the toast.
                        try {
                            if (Integer.parseInt(ageText) < 18) {
                                valid = 0;
                            }
                        } catch (Exception e) {
                            valid = 0;
                        }
                        if (valid != 0) {
                            // The name and age are read from the binding a second time instead of
                            // reusing nameOrEmpty and ageText, and the age is parsed again, so the
                            // field's current value is what gets stored.
                            MexicoMyProfileViewModel model2 = fragment.getViewModel();
                            MyProfileFragmentBinding binding2 = fragment.binding;
                            if (binding2 != null) {
                                AppCompatEditText nameInput1 = binding2.nameInput;
                                if (nameInput1 != null) {
                                    Editable text2 = nameInput1.getText();
                                    if (text2 != null) {
                                        name = text2.toString();
                                    }
                                }
                            }
                            if (name != null) {
                                newName = name;
                            }
                            MyProfileFragmentBinding binding3 = fragment.binding;
                            if (binding3 != null) {
                                AppCompatEditText ageInput1 = binding3.ageInput;
                                if (ageInput1 != null) {
                                    Editable text2 = ageInput1.getText();
                                    if (text2 != null) {
                                        String ageValue = text2.toString();
                                        if (ageValue != null) {
                                            age = Integer.parseInt(ageValue);
                                        }
                                    }
                                }
                            }
                            Objects.requireNonNull(model2);
                            // The current user is changed in place and then passed to
                            // mutableUserData.setValue, which still runs with null when there is no
                            // user.
                            MexicoUser user = (MexicoUser) model2.userData.getValue();
                            if (user != null) {
                                user.setName(newName);
                            }
                            if (user != null) {
                                user.setAge(age);
                            }
                            if (user != null) {
                                user.setProfileUrl((String) model2.profileUrl.getValue());
                            }
                            model2.mutableUserData.setValue(user);
                            MexicoMyProfileViewModel model3 = fragment.getViewModel();
                            // The user is read back from userData after the set. When present, it
                            // is saved through the repository with the view model's context; with
                            // no user nothing is saved, but loading is still switched off.
                            MexicoUser user1 = (MexicoUser) model3.userData.getValue();
                            if (user1 != null) {
                                MexicoUserRepository repository = (MexicoUserRepository) model3.userRepository;
                                Context context = model3.context;
                                ((UserSaveDelegate) repository).saveUser(context, user1);
                            }
                            fragment.getViewModel().setLoading(false);
                            return;
                        }
                    }
                    // Reached when the name is blank or the age check failed; the view model is
                    // left untouched in that case.
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.please_enter_valid_name_age), 0).show();
                    return;
                }
                case 3: {
                    EditorFragment fragment = (EditorFragment) this.target;
                    kotlin.reflect.KProperty<Object>[] delegatedProperties = EditorFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // An unset tasksAdapter throws through Kotlin's uninitialized-property check
                    // instead of adding a task.
                    TasksAdapter tasksAdapter = fragment.tasksAdapter;
                    if (tasksAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tasksAdapter");
                        throw null;
                    }
                    // The current item count is the argument to addTask, for example 4 when the
                    // adapter already holds four tasks.
                    fragment.addTask(tasksAdapter.items.size());
                    return;
                }
                default: {
                    // Every actionId not matched above lands here, so target must then be a
                    // RecordingFragment.
                    RecordingFragment fragment = (RecordingFragment) this.target;
                    int classInit = RecordingFragment.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    AudioRecorder recorder = fragment.recorder;
                    // Recording starts only when a recorder exists and is not already recording. A
                    // null recorder, or one already recording, goes to stopRecording instead.
                    if ((recorder == null || recorder.isRecording() ? 0 : valid) != 0) {
                        AudioRecorder recorder1 = fragment.recorder;
                        // State 3 is checked here and set after start, so a recorder already
                        // holding that state skips prepare and start; onRecordingStarted still
                        // runs either way.
                        if (recorder1 != null && recorder1.state != 3) {
                            MediaRecorder mediaRecorder = recorder1.mediaRecorder;
                            if (mediaRecorder != null) {
                                // MediaRecorder requires prepare before start, so these two calls
                                // cannot swap order.
                                mediaRecorder.prepare();
                            }
                            MediaRecorder mediaRecorder1 = recorder1.mediaRecorder;
                            if (mediaRecorder1 != null) {
                                mediaRecorder1.start();
                            }
                            recorder1.state = 3;
                            // After the state change, a RecordingTicker for this recorder is
                            // passed to f4.b_2.m along with the recorder's scope.
                            f4.b_2.m(recorder1.scope, null, 0, new RecordingTicker(recorder1, null), 3);
                        }
                        fragment.onRecordingStarted();
                    } else {
                        fragment.stopRecording();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from MediaRecorder.prepare) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
