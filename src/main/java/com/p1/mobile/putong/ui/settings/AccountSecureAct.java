/*
 * Drives the account and security page. onInitContent creates the view and presenter and attaches
 * them, and onCreateView and onStartContent use those fields, so it has to run before either. The
 * static helpers open the password change or account details screens, supply the signed-in user's
 * stream, and either show the bound phone in the view or send errors to ErrorLogger2.
 */
package com.p1.mobile.putong.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.account.PasswordChangeAct;

import app.model.AccountSecurePresenter;
import app.model.AccountSecureView;
import app.model.DefaultHolder;
import app.model.ErrorLogger2;
import app.model.PhoneNumber;
import app.model.PutongApp;
import app.model.UserProfile;
import app.model.UserProfile7;
import rx.Observable;
/**
 * The presenter and view are created in onInitContent and kept for the activity's life; the static
 * handlers reach the view through the act argument.
 */
public class AccountSecureAct extends PutongAct {

    private AccountSecurePresenter accountPresenter;
    private AccountSecureView accountView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The layout is built by the view object, so accountView must already exist or this throws
        // NullPointerException.
        return accountView.onCreateView(inflater, container);
    }

    @Override
    public final void onStartContent() {
        super.onStartContent();
        // Starts the presenter after the base class has started its content, so the presenter
        // begins on an already created view.
        accountPresenter.start();
    }

    @Override
    public final void onInitContent() {
        super.onInitContent();
        accountView = new AccountSecureView(this);
        accountPresenter = new AccountSecurePresenter(this);
        accountPresenter.attach(accountView);
    }

    @Override
    public final void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
    }

    @Override
    public final String getPageName() {
        return "p_account_and_security_view";
    }

    // The rows' clicks and the signed-in user's stream, as the presenter binds them.

    public static void onPasswordClick(AccountSecureAct act, View view) {
        act.startActivity(new Intent(act, PasswordChangeAct.class));
    }

    public static void onPhoneClick(AccountSecureAct act, View view) {
        // Opens the same details screen as onSecureEditClick, so the phone row and the details row
        // lead to one place.
        act.startActivity(new Intent(act, AccountDetailsAct.class));
    }

    /** The account details row, where the account's details are edited. */
    public static void onSecureEditClick(AccountSecureAct act, View view) {
        act.startActivity(new Intent(act, AccountDetailsAct.class));
    }

    public static Observable loadSecureProfile(DefaultHolder holder) {
        // Both loaders return the session's observeMe stream, so each subscriber follows the
        // signed-in user's updates.
        return loadAccountData();
    }

    public static Observable loadAccountData() {
        return PutongApp.userSession.observeMe();
    }

    /** The bound phone of the signed-in user (the stream gives the full UserProfile). */
    public static PhoneNumber toSecureItem(UserProfile7 profile) {
        // The cast throws ClassCastException if the stream ever emits a UserProfile7 that is not a
        // UserProfile.
        return ((UserProfile) profile).phoneNumber;
    }

    public static void onSecureProfileLoaded(AccountSecureAct act, UserProfile7 profile) {
        // Needs accountView from onInitContent; the phone shown comes from the profile just
        // emitted.
        act.accountView.showPhone(toSecureItem(profile));
    }

    public static void onSecureLoadError(AccountSecureAct act, Throwable error) {
        // Errors are only reported; the view keeps whatever it showed before.
        ErrorLogger2.reportError(error);
    }

    public static void handleError(Throwable error) {
        ErrorLogger2.reportError(error);
    }

    public static void onSecureError(Throwable error) {
        ErrorLogger2.reportError(error);
    }
}
