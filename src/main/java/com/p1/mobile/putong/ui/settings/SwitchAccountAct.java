/*
 * Keeps two stored sign-ins, a current slot and an added slot held by the account manager, and
 * moves the app between them. onInit fills or refreshes those slots from the live token and
 * profile, setupViews binds them to two account buttons, and onClick closes the screen, starts the
 * add flow or calls switchTo. switchTo signs out when signed in, ends the chain when offline,
 * installs the chosen token and reloads accounts; onLogoutDone then opens a main screen.
 * onSwitchSucceeded sets justSwitched and opens the welcome screen, so a later onInit stores the
 * new sign-in in the added slot. The busy flag and button clickability keep taps from starting a
 * second operation while one runs.
 */
package com.p1.mobile.putong.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.main.NewMainAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.AbTestFlags;
import app.model.AccountSwitchItemView;
import app.model.SwitchAccountSecondHookAction;
import app.model.PutongApp;
import app.model.SwitchAccountFirstHookAction;
import app.model.DefaultHolder;
import app.model.ErrorCodes;
import app.model.ErrorLogger2;
import app.model.NetworkUtil;
import app.model.PhoneAuthInfo;
import app.model.SecondaryShadowButton;
import app.model.SessionHolder2;
import app.model.SwitchAccountAction;
import app.model.SwitchAccountBindAction;
import app.model.SwitchAccountBundleCallback;
import app.model.SwitchAccountClickListener;
import app.model.SwitchAccountErrorCallback;
import app.model.SwitchAccountErrorConsumer;
import app.model.SwitchAccountLoadConsumer;
import app.model.SwitchAccountMapFunction;
import app.model.SwitchAccountRepoFunction;
import app.model.SwitchAccountResponseCallback;
import app.model.SwitchAccountResultMapper;
import app.model.SwitchAccountRunnable;
import app.model.SwitchAccountSaveConsumer;
import app.model.UiHandler;
import app.model.TokenResponse;
import app.model.ToastUtil;
import app.model.UiExperiment;
import app.model.UserProfile7;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;

public class SwitchAccountAct extends PutongAct implements View.OnClickListener {
    /**
     * Compared with the intent extra in setupViews; when they match and no added account is
     * stored, the account switcher is updated.
     */
    public static String schemeSwitchValue = "scheme_switch";
    public static String switchAccountExtraKey = "switch_account";
    /**
     * Static, so it outlives this instance: onSwitchSucceeded sets it and a later onInit reads and
     * clears it in the add branch.
     */
    public static boolean justSwitched = false;

    public AccountSwitchItemView addAccountButton;
    private PhoneAuthInfo addedAccount;
    public TextView statusText;
    public SecondaryShadowButton switchLabel;
    private String targetAccountName;
    private PhoneAuthInfo currentAccount;
    public RelativeLayout rootLayout;
    /**
     * Set on the first handled tap and cleared only by setButtonsEnabled(true), so taps are
     * dropped while an operation runs.
     */
    private boolean busy = false;
    public AccountSwitchItemView currentAccountButton;
    public TextView hintText;

    @Override
    public final String pageName() {
        return "p_switch_account_view";
    }

    public static Intent intentFor(Context context) {
        return new Intent(context, SwitchAccountAct.class);
    }

    /**
     * Stores the name under switchAccountExtraKey; onInit reads it back into targetAccountName.
     */
    public static Intent intentForAccount(Context context, String accountName) {
        Intent intent = new Intent(context, SwitchAccountAct.class);
        intent.putExtra(switchAccountExtraKey, accountName);
        return intent;
    }

    @Override
    public final void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        this.targetAccountName = getIntent().getStringExtra(switchAccountExtraKey);
        // Either slot can be null, for example on the first visit.
        this.currentAccount = PutongApp.accountManager.currentHolder.get();
        this.addedAccount = PutongApp.accountManager.addedHolder.get();
        // Read once and used by every branch below but the first, which reads the profile again;
        // get(0) on avatars needs at least one avatar.
        UserProfile7 currentProfile = PutongApp.userSession.SessionManager.getCurrentUser();
        if (this.currentAccount == null) {
            // With no stored current slot, the live sign-in becomes the current account, built
            // from the live token, first avatar and name, and the added slot is cleared.
            UserProfile7 currentProfile2 = PutongApp.userSession.SessionManager.getCurrentUser();
            this.currentAccount = new PhoneAuthInfo();
            this.currentAccount.auth = PutongApp.accountManager.tokenHolder.get();
            this.currentAccount.imgUrl = currentProfile2.avatars.get(0).primaryAvatar().url;
            this.currentAccount.name = currentProfile2.name;
            PutongApp.accountManager.currentHolder.set(this.currentAccount);
            PutongApp.accountManager.addedHolder.clear();
        } else if (PutongApp.accountManager.isSameAccount(this.currentAccount)) {
            // Refresh the stored entry of the signed-in account with the current token and profile
            PhoneAuthInfo phoneAuthInfo = this.currentAccount;
            SessionHolder2 account = PutongApp.accountManager;
            String str = "";
            // A missing live token counts as an empty string, which then replaces any different
            // stored token.
            if (account.tokenHolder.get() != null) {
                str = account.tokenHolder.get().accessToken;
            }
            // The stored token object is updated in place rather than replaced, so auth must not
            // be null.
            if (!str.equals(phoneAuthInfo.auth.accessToken)) {
                TokenResponse auth = phoneAuthInfo.auth;
                String str2 = "";
                SessionHolder2 account2 = PutongApp.accountManager;
                if (account2.tokenHolder.get() != null) {
                    str2 = account2.tokenHolder.get().accessToken;
                }
                auth.accessToken = str2;
            }
            if (!this.currentAccount.imgUrl.equals(currentProfile.avatars.get(0).primaryAvatar().url)) {
                this.currentAccount.imgUrl = currentProfile.avatars.get(0).primaryAvatar().url;
            }
            if (!this.currentAccount.name.equals(currentProfile.name)) {
                this.currentAccount.name = currentProfile.name;
            }
            // Set again even when nothing changed, so the stored copy matches the refreshed
            // object.
            PutongApp.accountManager.currentHolder.set(this.currentAccount);
        } else if (PutongApp.accountManager.isSameAccount(this.addedAccount)) {
            // The same refresh for the added slot, used when the live sign-in is the added account
            // instead.
            PhoneAuthInfo phoneAuthInfo3 = this.addedAccount;
            SessionHolder2 account3 = PutongApp.accountManager;
            String str3 = "";
            if (account3.tokenHolder.get() != null) {
                str3 = account3.tokenHolder.get().accessToken;
            }
            if (!str3.equals(phoneAuthInfo3.auth.accessToken)) {
                TokenResponse auth3 = phoneAuthInfo3.auth;
                String str4 = "";
                SessionHolder2 account4 = PutongApp.accountManager;
                if (account4.tokenHolder.get() != null) {
                    str4 = account4.tokenHolder.get().accessToken;
                }
                auth3.accessToken = str4;
            }
            if (!this.addedAccount.imgUrl.equals(currentProfile.avatars.get(0).primaryAvatar().url)) {
                this.addedAccount.imgUrl = currentProfile.avatars.get(0).primaryAvatar().url;
            }
            if (!this.addedAccount.name.equals(currentProfile.name)) {
                this.addedAccount.name = currentProfile.name;
            }
            PutongApp.accountManager.addedHolder.set(this.addedAccount);
        } else if (justSwitched && this.addedAccount == null) {
            // An account signed in through the add flow (welcome, then sign-in) takes the added slot.
            justSwitched = false;
            this.addedAccount = new PhoneAuthInfo();
            this.addedAccount.auth = PutongApp.accountManager.tokenHolder.get();
            this.addedAccount.imgUrl = currentProfile.avatars.get(0).primaryAvatar().url;
            this.addedAccount.name = currentProfile.name;
            PutongApp.accountManager.addedHolder.set(this.addedAccount);
        }
    }

    @Override
    public final void bindStreams() {
        super.bindStreams();
        registerCallback(new SwitchAccountBundleCallback(this), createStage);
    }

    private void setButtonsEnabled(boolean enable) {
        // Disabling leaves busy as it is, so only enabling releases the lock that onClick takes.
        if (enable) {
            this.busy = false;
        }
        this.currentAccountButton.setClickable(enable);
        this.addAccountButton.setClickable(enable);
        this.switchLabel.setClickable(enable);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Clickability goes off first on every tap; busy then drops taps that arrive while an
        // operation runs.
        setButtonsEnabled(false);
        if (this.busy) {
            return;
        }
        this.busy = true;
        if (v == this.currentAccountButton) {
            // Tapping the slot that is already signed in closes the screen with no animation;
            // otherwise its stored token is used to switch.
            if (PutongApp.accountManager.isLoggedIn() && PutongApp.accountManager.isSameAccount(this.currentAccount)) {
                finish();
                overridePendingTransition(0, 0);
                return;
            }
            switchTo(this.currentAccount.auth);
        } else if (v == this.addAccountButton) {
            // An empty added slot makes the tap start the add flow through prepareSwitch instead
            // of a switch.
            if (this.addedAccount == null) {
                PutongApp.EventTracker.track(true, "accountswitchb.add_account.click", false, new Object[0]);
                showProgress(2131691171);
                // Progress is shown before the chain starts; the save consumer and the error
                // callback handle its outcome.
                prepareSwitch().subscribe(new SwitchAccountSaveConsumer(this), new SwitchAccountErrorCallback(this));
                return;
            }
            if (PutongApp.accountManager.isLoggedIn() && PutongApp.accountManager.isSameAccount(this.addedAccount)) {
                finish();
                overridePendingTransition(0, 0);
                return;
            }
            switchTo(this.addedAccount.auth);
        }
    }

    /**
     * true shows the delete-mode texts and the hint and locks both account buttons; false restores
     * the normal texts, hides the hint as INVISIBLE and shows the switch label only when an added
     * account is stored, with 8 as View.GONE.
     */
    private void showSwitchingState(boolean switched) {
        if (switched) {
            this.statusText.setText(getResources().getText(2131691166));
            this.switchLabel.setText(getResources().getText(2131689955));
            this.hintText.setVisibility(0);
            this.currentAccountButton.setClickable(false);
            this.addAccountButton.setClickable(false);
            return;
        }
        this.statusText.setText(getResources().getText(2131691165));
        this.hintText.setVisibility(4);
        this.currentAccountButton.setClickable(true);
        this.addAccountButton.setClickable(true);
        if (PutongApp.accountManager.addedHolder.get() == null) {
            this.switchLabel.setVisibility(8);
            return;
        }
        this.switchLabel.setVisibility(0);
        this.switchLabel.setText(getResources().getText(2131691166));
    }

    private Observable<DefaultHolder> prepareSwitch() {
        // When signed in, the sign-out result is mapped and the load consumer runs on each item;
        // when signed out, a single DefaultHolder is emitted at once.
        if (PutongApp.accountManager.isLoggedIn()) {
            Observable signOut = PutongApp.signOut(true, null, false);
            SwitchAccountResultMapper mapper = SwitchAccountResultMapper.INSTANCE;
            OnSubscribeMap operator = new OnSubscribeMap<>(signOut, mapper);
            // unsafeCreate over OnSubscribeMap does what calling map on the sign-out stream does.
            return Observable.unsafeCreate(operator).doOnNext(new SwitchAccountLoadConsumer(this));
        }
        return Observable.just(DefaultHolder.INSTANCE);
    }

    private void switchTo(TokenResponse account) {
        PutongApp.EventTracker.track(true, "accountswitchb.switch.click", false, new Object[0]);
        showProgressWith(2131691170, true);
        Observable<DefaultHolder> observable = prepareSwitch();
        SwitchAccountMapFunction networkCheck = new SwitchAccountMapFunction(this);
        // An item passes only when the filter's function returns true; a false ends the chain
        // without any item reaching flatMap.
        OnSubscribeFilter filter = new OnSubscribeFilter<>(observable, networkCheck);
        // flatMap replaces each passing item with the stream from the repo function built with the
        // target token.
        Observable.unsafeCreate(filter).flatMap(new SwitchAccountRepoFunction(account)).subscribe(new SwitchAccountResponseCallback(this), new SwitchAccountErrorConsumer(this));
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        if (PutongApp.accountManager.isLoggedIn()) {
            super.onBackPressed();
        } else {
            // Signed out, back moves the whole task behind others instead of closing this screen.
            moveTaskToBack(true);
        }
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131428178, viewGroup, false);
        this.rootLayout = (RelativeLayout) inflate;
        ViewGroup group = (ViewGroup) inflate;
        this.statusText = (TextView) group.getChildAt(0);
        this.hintText = (TextView) group.getChildAt(1);
        // Both account buttons sit in the third child, as its first and second children; the
        // layout order must match these indexes.
        this.currentAccountButton = (AccountSwitchItemView) ((ViewGroup) group.getChildAt(2)).getChildAt(0);
        this.addAccountButton = (AccountSwitchItemView) ((ViewGroup) group.getChildAt(2)).getChildAt(1);
        this.switchLabel = (SecondaryShadowButton) group.getChildAt(3);
        return inflate;
    }

    public static void setupViews(SwitchAccountAct switchAccountAct, Bundle savedInstanceState) {
        // A slot may be null, and then setData receives null for that button.
        switchAccountAct.currentAccountButton.setData(switchAccountAct.currentAccount);
        switchAccountAct.currentAccountButton.setOnClickListener(switchAccountAct);
        switchAccountAct.addAccountButton.setData(switchAccountAct.addedAccount);
        switchAccountAct.addAccountButton.setOnClickListener(switchAccountAct);
        // All three must hold: the feature flag is on, the intent extra equals schemeSwitchValue
        // and no added account is stored.
        if (AbTestFlags.isAccountSwitchEnabled() && schemeSwitchValue.equals(switchAccountAct.targetAccountName) && switchAccountAct.addedAccount == null) {
            PutongApp.accountSwitcher.update(null, false);
        }
        // The label is shown only when an added account exists; otherwise it keeps the visibility
        // the layout gives it.
        if (switchAccountAct.addedAccount != null) {
            switchAccountAct.switchLabel.setVisibility(0);
            switchAccountAct.switchLabel.setOnClickListener(new SwitchAccountClickListener(switchAccountAct));
        }
    }

    public static void onSwitchSucceeded(SwitchAccountAct switchAccountAct, DefaultHolder s) {
        switchAccountAct.hideProgress();
        // Set before the welcome screen starts, so it is already true when this screen's onInit
        // runs again.
        justSwitched = true;
        switchAccountAct.startActivity(WelcomeAct.createEnableBackIntent(switchAccountAct.activity, true));
        // Re-enabling is posted to the UI handler, so it runs after this call returns.
        UiHandler.post(new SwitchAccountRunnable(switchAccountAct));
    }

    public static void onErrorAbort(SwitchAccountAct switchAccountAct, Throwable throwable) {
        switchAccountAct.setButtonsEnabled(true);
        switchAccountAct.hideProgress();
    }

    /**
     * Ignores its input and returns the shared instance, so any item becomes the DefaultHolder
     * that the chain expects.
     */
    public static DefaultHolder passThrough(DefaultHolder passThrough) {
        return DefaultHolder.INSTANCE;
    }

    public static void onRefreshAccounts(SwitchAccountAct switchAccountAct, DefaultHolder s) {
        // Each live Act other than this screen is told about the switch; cleared references and
        // objects that are not Acts are skipped.
        for (ArrayList record : Act.activityRecords().values()) {
            Iterator it = record.iterator();
            while (it.hasNext()) {
                Act.ActivityRecord record2 = (Act.ActivityRecord) it.next();
                if (!(record2.activityRef.get() == null || record2.activityRef.get() == switchAccountAct || !(record2.activityRef.get() instanceof Act))) {
                    record2.activityRef.get().onAccountSwitched();
                }
            }
        }
        switchAccountAct.setBackNavigation(false);
        switchAccountAct.currentAccountButton.setData(switchAccountAct.currentAccount);
        switchAccountAct.addAccountButton.setData(switchAccountAct.addedAccount);
    }

    /**
     * Returns the connection state so it can gate a stream; on false it also re-enables the
     * buttons, hides progress and shows a toast, since nothing else runs after that.
     */
    public static Boolean checkNetwork(SwitchAccountAct switchAccountAct, DefaultHolder unused) {
        Boolean connected = NetworkUtil.isConnected();
        if (!connected.booleanValue()) {
            switchAccountAct.setButtonsEnabled(true);
            switchAccountAct.hideProgress();
            ToastUtil.show(2131690151, true);
        }
        return connected;
    }

    public static Observable setActiveToken(TokenResponse account, DefaultHolder unused) {
        // The token is in place before loadUserAccounts is called.
        PutongApp.accountManager.tokenHolder.set(account);
        return PutongApp.loadUserAccounts();
    }

    public static void onLogoutDone(SwitchAccountAct switchAccountAct, DefaultHolder s) {
        PutongApp.accountManager.recordAction("user.change_account");
        PutongApp.EventTracker.track(true, "accountswitchb.switch.succeed", false, new Object[0]);
        switchAccountAct.hideProgress();
        // Either UI experiment flag picks the new main screen; otherwise the tutorial intent of
        // the old one is used, and this screen then finishes with the exit transition.
        if (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) {
            switchAccountAct.startActivity(NewMainAct.createIntent(switchAccountAct, false, true));
        } else {
            switchAccountAct.startActivity(MainAct.createTutorialIntent(switchAccountAct, false, true));
        }
        switchAccountAct.finish();
        ErrorLogger2.applyExitTransition(switchAccountAct.activity);
    }

    /**
     * Every failure clears the live token and resets app state; only an unauthorized error, or an
     * API exception caused by an expired error, also empties both slots and opens the welcome
     * update screen, while other errors keep the stored accounts.
     */
    public static void onSwitchFailed(SwitchAccountAct switchAccountAct, Throwable throwable) {
        switchAccountAct.setButtonsEnabled(true);
        switchAccountAct.hideProgress();
        PutongApp.accountManager.tokenHolder.clear();
        PutongApp.resetStates();
        if (throwable instanceof ErrorCodes.ApiErrors.Unauthorized) {
            ToastUtil.showMessage(2131691169);
            PutongApp.accountManager.currentHolder.clear();
            PutongApp.accountManager.addedHolder.clear();
            switchAccountAct.startActivity(WelcomeAct.createUpdateIntent(switchAccountAct.activity, false));
        } else if ((throwable instanceof PutongApp.ApiException) && (((PutongApp.ApiException) throwable).cause instanceof ErrorCodes.ApiErrors.Expired)) {
            ToastUtil.showMessage(2131691169);
            PutongApp.accountManager.currentHolder.clear();
            PutongApp.accountManager.addedHolder.clear();
            switchAccountAct.startActivity(WelcomeAct.createUpdateIntent(switchAccountAct.activity, false));
        }
    }

    public static void onToggleClicked(SwitchAccountAct switchAccountAct) {
        switchAccountAct.setButtonsEnabled(true);
    }

    public static void onStateChangedNoop(SwitchAccountAct switchAccountAct, View v) {
        // When the current account is not the live sign-in, the current button toggles delete
        // mode; otherwise the added button does, and the boolean the toggle returns sets the
        // switching state.
        switchAccountAct.showSwitchingState(!PutongApp.accountManager.isSameAccount(switchAccountAct.currentAccount) ? switchAccountAct.currentAccountButton.toggleDeleteMode(new SwitchAccountAction(switchAccountAct)) : switchAccountAct.addAccountButton.toggleDeleteMode(new SwitchAccountBindAction(switchAccountAct)));
    }

    public static void resetToCurrentAccount(SwitchAccountAct act) {
        if (AbTestFlags.isAccountSwitchEnabled()) {
            PutongApp.accountSwitcher.update(null, false);
        }
        // The added account becomes the current one in the holder, on the button and in this
        // screen; if it is null, all three become null.
        PhoneAuthInfo account = PutongApp.accountManager.addedHolder.get();
        PutongApp.accountManager.currentHolder.set(account);
        act.currentAccountButton.setData(account);
        act.currentAccount = account;
        act.addedAccount = null;
        PutongApp.accountManager.addedHolder.clear();
        act.addAccountButton.setData(null);
        act.showSwitchingState(act.currentAccountButton.toggleDeleteMode(SwitchAccountFirstHookAction.INSTANCE));
    }

    public static void clearAddAccount(SwitchAccountAct act) {
        if (AbTestFlags.isAccountSwitchEnabled()) {
            PutongApp.accountSwitcher.update(null, false);
        }
        // Only the added slot is emptied; the current slot stays as it is.
        act.addedAccount = null;
        PutongApp.accountManager.addedHolder.clear();
        act.showSwitchingState(act.addAccountButton.toggleDeleteMode(SwitchAccountSecondHookAction.INSTANCE));
    }

    public static void onToggleIgnored() {
    }

    /** The current account's delete toggle calls this. */
    public static void emptyHookA() {
        onToggleIgnored();
    }

    /** The added account's delete toggle calls this. */
    public static void emptyHookB() {
        onDeleteIgnored();
    }

    public static void onDeleteIgnored() {
    }

    /** Posted once a switch succeeded: the buttons take taps again. */
    public static void enableButtons(SwitchAccountAct switchAccountAct) {
        switchAccountAct.setButtonsEnabled(true);
    }


    /** The factory under the names the settings and the sign-out screen call. */
    public static Intent newIntent(Context context) {
        return intentFor(context);
    }

    public static Intent createIntent(Context context) {
        return intentFor(context);
    }

    final void showProgressWith(int messageRes, boolean cancelable) {
        showProgress(messageRes, cancelable);
    }

    final void setBackNavigation(boolean enabled) {
        setBackEnabled(enabled);
    }
}
