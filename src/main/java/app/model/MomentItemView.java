/*
 * Builds one card of a moment feed and handles its taps. After inflation, onFinishInflate picks
 * one of three child layouts by UiExperiment flags, finds each child by its fixed position in the
 * view tree, and copies the layout's own fields into shared fields such as titleView, likeButton
 * and contentView. bind then fills those shared fields from a FeedItem2's moment, looks up the
 * author through the PhotoAlbumFeedHelper, and attaches fresh click listeners that hold this view.
 * The static handlers read the moment, presenter, fromPage and fragment that bind and
 * setCurrentFrag stored, so inflation must finish and bind must run before any tap is handled.
 */
package app.model;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.photoalbum.MomentDetailAct;
import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationAct;

import java.util.HashMap;

/**
 * Code outside the layout setup reads the shared fields, so it works the same way with any of the
 * three layouts.
 */
public class MomentItemView extends TouchInterceptLayout  {
	// Views of the layout in use, aliased from the layout specific fields in onFinishInflate
	public View contentView;
	public GestureTracker headerContainer;
	public EmoticonTextView titleView;
	public RelativeLayout bodyLayout;
	public GestureTracker likeButton;
	public ContainerView likeIconView;
	public EmoticonTextView likeCountView;
	public GestureTracker commentButton;
	public EmoticonTextView commentCountView;
	public EmoticonTextView createdTimeView;
	public ContainerView distanceIconView;
	public EmoticonTextView distanceLabelView;
	public ImageView moreIcon;
	public EmoticonTextView visibilityView;

	// Follow UI layout
	public MomentItemView itemView;
	/**
	 * Fields in this group are set only when the follow UI group is active; in any other layout
	 * they stay null.
	 */
	public GestureTracker rootHeaderView;
	public GestureTracker headerView;
	public ImageView topicIconView;
	public EmoticonTextView followTitleView;
	public GestureTracker infoLayout;
	public EmoticonTextView followTimeView;
	public ContainerView followDistanceIconView;
	public EmoticonTextView followDistanceView;
	public ContainerView readCountIconView;
	public EmoticonTextView readCountView;
	public EmoticonTextView followVisibilityView;
	public RelativeLayout actionBarLayout;
	public GestureTracker followLikeButton;
	public ContainerView followLikeIconView;
	public EmoticonTextView followLikeCountView;
	public GestureTracker followCommentButton;
	public EmoticonTextView followCommentCountView;
	public ImageView followMoreIcon;
	public View followContentView;

	// New UI layout without the follow UI
	public MomentItemView altItemView;
	/**
	 * Fields in this group are set only for the new UI outside the follow group.
	 */
	public GestureTracker altRootHeaderView;
	public GestureTracker attachHeaderView;
	public ImageView attachIcon;
	public EmoticonTextView attachNameView;
	public GestureTracker attachFooterView;
	public EmoticonTextView attachVisibilityView;
	public RelativeLayout altActionBarLayout;
	public GestureTracker attachLikeButton;
	public ContainerView attachLikeIconView;
	public EmoticonTextView attachLikeCountView;
	public GestureTracker attachCommentButton;
	public EmoticonTextView attachCommentCountView;
	public View altContentView;

	// Classic layout
	public GestureTracker hiddenBadgeView;
	/**
	 * Fields in this group are set only for the classic layout; openCountLayout, topicVoteView and
	 * hiddenBadgeView being non-null is what marks that layout later on.
	 */
	public GestureTracker replyHeaderView;
	public ContainerView replyAvatarView;
	public EmoticonTextView replyNameView;
	public GestureTracker replyFooterView;
	public EmoticonTextView replyTimeView;
	public ExpandableTextLayout topicVoteView;
	public FrameLayout openCountLayout;
	public EmoticonTextView openCountView;
	
	/**
	 * Null until the first bind; hasTopicVote and every static handler read it.
	 */
	public Moment moment = null;
	/**
	 * Written only when the topic vote branch of bind runs, so otherwise it keeps the profile from
	 * an earlier bind.
	 */
	UserProfile7 user;
	/**
	 * Passed on to the detail screen intents and to the moment menu.
	 */
	String fromPage	= "";
	/**
	 * Set by bind; onLikeClick and the count branch that uses isSeeAndBoostVariant call into it,
	 * so they need a prior bind.
	 */
	PhotoAlbumFeedHelper presenter;
	/**
	 * Optional; while it is null, or has no arguments, the detail intents get empty strings for
	 * both origin extras.
	 */
	PutongFrag fragment;

	public MomentItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MomentItemView(Context context) {
		super(context);
	}
	
	public MomentItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Only stores the fragment; it is read when a detail screen is opened with origin extras.
	 */
	public void setCurrentFrag(PutongFrag frag) {
		fragment = frag;
	}
	
	/**
	 * Runs once the XML children exist, so every getChildAt path below can resolve. In each
	 * layout, child 0 of this view is a container whose child 0 is the header group and child 1 is
	 * the content. Because views are found by index and cast, reordering or wrapping children in
	 * the layout XML yields a ClassCastException or a null here.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Three-way choice: follow UI group, other new UI, or the classic layout. The same flags
		// must hold when the XML is chosen, or the casts below fail.
		if (UiExperiment.isNewUiNotFeedNorAdd()) {
			if(UiExperiment.isFollowUiGroup()) {
				itemView = this;
				// Header group children: 0 is the topic header (icon, title), 1 is the info row
				// (time, distance icon, distance, read count icon, read count), 2 is the
				// visibility label, and 3 is the action bar (like button with icon and count,
				// comment button with its count at index 1, more icon).
				rootHeaderView = (GestureTracker) ((ViewGroup) itemView.getChildAt(0)).getChildAt(0);
				headerView = (GestureTracker) ((ViewGroup) ((ViewGroup) itemView.getChildAt(0)).getChildAt(0)).getChildAt(0);
				topicIconView = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) itemView.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
				followTitleView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) itemView.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
				infoLayout = (GestureTracker) ((ViewGroup) ((ViewGroup) itemView.getChildAt(0)).getChildAt(0)).getChildAt(1);
				followTimeView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) itemView.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
				followDistanceIconView = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) itemView.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);
				followDistanceView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) itemView.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(2);
				readCountIconView = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) itemView.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(3);
				readCountView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) itemView.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(4);
				followVisibilityView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) itemView.getChildAt(0)).getChildAt(0)).getChildAt(2);
				actionBarLayout = (RelativeLayout) ((ViewGroup) ((ViewGroup) itemView.getChildAt(0)).getChildAt(0)).getChildAt(3);
				followLikeButton = (GestureTracker) ((ViewGroup) ((ViewGroup) ((ViewGroup) itemView.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(0);
				followLikeIconView = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) itemView.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(0)).getChildAt(0);
				followLikeCountView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) itemView.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(0)).getChildAt(1);
				followCommentButton = (GestureTracker) ((ViewGroup) ((ViewGroup) ((ViewGroup) itemView.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(1);
				followCommentCountView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) itemView.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(1)).getChildAt(1);
				followMoreIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) itemView.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(2);
				followContentView = ((ViewGroup) itemView.getChildAt(0)).getChildAt(1);

				// Aliasing lets bind and the handlers use a single set of names; a view missing
				// from this list stays null in the shared fields.
				headerContainer = rootHeaderView;
				titleView = followTitleView;
				bodyLayout = actionBarLayout;
				likeButton = followLikeButton;
				likeIconView = followLikeIconView;
				likeCountView = followLikeCountView;
				commentButton = followCommentButton;
				commentCountView = followCommentCountView;
				contentView = followContentView;
				createdTimeView = followTimeView;
				distanceIconView = followDistanceIconView;
				distanceLabelView = followDistanceView;
				moreIcon = followMoreIcon;
				visibilityView = followVisibilityView;
				// Sets the header's left margin to zero pixels in this layout.
				ViewUtils.setMarginLeft(headerView, DisplayUtils.dpToPx(0.0F));
			} else {
				// Same positions as the follow layout, except that the info row holds only time,
				// distance icon and distance, and there is no read count.
				altItemView = this;
				altRootHeaderView = (GestureTracker) ((ViewGroup) altItemView.getChildAt(0)).getChildAt(0);
				attachHeaderView = (GestureTracker) ((ViewGroup) ((ViewGroup) altItemView.getChildAt(0)).getChildAt(0)).getChildAt(0);
				attachIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) altItemView.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
				attachNameView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) altItemView.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
				attachFooterView = (GestureTracker) ((ViewGroup) ((ViewGroup) altItemView.getChildAt(0)).getChildAt(0)).getChildAt(1);
				createdTimeView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) altItemView.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
				distanceIconView = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) altItemView.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);
				distanceLabelView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) altItemView.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(2);
				attachVisibilityView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) altItemView.getChildAt(0)).getChildAt(0)).getChildAt(2);
				altActionBarLayout = (RelativeLayout) ((ViewGroup) ((ViewGroup) altItemView.getChildAt(0)).getChildAt(0)).getChildAt(3);
				attachLikeButton = (GestureTracker) ((ViewGroup) ((ViewGroup) ((ViewGroup) altItemView.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(0);
				attachLikeIconView = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) altItemView.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(0)).getChildAt(0);
				attachLikeCountView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) altItemView.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(0)).getChildAt(1);
				attachCommentButton = (GestureTracker) ((ViewGroup) ((ViewGroup) ((ViewGroup) altItemView.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(1);
				attachCommentCountView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) altItemView.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(1)).getChildAt(1);
				moreIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) altItemView.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(2);
				altContentView = ((ViewGroup) altItemView.getChildAt(0)).getChildAt(1);
				
				// createdTimeView, the distance views and moreIcon were assigned directly above,
				// so they are not repeated here.
				headerContainer = altRootHeaderView;
				titleView = attachNameView;
				bodyLayout = altActionBarLayout;
				likeButton = attachLikeButton;
				likeIconView = attachLikeIconView;
				likeCountView = attachLikeCountView;
				commentButton = attachCommentButton;
				commentCountView = attachCommentCountView;
				contentView = altContentView;
				visibilityView = attachVisibilityView;
			}
		} else {
			// Header group children: 0 title, 1 visibility, 2 hidden badge wrapping the reply
			// header and footer, 3 body with like and comment buttons, 4 topic vote, 5 open count
			// frame. createdTimeView, the distance views and moreIcon stay null, and bind skips
			// them.
			headerContainer = (GestureTracker) ((ViewGroup) getChildAt(0)).getChildAt(0);
			titleView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(0);
			visibilityView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(1);
			hiddenBadgeView = (GestureTracker) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(2);
			replyHeaderView = (GestureTracker) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(0);
			replyAvatarView = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(0);
			replyNameView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(1);
			replyFooterView = (GestureTracker) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(1);
			replyTimeView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(1);
			bodyLayout = (RelativeLayout) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(3);
			likeButton = (GestureTracker) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(0);
			likeIconView = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(0)).getChildAt(0);
			likeCountView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(0)).getChildAt(1);
			commentButton = (GestureTracker) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(1);
			commentCountView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(1)).getChildAt(1);
			topicVoteView = (ExpandableTextLayout) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(4);
			openCountLayout = (FrameLayout) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(5);
			openCountView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(5)).getChildAt(0);
			contentView = ((ViewGroup) getChildAt(0)).getChildAt(1);	
		}
		// 44dp of left padding goes on the header in the new or follow UI. Otherwise it is reset
		// to 0, so padding set in the XML does not survive.
		if (UiExperiment.isNewUiEnabled() || UiExperiment.isFollowUiGroup()) {
			headerContainer.setPadding(DisplayUtils.dpToPx(44.0F), 0, 0, 0);
		} else {
			headerContainer.setPadding(0, 0, 0, 0);
		}
		
		// These three views exist only in the classic layout, hence the null checks.
		if (openCountLayout != null) {
			openCountLayout.setOnClickListener(new PresenterSaveClickListener(this));
		}

		if (hiddenBadgeView != null) {
			hiddenBadgeView.setVisibility(GONE);
		}

		// The body or action bar is forced visible whatever the XML says.
		bodyLayout.setVisibility(VISIBLE);
		
		if (topicVoteView != null) {
			topicVoteView.setOnClickListener(new PresenterClickListener2(this));
		}
	}
	
	/**
	 * The drawable pair depends on the follow UI group and the liked flag picks one of them. bind
	 * uses the same four ids, so any change must be made in both places.
	 */
	static void updateLikeIcon(boolean liked, ImageView view) {
		if (!liked) {
			view.setImageResource(UiExperiment.isFollowUiGroup() ? 2131231739 : 2131232741);
		} else {
			view.setImageResource(UiExperiment.isFollowUiGroup() ? 2131231737 : 2131232740);
		}
	}
	
	/**
	 * @return True if a different moment was bound
	 */
	public final boolean bind(PhotoAlbumFeedHelper helper, FeedItem2 item, HashMap<String, Boolean> topiesCollapsedState, String fromPage) {
		// item.card must be non-null, because it is dereferenced on the next line.
		final Moment moment = item.card;
		// Nearby moments show no like or comment buttons.
		ViewUtils.setVisible(likeButton, !moment.isNearby);
		ViewUtils.setVisible(commentButton, !moment.isNearby);
		this.fromPage = fromPage;
		this.presenter = helper;
		// True only when the new moment's id differs from the bound one and does not start with
		// "fake_id_". For example, binding "a" onto an empty view gives true, binding "a" again
		// gives false, and binding "fake_id_7" gives false.
		boolean albumChanged = (this.moment == null && moment != null && !moment.id.startsWith("fake_id_"))
				|| (this.moment != null && moment != null && !this.moment.id.equals(moment.id) && !moment.id.startsWith("fake_id_"));

		// Stored before the rest of bind, because hasTopicVote and the later this.moment reads
		// must see the new moment.
		this.moment = moment;

		// Classic layout only. The vote text is hidden under the new UI, when there are no
		// mentions, when the value is empty, or when the author is not found.
		if (topicVoteView !=null ) {
			if (moment.mentions == null || moment.mentions.size() == 0 || UiExperiment.isNewUiEnabled()) {
				ViewUtils.setVisible(topicVoteView, false);
			} else {
				ViewUtils.setVisible(topicVoteView, true);
				user = helper.findAlbumByKey(moment.userId);
				if(TextUtils.isEmpty(moment.value) || user == null) {
					ViewUtils.setVisible(topicVoteView, false);
				} else {
					String userName = user.name;
					// Author name, a one-character separator, then the moment value. With name
					// "Ann" and value "hi", the prefix span covers [0,4) and the second span
					// covers [4,6).
					String topicContentText = userName + "\uff1a" + moment.value;
					SpannableString topicString = new SpannableString(topicContentText);
					// Assumes the view's context is an Act; another context type throws
					// ClassCastException.
					topicString.setSpan(new ForegroundColorSpan(((Act) getContext()).getResources().getColor(2131100050)), 0, (userName + "\uff1a").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					ForegroundColorSpan blackSpan = new ForegroundColorSpan(((Act) getContext()).getResources().getColor(2131100047));
					topicString.setSpan(blackSpan, (userName + "\uff1a").length(), topicContentText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					ViewUtils.setVisible(topicVoteView, true);
					topicVoteView.setText(topicString);

					// Restores the expanded or collapsed state saved for this moment id, so a
					// recycled view shows each moment the way the user left it.
					topicVoteView.setCollapsedStatus(topiesCollapsedState, moment.id);
				}
			}
		}
		
		// The title shows only for a named topic whose first topic vote is not voted.
		boolean shouldShowTitle = moment.topic != null && !TextUtils.isEmpty(moment.topic.name) && !hasTopicVote();
		if (shouldShowTitle) {
			titleView.setVisibility(VISIBLE);
			titleView.setText(moment.topic.name);
		} else {
			titleView.setVisibility(GONE);
		}
		// In the new layouts the header wrapper follows the title, so an empty header takes no
		// space.
		if (attachHeaderView != null) {
			ViewUtils.setVisible(attachHeaderView, shouldShowTitle);
		}
		if (headerView != null) {
			ViewUtils.setVisible(headerView, shouldShowTitle);
		}
		
		if (createdTimeView != null) {
			// Nearby moments show their author's last active time, so the author's profile must be
			// known whenever isNearby is true.
			if (this.moment.isNearby) {
				createdTimeView.setText(DateUtils2.formatTime(UserProfile7.byId(this.moment.userId).activeTime));
			} else {
				createdTimeView.setText(DateUtils2.formatTime(this.moment.createdTime));
			}
		}
		
		if (distanceLabelView != null) {
			if (moment.topic != null) {
				// When the topic time formats the same as a null time, the label shows "1"
				// followed by a string resource instead.
				String time = DateUtils2.formatRelativeTime(moment.topic.createdTime, true);
				distanceLabelView.setText(time.equals(DateUtils2.formatRelativeTime(null, true))
						? "1" + PutongApp.context.getString(2131690631) : time);
			}
			
			// This local shadows the user field. The distance is shown only for nearby moments
			// whose author and location are known; otherwise both distance views are hidden.
			UserProfile7 user = this.presenter.findAlbumByKey(moment.userId);
			if (moment.isNearby && user != null && user.location != null) {
				distanceLabelView.setText(DateUtils2.formatDistance(user.location.distance, true));
				ViewUtils.setVisible(distanceLabelView, true);
				ViewUtils.setVisible(distanceIconView, true);
			} else {
				ViewUtils.setVisible(distanceLabelView, false);
				ViewUtils.setVisible(distanceIconView, false);
			}
			
			// For other moments, each of the two views is handed to an AlbumViewHandler built with
			// this moment.
			if (!moment.isNearby) {
				CollectionUtils.forEachItem(
						CollectionUtils.arrayListOf(new View[]{distanceLabelView, distanceIconView}), 
						new AlbumViewHandler(moment));
			}
		}
		
		// The read count appears only on the current user's own moments with readCount above 0.
		// Those views exist only in the follow layout, which is why this is gated on
		// isFollowUiGroup.
		if (UiExperiment.isFollowUiGroup()) {
			if (PutongApp.core.sessionManager.getCurrentUser().id.equals(moment.userId) && moment.readCount > 0) {
				ViewUtils.setVisible(readCountView, true);
				ViewUtils.setVisible(readCountIconView, true);
				readCountView.setText(DateUtils2.formatReadCount(moment.readCount) + "\u9605\u8bfb");
			} else {
				ViewUtils.setVisible(readCountView, false);
				ViewUtils.setVisible(readCountIconView, false);
			}
		}
		
		// infoLayout is assigned only in the follow layout; it is hidden while a voted topic vote
		// is shown.
		if (UiExperiment.isFollow1Enabled()) {
			if(hasTopicVote()) {
				ViewUtils.setVisible(infoLayout, false);
			} else {
				ViewUtils.setVisible(infoLayout, true);
			}
		}
		
		// moreIcon is null in the classic layout.
		if (moreIcon != null) {
			// The menu is hidden on nearby posts made by the current user.
			if (moment.isNearby && PutongApp.accountManager.getUserId().equals(moment.userId)) { // nearby post by myself
				ViewUtils.setVisible(moreIcon, false);
			} else {
				moreIcon.setVisibility(View.VISIBLE);
				moreIcon.setOnClickListener(new AlbumClickListener(this, moment, helper, fromPage));
			}
		}
		
		// The frame shows only when openCount.count is greater than item.width and the new UI is
		// off. The count is passed to the format string as text.
		if (moment.openCount != null && openCountView != null && openCountLayout != null) {
			ViewUtils.setVisible(openCountLayout, moment.openCount.count > item.width && !UiExperiment.isNewUiEnabled());
			openCountView.setText(getResources().getString(2131689964, "" + moment.openCount.count));
		}
		
		// Takes the larger of comments.count and the size of comments.ids. For example, count 3
		// with 5 ids shows 5; 0 shows a fixed string resource.
		int likeCount = Math.max(moment.comments.count, moment.comments.ids.size());
		if(likeCount > 0){
			likeCountView.setText(DateUtils2.formatCount(likeCount));
		}else{
			likeCountView.setText(2131689497);
		}
		
		// Without openCount the comment count text is left unchanged, so a recycled view keeps the
		// previous moment's text. The number comes from the presenter's photo list in the
		// see-and-boost variant, and becomes 0 for a voted topic vote under follow1, which then
		// shows the fixed string.
		if (this.moment.openCount != null) {
			int count = this.moment.openCount.count;
			if (UiExperiment.isSeeAndBoostVariant()) {
				count = presenter.getPhotosOf(this.moment).size();
			} else if (UiExperiment.isFollow1Enabled() && hasTopicVote()) {
				count = 0;
			}
			
			if(count > 0){
				commentCountView.setText(DateUtils2.formatCount(count));
			}else{
				commentCountView.setText(2131689485);
			}
		}
		// Same drawable choice as updateLikeIcon.
		likeIconView.setImageResource(this.moment.liked ? 
				(UiExperiment.isFollowUiGroup() ? 2131231737 : 2131232740) : 
				(UiExperiment.isFollowUiGroup() ? 2131231739 : 2131232741));
		// New listeners on every bind; they hold this view and read its current moment when
		// tapped.
		likeButton.setOnClickListener(new PresenterShareClickListener(this));
		commentButton.setOnClickListener(new PresenterEditClickListener(this));

		if (visibilityView != null) {
			// The label shows only on the current user's own self-only moments while the switch is
			// on; moment.privacy must be non-null when the first two checks pass.
			if (SwitchStateChecker.isEtiEnabled2() && PutongApp.accountManager.getUserId().equals(moment.userId) && moment.privacy.visibility == app.model.Visibility.selfOnly) {
				visibilityView.setVisibility(VISIBLE);
			} else {
				visibilityView.setVisibility(GONE);
			}
		} 
		
		return albumChanged;
	}

	/**
	 * Looks only at the first topic vote. If the first is not voted and the second is, the result
	 * is false.
	 */
	final boolean hasTopicVote(){
		if (moment != null && !CollectionUtils.isNullOrEmpty(moment.topicVotes)) {
			return moment.topicVotes.get(0).isVoted();
		}
		return false;
	}

	/**
	 * The plain intent is used unless the match-detail or origin-detail flag is on; then two
	 * extras are read from the fragment's arguments. moment must be bound.
	 */
	static void openMomentDetail(MomentItemView view, View clicked) {
		if (!UiExperiment.isMatchDetailEnabled() && !UiExperiment.isOriginDetailEnabled()) {
			view.getContext().startActivity(MomentDetailAct.createIntent(view.getContext(), view.fromPage, view.moment.id, view.moment.userId, true));
		} else {
			view.getContext().startActivity(MomentDetailAct.createIntentWithOrigin(view.getContext(), view.fromPage, view.moment.id, view.moment.userId, true, 0,
					view.fragment != null && view.fragment.getArguments() != null
							? view.fragment.getArguments().getString("keyHideNeedMatchUid") : "",
					view.fragment != null && view.fragment.getArguments() != null
							? view.fragment.getArguments().getString("keyOriginFrom") : ""));
		}
	}

	/**
	 * Does nothing while the new UI is off. Within it, only the match-detail flag selects the
	 * origin intent; the origin-detail flag is not checked here.
	 */
	static void openMomentDetailInNewUi(MomentItemView view, View clicked) {
		if (UiExperiment.isNewUiEnabled()) {
			if (UiExperiment.isMatchDetailEnabled()) {
				view.getContext().startActivity(MomentDetailAct.createIntentWithOrigin(view.getContext(), view.fromPage, view.moment.id, view.moment.userId, true, 0,
						view.fragment != null && view.fragment.getArguments() != null
								? view.fragment.getArguments().getString("keyHideNeedMatchUid") : "",
						view.fragment != null && view.fragment.getArguments() != null
								? view.fragment.getArguments().getString("keyOriginFrom") : ""));
			} else {
				view.getContext().startActivity(MomentDetailAct.createIntent(view.getContext(), view.fromPage, view.moment.id, view.moment.userId, true));
			}
		}
	}

	/**
	 * Reports the error, then redraws the icon from moment.liked. This replaces the flipped icon
	 * that onLikeClick showed, provided moment.liked still holds its old value.
	 */
	static void onLikeFailed(Moment moment, ImageView view, Throwable e) {
		ErrorLogger2.report(e);
		updateLikeIcon(moment.liked, view);
	}

	/**
	 * The menu is shown with the Act context, the bound moment, the helper and fromPage; the
	 * clicked view is not used.
	 */
	static void onMoreClick(MomentItemView view, Moment moment, PhotoAlbumFeedHelper helper, String fromPage, View clicked) {
		MomentMenuHelper.showMenu(moment, helper, (Act) view.getContext(), fromPage, false);
	}

	static void updateTopicViewVisibility(Moment moment, View view) {
		ViewUtils.setVisible(view, moment.topic != null);
	}

	/**
	 * Flipping the icon before the request means that if liked was false, the liked icon shows at
	 * once. The request is bound to the Act, success is ignored through NoOpCallback3, and a
	 * failure goes to LikeErrorHandler with the same moment and icon.
	 */
	static void onLikeClick(MomentItemView view, View clicked) {
		Moment moment = view.moment;
		ContainerView likeIconView = view.likeIconView;
		// Show the new state at once; the error handler restores it on failure
		updateLikeIcon(!moment.liked, likeIconView);
		Act context = (Act) view.getContext();
		Request<DefaultHolder> request = view.presenter.toggleLike(moment);
		context.bind(request, true).subscribe(NoOpCallback3.INSTANCE, new LikeErrorHandler(moment, likeIconView));
	}

	static void onCommentClick(MomentItemView view, View clicked) {
		// With follow1 and a voted topic vote, opens the aggregation screen for the first vote's
		// id, its topic's id and the moment id. Otherwise the same detail intent choice as
		// openMomentDetail is used.
		if (UiExperiment.isFollow1Enabled() && view.hasTopicVote()) {
			if (CollectionUtils.isNullOrEmpty(view.moment.topicVotes)) {
				return;
			}
			((Act) view.getContext()).startActivity(TopicVoteAggregationAct.createIntent((Act) view.getContext(), view.moment.topicVotes.get(0).id,
					view.moment.topicVotes.get(0).topic.id, view.moment.id));
		} else if (!UiExperiment.isMatchDetailEnabled() && !UiExperiment.isOriginDetailEnabled()) {
			view.getContext().startActivity(MomentDetailAct.createIntent(view.getContext(), view.fromPage, view.moment.id, view.moment.userId, true));
		} else {
			view.getContext().startActivity(MomentDetailAct.createIntentWithOrigin(view.getContext(), view.fromPage, view.moment.id, view.moment.userId, true, 0,
					view.fragment != null && view.fragment.getArguments() != null
							? view.fragment.getArguments().getString("keyHideNeedMatchUid") : "",
					view.fragment != null && view.fragment.getArguments() != null
							? view.fragment.getArguments().getString("keyOriginFrom") : ""));
		}
		// The tracking event is sent after whichever screen was opened, and only in the follow UI
		// group.
		if (UiExperiment.isFollowUiGroup()) {
			PutongApp.tracker.track(true, "moment.comment.click", false, new Object[0]);
		}
	}

	/**
	 * Accepts the result and does nothing with it.
	 */
	static void ignoreResult(ConversationState result) {}

	/**
	 * These wrappers pass their arguments through unchanged, so each keeps its target's
	 * preconditions, such as a prior bind.
	 */
	static void onAlbumEdit(MomentItemView view, View clicked) {
		openMomentDetail(view, clicked);
	}

	static void onPhotoAlbumClick(MomentItemView view, View clicked) {
		openMomentDetailInNewUi(view, clicked);
	}

	static void onCtaClick(MomentItemView view, View clicked) {
		onLikeClick(view, clicked);
	}

	static void onAlbumDiscard(MomentItemView view, View clicked) {
		onCommentClick(view, clicked);
	}

	static void navEditPhotos(MomentItemView view, Moment moment, PhotoAlbumFeedHelper helper, String fromPage, View clicked) {
		onMoreClick(view, moment, helper, fromPage, clicked);
	}

	static void loadAlbum(Moment moment, View view) {
		updateTopicViewVisibility(moment, view);
	}

	/**
	 * A delete failure is handled like a like failure: the error is reported and the icon is
	 * redrawn from moment.liked.
	 */
	static void onDeleteFailed(Moment moment, ImageView view, Throwable e) {
		onLikeFailed(moment, view, e);
	}

	// Recommended moments' card (MomentRecommendItemView)
	public ImageView ownerPhoto;
	public TextView likeCount;
	public TextView content;
	public ImageView likeIcon;
	public ImageView picture;
}
