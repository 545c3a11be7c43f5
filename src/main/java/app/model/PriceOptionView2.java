/*
 * A FrameLayout row that pairs an EmoticonTextView label with a VCheckCircle, found by child index
 * once inflation finishes. Each click handler checks the circle and reports a price to an Action1
 * callback, and does so only on the first click while the circle is unchecked. Clicking a row that
 * is already checked does nothing, so the callback does not fire twice for one option.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.p1.mobile.android.app.Act;

import v.VCheckCircle;

public class PriceOptionView2 extends FrameLayout {
    public EmoticonTextView labelView;
    public VCheckCircle checkCircle;

    public PriceOptionView2(Context context) {
        super(context);
    }

    public PriceOptionView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceOptionView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child 0 is not used; the layout must put the label at index 1 and the circle at index 2,
        // or these casts throw ClassCastException.
        labelView = (EmoticonTextView) this.getChildAt(1);
        checkCircle = (VCheckCircle) this.getChildAt(2);
        // The first colour lookup casts the context to Act, so the view must be inflated with an
        // Act context; the other two lookups use the plain context.
        checkCircle.setColor(((Act) this.getContext()).getResources().getColor(2131099792));
        checkCircle.setBackgroundColor(this.getContext().getResources().getColor(2131100561));
        checkCircle.setStrokeColor(this.getContext().getResources().getColor(2131099732));
    }

    // Checks the option once and reports the purchase's price
    static void onPurchaseOptionClick(PriceOptionView2 optionView, Action1 callback, Purchase purchase, View view) {
        if (!optionView.checkCircle.isChecked()) {
            // Inside the guard isChecked is false, so this always passes true, with true as the
            // second argument.
            optionView.checkCircle.setChecked(!optionView.checkCircle.isChecked(), true);
            callback.call(purchase.payment.productPrice.price);
        }
    }

    // Checks the option once and reports the product's price
    static void onProductOptionClick(PriceOptionView2 optionView, Action1 callback, ProductEntry product, View view) {
        // Same guard as above: an already checked option ignores the click and the callback is not
        // called.
        if (!optionView.checkCircle.isChecked()) {
            optionView.checkCircle.setChecked(!optionView.checkCircle.isChecked(), true);
            callback.call(product.defaultStockKeepUnit.prices.price);
        }
    }
}
