/*
 * Sends a fixed tracking event through Analytics.EventTracker each time call() runs; stateless, so
 * the shared INSTANCE is reused.
 */
package app.model;

public final class PasswordLoginSuccessLogger implements VoidCallback2 {
	public static final PasswordLoginSuccessLogger INSTANCE = new PasswordLoginSuccessLogger();
	
	@Override
	public void call() {
		Analytics.EventTracker.track(true, "global_noPassWLoginTest_expC_FBAK_SigninSucceed", true, new Object[0]);
	}
}
