/*
 * Hosts the promotion page as a presenter and controller pair, builds its start intent with an
 * optional reveal start point, and sends back presses to the controller.
 */
package com.p1.mobile.putong.core.ui.vip.promotion;

import android.content.Context;
import android.content.Intent;

import com.p1.mobile.putong.app.PutongMvpAct;

import app.model.Presenter;
import app.model.Presenter;
import app.model.PromotionController;
import app.model.PromotionPresenter;
import app.model.Pair3;

public class PromotionAct extends PutongMvpAct {

    public static Intent createStartIntent(Context context, Pair3<Integer, Integer> startPoint, String promoEnterPos, String from) {
        final Intent intent = new Intent(context, PromotionAct.class);
        intent.putExtra("promotion_enter_pos", promoEnterPos);
        intent.putExtra("from", from);
        // With no start point the coordinate extras are left out entirely.
        if (startPoint != null) {
            intent.putExtra("start_point_x", startPoint.first);
            intent.putExtra("start_point_y", startPoint.second);
        }

        return intent;
    }

    /**
     * Back presses go to the controller instead of the default handling, so the controller decides
     * whether and how the page closes.
     */
    @Override
    public void onBackPressed() {
        ((PromotionController) viewDelegate).handleBackPressed();
    }

    @Override
    public final Presenter createPresenter() {
        return new PromotionPresenter(this);
    }

    @Override
    public final Presenter createViewDelegate() {
        PromotionController controller = new PromotionController(this);
        // The page reuses the controller's tracker, so page events are tracked through the
        // controller.
        pageTracker = controller.pageTracker;
        return controller;
    }
}
