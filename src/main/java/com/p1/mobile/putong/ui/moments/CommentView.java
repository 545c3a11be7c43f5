/*
 * Implements one comment row in a moment's comment list: the text, a send-status area and a
 * divider, with touch actions that depend on who wrote the comment. bind first shows the bare
 * comment text and then, once the author's profile arrives through the binder's subscription,
 * replaces it with the coloured name followed by the text and loads the avatar. Others' comments
 * open a chat on tap and copy on long press. On your own comments, a tap resends a failed comment,
 * and a long press opens a menu to copy or, for delivered comments only, delete, with a progress
 * indicator shown while deleting.
 */
package com.p1.mobile.putong.ui.moments;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.model.UiHandler;
import com.p1.mobile.android.app.Act;
import app.model.Dialog2;
import app.model.CollectionUtil;
import app.model.DefaultHolder;
import app.model.PutongApp;
import app.model.Comment;
import app.model.MessageStatus;
import app.model.UserProfile7;
import app.model.ErrorHandler;
import com.p1.mobile.putong.ui.messages.ItemRight;
import com.p1.mobile.putong.ui.messages.MessagesAct;

import java.util.ArrayList;

import v.SubscriptionHost;
import v.VDraweeView;
import v.VFrame_Anim;
import v.VProgressBar;
import v.VText;
import app.model.ViewUtils;
public class CommentView extends FrameLayout {
    public FrameLayout contentFrame;
    public VFrame_Anim statusAnim;
    public View divider;
    public VText contentText;
    public VProgressBar sendingProgress;
    public ImageView failedIcon;
    public VDraweeView avatar;

    private void bindViews(View view) {
        this.contentFrame = (FrameLayout) ((ViewGroup) view).getChildAt(0);
        this.avatar = (VDraweeView) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0);
        this.contentText = (VText) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(1);
        this.statusAnim = (VFrame_Anim) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(2);
        this.sendingProgress = (VProgressBar) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(2)).getChildAt(0);
        this.failedIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(2)).getChildAt(1);
        this.divider = ((ViewGroup) view).getChildAt(1);
    }

    public CommentView(Context context) {
        super(context);
    }

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Act getBaseActivity() {
        return (Act) this.getContext();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.bindViews(this);
    }

    public void bind(SubscriptionHost binder, Comment comment, boolean lastItem) {
        // Plain text is shown at once; bindNameAndValue later overwrites it with the name-prefixed
        // version.
        this.contentText.setText(comment.value);

        ViewUtils.setVisible(this.divider, !lastItem);

        // Normal hides the status area; sending and failed show it with the spinner or the failed
        // icon as its visible child.
        switch (comment.status()) {
            case normal:
                this.statusAnim.setVisibility(View.GONE);
                break;
            case sending:
                this.statusAnim.setVisibility(View.VISIBLE);
                this.statusAnim.showChild(this.sendingProgress);
                break;
            case failed:
                this.statusAnim.setVisibility(View.VISIBLE);
                this.statusAnim.showChild(this.failedIcon);
                break;
            default:
                break;
        }

        // Every branch sets both listeners, so a reused row never keeps a handler from the comment
        // it showed before.
        if (comment.isFromOthers()) {
            this.contentFrame.setOnClickListener(view -> openChat(comment, view));
            this.contentFrame.setOnLongClickListener(view -> onCopyLongClick(comment, view));
        } else {
            if (comment.status() == MessageStatus.failed) {
                this.contentFrame.setOnClickListener(view -> openItem(comment, view));
            } else {
                // The tap handler is cleared here because a reused row may still hold the resend
                // handler from a failed comment.
                this.contentFrame.setOnClickListener(null);
            }

            this.contentFrame.setOnLongClickListener(view -> showMenu(comment, view));
        }

        this.avatar.setOnClickListener(view -> openProfile(comment, view));

        // The subscription goes through the binder, so the profile update is tied to whatever
        // lifetime the binder manages.
        binder.bind(PutongApp.core.users.user(comment.userId)).subscribe(profile -> bindNameAndValue(comment, profile));
    }

    final void openChat(Comment comment, View view) {
        this.getBaseActivity().startActivity(MessagesAct.intent(this.getBaseActivity(), comment.userId, true, false));
    }

    final boolean onCopyLongClick(Comment comment, View view) {
        UiHandler.copyToClipboard(comment.value);
        return true;
    }

    final void openItem(Comment comment, View view) {
        ItemRight.resend(this.getBaseActivity(), comment);
    }

    final boolean showMenu(Comment comment, View view) {
        ArrayList options = CollectionUtil.list(new String[]{this.getBaseActivity().getString(2131230756),
                this.getBaseActivity().getString(2131230994)});
        // Only delivered comments can be deleted.
        if (comment.status() != MessageStatus.normal) {
            // Drops "delete" at index 1, so comments that are sending or have failed get a menu
            // with copy only.
            options.remove(1);
        }

        this.getBaseActivity().dialogBuilder().items(options).itemsCallback((dialog, itemView, which, text) -> onMenuSelected(comment, dialog, itemView, which, text)).show();
        return true;
    }

    final void onMenuSelected(Comment comment, Dialog2 menu, View view, int position, CharSequence text) {
        // Index 0 is always copy; any other index is delete, which only exists for delivered
        // comments.
        if (position == 0) {
            UiHandler.copyToClipboard(comment.value);
        } else {
            this.getBaseActivity().showProgress(2131230846, true);
            // The progress indicator is hidden on success and on error alike.
            PutongApp.core.moments.deleteComment(comment).a(this::hideLoading, this::onError);
        }
    }

    final void hideLoading(DefaultHolder user) {
        this.getBaseActivity().hideProgress();
    }

    final void onError(Throwable throwable) {
        ErrorHandler.handle(throwable);
        this.getBaseActivity().hideProgress();
    }

    final void openProfile(Comment comment, View view) {
        this.getBaseActivity().startActivity(MomentsInProfileAct.intent(this.getBaseActivity(), comment.userId));
    }

    final void bindNameAndValue(Comment comment, UserProfile7 profile) {
        String name = profile.name;
        // Two spaces separate the name from the text, and the colour span covers only the name:
        // "Ann" and "hi" give "Ann  hi" with characters 0 to 3 coloured.
        Spannable spannable = new SpannableString(name + "  " + comment.value);
        spannable.setSpan(new ForegroundColorSpan(this.getBaseActivity().getResources().getColor(2131624066)), 0, name.length(), 33);
        this.contentText.setText(spannable);
        PutongApp.images.load(this.avatar, profile.picture().url());
    }
}
