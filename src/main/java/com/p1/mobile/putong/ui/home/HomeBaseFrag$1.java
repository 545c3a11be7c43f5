package com.p1.mobile.putong.ui.home;

import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;

import java.util.concurrent.TimeUnit;

import lib.BufferSizes;
import app.model.CancelHomeBaseListener;
import lib.CountdownTickAction;
import app.model.CustomDialog;
import app.model.DateUtils2;
import lib.DropOperator;
import app.model.HomeBaseFragUnsubscribeRunnable;
import app.model.PutongApp;
import app.model.RateLimit;
import app.model.ViewUtils;
import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.internal.operators.OnSubscribeLift;

/**
 * Shows the rate-limit dialog whose positive button counts down to the limit reset.
 */
public final class HomeBaseFrag$1 implements Runnable {
    final HomeBaseFrag frag;
    final RateLimit rateLimit;
    CustomDialog dialog;
    TextView countdownView;
    public Subscription timer;

    HomeBaseFrag$1(HomeBaseFrag inst, RateLimit r) {
        this.frag = inst;this.rateLimit = r;
        // 每秒在主线程刷新一次倒计时
        Observable ticks = Observable.interval(1L, TimeUnit.SECONDS);
        OnSubscribeLift droppedTicks = new OnSubscribeLift<>(ticks.onSubscribe, DropOperator.instance());
        this.timer = Observable.unsafeCreate(droppedTicks)
                .observeOn(Scheduler.mainThread(), false, BufferSizes.SIZE)
                .subscribe(new CountdownTickAction(this));
    }

    @Override
    public final void run() {
        Act act = frag.getHostActivity();
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.activity = act;

        this.dialog = builder
                .setTitle2(frag.getString(R.string.TANTAN_ALERT_FREQUENT_TITLE, (this.rateLimit).total))
                .setMessage(frag.getString(R.string.TANTAN_ALERT_FREQUENT_DESC, (this.rateLimit).total))
                .useRevealLayout()
                .setVerticalCenteredLayout()
                .setIconRes(R.drawable.ic_dialog_title_loading)
                .setPositiveButtonText("", new HomeBaseFragUnsubscribeRunnable(this))
                .setButtonIcon(frag.getResources().getDrawable(R.drawable.ic_btn_unlock_green))
                .setCancelListener(new CancelHomeBaseListener(this))
                .buildAndShow();
        this.countdownView = ViewUtils.findTextView(this.dialog.getPositiveButtonView());
        // Unit 0 is pixels, matching getTextSize, so the text grows by 10%.
        this.countdownView.setTextSize(0, this.countdownView.getTextSize() * 1.1F);
        updateCountdown();
    }

    public final void updateCountdown() {
        long now = PutongApp.clock.now();
        // Reset time minus now in ms, e.g. 60 s, fetched at 1,000,000, now 1,030,000 gives 30,000.
        long remaining = (this.rateLimit).resetSeconds * 1000 + (this.rateLimit).fetchedAtMillis - now;
        // The dialog closes once time is up, but the text is still set this tick.
        if (remaining <= 0L && this.dialog != null) {
            this.dialog.cancel();
        }

        String text = DateUtils2.formatRemaining(remaining);

        if (this.countdownView != null) {
            this.countdownView.setText(text);
        }

    }
}
