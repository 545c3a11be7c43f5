/*
 * Stateless shared mapper that casts its input to UserProfile7 and returns
 * OnlineMatchForPaidAct.mapUser's result.
 */
package app.model;

import com.p1.mobile.putong.ui.onlinematch.OnlineMatchForPaidAct;

public final class ForPaidItemMapper implements dWL {
	public static final ForPaidItemMapper INSTANCE = new ForPaidItemMapper();

	@Override public Object ˋᶥ(Object o) {
		return OnlineMatchForPaidAct.mapUser((UserProfile7) o);
	}
}
