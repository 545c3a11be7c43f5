/*
 * Selectable row that looks up its children by index once inflated: an indicator, the title, and
 * an action row holding a check circle, a badge icon and a subtitle. The check circle's fill,
 * background and stroke colors are set at the same time.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import v.VCheckCircle;

public class SelectableItemView extends LinearLayout {

    public View indicatorView;
    public EmoticonTextView titleView;
    public LinearLayout actionRow;
    public VCheckCircle checkCircle;
    public ImageView badgeIcon;
    public EmoticonTextView subtitleView;

    public SelectableItemView(final Context context) {
        super(context);
    }

    public SelectableItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectableItemView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.indicatorView = this.getChildAt(0);
        this.titleView = (EmoticonTextView) this.getChildAt(1);
        this.actionRow = (LinearLayout) this.getChildAt(2);
        // These indexes follow the layout's nesting, so any change to that nesting breaks these
        // casts.
        this.checkCircle = (VCheckCircle) ((ViewGroup) ((ViewGroup) this.getChildAt(2)).getChildAt(0)).getChildAt(0);
        this.badgeIcon = (ImageView) ((ViewGroup) ((ViewGroup) this.getChildAt(2)).getChildAt(0)).getChildAt(1);
        this.subtitleView = (EmoticonTextView) ((ViewGroup) this.getChildAt(2)).getChildAt(1);
        // The fill uses a fixed ARGB int, while the background and stroke come from color
        // resources.
        this.checkCircle.setColor(-8269515);
        this.checkCircle.setBackgroundColor(this.getContext().getResources().getColor(2131100561));
        this.checkCircle.setStrokeColor(this.getContext().getResources().getColor(2131099732));
    }
}
