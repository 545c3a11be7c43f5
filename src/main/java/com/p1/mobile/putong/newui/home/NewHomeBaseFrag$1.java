package com.p1.mobile.putong.newui.home;

import android.util.TypedValue;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;

import java.util.concurrent.TimeUnit;

import app.model.CustomDialog;
import app.model.DateUtils2;
import app.model.HomeBaseCancelListener1;
import app.model.HomeBaseErrorAction1;
import app.model.HomeBaseUnsubscribeTask1;
import app.model.MainScheduler;
import app.model.PutongApp;
import app.model.RateLimit;
import common.RingBufferConfig;
import common.RxStream;
import app.model.SchedulerHolder;
import common.StreamHooks;
import common.StreamSubscription;
import common.SubscribeOnSource;
import common.ViewUtils;

public final class NewHomeBaseFrag$1 implements Runnable {

    public StreamSubscription timerSubscription;

    CustomDialog countdownDialog;
    TextView countdownText;

    final RateLimit rateLimit;
    final NewHomeBaseFrag frag;

    NewHomeBaseFrag$1(NewHomeBaseFrag frag, RateLimit rateLimit) {
        this.frag = frag;
        this.rateLimit = rateLimit;

        // one tick per second, delivered on the main thread
        RxStream ticks = RxStream.interval(1L, TimeUnit.SECONDS);
        SubscribeOnSource source = new SubscribeOnSource<>(ticks.onSubscribe, SchedulerHolder.get());
        this.timerSubscription = new RxStream<>(StreamHooks.onCreate(source))
                .observeOn(MainScheduler.mainThread(), false, RingBufferConfig.SIZE)
                .subscribe(new HomeBaseErrorAction1(this));
    }

    public final void updateCountdown() {
        final long millis = rateLimit.resetSeconds * 1000 +
                rateLimit.fetchedAtMillis -
                PutongApp.clock.currentTimeMillis();
        if (millis <= 0 && countdownDialog != null) {
            countdownDialog.cancel();
        }
        final String timeString = DateUtils2.formatCountdown(millis);

        if (countdownText != null) {
            countdownText.setText(timeString);
        }
    }

    @Override
    public final void run() {
        Act activity = frag.getHostActivity();
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.lifecycleCallback = activity;
        this.countdownDialog = builder.setTitle2(frag.getString(
                R.string.DISCOVER_CARD_ACTIVATED_TOO_MANY_TIMES_IN_24_HOURS_TITLE,
                rateLimit.total
        )).setMessage(frag.getString(
                R.string.DISCOVER_CARD_ACTIVATED_TOO_MANY_TIMES_IN_24_HOURS_CONTENT,
                rateLimit.total
        )).useRevealLayout().setVerticalCenteredLayout().setIconRes(R.drawable.dlg_dislike)
                .setPositiveButtonText("", new HomeBaseUnsubscribeTask1(this))
                .setButtonIcon(frag.getResources().getDrawable(R.drawable.dlg_countdown))
                .setCancelListener(
                        new HomeBaseCancelListener1(this))
                .buildAndShow();

        countdownText = ViewUtils.findTextView(countdownDialog.getPositiveButtonView());
        countdownText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                countdownText.getTextSize() * 1.1f
        );
        updateCountdown();
    }
}
