/*
 * Shows the result screen after a purchase. onFinishInflate binds five children by position, and
 * showSuccessState needs those fields, so it must run after inflation. showSuccessState wires one
 * callback to the close button, the feedback link and, in simple mode, the card tap. It then fills
 * the action container with either an animated 180dp layout or a card, and sets the texts for the
 * purchased month count.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

public class PurchaseSuccessView extends LinearLayout {

    public PurchaseSuccessView selfView;
    public EmoticonTextView closeButton;
    public EmoticonTextView headerView;
    public FrameLayout actionContainer;
    public EmoticonTextView successMessage;
    public EmoticonTextView feedbackLink;

    public PurchaseSuccessView(Context context) {
        super(context);
    }

    public PurchaseSuccessView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PurchaseSuccessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.selfView = this;
        ViewGroup inflated = this;
        // The XML must keep the children in this order: header, action container, success message,
        // close button, feedback link. Otherwise these casts bind the wrong views or throw.
        headerView = (EmoticonTextView) inflated.getChildAt(0);
        actionContainer = (FrameLayout) inflated.getChildAt(1);
        successMessage = (EmoticonTextView) inflated.getChildAt(2);
        closeButton = (EmoticonTextView) inflated.getChildAt(3);
        feedbackLink = (EmoticonTextView) inflated.getChildAt(4);
    }

    /**
     * Each call adds one more view to actionContainer and replaces the listeners. monthCount
     * appears only in text; for 3 the label ends in "(3个月)".
     */
    public final void showSuccessState(int monthCount, boolean applySimpleMode, VoidCallback2 callback) {
        PutongApp.EventTracker.track(true, "seePurchaseSuccess_page.pageview", false);

        feedbackLink.setText(Html.fromHtml("<u>" + "问题反馈" + "</u>"));
        feedbackLink.setOnClickListener(new FeedbackClickListener(this, callback));

        closeButton.setOnClickListener(view -> callback.call());

        if (!applySimpleMode) {
            // Full mode hides the header and keeps the success message. The entrance animation
            // starts right after the view is attached to the container.
            CenterAvatarLayout successView = (CenterAvatarLayout) LayoutInflater.from((Act) this.getContext())
                .inflate(R.layout.view_purchase_success_5, actionContainer, false);
            successView.setLayoutParams(new FrameLayout.LayoutParams(-1, DisplayUtils.dpToPx(180.0F)));
            actionContainer.addView(successView);
            successView.startEntranceAnimation();

            headerView.setVisibility(View.GONE);
            successMessage.setText("成功购买“" + "查看喜欢我" + "”(" + monthCount + "个月)");
        } else {
            // Simple mode shows a card with a 15dp top and a 4dp bottom margin and hides the
            // success message, while the header stays visible.
            LinearLayout cardView = (LinearLayout) LayoutInflater.from((Act) this.getContext())
                .inflate(R.layout.view_purchase_success_card, actionContainer, false);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.bottomMargin = DisplayUtils.dpToPx(4.0F);
            params.topMargin = DisplayUtils.dpToPx(15.0F);
            cardView.setLayoutParams(params);
            actionContainer.addView(cardView);
            successMessage.setVisibility(View.GONE);

            // innerView is looked up in the card just added. Its tap closes through the callback
            // first, then opens the guide with the purchase parameters and the "successPage"
            // source.
            actionContainer.findViewById(R.id.innerView).setOnClickListener(view -> {
                callback.call();
                GuideLauncher.showGuide((Act) getContext(), PickCardFactory.getPurchaseParams(), null, false, "successPage");
            });

            ((TextView) actionContainer.findViewById(R.id.basicText)).setText("查看谁喜欢我(" + monthCount + "个月)");
        }
    }

    // The close and card taps of showSuccessState, under the names the listener classes call.
    static void access$10500(VoidCallback2 callback, View view) {
        callback.call();
    }

    /**
     * Repeats the simple-mode card tap, taking the owner view explicitly for its context.
     */
    static void access$10800(PurchaseSuccessView owner, VoidCallback2 callback, View view) {
        callback.call();
        GuideLauncher.showGuide((Act) owner.getContext(), PickCardFactory.getPurchaseParams(), null, false, "successPage");
    }
}
