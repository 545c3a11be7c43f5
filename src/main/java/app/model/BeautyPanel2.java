/*
 * Implements a beauty settings panel with three tabs (smoothing/whitening, big eye, thin face)
 * that share one seek bar. onFinishInflate loads each value from its BeautyPref as a float from 0
 * to 1. The seek bar edits whichever value selectedType names (1, 2 or 3) and reports every change
 * to filterListener. Clicking a tab moves the seek bar to that tab's value and applies that tab's
 * enable flag. Clicking the close view hands off to BeautyClickListener, which writes the values
 * back to storage and dismisses.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class BeautyPanel2 extends LinearLayout implements View.OnClickListener {

    public View closeView;
    public BeautyTab whiteSkinTab;
    public BeautyTab bigEyeTab;
    public BeautyTab thinFaceTab;
    public BeautySeekBar valueSeekBar;

    public BeautyPref whiteSkinParam = new BeautyPref("beauty_white_skin", 0.5);
    public float whiteSkinValue;

    BeautyPref bigEyeParam = new BeautyPref("beauty_big_eye", 0.30000001192092896);
    float bigEyeValue;

    BeautyPref thinFaceParam = new BeautyPref("beauty_thin_face", 0.375);
    float thinFaceValue;

    /**
     * Names the value the seek bar currently edits: 1 is white skin, 2 is big eye and 3 is thin
     * face. The same numbers go to filterListener as the effect type.
     */
    int selectedType;
    ScrollCallback filterListener;
    VoidCallback2 dismissListener;

    /**
     * Each tab's flag is applied to the seek bar when that tab is selected. Only the big-eye and
     * thin-face flags can be changed, through setBeautyBigEye and setBeautyThinFace.
     */
    private boolean whiteSkinEnabled = true;
    private boolean bigEyeEnabled = true;
    private boolean thinFaceEnabled = true;

    public BeautyPanel2(Context context) {
        this(context, null);
    }

    public BeautyPanel2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautyPanel2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs,defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Children are found by position, so the layout must keep this shape. Child 0 is the close
        // view. Child 1 is a container whose child 0 holds the three tabs in order and whose child
        // 2 is the seek bar. Any other arrangement throws ClassCastException or wires the wrong
        // views.
        closeView = this.getChildAt(0);
        whiteSkinTab = (BeautyTab) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).
                getChildAt(0)).getChildAt(0);
        bigEyeTab = (BeautyTab) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).
                getChildAt(0)).getChildAt(1);
        thinFaceTab = (BeautyTab) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).
                getChildAt(0)).getChildAt(2);
        valueSeekBar = (BeautySeekBar) ((ViewGroup) this.getChildAt(1)).getChildAt(2);

        // Stored doubles are narrowed to float. The seek bar shows value times 100, truncated, so
        // 0.375 appears as progress 37.
        whiteSkinValue = whiteSkinParam.get().floatValue();
        bigEyeValue = bigEyeParam.get().floatValue();
        thinFaceValue = thinFaceParam.get().floatValue();

        whiteSkinTab.setText("磨皮美白");
        whiteSkinTab.setOnClickListener(this);
        whiteSkinTab.setSelected(true);
        selectedType = 1;
        bigEyeTab.setText("大眼");
        bigEyeTab.setOnClickListener(this);
        thinFaceTab.setText("瘦脸");
        thinFaceTab.setOnClickListener(this);

        valueSeekBar.setMax(100);
        valueSeekBar.setProgress((int)(whiteSkinValue * 100));

        // This block runs only if a listener was set before inflation finished. All three values
        // are sent with selectedType, which is 1 at this point, whereas setBeauty sends each value
        // with its own type.
        if(filterListener != null){
            filterListener.onScrolled(thinFaceValue, selectedType);
            filterListener.onScrolled(whiteSkinValue, selectedType);
            filterListener.onScrolled(bigEyeValue, selectedType);
        }

        valueSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 to 100 maps back to 0.0 to 1.0, so 42 gives 0.42. The callback also
                // fires when onClick calls setProgress with a different value. In that case a
                // value with more than two decimals is cut to hundredths: 0.375 becomes 0.37 once
                // its tab is shown.
                switch (selectedType){
                    case 1:
                        whiteSkinValue = progress / 100.0f;
                        break;
                    case 2:
                        bigEyeValue = progress / 100.0f;
                        break;
                    case 3:
                        thinFaceValue = progress / 100.0f;
                        break;
                }
                // Reports the new value with the type that was edited. An unknown type changes no
                // field but is still reported.
                if(filterListener != null) {
                    filterListener.onScrolled(progress / 100.0f, selectedType);
                }
            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        closeView.setOnClickListener(new BeautyClickListener(this));

    }

    @Override
    public void onClick(View v) {
        // Only the three tabs are registered with this listener. All indicators are cleared first
        // so exactly the clicked tab shows as selected.
        whiteSkinTab.setSelected(false);
        bigEyeTab.setSelected(false);
        thinFaceTab.setSelected(false);
        v.setSelected(true);
        if(whiteSkinTab == v){
            selectedType = 1;
            // The progress is set before the enabled state. A changed progress reaches
            // filterListener through the seek bar listener.
            valueSeekBar.setProgress((int)(whiteSkinValue * 100));
            valueSeekBar.setEnabled(whiteSkinEnabled);
        }else if(bigEyeTab == v){
            selectedType = 2;
            valueSeekBar.setProgress((int)(bigEyeValue * 100));
            valueSeekBar.setEnabled(bigEyeEnabled);
        }else if(thinFaceTab == v){
            selectedType = 3;
            valueSeekBar.setProgress((int)(thinFaceValue * 100));
            valueSeekBar.setEnabled(thinFaceEnabled);
        }
    }

    public void setFilterListener(ScrollCallback listener){
        filterListener = listener;
    }

    public void setMenuDismissListener(VoidCallback2 listener){
        dismissListener = listener;
    }

    /**
     * Resends all three current values, each with its own type number from 1 to 3. Nothing happens
     * without a listener.
     */
    public void setBeauty() {
        if(filterListener != null) {
            filterListener.onScrolled(whiteSkinValue, 1);
            filterListener.onScrolled(bigEyeValue, 2);
            filterListener.onScrolled(thinFaceValue, 3);
        }
    }

    /**
     * The seek bar changes at once only while the big-eye tab is shown. Otherwise the flag takes
     * effect the next time that tab is clicked.
     */
    public void setBeautyBigEye(boolean enable) {
        bigEyeEnabled = enable;
        if(selectedType == 2){
            valueSeekBar.setEnabled(bigEyeEnabled);
        }
    }

    /**
     * Works the same way as setBeautyBigEye, but for the thin-face tab, type 3.
     */
    public void setBeautyThinFace(boolean enable) {
        thinFaceEnabled = enable;
        if(selectedType == 3) {
            valueSeekBar.setEnabled(thinFaceEnabled);
        }
    }
}
