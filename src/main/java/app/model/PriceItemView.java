/*
 * Price option card that binds one CardPair.CardInfo into a fixed view tree and restyles it for
 * the selected or unselected state. onFinishInflate caches the child views by position, so the
 * inflated layout must keep that child order. updateState fills the quantity, title, subtitle,
 * original price, discount and promo label, and hides the optional parts whose text is empty. It
 * then swaps backgrounds and text colors by selection; the promo label is animated through the
 * inherited animateText and stopped with cancelAnimation.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class PriceItemView extends AnimatedFrameLayout
{
    public LinearLayout cardContainer;
    public AutoSizeTextView discountView;
    public EmoticonTextView labelView;
    public LinearLayout nameRow;
    public AutoSizeTextView originalPriceView;
    public EmoticonTextView quantityView;
    public AutoSizeTextView subtitleView;
    public EmoticonTextView titleView;

    public PriceItemView(Context context)
    {
        super(context);
    }

    public PriceItemView(Context context, AttributeSet attr)
    {
        super(context, attr);
    }

    public PriceItemView(Context context, AttributeSet attr, int defStyleAttr)
    {
        super(context, attr, defStyleAttr);
    }

    protected void onFinishInflate()
    {
        super.onFinishInflate();

        // Children are found by index. Child 0 is the card column, holding the name row, subtitle,
        // original price and discount in that order; child 1 is the promo label. The name row
        // holds the quantity, then the title.
        cardContainer = (LinearLayout)getChildAt(0);
        nameRow = (LinearLayout)((ViewGroup)getChildAt(0)).getChildAt(0);
        quantityView = (EmoticonTextView)((ViewGroup)((ViewGroup)getChildAt(0)).getChildAt(0)).getChildAt(0);
        titleView = (EmoticonTextView)((ViewGroup)((ViewGroup)getChildAt(0)).getChildAt(0)).getChildAt(1);
        subtitleView = (AutoSizeTextView)((ViewGroup)getChildAt(0)).getChildAt(1);
        originalPriceView = (AutoSizeTextView)((ViewGroup)getChildAt(0)).getChildAt(2);
        discountView = (AutoSizeTextView)((ViewGroup)getChildAt(0)).getChildAt(3);
        labelView = (EmoticonTextView)getChildAt(1);
    }

    @Override
    public final void updateState(boolean selected, boolean requiresDimension, CardPair.CardInfo info)
    {
        int columns = info.number;
        String primary = info.title;
        String secondary = info.hint;
        String original = info.extra;
        String discount = info.detail;
        float primary_textsize = info.titleSize;
        float secondary_textsize = info.subtitleSize;
        String promo_text = info.label;
        // A size of 0 means unset, so the view keeps its current text size; the same rule applies
        // to secondary_textsize below.
        if (primary_textsize != 0) {
            quantityView.setTextSize(primary_textsize);
        }
        // info.number is shown as plain digits, so 3 becomes "3".
        quantityView.setText(String.valueOf(columns));
        titleView.setText(primary);
        // A null or empty subtitle is set to GONE, so it takes no space.
        if (!TextUtils.isEmpty(secondary)) {
            subtitleView.setText(secondary);
            subtitleView.setVisibility(View.VISIBLE);
        } else {
            subtitleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(original)) {
            if (secondary_textsize != 0) {
                originalPriceView.setTextSize(secondary_textsize);
            }
            // When strike-through is requested, the span covers the whole original string, from 0
            // to its length.
            if (info.isStrikeThrough()) {
                SpannableString struck = new SpannableString(original);
                struck.setSpan(new StrikethroughSpan(), 0, original.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                originalPriceView.setText(struck);
            } else {
                originalPriceView.setText(original);
            }
            originalPriceView.setVisibility(View.VISIBLE);
        } else {
            originalPriceView.setVisibility(View.GONE);
        }
        discountView.setText(discount);
        // The promo label shows only on a selected card with a non-empty label. Otherwise any
        // running label animation is cancelled and the label is set to GONE.
        if (selected && !TextUtils.isEmpty(promo_text)) {
            labelView.setBackgroundDrawable(getResources().getDrawable(R.drawable.purchase_pick_extra_background));
            animateText(labelView, promo_text);
        } else {
            cancelAnimation();
            labelView.setVisibility(GONE);
        }
        // The discount text is always set, but a card that is unselected or has no detail makes it
        // INVISIBLE rather than GONE. That keeps its space, so the card's height stays the same
        // between states.
        if (selected && !TextUtils.isEmpty(info.detail)) {
            discountView.setBackground(getResources().getDrawable(R.drawable.pink_textview_background));
            discountView.setVisibility(View.VISIBLE);
        } else {
            discountView.setBackground(null);
            discountView.setVisibility(View.INVISIBLE);
        }
        if (selected) {
            cardContainer.setBackground(getResources().getDrawable(R.drawable.purchase_pick_background_selected));
        } else {
            cardContainer.setBackground(null);
        }
        // A selected card uses one color for all four texts. An unselected card uses the main text
        // color for the quantity and subtitle and the subtext color for the title and original
        // price.
        if (selected) {
            int cardColor = getResources().getColor(R.color.purchase_ui_item_text_color_selected);
            quantityView.setTextColor(cardColor);
            titleView.setTextColor(cardColor);
            subtitleView.setTextColor(cardColor);
            originalPriceView.setTextColor(cardColor);
        } else {
            int textColor = getResources().getColor(R.color.purchase_ui_item_text_color_unselected);
            int subTextColor = getResources().getColor(R.color.purchase_ui_item_subtext_color_unselected);
            quantityView.setTextColor(textColor);
            titleView.setTextColor(subTextColor);
            subtitleView.setTextColor(textColor);
            originalPriceView.setTextColor(subTextColor);
        }
    }
}
