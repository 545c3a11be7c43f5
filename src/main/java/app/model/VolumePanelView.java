/*
 * Volume panel with two sliders, one for music and one for the mic, both ranging 0 to 100, plus a
 * dismiss area. Callers work in half-scale units: setCurrentVolumeValue doubles its inputs, and
 * each slider listener halves what it reports. For example, 25 in becomes 50 on screen and 25 out
 * again, while an odd value such as 51 reports 25. The listeners keep musicVolume and micVolume in
 * step with the sliders. setVolumeEnable can zero and lock either slider while keeping the stored
 * level for when it is unlocked.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

public class VolumePanelView extends LinearLayout {
    /**
     * Called after the panel hides itself from the dismiss area; may be null.
     */
    VoidCallback2 dismissListener;
    /**
     * Receives slider changes in half units; while it is null, changes are only shown on screen.
     */
    public MusicPanelListener volumeListener;
    public View dismissView;
    public TextView musicVolumeText;
    public TextView micVolumeText;
    public SeekBar musicVolumeSeek;
    public SeekBar micVolumeSeek;
    /**
     * Screen-scale levels from 0 to 100 that mirror the sliders; setVolumeEnable keeps them while
     * a slider is forced to 0.
     */
    int musicVolume;
    int micVolume;

    public VolumePanelView(final Context context) {
        super(context);
    }

    public VolumePanelView(final Context context, final AttributeSet set) {
        super(context, set);
    }

    public VolumePanelView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final ViewGroup viewGroup = (ViewGroup)this;
        // Child 0 is the dismiss area, and children 1 and 2 are rows whose second and third
        // children are a slider and its value text. Any other layout order breaks these casts.
        this.dismissView = viewGroup.getChildAt(0);
        this.musicVolumeSeek = (SeekBar)((ViewGroup)viewGroup.getChildAt(1)).getChildAt(1);
        this.musicVolumeText = (TextView)((ViewGroup)viewGroup.getChildAt(1)).getChildAt(2);
        this.micVolumeSeek = (SeekBar)((ViewGroup)viewGroup.getChildAt(2)).getChildAt(1);
        this.micVolumeText = (TextView)((ViewGroup)viewGroup.getChildAt(2)).getChildAt(2);
        this.dismissView.setOnClickListener((View.OnClickListener)new VolumeDismissClickHandler(this));
        this.musicVolumeSeek.setMax(100);
        // Progress is set before the listener is attached, so this starting value is not reported
        // to volumeListener.
        this.musicVolumeSeek.setProgress(this.musicVolume);
        this.musicVolumeSeek.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener)new VolumePanelView$3(this));
        this.micVolumeSeek.setMax(100);
        this.micVolumeSeek.setProgress(this.micVolume);
        this.micVolumeSeek.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener)new VolumePanelView$1(this));
    }

    public void setDismissListener(final VoidCallback2 dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setCurrentVolumeValue(final int n, final int n2) {
        // Example: inputs 30 and 45 give slider values 60 and 90, and the same numbers are shown
        // as text.
        this.musicVolume = n * 2;
        this.micVolume = n2 * 2;
        // When a slider's value changes here, its listener also runs and reports the value back
        // through volumeListener.
        this.musicVolumeSeek.setProgress(this.musicVolume);
        this.micVolumeSeek.setProgress(this.micVolume);
        this.musicVolumeText.setText(String.valueOf(this.musicVolume));
        this.micVolumeText.setText(String.valueOf(this.micVolume));
    }

    /**
     * If b is true, the music slider is zeroed and disabled; if musicContent is null, the mic
     * slider gets the same treatment. Otherwise each slider is restored to its stored level and
     * enabled again.
     */
    public void setVolumeEnable(final boolean b, final MusicContent musicContent) {
        // Setting progress 0 fires the music listener, which reports 0; the previous volume is
        // kept, so re-enabling shows it again.
        if (b) {
            this.musicVolumeText.setText(String.valueOf(0));
            final int savedMusicVolume = this.musicVolume;
            this.musicVolumeSeek.setProgress(0);
            this.musicVolume = savedMusicVolume;
            this.musicVolumeSeek.setEnabled(false);
        }
        else {
            this.musicVolumeText.setText(String.valueOf(this.musicVolume));
            this.musicVolumeSeek.setProgress(this.musicVolume);
            this.musicVolumeSeek.setEnabled(true);
        }
        if (musicContent == null) {
            this.micVolumeText.setText(String.valueOf(0));
            // The mic listener sees the 0 and overwrites micVolume, so the saved level is written
            // back afterwards to keep the value to restore.
            final int savedMicVolume = this.micVolume;
            this.micVolumeSeek.setProgress(0);
            this.micVolume = savedMicVolume;
            this.micVolumeSeek.setEnabled(false);
            return;
        }
        this.micVolumeText.setText(String.valueOf(this.micVolume));
        this.micVolumeSeek.setProgress(this.micVolume);
        this.micVolumeSeek.setEnabled(true);
    }

    /**
     * Mic slider listener: stores the raw 0-100 value, shows it, and reports half of it through
     * onVideoLengthChanged, so 75 reports 37.
     */
    final static class VolumePanelView$1 implements SeekBar.OnSeekBarChangeListener {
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
            // Runs for setProgress calls made by this class as well as for drags by the user.
            this.panel.micVolume = micVolume;
            this.panel.micVolumeText.setText((CharSequence) String.valueOf(this.panel.micVolume));
            if (this.panel.volumeListener != null) {
                this.panel.volumeListener.onVideoLengthChanged(this.panel.micVolume / 2);
            }
        }
    }

    /**
     * Music slider listener: stores and shows the raw value and reports half of it through
     * onStartTimeChanged, so 75 reports 37.
     */
    final static class VolumePanelView$3 implements SeekBar.OnSeekBarChangeListener {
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
            this.panel.musicVolume = musicVolume;
            this.panel.musicVolumeText.setText((CharSequence) String.valueOf(this.panel.musicVolume));
            if (this.panel.volumeListener != null) {
                this.panel.volumeListener.onStartTimeChanged(this.panel.musicVolume / 2);
            }
        }
    }
}
