/*
 * Runnable that stores an activity and a boolean at construction and passes that same flag to
 * SignUpProfileImageAct.onFaceDetectResult on every run.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class SignUpProfileImageFlagTask implements Runnable {
	private final SignUpProfileImageAct activity;
	private final boolean flag;
	
	public SignUpProfileImageFlagTask(SignUpProfileImageAct activity, boolean flag) {
		this.activity = activity;
		this.flag = flag;
	}
	
	@Override
	public void run() {
		SignUpProfileImageAct.onFaceDetectResult(activity, flag);
	}
}
