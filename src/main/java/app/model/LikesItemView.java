/*
 * Row view for one like entry. Its child views are found by position once inflation finishes and
 * exposed as public fields for binders such as LikesBinder.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class LikesItemView extends FrameLayout {
    public LinearLayout likesLayout;
    public ZoomLayout avatarView;
    public ContainerView badgeView;
    public EmoticonTextView countText;
    public View divider;

    public LikesItemView(Context context) {
        super(context);
    }

    public LikesItemView(Context context, AttributeSet attrs2) {
        super(context, attrs2);
    }

    public LikesItemView(Context context, AttributeSet attrs2, int defStyle) {
        super(context, attrs2, defStyle);
    }

    /**
     * Expected layout: child 0 is a LinearLayout whose first child groups the avatar and the
     * badge, and whose second child is the name text. Child 1 is the divider. Changing the child
     * order breaks these casts.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ViewGroup root = (ViewGroup) this;

        this.likesLayout = (LinearLayout) root.getChildAt(0);
        this.avatarView = (ZoomLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(0);
        this.badgeView = (ContainerView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.countText = (EmoticonTextView) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        this.divider = root.getChildAt(1);
    }
}
