package app.model;

import android.graphics.Color;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.core.ui.vip.newuser.PrivilegeUnlockAct;

/**
 * The privilege-unlock page's view: over a dimmed screen, the unlocked privilege's panel stands
 * where the card stood (the card's bounds from the intent), with the privilege's button where the
 * card's button stood, and a close mark.
 */
public final class PrivilegeUnlockViewDelegate implements Presenter {
    private final PrivilegeUnlockAct act;

    public PrivilegeUnlockViewDelegate(PrivilegeUnlockAct act) {
        this.act = act;
    }

    public final View createView(final PrivilegeUnlockPresenter presenter) {
        RectF card = act.getIntent().getParcelableExtra("card_bounds");
        RectF button = act.getIntent().getParcelableExtra("button_bounds");
        final String cardType = act.getIntent().getStringExtra("card_type");
        FrameLayout root = new FrameLayout(act);
        root.setBackgroundColor(Color.argb(0xb3, 0, 0, 0));
        LinearLayout panel = new LinearLayout(act);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER_HORIZONTAL);
        panel.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(act);
        title.setText("会员特权已解锁");
        title.setTextSize(20);
        panel.addView(title);
        CornerView action = new CornerView(act);
        action.setText("立即查看");
        action.setGravity(Gravity.CENTER);
        if (button != null) {
            action.setCornerRadius(button.height() / 2f);
        }
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openMembership(cardType);
            }
        });
        panel.addView(action, new LinearLayout.LayoutParams(
                button == null ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) button.width(),
                button == null ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) button.height()));
        FrameLayout.LayoutParams panelParams;
        if (card != null) {
            panelParams = new FrameLayout.LayoutParams((int) card.width(), (int) card.height());
            panelParams.leftMargin = (int) card.left;
            panelParams.topMargin = (int) card.top;
        } else {
            panelParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        }
        root.addView(panel, panelParams);
        TextView close = new TextView(act);
        close.setText("\u00d7");
        close.setTextColor(Color.WHITE);
        close.setTextSize(24);
        close.setPadding(24, 24, 24, 24);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.close();
            }
        });
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return root;
    }
}
