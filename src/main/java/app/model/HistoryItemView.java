package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * One row of the score history: CreditScoreView's card under the names the history list binds.
 * The header carries the timeline icon and divider, the body the date, the score with its arrow
 * beside it, and the six score-change rows.
 */
public class HistoryItemView extends CreditScoreView {

    public RelativeLayout rootLayout;
    public TextView dateText;
    public TextView scoreText;
    public View arrowView;
    public RelativeLayout detailOne;
    public RelativeLayout detailTwo;
    public RelativeLayout detailThree;
    public RelativeLayout detailFour;
    public RelativeLayout detailFive;
    public RelativeLayout detailSix;

    public HistoryItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public HistoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HistoryItemView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        rootLayout = headerLayout;
        dateText = titleText;
        scoreText = subtitleText;
        // The arrow sits right after the score in the score's row.
        arrowView = ((ViewGroup) subtitleText.getParent()).getChildAt(1);
        detailOne = item0Layout;
        detailTwo = item1Layout;
        detailThree = item2Layout;
        detailFour = item3Layout;
        detailFive = item4Layout;
        detailSix = item5Layout;
    }

    /** Shows one score change in its row; see showScoreChange. */
    public final void setDetailScore(RelativeLayout item, int score) {
        showScoreChange(item, score);
    }

    /** Sets the timeline icon at the given size in dp; see setIconImage. */
    public final void setDividerDrawable(int res, int size) {
        setIconImage(res, size);
    }
}
