/*
 * Runnable that calls SignUpProfileImageAct.onAntiSpamPassed for the activity captured at
 * construction, each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class SignUpProfileImageTask implements Runnable {
	private final SignUpProfileImageAct activity;
	
	public SignUpProfileImageTask(SignUpProfileImageAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		SignUpProfileImageAct.onAntiSpamPassed(activity);
	}
}
