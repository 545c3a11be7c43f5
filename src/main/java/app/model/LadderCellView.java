package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A cell of the credit score page's ladder: the boundary's score between its two bars, the reward
 * it brings and its state, and the button that claims it while it is claimable.
 */
public class LadderCellView extends LinearLayout {

    public final ProportionBar leftBar;
    public final View divider;
    public final ProportionBar rightBar;
    public final TextView scoreText;
    public final TextView rewardTitle;
    public final ImageView rewardIcon;
    public final TextView rewardText;
    public final TextView stateText;
    public final TextView claimButton;
    /** The adapter that bound the cell; the claim button refreshes the cell through it. */
    public BaseRowAdapter adapter;

    public LadderCellView(Context context) {
        this(context, null);
    }

    public LadderCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        final LinearLayout bars = new LinearLayout(context);
        bars.setGravity(Gravity.CENTER_VERTICAL);
        leftBar = new ProportionBar(context);
        divider = new View(context);
        rightBar = new ProportionBar(context);
        final int barHeight = (int) (4 * getResources().getDisplayMetrics().density);
        bars.addView(leftBar, new LayoutParams(0, barHeight, 1F));
        bars.addView(divider, new LayoutParams(barHeight, barHeight * 3));
        bars.addView(rightBar, new LayoutParams(0, barHeight, 1F));
        scoreText = new TextView(context);
        rewardTitle = new TextView(context);
        rewardIcon = new ImageView(context);
        rewardText = new TextView(context);
        stateText = new TextView(context);
        claimButton = new TextView(context);
        claimButton.setText("领取");
        addView(scoreText);
        addView(bars, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(rewardTitle);
        addView(rewardIcon);
        addView(rewardText);
        addView(stateText);
        addView(claimButton);
        setClaimable(false);
    }

    /** While claimable, the claim button shows in place of the state text. */
    public void setClaimable(boolean claimable) {
        claimButton.setVisibility(claimable ? VISIBLE : GONE);
        stateText.setVisibility(claimable ? GONE : VISIBLE);
        claimButton.setEnabled(claimable);
        if (!claimable) {
            claimButton.setOnClickListener(null);
        }
    }
}
