package app.model;

/**
 * Passes the response, which must be the ResultHolder of the latest moments, to the profile view
 * together with the captured profile.
 */
public final class ProfileCallback implements Action1 {
	private final ProfileView presenter;
	private final UserProfile7 profile;

	public ProfileCallback(ProfileView presenter, UserProfile7 profile) {
		this.presenter = presenter;
		this.profile = profile;
	}

	@Override
	public final void call(Object object) {
		ProfileView.bindMoments(this.presenter, this.profile, (ResultHolder) object);
	}
}
