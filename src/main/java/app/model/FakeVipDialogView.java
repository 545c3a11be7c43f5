package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The fake-VIP prompt: the other user's avatar, an action button that asks for a photo, and a close button.
 * It shares the photo-request flow of VipDialogView (access$10500 / access$10800).
 */
public class FakeVipDialogView extends VipDialogView {

    public ImageView avatar;
    public View actionButton;
    public View closeButton;

    public FakeVipDialogView(Context context) {
        super(context);
    }

    public FakeVipDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FakeVipDialogView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        // Fixed child positions: the avatar, then the action button, then the close button.
        ViewGroup content = (ViewGroup) this.getChildAt(0);
        this.avatar = (ImageView) content.getChildAt(0);
        this.actionButton = content.getChildAt(1);
        this.closeButton = content.getChildAt(2);
    }
}
