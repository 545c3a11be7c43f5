/*
 * Card view for a purchase option that renders either a daily-quota layout or the normal
 * number/title layout from a CardPair.CardInfo. onFinishInflate caches child views by fixed
 * position; updateState, which needs those fields, first applies selection, background and text
 * colors to every view, then chooses the layout by cardInfo.kind. For likeDailyQuota it fills the
 * quota panel and returns; otherwise it fills number, title, hint, extra (optionally struck
 * through), the label icon and the detail view.
 */
package app.model;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class QuotaChoiceCard extends AnimatedFrameLayout {
    public LinearLayout dailyQuotaPanel;
    public EmoticonTextView quotaLabel;
    public EmoticonTextView quotaCountText;
    public EmoticonTextView quotaHint;
    public LinearLayout normalPanel;
    public LinearLayout cardRoot;
    public EmoticonTextView numberText;
    public EmoticonTextView titleText;
    public AutoSizeTextView hintView;
    public AutoSizeTextView extraView;
    public AutoSizeTextView detailView;
    public EmoticonTextView icon;

    public QuotaChoiceCard(final Context context) {
        super(context);
    }

    public QuotaChoiceCard(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public QuotaChoiceCard(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Layout positions: child 0 holds dailyQuotaPanel (label, count, hint), normalPanel
        // (number, title), then hintView, extraView and detailView; child 1 is the icon. hintView
        // sits outside both panels, so both layouts share it.
        cardRoot = (LinearLayout)getChildAt(0);
        dailyQuotaPanel = (LinearLayout)((ViewGroup)getChildAt(0)).getChildAt(0);
        quotaLabel = (EmoticonTextView)((ViewGroup)((ViewGroup)getChildAt(0)).getChildAt(0)).getChildAt(0);
        quotaCountText = (EmoticonTextView)((ViewGroup)((ViewGroup)getChildAt(0)).getChildAt(0)).getChildAt(1);
        quotaHint = (EmoticonTextView)((ViewGroup)((ViewGroup)getChildAt(0)).getChildAt(0)).getChildAt(2);
        normalPanel = (LinearLayout)((ViewGroup)getChildAt(0)).getChildAt(1);
        numberText = (EmoticonTextView)((ViewGroup)((ViewGroup)getChildAt(0)).getChildAt(1)).getChildAt(0);
        titleText = (EmoticonTextView)((ViewGroup)((ViewGroup)getChildAt(0)).getChildAt(1)).getChildAt(1);
        hintView = (AutoSizeTextView)((ViewGroup)getChildAt(0)).getChildAt(2);
        extraView = (AutoSizeTextView)((ViewGroup)getChildAt(0)).getChildAt(3);
        detailView = (AutoSizeTextView)((ViewGroup)getChildAt(0)).getChildAt(4);
        icon = (EmoticonTextView)getChildAt(1);
    }

    @Override
    public final void updateState(final boolean selected, final boolean animate, final CardPair.CardInfo cardInfo) {
        // Marks this view and its children selected, so state-dependent drawables follow the card
        // in addition to the explicit styling below.
        setSelected(selected);
        if (selected) {
            final int cardBackgroundRes = cardInfo.cardBackgroundRes;
            cardRoot.setBackground(getResources().getDrawable(cardBackgroundRes));
        } else {
            cardRoot.setBackground(null);
        }
        // Colors are applied before the layout branch, so the quota views get them even though the
        // early return below skips everything else.
        if (selected) {
            int colorRes = cardInfo.accentColorRes;
            int color = getResources().getColor(colorRes);
            numberText.setTextColor(color);
            titleText.setTextColor(color);
            hintView.setTextColor(color);
            extraView.setTextColor(color);
            quotaCountText.setTextColor(color);
            quotaLabel.setTextColor(color);
            quotaHint.setTextColor(color);
        } else {
            int primaryColor = getResources().getColor(2131100540);
            int secondaryColor = getResources().getColor(2131100544);
            numberText.setTextColor(primaryColor);
            titleText.setTextColor(secondaryColor);
            hintView.setTextColor(primaryColor);
            extraView.setTextColor(secondaryColor);
            quotaCountText.setTextColor(primaryColor);
            quotaLabel.setTextColor(secondaryColor);
            quotaHint.setTextColor(secondaryColor);
        }
        // In the quota layout hintView shows cardInfo.extra, not hint, and is made visible even
        // when extra is empty. The early return skips the icon, extra and detail updates, so those
        // views keep what an earlier call set.
        if (cardInfo.kind == ProductType.likeDailyQuota) {
            quotaCountText.setText(String.valueOf(cardInfo.number));
            hintView.setText(cardInfo.extra);
            hintView.setVisibility(View.VISIBLE);
            ViewUtils.setVisible(dailyQuotaPanel, true);
            ViewUtils.setVisible(normalPanel, false);
            return;
        }
        ViewUtils.setVisible(dailyQuotaPanel, false);
        ViewUtils.setVisible(normalPanel, true);
        final int number = cardInfo.number;
        final String title = cardInfo.title;
        final String hint = cardInfo.hint;
        final String extra = cardInfo.extra;
        final String detail = cardInfo.detail;
        float numberTextSize = cardInfo.titleSize;
        float extraTextSize = cardInfo.subtitleSize;
        // 0 means no size was set, keeping the layout's text size.
        if (numberTextSize != 0.0f) {
            numberText.setTextSize(numberTextSize);
        }
        numberText.setText(String.valueOf(number));
        titleText.setText(title);
        if (!TextUtils.isEmpty(hint)) {
            hintView.setText(hint);
            hintView.setVisibility(View.VISIBLE);
        } else {
            hintView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(extra)) {
            if (extraTextSize != 0) {
                extraView.setTextSize(extraTextSize);
            }
            // The strike span covers the whole extra string, from index 0 to its length; for
            // "30.00" all five characters are crossed out.
            if (cardInfo.isStrikeThrough()) {
                Spannable text = new SpannableString(extra);
                text.setSpan(new StrikethroughSpan(), 0, extra.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                extraView.setText(text);
            } else {
                extraView.setText(extra);
            }
            extraView.setVisibility(View.VISIBLE);
        } else {
            extraView.setVisibility(View.GONE);
        }
        detailView.setText(detail);
        String label = cardInfo.label;
        // Only a selected card with a non-empty label shows the animated icon; otherwise the
        // animation is cancelled and the icon hidden.
        if (selected && !TextUtils.isEmpty(label)) {
            int iconRes = cardInfo.iconRes;
            icon.setBackgroundDrawable(getResources().getDrawable(iconRes));
            animateText(icon, label);
        } else {
            cancelAnimation();
            icon.setVisibility(View.GONE);
        }
        final int background = cardInfo.backgroundRes;
        // backgroundRes 0 hides the detail view with GONE; otherwise it is visible with that
        // background only when selected with non-empty detail, and INVISIBLE, keeping its space,
        // in other cases.
        if (0 != background) {
            if (selected && !TextUtils.isEmpty(cardInfo.detail)) {
                detailView.setBackground(getResources().getDrawable(background));
                detailView.setVisibility(View.VISIBLE);
            } else {
                detailView.setBackground(null);
                detailView.setVisibility(View.INVISIBLE);
            }
        } else {
            detailView.setVisibility(View.GONE);
        }
    }
}
