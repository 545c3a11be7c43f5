package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Carries onDone through to SettingsFrag.onAgeRangeChanged. Both picked values are cast to Integer, so any
 * other type throws ClassCastException.
 */
public final class SettingsFragDialogCallbackM implements RangeSeekBar.OnRangeChangedListener {
    private final SettingsFrag frag;
    private final Runnable onDone;

    public SettingsFragDialogCallbackM(SettingsFrag frag, Runnable onDone) {
        this.frag = frag;
        this.onDone = onDone;
    }

   @Override
   public final void onValueChanged(RangeSeekBar dialog, Object firstValue, Object secondValue, boolean flag) {
      SettingsFrag.onAgeRangeChanged(this.frag, this.onDone, dialog, (Integer)firstValue, (Integer)secondValue, flag);
   }
}
