/*
 * A RelativeLayout that, once its layout is inflated, keeps references to two rows, each holding
 * two EmoticonTextViews, and that builds the toast shown when an amount is tapped. onFinishInflate
 * expects LinearLayout children at positions 0 and 1, each with EmoticonTextViews at child
 * positions 0 and 1.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.putong.ui.wallet.WithdrawAct;

public class WithdrawSummaryView extends RelativeLayout {

    public WithdrawSummaryView(Context context) {
        super(context);
    }

    public WithdrawSummaryView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
    }

    public WithdrawSummaryView(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The views are looked up by position, so reordering the children in the layout breaks
        // these casts with ClassCastException; a missing row makes the nested getChildAt call
        // throw NullPointerException.
        topRow = (LinearLayout)getChildAt(0);
        topLeftView = (EmoticonTextView)((ViewGroup)getChildAt(0)).getChildAt(0);
        topRightView = (EmoticonTextView)((ViewGroup)getChildAt(0)).getChildAt(1);
        bottomRow = (LinearLayout)getChildAt(1);
        bottomLeftView = (EmoticonTextView)((ViewGroup)getChildAt(1)).getChildAt(0);
        bottomRightView = (EmoticonTextView)((ViewGroup)getChildAt(1)).getChildAt(1);
    }

    /**
     * Formats amount and then actualAmount with WithdrawAct.AMOUNT_FORMAT, passes them in that
     * order as the format arguments of the string fetched by getString, and shows the result as a
     * toast.
     */
    static void access$9000(WithdrawSummaryView summaryView, GiftRecord2 amountItem, View view) {
        ToastUtil.showToast(summaryView.getContext().getString(0x7f0f07dd, new Object[] {
            WithdrawAct.AMOUNT_FORMAT.format(amountItem.amount), WithdrawAct.AMOUNT_FORMAT.format(amountItem.actualAmount)
        }));
    }

    /**
     * These public view fields stay null until onFinishInflate assigns them.
     */
    public EmoticonTextView bottomLeftView;
    public EmoticonTextView bottomRightView;
    public LinearLayout bottomRow;
    public EmoticonTextView topLeftView;
    public EmoticonTextView topRightView;
    public LinearLayout topRow;
}
