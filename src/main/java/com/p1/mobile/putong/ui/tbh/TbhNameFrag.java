/*
 * Collects a first and last name in the sign-up flow and submits them with the chosen school as a
 * profile update. When the view is created, the constructor's callback focuses the first-name
 * input, shows the soft keyboard, and starts validating both inputs as they change. The submit
 * button stays enabled only while both names are non-empty and free of errors. On submit, the name
 * is stored in the host activity's signUpData, an update request is built from signUpData, and a
 * successful response finishes the activity with RESULT_OK.
 */
package com.p1.mobile.putong.ui.tbh;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;

import app.model.ActionButton;
import app.model.InputView;
import app.model.Organization;
import app.model.UserProfile6;
import app.model.ProfileDetails;
import app.model.PutongApp;
import app.model.EditTextChangeOnSubscribe;
import app.model.UserProfile7;
import app.model.ValidateUtils;
import rx.Observable;

/**
 * Must be hosted by TbhSignUpAct, because every activity access here casts to it.
 */
public class TbhNameFrag extends PutongFrag {

    /**
     * Set in onCreateView from fixed child positions, so they are null until the view exists.
     */
    public InputView firstNameInput;
    public InputView lastNameInput;
    public ActionButton submitButton;

    public TbhNameFrag() {
        // Runs once the view exists, so the input and button fields set in onCreateView are
        // already assigned here.
        runOnViewCreated(saveInstanceState -> {
            PutongApp.tracker.track("tbh_real_name_fill_shown", true);
            getAct().setTitle(R.string.TBH_MATCHING);

            firstNameInput.requestFocus();
            // SHOW_FORCED opens the keyboard without waiting for a tap in the focused field.
            InputMethodManager imm = (InputMethodManager) ((TbhSignUpAct) getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

            // Each edit re-runs name validation and stores the resulting error on the input, and
            // updateSubmitState then reads that error.
            Observable.create(new EditTextChangeOnSubscribe(lastNameInput, false))
                    .subscribe(sequence -> {
                        String lastName = lastNameInput.getText().toString();
                        lastNameInput.setError(ValidateUtils.validateName(lastName));
                        updateSubmitState();
                    });
            Observable.create(new EditTextChangeOnSubscribe(firstNameInput, false))
                    .subscribe(sequence -> {
                        String firstName = firstNameInput.getText().toString();
                        firstNameInput.setError(ValidateUtils.validateName(firstName));
                        updateSubmitState();
                    });

            // The listener passes this fragment to the static handler, which reaches the activity
            // through it.
            submitButton.setOnClickListener(view -> onSubmitClick(this, view));
            // Sets the starting state before any edit, so two empty inputs leave the button
            // disabled.
            updateSubmitState();
        });
    }

    /**
     * For example, first "A" with last "" fails the emptiness check, so the button is disabled and
     * marked activated.
     */
    private void updateSubmitState() {
        boolean valid = !TextUtils.isEmpty(lastNameInput.getText())
                && !TextUtils.isEmpty(firstNameInput.getText())
                && lastNameInput.getError() == null
                && firstNameInput.getError() == null;

        // Activated is always the opposite of enabled.
        submitButton.setActivated(!valid);
        submitButton.setEnabled(valid);
    }

    @Override
    public final Act getAct() {
        return (TbhSignUpAct) getActivity();
    }

    @Override
    protected final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.tbh_signup_frag_name, container, false);

        // Finds views by child index: root child 0, then its child 0, holds the first-name input
        // at 0 and the last-name input at 1. Reordering the layout breaks these casts.
        ViewGroup name = (ViewGroup) ((ViewGroup) ((ViewGroup) rootView).getChildAt(0)).getChildAt(0);
        firstNameInput = (InputView) name.getChildAt(0);
        lastNameInput = (InputView) name.getChildAt(1);

        // The submit button must be the root's second child.
        submitButton = (ActionButton) ((ViewGroup) rootView).getChildAt(1);

        return rootView;
    }

    /**
     * The two names are joined with no separator, so "A" and "B" are stored as "AB".
     */
    public static void onSubmitClick(TbhNameFrag frag, View view) {
        ((TbhSignUpAct) frag.getActivity()).signUpData.name =
                frag.firstNameInput.getText().toString() + frag.lastNameInput.getText().toString();
        TbhSignUpAct act = (TbhSignUpAct) frag.getActivity();
        act.showProgress(act.getString(R.string.PROGRESS_TEXT_SIGN_UP), false, true);
        frag.getActivity();

        // Must come after the name is written to signUpData, because the request builder reads the
        // name from there.
        UserProfile7 updateUserFileReq = buildupdateUserFileReq(frag);

        PutongApp.data.apiV10Service.updateUser(updateUserFileReq, false)
                .subscribe(loginRlt -> {
                    // On success the progress is hidden, the result is set, the activity finishes,
                    // and then onSignUpComplete runs. On error the progress is only hidden, so the
                    // user stays on this page.
                    frag.hideProgress();
                    ((TbhSignUpAct) frag.getActivity()).setResult(Activity.RESULT_OK);
                    frag.getActivity().finish();

                    ((TbhSignUpAct) frag.getActivity()).onSignUpComplete();
                }, onError -> frag.hideProgress());
    }


    /**
     * Builds a user update whose profile carries only an organization made from the school id and
     * name in signUpData.
     */
    private static UserProfile7 buildupdateUserFileReq(TbhNameFrag frag) {
        UserProfile7 updateUserFileReq = new UserProfile7();
        updateUserFileReq.name = ((TbhSignUpAct) frag.getActivity()).signUpData.name;
        UserProfile6 profile = new UserProfile6();
        profile.details = new ProfileDetails();
        profile.details.organization = new Organization();
        profile.details.organization.id = ((TbhSignUpAct) frag.getActivity()).signUpData.schoolId;
        profile.details.organization.name = ((TbhSignUpAct) frag.getActivity()).signUpData.schoolName;
        // Marks the organization as a school.
        profile.details.organization.type = "school";
        updateUserFileReq.profile = profile;
        return updateUserFileReq;
    }
}
