/*
 * Drives the countdown shown once the like allowance is used up. The activity constructor starts a
 * one-second RxJava interval, and each tick calls refreshCountdown on the main thread through
 * GuideTimerTickCallback. run builds the dialog, keeps the positive button's text view and paints
 * the first value. refreshCountdown reads dialog and countdownView, which stay null until run has
 * built them, so ticks that arrive earlier only compute and format. The positive button and the
 * cancel listener both unsubscribe the shared subscription, and the GuideController constructor
 * starts no timer.
 */
package app.model;

import android.widget.TextView;

import com.p1.mobile.android.app.Act;

import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.util.RxRingBuffer;
import rx.internal.operators.OperatorOnBackpressureDrop;

// 喜欢次数用完时，会员看到的倒计时对话框
// Built for a GuideController, it only runs the guide's refreshCountdown, which reposts this task
// each minute.
final class CountdownTask implements Runnable
{
    private final GuideController guide;
    private final Act activity;
    private final RateLimit likeRate;
    /**
     * Set only by run. They stay null for the GuideController form and until run finishes, which
     * is why refreshCountdown checks them before use.
     */
    DialogRevealLayout dialog;
    TextView countdownView;
    Subscription subscription;

    CountdownTask(Act activity, RateLimit likeRate)
    {
        this.guide = null;
        this.activity = activity;
        this.likeRate = likeRate;
        // 每秒刷新一次倒计时
        Observable interval = Observable.interval(1L, TimeUnit.SECONDS);
        // Once the observeOn buffer of RxRingBuffer.SIZE is full, further ticks are dropped
        // instead of queued, so a blocked main thread skips seconds rather than replaying them.
        Observable.Operator operator = OperatorOnBackpressureDrop.instance();
        Observable onSubscribe = interval.lift(operator);
        subscription = onSubscribe
                .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE)
                .subscribe(new GuideTimerTickCallback(this));
    }

    public CountdownTask(GuideController paramGuideController)
    {
        guide = paramGuideController;
        activity = null;
        likeRate = null;
    }

    final void refreshCountdown()
    {
        RateLimit limit = likeRate;
        // Time left is the reset moment minus now. For example, resetSeconds 3600 fetched at
        // 1,000,000 with now at 2,000,000 gives 3,600,000 + 1,000,000 − 2,000,000 = 2,600,000 ms.
        long remainingMillis = (long) (limit.resetSeconds * 1000 + limit.fetchedAtMillis - PutongApp.clock.now());
        // Once no time is left, the dialog is cancelled; the formatted value is still written
        // below.
        if (remainingMillis <= 0L && dialog != null)
        {
            dialog.cancel();
        }
        String text = DateUtils2.formatCountdown(remainingMillis);
        if (countdownView != null)
        {
            countdownView.setText(text);
        }
    }

    @Override
    public final void run()
    {
        // This form only forwards, because activity and likeRate are null here.
        if (guide != null)
        {
            guide.refreshCountdown();
            return;
        }
        Act act = activity;
        DialogRevealLayout.Builder builder = new DialogRevealLayout.Builder(act);
        builder.ownerAct = act;
        dialog = builder.setTitle(activity.getString(2131689943, Integer.valueOf(likeRate.total)))
                .setMessage(activity.getString(2131689942, Integer.valueOf(likeRate.total))).useRevealLayout().setHeaderImage(2131232171)
                .setPositiveButtonText("", new UnsubscribeRunnable(this)).setPositiveButtonBackground(activity.getResources().getDrawable(2131232173))
                .setOnCancelListener(new UnsubscribeOnCancel(this)).buildAndShow();
        // The countdown is drawn in the positive button's first text view and enlarged by ten
        // percent. Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel size that
        // getTextSize returns.
        countdownView = ViewUtils.firstTextView(dialog.getPositiveButton());
        countdownView.setTextSize(0, countdownView.getTextSize() * 1.1F);
        // Paints the value at once rather than waiting up to a second for the first tick.
        refreshCountdown();
    }
}
