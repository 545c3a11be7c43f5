/*
 * Wraps one chat message in a bubble: inflateContent places a ConversationCell inside the content
 * container, bind hands each message to that cell, and a long press builds a menu from the cell's
 * items plus sticker-save and recall entries. inflateContent must run before bind and onLongClick,
 * since both use contentView. The static helpers at the end show the recall confirmation, start
 * the recall, run a chosen menu item and report sticker-save results through toasts.
 */
package app.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import java.util.ArrayList;
import java.util.List;

public class MessageBubbleView extends MomentTimeView implements View.OnLongClickListener {
    /**
     * Static, so the value from the latest measure pass is shared by every bubble.
     */
    public static int maxContentWidth;
    public ConversationCell contentView;
    public ContentContainer contentContainer;
    private TextView tipText;

    public MessageBubbleView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MessageBubbleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setWillNotDraw(false);
    }

    public MessageBubbleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setWillNotDraw(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.contentContainer = (ContentContainer) findViewById(2131297128);
        this.tipText = (TextView) findViewById(2131298660);
        setOnLongClickListener(this);
    }

    @Override
    protected void onMeasure(int i, int i2) {
        // Content may use the row width less 130dp; e.g. a 1080px spec at density 3 leaves 1080 -
        // 390 = 690px.
        maxContentWidth = View.MeasureSpec.getSize(i) - DisplayUtils.dpToPx(130.0f);
        this.contentContainer.setMaxWidth(maxContentWidth);
        // The two contact-card cell types are stretched to exactly that width instead of only
        // being capped by it.
        if ((this.contentView instanceof WechatContactView) || (this.contentView instanceof ContactCardView)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.contentContainer.getLayoutParams();
            layoutParams.width = maxContentWidth;
            this.contentContainer.setLayoutParams(layoutParams);
        }
        // Runs last so the limits set above apply in this same measure pass.
        super.onMeasure(i, i2);
    }

    @Override
    public void bind(ListAdapterBase<ChatMessage> listAdapterBase, ChatMessage chatMessage, ChatMessage chatMessage2, ChatMessage chatMessage3) {
        super.bind(listAdapterBase, chatMessage, chatMessage2, chatMessage3);
        this.contentView.bind(chatMessage);
        ViewUtils.setVisibleIf(this.tipText, chatMessage.sentFrom == WatchType.apple_watch);
        // State 8 is View.GONE. The tip shows only for the one WatchType source tested above, and
        // its decorated text is built only while it still has none, so rebinding reuses it.
        if (this.tipText.getVisibility() != 8 && this.tipText.getText().length() == 0) {
            this.tipText.setText(DateUtils2.insertIcon(((MessagesAct) getContext()).getString(2131690985), '@', DrawableUtils.getDrawable((MessagesAct) getContext(), 2131232418)));
        }
    }

    public void inflateContent(int i, ListView listView, int i2, boolean z) {
        // Inflated with the container as parent for layout params but not attached, then inserted
        // as the container's first child.
        this.bubbleView = LayoutInflater.from(getContext()).inflate(i, this.contentContainer, false);
        this.contentContainer.addView(this.bubbleView, 0);
        this.contentView = (ConversationCell) this.bubbleView.findViewById(com.p1.mobile.putong.R.id.content);
        // Without flag z, a cell that is a MomentLongClickHandler takes the place of the inflated
        // root as bubbleView.
        if (!z && (this.contentView instanceof MomentLongClickHandler)) {
            this.bubbleView = (View) this.contentView;
        }
        if (UiExperiment.isNewUiEnabled() && !z && (this.contentView instanceof PictureGridView)) {
            ((LinearLayout.LayoutParams) this.bubbleView.getLayoutParams()).setMargins(0, 0, 0, 0);
        }
        // The cell gets i2 and z before any bind; PictureGridView builds i2 + 1 image slots from
        // them.
        this.contentView.setState(i2, z, this);
    }

    @Override
    public boolean onLongClick(View view) {
        // A null result, which MomentPreviewView always gives and PictureGridView gives outside an
        // item press, becomes an empty growable list because entries are appended below.
        List<Pair3<String, Runnable>> menuItems = this.contentView.getMenuItems();
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        // The save entry is added only when the message has a sticker id that the local sticker
        // store does not return; both branches show the menu and consume the press.
        if (ExperimentFlags.isNewEmoticonInRange() && !TextUtils.isEmpty(this.moment.sticker)) {
            if (PutongApp.userSession.stickerStore.getSticker(this.moment.sticker) == null) {
                menuItems.add(CollectionUtils.pairOf(((MessagesAct) getContext()).getString(2131690001), new StickerSaveRunnable(this)));
            }
            showMenu(menuItems);
            return true;
        }
        showMenu(menuItems);
        return true;
    }

    private void showMenu(List<Pair3<String, Runnable>> list) {
        // Recall is offered only for own, normally sent messages that are not a moment like and
        // have no gifts while gifts are on. No message of the chat may still be going out. This
        // adds to the caller's list.
        if (this.moment.isOwnedByMe() && this.moment.getSendStatus() == MessageStatus.normal && this.moment.likeOfMoment == null && (!AbTestUtils.isGiftFeatureOn() || this.moment.giftRecords == null || this.moment.giftRecords.isEmpty())) {
            FeedRepository feedRepository = PutongApp.userSession.feedRepository;
            String str = this.moment.cid;
            if (!feedRepository.component.messageRepository.get(str).isPresent()) {
                list.add(CollectionUtils.pairOf(getResources().getString(2131690624), new CardAnimationTask(this)));
            }
        }
        MessagesAct messagesAct = (MessagesAct) getContext();
        Dialog2.Builder builder = new Dialog2.Builder(messagesAct);
        builder.lifecycleCallback = messagesAct;
        // Labels come from mapping each pair through MessageItemMapper, the click callback gets
        // the same list, and the title is the message's createdTime formatted.
        builder.setItemList(CollectionUtils.mapToList2(list, MessageItemMapper.INSTANCE)).setItemCallback(new MenuItemClickListener2(list)).setTitle2(DateUtils2.getFormatter().format(Double.valueOf(this.moment.createdTime))).buildAndShow();
    }

    /**
     * Walks up the parent chain until some parent is a MessageBubbleView, so a view nested at any
     * depth inside the bubble can reach it.
     */
    public static MessageBubbleView findBubble(View view) {
        if (view.getParent() instanceof MessageBubbleView) {
            return (MessageBubbleView) view.getParent();
        }
        return findBubble((View) view.getParent());
    }

    static void confirmRecall(MessageBubbleView bubble) {
        MessagesAct messagesAct = (MessagesAct) bubble.getContext();
        Dialog2.Builder builder = new Dialog2.Builder(messagesAct);
        builder.lifecycleCallback = messagesAct;
        // The positive button goes to a RecallConfirmListener for this bubble; the negative button
        // gets no listener here.
        builder.setMessage(2131690602).setPositiveButton(2131689531, new RecallConfirmListener(bubble)).setNegativeButton(2131689481).buildAndShow();
    }

    /**
     * The pair's first element is the menu label; runItem runs its second.
     */
    static String itemTitle(Pair3 pair) {
        return (String) pair.first;
    }

    /**
     * Position i indexes the same list the labels were built from, so the i-th label runs the i-th
     * Runnable.
     */
    static void runItem(List list, Dialog2 dialog, View view, int i, CharSequence text) {
        ((Runnable) ((Pair3) list.get(i)).second).run();
    }

    static void recallMessage(MessageBubbleView bubble) {
        // The recall is asynchronous: success goes to RecallResultAction and failure to
        // RecallErrorAction.
        PutongApp.userSession.messageRepository.recall(bubble.moment).subscribe(RecallResultAction.INSTANCE, RecallErrorAction.INSTANCE);
    }

    static void onRecallError(Throwable e) {
        ToastUtil.show(2131690603);
    }

    /**
     * The loading indicator is hidden before the toast in both outcomes.
     */
    static void onStickerSaved(MessageBubbleView bubble, List<Sticker2> saved) {
        ((MessagesAct) bubble.getContext()).hideLoading();
        // Success is reported only when the store hands back saved stickers.
        if (saved != null && !CollectionUtils.isEmpty(saved)) {
            ToastUtil.show(2131690000);
        } else {
            ToastUtil.show(2131690013);
        }
    }

    static void onStickerSaveError(MessageBubbleView bubble, Throwable e) {
        ((MessagesAct) bubble.getContext()).hideLoading();
        ToastUtil.show(2131690012);
    }

    // A successful recall needs no further handling.
    static void onRecallResult(ChatMessage result) {}

    // A call that ends with the empty DefaultHolder needs no further handling either.
    static void handleHolder(DefaultHolder result) {}

    static void logThrowable(Throwable error) {
        ErrorLogger2.report(error);
    }

    /**
     * buildItem, handleItemSelected, reloadState and onError only forward to itemTitle, runItem,
     * confirmRecall and onStickerSaveError.
     */
    static String buildItem(Pair3 pair) {
        return itemTitle(pair);
    }

    static void handleItemSelected(List list, Dialog2 dialog, View view, int i, CharSequence text) {
        runItem(list, dialog, view, i, text);
    }

    static void reloadState(MessageBubbleView bubble) {
        confirmRecall(bubble);
    }

    static void onError(MessageBubbleView bubble, Throwable e) {
        onStickerSaveError(bubble, e);
    }
}
