package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.p1.mobile.putong.ui.tbh.TbhFrag;

/**
 * A tab of the TBH header: its title, the count badge (new requests, unread messages) and, on the
 * profile's tab, the diamond with its number. TbhFrag binds the views; the highlight (0 to 1) is
 * how much the tab stands for the page shown.
 */
public class TbhTabView extends FrameLayout {

    /** The side of each tab, in pixels. */
    public static int tabSize = DisplayUtils.dpToPx(72.0F);

    public RelativeLayout contentLayout;
    public StyledTextView titleView;
    public StyledTextView countView;
    public ImageView diamondIcon;
    public TbhFrag.TabType type;
    public String title;

    public TbhTabView(Context context) {
        super(context);
    }

    public TbhTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the count, or no badge for none. */
    public final void setNum(Object count) {
        int number = count instanceof Number ? ((Number) count).intValue() : 0;
        countView.setText(number > 99 ? "99+" : String.valueOf(number));
        countView.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
    }

    /** The diamond's number, shown on the title (the profile's tab). */
    public final void setDiamondNum(int number) {
        diamondIcon.setVisibility(View.VISIBLE);
        titleView.setText(title + " " + number);
    }

    public final void setHighlight(float highlight) {
        titleView.setAlpha(0.5F + highlight / 2);
    }

    public final void setMsgNumColor(int color) {
        countView.setTextColor(color);
    }
}
