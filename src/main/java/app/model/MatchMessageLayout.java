/*
 * Header card in a chat that shows the match state for a UserProfile7. bindMatch fills in the
 * title, the avatar badge or placeholder, the time, the subtitle and the description, and can also
 * show a voice signature cover. onFinishInflate must run first, because it finds every child by
 * position. The Context must be a MessagesAct, whose dad event stream is used to stop the cover
 * view. Hiding the card also stops the cover view, and one signature subscription at most is kept,
 * replaced on each bind that shows a signature.
 */
package app.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.messages.MessagesAct;
import rx.Observable;
import rx.Subscription;
import rx.internal.operators.OnSubscribeFilter;

public class MatchMessageLayout extends LinearLayout {

    /**
     * These view fields are assigned from child positions in onFinishInflate and stay null until
     * then.
     */
    public EmoticonTextView titleText;
    public ZoomLayout avatarImage;
    public ProgressRingView badgeView;

    public ContainerView placeholderView;
    public EmoticonTextView timeText;
    public EmoticonTextView subtitleText;
    public AudioSignatureView coverView;
    public EmoticonTextView descriptionText;

    /**
     * Subscription to the activity's SHOWN events for the current signature. It is unsubscribed
     * before a new one is created, so rebinding leaves only one live.
     */
    private Subscription signatureSubscription;

    public MatchMessageLayout(Context context) {
        super(context);
    }

    public MatchMessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchMessageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Child order is fixed: 0 is the title, 1 is a group holding the avatar, badge and
        // placeholder, 2 is the time, 3 the subtitle, 4 the cover and 5 the description. Changing
        // the layout order breaks these casts.
        titleText = (EmoticonTextView) getChildAt(0);
        ViewGroup center = (ViewGroup) getChildAt(1);
        avatarImage = (ZoomLayout) center.getChildAt(0);
        badgeView = (ProgressRingView) center.getChildAt(1);
        placeholderView = (ContainerView) center.getChildAt(2);
        timeText = (EmoticonTextView) getChildAt(2);
        subtitleText = (EmoticonTextView) getChildAt(3);
        coverView = (AudioSignatureView) getChildAt(4);
        descriptionText = (EmoticonTextView) getChildAt(5);
    }

    @Override
    public void setVisibility(int visibility) {
        // Both INVISIBLE and GONE stop the cover view before the card is hidden. This relies on
        // coverView having been set in onFinishInflate.
        if (visibility != VISIBLE) {
            coverView.stopRecording();
        }
        super.setVisibility(visibility);
    }

    public final void bindMatch(UserProfile7 profile) {
        // The badge and placeholder are reset first so that a card bound again does not keep the
        // previous profile's badge. The branches below then switch on only what they need.
        badgeView.setBackgroundResource(0);
        badgeView.setEmpty(true);
        badgeView.setVisibility(INVISIBLE);
        placeholderView.setVisibility(GONE);

        // The default title, kept when none of the branches below matches.
        String title = ((MessagesAct) getContext()).getString(R.string.CHATS_ANB_MATCHED);
        // The branches are checked in order and the first match wins: superliked, then boosted
        // (only in see-and-boost mode), then secret crush, then an accepted follow with no chat
        // state, then the placeholder. For example, a matched chat tagged both superLiked and
        // boosted gets the superlike title and badge.
        if (profile.conversationState != null && profile.conversationState.state == ChatState.matched && profile.conversationState.tags
                .contains(MatchTag.superLiked)) {

            title = ((MessagesAct) getContext()).getString(R.string.CHATS_ANB_SUPERLIKE_MATCHED);

            badgeView.setVisibility(VISIBLE);
            badgeView.setBordersize(DisplayUtils.dpToPx(2.0f));
            badgeView.setEmpty(false);
            badgeView.setButtonColorAngle(0);
            badgeView.setIcon(getResources().getDrawable(R.drawable
                    .ic_messagethread_superlike_badge));
            badgeView.setButtonColorStart(ColorUtils2.parseColor("#5bb6ff"));
            badgeView.setButtonColorEnd(ColorUtils2.parseColor("#2fcffc"));

            badgeView.setBackgroundResource(0);
            placeholderView.setVisibility(GONE);
        } else if (UiExperiment.isSeeAndBoostMode() && profile.conversationState != null && profile.conversationState.state == ChatState.matched && profile.conversationState.tags.contains(
                MatchTag.boosted)) {
            // The boosted case keeps the plain matched title and differs from the default only by
            // its badge icon and colours.
            title = ((MessagesAct) getContext()).getString(R.string.CHATS_ANB_MATCHED);

            badgeView.setVisibility(VISIBLE);
            badgeView.setBordersize(DisplayUtils.dpToPx(2.0f));
            badgeView.setEmpty(false);
            badgeView.setButtonColorAngle(0);
            badgeView.setIcon(getResources().getDrawable(R.drawable
                    .ic_boost_icon_chats));
            badgeView.setButtonColorStart(ColorUtils2.parseColor("#ff8eaf"));
            badgeView.setButtonColorEnd(ColorUtils2.parseColor("#ea50c0"));

            badgeView.setBackgroundResource(0);
            placeholderView.setVisibility(GONE);
        } else if (profile.conversationState != null && profile.conversationState.state == ChatState.matched && profile.conversationState.tags.contains(MatchTag.secretcrush)) {
            title = ((MessagesAct) getContext()).getString(R.string.CHATS_ANB_SECRET_CRUSH_MATCHED);
            badgeView.setVisibility(VISIBLE);
            badgeView.setBordersize(DisplayUtils.dpToPx(2.0f));
            badgeView.setEmpty(false);
            badgeView.setButtonColorAngle(0);
            badgeView.setIcon(getResources().getDrawable(R.drawable
                    .ic_messagethread_secretcrush_badge));
            // The secret-crush colours depend on the see-and-boost experiment flag, which is read
            // separately for the start colour and the end colour.
            String startColor = UiExperiment.isSeeAndBoostMode() ? "#ff666b" : "#ff5e64";
            String endColor = UiExperiment.isSeeAndBoostMode() ? "#ff4c35" : "#ff3ba4";
            badgeView.setButtonColorStart(ColorUtils2.parseColor(startColor));
            badgeView.setButtonColorEnd(ColorUtils2.parseColor(endColor));
            badgeView.setBackgroundResource(0);
            placeholderView.setVisibility(GONE);
        } else if ((profile.conversationState == null || profile.conversationState.state == ChatState.default_ || profile.conversationState.state == ChatState.unknown_)
                && profile.followInfo != null && profile.followInfo.followState == FollowStatus2.matched && !UiExperiment.isLikesEnabled()) {
            // Reached only when the chat state is missing, default_ or unknown_, the follow state
            // is matched and likes are disabled. This badge uses a 1 dp border instead of 2 dp.
            title = ((MessagesAct) getContext()).getString(R.string.CHATS_FRIEND_REQUEST_ACCEPTED);
            badgeView.setVisibility(VISIBLE);

            badgeView.setBordersize(DisplayUtils.dpToPx(1.0f));
            badgeView.setEmpty(false);
            badgeView.setButtonColorAngle(0);
            badgeView.setIcon(getResources().getDrawable(R.drawable
                    .ic_messagethread_friend_request_accepted_badge));
            badgeView.setButtonColorStart(ColorUtils2.parseColor("#ff4349"));
            badgeView.setButtonColorEnd(ColorUtils2.parseColor("#ff7c3e"));

            badgeView.setBackgroundResource(0);
            placeholderView.setVisibility(GONE);
        } else  if (profile.shouldShowPlaceholder()) {
            badgeView.setVisibility(GONE);
            placeholderView.setVisibility(VISIBLE);
        }

        titleText.setText(title);

        timeText.setText(DateUtils2.formatTime(profile.timeInfo.timestamp));

        // Expects at least one media entry, because get(0) on an empty list throws
        // IndexOutOfBoundsException; the first entry's url is resized with 640 and ".jpg".
        PutongApp.ImageLoader.display(avatarImage, profile.mediaList.get(0).urls().resize
                (640, ".jpg"), true);

        // The subtitle takes the first available source: the primary item (a fixed prefix plus its
        // subtitle after a comma), then the secondary title, text and label, then the fallback
        // with an icebreak prefix, and finally the formatted time info. For example, primary
        // disabled, an empty secondary title and the text "Hi" give the subtitle "Hi".
        if (profile.info.primaryItem.enabled) {
            StringBuilder builder = new StringBuilder(((MessagesAct) getContext()).getString(R.string.ALERT_MUTUALLMATCH_TITLE));
            if (!TextUtils.isEmpty(profile.info.primaryItem.subtitle)) {
                builder.append(", ");
                builder.append(profile.info.primaryItem.subtitle);
            }
            subtitleText.setText(builder.toString());
        } else if (!TextUtils.isEmpty(profile.info.secondaryItem.title)) {
            subtitleText.setText(profile.info.secondaryItem.title);
        } else if (!TextUtils.isEmpty(profile.info.secondaryItem.text)) {
            subtitleText.setText(profile.info.secondaryItem.text);
        } else if (!TextUtils.isEmpty(profile.info.secondaryItem.label)) {
            subtitleText.setText(profile.info.secondaryItem.label);
        } else if (!TextUtils.isEmpty(profile.info.fallback)) {
            subtitleText.setText(((MessagesAct) getContext()).getString(R.string.CHAT_ICEBREAK_PREFIX) + " " + profile.info.fallback);
        } else {
            subtitleText.setText(DateUtils2.formatTimeInfo(profile.timeInfo));
        }

        // The listener is replaced on each bind and always opens the profile with the source
        // "messages_cover", whichever profile was bound.
        avatarImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MessagesAct) getContext()).openProfile("messages_cover");
            }
        });

        String description;
        // With no description, a gender template is filled with the formatted age, and any gender
        // other than male uses the female template. Otherwise newlines become slashes and any run
        // of two or more slashes collapses to one: "a\n\nb" becomes "a//b" and then "a/b". Slashes
        // already typed in the text collapse the same way.
        if (TextUtils.isEmpty(profile.description)) {
            if (profile.gender.equals(Gender.male)) {
                description = getResources().getString(R.string.UI_MATCH_COVER_SUBTITLE_MALE, DateUtils2.formatAge(profile.info.age));
            } else {
                description = getResources().getString(R.string.UI_MATCH_COVER_SUBTITLE_FEMALE, DateUtils2.formatAge(profile.info.age));
            }
        } else {
            // Line breaks are shown as slashes
            description = profile.description.replace("\n", "/").replaceAll("/{2,}", "/");
        }

        descriptionText.setText(description);

        // When the voice-signature experiment is off, the method returns here and leaves
        // coverView's visibility and subscription as they were.
        if (!UiExperiment.isVoiceSignature()) {
            return;
        }
        MediaInfo signature = profile.signature;
        // TextUtils.isEmpty treats a null url as empty, so both a null and a blank url hide the
        // cover.
        if (TextUtils.isEmpty(signature.url)) {
            coverView.setVisibility(View.GONE);
        } else {
            coverView.setVisibility(View.VISIBLE);
            coverView.setSignature(signature);

            coverView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    coverView.onSignatureClick("chat");
                }
            });

            // Stop the signature playback once the activity reports the SHOWN event
            if (signatureSubscription != null) {
                // The previous subscription is dropped so that repeated binds do not leave older
                // listeners acting on the cover.
                signatureSubscription.unsubscribe();
            }
            // Filters the activity's dad event stream down to Event.SHOWN, and each such event
            // calls stopRecording on the cover view.
            signatureSubscription = Observable.unsafeCreate(new OnSubscribeFilter<>(((MessagesAct) getContext()).dad,
                    new Func1<Event, Boolean>() {
                        @Override
                        public Boolean call(Event event) {
                            return event == Event.SHOWN;
                        }
                    }))
                    .subscribe(
                            new Action1<Event>() {
                                @Override
                                public void call(Event event) {
                                    coverView.stopRecording();
                                }
                            });
        }
    }
}
