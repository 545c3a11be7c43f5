/*
 * Describes a profile card's view: createView builds it and must come before init and bind, since
 * the implementation looks up its widgets and context there. bind fills it per profile, and the
 * remaining methods toggle the overlay, the action button and the content fade, or register
 * callbacks.
 */
package app.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface ProfileCardContract {
	View createView(Context paramContext, MediaPlayerView paramCardContainer, ViewGroup paramViewGroup);

	void setOnMediaChangeListener(MediaChangeListener paramMediaChangeListener);

	void bind(UserProfile7 paramUserProfile);

	void setOverlayVisible(boolean paramBoolean);

	void setActionEnabled(boolean paramBoolean);

	/**
	 * The profile is passed so the implementation can decide which parts reappear, such as the
	 * gender container for highlighted profiles.
	 */
	void animateVisibility(UserProfile7 paramUserProfile, boolean paramBoolean);

	interface MediaChangeListener {
		void onMediaStart();

		void onMediaStop();
	}

	void init();

	void setProfileCardListener(ProfileCardView.ProfileActionListener paramProfileCardListener);

	/**
	 * The contract's name for ProfileCardView.ProfileActionListener.
	 */
	interface ProfileActionListener extends ProfileCardView.ProfileActionListener {
	}
}
