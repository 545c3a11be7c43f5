/*
 * A live panel with a seconds countdown, a jump button and a close button, wired together through
 * its handler and two click listeners. The countdown posts one message per second; at zero it ends
 * the subscription and runs jumpAction(false). Jump, close and detaching from the window each end
 * the subscription. EventCallback pauses and resumes the countdown through countdownHandler and
 * countdown.
 */
package app.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.p1.mobile.putong.newui.live.LiveAct;
import rx.Subscription;

public class LiveCountdownPanel extends RelativeLayout {
    public ZoomLayout titleView;
    public EmoticonTextView countdownText;
    /**
     * The last value taken from a handler message. EventCallback reads it to resume from where the
     * countdown stopped.
     */
    int countdown;
    public ContainerView closeButton;
    VoidCallback2 closeAction;
    public StyledCompoundButton jumpButton;
    Action1<Boolean> jumpAction;
    /**
     * Supplied by the caller. Every exit path (jump, close, zero, detach) unsubscribes it only if
     * it is non-null and still subscribed.
     */
    public Subscription subscription;
    // Counts down one step per second; at zero the jump action runs on its own.
    public Handler countdownHandler = new Handler(Looper.getMainLooper()) {
        public final void handleMessage(Message message) {
            // message.what carries the seconds left. For example, a message with what 3 shows 3,
            // then 2 and 1 arrive one second apart, and 0 triggers the jump. A negative value is
            // stored but otherwise ignored.
            LiveCountdownPanel.this.countdown = message.what;
            if (LiveCountdownPanel.this.countdown == 0) {
                Subscription current = LiveCountdownPanel.this.subscription;
                if(current != null && !current.isUnsubscribed())
                    current.unsubscribe();

                if (LiveCountdownPanel.this.jumpAction != null)
                    LiveCountdownPanel.this.jumpAction.call(false);
            } else if (LiveCountdownPanel.this.countdown > 0) {
                LiveCountdownPanel.this.countdownText.setText(String.format("%d秒后将自动更新", message.what));
                LiveCountdownPanel.this.countdownHandler.sendEmptyMessageDelayed(LiveCountdownPanel.this.countdown - 1, 1000L);
            }
        }
    };

    public LiveCountdownPanel(Context context) {
        this(context, null);
    }

    public LiveCountdownPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveCountdownPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The first child must hold countdown text, title and jump button in that order, and the
     * second child is the close button. The listeners are attached here because the buttons exist
     * only after inflation.
     */
    protected void onFinishInflate() {
        super.onFinishInflate();
        countdownText = (EmoticonTextView) ((ViewGroup)getChildAt(0)).getChildAt(0);
        titleView = (ZoomLayout) ((ViewGroup)getChildAt(0)).getChildAt(1);
        jumpButton = (StyledCompoundButton) ((ViewGroup)getChildAt(0)).getChildAt(2);
        closeButton = (ContainerView) getChildAt(1);
        LiveAct.setSafeClickListener(jumpButton, new JumpClickListener(this));
        LiveAct.setSafeClickListener(closeButton, new CloseClickListener3(this));
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Subscription current = this.subscription;
        if(current != null && !current.isUnsubscribed())
            current.unsubscribe();

        // Pending countdown messages are removed, so the handler does not update text or fire the
        // jump after the panel leaves the window.
        this.countdownHandler.removeCallbacksAndMessages(null);
    }

    public void setCloseAction(VoidCallback2 closeAction) {
        this.closeAction = closeAction;
    }

    public void setJumpAction(Action1<Boolean> jumpAction) {
        this.jumpAction = jumpAction;
    }
}
