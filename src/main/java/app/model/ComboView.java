/*
 * Shows a queue of combo entries one at a time by animating a count label. The view then either
 * plays the next queued entry or, after a delay, slides itself off to the left. enqueue, showNext,
 * the count animator's end handler and the two slide animators all share the queue, current, state
 * and pendingExit. When the view finishes leaving with an exit requested, it hides itself and
 * hands the remaining queue to finishCallback.
 */
package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

public class ComboView extends BaseContainer {
    /**
     * Entries waiting to be shown; showNext(false) removes from index 0, so entries are shown in
     * the order they were added.
     */
    public ArrayList<ComboEntry> queue = new ArrayList<>();
    /**
     * empty means idle and hidden. combo means the count is animating, pending means the delayed
     * slide-away is waiting or running, and dismissing means a slide-away has begun.
     */
    public ComboState state = ComboState.empty;
    public ComboEntry current;
    /**
     * When this flag is set as a count animation ends, the view slides out at once and
     * finishCallback runs. Otherwise the view waits comboConfig.startDelay before sliding out.
     */
    public boolean pendingExit = false;
    public ComboView root;
    public BaseContainer comboContainer;
    public ProgressTrayView avatar;
    public ZoomLayout avatarFrame;
    public EmoticonTextView bonusText;
    public EmoticonTextView hitText;
    public ZoomLayout fireView;
    public ContainerView flameView;
    public ContainerView glowView;
    public EmoticonTextView countText;
    public ComboConfig comboConfig;
    public ObjectAnimator slideOutAnimator;
    /**
     * Despite its name, this runs the delayed slide off to the left in the pending state. enqueue
     * cancels it if a new entry arrives first.
     */
    ObjectAnimator slideInAnimator;
    public ObjectAnimator leftBurstAnimator;
    public ObjectAnimator rightBurstAnimator;
    public ObjectAnimator topBurstAnimator;
    public ObjectAnimator bottomBurstAnimator;
    public Action1 finishCallback;
    /**
     * Only one count animation is kept at a time; showNext replaces it on each call.
     */
    private ObjectAnimator countAnimator;

    public ComboView(Context context) {
        super(context);
    }

    public ComboView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComboView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The view binds its children by position. Child 0 is a BaseContainer holding tray, avatar
     * frame, bonus, hit, fire, flame and glow in that order, and child 1 is the count text.
     */
    protected void onFinishInflate() {
        super.onFinishInflate();
        root = this;
        comboContainer = (BaseContainer) getChildAt(0);
        avatar = (ProgressTrayView) ((ViewGroup)getChildAt(0)).getChildAt(0);
        avatarFrame = (ZoomLayout) ((ViewGroup)getChildAt(0)).getChildAt(1);
        bonusText = (EmoticonTextView) ((ViewGroup)getChildAt(0)).getChildAt(2);
        hitText = (EmoticonTextView) ((ViewGroup)getChildAt(0)).getChildAt(3);
        fireView = (ZoomLayout) ((ViewGroup)getChildAt(0)).getChildAt(4);
        flameView = (ContainerView) ((ViewGroup)getChildAt(0)).getChildAt(5);
        glowView = (ContainerView) ((ViewGroup)getChildAt(0)).getChildAt(6);
        countText = (EmoticonTextView) getChildAt(1);
    }

    public final void enqueue(ComboEntry entry) {
        // A new entry that arrives while the view waits to slide out (pending, no exit requested)
        // revives the combo. Cancelling slideInAnimator runs its cancel handler, which removes its
        // listeners, and the entry is then shown at once.
        if(!pendingExit && state == ComboState.pending) {
            state = ComboState.combo;
            slideInAnimator.cancel();
            queue.add(entry);
            showNext(false);
        } else {
            queue.add(entry);
        }
    }

    public final boolean hasQueued() {
        return queue.size() > 0;
    }

    /**
     * If keepCurrent is false, the queue must be non-empty, or remove(0) throws. If keepCurrent is
     * true, current must already be set. Each call sets state to combo and starts a fresh count
     * animation whose end decides what happens next.
     */
    final void showNext(boolean keepCurrent) {
        state = ComboState.combo;
        if (!keepCurrent) {
            current = queue.remove(0);
        }

        // For example, a count of 5 displays "×5  " with two trailing spaces.
        countText.setText("×"+current.count+"  ");
        // The old animator's listeners are removed before it is cancelled, so its end handler
        // cannot chain a second showNext or slide-out alongside the new one.
        if (countAnimator != null) {
            countAnimator.removeAllListeners();
            countAnimator.cancel();
        }

        // Animates the factory's property on countText from 2.0 down to 1.0 over 200ms, a pop on
        // each count change.
        countAnimator = AnimatorFactory2.create(countText, AnimatorFactory2.PROPERTY, 0L, 200L, AnimatorFactory2.PROPERTY_TYPE, new float[]{2.0F, 1.0F});
        countAnimator.setDuration(200L).setInterpolator(new LinearInterpolator());
        countAnimator.addListener(new Animator.AnimatorListener() {
            public final void onAnimationStart(Animator animator) {
            }

            public final void onAnimationEnd(Animator animator) {
                // Three outcomes. An exit request slides the view out immediately. Queued entries
                // play next unless a slide-away has started. Otherwise the view goes pending and
                // schedules a delayed slide-away.
                if (pendingExit) {
                    // The view moves from 0 to minus its own width in 100ms, for example 0 to
                    // -300px for a 300px-wide view, which carries it fully off the left edge.
                    ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(ComboView.this, "translationX", new float[]{0.0F, (float)(-ComboView.this.getWidth())});
                    slideAnimator.setDuration(100L).setInterpolator(new LinearInterpolator());
                    slideAnimator.addListener(new Animator.AnimatorListener() {
                        public final void onAnimationStart(Animator slide) {
                            state = ComboState.dismissing;
                            // Only style 300 starts the tray and burst animators (in
                            // ComboStartListener), so only that style needs them cancelled here.
                            if(comboConfig.styleId == 300) {
                                avatar.animator.cancel();
                                leftBurstAnimator.cancel();
                                rightBurstAnimator.cancel();
                                topBurstAnimator.cancel();
                                bottomBurstAnimator.cancel();
                            }
                        }

                        public final void onAnimationEnd(Animator slide) {
                            ViewUtils.setVisibleFlag(root, false);
                            pendingExit = false;
                            // The still-queued entries are passed on, so an exit does not discard
                            // entries that were never shown.
                            finishCallback.call(queue);
                            state = ComboState.empty;
                        }

                        public final void onAnimationCancel(Animator slide) {
                            slideAnimator.removeAllListeners();
                        }

                        public final void onAnimationRepeat(Animator slide) {
                        }
                    });
                    slideAnimator.start();
                } else if (hasQueued() && state != ComboState.dismissing) {
                    showNext(false);
                } else {
                    state = ComboState.pending;
                    if (slideInAnimator != null) {
                        slideInAnimator.removeAllListeners();
                    }

                    slideInAnimator = ObjectAnimator.ofFloat(ComboView.this, "translationX", new float[]{0.0F, (float)(-ComboView.this.getWidth())});
                    slideInAnimator.setDuration(100L).setInterpolator(new LinearInterpolator());
                    // The delay is how long the view stays pending, and so how long enqueue can
                    // still cancel the slide and continue the combo.
                    slideInAnimator.setStartDelay(comboConfig.startDelay);
                    slideInAnimator.addListener(new Animator.AnimatorListener() {
                        public final void onAnimationStart(Animator slide) {
                            state = ComboState.dismissing;
                            if(comboConfig.styleId == 300) {
                                avatar.animator.cancel();
                                leftBurstAnimator.cancel();
                                rightBurstAnimator.cancel();
                                topBurstAnimator.cancel();
                                bottomBurstAnimator.cancel();
                            }
                        }

                        public final void onAnimationEnd(Animator slide) {
                            ViewUtils.setVisibleFlag(root, false);
                            // finishCallback runs only if an exit was requested while this slide
                            // ran; a plain timeout just hides the view and returns it to empty.
                            if(pendingExit) {
                                pendingExit = false;
                                finishCallback.call(queue);
                            }

                            state = ComboState.empty;
                        }

                        public final void onAnimationCancel(Animator slide) {
                            slideInAnimator.removeAllListeners();
                        }

                        public final void onAnimationRepeat(Animator slide) {
                        }
                    });
                    slideInAnimator.start();
                }

            }

            public final void onAnimationCancel(Animator animator) {
            }

            public final void onAnimationRepeat(Animator animator) {
            }
        });
        countAnimator.start();
    }

    /**
     * Also true while pending or dismissing, so callers see the view as busy until a slide-away
     * has fully finished.
     */
    public final boolean isPlaying() {
        return state != ComboState.empty;
    }

    public enum ItemStyle {
        otherNormal,
        otherLuxury,
        owmNormal,
        ownLuxury;
    }

    public enum ComboState {
        empty,
        show,
        combo,
        pending,
        dismissing;
    }
}
