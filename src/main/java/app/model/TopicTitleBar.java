/*
 * Frame layout for one row holding an icon, a title, a hint and left and right icons. Each
 * constructor inflates the row through bindViews and adds it as the only child, and bindViews
 * fills the view fields by fixed child positions. The setters then write text, colours, icons,
 * visibility and the right icon's click listener onto those fields.
 */
package app.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class TopicTitleBar extends FrameLayout {
    public ContainerView iconView;
    public EmoticonTextView titleView;
    public ContainerView leftIconView;
    public ContainerView rightIconView;
    public EmoticonTextView hintView;

    public TopicTitleBar(Context context) {
        super(context);
        // bindViews inflates with attachToRoot false, so the row must be added here explicitly.
        this.addView(this.bindViews(LayoutInflater.from(context), (ViewGroup)this));
    }

    public TopicTitleBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.addView(this.bindViews(LayoutInflater.from(context), (ViewGroup)this));
    }

    public TopicTitleBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.addView(this.bindViews(LayoutInflater.from(context), (ViewGroup)this));
    }

    public final void setIcon(int iconResId) {
        this.iconView.setImageResource(iconResId);
    }

    /**
     * Falls back to requireLevel when title is null or empty, so ("", "Optional") shows
     * "Optional".
     */
    public final void setTitle(CharSequence title, CharSequence requireLevel) {
        if (TextUtils.isEmpty(title)) {
            title = requireLevel;
        }
        this.titleView.setText(title);
    }

    public final void setTitle(CharSequence title) {
        this.titleView.setText(title);
    }

    public final void setTitleColor(int color) {
        this.titleView.setTextColor(color);
    }

    public final void setHintColor(int color) {
        this.hintView.setTextColor(color);
    }

    /**
     * titleView shows the title if it is non-empty, otherwise hitText, and hintView is visible
     * only when the title is empty. For example, (null, "Add") shows "Add" with the hint view
     * visible.
     */
    public final void setTitleWithHint(CharSequence title, CharSequence hitText) {
        if (!TextUtils.isEmpty(title)) {
            hitText = title;
        }
        this.titleView.setText(hitText);
        ViewUtils.setViewVisible(this.hintView, TextUtils.isEmpty(title));
    }

    public final void setHint(CharSequence hintText, boolean visibility) {
        ViewUtils.setViewVisibility((View)this.hintView, visibility);
        this.hintView.setText(hintText);
    }

    public final void setRightIconClickListener(View.OnClickListener listener) {
        ViewUtils.setClickListener((View)this.rightIconView, listener);
    }

    final View bindViews(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(2131427619, viewGroup, false);
        ViewGroup viewGroup2 = (ViewGroup)view;
        // These lines depend on the layout's exact tree. Root child 0 holds the icon at index 0, a
        // group with title and hint at 1, and a group with the left and right icons at 2.
        // Reordering the layout breaks these casts.
        this.iconView = (ContainerView)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(0);
        this.titleView = (EmoticonTextView)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(1)).getChildAt(0);
        this.hintView = (EmoticonTextView)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(1)).getChildAt(1);
        this.leftIconView = (ContainerView)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(2)).getChildAt(0);
        this.rightIconView = (ContainerView)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(2)).getChildAt(1);
        return view;
    }
}
