/*
 * Runnable that calls SignUpDetailsNewAct.selectFemale for the activity captured at construction,
 * each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

public final class SignUpDetailsRefreshTask implements Runnable {
	private final SignUpDetailsNewAct activity;
	
	public SignUpDetailsRefreshTask(SignUpDetailsNewAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		SignUpDetailsNewAct.selectFemale(activity);
	}
}
