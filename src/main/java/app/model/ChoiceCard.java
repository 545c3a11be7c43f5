/*
 * Card view for one purchase option that binds a CardPair.CardInfo and switches between a selected
 * and an unselected look. onFinishInflate caches the child views by fixed position, and
 * updateState must run only after inflation because it writes to those fields. updateState sets
 * the number and title, decides the visibility of the hint, divider, extra and detail views and
 * the label icon, then applies either the card's background and accent color or no background and
 * fixed resource colors.
 */
package app.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.model.rQ;

public class ChoiceCard extends AnimatedFrameLayout {
    public LinearLayout cardRoot;
    public LinearLayout innerRow;
    public EmoticonTextView numberText;
    public EmoticonTextView titleText;
    public FirstChildSizeFrameLayout secondaryPanel;
    public EmoticonTextView hintText;
    public View divider;
    public EmoticonTextView extraText;
    public EmoticonTextView detailText;
    public EmoticonTextView icon;

    public ChoiceCard(Context context) {
        super(context);
    }

    public ChoiceCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChoiceCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Positions mirror the layout: child 0 is a column holding the number/title row, the hint
        // panel (hint and divider), extra and detail; child 1 is the icon. Reordering the layout
        // breaks these casts or points fields at the wrong views.
        cardRoot = (LinearLayout)getChildAt(0);
        innerRow = (LinearLayout)((ViewGroup)getChildAt(0)).getChildAt(0);
        numberText = (EmoticonTextView)((ViewGroup)((ViewGroup)getChildAt(0)).getChildAt(0)).getChildAt(0);
        titleText = (EmoticonTextView)((ViewGroup)((ViewGroup)getChildAt(0)).getChildAt(0)).getChildAt(1);
        secondaryPanel = (FirstChildSizeFrameLayout)((ViewGroup)getChildAt(0)).getChildAt(1);
        hintText = (EmoticonTextView)((ViewGroup)((ViewGroup)getChildAt(0)).getChildAt(1)).getChildAt(0);
        divider = ((ViewGroup)((ViewGroup)getChildAt(0)).getChildAt(1)).getChildAt(1);
        extraText = (EmoticonTextView)((ViewGroup)getChildAt(0)).getChildAt(2);
        detailText = (EmoticonTextView)((ViewGroup)getChildAt(0)).getChildAt(3);
        icon = (EmoticonTextView)getChildAt(1);
    }

    @Override
    public final void updateState(boolean selected, boolean animate, CardPair.CardInfo card) {
        final int number = card.number;
        final String title = card.title;
        final String hint = card.hint;
        final String extra = card.extra;
        final String detail = card.detail;
        float numberTextSize = card.titleSize;
        float extraTextSize = card.subtitleSize;
        // A size of 0 means the card set none, so the size from the layout stays.
        if (numberTextSize != 0) {
            numberText.setTextSize(numberTextSize);
        }
        numberText.setText(String.valueOf(number));
        titleText.setText(title);
        // The hint shows only on the selected card; unselected uses INVISIBLE so the hint keeps
        // its space, while an empty hint uses GONE and frees it.
        if (!TextUtils.isEmpty(hint)) {
            if (selected) {
                hintText.setText(hint);
                hintText.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                rQ.ॱ(divider, "scaleX", 0.0f, 1.0f).start();
            } else {
                divider.setVisibility(View.GONE);
                hintText.setVisibility(View.INVISIBLE);
            }
        } else {
            hintText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(extra)) {
            if (extraTextSize != 0) {
                extraText.setTextSize(extraTextSize);
            }
            extraText.setText(extra);
            extraText.setVisibility(View.VISIBLE);
        } else {
            extraText.setVisibility(View.GONE);
        }
        detailText.setText(detail);
        // The label badge appears only on a selected card with a non-empty label; otherwise any
        // running animation is cancelled and the icon hidden.
        final String label = card.label;
        if (selected && !TextUtils.isEmpty(label)) {
            final int iconRes = card.iconRes;
            icon.setBackgroundDrawable(getResources().getDrawable(iconRes));
            animateText(icon, label);
        } else {
            cancelAnimation();
            icon.setVisibility(View.GONE);
        }
        final int background = card.backgroundRes;
        // backgroundRes 0 removes the detail view with GONE; otherwise it shows with that
        // background only when selected with non-empty detail, and stays INVISIBLE, keeping its
        // space, in other cases.
        if (0 != background) {
            if (selected && !TextUtils.isEmpty(card.detail)) {
                detailText.setBackground(getResources().getDrawable(background));
                detailText.setVisibility(View.VISIBLE);
            } else {
                detailText.setBackground(null);
                detailText.setVisibility(View.INVISIBLE);
            }
        } else {
            detailText.setVisibility(View.GONE);
        }
        if (selected) {
            final int cardBackgroundRes = card.cardBackgroundRes;
            cardRoot.setBackground(getResources().getDrawable(cardBackgroundRes));
        } else {
            cardRoot.setBackground(null);
        }
        if (selected) {
            int colorRes = card.accentColorRes;
            final int color = getResources().getColor(colorRes);
            numberText.setTextColor(color);
            titleText.setTextColor(color);
            // The hint reuses the accent's red, green and blue with alpha 154 out of 255, roughly
            // 60% opaque.
            hintText.setTextColor(ColorUtils2.argb(154,
                    ColorUtils2.red(color), ColorUtils2.green(color), ColorUtils2.blue(color)));
            divider.setBackgroundColor(color);
            extraText.setTextColor(color);
        } else {
            // Unselected cards ignore accentColorRes and use two fixed color resources, the first
            // for number and hint, the second for title, divider and extra.
            final int primaryColor = getResources().getColor(2131100540);
            final int secondaryColor = getResources().getColor(2131100544);
            numberText.setTextColor(primaryColor);
            titleText.setTextColor(secondaryColor);
            hintText.setTextColor(primaryColor);
            divider.setBackgroundColor(secondaryColor);
            extraText.setTextColor(secondaryColor);
        }
    }
}
