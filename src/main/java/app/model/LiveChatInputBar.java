/*
 * A live-room chat strip made of a message list with a jump-to-bottom hint, a timed notice banner,
 * and a button that opens a dialog holding the text input. onFinishInflate must run first to find
 * the fixed children; then bind (or attach) sets up the adapter, the popup dialog, keyboard
 * tracking and listeners that the other methods rely on. Sending goes through the presenter, and
 * handlePostResult then clears the input or shows an error. Notices share one countdown
 * subscription that showNotice and hideNotice cancel, and hiding can ask the active room for its
 * next notice.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.longlink.msg.LongLinkChatMessage;
import com.p1.mobile.putong.newui.live.LiveAct;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Subscription;
import app.model.ObserveOnIoMapper;

public class LiveChatInputBar extends RelativeLayout {
    public EdgeFreeScrollView recyclerView;
    public EmoticonTextView openInputButton;
    public EmoticonTextView sendButton;
    /**
     * Limit quoted in MaxLengthCallback's toast; the input filter gets twice this value.
     */
    int maxInputLength = 40;
    public StyledEditText inputEdit;
    ChatMessageAdapter chatAdapter;
    public EmoticonTextView scrollHintView;
    public BaseChatPresenter sendHandler;
    public View dismissView;
    ServiceProvider host;
    GiftDialog popupDialog;
    public LinearLayout popupInner;
    public boolean inputOpen;
    public LinearLayout popupContent;
    /**
     * Holds the first nonzero keyboard height that TranslationCallback reports; 0 means none has
     * been reported yet.
     */
    int keyboardHeight;
    public EmoticonTextView noticeText;
    public GradientMaskView hintBanner;
    /**
     * Timer for the visible notice; showNotice replaces it, and showNotice, hideNotice and
     * ClearInputClickListener cancel it.
     */
    Subscription countdownSubscription;
    /**
     * Created at the end of bind and run when the countdown fires; it calls hideNotice(true).
     */
    Runnable resetTask;
    Frag fragment;
    /**
     * Extra upward shift of 28dp in pixels, added to the keyboard height while the popup is open.
     */
    int translationOffset = DisplayUtils.dpToPx(28.0F);

    public LiveChatInputBar(Context context) {
        super(context);
    }

    public LiveChatInputBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LiveChatInputBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child positions are fixed by the layout: child 0 is a group holding the list and the
        // hint, followed by the banner, the notice text and the open button. Reordering the layout
        // breaks these casts.
        recyclerView = (EdgeFreeScrollView) ((ViewGroup) this.getChildAt(0)).getChildAt(0);
        scrollHintView = (EmoticonTextView) ((ViewGroup) this.getChildAt(0)).getChildAt(1);
        hintBanner = (GradientMaskView) this.getChildAt(1);
        noticeText = (EmoticonTextView) this.getChildAt(2);
        openInputButton = (EmoticonTextView) this.getChildAt(3);
    }

    public final void bind(Frag fragment, ServiceProvider host, BaseChatPresenter presenter) {
        this.fragment = fragment;
        sendHandler = presenter;
        this.host = host;
        final Act activity = fragment.getHostActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        chatAdapter = new ChatMessageAdapter(activity, this);
        recyclerView.setAdapter(chatAdapter);
        recyclerView.bottomFadingDisabled = true;
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        // The popup layout is inflated without a parent. Its child 0 is the tap-to-dismiss area,
        // and child 1 holds the edit box and the send button.
        popupContent = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.view_live_input_popup, null, false);
        dismissView = popupContent.getChildAt(0);
        popupInner = (LinearLayout) popupContent.getChildAt(1);
        inputEdit = (StyledEditText) popupInner.getChildAt(0);
        sendButton = (EmoticonTextView) popupInner.getChildAt(1);
        popupDialog = new GiftDialog(activity, R.style.GiftDialog, popupContent);
        popupDialog.setOnDismissListener(new PopupDismissListener(this));
        dismissView.setOnClickListener(new BarClickListener(this));
        popupDialog.animationStyle = (R.style.FadeInAnimation);
        View keyboardSentryView = new View(activity);
        // follows soft keyboard changes to move the bar with it
        activity.addKeyboardListener(keyboardSentryView, popupContent, new KeyboardStateListener(new TranslationCallback(this)));
        LiveAct.setSafeClickListener(openInputButton, new OpenInputClickListener(this));
        sendButton.setOnClickListener(new SendClickListener(this));
        // The filter receives 2 × maxInputLength (80 with the default 40), plus MaxLengthCallback
        // for when it is exceeded.
        inputEdit.setFilters(new InputFilter[]{new CharLengthFilter(maxInputLength * 2, new MaxLengthCallback(this))});
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Send is enabled only if text is left after removing line breaks and trimming, so
                // input of only spaces and newlines keeps it disabled.
                String content = LiveChatInputBar.trimLineBreaks(s.toString());
                if (content.length() > 0) {
                    sendButton.setEnabled(true);
                } else {
                    sendButton.setEnabled(false);
                }
            }
        });
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                // 0 is the idle scroll state
                if (newState == 0) {
                    // Once scrolling stops and nothing more is below (direction 1 checks
                    // downward), the hint is hidden because the newest message is in view.
                    if (!recyclerView.canScrollVertically(1)) {
                        ViewUtils.setVisibleOrGone(scrollHintView, false);
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        scrollHintView.setOnClickListener(new CollapseClickListener2(this));
        // resetTask exists only after bind, so the notice countdown depends on bind having run.
        resetTask = new ResetRunnable(this);
    }

    public final void attach(Frag fragment, ServiceProvider host, BaseChatPresenter presenter) {
        // Same as bind, under a second name.
        bind(fragment, host, presenter);
    }

    /**
     * Does nothing before bind, when the dialog is null, or while the dialog is closed. The
     * keyboard is hidden before dismiss, and dismissing triggers PopupDismissListener.
     */
    public final void dismissPopup() {
        if (popupDialog != null && popupDialog.isShowing()) {
            fragment.getHostActivity().hideKeyboard(inputEdit);
            popupDialog.dismiss();
        }
    }

    public void setNewData(ArrayList<MessageItem> newData) {
        // Measured before the items are replaced: if the list was at the bottom it follows the new
        // last item, and otherwise it stays put and the hint shows.
        boolean shouldScroll = !recyclerView.canScrollVertically(1);
        chatAdapter.items.clear();
        chatAdapter.items.addAll(newData);
        chatAdapter.notifyDataSetChanged();
        if (shouldScroll) {
            recyclerView.ꞌॱ(chatAdapter.getItemCount() - 1);
        } else {
            ViewUtils.setVisibleOrGone(scrollHintView, true);
        }

    }

    /**
     * A null ack is ignored. On SUCCESS the box is cleared only if its cleaned text still equals
     * the sent text in second, so anything typed after sending is kept. Known failure codes map to
     * fixed error toasts. Any other code shows the server's code message, or the generic failure
     * toast when that message is empty.
     */
    public final void handlePostResult(Pair3<LongLinkChatMessage.PostMessageAck, String> x) {
        if (x.first == null) {
            return;
        }
        LongLinkChatMessage.PostMessageCode code = x.first.getCode();
        if (code == LongLinkChatMessage.PostMessageCode.SUCCESS) {
            if (TextUtils.equals(x.second, LiveChatInputBar.trimLineBreaks(inputEdit.getText().toString()))) {
                inputEdit.setText("");
            }
        } else if (code == LongLinkChatMessage.PostMessageCode.FAIL || code == LongLinkChatMessage.PostMessageCode.BAD_REQUEST) {
            ToastUtil.showErrorToast("消息发送失败，请稍后重试");
        } else if (code == LongLinkChatMessage.PostMessageCode.NOT_IN_ROOM) {
            ToastUtil.showErrorToast("房间信息异常，请退出后重试");
        } else if (code == LongLinkChatMessage.PostMessageCode.JAIL) {
            ToastUtil.showErrorToast("你已被禁言");
        } else if (code == LongLinkChatMessage.PostMessageCode.PMC_TANTAN_BANNED || code == LongLinkChatMessage.PostMessageCode.PMC_TANTAN_JAILED) {
            ToastUtil.showErrorToast("当前账号异常，暂不支持发言");
        } else if (code == LongLinkChatMessage.PostMessageCode.BLOCK) {
            ToastUtil.showErrorToast("对不起，您已被管理员屏蔽");
        } else if (code == LongLinkChatMessage.PostMessageCode.CONTENT_ILLEGAL) {
            ToastUtil.showErrorToast("聊天内容包含违规词");
        } else if (!TextUtils.isEmpty(x.first.getCodeMessage())) {
            ToastUtil.showErrorToast(x.first.getCodeMessage());
        } else {
            ToastUtil.showErrorToast("消息发送失败，请稍后重试");
        }
    }

    /**
     * The regex removes every \n and \r before trimming, e.g. " hi\nthere " becomes "hithere".
     */
    public static String trimLineBreaks(String content) {
        return content.replaceAll("\n|\r", "").trim();
    }

    /**
     * msgTime is set on the shared profile popup before open; the presenter's source type and a
     * fixed origin label go with the user id.
     */
    public final void sendUserMessage(UserInfo userInfo, long msgTime) {
        ProfileCardPopup launcher = host.getProfileCardPopup();
        launcher.messageTime = msgTime;
        launcher.open(userInfo.userId, sendHandler.getSourceType(), "liveMessage");
    }

    /**
     * Any running countdown is cancelled first, even when the method then returns false because
     * the input popup is open. On success, only the first text is shown, the stored colors get a #
     * prefix, and a timer of duration seconds is started.
     */
    public final boolean showNotice(ProtoMessage message) {
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }
        if (popupDialog.isShowing()) {
            return false;
        }
        noticeText.setText(message.texts.get(0));
        noticeText.setOnClickListener(new ClearInputClickListener(this));
        hintBanner.configure(6.0F, 8.0F, 72.0F, "#" + message.startColor, "#" + message.endColor);
        ViewUtils.setVisibleOrGone(noticeText, true);
        ViewUtils.setVisibleOrGone(hintBanner, true);
        Observable<Long> timer = Observable.timer(message.duration, TimeUnit.SECONDS);
        // The timer passes through ObserveOnIoMapper, and the subscription is kept so that a later
        // notice, a tap or hideNotice can cancel it.
        countdownSubscription = ObserveOnIoMapper.instance.call(timer).subscribe(new CountdownCallback(this));
        return true;
    }

    /**
     * Hides the banner and the text and cancels the timer. When callBack is true it asks the
     * primary room's notice controller for the next notice, or the secondary room's if there is no
     * primary room, and does nothing if neither room exists.
     */
    public final void hideNotice(boolean callBack) {
        ViewUtils.setVisibleOrGone(noticeText, false);
        ViewUtils.setVisibleOrGone(hintBanner, false);
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }
        if (callBack) {
            if (host.primaryRoom() != null) {
                host.primaryRoom().provider.noticeController().showNext();
            } else if (host.secondaryRoom() != null) {
                host.secondaryRoom().provider.liveNoticeController().showNext();
            }
        }
    }

    public final boolean isNoticeShown() {
        // Only VISIBLE counts as shown; GONE and INVISIBLE both return false.
        return noticeText.getVisibility() == View.VISIBLE;
    }

}
