/*
 * Shows a dialog-style screen that tells a blocked, jailed or pending user about their account
 * restriction. setupViews picks the content by status. A blocked user gets a short notice and a
 * got-it button with no countdown. Other users get a highlighted reason or pending tip, a
 * paragraph with its key phrases highlighted, and a countdown refreshed each second.
 * updateCountdown reads the end time from the profile and closes the screen once it has passed.
 * The per-second subscription is ended by a second subscription that watches the lifecycle for the
 * destroy event.
 */
package com.p1.mobile.putong.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;

import java.util.concurrent.TimeUnit;

import app.model.EventType2;
import app.model.PutongApp;
import app.model.ButtonView;
import app.model.CollectionUtil;
import app.model.DisplayUtils;
import app.model.UiExperiment;
import app.model.FontProvider;
import app.model.JailedActionClickListener;
import app.model.JailedBundleConsumer;
import app.model.JailedDialogClickListener;
import app.model.JailedDismissClickListener;
import app.model.JailedLongConsumer;
import app.model.JailedStatusMapper;
import app.model.JailedTjConsumer;
import app.model.ShadowButton;
import app.model.DateFormats;
import app.model.DateUtils2;
import app.model.TrackingHook;
import app.model.UserProfile;
import app.model.ViewUtils;
import app.model.dWY;
import app.model.dWe;
import app.model.dWm;
import app.model.dWo;
import app.model.OnBackpressureDropOperator;
import app.model.dXc;
import app.model.dYy;
import app.model.dZB;
import app.model.dZw;

public class JailedDialogLikeAct extends PutongAct implements TrackingHook {

    public LinearLayout backgroundLayout;
    public LinearLayout dialogContainer;

    public ShadowButton actionButton;
    public ButtonView messageText;
    public ButtonView countdownText;
    public TextView reasonText;
    public View divider;
    public View separator;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // Views are found by child position in the inflated layout, so their order must match
        // these indices.
        ViewGroup container = (ViewGroup) inflater.inflate(R.layout.activity_like_jailed_dialog, (ViewGroup) null, false);
        backgroundLayout = (LinearLayout) container;
        dialogContainer = (LinearLayout) container.getChildAt(0);
        messageText = (ButtonView) ((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getChildAt(1);
        divider = ((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getChildAt(2);
        countdownText = (ButtonView) ((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getChildAt(3);
        separator = ((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getChildAt(4);
        reasonText = (TextView) ((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getChildAt(5);
        actionButton = (ShadowButton) ((ViewGroup) container.getChildAt(0)).getChildAt(1);
        // The cast assumes the button's parent gives it margin layout params; its top margin is
        // set to 10dp.
        ViewGroup.LayoutParams params = actionButton.getLayoutParams();
        ((ViewGroup.MarginLayoutParams) params).topMargin = DisplayUtils.dpToPx(10.0F);
        actionButton.setLayoutParams(params);
        return container;
    }

    /**
     * Starts the screen from the application context rather than from an activity.
     */
    public static void start() {
        Intent intent = new Intent(PutongApp.context, JailedDialogLikeAct.class);
        intent.setFlags(268435456);
        PutongApp.context.startActivity(intent);
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        this.setStatusBarVisible(false);
        super.onActCreate(savedInstanceState);
    }

    @Override
    public final void applyTheme() {
        // New UI variants use a floating dialog theme; otherwise the base theme applies.
        if (UiExperiment.isAnyNewUi()) {
            setTheme(R.style.QT_Theme_Like_Dialog_Floating);
        } else {
            super.applyTheme();
        }

    }

    @Override
    public final void loadData() {
        super.loadData();
        subscribeBundleWithAction(new JailedBundleConsumer(this), Act.viewStage);
    }

    final void updateCountdown(UserProfile userProfile) {
        // A null profile leaves the end time at 0, so the remaining time is negative and the
        // screen finishes.
        long endTime = 0L;
        if (userProfile != null) {
            // A jailed user counts down to the restriction info's end; any other user counts down
            // to the other restriction's end.
            endTime = (long) (userProfile.isJailed() ? userProfile.jailStatus.restrictionInfo : userProfile.jailStatus.otherRestriction).endTime;
        }
        long remained = endTime - PutongApp.clock.now();
        // One day is 86,400,000 ms. For example, 90,000,000 ms left gives 1 day, and 3,600,000 ms
        // remain for the time part.
        int days = (int) (remained / 86400000L);
        String daysText;
        // Finishing does not return early; the label is still set once with the non-positive
        // remainder.
        if (remained <= 0L) {
            finish();
        }

        if (days > 0) {
            daysText = days + this.getString(R.string.day);
        } else {
            daysText = "";
        }

        // Whole days are removed so formatDuration only gets the part under one day.
        remained = days > 0 ? remained - (long) days * 86400000L : remained;
        String timeText = DateUtils2.formatDuration(remained);
        CharSequence countdownText = this.getString(R.string.account_jailed_banner_count_down_text) + daysText + timeText;
        this.countdownText.setText(countdownText);
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit with an enter of 0 and the activity_out_exit animation;
        // finishWithoutTransition skips this.
        overridePendingTransition(0, R.anim.activity_out_exit);
    }

    public static void setupViews(JailedDialogLikeAct act, Bundle savedInstanceState) {
        // Screens under 960 pixels wide get a smaller message margin and tighter button margins.
        if (ViewUtils.screenWidth() < 960) {

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) act.messageText.getLayoutParams();
            layoutParams.topMargin = DisplayUtils.dpToPx(8.0F);
            act.messageText.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams omitText = (LinearLayout.LayoutParams) act.actionButton.getLayoutParams();
            omitText.setMargins(DisplayUtils.dpToPx(12.0F), DisplayUtils.dpToPx(5.0F), DisplayUtils.dpToPx(12.0F), DisplayUtils.dpToPx(12.0F));
            act.actionButton.setLayoutParams(omitText);
        }

        final UserProfile currentUser = PutongApp.sessionHolder.sessionManager.loadCurrentUserData();
        act.backgroundLayout.setOnClickListener(new JailedDismissClickListener(act));
        // Setting a listener, even null, makes the card clickable. Taps inside it are consumed and
        // do not reach the background's dismiss listener.
        act.dialogContainer.setOnClickListener(null);

        CharSequence reasonText;
        // Blocked users get only the blocked notice and a got-it button; no countdown is started.
        if (currentUser.isBlocked()) {
            act.divider.setVisibility(View.GONE);
            act.separator.setVisibility(View.GONE);
            act.messageText.setVisibility(View.GONE);
            act.reasonText.setText(act.getString(R.string.jailed_user_popup_blocked));
            act.countdownText.setVisibility(View.GONE);
            act.actionButton.setText(R.string.got_it);
            act.actionButton.setOnClickListener(new JailedDialogClickListener(act));
        } else {
            if (currentUser.isJailed()) {
                String jailedPopupWhy = currentUser.jailStatus.restrictionInfo.reason;
                // The reason is inserted into the template, and that same substring is highlighted
                // with the normal text color and typeface 2.
                reasonText = DateFormats.highlight(act.getString(R.string.account_jailed_banner_info_reason_str_text, new Object[]{jailedPopupWhy}).toString(), CollectionUtil.arrayListOf(new String[]{jailedPopupWhy}), act.getResources().getColor(R.color.activity_like_content_text_normal), new TypefaceSpan(FontProvider.getTypeface(2)));
                act.messageText.setText(reasonText);
            } else if (currentUser.isPending()) {
                // A pending user's action button reads complete verification instead of the
                // default text.
                act.messageText.setText(R.string.jailed_user_pending_popup_tip);
                act.actionButton.setText(R.string.complete_verification);
            }

            String content = act.getString(R.string.jailed_user_popup_content_1);
            String appeal = act.getString(R.string.jailed_user_popup_content_2);
            String stepTwoContent = act.getString(R.string.jailed_user_popup_content_3);
            String whyText = act.getString(R.string.jailed_popup_why);
            CharSequence text;
            if (currentUser.isJailed()) {
                // The jailed text takes four parts; every other status uses the pending template
                // with the last three.
                text = act.getString(R.string.jailed_user_popup_content, new Object[]{content, appeal, stepTwoContent, whyText});
            } else {
                text = act.getString(R.string.jailed_user_pending_popup_content, new Object[]{appeal, stepTwoContent, whyText});
            }

            // The show event is tracked only when neither new UI flag is on; onWhyClick uses the
            // same check.
            if (!UiExperiment.isNewUiEnabled() && !UiExperiment.isAnyNewUi()) {
                PutongApp.eventTracker.track(true, "jailed_user_popup.show", false, new Object[]{"showFrom", currentUser.isJailed() ? "jailed" : "restricted"});
            }

            // Every listed phrase found in the text is highlighted in the content color.
            CharSequence spanned = DateFormats.highlight(text.toString(), CollectionUtil.arrayListOf(new String[]{content, appeal, stepTwoContent, whyText}), act.getResources().getColor(R.color.activity_like_content_text_normal), new TypefaceSpan(FontProvider.getTypeface(2)));
            act.reasonText.setText(spanned);
            act.actionButton.setOnClickListener(new JailedActionClickListener(act, currentUser));
            // Fills the countdown at once so it is not blank before the first tick.
            act.updateCountdown(currentUser);

            // refresh the countdown every second on the main thread until the activity is destroyed
            dWe interval = dWe.ˊ(1L, TimeUnit.SECONDS);
            OnBackpressureDropOperator operator = OnBackpressureDropOperator.GC();
            dXc lifted = new dXc<>(interval.jWN, operator);
            dWm subscription = new dWe<>(dZw.ˊ(lifted)).ˎ(dWo.FW(), false, dYy.SIZE).ॱˋ(new JailedLongConsumer(act, currentUser));
            dZB lifecycle = act.lifecycleSubject;
            JailedStatusMapper destroyFilter = JailedStatusMapper.INSTANCE;
            // Lifecycle events pass through the destroy filter, and the resulting consumer is
            // given the tick subscription so it can end it.
            dWY destroyEvents = new dWY<>(lifecycle, destroyFilter);
            new dWe<>(dZw.ˊ(destroyEvents)).ॱˋ(new JailedTjConsumer(subscription));
        }

    }

    public static void onCloseClick(JailedDialogLikeAct act, View view) {
        act.finish();
    }

    public static void onDismissClick(JailedDialogLikeAct act, View view) {
        act.finish();
    }

    /**
     * Closes without the exit animation, then opens the messages screen for the conversation id
     * "-1".
     */
    public static void onWhyClick(JailedDialogLikeAct act, UserProfile currentUser, View view) {
        if (!UiExperiment.isNewUiEnabled() && !UiExperiment.isAnyNewUi()) {
            PutongApp.eventTracker.track(true, "jailed_user_popup.why.click", false, new Object[]{"showFrom", currentUser.isJailed() ? "jailed" : "restricted"});
        }

        act.finishWithoutTransition();
        Intent intent = MessagesAct.createIntent(act.activity, "-1", true, false);
        act.activity.startActivity(intent);
    }

    public static void onTick(JailedDialogLikeAct act, UserProfile currentUser, Long aLong) {
        act.updateCountdown(currentUser);
    }

    /**
     * True only for DESTROY, so other lifecycle events leave the ticking subscription running.
     */
    public static Boolean isExpired(EventType2 event) {
        return Boolean.valueOf(event == EventType2.DESTROY);
    }

    /**
     * The event value is not read; reaching this point is enough to stop the ticks.
     */
    public static void unsubscribeOn(dWm subscription, EventType2 event) {
        subscription.unsubscribe();
    }

    // finishes without the exit transition that finish() applies
    private void finishWithoutTransition() {
        super.finish();
    }
}
