/*
 * Opens a page that unlocks a privilege from the card the user tapped. startFromCard measures the
 * card and its action button on screen and passes their bounds and the button type to the new page
 * as extras. The page asks its view delegate to build its content with the presenter. It ignores
 * back presses and turns transparency off after the base setup.
 */
package com.p1.mobile.putong.core.ui.vip.newuser;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;

import com.p1.mobile.putong.app.PutongMvpAct;

import app.model.Presenter;
import app.model.CornerParams;
import app.model.CornerView;
import app.model.Presenter;
import app.model.BoostCardLayout;
import app.model.PrivilegeUnlockPresenter;
import app.model.PrivilegeUnlockViewDelegate;

public class PrivilegeUnlockAct extends PutongMvpAct {

    /**
     * Both rectangles are in screen coordinates taken from getLocationOnScreen, so they describe
     * where the card and button sit on the display, not inside any one layout.
     */
    public static void startFromCard(Activity from, View cardView, View actionButton, BoostCardLayout.Type actionButtonType) {
        Intent intent = new Intent(from, PrivilegeUnlockAct.class);
        int[] cardLocation = new int[2];
        cardView.getLocationOnScreen(cardLocation);
        RectF cardBounds = new RectF();
        cardBounds.left = cardLocation[0];
        cardBounds.top = cardLocation[1];
        cardBounds.right = cardLocation[0] + cardView.getWidth();
        cardBounds.bottom = cardLocation[1] + cardView.getHeight();

        int[] buttonLocation = new int[2];
        actionButton.getLocationOnScreen(buttonLocation);
        RectF buttonBounds = new RectF();
        // For a CornerView the button area is a square centred on the view, with a side of twice
        // the corner radius, and the radius is capped at half of cornerParams.size. For example,
        // take a view at (100,200) that is 60×40, with size 40 and radius 30: the radius becomes
        // 20, the centre is (130,220) and the bounds run from 110,200 to 150,240. The >> 1 halves
        // in integers, so an odd width of 61 gives 30.
        if (actionButton instanceof CornerView) {
            CornerParams cornerParams = ((CornerView) actionButton).cornerParams;
            // 保证不超过一半
            float cornerRadius = cornerParams.radius > cornerParams.size / 2f ? cornerParams.size / 2f : cornerParams.radius;
            buttonBounds.left = buttonLocation[0] + (actionButton.getWidth() >> 1) - cornerRadius;
            buttonBounds.top = buttonLocation[1] + (actionButton.getHeight() >> 1) - cornerRadius;
            buttonBounds.right = buttonBounds.left + cornerRadius * 2;
            buttonBounds.bottom = buttonBounds.top + cornerRadius * 2;
        } else {
            // Any other view passes its full measured rectangle.
            buttonBounds.left = buttonLocation[0];
            buttonBounds.top = buttonLocation[1];
            buttonBounds.right = buttonLocation[0] + actionButton.getWidth();
            buttonBounds.bottom = buttonLocation[1] + actionButton.getHeight();
        }
        intent.putExtra("card_bounds", cardBounds);
        // The type is sent as its toString() text, so whatever reads "card_type" gets a string,
        // not the enum.
        intent.putExtra("card_type", actionButtonType.toString());
        intent.putExtra("button_bounds", buttonBounds);
        from.startActivity(intent);
        // Passing 0, 0 means no window animation plays for this launch.
        from.overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Back press is ignored on this page
    }

    @Override
    public final void onActCreate(final Bundle savedInstanceState) {
        super.onActCreate(savedInstanceState);
        setTransparent(false);
    }

    @Override
    public final Presenter createViewDelegate() {
        return new PrivilegeUnlockViewDelegate(this);
    }

    @Override
    public final Presenter createPresenter() {
        // The presenter is also given overlayView from the base class.
        return new PrivilegeUnlockPresenter(this, overlayView);
    }

    @Override
    public final View createView(android.view.LayoutInflater inflater, android.view.ViewGroup container) {
        // The delegate builds the content with the presenter, and both are cast to their concrete
        // types.
        return ((PrivilegeUnlockViewDelegate) viewDelegate).createView((PrivilegeUnlockPresenter) presenter);
    }

    @Override
    public final String getPageName() {
        return "p_new_user_membership_function";
    }
}
