package app.model;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.ui.vip.LikersAct;
import com.p1.mobile.putong.ui.vip.wholikme.GuessWhoLikeMeAct;

/**
 * The guess-who-likes-me page's views, built when the page is made: a prompt and one hidden card
 * ("?") for each liker; a card opens the likers page, where the likers are shown as the user's
 * membership allows.
 */
public final class GuessWhoLikeMeViewDelegate implements Presenter {

    public final GuessWhoLikeMeAct act;
    public final LinearLayout root;
    public final TextView promptView;
    public final LinearLayout choicesView;

    public GuessWhoLikeMeViewDelegate(GuessWhoLikeMeAct act) {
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
    }

    /** Puts up one hidden card for each liker the presenter holds. */
    public void showLikers(GuessWhoLikeMePresenter presenter) {
        choicesView.removeAllViews();
        int count = presenter.likers.size();
        promptView.setText(count == 0 ? "暂时还没有人喜欢你" : "猜猜谁喜欢了你");
        for (int i = 0; i < count; i++) {
            TextView card = new TextView(act);
            card.setText("?");
            card.setGravity(Gravity.CENTER);
            card.setOnClickListener(v -> act.startActivity(LikersAct.createIntent(act, "see_game")));
            choicesView.addView(card, new LinearLayout.LayoutParams(0, DisplayUtils.dp(120F), 1F));
        }
    }
}
