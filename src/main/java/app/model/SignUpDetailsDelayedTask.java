/*
 * Runnable that calls showStep(2) on the activity captured at construction; the step number is
 * fixed at 2.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

public final class SignUpDetailsDelayedTask implements Runnable {
	private final SignUpDetailsNewAct activity;
	
	public SignUpDetailsDelayedTask(SignUpDetailsNewAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.showStep(2);
	}
}
