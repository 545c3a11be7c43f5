package app.model;

import android.util.Pair;

import app.model.dWM;

// Combines two values into a Pair.
public final class PairCombiner2 implements dWM {
	/**
	 * Stateless, so the one shared instance serves every caller. Null values go into the Pair
	 * unchanged.
	 */
	public static final PairCombiner2 INSTANCE = new PairCombiner2();

	public final Object ˊˋ(Object first, Object second) {
		return new Pair(first, second);
	}
}
