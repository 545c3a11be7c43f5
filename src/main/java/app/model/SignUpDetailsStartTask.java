/*
 * Runnable that calls SignUpDetailsNewAct.selectMale for the activity captured at construction,
 * each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

public final class SignUpDetailsStartTask implements Runnable {
	private final SignUpDetailsNewAct activity;
	
	public SignUpDetailsStartTask(SignUpDetailsNewAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		SignUpDetailsNewAct.selectMale(activity);
	}
}
