/*
 * Animates newly created chat messages growing into a ListView. After each data change, a one-shot
 * pre-draw hook runs adjustAnimations, which stores each visible fresh row's height in its
 * message's mergeRank and starts a ValueAnimator. Every frame calls updateAnimations, which walks
 * the newest 20 items from the end, scales fresh rows in through computeTranslation and pushes the
 * older rows above them down by the height not yet reached. The animator is cancelled once no
 * message is inside its window.
 */
package app.model;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.Interpolator;
import android.widget.ListView;

/**
 * 消息动画
 */
public abstract class MessagesAnimAdapter extends BaseItemAdapter<ChatMessage> implements ValueAnimator.AnimatorUpdateListener {

    static long MAX_DELAY_NANOS = 2000000000L;
    /**
     * View 展示窗口
     */
    public static long VISIBLE_WINDOW_NANOS = 400000000L;

    /**
     * Non-null while an animation loop runs; adjustAnimations starts a new one only when this is
     * null, and updateAnimations clears it when nothing is left to animate.
     */
    private ValueAnimator animator;

    /**
     * Newest and second-newest items, set by adjustAnimations and read by computeTranslation to
     * pick the bubble position in the new UI.
     */
    ChatMessage secondLastItem = null;

    ChatMessage lastItem = null;

    private Interpolator interpolator = new AnticipateOvershootInterpolator(0.8F);
    /**
     * 与该 Adapter 对应的 AbsListView 控件
     */
    public final ListView listView;
    View pinnedView;

    public MessagesAnimAdapter(ListView listView, View pinnedView) {
        this.listView = listView;
        this.listView.setRecyclerListener(this);
        this.pinnedView = pinnedView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // 获取观察者
        final ViewTreeObserver observer = this.listView.getViewTreeObserver();
        // Clears any offset left on the pinned view by an earlier animation.
        this.pinnedView.setTranslationY(0.0F);
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            // Makes the hook run once even if removing the listener fails.
            boolean done = false;

            @Override
            public final boolean onPreDraw() {
                if (!this.done) {
                    this.done = true;
                    try {
                        // An observer captured earlier can stop being alive, and calling it then
                        // throws, so the list's current observer is used instead.
                        if (observer.isAlive()) {
                            observer.removeOnPreDrawListener(this);
                        } else {
                            listView.getViewTreeObserver().removeOnPreDrawListener(this);
                        }
                    } catch (Exception e) {
                        PutongApp.ErrorReporter.report(new Exception("MessagesAnimAdapter exception:" + e.getMessage(), e));
                    }
                    adjustAnimations();
                }
                return true;
            }
        });
    }

    /**
     * 动画更新
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        updateAnimations();
    }

    /**
     * 更新动画方式
     */
    private void updateAnimations() {
        // 记录纳秒时间
        long nanoTime = System.nanoTime();
        // 获取第一个可见视图的位置
        int first = this.listView.getFirstVisiblePosition() - this.listView.getHeaderViewsCount();
        // 获取最后一个可见视图的位置
        int last = this.listView.getLastVisiblePosition() - this.listView.getHeaderViewsCount();
        int index = getCount() - 1;
        // 是否仍有动画在进行
        boolean animating = false;

        float offset = 0.0F;

        while (true) {
            // Only the newest 20 items are visited: with 35 items, indexes 34 down to 15; with 8
            // items, 7 down to 0.
            int minIndex = Math.max(getCount() - 20, 0);

            View view = null;
            ChatMessage message;
            if (index < minIndex) {
                message = null;
            } else {
                message = (ChatMessage) getItem(index);
                int childIndex;
                if (index >= first && index <= last) {
                    // Counts back from the last visible row: with first 10, last 14 and 5
                    // children, index 14 maps to child 4 and index 10 to child 0.
                    childIndex = listView.getChildCount() - last + index - 1;

                    view = listView.getChildAt(childIndex);
                }
            }

            // 配置view 展示效果
            if (view != null) {
                // Resets the previous frame's transform, then shifts the row by the summed
                // remaining height of newer animating messages; the row's own share is added
                // below, so it moves only older rows.
                view.setScaleY(1.0F);
                view.setScaleX(1.0F);
                view.setAlpha(1.0F);
                view.setRotation(0.0F);
                view.setRotationY(0.0F);
                view.setTranslationY(0.0F);
                view.setTranslationY(Math.round(offset));
            }

            // A message animates only within VISIBLE_WINDOW_NANOS (400 ms) of its local creation
            // and only if its session's absolute value equals the current rank.
            if (message != null && Math.abs(message.localCreatedSession) == PutongApp.currentRank.get().intValue() && message.localCreatedTime > 0L && message.localCreatedTime + VISIBLE_WINDOW_NANOS >= nanoTime) {
                // Adds the height this row has not yet grown into: with mergeRank 120 px and a
                // translation of 90, older rows move down 30 more.
                offset += (float) message.mergeRank - computeTranslation((nanoTime - message.localCreatedTime) * 1.0F / (float) VISIBLE_WINDOW_NANOS, message.mergeRank, view);
                animating = true;
                if (this.listView.getFirstVisiblePosition() == 0) {
                    this.pinnedView.setTranslationY((float) Math.round(offset));
                }
            }

            if (index < minIndex) {
                // Past the 20-item limit the walk ends; if nothing was in its window, clearing the
                // field lets the next data change start a fresh animator.
                if (!animating && this.animator != null) {
                    this.animator.cancel();
                    this.animator = null;
                }

                return;
            }

            --index;
        }
    }

    /**
     * 按插值缩放视图，返回当前位移高度
     */
    private float computeTranslation(float progress, int mergeRank, View view) {
        // The anticipate-overshoot curve can dip slightly below 0 and rise above 1 before ending
        // at 1.
        progress = this.interpolator.getInterpolation(progress);
        if (view != null) {
            view.setPivotY((float) view.getHeight());
            view.setAlpha(progress);
            view.setScaleY(progress);
            view.setScaleX(progress);
        }

        float translation;
        if (UiExperiment.isNewUiEnabled()) {
            MomentTimeView.BubblePosition bubblePosition = null;
            if (lastItem != null) {
                // The last argument is true when there is no earlier item or the newest item's
                // createdTime is at least 1.8E06 beyond the previous one's.
                bubblePosition = MomentTimeView.resolvePosition(lastItem, secondLastItem, null, secondLastItem == null || lastItem.createdTime >= secondLastItem.createdTime + 1.8E06);
            }

            int minTranslation;
            // For bottom bubble positions the translation is floored at 14 dp, so older rows are
            // pushed down by at most mergeRank minus 14 dp.
            if (bubblePosition == MomentTimeView.BubblePosition.LEFT_BOTTOM || bubblePosition == MomentTimeView.BubblePosition.RIGHT_BOTTOM) {
                minTranslation = DisplayUtils.dpToPx(14.0F);
            } else {
                minTranslation = 0;
            }

            translation = (float) mergeRank * progress;
            if (translation < (float) minTranslation) {
                translation = (float) minTranslation;
            }
        } else {
            translation = (float) mergeRank * progress;
            if (translation < 0.0F) {
                translation = 0.0F;
            }
        }

        return translation;
    }

    /**
     * 视图状态重置
     */
    @Override
    public void onMovedToScrapHeap(View view) {
        super.onMovedToScrapHeap(view);
        // Recycled rows may be caught mid-animation; resetting them keeps a half-grown look from
        // carrying over to another message.
        view.setScaleY(1.0F);
        view.setScaleX(1.0F);
        view.setAlpha(1.0F);
        view.setRotation(0.0F);
        view.setRotationY(0.0F);
        view.setTranslationY(0.0F);
    }

    private void adjustAnimations() {
        if (this.listView.getChildCount() != 0) {
            // First visible adapter index, ignoring headers and clamped to 0 while headers are on
            // screen; headerOffset counts the headers still visible.
            int max = Math.max(this.listView.getFirstVisiblePosition() - this.listView.getHeaderViewsCount(), 0);
            int headerOffset;
            if (this.listView.getFirstVisiblePosition() < this.listView.getHeaderViewsCount()) {
                headerOffset = this.listView.getHeaderViewsCount() - this.listView.getFirstVisiblePosition();
            } else {
                headerOffset = 0;
            }

            int lastIndex = Math.max(this.listView.getLastVisiblePosition() - this.listView.getHeaderViewsCount(), 0);

            int firstIndex = max;
            while (true) {
                // Skips leading children that end above the top padding; the loop below likewise
                // moves lastIndex back past children starting below the bottom padding.
                if (this.listView.getChildAt(firstIndex - max) != null && this.listView.getChildAt(firstIndex - max).getBottom() >= this.listView.getPaddingTop()) {
                    int childOffset = firstIndex - max + headerOffset;
                    for (; this.listView.getChildAt(lastIndex - max) == null || this.listView.getChildAt(lastIndex - max).getTop() > this.listView.getHeight() - this.listView.getPaddingBottom(); --lastIndex) {
                    }

                    int index = getCount() - 1;
                    boolean hasAnimation = false;

                    while (true) {
                        // After the newest 20 items are scanned, the last two are remembered, the
                        // first frame is applied right away, and an animator starts only if some
                        // row was measured and none is running.
                        if (index < Math.max(getCount() - 20, 0)) {
                            if (getCount() > 0) {
                                this.lastItem = (ChatMessage) getItem(getCount() - 1);
                                if (getCount() == 1) {
                                    this.secondLastItem = null;
                                } else {
                                    this.secondLastItem = (ChatMessage) getItem(getCount() - 2);
                                }
                            }

                            this.updateAnimations();
                            if (this.animator != null || !hasAnimation) {
                                return;
                            }

                            this.animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
                            // A duration of 10,000,000 ms keeps frames coming; updateAnimations
                            // cancels it once every message has left its window.
                            this.animator.setDuration(10000000L);
                            this.animator.addUpdateListener(this);
                            this.animator.start();
                            if (UiExperiment.isNewUiEnabled() && this.lastItem != null && !this.lastItem.isOwnedByMe()) {
                                // In the new UI, a newest message from someone else triggers an
                                // owner-info request; success is ignored and errors are logged
                                // through ErrorLogAction5.
                                PutongApp.userSession.userService.getOwnerInfo(this.lastItem.owner).subscribe(ViewCleanupAction.INSTANCE, ErrorLogAction5.INSTANCE);
                            }
                            return;
                        }

                        ChatMessage message = (ChatMessage) getItem(index);
                        if (message != null && index <= lastIndex && index >= firstIndex) {
                            boolean pending = true;

                            // Unlike updateAnimations, this check ignores the time window: any
                            // visible locally created message whose session matches the current
                            // rank is measured.
                            if (message.localCreatedTime <= 0L || Math.abs(message.localCreatedSession) != PutongApp.currentRank.get().intValue()) {
                                pending = false;
                            }

                            if (pending && this.listView.getChildAt(index - firstIndex + childOffset) != null) {
                                hasAnimation = true;
                                // The child's laid-out height becomes the full distance the row
                                // grows through; the child index is offset past the visible header
                                // views.
                                message.mergeRank = this.listView.getChildAt(index - firstIndex + childOffset).getHeight();
                            }
                        }

                        --index;
                    }
                }

                ++firstIndex;
            }
        }
    }
}
