/*
 * Replays one group of ObjectAnimators together on the main thread a set number of times, spacing
 * runs by intervalDelay through chained Handler posts; isRunning is true from construction until
 * the chain ends.
 */
package app.model;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;

@Deprecated
public class RepeatAnimator {

  public static final String TAG = "csy";
  private ObjectAnimator[] animators;
  public int startDelay;
  private int intervalDelay;
  private int repeatCount;
  private boolean running = true;
  private boolean cancelled = false;


  public RepeatAnimator(ObjectAnimator[] animators, int repeatCount, int startDelay, int intervalDelay) {
	 this.animators = animators;
	 this.startDelay = startDelay;
	 this.intervalDelay = intervalDelay;
	 this.repeatCount = repeatCount;
  }

  // Plays all animators together after the delay, then reschedules itself until repeatCount runs are done.
  public final void scheduleRepeat(final int index, int delay) {
	 // With repeatCount 3 and scheduleRepeat(0, d), runs happen at indexes 0, 1 and 2; the index-3
	 // call ends the chain and clears running.
	 if (index >= this.repeatCount || this.cancelled) {
		this.running = false;
		return;
	 }

	 (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
		public void run() {
		  if (!RepeatAnimator.this.cancelled) {
			 // A new AnimatorSet is built for each run while the same animator objects are reused
			 // every time.
			 AnimatorSet set = new AnimatorSet();
			 set.playTogether(RepeatAnimator.this.animators);
			 set.start();
		  }

		  // Rescheduled even when the run was skipped, so a cancelled chain still reaches the
		  // guard above and clears running.
		  RepeatAnimator.this.scheduleRepeat(index + 1, RepeatAnimator.this.intervalDelay);
		}
	 }, (long) delay);
  }

  public final boolean isRunning() {
	 return this.running;
  }
}
