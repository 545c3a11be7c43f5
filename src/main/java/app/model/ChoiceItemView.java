/*
 * Renders one selectable purchase option card. After inflation it caches its child views by
 * position, and updateState fills them from a CardPair.CardInfo. The first flag switches every
 * styled view between a highlighted look and a plain look. Empty strings hide their views with
 * GONE, so the layout collapses around them. The label is animated in only when the card is
 * highlighted and has label text.
 */
package app.model;

import android.view.View;
import android.widget.LinearLayout;

public class ChoiceItemView extends AnimatedFrameLayout
{
    public LinearLayout container;
    public EmoticonTextView valueText;
    public AutoSizeTextView subtitleText;
    public AutoSizeTextView priceText;
    public AutoSizeTextView badgeText;
    public EmoticonTextView labelView;

    public ChoiceItemView(android.content.Context context)
    {
        super(context);
    }

    public ChoiceItemView(android.content.Context context, android.util.AttributeSet set)
    {
        super(context, set);
    }

    public ChoiceItemView(android.content.Context context, android.util.AttributeSet set, int i)
    {
        super(context, set, i);
    }

    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // Children are found by index, not by id. The inflated layout must have the LinearLayout
        // first, holding the value, subtitle, price and badge texts in that order, with the label
        // as the frame's second child; reordering the XML breaks these casts.
        container = (LinearLayout)getChildAt(0);
        valueText = (EmoticonTextView ) ((android.view.ViewGroup)getChildAt(0)).getChildAt(0);
        subtitleText = (AutoSizeTextView ) ((android.view.ViewGroup)getChildAt(0)).getChildAt(1);
        priceText = (AutoSizeTextView ) ((android.view.ViewGroup)getChildAt(0)).getChildAt(2);
        badgeText = (AutoSizeTextView ) ((android.view.ViewGroup)getChildAt(0)).getChildAt(3);
        labelView = (EmoticonTextView )getChildAt(1);
    }

    @Override
    public final void updateState(boolean flag, boolean flag1, CardPair.CardInfo cardinfo)
    {
        int i = cardinfo.number;
        java.lang.String s = cardinfo.tag;
        java.lang.String s1 = cardinfo.note;
        java.lang.String s2 = cardinfo.extra;
        java.lang.String s3 = cardinfo.detail;
        float f = cardinfo.titleSize;
        float f1 = cardinfo.subtitleSize;
        // A size of zero means no override, so the view keeps the size it already had.
        if(f != 0.0F)
            valueText.setTextSize(f);
        valueText.setText(java.lang.String.valueOf(i));
        if(!android.text.TextUtils.isEmpty(s))
        {
            java.lang.CharSequence charsequence;
            // When highlighted, the subtitle shows the note instead of the tag. Visibility still
            // depends only on the tag, so an empty tag hides the subtitle even when the note has
            // text.
            if(flag)
                charsequence = s1;
            else
                charsequence = s;
            subtitleText.setText(charsequence);
            subtitleText.setVisibility(View.VISIBLE);
        } else
        {
            subtitleText.setVisibility(View.GONE);
        }
        if(!android.text.TextUtils.isEmpty(s2))
        {
            if(f1 != 0.0F)
                priceText.setTextSize(f1);
            priceText.setText(s2);
            priceText.setVisibility(View.VISIBLE);
        } else
        {
            priceText.setVisibility(View.GONE);
        }
        if(!android.text.TextUtils.isEmpty(s3))
        {
            badgeText.setText(s3);
            badgeText.setVisibility(View.VISIBLE);
        } else
        {
            badgeText.setVisibility(View.GONE);
        }
        java.lang.String s4 = cardinfo.label;
        if(flag && !android.text.TextUtils.isEmpty(s4))
        {
            int j = cardinfo.iconRes;
            labelView.setBackgroundDrawable(getResources().getDrawable(j));
            animateText(labelView, s4);
        } else
        {
            // A label animation started by an earlier highlighted state is cancelled before the
            // label is hidden.
            cancelAnimation();
            labelView.setVisibility(View.GONE);
        }
        int k = cardinfo.backgroundRes;
        // Each branch sets colour, background, size and padding, so a reused view never keeps the
        // other state's badge style. Highlighted uses white 16sp text with 8dp top and 10dp bottom
        // padding; plain uses 12sp text, no background and 6dp top padding only.
        if(flag)
        {
            badgeText.setTextColor(android.graphics.Color.WHITE);
            badgeText.setBackground(getResources().getDrawable(k));
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is in scaled pixels.
            badgeText.setTextSize( 2, 16F);
            badgeText.setPadding(0, DisplayUtils.dpToPx(8F), 0, DisplayUtils.dpToPx(10F));
        } else
        {
            badgeText.setTextColor(android.graphics.Color.parseColor("#8a000000"));
            badgeText.setBackground(null);
            badgeText.setTextSize( 2, 12F);
            badgeText.setPadding(0, DisplayUtils.dpToPx(6F), 0, 0);
        }
        if(flag)
        {
            int i1 = cardinfo.cardBackgroundRes;
            container.setBackground(getResources().getDrawable(i1));
        } else
        {
            container.setBackground(null);
        }
        // Highlighted text colours come from resources, with a separate accent for the price.
        // Plain colours are fixed ARGB values with partial alpha, which gives a dimmed look.
        if(flag)
        {
            int j1 = getResources().getColor(2131100540);
            int k1 = getResources().getColor(cardinfo.accentColorRes);
            valueText.setTextColor(j1);
            subtitleText.setTextColor(j1);
            priceText.setTextColor(k1);
            return;
        } else
        {
            valueText.setTextColor(android.graphics.Color.parseColor("#8f181818"));
            subtitleText.setTextColor(android.graphics.Color.parseColor("#8f000000"));
            priceText.setTextColor(android.graphics.Color.parseColor("#80e0a030"));
            return;
        }
    }
}
