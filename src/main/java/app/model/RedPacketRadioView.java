/*
 * Floating red-packet card shown over an activity, which also controls the overlays it opens.
 * show() fills the card and posts dismissTask after a configured delay. A tap on the card body
 * leads to showLoading, which hides the card, adds a loading overlay that swallows touches, and
 * requests the packet. The response goes through OpenResultAction to handleOpenResult and then,
 * after a message refresh, through ResultAction5 to onResultAction, which replaces the loading
 * overlay with a success or failed result overlay. Helper classes read and replace the
 * package-visible fields directly; a null overlay field means that overlay is not attached.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;

import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

public class RedPacketRadioView extends RelativeLayout {
    /**
     * The card's geometry is fixed from the screen size when the class loads. On a 1080x1920
     * screen, cardWidth is 840 (840.24 truncated), cardHeight is 180, cornerInset is 101.64 and
     * cornerGap is 30.24; the other sizes are fractions of these, for example avatarSize 120 and
     * iconSize 108.
     */
    private static final int screenWidth = ViewUtils.screenWidth();
    private static final int screenHeight = ViewUtils.screenHeight();
    private static final int cardWidth = ((int) (((double) screenWidth) * 0.778d));
    private static final int cardHeight = ((int) (((double) screenHeight) * 0.094d));
    private static final float cornerInset = cardWidth * 0.121f;
    private static final float cornerGap = cardWidth * 0.036f;
    private static final int avatarSize = ((int) (((double) cardHeight) * 0.667d));
    private static final int avatarMarginLeft = ((int) (((double) cardWidth) * 0.043d));
    private static final int iconSize = ((int) (((double) cardHeight) * 0.6d));
    private static final int iconMarginRight = ((int) (((double) cardWidth) * 0.06d));
    private static final int iconMarginTop = ((int) (((double) cardHeight) * 0.05d));
    private static final int nameMaxWidth = ((int) (((double) cardWidth) * 0.36d));
    private static final int textMarginLeft = ((int) (((double) cardWidth) * 0.23d));
    private static final int textMarginVertical = ((int) (((double) cardHeight) * 0.2d));
    private static final int hintMaxWidth = ((int) (((double) cardWidth) * 0.55d));
    private float cornerRadius = DisplayUtils.dpToPx(4.0f);
    private RectF arcRect;
    private RectF bodyRect;
    private ZoomLayout avatarView;
    /**
     * show() sets activity, rootView and redPacket, and the loading, dialog and result steps
     * dereference them afterwards.
     */
    Act activity;
    RadioCardLayout photoDialog;
    FrameLayout loadingView;
    FrameLayout resultView;
    FrameLayout rootView;
    UserInfo4 redPacket;
    /**
     * Posted with a delay by show() and dismissDialog, and removed by PhotoLoadedAction while the
     * photo dialog is open.
     */
    public Runnable dismissTask = new GiftWithAnswerRefreshTask(this);
    private EmoticonTextView iconView;
    private EmoticonTextView hintView;
    private EmoticonTextView nameView;
    private Paint paint;
    private Paint shadowPaint;

    public RedPacketRadioView(Context context) {
        super(context);
    }

    public RedPacketRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RedPacketRadioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs and always measures exactly cardWidth by cardHeight, so the
        // fixed draw rects and child margins match the view's bounds.
        super.onMeasure(MeasureSpec.makeMeasureSpec(cardWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cardHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setBackgroundResource(R.drawable.app_ic_radio_placeholder);
        // The white body stops cornerInset plus cornerGap short of the right edge, and the arc's
        // oval is three cornerGaps wide, ending at cardWidth minus cornerInset. On the 840x180
        // card the body spans 0 to 708.12 and the oval spans 647.64 to 738.36, so the oval's right
        // half bulges about 30 px past the body.
        this.bodyRect = new RectF(0.0f, 0.0f, ((float) cardWidth) - cornerInset - cornerGap, ((float) cardHeight));
        this.arcRect = new RectF((((float) cardWidth) - cornerInset) - (cornerGap * 3.0f), 0.0f, ((float) cardWidth) - cornerInset, ((float) cardHeight));
        this.paint = new Paint();
        this.paint.setColor(getResources().getColor(R.color.app_color_white));
        this.shadowPaint = new Paint();
        this.shadowPaint.setColor(getResources().getColor(R.color.app_color_white));
        this.shadowPaint.setShadowLayer(DisplayUtils.dpToPx(2.0f), DisplayUtils.dpToPx(1.0f), 0.0f, Color.parseColor("#192b0303"));
        // ViewGroups skip onDraw by default; without this call, the body and arc would never be
        // painted.
        setWillNotDraw(false);
        this.iconView = new EmoticonTextView(getContext());
        this.iconView.setBackgroundResource(R.drawable.button_get_red_packet);
        this.iconView.setTextSize(12.0f);
        LayoutParams lp = new LayoutParams(iconSize, iconSize);
        // RelativeLayout rules 11 and 15 are ALIGN_PARENT_RIGHT and CENTER_VERTICAL, so the icon
        // sits iconMarginRight in from the right edge.
        lp.addRule(11);
        lp.addRule(15);
        lp.topMargin = iconMarginTop;
        lp.rightMargin = iconMarginRight;
        this.iconView.setLayoutParams(lp);
        this.avatarView = new ZoomLayout(getContext());
        AnimationConfig avatarStyle = new AnimationConfig();
        avatarStyle.roundAsCircle = true;
        AnimationController avatarContent = this.avatarView.holder.controller;
        // Throws a NullPointerException when the avatar's holder has no controller, because the
        // casts below need it to set a circular style and a white placeholder.
        if (avatarContent == null) {
            throw new NullPointerException();
        }
        ((ImageHierarchy) avatarContent).setConfig(avatarStyle);
        AnimationController avatarContent2 = this.avatarView.holder.controller;
        if (avatarContent2 == null) {
            throw new NullPointerException();
        }
        ((ImageHierarchy) avatarContent2).setPlaceholder(ImageHierarchy.LAYER_PLACEHOLDER, new ColorDrawable(getResources().getColor(com.p1.mobile.putong.R.color.white)));
        lp = new LayoutParams(avatarSize, avatarSize);
        lp.leftMargin = avatarMarginLeft;
        lp.addRule(15);
        this.avatarView.setLayoutParams(lp);
        this.nameView = new EmoticonTextView(getContext());
        this.nameView.setId(R.id.app_red_packet_radio_view_name);
        this.nameView.setTextSize(14.0f);
        this.nameView.setTextColor(getResources().getColor(R.color.hex_999898));
        this.nameView.setMaxWidth(nameMaxWidth);
        this.nameView.setMaxLines(1);
        this.nameView.setEllipsize(TextUtils.TruncateAt.END);
        // -2 is WRAP_CONTENT. Name and hint start at textMarginLeft (193 px on an 840 px card),
        // right of the avatar, which ends at 156 px, and each is cut to one ellipsized line.
        lp = new LayoutParams(-2, -2);
        lp.leftMargin = textMarginLeft;
        lp.topMargin = textMarginVertical;
        this.nameView.setLayoutParams(lp);
        this.hintView = new EmoticonTextView(getContext());
        this.hintView.setTextSize(12.0f);
        this.hintView.setTextColor(getResources().getColor(R.color.hex_999898));
        this.hintView.setMaxWidth(hintMaxWidth);
        this.hintView.setMaxLines(1);
        this.hintView.setEllipsize(TextUtils.TruncateAt.END);
        lp = new LayoutParams(-2, -2);
        lp.addRule(12);
        lp.leftMargin = textMarginLeft;
        lp.bottomMargin = textMarginVertical;
        this.hintView.setLayoutParams(lp);
        addView(this.iconView);
        addView(this.avatarView);
        addView(this.nameView);
        addView(this.hintView);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background is drawn before this method and the children after it, so the white
        // shapes sit between them.
        super.onDraw(canvas);
        canvas.save();
        canvas.drawRoundRect(this.bodyRect, this.cornerRadius, this.cornerRadius, this.paint);
        // A start of 270 degrees with a sweep of 180 degrees covers the oval's right half;
        // useCenter set to true closes it into a filled half-oval against the body.
        canvas.drawArc(this.arcRect, 270.0f, 180.0f, true, this.shadowPaint);
        canvas.restore();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        // Acts only on this view's own change. show() assigns redPacket before calling
        // setVisibility(VISIBLE), and this method reads redPacket.
        if (changedView == this && ViewUtils.isViewShown(this)) {
            PutongApp.EventTracker.track(false, "redpackets.radio.show", false, new Object[0]);
            if (!this.redPacket.verified) {
                PutongApp.userSession.session.reportRadioShown(this.redPacket.nickName, PutongApp.account.currentUserId());
            }
        }
    }

    static boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }

    /**
     * Hides the card and emits an empty value on the session's dismissSubject, the same signal
     * OpenResultAction sends after a response.
     */
    static void hideRadio(RedPacketRadioView radioView) {
        radioView.setVisibility(GONE);
        PutongApp.userSession.session.dismissSubject.onNext(Absent.empty());
    }

    static void closeFailedResult(RedPacketRadioView radioView, View view) {
        radioView.dismissResult();
    }

    /**
     * Binds the card to an activity and a packet and starts its timer. Each call replaces both
     * click listeners and recomputes the delay: 8 s by default, otherwise the configured
     * broadcastTimeDisappear for verified packets or redPacketHoverTimeDisappear for others. A
     * value of 15, for example, posts dismissTask after 15000 ms.
     */
    public final void show(Act activity, UserInfo4 redPacket) {
        int millisDisappear;
        this.activity = activity;
        // An Android window's decor view is a FrameLayout, so overlays added to it cover the whole
        // window above the activity's content.
        this.rootView = (FrameLayout) activity.getWindow().getDecorView();
        this.redPacket = redPacket;
        int dismissTime = 8;
        setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(redPacket.photoUrl)) {
            PutongApp.ImageLoader.loadImage(this.avatarView, redPacket.photoUrl);
        }
        this.nameView.setText(redPacket.username);
        if (redPacket.verified) {
            this.hintView.setText(R.string.app_official_red_packet_broadcast_message);
        } else {
            this.hintView.setText(redPacket.bio);
        }
        this.avatarView.setOnClickListener(new ContentClickListener(this, redPacket, activity));
        setOnClickListener(new SelfClickListener(this, redPacket, activity));
        RedPacketEntranceConfig config = null;
        if (redPacket.verified) {
            // Latest value of the settings subject, if one was emitted.
            Object latest = PutongApp.userSession.giftRepository.settings.pending.getValue();
            // config stays null, keeping the default, unless the latest settings value passes the
            // check and yields a UserConfigs with a redPacketsConfig.
            UserConfigs settings = (UserConfigs) (dWV.ॱᵎ(latest) ? dWV.ॱᵔ(latest) : null);
            if (settings != null) {
                config = settings.redPacketsConfig;
            }
            if (config != null) {
                dismissTime = config.broadcastTimeDisappear;
            }
        } else {
            Object latest = PutongApp.userSession.giftRepository.settings.pending.getValue();
            UserConfigs settings = (UserConfigs) (dWV.ॱᵎ(latest) ? dWV.ॱᵔ(latest) : null);
            if (settings != null) {
                config = settings.redPacketsConfig;
            }
            if (config != null) {
                dismissTime = config.redPacketHoverTimeDisappear;
            }
        }
        millisDisappear = dismissTime * 1000;
        UiHandler.postDelayedOn(activity, this.dismissTask, millisDisappear);
    }

    /**
     * Switches from the card to the loading overlay and opens the packet. The card is hidden and
     * any photo dialog is closed first. The overlay swallows touches, and its action button spins
     * endlessly (a repeat count of -1 is Animation.INFINITE) until the overlay is removed.
     */
    final void showLoading(UserInfo4 packet) {
        setVisibility(GONE);
        // Returns false when no photo dialog is open; when one is open, it also posts dismissTask
        // again.
        dismissDialog();
        final long startMillis = SystemClock.elapsedRealtime();
        this.loadingView = (FrameLayout) LayoutInflater.from(this.activity).inflate(R.layout.app_red_packet_loading_dialog_view, null);
        final ArcCardLayout cardLayout = (ArcCardLayout) this.loadingView.findViewById(R.id.app_red_packet_loading_view_card);
        this.loadingView.setOnTouchListener(EmptyTouchListener.instance);
        this.rootView.addView(this.loadingView);
        // The overlay's text and avatar come from the stored redPacket, while the open request
        // uses the packet argument's nickName and token, and OpenResultAction receives that same
        // packet.
        UserInfo4 redPacket = this.redPacket;
        if (!TextUtils.isEmpty(redPacket.photoUrl)) {
            PutongApp.ImageLoader.loadImage(cardLayout.avatarView, redPacket.photoUrl);
        }
        cardLayout.subtitleView.setText(cardLayout.getResources().getString(R.string.app_getting_red_packet_loading, new Object[]{redPacket.username}));
        cardLayout.titleView.setText(redPacket.bio);
        RepeatAnimation rotation = new RepeatAnimation();
        rotation.setRepeatCount(-1);
        cardLayout.actionButton.startAnimation(rotation);
        // The wait value below is computed once, while the chain is built right after startMillis
        // is read: 3000 minus the time elapsed since then. It is 2960 ms if inflating and binding
        // took 40 ms, and 0 once 3000 ms have passed.
        dWe bound = dWe.of(this.activity.bind(PutongApp.userSession.session.openRedPacket(packet.nickName, packet.token), true));
        // Keep the loading dialog on screen for at least three seconds.
        new dWe<>(dZw.ˊ(new dXc<>(bound.jWN, dXz.Gp()))).ˋ(SystemClock.elapsedRealtime() - startMillis < 3000 ? (startMillis + 3000) - SystemClock.elapsedRealtime() : 0, TimeUnit.MILLISECONDS, Schedulers.computation()).ˎ(dWo.FW(), false, dYy.SIZE).ॱˋ(new OpenResultAction(this, packet));
    }

    /**
     * Closes the photo dialog and posts the timer that PhotoLoadedAction cancelled. It returns
     * false and changes nothing when rootView is unset or no dialog is open. The delay is
     * afterClosePopupBroadcastHoverTimeDuration seconds, or 5 without a config, so 5 gives 5000
     * ms.
     */
    public final boolean dismissDialog() {
        if (this.rootView == null || this.photoDialog == null) {
            return false;
        }
        this.rootView.removeView(this.photoDialog);
        RedPacketEntranceConfig config = null;
        this.photoDialog = null;
        Act act = this.activity;
        Object latest = PutongApp.userSession.giftRepository.settings.pending.getValue();
        UserConfigs settings = (UserConfigs) (dWV.ॱᵎ(latest) ? dWV.ॱᵔ(latest) : null);
        if (settings != null) {
            config = settings.redPacketsConfig;
        }
        int delaySeconds = config == null ? 5 : config.afterClosePopupBroadcastHoverTimeDuration;
        UiHandler.postDelayedOn(act, this.dismissTask, delaySeconds * 1000);
        return true;
    }

    /**
     * Returns false when the overlay is absent or show() has not run. Clearing resultView lets a
     * later onResultAction attach a new overlay.
     */
    public final boolean dismissResult() {
        if (this.rootView == null || this.resultView == null) {
            return false;
        }
        this.rootView.removeView(this.resultView);
        this.resultView = null;
        return true;
    }

    /**
     * Acts only while the loading overlay is attached, so a response that arrives after it was
     * removed is ignored. On error, the overlay is removed and a fixed message is shown. Otherwise
     * the message service is refreshed first, and ResultAction5 then passes this summary to
     * onResultAction; the loading overlay stays up until then.
     */
    public final void handleOpenResult(GiftSummary result, boolean error) {
        if (this.rootView != null && this.loadingView != null) {
            if (error) {
                this.rootView.removeView(this.loadingView);
                this.loadingView = null;
                ToastUtil.showMessage("\u7f51\u7edc\u94fe\u63a5\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc");
                return;
            }
            dWe bound = dWe.of(this.activity.bind(PutongApp.userSession.messageService.refresh(), true));
            new dWe<>(dZw.ˊ(new dXc<>(bound.jWN, dXz.Gp()))).ॱˋ(new ResultAction5(this, result));
        }
    }

    /**
     * Removes the loading overlay, then builds a result overlay only when notification.FM() or
     * FK() is true. An amount above 0 shows the success view; 0 or less shows the failed one. Both
     * attach the overlay to rootView, close it through CloseClickListener4 on a tap, and copy the
     * sender's userId and photoUrl into the summary.
     */
    static void onResultAction(RedPacketRadioView radioView, GiftSummary result, dWf notification) {
        if (radioView.rootView != null && radioView.loadingView != null) {
            radioView.rootView.removeView(radioView.loadingView);
            radioView.loadingView = null;
        }
        if (notification.FM() || notification.FK()) {
            radioView.resultView = (FrameLayout) LayoutInflater.from(radioView.activity).inflate(2131427680, null);
            double amount = result.amount;
            int giftImage = 0;
            if (amount > 0.0) {
                RedPacketSuccessView successView = (RedPacketSuccessView) radioView.resultView.findViewById(2131298500);
                successView.setVisibility(VISIBLE);
                radioView.resultView.setOnClickListener(new CloseClickListener4(radioView));
                radioView.rootView.addView(radioView.resultView);
                result.userId = radioView.redPacket.userId;
                result.photoUrl = radioView.redPacket.photoUrl;
                RefreshAction3 openChatAction = new RefreshAction3(radioView);
                PutongApp.EventTracker.track(false, "redpackets.open_succeed.show", false, new Object[0]);
                // The current user must have at least one picture, since get(0) is read; it is
                // requested at a size of 42 dp in pixels.
                PutongApp.ImageLoader.displayImage(successView.selfAvatarView, PutongApp.userSession.userService.currentUser().pictures.get(0).media().sizedUrl(DisplayUtils.dpToPx(42.0f)), true);
                if (!TextUtils.isEmpty(result.photoUrl)) {
                    PutongApp.ImageLoader.loadImage(successView.senderAvatarView, result.photoUrl);
                }
                PlantKind giftType = result.status;
                // Each listed PlantKind has its own drawable; any other value leaves giftImage at
                // 0, so no image is set.
                switch (giftType) {
                    case clover:
                        giftImage = 2131231900;
                        break;
                    case watermelon:
                        giftImage = 2131231905;
                        break;
                    case lemon:
                        giftImage = 2131231901;
                        break;
                    case rose:
                        giftImage = 2131231903;
                        break;
                    case sunflower:
                        giftImage = 2131231904;
                        break;
                    case peach:
                        giftImage = 2131231902;
                        break;
                    default:
                        break;
                }
                if (giftImage > 0) {
                    successView.giftImageView.setImageResource(giftImage);
                }
                successView.openChatButton.setOnClickListener(new OpenChatClickListener(openChatAction));
                // A null listener still makes the card clickable, so taps on it are consumed and
                // only taps outside it close the overlay.
                successView.setOnClickListener(null);
            } else {
                RedPacketFailedView failedView = (RedPacketFailedView) radioView.resultView.findViewById(2131298499);
                failedView.setVisibility(VISIBLE);
                radioView.resultView.setOnClickListener(new CloseClickListener4(radioView));
                radioView.rootView.addView(radioView.resultView);
                result.userId = radioView.redPacket.userId;
                result.photoUrl = radioView.redPacket.photoUrl;
                failedView.activity = radioView.activity;
                PutongApp.EventTracker.track(false, "redpackets.open_failed.show", false, new Object[0]);
                failedView.titleView.setText("\u7ea2\u5305\u88ab\u62a2\u5149\u5566~");
                failedView.messageView.setText(String.format("\u5171%s\u4e2a\u7ea2\u5305\u88abTA\u4eec\u62a2\u5149\u4e86",
                        String.valueOf(result.total)));
                // Orientation 0 is LinearLayoutManager.HORIZONTAL; when rankItems is empty, the
                // list gets no adapter.
                if (!CollectionUtils.isEmpty(result.rankItems)) {
                    failedView.receiverList.setLayoutManager(new LinearLayoutManager(failedView.getContext(), 0, false));
                    failedView.receiverList.setAdapter(failedView.new ReceiverAdapter(CollectionUtils.take(result.rankItems, 5), result.total));
                }
                failedView.setOnClickListener(null);
            }
        }
    }

    /** The failed result's tap (ForwardingClickListener): closes the result. */
    static void access$15100(RedPacketRadioView radioView, View view) {
        closeFailedResult(radioView, view);
    }
}
