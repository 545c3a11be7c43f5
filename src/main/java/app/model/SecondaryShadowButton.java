/*
 * A ShadowButton whose nine-patch shadow comes from the secondary background resource.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;

public class SecondaryShadowButton extends ShadowButton {
    @Override
    public final int getBackgroundResId() {
        return R2.Drawable2.secondaryShadowBackground;
    }

    public SecondaryShadowButton(Context context) {
        super(context);
    }

    public SecondaryShadowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SecondaryShadowButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
