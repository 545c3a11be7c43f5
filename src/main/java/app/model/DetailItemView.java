/*
 * Renders a detailed purchase option card with a value/title row, a hint, a price, a badge and two
 * alternative corner tags. updateState first picks which corner tag to show, then applies selected
 * or unselected styling, then fills the texts. Last, it overrides the price colour for some card
 * sources. AbTestUtils.isLowPriceV5Any is read several times; it decides which corner tag view is
 * used and, for an enabled single-unit card, the hint layout.
 */
package app.model;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.LinearLayout;

public class DetailItemView extends AnimatedFrameLayout
{
    public LinearLayout container;
    public LinearLayout rowLayout;
    public EmoticonTextView valueText;
    public EmoticonTextView subText;
    public AutoSizeTextView extraText;
    public AutoSizeTextView priceText;
    public AutoSizeTextView badgeText;
    public EmoticonTextView labelView;
    public EmoticonTextView strikeView;
    public AutoSizeTextView altText;

    public DetailItemView(android.content.Context context)
    {
        super(context);
    }

    public DetailItemView(android.content.Context context, android.util.AttributeSet set)
    {
        super(context, set);
    }

    public DetailItemView(android.content.Context context, android.util.AttributeSet set, int i)
    {
        super(context, set, i);
    }

    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // Views are found by position. The container comes first; inside it are the row (value,
        // title), then the hint, price and badge texts. The frame's second to fourth children are
        // the label, the strike tag and the alternative tag.
        container = (LinearLayout)getChildAt(0);
        rowLayout = (LinearLayout)((android.view.ViewGroup)getChildAt(0)).getChildAt(0);
        valueText = (EmoticonTextView ) ((android.view.ViewGroup)((android.view.ViewGroup)getChildAt(0)).getChildAt(0)).getChildAt(0);
        subText = (EmoticonTextView ) ((android.view.ViewGroup)((android.view.ViewGroup)getChildAt(0)).getChildAt(0)).getChildAt(1);
        extraText = (AutoSizeTextView ) ((android.view.ViewGroup)getChildAt(0)).getChildAt(1);
        priceText = (AutoSizeTextView ) ((android.view.ViewGroup)getChildAt(0)).getChildAt(2);
        badgeText = (AutoSizeTextView ) ((android.view.ViewGroup)getChildAt(0)).getChildAt(3);
        labelView = (EmoticonTextView )getChildAt(1);
        strikeView = (EmoticonTextView )getChildAt(2);
        altText = (AutoSizeTextView )getChildAt(3);
    }

    @Override
    public final void updateState(boolean selected, boolean enabled, CardPair.CardInfo cardInfo)
    {
        java.lang.String tag = cardInfo.tag;
        java.lang.String note = cardInfo.note;
        boolean isLowPriceV5Any;
        // Corner tags apply only to an enabled card with a tag; otherwise both are GONE and take
        // no space. The inner cases use INVISIBLE, so their space stays reserved.
        if(enabled && !android.text.TextUtils.isEmpty(tag))
        {
            int resId = cardInfo.count;
            int userPackId = cardInfo.priority;
            // Selected cards show the note on the drawable from priority; unselected cards show
            // the tag on the drawable from count. A zero resource id means no tag for that state.
            // For example, a selected card with priority 0 falls to the last branch and hides both
            // tags.
            if(selected && userPackId != 0)
            {
                // Under the experiment, cards that are not a picks type use the alternative tag
                // view instead of the strike view. In either branch exactly one of the two is
                // visible.
                if(AbTestUtils.isLowPriceV5Any() && !PickCardFactory.isPicksCardType(cardInfo.source))
                {
                    strikeView.setVisibility(android.view.View.INVISIBLE);
                    altText.setVisibility(android.view.View.VISIBLE);
                    altText.setText(note);
                    altText.setBackgroundDrawable(getResources().getDrawable(userPackId));
                } else
                {
                    strikeView.setBackgroundDrawable(getResources().getDrawable(userPackId));
                    strikeView.setText(note);
                    strikeView.setVisibility(android.view.View.VISIBLE);
                    altText.setVisibility(android.view.View.INVISIBLE);
                }
            } else
            if(!selected && resId != 0)
            {
                if(AbTestUtils.isLowPriceV5Any() && !PickCardFactory.isPicksCardType(cardInfo.source))
                {
                    strikeView.setVisibility(android.view.View.INVISIBLE);
                    altText.setVisibility(android.view.View.VISIBLE);
                    altText.setText(tag);
                    altText.setBackgroundDrawable(getResources().getDrawable(resId));
                } else
                {
                    strikeView.setBackgroundDrawable(getResources().getDrawable(resId));
                    strikeView.setText(tag);
                    strikeView.setVisibility(android.view.View.VISIBLE);
                    altText.setVisibility(android.view.View.INVISIBLE);
                }
            } else
            {
                strikeView.setVisibility(android.view.View.INVISIBLE);
                altText.setVisibility(android.view.View.INVISIBLE);
            }
        } else
        {
            strikeView.setVisibility(android.view.View.GONE);
            altText.setVisibility(android.view.View.GONE);
        }
        isLowPriceV5Any = AbTestUtils.isLowPriceV5Any();
        // flag becomes true only when the experiment is on, number is 1 and the card is enabled.
        // For example, number 2 or a disabled card leaves it false.
        boolean flag = false;
        if(isLowPriceV5Any)
        {
            int number = cardInfo.number;
            flag = false;
            if(number == 1)
            {
                flag = false;
                if(enabled)
                    flag = true;
            }
        }
        // In the single-unit case, the hint may use two lines at 14sp with 2sp extra spacing, and
        // the price margins come from DisplayUtils constants.
        if(flag)
        {
            extraText.setMaxLines(2);
            extraText.setLineSpacing(DisplayUtils.spToPx(2), 1.0F);
            extraText.setTextSize(14F);
            ((LinearLayout.LayoutParams)priceText.getLayoutParams()).topMargin = DisplayUtils.dp2;
            ((LinearLayout.LayoutParams)priceText.getLayoutParams()).bottomMargin = DisplayUtils.dp8;
        }
        // ViewGroup.setSelected also passes the selected state down to the children, so selector
        // drawables in the layout follow it.
        setSelected(selected);
        if(selected)
        {
            int backgroundRes = cardInfo.cardBackgroundRes;
            container.setBackground(getResources().getDrawable(backgroundRes));
        } else
        {
            container.setBackground(null);
        }
        if(selected)
        {
            // Selected cards use one accent colour for all four texts. Unselected cards use two
            // resource colours: one for value and hint, the other for title and price.
            int accentColorRes = getResources().getColor(cardInfo.accentColorRes);
            valueText.setTextColor(accentColorRes);
            subText.setTextColor(accentColorRes);
            extraText.setTextColor(accentColorRes);
            priceText.setTextColor(accentColorRes);
        } else
        {
            int secondaryColor = getResources().getColor(2131100540);
            int primaryColor = getResources().getColor(2131100544);
            valueText.setTextColor(secondaryColor);
            subText.setTextColor(primaryColor);
            extraText.setTextColor(secondaryColor);
            priceText.setTextColor(primaryColor);
        }
        int val = cardInfo.number;
        java.lang.String title = cardInfo.title;
        java.lang.String hint = cardInfo.hint;
        java.lang.String extra = cardInfo.extra;
        java.lang.String detail = cardInfo.detail;
        float titleSize = cardInfo.titleSize;
        float subtitleSize = cardInfo.subtitleSize;
        // A zero size means no override, so the value keeps its current size.
        if(titleSize != 0.0F)
            valueText.setTextSize(titleSize);
        valueText.setText(java.lang.String.valueOf(val));
        subText.setText(title);
        if(!android.text.TextUtils.isEmpty(hint))
        {
            extraText.setText(hint);
            extraText.setVisibility(android.view.View.VISIBLE);
        } else
        {
            extraText.setVisibility(android.view.View.GONE);
        }
        if(!android.text.TextUtils.isEmpty(extra))
        {
            if(subtitleSize != 0.0F)
                priceText.setTextSize(subtitleSize);
            // The strikethrough covers the whole price string. Flag 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            if(cardInfo.isStrikeThrough())
            {
                android.text.Spannable spannable = new SpannableString(extra);
                spannable.setSpan(new StrikethroughSpan(), 0, extra.length(), 33);
                priceText.setText(spannable);
            } else
            {
                priceText.setText(extra);
            }
            priceText.setVisibility(android.view.View.VISIBLE);
        } else
        {
            priceText.setVisibility(android.view.View.GONE);
        }
        // The badge text is always set, even when empty; its visibility is decided further down.
        badgeText.setText(detail);
        java.lang.String label = cardInfo.label;
        if(selected && !android.text.TextUtils.isEmpty(label))
        {
            int iconRes = cardInfo.iconRes;
            labelView.setBackgroundDrawable(getResources().getDrawable(iconRes));
            animateText(labelView, label);
        } else
        {
            cancelAnimation();
            labelView.setVisibility(android.view.View.GONE);
        }
        int backgroundRes = cardInfo.backgroundRes;
        // A zero backgroundRes hides the badge with GONE. Otherwise the badge is visible only when
        // the card is selected and detail is non-empty, and is INVISIBLE with its space kept in
        // all other cases.
        if(backgroundRes != 0)
            if(selected && !TextUtils.isEmpty(cardInfo.detail))
            {
                badgeText.setBackground(getResources().getDrawable(backgroundRes));
                badgeText.setVisibility(View.VISIBLE);
            } else
            {
                badgeText.setBackground(null);
                badgeText.setVisibility(View.INVISIBLE);
            }
        else
        {
            badgeText.setVisibility(android.view.View.GONE);
        }
        // The single-unit layout hides the badge whatever the steps above decided.
        if(flag)
        {
            badgeText.setVisibility(android.view.View.GONE);
        }
        // These price colours run last, so they override the accent colour set earlier. Unselected
        // cards or a null source keep the earlier colours. The see-likers check runs before
        // hasCardsOfType, so the first match wins.
        if(!selected || cardInfo.source == null)
        {
            return;
        } else
        {
            if(PickCardFactory.isSeeLikersType(cardInfo.source))
            {
                priceText.setTextColor(android.graphics.Color.parseColor("#efcf97"));
                return;
            }
            if(PickCardFactory.hasCardsOfType(cardInfo.source))
            {
                priceText.setTextColor(android.graphics.Color.parseColor("#ffbbae"));
                return;
            }
        }
    }
}
