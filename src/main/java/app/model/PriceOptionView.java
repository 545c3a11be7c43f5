/*
 * A selectable price cell with two display modes: a numeric price via setPrice, or a custom entry
 * via setCustom that shows only the custom label. Its checked state sets the background and text
 * colors. merchandise and mPosition are carried along so that PriceOptionClickListener can report
 * them to its callback.
 */
package app.model;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class PriceOptionView extends GestureTracker {
    public EmoticonTextView titleText;
    public EmoticonTextView subText;
    public EmoticonTextView priceText;
    public EmoticonTextView customLabel;
    public GestureTracker normalLayout;
    private boolean checked;
    public ProductEntry merchandise;
    public int mPosition;

    public PriceOptionView(Context context) {
        super(context);
    }

    public PriceOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Child 0 is the normal layout holding title and subtitle, child 1 is the price text and child
     * 2 is the custom label; the casts depend on this order.
     */
    protected void onFinishInflate() {
        super.onFinishInflate();
        normalLayout = (GestureTracker) getChildAt(0);
        titleText = (EmoticonTextView) ((ViewGroup)getChildAt(0)).getChildAt(0);
        subText = (EmoticonTextView) ((ViewGroup)getChildAt(0)).getChildAt(1);
        priceText = (EmoticonTextView) getChildAt(1);
        customLabel = (EmoticonTextView) getChildAt(2);
    }

    public final boolean isChecked() {
        return checked;
    }

    /**
     * Checked uses one drawable and a single color resource for all three texts. Unchecked uses
     * another drawable, dark title and subtitle, and a lighter gray price.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            setBackground(DrawableLoader.load(getContext(), 2131232209));
            titleText.setTextColor(getResources().getColor(2131099868));
            subText.setTextColor(getResources().getColor(2131099868));
            priceText.setTextColor(getResources().getColor(2131099868));
        } else {
            setBackground(DrawableLoader.load(getContext(), 2131232208));
            titleText.setTextColor(Color.parseColor("#212121"));
            subText.setTextColor(Color.parseColor("#212121"));
            priceText.setTextColor(Color.parseColor("#bfbfbf"));
        }

    }

    public void setCustom() {
        ViewUtils.setVisible(customLabel, true);
        ViewUtils.setVisible(normalLayout, false);
        ViewUtils.setVisible(priceText, false);
    }

    /**
     * The title shows the raw number, and the price line shows price/10 with integer division. For
     * example, 65 shows the title "65" and "¥" followed by DateUtils2.format(6).
     */
    public void setPrice(int price) {
        ViewUtils.setVisible(customLabel, false);
        ViewUtils.setVisible(normalLayout, true);
        ViewUtils.setVisible(priceText, true);
        titleText.setText(String.valueOf(price));
        priceText.setText(String.valueOf(String.format("¥%s", DateUtils2.format(price/10))));
    }

    public void setMerchandise(ProductEntry merchandise) {
        this.merchandise = merchandise;
    }
}
