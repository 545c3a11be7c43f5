/*
 * Shows one conversation as a row in the latest-messages list. bind stores the conversation,
 * cancels any earlier animation subscription and shows the secret-crush badge. It then subscribes,
 * through the given host, to three store streams: the other user's profile, the conversation's
 * comments and the current user. Their latest values arrive together in onLoaded, which sets the
 * title, avatar and last-message line through updateMessageState. Tapping the avatar opens the
 * profile, tapping the row opens the messages, and a long press offers a menu. showPlaceholder
 * turns the same view into a secret-crush entry whose avatar animation follows the activity
 * lifecycle, and it replaces the row's click handlers.
 */
package com.p1.mobile.putong.ui.main;

import app.model.Pair3;
import app.model.DateUtils2;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.model.EventType2;
import app.model.Dialog2;
import app.model.CollectionUtil;
import app.model.StringUtils;
import app.model.ImageInfo;
import app.model.Comment;
import app.model.MessageStatus;
import app.model.Conversation;
import app.model.MatchTag;
import app.model.Gender;
import app.model.UserProfile7;
import app.model.PutongApp;
import app.model.ListItem;
import com.p1.mobile.putong.ui.MomentMenu;
import com.p1.mobile.putong.ui.messages.MessagesAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.secretcrush.SecretCrushFragOld;

import java.util.ArrayList;
import java.util.List;

import v.SubscriptionHost;
import v.VDraweeView;
import v.VText;
import app.model.ViewUtils;
/*
 * 最新消息列表中, 最新消息显示的那一格
 */
public class ConversationView extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {

    public Conversation conversation;
    public VDraweeView avatar;
    public ImageView secretCrushIcon;
    public VText titleText;
    public ImageView statusIcon;
    public VText messageText;

    public UserProfile7 user;

    /**
     * Holds the lifecycle subscription from showPlaceholder. It is cancelled in bind and before
     * each new subscription, so a view keeps at most one.
     */
    private rx.Subscription animationSubscription;

    /**
     * Finds children by index. Child 0 holds the avatar and the badge. Child 1 holds a row with
     * the title and status icon, followed by the message text.
     */
    private void bindViews(View v) {
        avatar = (VDraweeView) ((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildAt(0);
        secretCrushIcon = (ImageView) ((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildAt(1);
        titleText = (VText) ((ViewGroup) ((ViewGroup) ((ViewGroup) v).getChildAt(1)).getChildAt(0)).getChildAt(0);
        statusIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) v).getChildAt(1)).getChildAt(0)).getChildAt(1);
        messageText = (VText) ((ViewGroup) ((ViewGroup) v).getChildAt(1)).getChildAt(1);
    }

    public MainAct getMainActivity() {
        return ((MainAct) getContext());
    }

    public ConversationView(Context context) {
        super(context);
    }

    public ConversationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ConversationView(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        bindViews(ConversationView.this);

        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    /**
     * Evicts the cached chat avatar of the other user, and does nothing when that user is not in
     * the store.
     */
    public static void deleteConversation(Conversation conversation) {
        UserProfile7 user = PutongApp.store.users.find(conversation.otherUser);
        if (user != null) PutongApp.images.evict(toChatInfo(user));
    }

    public static ImageInfo.ImageUrl toChatInfo(UserProfile7 user) {
        return user.getMedia().getChatInfo();
    }

    /**
     * combineLatest emits only after all three streams have emitted at least once, then again on
     * any change. Each emission re-runs onLoaded.
     */
    public void bind(SubscriptionHost d, Conversation conversation) {
        this.conversation = conversation;
        if (animationSubscription != null) animationSubscription.unsubscribe();
        animationSubscription = null;

        avatar.setOnClickListener(this);
        ViewUtils.visibleOrGone(secretCrushIcon, (this.conversation.localMatchFrom != null && this.conversation.localMatchFrom.equals(MatchTag.secretcrush)));

        // The three streams are combined into one Pair3 in the order user, comments, me. onLoaded
        // casts them back in that same order.
        d.bind(rx.Observable
                .combineLatest(
                        PutongApp.store.users.observeProfile(conversation.otherUser),
                        PutongApp.store.conversations.observeComments(this.conversation.id),
                        PutongApp.store.users.observeMe(),
                        (p, c, m) -> wrapPair(p, c, m)))
                .subscribe(this::onLoaded);

    }

    private static Pair3 wrapPair(UserProfile7 p, ListItem c, UserProfile7 m) {
        return Pair3.of(p, c, m);
    }

    /**
     * this.user keeps the latest profile. Title and avatar are set after the message state on
     * every emission.
     */
    final void onLoaded(Pair3 values) {

        UserProfile7 p = (UserProfile7) values.first;
        ListItem c = (ListItem) values.second;
        UserProfile7 m = (UserProfile7) values.third;

        this.user = p;

        List<Comment> comments = c.items;
        updateMessageState(comments, p, m);

        // title
        titleText.setText(p.name);

        // avatar
        PutongApp.images.load(avatar, toChatInfo(p));
    }

    /**
     * The status icon gives priority to a failed last message over an unread conversation, and is
     * hidden otherwise. The message line shows the last comment when there is one. With no
     * comments, it shows a string built from the creation time for a default or untagged match,
     * and a fixed string for other match sources.
     */
    public void updateMessageState(List<Comment> comments, UserProfile7 to, UserProfile7 from) {
        Comment last = CollectionUtil.lastOrNull(comments);

        // message status
        if (last != null && last.getStatus() == MessageStatus.failed) {
            statusIcon.setVisibility(View.VISIBLE);
            statusIcon.setImageResource(2130837717);
        } else if (!conversation.read) {
            statusIcon.setVisibility(View.VISIBLE);
            statusIcon.setImageResource(2130837792);
        } else {
            statusIcon.setVisibility(View.GONE);
        }

        // message
        CharSequence msg = null;
        if (last != null) {
            // to is the other user and from is me. This branch sets the text directly and leaves
            // msg null, so the later setText does not overwrite it. The sign of matchTime picks
            // the string.
            if (last.isSystem() && to.gender.equals(Gender.male) && from.gender.equals(Gender.female) && last.createdTime == Math.abs(conversation.matchTime)) {
                messageText.setText(StringUtils.format("\u2190 " + getMainActivity().getString(conversation.matchTime < 0 ? 2131230959 : 2131230961)));
            } else {
                msg = DateUtils2.messageText(last.message);
            }
        } else if (conversation.localMatchFrom == null || conversation.localMatchFrom.equals(MatchTag.default_)) {
            // The formatted creation time is the format argument of the string.
            msg = getResources().getString(2131230919, DateUtils2.formatTime(conversation.createdTime));
        } else {
            msg = getResources().getString(2131231130);
        }

        // A last message with a sticker is set without emoticon processing. Otherwise a non-null
        // msg goes through the normal setText.
        if (last != null && last.stickerId != null) {
            messageText.setTextWithoutEmoticonify(msg);
        } else if (msg != null) {
            messageText.setText(msg);
        }
    }

    @Override
    public void onClick(View v) {
        // The avatar and the row share this listener, so identity comparison tells the two taps
        // apart.
        if (v == avatar) {
            // view user profile
            Intent intent = ProfileAct.newIntent(getMainActivity(), conversation.otherUser, null, false);
            getMainActivity().startActivity(intent);
        } else if (v == ConversationView.this) {
            getMainActivity().startActivity(MessagesAct.createIntent(getMainActivity(), conversation.otherUser, false, false));
        }
    }

    /**
     * Returns false when the other user is not in the store, so the press goes unhandled and no
     * menu appears.
     */
    @Override
    public boolean onLongClick(View v) {
        // 长按弹出删除对话框
        if (PutongApp.store.users.find(conversation.otherUser) != null) {
            ArrayList<String> labels = CollectionUtil.listOf(
                    getMainActivity().getString(2131231037),
                    getMainActivity().getString(2131231034));
            // Official users lose the first label, leaving only the second item.
            if (PutongApp.store.users.find(conversation.otherUser).isOfficial()) labels.remove(0);
            new Dialog2.Builder(getMainActivity()).setItemList(labels).setItemCallback(this::onMenuItemClick).buildAndShow();

            return true;
        } else {
            return false;
        }
    }

    /**
     * Matches on the label text rather than on which, so removing the first item for official
     * users does not shift the meaning of the remaining one.
     */
    final void onMenuItemClick(Dialog2 dialog, View v, int which, CharSequence menu) {
        if (menu.equals(getMainActivity().getString(2131231037))) {
            // set read
            MomentMenu.markRead(getMainActivity(), conversation.otherUser);
        } else if (menu.equals(getMainActivity().getString(2131231034))) {
            // delete
            MomentMenu.delete(getMainActivity(), conversation.otherUser);
        }
    }

    /**
     * A message of 1 picks one text and any other value picks the other.
     */
    public void showPlaceholder(int message) {
        PutongApp.images.loadDrawable(avatar, 2130837719);

        avatar.setBackgroundResource(2130837718);
        titleText.setText(2131230941);
        messageText.setText((message == 1) ? 2131231133 : 2131231131);
        statusIcon.setVisibility(View.GONE);
        secretCrushIcon.setVisibility(View.GONE);
        if (animationSubscription != null) animationSubscription.unsubscribe();
        // The avatar background set above is cast to AnimationDrawable in onAnimationState, so it
        // must be a frame animation. It starts on START events and stops on STOP events.
        animationSubscription = getMainActivity().lifecycle().subscribe(this::onAnimationState);
        setOnLongClickListener(this::onCrushLongClick);
        setOnClickListener(this::onSecretCrushClick);
    }

    final void onAnimationState(EventType2 s) {
        if (s == EventType2.START) {
            AnimationDrawable frameAnim = (AnimationDrawable) avatar.getBackground();
            frameAnim.start();
        } else if (s == EventType2.STOP) {
            AnimationDrawable frameAnim = (AnimationDrawable) avatar.getBackground();
            frameAnim.stop();
        }
    }

    final boolean onCrushLongClick(View v) {
        // show menu
        List<String> labels = CollectionUtil.listOf(getMainActivity().getString(2131231132));
        new Dialog2.Builder(getMainActivity()).setItemList(labels).setItemCallback(ConversationView::onDialogClick).buildAndShow();
        return true;
    }

    static void onDialogClick(Dialog2 dialog, View v, int which, CharSequence item) {
        // The dialog has one item, so any choice resets the unread count to zero.
        PutongApp.store.matchPrefs.unreadCount.set(0);
    }

    final void onSecretCrushClick(View v) {
        // show secret
        getMainActivity().showFragment("secretCrush", SecretCrushFragOld::new);
    }

}
