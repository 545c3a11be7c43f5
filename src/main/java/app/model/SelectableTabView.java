/*
 * A selectable purchase-option card whose child views are wired by position after inflation and
 * restyled on each updateState call from a CardPair.CardInfo. Selection switches the card
 * background and text colours, and it gates both the animated label and the badge. Text fields are
 * shown or collapsed depending on whether their strings are empty. A card whose number is 12 swaps
 * the label for a marked or flagged icon.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class SelectableTabView extends AnimatedFrameLayout {
    public EmoticonTextView amountView;
    public EmoticonTextView titleView;
    public ContainerView iconView;
    public AutoSizeTextView badgeView;
    public EmoticonTextView labelView;
    public AutoSizeTextView subtitleView;
    public AutoSizeTextView strikePriceView;
    public LinearLayout innerRow;
    public LinearLayout contentContainer;

    public SelectableTabView(Context context) {
        super(context);
    }

    public SelectableTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectableTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These lookups assume a fixed layout: child 0 is a LinearLayout holding a row (amount,
        // title), then subtitle, strike price and badge; child 1 is the label and child 2 the
        // icon, so reordering the XML breaks the casts.
        contentContainer = (LinearLayout) getChildAt(0);
        innerRow = (LinearLayout) ((ViewGroup) getChildAt(0)).getChildAt(0);
        amountView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(0);
        titleView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(1);
        subtitleView = (AutoSizeTextView) ((ViewGroup) getChildAt(0)).getChildAt(1);
        strikePriceView = (AutoSizeTextView) ((ViewGroup) getChildAt(0)).getChildAt(2);
        badgeView = (AutoSizeTextView) ((ViewGroup) getChildAt(0)).getChildAt(3);
        labelView = (EmoticonTextView) getChildAt(1);
        iconView = (ContainerView) getChildAt(2);
    }

    @Override
    public final void updateState(boolean isSelected, boolean notify, CardPair.CardInfo info) {
        int amount;
        String mainTitle;
        String subtitle;
        String strikePrice;
        String buttonTitle;
        float textSize;
        float badgeTextSize;
        setSelected(isSelected);
        // Selection drives both background and colours: a selected card uses the resources from
        // info, while an unselected one has its background cleared and falls back to fixed dark
        // and gray colours.
        if (isSelected) {
            contentContainer.setBackground(getResources().getDrawable(info.cardBackgroundRes));
        } else {
            contentContainer.setBackground(null);
        }

        if (isSelected) {
            int accentColor = getResources().getColor(info.accentColorRes);
            amountView.setTextColor(accentColor);
            titleView.setTextColor(accentColor);
            subtitleView.setTextColor(accentColor);
            strikePriceView.setTextColor(accentColor);
        } else {
            int darkColor = getResources().getColor(R.color.subtitle_dark);
            int lightColor = getResources().getColor(R.color.gray);
            amountView.setTextColor(darkColor);
            titleView.setTextColor(lightColor);
            subtitleView.setTextColor(darkColor);
            strikePriceView.setTextColor(lightColor);
        }


        amount = info.number;
        mainTitle = info.title;
        subtitle = info.hint;
        strikePrice = info.extra;
        buttonTitle = info.detail;
        textSize = info.titleSize;
        badgeTextSize = info.subtitleSize;
        // A size of 0 keeps the size from the layout, so only a non-zero titleSize overrides it;
        // subtitleSize follows the same rule for the strike price below.
        if (textSize != 0) {
            amountView.setTextSize(textSize);
        }
        amountView.setText(String.valueOf(amount));
        titleView.setText(mainTitle);

        //副标题
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.setText(subtitle);
            subtitleView.setVisibility(VISIBLE);
        } else {
            // TextUtils.isEmpty treats null and an empty string alike, so either one collapses the
            // subtitle with GONE and it takes no space.
            subtitleView.setVisibility(GONE);
        }

        //原价
        if (!TextUtils.isEmpty(strikePrice)) {
            if (badgeTextSize != 0) {
                strikePriceView.setTextSize(badgeTextSize);
            }
            // With strike-through on, the span covers the whole string, e.g. indices 0 to 4 for a
            // four-character price; otherwise the text is set plain.
            if (info.isStrikeThrough()) {
                SpannableString ss = new SpannableString(strikePrice);
                ss.setSpan(new StrikethroughSpan(), 0, strikePrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                strikePriceView.setText(ss);
            } else {
                strikePriceView.setText(strikePrice);
            }

            strikePriceView.setVisibility(VISIBLE);
        } else {
            strikePriceView.setVisibility(GONE);
        }


        //badge
        badgeView.setText(buttonTitle);

        //label
        String label = info.label;
        // The label only shows on a selected card with a non-empty label; otherwise any running
        // text animation is cancelled before the view is hidden.
        if (isSelected && !TextUtils.isEmpty(label)) {
            labelView.setBackgroundDrawable(getResources().getDrawable(info.iconRes));
            animateText(labelView, label);
        } else {
            cancelAnimation();
            labelView.setVisibility(GONE);
        }

        int backgroundRes = info.backgroundRes;
        // A backgroundRes of 0 removes the badge entirely with GONE. With a resource set, an
        // unselected card or an empty detail leaves the badge INVISIBLE, which still reserves its
        // space in the layout.
        if (backgroundRes != 0) {
            if (isSelected && !TextUtils.isEmpty(info.detail)) {
                badgeView.setBackground(getResources().getDrawable(backgroundRes));
                badgeView.setVisibility(VISIBLE);
            } else {
                badgeView.setBackground(null);
                badgeView.setVisibility(INVISIBLE);
            }
        } else {
            badgeView.setVisibility(GONE);
        }


        //特殊的 mark 和 flag
        if (info.number == 12) {
            // This check runs last, so for number 12 it overrides the label visibility set above:
            // the label is hidden even on a selected card, and the icon shows marked when selected
            // and flagged otherwise.
            iconView.setImageResource(isSelected ?
                    R.drawable.ic_guid_marked : R.drawable.ic_guid_flagged);
            ViewUtils.setVisible(iconView, true);
            ViewUtils.setVisible(labelView, false);
        } else {
            ViewUtils.setVisible(iconView, false);
        }
    }
}
