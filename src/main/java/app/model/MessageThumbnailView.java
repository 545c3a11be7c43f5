/*
 * Message bubble that adds the sender's avatar and badge beside the content. onFinishInflate looks
 * up the child views, and bind and applyStyle then fill them. bind loads the owner's profile
 * asynchronously in one of two ways: on its own, which is applied through applyProfile, or zipped
 * with the stored profile entry into a Pair. The static helpers write the avatar image and badge
 * into a given view. Tapping the avatar opens the profile screen from the hosting messages
 * activity.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import com.p1.mobile.putong.ui.messages.MessagesAct;
import rx.Observable;

public class MessageThumbnailView extends MessageBubbleView implements View.OnClickListener {

	ContainerView thumbnailImage;
	ZoomLayout avatarView;
	FrameLayout thumbnailContainer;

	public MessageThumbnailView(Context context) {
		super(context);
	}

	public MessageThumbnailView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MessageThumbnailView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// These lookups must run before bind or applyStyle, which use the fields without null
		// checks.
		this.thumbnailContainer = (FrameLayout) this.findViewById(R.id.thumbnail_container);
		this.avatarView = (ZoomLayout) this.findViewById(R.id.avatar);
		this.thumbnailImage = (ContainerView) this.findViewById(R.id.thumbnail_image);
		this.avatarView.setOnClickListener(this);
		// Under the new UI the thumbnail image view gets a shaped background.
		if (UiExperiment.isNewUiEnabled()) {
			this.thumbnailImage.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.icon_shape_1));
		}
	}

	@Override
	public final void applyStyle(UserProfile7 profile, String content) {
		super.applyStyle(profile, content);
		// Takes the first media entry, so the profile needs at least one. The photo is requested
		// at 42dp converted to pixels.
		ImageInfo.ImageUrl source = profile.mediaList.get(0).getPhoto()
			.withSize(DisplayUtils.dpToPx(42.0F));
		PutongApp.imageLoader
			.load(this.avatarView, source, true);
		BadgeViews.bindBadge(
			this.thumbnailImage,
			profile.getBadge()
		);
		if (this.contentView instanceof TextLinkView) {
			TextLinkView view = (TextLinkView) this.contentView;
			view.valueView.setText(content);
		}
	}

	@Override
	public final void bind(ListAdapterBase<ChatMessage> adapter, ChatMessage message, ChatMessage prevMessage, ChatMessage nextMessage) {
		super.bind(adapter, message, prevMessage, nextMessage);
		// Puts the horizontal pivot 6dp from the left edge, so any scaling or rotation of this
		// view is anchored there.
		this.setPivotX(DisplayUtils.dpToPx(6.0F));
		// When the flag is on, the live profile is zipped with the stored entry. When it is off,
		// only the live profile is loaded, and ThumbnailClickAction applies it.
		if (ExperimentFlags.isQuickChatV5D()) {
			this.loadUserProfile(adapter, message);
		} else {
			// The context is cast to MessagesAct, so this view must live inside that activity.
			Observable o = adapter.loadAsync(
				(MessagesAct) this.getContext(),
				PutongApp.userSession.sessionManager.observeProfile(message.owner)
			);
			o.subscribe(new ThumbnailClickAction(this));
		}

		if (UiExperiment.isNewUiEnabled()) {
			// INVISIBLE rather than GONE keeps the avatar's space, so bubbles without a tail stay
			// aligned with those that have one.
			if (this.showTail) {
				this.thumbnailContainer.setVisibility(View.VISIBLE);
			} else {
				this.thumbnailContainer.setVisibility(View.INVISIBLE);
			}
		}
	}

	private void loadUserProfile(ListAdapterBase<ChatMessage> adapter, ChatMessage message) {
		// zip emits only after both sources have emitted, pairing their values in order through
		// PairCombiner5.
		Observable o = adapter.loadAsync(
			(MessagesAct) this.getContext(),
			Observable.zip(
				PutongApp.userSession.sessionManager.observeProfile(message.owner),
				PutongApp.userSession.userStore.getProfile(message.owner),
				PairCombiner5.INSTANCE)
		);
		o.subscribe(new PairActionCallback(this));
	}

	@Override
	public void onClick(View v) {
		((MessagesAct) this.getContext()).openProfile("messages_thumbnail_left");
	}

	// Pair of the observed profile and the stored profile entry whose first value is a progress.
	static void applyProfilePair(MessageThumbnailView view, Pair pair) {
		UserProfile7 profile = (UserProfile7) pair.first;
		// The second value must be a Pair3 whose first value is an Integer. Unboxing a null there
		// throws.
		int progress = (Integer) ((Pair3) pair.second).first;
		// Example: while uploading with progress 40 and no error, the progress loader draws 40. At
		// progress 100, or after an upload error, the plain loader is used.
		if (profile.isUploading() && progress != 100 && !profile.hasUploadError()) {
			ProgressImageLoader.loadWithProgress(view.avatarView,
				profile.mediaList.get(0).getPhoto().withSize(DisplayUtils.dpToPx(42.0F)), progress);
		} else {
			PutongApp.imageLoader
				.load(view.avatarView, profile.mediaList.get(0).getPhoto().withSize(DisplayUtils.dpToPx(42.0F)), true);
		}
		BadgeViews.bindBadge(view.thumbnailImage, profile.getBadge());
	}

	/**
	 * Does the same avatar and badge binding as applyStyle, without touching the text content.
	 */
	static void applyProfile(MessageThumbnailView view, UserProfile7 profile) {
		PutongApp.imageLoader
			.load(view.avatarView, profile.mediaList.get(0).getPhoto().withSize(DisplayUtils.dpToPx(42.0F)), true);
		BadgeViews.bindBadge(view.thumbnailImage, profile.getBadge());
	}

	static void onPairSelected(MessageThumbnailView view, Pair pair) {
		// Delegates unchanged to applyProfilePair.
		applyProfilePair(view, pair);
	}
}
