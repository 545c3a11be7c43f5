/*
 * List row that shows one fan. onFinishInflate binds the child views by position and installs the
 * follow and profile click listeners, and bind fills those views from a UserProfile7. bind stores
 * a copy of the user in fanUser, and FollowClickListener2 and ProfileClickListener2 read that
 * field at click time, so clicks do nothing until bind has run. The follow button's look depends
 * on the chat session state and on the follow-UI experiment flag. The same flag also resizes the
 * photo, the name text and the row height once, at inflation.
 */
package app.model;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Act;

public class FanItemView extends RelativeLayout {
    public FanItemView root;
    public StyledCompoundButton followButton;
    public RelativeLayout actionContainer;
    public FrameLayout photoFrame;
    public ZoomLayout photoImage;
    public ContainerView avatarView;
    public LinearLayout statusContainer;
    public EmoticonTextView nameText;
    public EmoticonTextView infoText;
    public View dividerView;
    public ContainerView hintView;
    /**
     * Last bound user, kept package-private so the click listeners in this package can read it. It
     * is null until bind runs, and both listeners ignore clicks while it is null.
     */
    UserProfile7 fanUser;
    /**
     * Follow-button width for the followed state in the experiment layout: 54dp converted to
     * pixels once per row instance.
     */
    private int followedWidth = DisplayUtils.dpToPx(54.0F);
    /**
     * Follow-button width for the matched state in the experiment layout: 90dp converted to
     * pixels.
     */
    private int matchedWidth = DisplayUtils.dpToPx(90.0F);

    public FanItemView(Context context) {
        super(context);
    }

    public FanItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FanItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views are bound by their position in the inflated layout
        this.root = this;
        // Root children in order: 0 is the follow button, 1 the action container (photo frame and
        // status column), 2 the divider, 3 the hint view. Reordering the layout breaks these casts
        // with ClassCastException.
        this.followButton = (StyledCompoundButton)((ViewGroup)root).getChildAt(0);
        this.actionContainer = (RelativeLayout)((ViewGroup)root).getChildAt(1);
        // Inside the photo frame, child 0 is the zoomable photo and child 1 the avatar.
        this.photoFrame = (FrameLayout)((ViewGroup)((ViewGroup)root).getChildAt(1)).getChildAt(0);
        this.photoImage = (ZoomLayout)((ViewGroup)((ViewGroup)((ViewGroup)root).getChildAt(1)).getChildAt(0)).getChildAt(0);
        this.avatarView = (ContainerView)((ViewGroup)((ViewGroup)((ViewGroup)root).getChildAt(1)).getChildAt(0)).getChildAt(1);
        // The status column holds the name text at index 0 and the info text at index 1.
        this.statusContainer = (LinearLayout)((ViewGroup)((ViewGroup)root).getChildAt(1)).getChildAt(1);
        this.nameText = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)root).getChildAt(1)).getChildAt(1)).getChildAt(0);
        this.infoText = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)root).getChildAt(1)).getChildAt(1)).getChildAt(1);
        this.dividerView = ((ViewGroup)root).getChildAt(2);
        this.hintView = (ContainerView)((ViewGroup)root).getChildAt(3);
        // Both listeners keep a reference to this row and read fanUser only when clicked, so they
        // act on whichever user the latest bind stored.
        this.followButton.setOnClickListener(new FollowClickListener2(this));
        this.actionContainer.setOnClickListener(new ProfileClickListener2(this));
        // In the experiment layout the photo becomes a 60dp square, the name text size changes and
        // the row height is fixed at 82dp.
        if (UiExperiment.isFollowUiGroup()) {
            int size = DisplayUtils.dpToPx(60.0F);
            // FrameLayout params are used because the photo's parent is the FrameLayout
            // photoFrame.
            FrameLayout.LayoutParams photoFrameLayoutParams = new FrameLayout.LayoutParams(size, size);
            photoImage.setLayoutParams(photoFrameLayoutParams);
            ViewUtils.setTextSize(nameText, DisplayUtils.dpToPx(30.0F));
            // Requires the row to already have layout params here, as it does when inflated with a
            // parent; the height is changed on them and then set back.
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            layoutParams.height = DisplayUtils.dpToPx(82.0F);
            root.setLayoutParams(layoutParams);
        }

    }

    /**
     * Fills the row for one user: the photo from the first media item, the name and the avatar,
     * then the info text and follow button from the chat session. If isFollowStatus is true, the
     * row shows the other user's time and the follow button; if false, it shows the user's own
     * time and the hint view. With no chat session only the photo, name and avatar change, and the
     * button and hint keep whatever the previous bind set, which matters for recycled rows.
     */
    public final void bind(UserProfile7 user, boolean isFollowStatus) {
        // Stores user.copy() rather than the passed object, and the click listeners act on this
        // stored value.
        this.fanUser = user.copy();
        // Requires a non-empty mediaList. The first item's avatar URL is loaded into the zoomable
        // photo.
        PutongApp.imageLoader.load(this.photoImage, user.mediaList.get(0).asPlayable().avatarUrl(), true);
        this.nameText.setText(user.name);
        ViewUtils.setAvatarUrl(this.avatarView, user.getAvatarUrl());
        if (user != null && user.chatSession != null) {
            if (isFollowStatus) {
                this.infoText.setText(DateUtils2.formatTime(user.chatSession.otherUserTime));
                this.followButton.setVisibility(VISIBLE);
                this.hintView.setVisibility(GONE);
                if (user.chatSession != null) {
                    // Followed state: in the experiment, the shared selector background is left
                    // unselected and the button narrows to followedWidth; otherwise a fixed
                    // background resource is used.
                    if (user.chatSession.state == FollowStatus2.followed) {
                        if (UiExperiment.isFollowUiGroup()) {
                            this.followButton.setBackground(this.getResources().getDrawable(2131233380));
                            this.followButton.setSelected(false);
                            ViewGroup.LayoutParams followLayoutParams = followButton.getLayoutParams();
                            followLayoutParams.width = this.followedWidth;
                            this.followButton.setLayoutParams(followLayoutParams);
                        } else {
                            this.followButton.setBackgroundResource(2131233078);
                        }

                        // White text applies to both followed variants, while the label string is
                        // chosen by the experiment flag.
                        this.followButton.setTextColor(Color.parseColor("#ffffff"));
                        this.followButton.setText(UiExperiment.isFollowUiGroup() ? 2131690180 : 2131690179);
                    } else if (user.chatSession.state == FollowStatus2.matched) {
                        this.followButton.setTextColor(Color.parseColor("#61000000"));
                        if (UiExperiment.isFollowUiGroup()) {
                            this.followButton.setBackground(this.getResources().getDrawable(2131233380));
                            this.followButton.setSelected(true);
                            ViewGroup.LayoutParams followLayoutParams = followButton.getLayoutParams();
                            followLayoutParams.width = this.matchedWidth;
                            this.followButton.setLayoutParams(followLayoutParams);
                        } else {
                            // Non-experiment matched background, loaded through the context cast
                            // to Act, so the row must be hosted in an Act.
                            this.followButton.setBackgroundDrawable(((Act)this.getContext()).getResources().getDrawable(2131233076));
                        }

                        // Matched uses one label in both layout variants.
                        this.followButton.setText(2131690177);
                    }
                }
            } else {
                // Non-follow mode shows the user's own session time and the hint view in place of
                // the follow button.
                this.infoText.setText(DateUtils2.formatTime(user.chatSession.userTime));
                this.followButton.setVisibility(GONE);
                this.hintView.setVisibility(VISIBLE);
            }
        }
    }
}
