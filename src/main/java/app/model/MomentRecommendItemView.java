package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The card of a recommended moment (MomentFallsRecommendFrag): its picture, its text, and a row of
 * the author's photo, the like icon and the like count. Its children stand in that order; the feed
 * item's layouts (MomentItemView) are not looked for in it.
 */
public class MomentRecommendItemView extends MomentItemView {

    public MomentRecommendItemView(Context context) {
        super(context);
    }

    public MomentRecommendItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        picture = (ImageView) getChildAt(0);
        content = (TextView) getChildAt(1);
        ViewGroup row = (ViewGroup) getChildAt(2);
        ownerPhoto = (ImageView) row.getChildAt(0);
        likeIcon = (ImageView) row.getChildAt(1);
        likeCount = (TextView) row.getChildAt(2);
    }
}
