/*
 * Shows the verification center page by pairing a VerificationPresenter with a VerificationView.
 * initContent creates and binds them, inflateFragView takes its layout from the view, and
 * afterViewCreated wires the view's buttons and action view to click listeners and, when an A/B
 * switch is on, shows a description with a tappable link; startContent then starts the presenter.
 * Results for one request code go to FaceVerifyHelper, and the options menu adjusts the host's
 * menu when that host is MainAct. The presenter field is public so the host activity can forward
 * notifications to it.
 */
package com.p1.mobile.putong.core.ui.verification;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.core.ui.main.MainAct;

import lib.ActionClickHandler;
import app.model.DeviceCheck;
import app.model.FaceVerifyHelper;
import app.model.AbTestUtils;
import lib.LinkTextUtil;
import lib.MainMenuHelper;
import lib.PrimaryClickListener;
import com.p1.mobile.putong.R;
import app.model.SecondaryClickListener;
import lib.VerificationPresenter;
import lib.VerificationView;
import app.model.ViewUtils;
public class VerificationCenterFrag extends PutongFrag {
    public VerificationPresenter verificationPresenter;
    private VerificationView verificationView;

    @Override
    public final void initContent() {
        super.initContent();
        this.verificationPresenter = new VerificationPresenter(this);
        this.verificationView = new VerificationView(this);
        this.verificationPresenter.bindView(this.verificationView);
    }

    @Override
    public final void startContent() {
        super.startContent();
        this.verificationPresenter.start();
    }

    @Override
    public final View inflateFragView(LayoutInflater layoutInflater, ViewGroup ct) {
        // verificationView is only created in initContent, so this must run after it.
        return this.verificationView.createView(layoutInflater, ct);
    }

    @Override
    public final void afterViewCreated(Bundle bundle) {
        super.afterViewCreated(bundle);
        VerificationView verifyView = this.verificationView;
        verifyView.primaryButton.setOnClickListener(new PrimaryClickListener(verifyView));
        verifyView.secondaryButton.setOnClickListener(new SecondaryClickListener(verifyView));
        ViewUtils.setClickAction(verifyView.actionView, new ActionClickHandler(verifyView));
        // Without this the fragment would not receive onCreateOptionsMenu calls.
        verifyView.frag.setHasOptionsMenu(true);
        // Notice about face data collection, with clickable link text
        if (AbTestUtils.isFaceNoticeEnabled()) {
            verifyView.descriptionText.setHighlightColor(verifyView.frag.getResources().getColor(R.color.verification_link_highlight));
            // The format string has one %s placeholder, filled with the link text; the array pairs
            // that same link text with its target string.
            verifyView.descriptionText.setText(LinkTextUtil.buildLinkText(verifyView.getHostAct(),
                    String.format("\u8ba4\u8bc1\u7528\u6237\u53ef\u63d0\u5347\u4fe1\u7528\u5ea6\u3001\u63a8\u8350\u503c\u3002\u8ba4\u8bc1\u4e2d\u5c06\u91c7\u96c6\u60a8\u7684\u9762\u90e8\u4fe1\u606f\uff0c\u901a\u8fc7\u65f7\u89c6\u79d1\u6280\u548c\u793a\u4f8b\u79d1\u6280\u7684\u4eba\u8138\u8bc6\u522b\u6280\u672f\u8fdb\u884c\u5bf9\u6bd4\uff0c\u8be6\u89c1%s",
                    verifyView.frag.getString(R.string.face_notice_link_text)),
                    new String[]{verifyView.frag.getString(R.string.face_notice_link_text), verifyView.frag.getString(R.string.face_notice_link_target)}));
            // LinkMovementMethod makes link spans in the text respond to taps; the highlight color
            // set above shows while one is pressed.
            verifyView.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        VerificationPresenter presenter = this.verificationPresenter;
        // Only this request code is handled, and resultCode is not checked here; the helper gets
        // the returned data along with a fixed failure message.
        if (4385 == requestCode) {
            FaceVerifyHelper.handleResult(presenter.getAct(), data, true, "\u63d0\u4ea4\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u8ba4\u8bc1");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        VerificationPresenter presenter = this.verificationPresenter;
        // Both steps apply only when the fragment sits in MainAct: the shared menu is enabled,
        // then its extra item is hidden if MainMenuHelper has one.
        if (presenter.getAct() instanceof MainAct) {
            ((MainAct) presenter.getAct()).menuHelper.setMenuEnabled(true);
        }
        if (presenter.getAct() instanceof MainAct) {
            MainMenuHelper menuHelper = ((MainAct) presenter.getAct()).menuHelper;
            if (menuHelper.extraMenuItem != null) {
                menuHelper.extraMenuItem.setVisible(false);
            }
        }
    }

    @Override
    public final String getFragPageId() {
        return "p_verification_center_view";
    }

    @Override
    public final boolean usesTranslucentStatus() {
        // Translucent status is turned off whenever DeviceCheck reports compat mode.
        return !DeviceCheck.isCompatMode();
    }
}
