/*
 * Horizontal settings row whose title, optional subtitle and optional icon come from XML
 * attributes. The constructor reads the attributes, lays itself out as a vertically centred row,
 * inflates its children into itself and then fills them in.
 */
package app.model;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class SettingsLinearItemView extends LinearLayout {

    public EmoticonTextView titleView;
    public EmoticonTextView subtitleView;
    public SafeJumpDrawablesView iconView;
    private String title;
    private String subtitle;
    private int iconRes;


    public SettingsLinearItemView(Context context)
    {
        this(context, null, 0);
    }


    public SettingsLinearItemView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }


    public SettingsLinearItemView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        TypedArray array = getContext().obtainStyledAttributes(attrs, ResourceIds8.Attrs.settingsLinearItem,
                defStyleAttr, 0);
        // Indices point into settingsLinearItem: 2 is the title, 0 the subtitle and 1 the icon
        // resource, where 0 means no icon.
        title = array.getString(2);
        subtitle = array.getString(0);
        iconRes = array.getResourceId(1, 0);
        array.recycle();

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        setPadding(DisplayUtils.dp16, 0, DisplayUtils.dp16, 0);

        ViewGroup root = (ViewGroup) LayoutInflater.from(getContext()).inflate(2131428165, this, true);
        titleView = (EmoticonTextView) root.getChildAt(0);
        subtitleView = (EmoticonTextView) root.getChildAt(1);
        iconView = (SafeJumpDrawablesView) root.getChildAt(2);

        titleView.setText(title);
        // A non-zero icon is drawn to the right of the title text at its intrinsic size.
        if (iconRes != 0) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(iconRes),
                    null);
        }
        // The subtitle view is only made visible when there is text; otherwise its visibility
        // stays as the layout sets it.
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(subtitle);
        }
        // These params replace any the layout gave the icon view; weight 1 with wrapped width
        // gives it all the leftover row width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.weight = 1.0f;
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        iconView.setLayoutParams(params);
    }
}
