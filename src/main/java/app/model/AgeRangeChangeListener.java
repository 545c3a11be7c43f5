package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Takes age range changes of the range bar; the runnable refreshes the age label.
 */
public final class AgeRangeChangeListener implements RangeSeekBar.OnRangeChangedListener<Integer> {
    private final SettingsFrag frag;
    private final Runnable runnable;

    public AgeRangeChangeListener(SettingsFrag frag, Runnable runnable) {
        this.frag = frag;
        this.runnable = runnable;
    }

    @Override
    public final void onValueChanged(RangeSeekBar bar, Integer minValue, Integer maxValue, boolean isUserSeeking) {
        SettingsFrag.onAgeRangeChanged(frag, runnable, bar, minValue, maxValue, isUserSeeking);
    }
}
