/*
 * Shows a popup activity that slides in from the bottom, swipe-back disabled, and after a short
 * delay animates its icon to full opacity and size with an overshoot. Its close button opens the
 * current account's profile and finishes the popup, which leaves without an enter animation for
 * whatever shows next.
 */
package com.p1.mobile.putong.ui.popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;

import app.model.CloseButtonView;
import app.model.PutongApp;
public class ProfileHiddenPopup extends PutongAct {
    public ImageView iconView;
    public CloseButtonView closeButton;

    public ProfileHiddenPopup() {
        super();

        addOnCreateListener(savedInstanceState -> {
            setSwipeBackEnabled(false);
            // The animation starts 500 ms after create and runs 600 ms. Overshoot tension 1.5
            // makes the icon scale slightly past 1 before settling.
            iconView.animate().alpha(1f).scaleX(1f).scaleY(1f)
                    .setInterpolator(new OvershootInterpolator(1.5f))
                    .setStartDelay(500).setDuration(600).start();
            closeButton.setOnClickListener(v -> openProfileAndClose(this, v));
        });
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.ali_profile_hidden_popup, container, false);
        // Views are taken by position under the first child, indexes 1 and 3, so the layout's
        // child order must stay as it is.
        iconView = ((ImageView) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(1));
        closeButton = ((CloseButtonView) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(3));
        return root;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The slide-in transition is set before super.onCreate.
        overridePendingTransition(R.anim.com_midnightbus_alloy_slide_in_from_bottom,
                R.anim.com_midnightbus_alloy_stays);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is overridden after super.finish. Zero means no animation for the
        // activity that appears next, while this one plays the "stays" animation as it leaves.
        overridePendingTransition(0, R.anim.com_midnightbus_alloy_stays);
    }

    // Actions
    public static void openProfileAndClose(ProfileHiddenPopup popup, View view) {
        popup.startActivity(ProfileAct.createIntent(popup, PutongApp.account.userId(), "hidden popup", false, true));
        popup.finish();
    }

    static public final class MainActLink extends Act.ActivityLink<MainAct, ProfileHiddenPopup> {
    }
}
