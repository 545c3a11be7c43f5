/*
 * Shows three beauty tabs sharing one intensity seek bar and keeps a 0..1 value per tab, seeded
 * from BeautyPref defaults. onFinishInflate finds the tabs and bar by child position, selects the
 * first tab and attaches a BeautySeekListener, which writes bar moves into the value of the active
 * mode. currentMode (1, 2 or 3) links the selected tab to the value the bar edits, and setBeauty
 * pushes all three values to the ScrollCallback.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class BeautyPanel extends LinearLayout implements View.OnClickListener{

    //磨皮美白
    public BeautyPref whiteSkinPref = new BeautyPref("live_beauty_white_skin", 0.5d);
    //大眼
    public BeautyPref bigEyePref = new BeautyPref("live_beauty_big_eye", 0.30000001192092896d);
    //瘦脸
    public BeautyPref thinFacePref = new BeautyPref("live_beauty_thin_face", 0.375d);

    int currentMode;
    // 磨皮美白
    public BeautyTab whiteSkinTab;
    public BeautyTab bigEyeTab;
    public BeautyTab thinFaceTab;
    //对应进度条
    public BeautySeekBar intensitySeekBar;

    public BeautyPanel(Context context) {
        this(context, null);
    }

    public BeautyPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautyPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    ScrollCallback filterListener;

    /**
     * Each value is in 0..1 and the bar shows it times 100, so a value of 0.375 shows as progress
     * 37 because the int cast drops the .5.
     */
    public float whiteSkinValue, bigEyeValue, thinFaceValue;
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must have child 0 as a group whose child 0 holds the three tabs in order and
        // whose child 2 is the seek bar. Any other layout throws here.
        whiteSkinTab = (BeautyTab) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(0);
        bigEyeTab = (BeautyTab) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(1);
        thinFaceTab = (BeautyTab) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(2);
        intensitySeekBar = (BeautySeekBar) ((ViewGroup) getChildAt(0)).getChildAt(2);
        whiteSkinValue = whiteSkinPref.get().floatValue();
        bigEyeValue = bigEyePref.get().floatValue();
        thinFaceValue = thinFacePref.get().floatValue();

        whiteSkinTab.setText("磨皮美白");
        whiteSkinTab.setOnClickListener(this);
        whiteSkinTab.setSelected(true);
        currentMode = 1;
        bigEyeTab.setText("大眼");
        bigEyeTab.setOnClickListener(this);
        thinFaceTab.setText("瘦脸");
        thinFaceTab.setOnClickListener(this);
        intensitySeekBar.setMax(100);

        intensitySeekBar.setProgress((int) (whiteSkinValue*100));
        if (filterListener != null) {
            filterListener.onScrolled(thinFaceValue, currentMode);
            filterListener.onScrolled(whiteSkinValue, currentMode);
            filterListener.onScrolled(bigEyeValue, currentMode);
        }
        // The listener is attached after the first setProgress, so seeding the bar does not write
        // back through BeautySeekListener.
        intensitySeekBar.setOnSeekBarChangeListener(new BeautySeekListener(this));

    }

    @Override
    public void onClick(View view) {
      whiteSkinTab.setSelected(false);
      bigEyeTab.setSelected(false);
      thinFaceTab.setSelected(false);
      view.setSelected(true);

      if(whiteSkinTab == view){
          currentMode = 1;
          // currentMode is set before setProgress. If the progress changes, BeautySeekListener
          // then reports the chosen tab's stored value under its own mode.
          intensitySeekBar.setProgress((int) (whiteSkinValue * 100));
      }else if(bigEyeTab == view){
          currentMode = 2;
          intensitySeekBar.setProgress((int) (bigEyeValue * 100));
      }else if(thinFaceTab == view){
          currentMode = 3;
          intensitySeekBar.setProgress((int) (thinFaceValue* 100));
      }

    }


    public void setFilterListener(ScrollCallback filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * Sends each value with its fixed mode number, 1 to 3. It does nothing while no listener is
     * set.
     */
    public void setBeauty(){
        if (filterListener != null) {
            filterListener.onScrolled(whiteSkinValue, 1);
            filterListener.onScrolled(bigEyeValue, 2);
            filterListener.onScrolled(thinFaceValue, 3);
        }

    }
}
