/*
 * Row with a name label and an action container; tapping the container clears the row's highlight.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SuperLikeBar extends RelativeLayout {

    public EmoticonTextView nameView;
    public ContainerView actionView;

    public SuperLikeBar(Context context) {
        super(context);
    }

    public SuperLikeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperLikeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are bound by position, so the layout must put the EmoticonTextView first and
        // the ContainerView second, or these casts throw.
        this.nameView = (EmoticonTextView) this.getChildAt(0);
        this.actionView = (ContainerView) this.getChildAt(1);
        this.actionView.setOnClickListener(new SuperLikeBarClick(this));
    }
}
