/*
 * Renders one coupon option and restyles it for the selected or unselected state. onFinishInflate
 * picks the card, its content row, the title, subtitle and price views and the badge out of the
 * inflated tree by position. updateState then fills them from a CardPair.CardInfo: the text is
 * always set, while the badge, card background and accent colour appear only when the item is
 * selected.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CouponItemView extends AnimatedFrameLayout {

    public EmoticonTextView titleView;
    public EmoticonTextView subtitleView;
    public EmoticonTextView priceView;
    public LinearLayout cardLayout;
    public LinearLayout contentLayout;
    public EmoticonTextView badgeView;

    public CouponItemView(Context context) {
        super(context);
    }

    public CouponItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CouponItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        cardLayout = (LinearLayout) getChildAt(0);
        contentLayout = (LinearLayout) ((ViewGroup) getChildAt(0)).getChildAt(0);
        titleView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(0);
        subtitleView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(1);
        priceView = (EmoticonTextView) ((ViewGroup) getChildAt(0)).getChildAt(1);
        badgeView = (EmoticonTextView) getChildAt(1);
    }

    @Override
    public final void updateState(boolean isSelected, boolean updateUI, CardPair.CardInfo card) {
        // The card's fields land crosswise: footer becomes the title, title becomes the subtitle
        // and hint becomes the price.
        String title = card.footer;
        String subtitle = card.title;
        String newPrice = card.hint;
        float fixedTitleSize = card.titleSize;

        // A size of 0 means no override; the view then keeps whatever size it last had, including
        // one set by an earlier card.
        if (fixedTitleSize != 0) {
            titleView.setTextSize(fixedTitleSize);
        }

        titleView.setText(title);
        subtitleView.setText(subtitle);

        // isEmpty covers both null and empty, so either one hides the price view.
        if (!TextUtils.isEmpty(newPrice)) {
            priceView.setText(newPrice);
            priceView.setVisibility(VISIBLE);
        } else {
            priceView.setVisibility(GONE);
        }

        String badge = card.label;
        // The badge animates in only when the item is selected and has a label; in any other case
        // a running animation is stopped before the badge is hidden.
        if (isSelected && !TextUtils.isEmpty(badge)) {
            int bgId = card.iconRes;
            Drawable sdr = getResources().getDrawable(bgId);
            badgeView.setBackgroundDrawable(sdr);

            animateText(badgeView, badge);
        } else {
            cancelAnimation();
            badgeView.setVisibility(GONE);
        }

        if (isSelected) {
            int bgId = card.cardBackgroundRes;
            Drawable sdr = getResources().getDrawable(bgId);
            cardLayout.setBackground(sdr);
        } else {
            cardLayout.setBackground(null);
        }

        if (isSelected) {
            int titleColor = card.accentColorRes;
            int priceColor = getResources().getColor(titleColor);
            titleView.setTextColor(priceColor);
            subtitleView.setTextColor(priceColor);
            priceView.setTextColor(priceColor);
        } else {
            int titleColor = getResources().getColor(R.color.base_666666);
            int subtitleColor = getResources().getColor(R.color.base_999999);
            titleView.setTextColor(titleColor);
            subtitleView.setTextColor(subtitleColor);
            priceView.setTextColor(titleColor);
        }
    }
}
