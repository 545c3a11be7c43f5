/*
 * Folds a map of check-type results into session.allPassed with a logical AND, so a single false
 * clears it and an empty map leaves it true.
 */
package app.model;

import java.util.Map;

 public final class AllPassedListener implements FeatureListeners.ResultCallback {
	final LivenessSession session;

	public AllPassedListener(LivenessSession session){
		this.session = session;
	}

	@Override
	public final void onStateChanged(Map<Integer, Boolean> resultMap) {

		boolean allPassed = true;

		for (Integer checkType : resultMap.keySet()) {
			allPassed &= resultMap.get(checkType);
		}

		session.allPassed = allPassed;
	}
}
