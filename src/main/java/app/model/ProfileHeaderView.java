/*
 * Card view that binds its children in one of two layouts, chosen once inflation finishes: a
 * three-child list footer bound by position, or the follow page's header bound by resource id.
 * Only the fields of the chosen layout are filled; the others stay null, so callers must know
 * which layout an instance came from. The large and small header forms have matching field sets.
 * The class also holds the last shown description, a folded flag and a follower-count preference
 * that it never reads or changes itself, plus a static helper that turns milliseconds into whole
 * days.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.R;

import java.util.concurrent.TimeUnit;

public class ProfileHeaderView extends BaseCardView {

    /**
     * Set only in footer mode, from children 0, 1 and 2; null when the view is inflated as the
     * follow page's header.
     */
    public LoadingView header;
    public EmoticonTextView divider;
    public EmoticonTextView footer;

    // The header of the follow page: a large form and a small one, one of which is shown.
    public View feedbackHint;
    public View largeHeader;
    public View extraEntry;
    public View signatureRow;
    public TextView descriptionView;
    public LinearLayout largeBadges;
    public ImageView largeAvatar;
    public TextView largeName;
    public TextView largeCounter;
    public View largeInfoButton;
    public View largeMemberButton;
    public View largeShortcutButton;
    public TextView largeFollowerCount;
    public TextView largeFollowingCount;
    public TextView largeFollowerDelta;
    /**
     * Small-form counterparts of the large fields above, bound from their own ids in the same
     * pass.
     */
    public View smallHeader;
    public LinearLayout smallBadges;
    public ImageView smallAvatar;
    public TextView smallName;
    public View smallInfoButton;
    public View smallMemberButton;
    public View smallShortcutButton;
    public TextView smallFollowerCount;
    public TextView smallFollowingCount;
    public TextView smallFollowerDelta;
    /**
     * Header widgets outside the two forms; each is found by id and is null if the layout lacks
     * that id.
     */
    public TextView likedByTitle;
    public TextView likedBySubtitle;
    public TextView vipStatus;
    public TextView verifyStatus;
    public TextView unreadBadge;
    /** The description last shown; a new one unfolds the text again. */
    public String lastDescription;
    /** Whether the description is cut to its folded line count. */
    public boolean folded;
    /** The follower count the user saw last, which the delta badges count from. */
    public final IntPref lastFollowerCount = new IntPref("profileHeaderFollowerCount", 0);

    /**
     * The constructors only pass through to BaseCardView; no field is bound here, so every view
     * field is null until onFinishInflate runs.
     */
    public ProfileHeaderView(Context context) {
        super(context);
    }

    public ProfileHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Whole days in a span of milliseconds, rounded down.
     */
    public static long toDays(long millis) {
        // Truncates the division by a day's length: 90,000,000 ms (25 hours) gives 1, and
        // 86,399,999 ms, one short of a day, gives 0.
        return TimeUnit.MILLISECONDS.toDays(millis);
    }

    @Override
    protected void onFinishInflate() {
        // BaseCardView's own inflate handling runs before any child is looked up here.
        super.onFinishInflate();
        // As a list footer, children are bound by position: 0 is a LoadingView, and 1 and 2 are
        // EmoticonTextViews. As the follow page's header, they are found by id.
        if (getChildAt(0) instanceof LoadingView) {
            // Children 1 and 2 must be EmoticonTextViews or the casts throw ClassCastException; a
            // missing child gives null instead.
            this.header = (LoadingView) getChildAt(0);
            this.divider = (EmoticonTextView) getChildAt(1);
            this.footer = (EmoticonTextView) getChildAt(2);
            // Returning here skips the id lookups, leaving every header field null in footer mode.
            return;
        }
        // Reached also when the view has no children, since getChildAt(0) is then null and fails
        // the instanceof test. findViewById returns null for an id absent from this layout, and
        // casting null succeeds, so absent views surface later as null fields rather than failing
        // here.
        feedbackHint = findViewById(R.id.profile_header_feedback_hint);
        largeHeader = findViewById(R.id.profile_header_large);
        extraEntry = findViewById(R.id.profile_header_extra_entry);
        signatureRow = findViewById(R.id.profile_header_signature_row);
        descriptionView = (TextView) findViewById(R.id.profile_header_description);
        largeBadges = (LinearLayout) findViewById(R.id.profile_header_large_badges);
        largeAvatar = (ImageView) findViewById(R.id.profile_header_large_avatar);
        largeName = (TextView) findViewById(R.id.profile_header_large_name);
        largeCounter = (TextView) findViewById(R.id.profile_header_large_counter);
        largeInfoButton = findViewById(R.id.profile_header_large_info);
        largeMemberButton = findViewById(R.id.profile_header_large_member);
        largeShortcutButton = findViewById(R.id.profile_header_large_shortcut);
        largeFollowerCount = (TextView) findViewById(R.id.profile_header_large_followers);
        largeFollowingCount = (TextView) findViewById(R.id.profile_header_large_following);
        largeFollowerDelta = (TextView) findViewById(R.id.profile_header_large_follower_delta);
        smallHeader = findViewById(R.id.profile_header_small);
        smallBadges = (LinearLayout) findViewById(R.id.profile_header_small_badges);
        smallAvatar = (ImageView) findViewById(R.id.profile_header_small_avatar);
        smallName = (TextView) findViewById(R.id.profile_header_small_name);
        smallInfoButton = findViewById(R.id.profile_header_small_info);
        smallMemberButton = findViewById(R.id.profile_header_small_member);
        smallShortcutButton = findViewById(R.id.profile_header_small_shortcut);
        smallFollowerCount = (TextView) findViewById(R.id.profile_header_small_followers);
        smallFollowingCount = (TextView) findViewById(R.id.profile_header_small_following);
        smallFollowerDelta = (TextView) findViewById(R.id.profile_header_small_follower_delta);
        likedByTitle = (TextView) findViewById(R.id.profile_header_liked_by_title);
        likedBySubtitle = (TextView) findViewById(R.id.profile_header_liked_by_subtitle);
        vipStatus = (TextView) findViewById(R.id.profile_header_vip_status);
        verifyStatus = (TextView) findViewById(R.id.profile_header_verify_status);
        unreadBadge = (TextView) findViewById(R.id.profile_header_unread_badge);
    }
}
