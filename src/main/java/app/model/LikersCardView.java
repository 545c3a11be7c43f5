/*
 * Card view for one liker. After inflation it looks up its child views by position, and each
 * constructor wires a click throttle. Every emission on the static clickSubject, bound to the
 * hosting Act, makes ClickGuardMapper clear clickEnabled. The stream then passes a 1500 ms timed
 * step on the computation scheduler, after which ClickEnableMapper sets the flag again.
 * ProfileClickListener8 checks clickEnabled before acting, so taps are ignored while the flag is
 * down. The context must be an Act, or the constructor's cast throws.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

public class LikersCardView extends FrameLayout {
    public ZoomLayout photoView;
    public ContainerView nameView;
    public ContainerView actionButton;
    public ContainerView titleView;
    public ContainerView subtitleView;
    public FrameLayout iconFrame;
    public EmoticonTextView leftIcon;
    public EmoticonTextView centerIcon;
    public ImageView rightIcon;
    public ImageView overlayIcon;
    public FrameLayout overlayFrame;
    public FooterView footerView;
    public EmoticonTextView badgeLeft;
    public EmoticonTextView badgeRight;
    public UserProfile7 user;
    /**
     * Read by ProfileClickListener8 to decide whether a tap counts. It is written only by the two
     * mappers in the click pipeline and by the constructors.
     */
    boolean clickEnabled;
    public LinearLayout actionLayout;
    /**
     * Static, so every card and every activity share one subject. Any emission clears clickEnabled
     * on each card whose constructor subscribed to it.
     */
    public static AppPublishSubject<DefaultHolder> clickSubject = AppPublishSubject.Hu();

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ViewGroup group = (ViewGroup)this;
        // Children are fetched by index, so the layout must keep this order: photo, name, action
        // row, title, subtitle, icon frame, overlay icon, overlay frame, footer. Reordering the
        // layout makes these casts fail.
        this.photoView = (ZoomLayout)group.getChildAt(0);
        this.nameView = (ContainerView)group.getChildAt(1);
        this.actionLayout = (LinearLayout) group.getChildAt(2);
        this.actionButton = (ContainerView)((ViewGroup)group.getChildAt(2)).getChildAt(0);
        this.titleView = (ContainerView)group.getChildAt(3);
        this.subtitleView = (ContainerView)group.getChildAt(4);
        this.iconFrame = (FrameLayout)group.getChildAt(5);
        // The three icons sit inside the first child of the icon frame, at positions 0, 1 and 2.
        this.leftIcon = (EmoticonTextView)((ViewGroup)((ViewGroup)group.getChildAt(5)).getChildAt(0)).getChildAt(0);
        this.centerIcon = (EmoticonTextView)((ViewGroup)((ViewGroup)group.getChildAt(5)).getChildAt(0)).getChildAt(1);
        this.rightIcon = (ImageView)((ViewGroup)((ViewGroup)group.getChildAt(5)).getChildAt(0)).getChildAt(2);
        this.overlayIcon = (ImageView)group.getChildAt(6);
        this.overlayFrame = (FrameLayout)group.getChildAt(7);
        this.footerView = (FooterView)group.getChildAt(8);
        // Both badges are the first two children of the footer view.
        this.badgeLeft = (EmoticonTextView)((ViewGroup)group.getChildAt(8)).getChildAt(0);
        this.badgeRight = (EmoticonTextView)((ViewGroup)group.getChildAt(8)).getChildAt(1);
        // Only in see-and-boost mode does the card replace its background with a fixed drawable
        // resource.
        if(UiExperiment.isSeeAndBoostMode()) {
            this.setBackgroundDrawable(this.getResources().getDrawable(2131232637));
        }

    }

    public LikersCardView(Context context) {
        super(context);
        // Block clicks on every event and allow them again 1.5 s after the last one.
        dWe clicks = dWe.of(((Act)this.getContext()).<Object>bindTo(clickSubject, true));
        // ClickGuardMapper runs on each click and clears clickEnabled before the stream reaches
        // the timed step with its 1500 ms window.
        dWe debounced = new dWe<>(dZw.ˊ(new dXg<>(clicks, new ClickGuardMapper(this)))).ˋ(1500L, TimeUnit.MILLISECONDS, Schedulers.computation());
        dWe enabled = new dWe<>(dZw.ˊ(new dXg<>(debounced, new ClickEnableMapper(this))));
        // Subscribing starts the chain. The first and last actions are NoOpActionHolder.Ga() and
        // errors go to RethrowErrorHandler.keb.
        dWe.ˏ(new ThreeActionSubscriber(NoOpActionHolder.Ga(), RethrowErrorHandler.keb, NoOpActionHolder.Ga()), enabled);
        // Cards start clickable; the flag only drops once clickSubject emits.
        this.clickEnabled = true;
    }

    public LikersCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Same throttle as the one-argument constructor. Each constructor builds its own, since
        // the view may be created through any of them.
        dWe clicks = dWe.of(((Act)this.getContext()).<Object>bindTo(clickSubject, true));
        dWe debounced = new dWe<>(dZw.ˊ(new dXg<>(clicks, new ClickGuardMapper(this)))).ˋ(1500L, TimeUnit.MILLISECONDS, Schedulers.computation());
        dWe enabled = new dWe<>(dZw.ˊ(new dXg<>(debounced, new ClickEnableMapper(this))));
        dWe.ˏ(new ThreeActionSubscriber(NoOpActionHolder.Ga(), RethrowErrorHandler.keb, NoOpActionHolder.Ga()), enabled);
        this.clickEnabled = true;
    }

    public LikersCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Same throttle for the constructor that takes a style attribute.
        dWe clicks = dWe.of(((Act)this.getContext()).<Object>bindTo(clickSubject, true));
        dWe debounced = new dWe<>(dZw.ˊ(new dXg<>(clicks, new ClickGuardMapper(this)))).ˋ(1500L, TimeUnit.MILLISECONDS, Schedulers.computation());
        dWe enabled = new dWe<>(dZw.ˊ(new dXg<>(debounced, new ClickEnableMapper(this))));
        dWe.ˏ(new ThreeActionSubscriber(NoOpActionHolder.Ga(), RethrowErrorHandler.keb, NoOpActionHolder.Ga()), enabled);
        this.clickEnabled = true;
    }
    public enum ViewStyle {
        defaultStyle,
        newStyle1,
        newStyle2
    }
}
