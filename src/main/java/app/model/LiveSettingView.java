package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Content of the live settings dialog: a row with the switch-camera, beauty and filter buttons,
 * in that order.
 */
public class LiveSettingView extends LinearLayout {
    public View switchCameraButton;
    public View beautyButton;
    public View filterButton;

    public LiveSettingView(Context context) {
        super(context);
    }

    public LiveSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveSettingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.switchCameraButton = getChildAt(0);
        this.beautyButton = getChildAt(1);
        this.filterButton = getChildAt(2);
    }
}
