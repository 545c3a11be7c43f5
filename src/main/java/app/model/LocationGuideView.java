/*
 * Location guide panel whose title, hint and action button sit at child positions 2, 3 and 4.
 * refreshPermissionState sets the hint visibility and the button label from the current
 * permission. setLocationState shows all three views only in the requested state and hides them
 * while requesting.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

public class LocationGuideView extends LinearLayout {
    public EmoticonTextView titleView;
    public EmoticonTextView hintView;
    public ShadowButton actionButton;

    public LocationGuideView(Context context) {
        super(context);
    }

    public LocationGuideView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LocationGuideView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
    
    @Override
    protected void onFinishInflate()  {
        super.onFinishInflate();
        // Children 0 and 1 are not bound; the layout must keep these three views at positions 2 to
        // 4.
        this.titleView = (EmoticonTextView)this.getChildAt(2);
        this.hintView = (EmoticonTextView)this.getChildAt(3);
        this.actionButton = (ShadowButton)this.getChildAt(4);
    }

    public final void refreshPermissionState() {
        if(LocationPermissions.hasLocationPermission((Act) this.getContext())) {
            ViewUtils.setVisible(this.hintView, false);
            this.actionButton.setText("去开启");

        } else {
            ViewUtils.setVisible(this.hintView, true);
            this.actionButton.setText("去设置");
        }

    }

    public final void setLocationState(LocationGuideView.LocationState state) {
        // This overrides the hint visibility set by refreshPermissionState, so calling it
        // afterwards with requested shows the hint even when permission is held.
        ViewUtils.setVisible(this.titleView, state == LocationGuideView.LocationState.requested);
        ViewUtils.setVisible(this.hintView, state == LocationGuideView.LocationState.requested);
        ViewUtils.setVisible(this.actionButton, state == LocationGuideView.LocationState.requested);
        this.invalidate();
    }

    public static enum LocationState {
        requesting,
        requested
    }
}
