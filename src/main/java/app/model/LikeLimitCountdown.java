/*
 * Shows a like-limit dialog whose button counts down until the rate limit resets. The constructor
 * starts a one-second interval, delivered on the main thread, that calls tick(). run() then builds
 * the dialog and stores the button's text view, and tick() rewrites that view each second. Because
 * tick() reads dialog and countdownView, ticks that arrive before run() only compute the time.
 * Pressing the button or cancelling the dialog unsubscribes the interval.
 */
package app.model;

import android.content.DialogInterface;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.util.RxRingBuffer;
import rx.internal.operators.OperatorOnBackpressureDrop;

final class LikeLimitCountdown implements Runnable {
   final RateLimit rateLimit;
   final Act act;
   Dialog2 dialog;
   Subscription subscription;
   TextView countdownView;

   LikeLimitCountdown(RateLimit rateLimit, Act act) {
      this.rateLimit = rateLimit;
      this.act = act;
      Observable interval = Observable.interval(1L, TimeUnit.SECONDS);
      // Ticks that arrive while the main thread is still busy are dropped rather than queued.
      Observable.Operator operator = OperatorOnBackpressureDrop.instance();
      Observable lift = interval.lift(operator);
      this.subscription = lift
         .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE)
         .subscribe(new Action1() {
            @Override
            public void call(Object o) {
               LikeLimitCountdown.this.tick();
            }
         });
   }

   // Updates the remaining time shown on the dialog button and closes the dialog once it runs out.
   void tick() {
      // The deadline is the fetch time plus the reset window: resetSeconds 60, fetchedAtMillis
      // 10000 and an elapsed time of 40000 leave 30000 ms.
      long ms =
         (long) (this.rateLimit.resetSeconds * 1000 + this.rateLimit.fetchedAtMillis - PutongApp.elapsedTimer.getElapsedTime());
      if (ms <= 0L && this.dialog != null) {
         this.dialog.cancel();
      }

      String duration = DateUtils2.formatDuration(ms);
      if (this.countdownView != null) {
         this.countdownView.setText(duration);
      }
   }

   public void run() {
      Act act = this.act;
      Dialog2.Builder builder = new Dialog2.Builder(act);
      builder.lifecycleCallback = act;
      // The positive button's label is left empty because tick() writes the countdown into it.
      this.dialog = builder
         .setTitle2(this.act.getResources().getString(2131689943, Integer.valueOf(this.rateLimit.total)))
         .setMessage(
            this.act.getResources().getString(2131689942, Integer.valueOf(this.rateLimit.total))
         )
         .useRevealLayout()
         .setVerticalCenteredLayout()
         .setIconRes(2131232171)
         .setPositiveButtonText(
            "",
            new Runnable() {
               @Override
               public void run() {
                  LikeLimitCountdown.this.subscription.unsubscribe();
               }
            }
         )
         .setButtonIcon(this.act.getResources().getDrawable(2131232173))
         .setCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
               LikeLimitCountdown.this.subscription.unsubscribe();
            }
         })
         .buildAndShow();
      this.countdownView = ViewUtils.findTextView(this.dialog.getPositiveButtonView());
      // Unit 0 is pixels, the same unit getTextSize() returns, so the text grows by ten percent.
      this.countdownView.setTextSize(0, this.countdownView.getTextSize() * 1.1F);
      // Fills the label at once instead of leaving it blank until the first tick a second later.
      this.tick();
   }
}
