/*
 * Entry card for live streams. It binds its child views by position after inflation, rotates three
 * avatar slots through the users of current lives, and opens the live square on tap. Each carousel
 * tick fades one slot out, lets CarouselTickTask advance the shared currentNode chain and rewrite
 * that slot's entry in userIds, then fades the slot back in. loadAvatar resolves an id through the
 * session's live cache before loading the image.
 */
package app.model;

import android.animation.Animator;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.putong.newui.live.square.LiveSquareAct;

import java.util.ArrayList;
import java.util.List;

public class LiveEntryView extends LinearLayout{

    // 头像轮播部分
    public ZoomLayout avatarFirst;
    public ZoomLayout avatarSecond;
    public ZoomLayout avatarThird;

    public EmoticonTextView liveAvatar;
    public FrameLayout avatarContainer;

    public ContainerView leftBadge;
    public ContainerView rightBadge;
    public EmoticonTextView enterButton;

    public View titleView;
    public View footerView;

    /**
     * Tab data. liveIds.size() decides whether the carousel runs (only with more than three), and
     * defaultTabId picks the square tab opened on enter.
     */
    LiveTabs liveInfo;

    // 轮播UserIds
    ArrayList<String> userIds;

    /**
     * Sent with the user id to updateLastLive when the card is tapped while the first room has
     * unread lives.
     */
    long lastLiveId = 0L;

    // 轮播链表
    CarouselNode currentNode;

    boolean animating;

    public LiveEntryView(Context context) {
        super(context);
    }

    public LiveEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveEntryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ViewGroup root = this;
        // Views are found by child index, not by id. Root child 0 holds liveAvatar at index 1 and
        // a group at index 2. That group's children are the avatar container (three ZoomLayouts),
        // the two badges, the title and the enter button. Root child 1 is the footer. Reordering
        // the layout breaks these casts.
        liveAvatar = (EmoticonTextView) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        avatarContainer = (FrameLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2)).getChildAt(0);
        avatarFirst = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(0);
        avatarSecond = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(1);
        avatarThird = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(2);
        leftBadge = (ContainerView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2)).getChildAt(1);
        rightBadge = (ContainerView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2)).getChildAt(2);
        titleView = ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2)).getChildAt(3);
        enterButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2)).getChildAt(4);
        footerView = root.getChildAt(1);
    }

    // 直播轮播
    static void loadAvatar(ZoomLayout avatar, String liveId) {
        // Ids without a cached room are skipped, and the slot keeps its current image.
        if (!PutongApp.userSession.liveCache.rooms.containsKey(liveId)) {
            return;
        }
        // Two lookups are needed: the room's summary id is the key into the details map, which
        // holds the media entry.
        String roomKey = PutongApp.userSession.liveCache.rooms.get(liveId).summary.id;
        LiveCache.LivePackage livePackage = PutongApp.userSession.liveCache.details.get(roomKey);
        MediaEntry entry = livePackage.entry;
        if (entry == null) {
            return ;
        }
        // Requests an image URL sized to 42dp for the entry's media.
        PutongApp.imageLoader.load(
                avatar,
                entry.media.toUrl(DisplayUtils.dpToPx(42.0F)),
                true
        );
    }

    /**
     * Tracks the click and opens the live square for this tab. It records the last live only when
     * the first room's square summary has unread lives and a user id is present. The update's
     * result and error are both discarded. Finally it hides the enter button and both badges.
     */
    static void onEnterClick(LiveEntryView entryView, List list, View clicked) {
        PutongApp.eventTracker.trackEvent(true, "explore_nearby.live_enter.click", false, new Object[0]);
        entryView.getContext().startActivity(LiveSquareAct.newIntent(entryView.getContext(), String.valueOf(entryView.liveInfo.defaultTabId)));
        if (!CollectionUtils.isEmpty(list)) {
            SquareInfo counters = ((LiveRoom2) list.get(0)).counters;
            if (counters != null && counters.squareSummary != null && counters.squareSummary.unreadCount > 0) {
                String userId = PutongApp.accountManager.getUserId();
                if (!TextUtils.isEmpty(userId)) {
                    PutongApp.userSession.liveCache.updateLastLive(userId, entryView.lastLiveId).subscribe(ResultIgnoreAction.INSTANCE, ErrorIgnoreAction.INSTANCE);
                }
            }
        }
        ViewUtils.setVisible(entryView.enterButton, false);
        ViewUtils.setVisible(entryView.rightBadge, false);
        ViewUtils.setVisible(entryView.leftBadge, false);
    }

    // 当前头像淡出后切换到下一个主播，再淡入
    static void onCarouselTick(LiveEntryView entryView, Long tick) {
        // The carousel runs only with more than three lives, only on API 19 or later (where
        // isAttachedToWindow exists), and only while the view is attached.
        if (entryView.liveInfo.liveIds.size() > 3 && Build.VERSION.SDK_INT >= 19 && entryView.isAttachedToWindow()) {
            // Ticks cycle through the slots: tick 7 gives index 1, the second avatar. A negative
            // tick leaves a negative remainder and falls back to the first avatar.
            int index = (int) (tick % 3L);
            ZoomLayout avatar = entryView.avatarFirst;
            if (index == 0) {
                avatar = entryView.avatarFirst;
            } else if (index == 1) {
                avatar = entryView.avatarSecond;
            } else if (index == 2) {
                avatar = entryView.avatarThird;
            }
            Animator[] animators = new Animator[2];
            // First half: alpha fades to 0 over 300 ms while scale drops to 0 over 400 ms,
            // together. When both end, CarouselTickTask swaps the slot's user and image.
            animators[0] = AnimatorFactory2.withEndAction(AnimatorFactory2.together(AnimatorFactory2.ofFloat(avatar, "alpha", 0L, 300L, new LinearInterpolator(), 1.0F, 0.0F),
                    AnimatorFactory2.ofProperty(avatar, AnimatorFactory2.SCALE, 0L, 400L, new LinearInterpolator(), new float[]{1.0F, 0.0F})),
                    new CarouselTickTask(entryView, index, avatar));
            // Second half: alpha returns to 1 over 300 ms and scale to 1 over 400 ms.
            Animator[] fadeIn = new Animator[2];
            fadeIn[0] = AnimatorFactory2.ofFloat(avatar, "alpha", 0L, 300L, new LinearInterpolator(), 0.0F, 1.0F);
            fadeIn[1] = AnimatorFactory2.ofProperty(avatar, AnimatorFactory2.SCALE, 0L, 400L, new LinearInterpolator(), new float[]{0.0F, 1.0F});
            animators[1] = AnimatorFactory2.together(fadeIn);
            // Playing the halves in sequence means the image swap happens while the slot is fully
            // transparent.
            AnimatorFactory2.sequential(animators).start();
        }
    }

    /**
     * Link in the carousel chain. CarouselTickTask follows next to pick the following user.
     */
    public final class CarouselNode {
        String userId;
        CarouselNode next;

        CarouselNode(String userId) {
            this.userId = userId;
        }
    }

}
