package app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.core.ui.vip.promotion.PromotionAct;
import com.p1.mobile.putong.newui.vip.MemberAct;

/**
 * The membership offer page's views, built into the page when it is made: the offer, its purchase
 * button (to the membership page) and, when the caller gave a start point, a circle that opens
 * from it and closes into it.
 */
public final class PromotionController implements Presenter {

    public final PromotionAct act;
    public final TrackingEvent pageTracker;
    public final LinearLayout root;
    public final Button purchaseButton;
    final boolean hasStartPoint;
    final int startX;
    final int startY;
    boolean closing;

    public PromotionController(PromotionAct act) {
        this.act = act;
        pageTracker = new TrackingEvent(act);
        hasStartPoint = act.getIntent() != null && act.getIntent().hasExtra("start_point_x");
        startX = hasStartPoint ? act.getIntent().getIntExtra("start_point_x", 0) : 0;
        startY = hasStartPoint ? act.getIntent().getIntExtra("start_point_y", 0) : 0;
        root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(0xffffffff);
        TextView headerView = new TextView(act);
        headerView.setText("会员限时优惠");
        headerView.setGravity(Gravity.CENTER);
        root.addView(headerView, new LinearLayout.LayoutParams(-1, -2));
        purchaseButton = new Button(act);
        purchaseButton.setText("立即开通");
        purchaseButton.setOnClickListener(v -> purchase());
        root.addView(purchaseButton, new LinearLayout.LayoutParams(-2, -2));
        act.setContentView(root);
        if (hasStartPoint && Build.VERSION.SDK_INT >= 21) {
            root.post(() -> reveal(true));
        }
    }

    /** The purchase itself is the membership page's; the caller's source goes with it. */
    public void purchase() {
        String from = act.getIntent() == null ? null : act.getIntent().getStringExtra("from");
        act.startActivity(MemberAct.newIntent(act).putExtra("from", from));
    }

    /** Back closes the page, into the start point when there is one. */
    public void handleBackPressed() {
        if (closing) {
            return;
        }
        closing = true;
        if (hasStartPoint && Build.VERSION.SDK_INT >= 21 && root.isAttachedToWindow()) {
            reveal(false);
        } else {
            act.finish();
        }
    }

    void reveal(boolean open) {
        float radius = (float) Math.hypot(Math.max(startX, root.getWidth() - startX),
                Math.max(startY, root.getHeight() - startY));
        Animator animator = ViewAnimationUtils.createCircularReveal(root, startX, startY,
                open ? 0F : radius, open ? radius : 0F);
        if (!open) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    root.setVisibility(View.INVISIBLE);
                    act.finish();
                }
            });
        }
        animator.start();
    }
}
