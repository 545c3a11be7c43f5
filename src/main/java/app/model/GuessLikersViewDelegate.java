package app.model;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.core.ui.vip.likers.guess.GuessLikersAct;

/**
 * The guessing game's views, built into the page when it is made: a prompt and one hidden card
 * ("?") for each liker that can be picked.
 */
public final class GuessLikersViewDelegate implements Presenter {

    public final GuessLikersAct act;
    public final LinearLayout root;
    public final TextView promptView;
    public final LinearLayout choicesView;

    public GuessLikersViewDelegate(GuessLikersAct act) {
        this.act = act;
        root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        promptView = new TextView(act);
        promptView.setGravity(Gravity.CENTER);
        root.addView(promptView, new LinearLayout.LayoutParams(-1, -2));
        choicesView = new LinearLayout(act);
        choicesView.setGravity(Gravity.CENTER);
        root.addView(choicesView, new LinearLayout.LayoutParams(-1, -2));
        act.setContentView(root);
    }

    /** Puts up one hidden card for each liker the presenter holds; with none there is nothing to guess. */
    public void showChoices(GuessLikersPresenter presenter) {
        choicesView.removeAllViews();
        int count = presenter.likers.size();
        promptView.setText(count == 0 ? "暂时还没有人喜欢你" : "猜猜谁喜欢了你");
        for (int i = 0; i < count; i++) {
            final int index = i;
            TextView card = new TextView(act);
            card.setText("?");
            card.setGravity(Gravity.CENTER);
            card.setOnClickListener(v -> presenter.guess(index));
            choicesView.addView(card, new LinearLayout.LayoutParams(0, DisplayUtils.dp(120F), 1F));
        }
    }
}
