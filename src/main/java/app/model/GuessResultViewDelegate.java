package app.model;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.core.ui.vip.likers.guess.GuessResultAct;

/**
 * The guessing game's result views, built into the page when it is made: what the guess found and
 * the button to the likers page when the name stays hidden.
 */
public final class GuessResultViewDelegate implements Presenter {

    public final GuessResultAct act;
    public final LinearLayout root;
    public final TextView resultView;
    public final Button unlockButton;

    public GuessResultViewDelegate(GuessResultAct act) {
        this.act = act;
        root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        resultView = new TextView(act);
        resultView.setGravity(Gravity.CENTER);
        root.addView(resultView, new LinearLayout.LayoutParams(-1, -2));
        unlockButton = new Button(act);
        unlockButton.setText("查看喜欢我的人");
        unlockButton.setVisibility(View.GONE);
        root.addView(unlockButton, new LinearLayout.LayoutParams(-2, -2));
        act.setContentView(root);
    }

    public void show(GuessResultPresenter presenter) {
        if (presenter.liker == null) {
            resultView.setText("TA 已经不在喜欢你的人里了");
            unlockButton.setVisibility(View.GONE);
        } else if (presenter.isRevealed()) {
            resultView.setText(presenter.liker.name + " 喜欢了你");
            unlockButton.setVisibility(View.GONE);
        } else {
            resultView.setText("TA 喜欢了你");
            unlockButton.setVisibility(View.VISIBLE);
            unlockButton.setOnClickListener(v -> presenter.openLikers());
        }
    }
}
