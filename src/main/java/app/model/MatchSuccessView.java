/*
 * Match-success layout that finds its children by fixed index positions after inflation and
 * exposes them as public fields for MatchSuccessBinder to fill. These fields stay null until
 * onFinishInflate has run.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MatchSuccessView extends LinearLayout {
    public TextView messageText;
    public RelativeLayout infoLayout;
    public ImageView badgeImage;
    public ZoomLayout rightAvatar;
    public ZoomLayout leftAvatar;
    public MatchSuccessView root;
    public View spacer;

    public MatchSuccessView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        root = this;
        // Each lookup goes through this view's first child and then that child's first child, an
        // inner group holding badge (0), info layout (1) and message text (2). Inside the info
        // layout are spacer (0), right avatar (1) and a group whose first child is the left
        // avatar. If the layout's child order changes, these casts fail.
        badgeImage = (ImageView) ((ViewGroup)((ViewGroup)ViewGroup.class.cast(this).getChildAt(0)).getChildAt(0)).getChildAt(0);
        infoLayout = (RelativeLayout) ((ViewGroup)((ViewGroup)ViewGroup.class.cast(this).getChildAt(0)).getChildAt(0)).getChildAt(1);
        spacer = ((ViewGroup)((ViewGroup)((ViewGroup)ViewGroup.class.cast(this).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        rightAvatar = (ZoomLayout) ((ViewGroup)((ViewGroup)((ViewGroup)ViewGroup.class.cast(this).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);
        leftAvatar = (ZoomLayout) ((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)ViewGroup.class.cast(this).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(2)).getChildAt(0);
        messageText = (TextView) ((ViewGroup)((ViewGroup)ViewGroup.class.cast(this).getChildAt(0)).getChildAt(0)).getChildAt(2);
    }

    public MatchSuccessView(final Context context) {
        super(context);
    }

    public MatchSuccessView(final Context context, final AttributeSet set) {
        super(context, set);
    }
}
