package app.model;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.R;

import java.util.List;

/**
 * The soul swipe page's view: the user on the top card (name and age) with the pass and like
 * buttons under it, and the menu's entry to the match list. The presenter bound to it fills it and
 * answers the buttons.
 */
public final class SwipeMainView {

    public SwipeMainPresenter presenter;
    public TextView nameText;
    public TextView emptyText;
    public Button passButton;
    public Button likeButton;

    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        nameText = new TextView(context);
        nameText.setTextSize(24);
        root.addView(nameText);
        emptyText = new TextView(context);
        emptyText.setText(R.string.likers_not_loaded);
        emptyText.setVisibility(View.GONE);
        root.addView(emptyText);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        passButton = new Button(context);
        passButton.setText("✕");
        passButton.setOnClickListener(v -> presenter.answer(false));
        buttons.addView(passButton);
        likeButton = new Button(context);
        likeButton.setText("♥");
        likeButton.setOnClickListener(v -> presenter.answer(true));
        buttons.addView(likeButton);
        root.addView(buttons);
        presenter.start();
        return root;
    }

    /** Shows the user of the top card, or that none is left. */
    public final void showCards(List<ResponseTypes.CardState> cards) {
        UserProfile7 top = cards == null || cards.isEmpty() ? null : PutongApp.userSession.findUser(cards.get(0).id);
        nameText.setText(top == null ? "" : top.name + ", " + top.age);
        emptyText.setVisibility(top == null ? View.VISIBLE : View.GONE);
        passButton.setEnabled(top != null);
        likeButton.setEnabled(top != null);
    }

    public final boolean createOptionsMenu(MenuInflater menuInflater, Menu menu) {
        MenuItem matches = menu.add(Menu.NONE, R.id.list, Menu.NONE, R.string.CHATS_ANB_SUPERLIKE_MATCHED);
        matches.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        matches.setOnMenuItemClickListener(item -> {
            presenter.openMatches();
            return true;
        });
        return true;
    }
}
