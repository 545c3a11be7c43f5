/*
 * Row view for one ChatMessage, such as a comment. After inflation it caches its child views by
 * position. bindItem then sets fold and divider visibility, starts an asynchronous lookup of the
 * author, and wires the send-status view and the click handlers. Until the author arrives through
 * onUserLoaded, bindUser(null, ...) shows a placeholder avatar and the message text. currentItem
 * and currentUser record what is already shown, so rebinding the same message with the same send
 * status skips the status and listener setup. Rebinding the same user skips re-rendering. The
 * listener objects created here call back into copyText and showActionMenu.
 */
package app.model;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.messages.MessagesAct;

import java.util.ArrayList;

public class FeedItemView extends LinearLayout {
    /**
     * The message last given full status and listener setup; isSameItem compares against it to
     * skip redundant work.
     */
    private ChatMessage currentItem = null;
    /**
     * The user last rendered by bindUser. It is reset to null when the placeholder is shown, so
     * the next real user always renders.
     */
    private UserProfile7 currentUser = null;
    public ZoomLayout avatarView;
    public ContainerView badgeView;
    public EmoticonTextView nameText;
    public SingleSelectLayout statusView;
    public LoadingView sendingView;
    public ImageView failedIcon;
    public View divider;
    public FrameLayout foldContainer;
    public EmoticonTextView foldText;
    public LinearLayout foldLayout;
    public View likeIcon;
    public View actionIcon;
    public FrameLayout contentFrame;

    public FeedItemView(Context context) {
        super(context);
    }

    public FeedItemView(Context context, AttributeSet attrs2) {
        super(context, attrs2);
    }

    public FeedItemView(Context context, AttributeSet attrs2, int defStyle) {
        super(context, attrs2, defStyle);
    }

    /**
     * Children are found by index, so the layout must keep this order. Child 0 is the content
     * frame holding the avatar, badge, name and status view, and the status view holds the sending
     * spinner and the failed icon. Child 1 is the divider. Child 2 is the fold container, whose
     * second child is its text. Child 3 holds the like and action icons. Reordering the layout
     * makes these casts throw ClassCastException or pick the wrong views.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ViewGroup root = (ViewGroup) this;

        this.contentFrame = (FrameLayout) root.getChildAt(0);

        this.avatarView = (ZoomLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        this.badgeView = (ContainerView) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        this.nameText = (EmoticonTextView) ((ViewGroup) root.getChildAt(0)).getChildAt(2);
        this.statusView = (SingleSelectLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(3);
        this.sendingView = (LoadingView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(3)).getChildAt(0);
        this.failedIcon = (ImageView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(3)).getChildAt(1);

        this.divider = root.getChildAt(1);

        this.foldContainer = (FrameLayout) root.getChildAt(2);
        this.foldText = (EmoticonTextView) ((ViewGroup) root.getChildAt(2)).getChildAt(1);

        this.foldLayout = (LinearLayout) root.getChildAt(3);
        this.likeIcon = ((ViewGroup) root.getChildAt(3)).getChildAt(0);
        this.actionIcon = ((ViewGroup) root.getChildAt(3)).getChildAt(1);
    }

    /**
     * Two messages count as the same only if both are non-null, equal, and have equal send status.
     * A message that moves from sending to failed is therefore treated as new and fully rebound.
     */
    private boolean isSameItem(ChatMessage message) {
        return this.currentItem != null
                && message != null
                && this.currentItem.equals(message)
                && this.currentItem.getSendStatus().equals(message.getSendStatus());
    }

    /**
     * item, transformer and the context (which must be an Act) are dereferenced without checks.
     * With fold state, a collapsed row hides the content, the divider and the fold layout.
     * Otherwise the divider shows only when there are no more comments, and the fold layout shows
     * only when visibleFold and hasMore are both true.
     */
    public final void bindItem(Action1Transformer transformer, ChatMessage item, boolean showDivider, boolean isInScrollContext, boolean visibleFold, CommentFoldState state) {
        if (state != null) {
            if (state.collapsed) {
                ViewUtils.setVisible(this.contentFrame, false);
                ViewUtils.setVisible(this.divider, false);
                ViewUtils.setVisible(this.foldLayout, false);
            } else {
                ViewUtils.setVisible(this.contentFrame, true);
                // showDivider is reused as a scratch flag here, so its incoming value is ignored
                // on this branch.
                showDivider = !state.hasMore;
                ViewUtils.setVisible(this.divider, showDivider);
                showDivider = visibleFold && state.hasMore;
                ViewUtils.setVisible(this.foldLayout, showDivider);
            }
            // The fold container's visibility follows hasMore alone, whether or not the row is
            // collapsed.
            ViewUtils.setVisible(this.foldContainer, state.hasMore);
            // expanded picks which of the two labels is shown. Tapping the container calls
            // state.onToggle, so onToggle must be set whenever state is passed.
            String text = state.expanded ? "收起精选评论" : "查看更多精选评论";
            this.foldText.setText(text);
            this.foldContainer.setOnClickListener(new MoreToggleClick(state));
        } else {
            ViewUtils.setVisible(this.contentFrame, true);
            // Without fold state, the divider is visible when showDivider is false. For example,
            // showDivider=true with visibleFold=true hides the divider and shows the fold layout.
            ViewUtils.setVisible(this.divider, !showDivider);
            showDivider = visibleFold && showDivider;
            ViewUtils.setVisible(this.foldLayout, showDivider);
            ViewUtils.setVisible(this.foldContainer, false);
            // Clearing the listener stops a reused row that was once bound with fold state from
            // still calling the old onToggle.
            this.foldContainer.setOnClickListener(null);
        }

        // The placeholder is bound before the lookup is subscribed, so a reused row does not keep
        // showing the previous author while the lookup runs.
        this.bindUser(null, item);
        transformer.transform((Act) this.getContext(), PutongApp.userSession.SessionManager.getUser(item.owner))
                .subscribe(new ReplyCallHandler(this, item));

        // When the same message is rebound with the same status, the status view and all listeners
        // are left as they are.
        if (!this.isSameItem(item)) {
            this.currentItem = item;
            // The status view is hidden for normal. For sending it selects the spinner, and for
            // failed it selects the failed icon. Any other status changes nothing.
            switch (item.getSendStatus()) {
                case normal:
                    this.statusView.setVisibility(View.GONE);
                    break;
                case sending:
                    this.statusView.setVisibility(View.VISIBLE);
                    this.statusView.select(this.sendingView, ShowViewAction.SHOW, HideViewAction.HIDE);
                    break;
                case failed:
                    this.statusView.setVisibility(View.VISIBLE);
                    this.statusView.select(this.failedIcon, ShowViewAction.SHOW, HideViewAction.HIDE);
                    break;
                default:
                    break;
            }

            // For messages from others, a tap replies unless the row is in a scroll context, and a
            // long press goes to copyText. For one's own messages, a tap acts only when the send
            // failed, and a long press opens the action menu.
            if (item.isFromOther()) {
                if (isInScrollContext) {
                    this.contentFrame.setOnClickListener(null);
                } else {
                    this.contentFrame.setOnClickListener(new ReplyClickListener(this, item));
                }
                this.contentFrame.setOnLongClickListener(new LongPressListener(this, item));
            } else {
                if (item.getSendStatus() == MessageStatus.failed) {
                    this.contentFrame.setOnClickListener(new FailedRetryClick(this, item));
                } else {
                    this.contentFrame.setOnClickListener(null);
                }
                this.contentFrame.setOnLongClickListener(new ItemLongClick(this, item));
            }

            // In a scroll context the avatar is not clickable. Otherwise a tap opens the owner's
            // moments profile.
            if (isInScrollContext) {
                this.avatarView.setOnClickListener(null);
            } else {
                this.avatarView.setOnClickListener(new OpenProfileClick(this, item));
            }
        }
    }

    /**
     * Shows item.value in a notice dialog. Returning true marks the long press as consumed.
     */
    final boolean copyText(ChatMessage item, View view) {
        PopupDialogs.showNoticeDialog((Act) this.getContext(), item.value);
        return true;
    }

    /**
     * Builds a two-entry menu from string resources. For any status other than normal, the second
     * entry is removed. MenuItemClick treats index 1 as resend, so resend is offered only while
     * the status is normal.
     */
    boolean showActionMenu(ChatMessage item, View view) {
        ArrayList items = CollectionUtils.arrayListOf(new String[]{((Act) this.getContext()).getString(2131689488), ((Act) this.getContext()).getString(2131690656)});
        if (item.getSendStatus() != MessageStatus.normal) {
            items.remove(1);
        }

        Act context = (Act) this.getContext();
        Dialog2.Builder builder = new Dialog2.Builder(context);
        builder.activity = context;
        builder.setItemList(items).setItemCallback(new MenuItemClick(this, item)).buildAndShow();
        return true;
    }

    /**
     * With a null user, this clears currentUser, loads a fixed placeholder avatar resource, shows
     * only the message text and hides the badge. With a real user, it re-renders only when the
     * user differs from currentUser or the item is not the bound one.
     */
    private void bindUser(UserProfile7 user, ChatMessage item) {
        if (user == null) {
            this.currentUser = null;
            ImageLoader2.loadResource(this.avatarView, 2131232014, true);
            this.nameText.setText(item.value);
            ViewUtils.setVisible(this.badgeView, false);
        } else if (!user.equals(this.currentUser) || !this.isSameItem(item)) {
            this.currentUser = user;
            String name = user.name;
            // The name and the message are joined with two spaces, and only the range [0,
            // name.length()) is colored. For example, the name Ann colors 0..3.
            Spannable displayName = new SpannableString(name + "  " + item.value);
            // The second color is used only when the user is in paid dating and either the AB flag
            // or the region flag is on. Every other case gets the first color.
            if (!AbTestUtils.isPaidDatingEnabled() && !RegionFlags.isFirstDayCommercializationAny() || !user.isPaidDating()) {
                displayName.setSpan(new ForegroundColorSpan(this.getContext().getResources().getColor(2131100540)), 0, name.length(), 33);
            } else {
                displayName.setSpan(new ForegroundColorSpan(this.getContext().getResources().getColor(2131100537)), 0, name.length(), 33);
            }

            this.nameText.setText(displayName);
            // Reads the first media entry's photo, so mediaList must not be empty.
            PutongApp.ImageLoader.loadWithPriority(this.avatarView, user.mediaList.get(0).getPhoto().bigSquareUrl(), true);
            ViewUtils.setVisible(this.badgeView, user.hasBadge());
        }
    }

    // Binds the author once the user lookup has completed.
    static void onUserLoaded(FeedItemView itemView, ChatMessage item, UserProfile7 user) {
        itemView.bindUser(user, item);
    }

    /**
     * Starts MessagesAct for the message's cid from the row's context, which must be an Act.
     */
    static void openChat(FeedItemView itemView, ChatMessage item, View clicked) {
        ((Act) itemView.getContext()).startActivity(MessagesAct.newIntent((Act) itemView.getContext(), item.cid, true, false, 4));
    }

    /**
     * Fold state read by bindItem. hasMore shows the fold container, collapsed hides the row
     * content, expanded picks the label, and onToggle runs when the container is tapped.
     */
    public final static class CommentFoldState {
        public boolean hasMore;
        public boolean collapsed;
        public boolean expanded;
        public VoidCallback2 onToggle;
    }
}
