/*
 * Stateless shared mapper that casts its input to String and returns
 * OnlineMatchForPaidAct.mapText's result.
 */
package app.model;

import com.p1.mobile.putong.ui.onlinematch.OnlineMatchForPaidAct;

public final class ForPaidStringMapper implements dWL {
	public static final ForPaidStringMapper INSTANCE = new ForPaidStringMapper();

	@Override public Object ˋᶥ(Object o) {
		return OnlineMatchForPaidAct.mapText((String) o);
	}
}
