package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Head of the purchase detain dialog: the avatar of the user the purchase is for.
 */
public class DetainHeaderView extends FrameLayout {

    public ImageView avatar;

    public DetainHeaderView(Context context) {
        super(context);
    }

    public DetainHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetainHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The avatar is the first child.
        avatar = (ImageView) getChildAt(0);
    }
}
