package app.model;

import android.widget.SeekBar;

final class VolumePanelView$1 implements SeekBar.OnSeekBarChangeListener {
    final VolumePanelView panel;

    VolumePanelView$1(final VolumePanelView panel) {
        this.panel = panel;
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int micVolume, final boolean b) {
        // Mic slider listener: stores the value and reports half of it to onVideoLengthChanged, so
        // 80 reports 40. It fires for programmatic changes too.
        this.panel.micVolume = micVolume;
        this.panel.micVolumeText.setText((CharSequence) String.valueOf(this.panel.micVolume));
        if (this.panel.volumeListener != null) {
            this.panel.volumeListener.onVideoLengthChanged(this.panel.micVolume / 2);
        }
    }
}
