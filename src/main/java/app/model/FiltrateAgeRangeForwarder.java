/*
 * Range-slider listener that casts the untyped minimum and maximum to Integer and forwards them,
 * the slider and the fromUser flag to onAgeRangeChanged; non-Integer values throw
 * ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateAgeRangeForwarder implements RangeSeekBar.OnRangeChangedListener {
   private final FiltrateFrag fragment;

   public FiltrateAgeRangeForwarder(FiltrateFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onValueChanged(RangeSeekBar slider, Object minValue, Object maxValue, boolean fromUser) {
      FiltrateFrag.onAgeRangeChanged(this.fragment, slider, (Integer)minValue, (Integer)maxValue, fromUser);
   }
}
