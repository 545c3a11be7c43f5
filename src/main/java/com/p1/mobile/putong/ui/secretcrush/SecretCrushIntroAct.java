/*
 * Shows an intro screen for secret crush and swaps its title and subtitle when
 * ApiClient.crushReceived is set. The constructor registers initCrushIntro to run on create, and
 * it relies on the views that createContentView inflated and bound by position. Confirming sets
 * MainAct's flags, opens MainAct on a CrushPage, and closes this screen with an exit animation.
 */
package com.p1.mobile.putong.ui.secretcrush;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import app.model.ApiClient;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.crush.CrushPage;
import com.p1.mobile.putong.ui.main.MainAct;

import v.VButton_FakeShadow;
import v.VText;

public class SecretCrushIntroAct extends PutongAct {
    /**
     * Key under which newIntent stores the int animType.
     */
    public static String crushReceivedExtraKey = "crush_received";

    public VText titleText;
    public VText subtitleText;
    public VButton_FakeShadow confirmButton;

    public SecretCrushIntroAct() {
        doOnCreate(bundle -> initCrushIntro(bundle));
    }

    // Views are looked up by their position in the inflated layout.
    private void bindViews(View v) {
        // Assumes child 0 holds the title at index 1 and the subtitle at index 2, and child 1
        // holds the button at index 0. A reordered layout makes these casts fail or yield null.
        titleText = (VText) ((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildAt(1);
        subtitleText = (VText) ((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildAt(2);
        confirmButton = (VButton_FakeShadow) ((ViewGroup) ((ViewGroup) v).getChildAt(1))
                .getChildAt(0);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(2130903230, container, false);
        bindViews(v);
        return v;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Delegates, so both entry points inflate and bind the views the same way.
        return createContentView(inflater, container);
    }

    public static Intent newIntent(Act context, int animType) {
        Intent intent = new Intent(context, SecretCrushIntroAct.class);
        intent.putExtra(crushReceivedExtraKey, animType);
        return intent;
    }

    @Override
    public void beforeCreate(Bundle savedInstanceState) {
        // Sets the enter transition before the activity is created, while finish sets the exit
        // one.
        overridePendingTransition(2130968605, 2130968594);
    }

    final void initCrushIntro(Bundle savedInstanceState) {
        setActionBarEnabled(false);
        confirmButton.setOnClickListener(view -> onConfirmClick(view));
        // The static flag is read once at create, and the layout's default text stays when it is
        // false.
        if (ApiClient.crushReceived) {
            Log.d("secret crush introduction", "--Crush received--");
            titleText.setText(2131230854);
            subtitleText.setText(2131230853);
        }
    }

    final void onConfirmClick(View v) {
        // The flags and setOpenCrush are set before startActivity, so they are already in place
        // when MainAct is launched.
        MainAct.homeFlag.set(true);
        MainAct.chatFlag.set(true);
        MainAct.crushFlag.set(true);
        MainAct.setOpenCrush(true);
        startActivity(MainAct.newIntent(this, new CrushPage()));
        // finish is overridden below, so this call also plays the exit animation.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so this animation replaces the default one, and 0 means no
        // enter animation for the screen underneath.
        overridePendingTransition(0, 2130968607);
    }
}
