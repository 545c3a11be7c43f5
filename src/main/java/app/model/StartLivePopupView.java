package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The popup under the feed's camera button: the camera row (child 0, with the story dot as its
 * second child) and the live row (child 1, with its red point as its second child).
 */
public class StartLivePopupView extends LinearLayout {
    public View cameraButton;
    public View storyDot;
    public TextView liveButton;
    public View liveRedPoint;

    public StartLivePopupView(Context context) {
        super(context);
    }

    public StartLivePopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        android.view.ViewGroup cameraRow = (android.view.ViewGroup) getChildAt(0);
        android.view.ViewGroup liveRow = (android.view.ViewGroup) getChildAt(1);
        cameraButton = cameraRow;
        storyDot = cameraRow.getChildAt(1);
        liveButton = (TextView) liveRow.getChildAt(0);
        liveRedPoint = liveRow.getChildAt(1);
    }
}
