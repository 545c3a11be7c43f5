package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

/**
 * The empty state of the profile: a title, up to three items and an action.
 */
public class EmptyStateView extends LinearLayout {
    public android.app.Activity activity;
    public EmptyStateItem firstItem;
    public EmptyStateItem secondItem;
    public EmptyStateItem thirdItem;
    public EmptyStateItem[] items;
    public TextView titleView;
    public View actionView;

    public EmptyStateView(Context context) {
        super(context);
    }

    public EmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The empty state shows while the user has no photos, so its action opens the media picker
     * for up to nine photos, with the profile's photo request code.
     */
    public final void onActionClick(View view) {
        this.activity.startActivityForResult(MediaPickerAct.createIntent(this.activity, 9, true, false, false), 786);
    }
}
