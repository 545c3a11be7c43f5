package app.model;

import android.widget.RadioGroup;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

/**
 * RadioGroup listener forwarding the group and checkedId to onGenderChecked; per the Android
 * contract checkedId is the checked button's id, or -1 when the selection is cleared.
 */
public final class FiltrateCheckedForwarder implements RadioGroup.OnCheckedChangeListener {
   private final FiltrateFrag fragment;

   public FiltrateCheckedForwarder(FiltrateFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      FiltrateFrag.onGenderChecked(this.fragment, group, checkedId);
   }
}
