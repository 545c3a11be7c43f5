/*
 * Shows the account switching screen backed by two stored phone accounts, primary and secondary.
 * onInitContent must run first because onCreated writes into the presenter. onCreated then gives
 * the presenter the requested account from the intent and both stored snapshots. When a user is
 * logged in, it brings the matching snapshot up to date with the current token, first avatar URL
 * and name. If no primary exists yet, it saves one for the current user and removes the secondary.
 * Back is ignored as a way out while logged out, and the task is sent to the background instead.
 */
package com.p1.mobile.putong.ui.settings.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import app.model.TokenResponse;
import app.model.PutongApp;
import app.model.PhoneAuthInfo;
import app.model.SwitchAccountPresenter;
import app.model.SwitchAccountView;
import app.model.UserProfile7;

public class SwitchAccountAct extends PutongAct {
    private SwitchAccountPresenter accountPresenterState;
    private SwitchAccountView accountView;
    public static String SCHEME_SWITCH = "scheme_switch";
    /**
     * Extra key for the account to switch to; createIntent leaves it unset, so switchAccount
     * becomes null.
     */
    public static String EXTRA_SWITCH_ACCOUNT = "switch_account";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return accountView.onCreateView(inflater, container);
    }

    public static Intent createIntent(Context context) {

        final Intent intent = new Intent(context, SwitchAccountAct.class);
        return intent;
    }

    public static Intent createIntentWithAccount(Context context, String account) {
        final Intent intent = new Intent(context, SwitchAccountAct.class);
        intent.putExtra(EXTRA_SWITCH_ACCOUNT, account);
        return intent;
    }

    @Override
    public final void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        accountPresenterState.switchAccount = getIntent().getStringExtra(EXTRA_SWITCH_ACCOUNT);

        accountPresenterState.primaryAccount = (PhoneAuthInfo)
            PutongApp.accounts
                .primaryAccount.get();
        accountPresenterState.secondaryAccount = (PhoneAuthInfo)
            PutongApp.accounts
                .secondaryAccount.get();
        // Keep the stored account snapshots in sync with the logged-in user.
        if (PutongApp.accounts
            .isLoggedIn()) {
            // vm.mediaList must hold at least one item; an empty list throws
            // IndexOutOfBoundsException at get(0) in every branch below.
            UserProfile7 vm = PutongApp.network.sessionManager.currentUser();
            if (accountPresenterState.primaryAccount == null) {
                // The current user becomes the primary account, and the secondary is removed, so
                // the store then holds only this account.
                accountPresenterState.primaryAccount = new PhoneAuthInfo();
                accountPresenterState.primaryAccount.auth = (TokenResponse)
                    PutongApp.accounts
                        .auth.get();
                accountPresenterState.primaryAccount
                    .imgUrl = vm.mediaList.get(0).image().url;
                accountPresenterState.primaryAccount.name = vm.name;

                PutongApp.accounts
                    .primaryAccount.put(accountPresenterState.primaryAccount);
                PutongApp.accounts
                    .secondaryAccount.remove();
            } else if (PutongApp.accounts
                .isCurrentAccount(accountPresenterState.primaryAccount)) {

                // A missing auth counts as an empty token; for example a stored token "abc" with
                // no current auth becomes "". The stored auth itself must not be null.
                if (!(PutongApp.accounts
                    .auth.get() == null ? ""
                    : ((TokenResponse) PutongApp.accounts
                    .auth.get()).accessToken)
                    .equals(accountPresenterState.primaryAccount
                        .auth.accessToken)) {
                    accountPresenterState.primaryAccount
                        .auth.accessToken = PutongApp.accounts
                        .auth.get() == null ? ""
                        : ((TokenResponse) PutongApp.accounts
                        .auth.get())
                        .accessToken;
                }

                // The stored imgUrl and name must not be null, since equals is called on them.
                if (!accountPresenterState.primaryAccount
                    .imgUrl.equals(vm.mediaList.get(0).image().url)) {
                    accountPresenterState.primaryAccount
                        .imgUrl = vm.mediaList.get(0).image().url;
                }
                if (!accountPresenterState.primaryAccount.name.equals(vm.name)) {
                    accountPresenterState.primaryAccount.name = vm.name;
                }

                // The snapshot is written back even when nothing changed.
                PutongApp.accounts
                    .primaryAccount.put(accountPresenterState.primaryAccount);
            } else if (PutongApp.accounts
                .isCurrentAccount(accountPresenterState.secondaryAccount)) {
                if (!(PutongApp.accounts
                    .auth.get() == null ? ""
                    : ((TokenResponse) PutongApp.accounts
                    .auth.get()).accessToken)
                    .equals(accountPresenterState.secondaryAccount
                        .auth.accessToken)) {
                    accountPresenterState.secondaryAccount
                        .auth.accessToken = PutongApp.accounts
                        .auth.get() == null ? ""
                        : ((TokenResponse) PutongApp.accounts
                        .auth.get())
                        .accessToken;
                }

                if (!accountPresenterState.secondaryAccount
                    .imgUrl.equals(vm.mediaList.get(0).image().url)) {
                    accountPresenterState.secondaryAccount
                        .imgUrl = vm.mediaList.get(0).image().url;
                }
                if (!accountPresenterState.secondaryAccount.name.equals(vm.name)) {
                    accountPresenterState.secondaryAccount.name = vm.name;
                }
                PutongApp.accounts
                    .secondaryAccount.put(accountPresenterState.secondaryAccount);
            }
        }
    }

    @Override
    public final void onInitContent() {
        super.onInitContent();
        accountPresenterState = new SwitchAccountPresenter(this);
        accountView = new SwitchAccountView(this);
        accountPresenterState.attach(accountView);
    }

    @Override
    public final void onStartContent() {
        super.onStartContent();
        accountPresenterState.start();
    }

    @Override
    public void onBackPressed() {
        // While logged out, back keeps this activity and moves the whole task to the background
        // instead of closing the screen.
        if (PutongApp.accounts
            .isLoggedIn()) {
            super.onBackPressed();
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    public final String getPageName() {
        return "p_switch_account_view";
    }
}
