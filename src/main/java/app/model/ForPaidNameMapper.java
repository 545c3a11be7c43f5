/*
 * Stateless shared mapper that casts its input to String and returns
 * OnlineMatchForPaidAct.mapName's result.
 */
package app.model;

import com.p1.mobile.putong.ui.onlinematch.OnlineMatchForPaidAct;

public final class ForPaidNameMapper implements dWL {
	public static final ForPaidNameMapper INSTANCE = new ForPaidNameMapper();

	@Override public Object ˋᶥ(Object o) {
		return OnlineMatchForPaidAct.mapName((String) o);
	}
}
