package app.model;

import android.widget.SeekBar;

final class VolumePanelView$3 implements SeekBar.OnSeekBarChangeListener {
    final VolumePanelView panel;

    VolumePanelView$3(final VolumePanelView panel) {
        this.panel = panel;
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int musicVolume, final boolean b) {
        // Music slider listener: stores the value and reports half of it to onStartTimeChanged, so
        // 80 reports 40. It fires for programmatic changes too.
        this.panel.musicVolume = musicVolume;
        this.panel.musicVolumeText.setText((CharSequence) String.valueOf(this.panel.musicVolume));
        if (this.panel.volumeListener != null) {
            this.panel.volumeListener.onStartTimeChanged(this.panel.musicVolume / 2);
        }
    }
}
