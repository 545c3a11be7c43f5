package com.p1.mobile.putong.ui.settings;

import android.widget.SeekBar;

import app.model.IntRange;

/**
 * Distance bar listener: each step is one kilometre above the allowed minimum, kept within the
 * allowed range; the runnable refreshes the distance label.
 */
public final class SettingsFrag$3 implements SeekBar.OnSeekBarChangeListener {
    private final SettingsFrag frag;
    private final Runnable updater;

    public SettingsFrag$3(SettingsFrag frag, Runnable updater) {
        this.frag = frag;
        this.updater = updater;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        IntRange range = frag.searchPreferences.distanceRange;
        int min = range.allowedMinimum.intValue();
        range.value = Integer.valueOf(min + Math.min(range.allowedMaximum.intValue() - min, Math.max(0, progress * 1000)));
        updater.run();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
