/*
 * Lets the user pause or delete the account and logs an event at each step. initPage binds the
 * pause and delete buttons to forwarder objects. onPauseClick and onDeleteClick log a click and
 * open confirmation dialogs whose choices lead to the confirm, pause or cancel handlers. Both
 * pause paths call submitDeactivation(true) and the delete confirmation calls it with false. That
 * method shows a progress dialog and subscribes flag and error consumer objects to the matching
 * request. onDeleteResult logs the outcome by the pause flag, and onDeleteError dismisses the
 * progress dialog and passes the error on.
 */
package com.p1.mobile.putong.ui.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import app.model.AccountDeleteArgsAction;
import app.model.AccountDeleteClickForwarderOne;
import app.model.AccountDeleteClickForwarderTwo;
import app.model.AccountDeleteErrorConsumer;
import app.model.AccountDeleteFlagConsumer;
import app.model.DefaultHolder;
import app.model.ErrorLogger2;
import app.model.GestureTracker;
import app.model.PopupDialogs;
import app.model.PutongApp;
import app.model.StyledCompoundButton;
import app.model.ViewUtils;
public class AccountDeleteAct

        extends PutongAct

{

    public StyledCompoundButton pauseButton;
    public GestureTracker deleteButton;


    public AccountDeleteAct() {
        // Registered in the constructor so the callback exists before ON_CREATE runs.
        addLifecycleCallback(new AccountDeleteArgsAction(this), Act.ON_CREATE);
    }

    @Override
    public final void onSetup(Bundle bundle) {
        super.onSetup(bundle);
    }

    public static Intent createIntent(Act activity) {
        return new Intent(activity, AccountDeleteAct.class);
    }


    public static void onDeleteClick(final AccountDeleteAct act, View view) {
        // Every logEvent call in this class uses the same flags and an empty argument array; only
        // the event name differs per step.
        PutongApp.eventTracker.logEvent(
                true,
                "gdpr_delete_account.delete.click",
                false,
                new Object[0]
        );
        // Three labels, in the order pause, delete and cancel, are followed by listeners for
        // pause, delete confirmation and cancel in the same order.
        PopupDialogs.showDialog(
                act,
                act.getString(R.string.T_DELETE_PROFILE_POPUPS_TITLE),
                act.getString(R.string.T_DELETE_PROFILE_POPUPS_MESSAGE),
                act.getString(R.string.T_PAUSE_PROFILE_BUTTON_LABEL2),
                act.getString(R.string.T_DELETE_PROFILE_BUTTON_LABEL),
                act.getString(R.string.P1_CANCEL),
                new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // Pausing from the delete dialog logs its own event but submits the same
                        // pause request as the pause dialog.
                        AccountDeleteAct.onDeletePauseClick(act);
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        AccountDeleteAct.onDeleteConfirmClick(act);
                    }
                },
                new DialogInterface.OnCancelListener() {
                    @Override
                    public final void onCancel(DialogInterface dialog) {
                        AccountDeleteAct.onDeleteCancelClick();
                    }
                }
        );
    }

    public static void onDeleteError(AccountDeleteAct act, Throwable err) {
        // Dismisses the progress dialog opened by submitDeactivation before reporting, so a failed
        // request does not leave it on screen.
        act.dismissProgressDialog();
        ErrorLogger2.handleError(err);
    }

    public static void onDeleteCancelClick() {
        PutongApp.eventTracker.logEvent(
                true,
                "gdpr_delete_account.delete.cancel.click",
                false,
                new Object[0]
        );
    }

    public static void onPauseCancelClick() {
        PutongApp.eventTracker.logEvent(
                true,
                "gdpr_delete_account.pause.cancel.click",
                false,
                new Object[0]
        );
    }

    public static void onPauseClick(final AccountDeleteAct act, View view) {
        PutongApp.eventTracker.logEvent(
                true,
                "gdpr_delete_account.pause.click",
                false,
                new Object[0]
        );
        // Two labels, confirm and cancel, are followed by one click listener and one cancel
        // listener.
        PopupDialogs.showDialog(
                act,
                act.getString(R.string.T_PAUSE_PROFILE_POPUPS_TITLE),
                act.getString(R.string.T_PAUSE_PROFILE_POPUPS_MESSAGE),
                act.getString(R.string.T_PAUSE_PROFILE_BUTTON_LABEL2),
                act.getString(R.string.P1_CANCEL),
                new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        AccountDeleteAct.onPauseConfirmClick(act);
                    }
                },
                new DialogInterface.OnCancelListener() {
                    @Override
                    public final void onCancel(DialogInterface dialog) {
                        AccountDeleteAct.onPauseCancelClick();
                    }
                }
        );
    }

    public static void onPauseConfirmClick(AccountDeleteAct act) {
        PutongApp.eventTracker.logEvent(
                true,
                "gdpr_delete_account.pause.confirm.click",
                false,
                new Object[0]
        );
        act.submitDeactivation(true);
    }

    public static void onDeletePauseClick(AccountDeleteAct act) {
        PutongApp.eventTracker.logEvent(
                true,
                "gdpr_delete_account.delete.pause.click",
                false,
                new Object[0]
        );
        act.submitDeactivation(true);
    }

    public static void onDeleteConfirmClick(AccountDeleteAct act) {
        PutongApp.eventTracker.logEvent(
                true,
                "gdpr_delete_account.delete.confirm.click",
                false,
                new Object[0]
        );
        act.submitDeactivation(false);
    }

    public static void initPage(final AccountDeleteAct act, Bundle extras) {
        // The button fields must already be set by createContentView, or these bindings get null
        // views.
        ViewUtils.setOnClick(
                act.pauseButton,
                new AccountDeleteClickForwarderOne(act)
        );
        ViewUtils.setOnClick(
                act.deleteButton,
                new AccountDeleteClickForwarderTwo(act)
        );
    }

    // pause: deactivate the account; otherwise delete it
    private void submitDeactivation(boolean pause) {
        // For example, pause=true calls deactivateAccount("") and pause=false calls
        // deleteAccount(""). The flag consumer receives the same pause value, so the result
        // handling can tell the two requests apart.
        showProgressDialog(R.string.P1_NETWORK_REQUEST_CONTENT);
        (
                (pause) ?
                        PutongApp.deactivateAccount("") :
                        PutongApp.deleteAccount("")
        ).subscribe(
                new AccountDeleteFlagConsumer(pause),
                new AccountDeleteErrorConsumer(this)
        );
    }

    public static void onDeleteResult(boolean pause, DefaultHolder result) {
        // The result holder is not read; the pause flag alone picks the event.
        if (pause) {
            PutongApp.eventTracker.logEvent(
                    true,
                    "account.status.deactivated",
                    false,
                    new Object[0]
            );

        }
        else {
            PutongApp.eventTracker.logEvent(
                    true,
                    "account.status.delete_success",
                    false,
                    new Object[0]
            );
        }
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.act_delete_account, container, false);
        // Both buttons are the first two children of the root's second child, so reordering
        // act_delete_account breaks these index-based casts.
        pauseButton = (StyledCompoundButton) ((ViewGroup) ((ViewGroup) root).getChildAt(1)).getChildAt(0);
        deleteButton = (GestureTracker) ((ViewGroup) ((ViewGroup) root).getChildAt(1)).getChildAt(1);
        return root;
    }
}
