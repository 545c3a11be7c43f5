/*
 * Row view for a priced option that binds its child views by position once inflated, and redraws
 * them in updateState from a CardPair.CardInfo. Selection sets the icon and picks a background
 * from the row's place among its siblings. The product type then chooses between a single hint
 * line and the full layout of count, title, label, subtitle and original price.
 */
package app.model;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SecretCrushSlotItemView extends AnimatedFrameLayout {

    public LinearLayout row;
    public EmoticonTextView countView;
    public EmoticonTextView titleView;
    public EmoticonTextView labelView;
    public AutoSizeTextView originalPriceView;
    public AutoSizeTextView subtitleView;
    public TextView hintView;
    public ContainerView iconView;

    public SecretCrushSlotItemView(final Context context) {
        super(context);
    }

    public SecretCrushSlotItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SecretCrushSlotItemView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are found by index: child 0 holds the hint, a row of count, title and label,
        // then the original price; child 1 holds the subtitle and the icon. Reordering the layout
        // breaks these casts.
        this.hintView = (TextView) ((ViewGroup) this.getChildAt(0)).getChildAt(0);
        this.row = (LinearLayout) ((ViewGroup) this.getChildAt(0)).getChildAt(1);
        this.countView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(1)).getChildAt(0);
        this.titleView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(1)).getChildAt(1);
        this.labelView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(1)).getChildAt(2);
        this.originalPriceView = (AutoSizeTextView) ((ViewGroup) this.getChildAt(0)).getChildAt(2);
        this.subtitleView = (AutoSizeTextView) ((ViewGroup) this.getChildAt(1)).getChildAt(0);
        this.iconView = (ContainerView) ((ViewGroup) this.getChildAt(1)).getChildAt(1);
    }

    @Override
    public final void updateState(final boolean selected, final boolean animate, final CardPair.CardInfo item) {
        if (selected) {
            this.iconView.setImageResource(2131233527);
            // The selected background depends on the item's position among its siblings.
            final ViewGroup parent = (ViewGroup) this.getParent();
            // The first-child test runs first, so a row that is alone in its parent counts as both
            // first and last and gets the first background.
            if (parent.getChildAt(0) == this) {
                this.setBackgroundResource(2131233433);
            } else if (parent.getChildAt(parent.getChildCount() - 1) == this) {
                this.setBackgroundResource(2131233432);
            } else {
                this.setBackgroundResource(2131233431);
            }
        } else {
            this.setBackground(null);
            this.iconView.setImageResource(2131233528);
        }
        // The daily-quota type shows only the hint line, built from a fixed prefix and item.count,
        // with item.extra in the subtitle; the count row and the price are hidden.
        if (item.productType == ProductType.likeDailyQuota) {
            ViewUtils.setVisible(this.hintView, true);
            ViewUtils.setVisible(this.row, false);
            ViewUtils.setVisible(this.originalPriceView, false);
            this.hintView.setText("再右滑" + item.count + "次");
            this.subtitleView.setText(item.extra);
        } else {
            ViewUtils.setVisible(this.hintView, false);
            ViewUtils.setVisible(this.row, true);
            ViewUtils.setVisible(this.originalPriceView, true);
            final int number = item.count;
            final String title = item.title;
            final String hint = item.hint;
            final String extra = item.extra;
            final float textSize = item.countTextSize;
            final float extraSize = item.extraTextSize;
            // A size of 0 means the current text size is kept; extraSize follows the same rule
            // below.
            if (textSize != 0.0f) {
                this.countView.setTextSize(textSize);
            }
            this.countView.setText(String.valueOf(number));
            this.titleView.setText(title);
            // TextUtils.isEmpty is true for both null and "", so a missing hint hides the
            // subtitle.
            if (!TextUtils.isEmpty(hint)) {
                this.subtitleView.setText(hint);
                ViewUtils.setVisible(this.subtitleView, true);
            } else {
                ViewUtils.setVisible(this.subtitleView, false);
            }
            if (!TextUtils.isEmpty(extra)) {
                if (extraSize != 0.0f) {
                    this.originalPriceView.setTextSize(extraSize);
                }
                // The strike covers the whole text, from 0 to extra.length(); for example, extra
                // "68" is struck over indices 0 to 2. The value 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so
                // text added at either end would not be struck.
                if (item.showStrikethrough()) {
                    final Spannable value = new SpannableString(extra);
                    value.setSpan(new StrikethroughSpan(), 0, extra.length(), 33);
                    this.originalPriceView.setText(value);
                } else {
                    this.originalPriceView.setText(extra);
                }
                // 0 and 8 are View.VISIBLE and View.GONE; GONE also frees the price's space when
                // extra is empty.
                this.originalPriceView.setVisibility(0);
            } else {
                this.originalPriceView.setVisibility(8);
            }
            if (TextUtils.isEmpty(item.label)) {
                ViewUtils.setVisible(this.labelView, false);
            } else {
                ViewUtils.setVisible(this.labelView, true);
                this.labelView.setText(item.label);
            }
        }
    }
}
