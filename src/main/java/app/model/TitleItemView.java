/*
 * Shows a title and a count parsed from one card string. After inflation it caches the text views
 * nested in the first child, and updateState splits the card's extra text at its first slash.
 */
package app.model;

import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleItemView extends AnimatedFrameLayout
{
    public GestureTracker iconHolder;
    public LinearLayout rowLayout;
    public TextView titleView;
    public EmoticonTextView countView;

    public TitleItemView(android.content.Context context)
    {
        super(context);
    }

    public TitleItemView(android.content.Context context, android.util.AttributeSet set)
    {
        super(context, set);
    }

    public TitleItemView(android.content.Context context, android.util.AttributeSet set, int i)
    {
        super(context, set, i);
    }

    protected void onFinishInflate()
    {
        super.onFinishInflate();
        iconHolder = (GestureTracker)getChildAt(0);
        // Views are found by position: the row is the third child of the first child, and the
        // title and count are the row's first two children.
        rowLayout = (LinearLayout)((android.view.ViewGroup)getChildAt(0)).getChildAt(2);
        titleView = (TextView)((android.view.ViewGroup)rowLayout).getChildAt(0);
        countView = (EmoticonTextView )((android.view.ViewGroup)rowLayout).getChildAt(1);
    }

    @Override
    public final void updateState(boolean flag, boolean flag1, CardPair.CardInfo cardinfo)
    {
        int i;
        if(cardinfo != null)
        {
            // text before the '/' is the title, the rest is the count
            java.lang.String s = cardinfo.extra;
            // The slash stays with the count: for "Likes / 5" the title becomes "Likes" and the
            // count "/ 5". With no slash, or a null card, both views keep their previous text.
            i = s.indexOf('/');
            if(i >= 0)
            {
                titleView.setText(s.substring(0, i).trim());
                countView.setText(s.substring(i).trim());
            }
        }
    }
}
