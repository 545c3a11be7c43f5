/*
 * Tag cell whose icon and label come from a SettingsFilterIcon, with the label color following the
 * selected state through the item's own selected and normal color strings. Every constructor
 * inflates the same layout into this view and picks up its two child views by position.
 */
package app.model;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.p1.mobile.putong.R;

public final class TagItemView extends RelativeLayout {
    public SettingsFilterIcon data;
    /** data under the name the filter page reads it by. */
    public SettingsFilterIcon item;
    public EmoticonTextView labelView;
    public ImageView iconView;

    public TagItemView(Context context) {
        super(context);
        initViews(LayoutInflater.from(this.getContext()), this);
    }

    public TagItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(LayoutInflater.from(this.getContext()), this);
    }

    public TagItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(LayoutInflater.from(this.getContext()), this);
    }

    public final void setData(SettingsFilterIcon data) {
        // A null item is ignored and leaves the previous data and display unchanged.
        if (data == null) {
            return;
        }

        this.data = data;
        this.item = data;
        labelView.setText(data.label);
        iconView.setImageDrawable(DrawableLoader.getDrawable(this.getContext(), this.data.iconResId));
        // Reapplies the current selection so the label takes the new item's colors.
        setSelected(isSelected());
    }

    @Override
    public final void setSelected(boolean selected) {
        super.setSelected(selected);
        // Before setData, super still stores the state but no color is set. Color.parseColor
        // throws IllegalArgumentException for a color string it cannot parse.
        if (data == null) {
            return;
        }
        if (selected) {
            labelView.setTextColor(Color.parseColor(data.selectedTextColor));
        } else {
            labelView.setTextColor(Color.parseColor(data.normalTextColor));
        }
    }

    final View initViews(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToRoot set to true, inflate returns the root passed in, which is this view,
        // so the casts read the first two children of this view as icon then label.
        View view = layoutInflater.inflate(R.layout.tag_item_view, viewGroup, true);
        ViewGroup relativeLayout = (ViewGroup) view;
        iconView = (ImageView) relativeLayout.getChildAt(0);
        labelView = (EmoticonTextView) relativeLayout.getChildAt(1);
        return view;
    }
}
