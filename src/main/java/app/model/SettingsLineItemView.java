/*
 * Settings row that reads a title and subtitle from XML attributes, inflates its layout into
 * itself and shows both strings. The shorter constructors delegate with null attributes and style
 * 0.
 */
package app.model;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class SettingsLineItemView extends RelativeLayout {

    public SafeJumpDrawablesView iconView;
    private String title;
    private String subtitle;
    public EmoticonTextView titleView;
    public EmoticonTextView valueView;


    public SettingsLineItemView(Context context)
    {
        this(context, null, 0);
    }


    public SettingsLineItemView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }


    public SettingsLineItemView(Context context, AttributeSet attributeSet, int defStyle)
    {
        super(context, attributeSet, defStyle);
        TypedArray a = getContext().obtainStyledAttributes(attributeSet, ResourceIds8.Attrs.settingsLineItem, defStyle, 0);
        // Indices point into the settingsLineItem attribute array, 1 for the title and 0 for the
        // subtitle; a missing attribute gives null, which the views show as empty text.
        title = a.getString(1);
        subtitle = a.getString(0);
        a.recycle();
        setPadding(DisplayUtils.dp16, 0, DisplayUtils.dp16, 0);
        // The layout is attached to this view, so children 0, 1 and 2 must be title, value and
        // icon in that order for the casts to hold.
        ViewGroup root = (ViewGroup) LayoutInflater.from(getContext()).inflate(2131428170, this, true);
        titleView = (EmoticonTextView) root.getChildAt(0);
        valueView = (EmoticonTextView) root.getChildAt(1);
        iconView = (SafeJumpDrawablesView) root.getChildAt(2);
        titleView.setText(title);
        valueView.setText(subtitle);
    }
}
