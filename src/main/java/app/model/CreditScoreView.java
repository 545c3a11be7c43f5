/*
 * Frame layout that looks up its child views by position once inflation finishes, then lets
 * callers write score changes into rows, toggle a divider and size an icon. Every view field stays
 * null until onFinishInflate runs, so the setters need an inflated view. Moving, adding or
 * retyping a child in the layout shifts the indexes and breaks these casts.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CreditScoreView extends FrameLayout{

    public LinearLayout contentLayout;
    public RelativeLayout headerLayout;
    public ImageView iconImage;
    public ImageView dividerImage;
    public TextView titleText;
    public TextView subtitleText;
    public LinearLayout listLayout;
    public RelativeLayout item0Layout;
    public RelativeLayout item1Layout;
    public RelativeLayout item2Layout;
    public RelativeLayout item3Layout;
    public RelativeLayout item4Layout;
    public RelativeLayout item5Layout;

    public CreditScoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CreditScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CreditScoreView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Expected tree: child 0 is a LinearLayout holding the header (icon at 0, divider at 1)
        // and, at 1, a group whose children 0 and 1 wrap the title and subtitle and whose child 2
        // is the list of six RelativeLayout rows.
        contentLayout = ((LinearLayout)getChildAt(0));
        headerLayout = ((RelativeLayout)((ViewGroup) getChildAt(0)).getChildAt(0));
        iconImage = ((ImageView)((ViewGroup)((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(0));
        dividerImage = ((ImageView)((ViewGroup)((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(1));
        titleText = ((TextView)((ViewGroup)((ViewGroup)((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0));
        subtitleText = ((TextView)((ViewGroup)((ViewGroup)((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(0));
        listLayout = ((LinearLayout)((ViewGroup)((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(2));
        item0Layout = ((RelativeLayout)((ViewGroup)((ViewGroup)((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(2)).getChildAt(0));
        item1Layout = ((RelativeLayout)((ViewGroup)((ViewGroup)((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(2)).getChildAt(1));
        item2Layout = ((RelativeLayout)((ViewGroup)((ViewGroup)((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(2)).getChildAt(2));
        item3Layout = ((RelativeLayout)((ViewGroup)((ViewGroup)((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(2)).getChildAt(3));
        item4Layout = ((RelativeLayout)((ViewGroup)((ViewGroup)((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(2)).getChildAt(4));
        item5Layout = ((RelativeLayout)((ViewGroup)((ViewGroup)((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(2)).getChildAt(5));
    }

    public final void showScoreChange(final RelativeLayout item, int score) {
        // Any nonzero score reveals the list when it is not on screen; isShown also checks
        // ancestors, so a hidden parent triggers this too.
        if (score != 0 && !listLayout.isShown()) {
            listLayout.setVisibility(View.VISIBLE);
        }
        // The row's third child, index 2, must be a TextView.
        TextView textView = (TextView) item.getChildAt(2);
        // Example: 5 shows "+5" in the gain color, -3 shows "-3" since String.valueOf keeps the
        // minus, and 0 hides the row leaving its text unchanged.
        if (score > 0) {
            textView.setTextColor(ColorUtils.parseColor("#00ca4c"));
            textView.setText("+" + score);
        }else if (score < 0) {
            textView.setTextColor(ColorUtils.parseColor("#d34530"));
            textView.setText(String.valueOf(score));
        }else {
            item.setVisibility(View.GONE);
        }
    }

    public final void setDividerVisible(boolean flag) {
        if (flag) {
            dividerImage.setVisibility(View.VISIBLE);
            // Fresh params each time: 1dp wide, height -1 (MATCH_PARENT), below the view with the
            // given id (rule 3, BELOW) and centered in the parent (rule 13); any earlier params
            // are replaced.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DisplayUtils.dpToPx(1.0F), -1);
            lp.addRule(3, 2131297518);
            lp.addRule(13);
            dividerImage.setLayoutParams(lp);
        } else {
            // INVISIBLE keeps the divider's space in the layout, unlike GONE.
            dividerImage.setVisibility(View.INVISIBLE);
        }
    }

    public final void setIconImage(int res, int size) {
        this.iconImage.setImageResource(res);
        // Square box of size dp: width via DisplayUtils.dpToPx, height via applyDimension with
        // unit 1 (dip), rounded; rules 10 and 14 pin it to the parent top, centered horizontally,
        // dropping earlier rules.
        RelativeLayout.LayoutParams layoutParams
                = new RelativeLayout.LayoutParams(DisplayUtils.dpToPx(size),
                Math.round(TypedValue.applyDimension(1, size, getContext().getResources().getDisplayMetrics())));
        layoutParams.addRule(10);
        layoutParams.addRule(14);
        iconImage.setLayoutParams(layoutParams);
    }
}
