/*
 * Row view for the secret-crush contact list. Once it is inflated from XML, it looks up its
 * children by position and gives the check circle fixed colours.
 */
package com.p1.mobile.putong.ui.secretcrush;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import v.VCheckCircle;
import v.VText;

public class CrushContactView extends LinearLayout {

    public View iconView;
    public VText titleText;
    public VText subtitleText;
    public LinearLayout contentLayout;
    public ImageView avatarView;
    public VCheckCircle checkCircle;

    public CrushContactView(Context context) {
        super(context);
    }

    public CrushContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrushContactView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Depends on a fixed child order: 0 is the icon, 1 the title, 2 the content layout. Inside the
     * content layout, child 0 is a group holding the check circle then the avatar, and child 1 is
     * the subtitle. Reordering the layout breaks these casts.
     */
    private void bindViews(final View root) {
        iconView = ((ViewGroup) root).getChildAt(0);
        titleText = (VText) ((ViewGroup) root).getChildAt(1);
        contentLayout = (LinearLayout) ((ViewGroup) root).getChildAt(2);
        checkCircle = (VCheckCircle) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(2)).getChildAt(0)).getChildAt(0);
        avatarView = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(2)).getChildAt(0)).getChildAt(1);
        subtitleText = (VText) ((ViewGroup) ((ViewGroup) root).getChildAt(2)).getChildAt(1);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come first because checkCircle is null until then. Views built by the
        // constructors alone never bind.
        bindViews(this);

        this.checkCircle.setColor(0xFF81D135);
        this.checkCircle.setBackgroundColor(getContext().getResources().getColor(2131624079));
        this.checkCircle.setStrokeColor(getContext().getResources().getColor(2131623969));
    }
}
