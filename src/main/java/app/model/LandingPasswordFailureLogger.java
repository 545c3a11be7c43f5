/*
 * Sends a fixed tracking event via Analytics.EventTracker on each call, ignoring the value; one
 * shared INSTANCE serves everyone.
 */
package app.model;

public final class LandingPasswordFailureLogger implements Action1 {
	public static final LandingPasswordFailureLogger INSTANCE = new LandingPasswordFailureLogger();
	
	@Override
	public void call(Object value) {
		Analytics.EventTracker.track(true, "landingpage.password.signin.failed", false, new Object[0]);
	}
}
