/*
 * Handles a tap on the purchase-success feedback link. It records a tracking event and runs the
 * caller's callback. It then starts a web view activity titled with the contact string, with a
 * fixed address when RegionFlags.isUsTerritory() holds and otherwise the app_feedback string
 * resource.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.AccessTokenWebViewAct;

public final class FeedbackClickListener implements View.OnClickListener {

    private final PurchaseSuccessView feedbackView;
    private final VoidCallback2 callback;

    public FeedbackClickListener(PurchaseSuccessView feedbackView, VoidCallback2 callback) {
        this.feedbackView = feedbackView;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        PutongApp.EventTracker.track(true, "seePurchaseSuccess_page.contact_button.click", false);
        // The callback runs before the activity starts. The view's context must be an Act, or the
        // casts throw ClassCastException.
        callback.call();

        ((Act) feedbackView.getContext()).startActivity(AccessTokenWebViewAct.buildIntent((Act) feedbackView.getContext(),
            ((Act) feedbackView.getContext()).getString(R.string.contact_us),
            RegionFlags.isUsTerritory() ? "https://feedback.app.example/feedback-mobile?locale=us"
                : ((Act) feedbackView.getContext()).getString(R.string.app_feedback)));
    }
}
