/*
 * Builds an about page. createContentView finds each view by its position in the inflated layout,
 * and initPage fills those views with the title, the version, an inner version that a long press
 * on the version reveals, a linked legal notice and the last-update date. The share row appears
 * only when the new UI experiment is on. shareToMoments opens an invite share dialog for one
 * channel.
 */
package com.p1.mobile.putong.ui.settings;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import app.model.AboutTantanArgsAction;
import app.model.AboutTantanClickListener;
import app.model.CollectionUtils;
import app.model.DateUtils2;
import app.model.EmoticonTextView;
import app.model.PopupDialogs;
import app.model.PutongApp;
import app.model.ShareChannel;
import app.model.UiExperiment;
import app.model.ViewUtils;
public class AboutTantanAct

        extends PutongAct

{

    public LinearLayout shareRow;
    public LinearLayout infoGroup;
    public EmoticonTextView firstItem;
    public EmoticonTextView secondItem;
    public EmoticonTextView thirdItem;
    public EmoticonTextView fourthItem;
    public EmoticonTextView versionText;
    public EmoticonTextView innerVersionText;
    public EmoticonTextView agreementText;
    public EmoticonTextView updateTimeText;


    public AboutTantanAct() {
        // Registered in the constructor so the callback is in place before ON_CREATE fires.
        addLifecycleCallback(new AboutTantanArgsAction(this), Act.ON_CREATE);
    }

    public static void initPage(final AboutTantanAct act, Bundle extras) {
        act.setTitle(R.string.CORE_SETTING_ABOUT);
        // When the experiment is off, the row keeps the visibility it has in the layout and gets
        // no click listener.
        if (UiExperiment.isNewUiEnabled()) {
            act.shareRow.setVisibility(0);
            act.shareRow.setOnClickListener(new AboutTantanClickListener(act));
        }
        // PROFILE_VERSION is a format string, and VERSION_NAME fills its single argument.
        act.versionText.setText(act.getString(R.string.PROFILE_VERSION, new Object[] {PutongApp.VERSION_NAME}));
        act.innerVersionText.setText("inner version:" + "d15a2bbf18");
        act.versionText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 0 is View.VISIBLE; returning true consumes the long press.
                act.innerVersionText.setVisibility(0);
                return true;
            }
        });
        ViewUtils.setVisible(act.agreementText, true);
        // The notice text is formatted from CORE_ABOUT_LEGAL with the agreement and notice labels;
        // linkify also receives those labels plus the privacy-policy and English notice strings,
        // and LinkMovementMethod below makes the resulting links respond to taps.
        act.agreementText.setText(
                DateUtils2.linkify(act, act.getString(R.string.CORE_ABOUT_LEGAL,
                act.getString(R.string.CORE_SETTING_USER_AGREEMENT),
                act.getString(R.string.CORE_ABOUT_NOTICE)),
                act.getString(R.string.CORE_SETTING_USER_AGREEMENT),
                act.getString(R.string.T_PRIVACY_POLICY),
                act.getString(R.string.CORE_ABOUT_NOTICE),
                act.getString(R.string.CORE_ABOUT_NOTICE_EN))
        );
        act.agreementText.setMovementMethod(LinkMovementMethod.getInstance());


        // The last update time is boxed to Long because the shared formatter's format call takes
        // an object.
        act.updateTimeText.setText(
        act.getString(
        R.string.PROFILE_LAST_UPDATE,
        DateUtils2.dateFormat.format(Long.valueOf(PutongApp.appInfo.getLastUpdateTime()))
        ));

    }

    public static void shareToMoments(AboutTantanAct aboutTantanAct, View view) {
        // Passes the source tag "menu" and a list holding one share channel; the clicked view is
        // not used.
        PopupDialogs.buildInviteShare(aboutTantanAct, "menu", CollectionUtils.arrayListOf(new ShareChannel[]{ShareChannel.wechat_moments}));
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.act_about_tantan, container, false);
        // Views are found by child index, not by id, so any change to the child order in
        // act_about_tantan breaks these casts. shareRow, infoGroup, versionText and
        // innerVersionText are children 0, 1, 4 and 5 of the root's first grandchild; the four
        // items sit at indices 0, 2, 4 and 6 inside infoGroup; the agreement and update-time texts
        // are the first two children of the root's second child.
        shareRow = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0)).getChildAt(0);
        infoGroup = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0)).getChildAt(1);
        firstItem = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        secondItem = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(2);
        thirdItem = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(4);
        fourthItem = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(6);
        versionText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0)).getChildAt(4);
        innerVersionText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0)).getChildAt(5);
        agreementText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) root).getChildAt(1)).getChildAt(0);
        updateTimeText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) root).getChildAt(1)).getChildAt(1);
        return root;
    }
}
