/*
 * EmptyView subclass that, when inflation finishes, binds its first child as the icon ImageView
 * and its second as the label TextView. The fields stay null before that, and a layout with other
 * child types makes the casts throw ClassCastException.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class IconLabelView extends EmptyView
{
    public ImageView icon;
    public TextView label;

    public IconLabelView(Context context)
    {
        super(context);
    }

    public IconLabelView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public IconLabelView(Context context, AttributeSet defStyleAttr, int defStyle)
    {
        super(context, defStyleAttr, defStyle);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        icon = (ImageView) getChildAt(0);
        label = (TextView) getChildAt(1);
    }
}
