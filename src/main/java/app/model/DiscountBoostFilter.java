/*
 * A stateless predicate on an optional product entry. It passes only a single-unit boost whose
 * promotion type is "discount".
 */
package app.model;

import android.text.TextUtils;

public final class DiscountBoostFilter implements Func1
{
	public static final DiscountBoostFilter INSTANCE;

	@Override
	public final Object call(final Object o)
	{
		final Optional<ProductEntry> optional = (Optional<ProductEntry>) o;
		// The conditions are joined by short-circuit &&, so an empty Optional is rejected before
		// get() is reached. TextUtils.equals also tolerates a null promotion type.
		return optional.isPresent() && TextUtils.equals(optional.get().promotionStockKeepUnit.promotionDetail.promotionType, "discount") && optional.get().category == ProductType.boost && optional.get().quantity == 1;
	}

	static {
		INSTANCE = new DiscountBoostFilter();
	}
}
