/*
 * Shows a guide page whose single button records a start event and hands RESULT_OK back to the
 * caller before closing. The guide pageview is sent from the create hook only when no saved state
 * exists, so a recreated activity does not log it twice. The click handler is attached in
 * onCreateView, right after the button is taken from the inflated layout.
 */
package com.p1.mobile.putong.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import app.model.PutongApp;
import app.model.GuideButton;
import app.model.GuideRootView;
import app.model.ViewUtils;
public class GPBindPhoneGuideAct extends PutongAct {

    public static Intent newIntent(Act act) {
        return new Intent(act, GPBindPhoneGuideAct.class);
    }

    public GuideRootView rootView;
    public GuideButton guideButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup vg) {
        View view = inflater.inflate(2130968624, vg, false);
        rootView = (GuideRootView) view;
        // the guide button is the fourth child of the root
        guideButton = (GuideButton) ((ViewGroup) view).getChildAt(3);
        initViews();
        return view;
    }

    public final void initViews() {
        setTitle(2131690344);
        ViewUtils.setOnClick(guideButton, v -> {
            // Every tap reports the same fixed bind type and group attributes.
            PutongApp.tracker.track(true, "fb_bind_phone.start.pageview", false, "bindType", "oldUserHomePage", "group_name", "b");
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public final void initPageSetup() {
        super.initPageSetup();
        doOnCreate(savedInstanceState -> trackGuidePageView(savedInstanceState));
    }

    static void trackGuidePageView(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            PutongApp.tracker.track(true, "fb_bind_phone.guide.pageview", false, "group_name", "b");
        }
    }
}
