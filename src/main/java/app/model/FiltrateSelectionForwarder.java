package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

/**
 * Forwards the age bar's selection to FiltrateFrag.onAgeRangeChanged, narrowing the bar's untyped
 * min and max to Integer.
 */
public final class FiltrateSelectionForwarder implements RangeSeekBar.OnRangeChangedListener {
   private final FiltrateFrag fragment;

   public FiltrateSelectionForwarder(FiltrateFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onValueChanged(RangeSeekBar bar, Object minValue, Object maxValue, boolean isUserSeeking) {
      FiltrateFrag.onAgeRangeChanged(this.fragment, bar, (Integer) minValue, (Integer) maxValue, isUserSeeking);
   }
}
