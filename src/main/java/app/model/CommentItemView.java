package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongFrag;

import java.util.ArrayList;

/**
 * Row for one comment. Children are found by index, so the layout order must match
 * onFinishInflate. comment and presenter must be assigned before any click arrives.
 */
public class CommentItemView extends RelativeLayout {
    public View divider;
    public AvatarView avatarView;
    public RelativeLayout contentLayout;
    public EmoticonTextView likeText;
    public ActionButton2 likeIcon;
    public EmoticonTextView nameText;
    public FrameLayout avatarContainer;
    public PhotoAlbumFeedHelper presenter;
    public ChatMessage comment;
    public EmoticonTextView deleteButton;
    public boolean highlighted;
    /** Whether the row shows a reply to another comment. */
    public boolean isReply;
    /** The same views under the names the comment lists bind: the badge over the avatar, the
     *  comment line (name and text), the time line and the reply action. */
    public AvatarView avatar;
    public View badge;
    public View badgeView;
    public EmoticonTextView content;
    public EmoticonTextView contentView;
    public EmoticonTextView time;
    public EmoticonTextView timeView;
    public EmoticonTextView contentText;
    public EmoticonTextView timeText;
    public EmoticonTextView replyIcon;
    public EmoticonTextView replyButton;
    PutongFrag currentFrag;

    public void setCurrentFrag(PutongFrag currentFrag) {
        this.currentFrag = currentFrag;
    }

    public CommentItemView(Context context) {
        super(context);
    }

    public CommentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Child 0 holds the avatar frame (avatar, like icon), the name, the like text and the
        // delete button. Child 1 is the divider.
        this.contentLayout = ((RelativeLayout) this.getChildAt(0));
        this.avatarContainer = ((FrameLayout) ((ViewGroup) this.getChildAt(0)).getChildAt(0));
        this.avatarView = ((AvatarView) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(0));
        this.likeIcon = ((ActionButton2) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(1));
        this.nameText = ((EmoticonTextView) ((ViewGroup) this.getChildAt(0)).getChildAt(1));
        this.likeText = ((EmoticonTextView) ((ViewGroup) this.getChildAt(0)).getChildAt(2));
        this.deleteButton = ((EmoticonTextView) ((ViewGroup) this.getChildAt(0)).getChildAt(3));
        this.divider = this.getChildAt(1);
        this.avatar = this.avatarView;
        this.badge = this.likeIcon;
        this.badgeView = this.likeIcon;
        this.content = this.nameText;
        this.contentView = this.nameText;
        this.time = this.likeText;
        this.timeView = this.likeText;
        this.contentText = this.nameText;
        this.timeText = this.likeText;
        this.replyIcon = this.deleteButton;
        this.replyButton = this.deleteButton;
        // Both listeners read comment at click time, not at inflation time.
        this.deleteButton.setOnClickListener(new CommentMenuClickListener(this));
        this.avatarView.setOnClickListener(new CommentAvatarClickListener(this));

        // Only the follow UI group gets this background and a translucent divider.
        if (UiExperiment.isFollowUiGroup()) {
            this.setBackgroundColor(ColorUtils2.parseColor("#edebe7"));
            this.divider.setBackgroundColor(ColorUtils2.parseColor("#19000000"));
        }
    }

    /**
     * Shows one comment of a moment's list: the author's avatar, name and text, and the time. The
     * divider is left out under the last row. A long press copies the text; with onDelete given,
     * the moment's owner and the author get the menu that can also delete it.
     */
    public final void bindItem(Object adapter, final ChatMessage comment, boolean last, boolean momentOwner,
            boolean highlighted, final Action1 onDelete) {
        this.comment = comment;
        this.highlighted = highlighted;
        UserProfile7 author = PutongApp.services.findUser(comment.authorId);
        String name = author == null || author.name == null ? "" : author.name;
        if (author != null && author.mediaList != null && !author.mediaList.isEmpty()) {
            PutongApp.imageLoader.load(this.avatar, author.mediaList.get(0).image().url(DisplayUtils.dp(42.0F)), true);
        }
        this.content.setText(name.isEmpty() ? comment.value : name + "\uff1a" + comment.value);
        this.time.setText(TextFormatter.formatTime(comment.createdTime));
        ViewUtils.setVisible(this.divider, !last);
        // The reply action answers through the detail presenter; rows without one leave it out.
        ViewUtils.setVisible(this.replyButton, this.presenter instanceof MomentDetailView);
        final boolean canDelete = onDelete != null && (momentOwner || UserProfile7.isCurrentUser(comment.authorId));
        setOnLongClickListener(v -> canDelete ? showCallbackMenu(comment, onDelete, v) : copyComment(comment, v));
    }

    /**
     * Under the new follower UI this shows a two-item dialog: index 0 copies, any other index runs
     * the task. Otherwise it only shows the comment text. It always returns true, so the long
     * press counts as handled.
     */
    final boolean showCommentActions(ChatMessage comment, String copyText, String label, View v) {
        if (UiExperiment.isNewUiFollowerEnabled()) {
            ArrayList list = CollectionUtils.arrayListOf(new String[]{((Act) this.getContext()).getString(2131689488), ((Act) this.getContext()).getString(2131690666)});
            Act context = (Act) this.getContext();
            Dialog2.Builder builder = new Dialog2.Builder(context);
            builder.activity = context;
            builder.setItemList(list).setItemCallback(new CommentActionItemListener(this, comment, copyText, label)).buildAndShow();
        } else {
            PopupDialogs.showNoticeDialog((Act) this.getContext(), comment.value);
        }
        return true;
    }

    /**
     * Item indexes seen by MomentMenuSelectRelay depend on send status, since one entry may be
     * removed. Always returns true.
     */
    final boolean showCommentMenu(final ChatMessage comment, final PhotoAlbumFeedHelper presenter, final View v) {
        ArrayList list = CollectionUtils.arrayListOf(new String[]{((Act) this.getContext()).getString(2131689488), ((Act) this.getContext()).getString(2131690656)});
        // only sent comments offer the second option
        if (comment.getSendStatus() != MessageStatus.normal) {
            list.remove(1);
        }
        Act context = (Act) this.getContext();
        Dialog2.Builder builder = new Dialog2.Builder(context);
        builder.activity = context;
        builder.setItemList(list).setItemCallback(new MomentMenuSelectRelay(this, comment, presenter)).buildAndShow();
        return true;
    }

    /**
     * Shows the comment text in a notice dialog and consumes the long press.
     */
    final boolean copyComment(ChatMessage comment, View v) {
        PopupDialogs.showNoticeDialog((Act) this.getContext(), comment.value);
        return true;
    }

    /**
     * Builds the same list as showCommentMenu, but the choice goes to the given callback through
     * MomentMenuSelectListener.
     */
    final boolean showCallbackMenu(ChatMessage comment, final Action1 callback, View v) {
        ArrayList list = CollectionUtils.arrayListOf(new String[]{((Act) this.getContext()).getString(2131689488), ((Act) this.getContext()).getString(2131690656)});
        // only sent comments offer the second option
        if (comment.getSendStatus() != MessageStatus.normal) {
            list.remove(1);
        }
        Act context = (Act) this.getContext();
        Dialog2.Builder builder = new Dialog2.Builder(context);
        builder.activity = context;
        builder.setItemList(list).setItemCallback(new MomentMenuSelectListener(comment, callback)).buildAndShow();
        return true;
    }

    /**
     * The choice from showCommentMenu: index 0 copies the comment text, any other index deletes
     * the comment through the helper behind a loading dialog that either outcome dismisses.
     */
    static void handleCommentMenuSelection(CommentItemView commentView, ChatMessage comment, PhotoAlbumFeedHelper helper, Dialog2 dialog, View view, int which, CharSequence text) {
        if (which == 0) {
            UiHandler.copyToClipboard(comment.value);
        } else {
            Act act = (Act) commentView.getContext();
            act.showLoading(2131690204, true);
            helper.removePhoto(comment).subscribe(done -> act.hideLoading(), error -> act.hideLoading());
        }
    }

    /**
     * The choice from showCallbackMenu: index 0 copies the comment text, any other index hands the
     * comment to the callback.
     */
    static void handleCallbackMenuSelection(ChatMessage comment, Action1 callback, Dialog2 dialog, View view, int which, CharSequence text) {
        if (which == 0) {
            UiHandler.copyToClipboard(comment.value);
        } else {
            callback.call(comment);
        }
    }

    // A comment's removal ended, either way: the loading dialog goes.

    static void handleCommentResult(CommentItemView commentView, PhotoAlbumFeedHelper helper, DefaultHolder result) {
        ((Act) commentView.getContext()).hideLoading();
    }

    static void handleCommentError(CommentItemView commentView, Throwable error) {
        ((Act) commentView.getContext()).hideLoading();
    }
}
