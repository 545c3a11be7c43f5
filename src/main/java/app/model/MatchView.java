package app.model;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The soul match page's view: a card with the two avatars (left mine, right the other user's)
 * and the mark between them, under a title and a subtitle. The page animates each part.
 */
public final class MatchView {

    public View cardView;
    public ImageView leftView;
    public ImageView rightView;
    public View centerView;
    public TextView titleView;
    public TextView subtitleView;

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        subtitleView = new TextView(context);
        subtitleView.setGravity(Gravity.CENTER);
        FrameLayout card = new FrameLayout(context);
        int size = DisplayUtils.dp(96);
        leftView = new ImageView(context);
        card.addView(leftView, new FrameLayout.LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        rightView = new ImageView(context);
        card.addView(rightView, new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
        centerView = new ImageView(context);
        card.addView(centerView, new FrameLayout.LayoutParams(size / 2, size / 2, Gravity.CENTER));
        cardView = card;
        root.addView(titleView);
        root.addView(subtitleView);
        root.addView(card, new LinearLayout.LayoutParams(DisplayUtils.dp(260), size));
        return root;
    }
}
