/*
 * A range listener that keeps an activity and a Runnable. On every value change it casts both
 * bounds to Integer and forwards them to CardFilterAct.onAgeRangeChanged, together with the bar,
 * the seeking flag and the Runnable.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.CardFilterAct;

public final class CardFilterSelectionListener implements RangeSeekBar.OnRangeChangedListener {
   private final CardFilterAct activity;
   /**
    * Passed through untouched on every change; whether and when it runs is decided by
    * onAgeRangeChanged.
    */
   private final Runnable onDone;

   public CardFilterSelectionListener(CardFilterAct activity, Runnable onDone) {
      this.activity = activity;
      this.onDone = onDone;
   }

   @Override
   public final void onValueChanged(RangeSeekBar bar, Object minValue, Object maxValue, boolean isUserSeeking) {
      CardFilterAct.onAgeRangeChanged(this.activity, this.onDone, bar, (Integer)minValue, (Integer)maxValue, isUserSeeking);
   }
}
