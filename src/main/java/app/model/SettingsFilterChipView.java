/*
 * Shows one SettingsFilterChip as a label with an optional left icon, and repaints its text colour
 * and background whenever its selected state is set. All three constructors inflate the same
 * layout and keep its first child as the label.
 */
package app.model;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class SettingsFilterChipView extends RelativeLayout {
    public TextView textView;
    public SettingsFilterChip chip;


    public SettingsFilterChipView(Context context)
    {
        super(context);
        this.inflateLayout(LayoutInflater.from(this.getContext()), this);
    }


    public SettingsFilterChipView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.inflateLayout(LayoutInflater.from(this.getContext()), this);
    }


    public SettingsFilterChipView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.inflateLayout(LayoutInflater.from(this.getContext()), this);
    }


    public final void setData(SettingsFilterChip chip)
    {
        // A null chip is ignored, which leaves the previous chip and its look in place.
        if (chip == null) {
            return;
        }

        this.chip = chip;
        textView.setText(this.chip.label);
        textView.setCompoundDrawablesWithIntrinsicBounds(this.chip.iconResId, 0, 0, 0);
        // Re-applies the current selected state so the new chip's colours show at once.
        this.setSelected(this.isSelected());
    }


    @Override()
    public final void setSelected(boolean selected)
    {
        super.setSelected(selected);
        // Both branches read fields of chip, so setData must have run before any call here.
        if (selected) {
            textView.setTextColor(Color.parseColor(chip.selectedTextColor));
            this.setBackground(chip.selectedBackground);
        } else {
            textView.setTextColor(Color.parseColor(chip.normalTextColor));
            this.setBackground(chip.normalBackground);
        }

    }


    final View inflateLayout(LayoutInflater inflater, ViewGroup root)
    {
        // With attachToRoot true the inflater returns root itself, so child 0 is the first view
        // the layout added to this chip view.
        ViewGroup view = (ViewGroup) inflater.inflate(2131428217, root, true);
        this.textView = (TextView) view.getChildAt(0);
        return view;
    }
}
