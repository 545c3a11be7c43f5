/*
 * Shows a pre-permission page where the user can toggle a contacts choice and, for accounts signed
 * in through WeChat with no phone number, see a phone number fetched for binding. initPage runs as
 * a create action: it hides the toolbar and action bar, wires the contacts row and the skip
 * button, and may start the phone number fetch. bindPhoneNum stores a fetched number in phoneNum
 * and reveals phoneNumText. onStartClick later reads the switch state and phoneNum, tracks them,
 * pushes the switch state to the account's blockContacts stream, uploads contacts only when both
 * are set, and finishes the page.
 */
package com.p1.mobile.putong.ui.growth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.putong.app.PutongAct;

import app.model.UserProfile;
import app.model.CommDefines;
import app.model.ContactsUploader;
import app.model.PutongApp;
import app.model.LoginType;
import app.model.PhoneAuth;
import app.model.StyledTextView;
import app.model.SwitchView;
import app.model.Tracker;
import app.model.Lists;
import app.model.ViewUtils;
public class PrePermissionAct extends PutongAct {
    /**
     * Stays empty until bindPhoneNum stores a non-empty fetched number; onStartClick uploads
     * contacts only when it is non-empty.
     */
    private String phoneNum = "";
    /**
     * Extra key under which newIntent stores the caller's origin string; nothing in this class
     * reads it back.
     */
    private static final String KEY_FROM = "pre_permission_from";
    public RelativeLayout rootLayout;
    public LinearLayout contactsRow;
    public SwitchView contactsSwitch;
    public StyledTextView startButton;
    public StyledTextView phoneNumText;
    public StyledTextView skipButton;

    public static Intent newIntent(Context context, String from) {
        Intent intent = new Intent(context, PrePermissionAct.class);
        intent.putExtra(KEY_FROM, from);
        return intent;
    }

    @Override
    public final void afterCreate() {
        super.afterCreate();
        // initPage is registered as a create action and receives the saved-state bundle; it uses
        // the view fields that createView fills, so it must run after createView.
        addCreateAction(bundle -> initPage(this, bundle));
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(2130969405, viewGroup, false);
        rootLayout =  (RelativeLayout) rootView;
        
        // Views are found by child position, not id: contactsRow is child 3 of the group reached
        // by root, 0, 0, 2, 1; contactsSwitch and startButton are that row's children 0 and 1;
        // phoneNumText is the row's sibling at index 4; skipButton is the root's child 1.
        // Reordering the layout changes which view each path reaches and can make a cast throw
        // ClassCastException.
        contactsRow = (LinearLayout)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)rootView).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(3);
        contactsSwitch = (SwitchView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)rootView).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(3)).getChildAt(0);
        startButton = (StyledTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)rootView).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(3)).getChildAt(1);
        phoneNumText = (StyledTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)rootView).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(4);
        skipButton = (StyledTextView) ((ViewGroup)rootView).getChildAt(1);
        
        return rootView;
    }

    public static void initPage(PrePermissionAct act, Bundle savedInstanceState) {
        // getSupportActionBar may return null, so it is checked before it is hidden.
        act.setToolbarEnabled(false);
        // hide action bar
        if (act.getSupportActionBar() != null) {
            act.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            act.getSupportActionBar().hide();
        }
        // The skip button is wired to onStartClick, so skipping also records and applies the
        // current switch state before the page finishes.
        ViewUtils.onClick(act.contactsRow, v -> onSwitchClick(act, v));
        ViewUtils.onClick(act.skipButton, v -> onStartClick(act, v));
        // check if user is logged in via WeChat without phone number bind
        final UserProfile friend = PutongApp.core.account.me();
        // The fetch starts only for a WeChat login whose profile has no phone number object or an
        // empty number; for any other login phoneNum stays empty and phoneNumText keeps its layout
        // visibility.
        if (friend != null && friend.loginType == LoginType.wechat && (friend.phoneNumber == null || TextUtils.isEmpty(friend.phoneNumber.number))) {
            // bindPhoneNum receives a fetched number; the second callback only discards its
            // Boolean.
            PhoneAuth.get()
                    .fetchPhoneNumber(CommDefines.PHONE_AUTH_ID, phoneNum -> bindPhoneNum(act, phoneNum),
                            PrePermissionAct::ignoreBooleanAlt, 3000);
        }
    }
    
    @Override
    public final String pageId() {
        return "p_summary_auth_view";
    }

    /**
     * The empty body swallows back presses and skips the base handling, so the page closes only
     * through onStartClick.
     */
    @Override
    public void onBackPressed() {
            }

    /**
     * Discards the Boolean passed to the phone number fetch's second callback.
     */
    public static void ignoreBooleanAlt(Boolean ignoredData) {
            }

    /**
     * Callback for the contacts upload; its Boolean result is discarded.
     */
    public static void ignoreBoolean(Boolean ignoredAgreed) {
            }

    public static void onSwitchClick(PrePermissionAct act, View v) {
        // The switch is toggled by hand, so the whole row acts as the switch's tap target.
        act.contactsSwitch.setChecked(!act.contactsSwitch.isChecked());
        Tracker.click("e_summary_auth_page_switch_button", "p_summary_auth_view");
    }

    public static void onStartClick(PrePermissionAct act, View v) {
        // binding_phone_number is reported as on only when phoneNumText is visible, which
        // bindPhoneNum sets after a non-empty fetch.
        Tracker.clickWith("e_summary_auth_page_start_button", "p_summary_auth_view", Lists
                        .pair("block_contacts", act.contactsSwitch.isChecked() ? "on" : "off"),
                Lists.pair("binding_phone_number",
                        act.phoneNumText.getVisibility() == View.VISIBLE ? "on" : "off"));
        // blockContacts gets the switch state on every start tap, whether or not an upload
        // follows.
        PutongApp.core.account.blockContacts.onNext(act.contactsSwitch.isChecked());
        // Example: with the switch on but no number fetched, blockContacts gets true, no upload
        // starts and the page still finishes.
        if (act.contactsSwitch.isChecked()) {
            // check phone number
            if (!TextUtils.isEmpty(act.phoneNum)) {
                ContactsUploader.get()
                        .upload(act.navigator, PrePermissionAct::ignoreBoolean);
            }
        }
        act.finish();
    }

    public static void bindPhoneNum(PrePermissionAct act, String phoneNum) {
        // show the fetched phone number for binding
        if (!TextUtils.isEmpty(phoneNum) && !act.isFinishing()) {
            act.phoneNum = phoneNum;
            // Marks on the account that the binding prompt was shown.
            PutongApp.core.account.phoneBindShown.set(true);
            ViewUtils.setVisible(act.phoneNumText, true);
            act.phoneNumText.setText("绑定本机号码 " + phoneNum);
        }
    }

    /** The factory under the name the home page calls. */
    public static Intent intent(Context context, String from) {
        return newIntent(context, from);
    }
}
