package app.model;

/**
 * Passes the response, which must be an ApiResponse, to the presenter together with the captured
 * profile.
 */
public final class ProfileCallback implements Action1 {
	private final ProfileMediaAdapter presenter;
	private final UserProfile profile;

	public ProfileCallback(ProfileMediaAdapter presenter, UserProfile profile) {
		this.presenter = presenter;
		this.profile = profile;
	}

	@Override
	public final void call(Object object) {
		ProfileMediaAdapter.access$9000(this.presenter, this.profile, (ApiResponse) object);
	}
}
