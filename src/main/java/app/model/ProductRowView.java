/*
 * Product row that looks up its child views by position once inflated and fills them from a
 * CardPair.CardInfo in updateState, so updateState must only run after onFinishInflate. The
 * selected flag decides whether the label, discount badge, row background and accent colours are
 * shown. Unselected rows clear the backgrounds and use two fixed colour resources instead.
 */
package app.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ProductRowView extends AnimatedFrameLayout {

    /**
     * Each view field below is found by child index in onFinishInflate, not by id, and stays null
     * until then.
     */
    public LinearLayout rootLayout;
    public LinearLayout numberLayout;
    public EmoticonTextView numberView;
    public EmoticonTextView titleView;
    public AutoSizeTextView subtitleView;
    public AutoSizeTextView originalPriceView;
    public AutoSizeTextView discountView;
    public EmoticonTextView labelView;

    public ProductRowView(Context context) {
        super(context);
    }

    public ProductRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductRowView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
    }

    /**
     * The second boolean is not read. Every view is reset on each call, so one row can be rebound
     * freely as its selection changes.
     */
    @Override
    public final void updateState(boolean selected, boolean unusedFlag, CardPair.CardInfo cardInfo) {
        // The card's number field is shown as decimal text in numberView.
        int viewId = cardInfo.number;
        String title = cardInfo.title;
        String subtitle = cardInfo.hint;
        String originalPrice = cardInfo.extra;
        String discount = cardInfo.detail;
        float numberTextSize = cardInfo.spanCount;
        float priceTextSize = cardInfo.subtitleSize;

        // 设置numberView
        if (numberTextSize != 0.0f) {
            // A spanCount of 0 keeps the text size from the layout. Any other value overrides it.
            this.numberView.setTextSize(numberTextSize);
        }
        this.numberView.setText(String.valueOf(viewId));

        // titleView
        this.titleView.setText(title);

        // A null or empty subtitle hides the view with GONE, so it takes no space in the row.
        if (!TextUtils.isEmpty(subtitle)) {
            this.subtitleView.setText(subtitle);
            this.subtitleView.setVisibility(View.VISIBLE);
        } else {
            this.subtitleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(originalPrice)) {
            // The same rule applies to the price: a subtitleSize of 0 keeps the layout size.
            if (priceTextSize != 0.0f) {
                this.originalPriceView.setTextSize(priceTextSize);
            }

            if (cardInfo.isStrikeThrough()) {
                SpannableString spannableString = new SpannableString(originalPrice);
                // The strike covers the whole string. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                spannableString.setSpan(new StrikethroughSpan(), 0, originalPrice.length(), 33);
                this.originalPriceView.setText(spannableString);
            } else {
                this.originalPriceView.setText(originalPrice);
            }

            this.originalPriceView.setVisibility(View.VISIBLE);
        } else {
            this.originalPriceView.setVisibility(View.GONE);
        }

        // The discount text is set even when the badge logic below hides the view.
        this.discountView.setText(discount);

        String productFlag = cardInfo.label;
        // The label appears only on a selected row with a non-empty label, using iconRes as its
        // background and animateText for the text.
        if (selected && !TextUtils.isEmpty(productFlag)) {
            int imgResId = cardInfo.iconRes;
            Drawable bgDraw = this.getResources().getDrawable(imgResId);
            this.labelView.setBackgroundDrawable(bgDraw);
            this.animateText(this.labelView, productFlag);
        } else {
            // Cancelling before hiding stops an animation started while the row was selected.
            this.cancelAnimation();
            this.labelView.setVisibility(View.GONE);
        }

        int monthPromImgResId = cardInfo.backgroundRes;
        // A backgroundRes of 0 means the row has no badge, and the discount view is removed with
        // GONE. Otherwise an unselected row, or an empty detail, leaves it INVISIBLE, which keeps
        // its space. For example, a selected row with a badge resource and detail "-20%" shows the
        // badge.
        if (monthPromImgResId != 0) {
            if (!selected || TextUtils.isEmpty(cardInfo.detail)) {
                this.discountView.setBackground(null);
                this.discountView.setVisibility(View.INVISIBLE);
            } else {
                Drawable bgDraw = this.getResources().getDrawable(monthPromImgResId);
                this.discountView.setBackground(bgDraw);
                this.discountView.setVisibility(View.VISIBLE);
            }
        } else {
            this.discountView.setVisibility(View.GONE);
        }


        // 设置rootLayout背景
        if (selected) {
            // Selected rows take cardBackgroundRes as their background. Unselected rows have it
            // cleared.
            int bgResId = cardInfo.cardBackgroundRes;
            Drawable bgDraw = this.getResources().getDrawable(bgResId);
            this.rootLayout.setBackground(bgDraw);
        } else {
            this.rootLayout.setBackground(null);
        }

        // 设置颜色
        if (selected) {
            int accentColorRes = cardInfo.accentColorRes;
            int profitTextNewColor = this.getResources().getColor(accentColorRes);
            this.numberView.setTextColor(profitTextNewColor);
            this.titleView.setTextColor(profitTextNewColor);
            this.subtitleView.setTextColor(profitTextNewColor);

            // An order of 0 falls back to the accent colour. Any other value is used directly as a
            // colour resource id.
            int priceColorRes = cardInfo.order == 0 ? cardInfo.accentColorRes : cardInfo.order;

            int priceColor = this.getResources().getColor(priceColorRes);
            this.originalPriceView.setTextColor(priceColor);
        } else {
            // The first fixed colour goes to the number and subtitle, the second to the title and
            // original price.
            int unselectedColor = this.getResources().getColor(2131100540);
            int unselectedSecondaryColor = this.getResources().getColor(2131100544);
            this.numberView.setTextColor(unselectedColor);
            this.titleView.setTextColor(unselectedSecondaryColor);
            this.subtitleView.setTextColor(unselectedColor);
            this.originalPriceView.setTextColor(unselectedSecondaryColor);
        }
    }

    @Override
    protected void onFinishInflate() {
        // The lookups below read the inflated children, so they run after the super call.
        super.onFinishInflate();

        ViewGroup thisVg = (ViewGroup) this;
        // Expected tree: child 0 is rootLayout, whose child 0 is numberLayout holding numberView
        // (0) and titleView (1). rootLayout's children 1 to 3 are the subtitle, original price and
        // discount views, and this view's child 1 is the label. Reordering the layout breaks these
        // casts.
        this.rootLayout = (LinearLayout) thisVg.getChildAt(0);
        ViewGroup thisVgChild0 = (ViewGroup) thisVg.getChildAt(0);
        this.numberLayout = (LinearLayout) thisVgChild0.getChildAt(0);
        this.numberView = (EmoticonTextView) ((ViewGroup)(((ViewGroup)(((ViewGroup)this).getChildAt(0))).getChildAt(0))).getChildAt(0);
        this.titleView = (EmoticonTextView) ((ViewGroup)(((ViewGroup)(((ViewGroup)this).getChildAt(0))).getChildAt(0))).getChildAt(1);
        this.subtitleView = (AutoSizeTextView) ((ViewGroup)(((ViewGroup)this).getChildAt(0))).getChildAt(1);
        this.originalPriceView = (AutoSizeTextView) ((ViewGroup)(((ViewGroup)this).getChildAt(0))).getChildAt(2);
        this.discountView = (AutoSizeTextView) ((ViewGroup)(((ViewGroup)this).getChildAt(0))).getChildAt(3);
        this.labelView = (EmoticonTextView) ((ViewGroup)this).getChildAt(1);
    }
}
