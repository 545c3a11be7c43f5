/*
 * A card view that binds its first two children to leftSlot and rightSlot after inflation. Both
 * children must be EmoticonTextView or the casts throw, and the fields stay null until
 * onFinishInflate runs.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class MineTabPairView extends BaseCardView {
    public EmoticonTextView leftSlot;
    public EmoticonTextView rightSlot;

    public MineTabPairView(Context context) {
        super(context);
    }

    public MineTabPairView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MineTabPairView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        leftSlot = (EmoticonTextView) ((ViewGroup) this).getChildAt(0);
        rightSlot = (EmoticonTextView) ((ViewGroup) this).getChildAt(1);
    }
}
