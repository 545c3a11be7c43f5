/*
 * Shows a sign-out reason page with five reason options plus stay and confirm buttons, all found
 * by fixed child positions in the inflated layout and routed to one onClick. Any click enables the
 * confirm button and leaves only the clicked option selected. The view id then picks the
 * follow-up: an analytics event plus switching account, a question page, a toast, the feedback
 * page, or the main screen. Confirm runs the sign-out task chain; success opens the welcome screen
 * and clears session data if a user is still set. A successful return from the feedback page shows
 * a toast.
 */
package com.p1.mobile.putong.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.helpcenter.QuestionAndAnswerAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import app.model.ApiConfig;
import app.model.PutongApp;
import app.model.Event;
import com.p1.mobile.putong.R;
import app.model.PutongApp;
import app.model.SelectionUtils;
import app.model.SessionManager;
import app.model.SignOutActions;
import app.model.SignOutType;
import app.model.StayButton;
import app.model.TaskChain;
import app.model.TaskStep;
import app.model.ToastUtil;
import app.model.ConfirmButton;
import app.model.ReasonOptionView;
import app.model.ViewUtils;
public class SignOutReasonAct extends Act implements View.OnClickListener {
    /**
     * The five options sit at odd indices 1, 3, 5, 7 and 9 of one container, located in
     * onCreateContentView.
     */
    public ReasonOptionView reasonOptionOne;

    public ReasonOptionView reasonOptionTwo;

    public ReasonOptionView reasonOptionThree;

    public ReasonOptionView reasonOptionFour;

    public ReasonOptionView reasonOptionFive;

    public ConfirmButton confirmButton;

    public StayButton stayButton;

    public SignOutReasonAct() {
        // Listeners are attached through the fields, so this relies on onCreateContentView having
        // filled them first.
        runOnCreate((Bundle bundle) -> {
            PutongApp.analytics.trackEvent(true, "signoutdamper.reason_page.show", false, new Object[0]);

            // All seven views share this activity as listener; onClick tells them apart only by
            // view id.
            ViewUtils.setClickListener(reasonOptionOne, this);
            ViewUtils.setClickListener(reasonOptionTwo, this);
            ViewUtils.setClickListener(reasonOptionThree, this);
            ViewUtils.setClickListener(reasonOptionFour, this);
            ViewUtils.setClickListener(reasonOptionFive, this);

            ViewUtils.setClickListener(stayButton, this);
            ViewUtils.setClickListener(confirmButton, this);
        });
    }

    @Override
    protected final View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2130969200, container, false);
        // Path from the root: child 0, its child 0, that one's child 2, then the option's index;
        // any change to the layout nesting breaks these casts.
        reasonOptionOne = (ReasonOptionView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(1);
        reasonOptionTwo = (ReasonOptionView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(3);
        reasonOptionThree = (ReasonOptionView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(5);
        reasonOptionFour = (ReasonOptionView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(7);
        reasonOptionFive = (ReasonOptionView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(9);

        // Stay and confirm are children 3 and 4 of the same container whose child 2 holds the
        // options.
        stayButton = (StayButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(3);
        confirmButton = (ConfirmButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(4);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Runs for every click, stay and confirm included, so the confirm button is enabled by the
        // first click of any kind.
        confirmButton.setEnabled(true);
        confirmButton.setTextColor(getResources().getColor(2131689582));

        // Exactly the clicked option ends up selected; a click on stay or confirm deselects all
        // five.
        SelectionUtils.setSelected(reasonOptionOne, v == reasonOptionOne);
        SelectionUtils.setSelected(reasonOptionTwo, v == reasonOptionTwo);
        SelectionUtils.setSelected(reasonOptionThree, v == reasonOptionThree);
        SelectionUtils.setSelected(reasonOptionFour, v == reasonOptionFour);
        SelectionUtils.setSelected(reasonOptionFive, v == reasonOptionFive);

        switch (v.getId()) {
            case R.id.reason_option_one:
                PutongApp.analytics.trackEvent(true, "signoutdamper.account_switch.click", false, new Object[0]);
                startActivity(SwitchAccountAct.createIntent(this));
                break;
            case R.id.reason_option_two:
                PutongApp.analytics.trackEvent(true, "signoutdamper.for_more_match_page.show", false, new Object[0]);
                startActivity(QuestionAndAnswerAct.createIntent(this, 2, getString(2131362809)));
                break;
            case R.id.reason_option_three:
                // Option three only records the event; nothing opens.
                PutongApp.analytics.trackEvent(true, "signoutdamper.no_appearance.click", false, new Object[0]);
                break;
            case R.id.reason_option_four:
                PutongApp.analytics.trackEvent(true, "signoutdamper.no_push.click", false, new Object[0]);
                ToastUtil.show(getString(2131362873));
                break;
            case R.id.reason_option_five:
                PutongApp.analytics.trackEvent(true, "signoutdamper.other_reason.click", false, new Object[0]);
                // Request code 1001 is matched in onActivityResult.
                startActivityForResult(new Intent(this, SignOutFeedbackAct.class), 1001);
                break;
            case R.id.stay_button:
                PutongApp.analytics.trackSimpleEvent("signoutdamper.stay.click");
                startActivity(MainAct.createIntent(this, Event.cards));
                break;
            case R.id.confirm_button: {
                // The progress indicator is hidden only in the error handler; on success the
                // welcome screen is opened instead.
                showProgress(2131362659);

                // Each step wraps the previous chain's source with the next stage, so the order is
                // PutongApp.signOut(true), then signOutApi, then SignOutType(1), then
                // SignOutActions.signOut; only the last chain is subscribed.
                TaskChain signOutChain = TaskChain.of(PutongApp.signOut(true));
                ApiConfig signOutApi = ApiConfig.Factory.signOutApi;
                TaskChain apiChain = TaskChain.create(new TaskStep(signOutChain.source, signOutApi));
                SignOutType signOutType = new SignOutType<>(1);
                TaskChain typedChain = TaskChain.create(new TaskStep(apiChain.source, signOutType));
                SignOutActions signOutAction = SignOutActions.Holder.signOut;
                TaskChain.create(new TaskStep(typedChain.source, signOutAction)).subscribe(result -> {
                            PutongApp.analytics.trackEvent(true, "signoutdamper.signout.succeed", false, new Object[0]);

                                startActivity(WelcomeAct.createIntent(SignOutReasonAct.this, false));
                                // Session data and cache are cleared only while PutongApp.current
                                // still returns a user.
                                if (PutongApp.current.me() != null) {
                                    SessionManager.clearUserData();
                                    SessionManager.clearUserCache();
                                }

                }, e -> hideProgress());
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must match; -1 is set by SignOutFeedbackAct after its feedback was sent, so
        // leaving that page any other way shows no toast.
        if (resultCode == -1 && requestCode == 1001)
            ToastUtil.show(getString(2131362878));

        // The superclass is called whatever the codes are.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
