/*
 * Fills a recycler grid with user avatar bubbles and reveals them one at a time. setUsers turns up
 * to ten users into Bubble items at random offsets, then pads and shuffles them among empty Object
 * cells into a 20-item list and rebinds. loadBubbles emits the stored users on a timer, and
 * RevealOnMatch sets each matching Bubble's revealed flag and notifies its position. bindItemView
 * then starts the reveal animation for each revealed bubble. setUsers must come before
 * loadBubbles, because loadBubbles reveals from users and then clears it.
 */
package app.model;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Subscription;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OperatorDistinctUntilChanged;
import app.model.ObserveOnIoMapper;

public final class SeeBubbleAdapter extends ViewRecycleAdapter<Object> {
    private final int maxBubbles = 10;
    /**
     * Cell height in px, a quarter of the screen width; bindItemView gives every cell this height.
     */
    private final int rowHeight;
    private final int smallSize;
    private final int largeSize;
    private final Random random;
    private Act activity;
    private int maxOffsetX;
    private int maxOffsetY;
    Frag frag;
    /**
     * Holds Bubble instances or plain Objects; bindItemView hides the bubble for anything that is
     * not a Bubble.
     */
    ArrayList<Object> items = new ArrayList();
    /**
     * The users behind the current bubbles; loadBubbles reveals from this list and then clears it.
     */
    public ArrayList<UserProfile7> users = new ArrayList();
    /**
     * Subscription of the running reveal stream; setUsers and loadBubbles both unsubscribe it
     * before starting over.
     */
    public Subscription subscription;
    /**
     * True from loadBubbles until the next setUsers.
     */
    private boolean loading;

    public SeeBubbleAdapter(Frag frag) {
        // smallSize and largeSize get the same value: 56 dp in the say-hi variant and 50 dp
        // otherwise.
        this.smallSize = AbTestUtils.isSayHi2Any() ? DisplayUtils.dpToPx((float)56) : DisplayUtils.dpToPx((float)50);
        this.largeSize = AbTestUtils.isSayHi2Any() ? DisplayUtils.dpToPx((float)56) : DisplayUtils.dpToPx((float)50);
        this.rowHeight = ViewUtils.getScreenWidth() / 4;
        this.activity = frag.getHostActivity();
        this.frag = frag;
        this.random = new Random();
        // Largest random left margin inside a cell. For example, a 1080 px wide screen with 150 px
        // bubbles gives 270 - 150 = 120.
        this.maxOffsetX = ViewUtils.getScreenWidth() / 4 - this.smallSize;
        this.maxOffsetY = this.rowHeight - this.smallSize;
        // Clamped so a screen narrower than a bubble cannot give a negative bound; setUsers still
        // passes at least 1 to nextInt, which rejects 0.
        if (this.maxOffsetX < 0) {
            this.maxOffsetX = 0;
        }

        if (this.maxOffsetY < 0) {
            this.maxOffsetY = 0;
        }

    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; bindItemView casts the result to
        // ProfileHeaderView2, so the layout's root must be that view.
        return LayoutInflater.from(this.activity).inflate(2131428139, parent, false);
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public void bindItemView(View view, Object item, int position, int viewType) {
        ProfileHeaderView2 itemView = (ProfileHeaderView2)view;
        Act activity = this.activity;
        int rowHeight = this.rowHeight;
        int largeSize = this.largeSize;
        // -1 is MATCH_PARENT, so each cell fills the parent's width and is rowHeight tall.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, rowHeight));
        // Views are recycled, so an endless pulse started for an earlier item is cancelled before
        // rebinding.
        if (itemView.pulseAnimator != null) {
            itemView.pulseAnimator.cancel();
        }
        if (item instanceof SeeBubbleAdapter.Bubble) {
            SeeBubbleAdapter.Bubble bubble = (SeeBubbleAdapter.Bubble)item;
            UserProfile7 user = bubble.user;
            // 0 is View.VISIBLE; the 8 in the else branch is View.GONE, used for filler cells.
            itemView.bubbleContainer.setVisibility(0);
            ViewUtils.setClickListener(itemView.bubbleContainer, new SeeBubbleClickListener(activity, user));
            // The offsets chosen in setUsers become margins inside the cell, so each bubble sits
            // at its own random spot.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(largeSize, largeSize);
            params.leftMargin = bubble.offsetX;
            params.topMargin = bubble.offsetY;
            itemView.bubbleContainer.setLayoutParams(params);
            FrameLayout.LayoutParams avatarParams = (FrameLayout.LayoutParams)itemView.avatarView.getLayoutParams();
            avatarParams.width = avatarParams.height = DisplayUtils.dpToPx(40.0F);
            FrameLayout.LayoutParams ringParams = (FrameLayout.LayoutParams)itemView.avatarRing.getLayoutParams();
            ringParams.width = ringParams.height = DisplayUtils.dpToPx(54.0F);
            // Pulse and highlight views are hidden by default and shown only in the say-hi
            // variant, which also enlarges the avatar to 48 dp and the ring to 60 dp.
            ViewUtils.setVisible(itemView.pulseView, false);
            ViewUtils.setVisible(itemView.highlightView, false);
            if (AbTestUtils.isSayHi2Any()) {
                ViewUtils.setVisible(itemView.pulseView, true);
                ViewUtils.setVisible(itemView.highlightView, true);
                avatarParams.width = avatarParams.height = DisplayUtils.dpToPx(48.0F);
                ringParams.width = ringParams.height = DisplayUtils.dpToPx(60.0F);
                // endless pulse around the avatar
                ObjectAnimator animator = ObjectAnimator.ofFloat(itemView.pulseView, AnimatorFactory2.SCALE, new float[]{1.0F, 1.1F, 1.0F});
                // -1 repeats forever; the animator is stored on the view so the next bind can
                // cancel it.
                animator.setRepeatCount(-1);
                animator.setDuration(1000L);
                animator.setInterpolator(new LinearInterpolator());
                itemView.pulseAnimator = animator;
                itemView.pulseAnimator.start();
            }
            itemView.avatarView.setLayoutParams(avatarParams);
            itemView.avatarRing.setLayoutParams(ringParams);
            // Loads the thumbnail of the user's first media item, so each user needs at least one.
            ImageLoader.INSTANCE.load(itemView.avatarView, user.mediaList.get(0).getThumbnail().url(), true);
            // Progress bar and reveal view are reset on every bind, so a recycled view never shows
            // another item's reveal state.
            itemView.progressBar.setMax(100);
            itemView.progressBar.setProgress(0);
            ViewUtils.setVisible(itemView.revealView, false);
            ViewUtils.setVisible(itemView.progressBar, false);
            // A revealed bubble animates on every bind. In the say-hi variant the progress bar
            // fills from 0 to 100 over 2000 ms; otherwise revealView scales from 0 to 1 in 300 ms.
            // The attached listener runs when the animation ends.
            if (bubble.revealed) {
                if (AbTestUtils.isSayHi2Any()) {
                    AnimatorFactory2.withEndListener(ObjectAnimator.ofInt(itemView.progressBar, "progress", new int[]{100}).setDuration(2000L), new ProgressDoneListener(itemView))
                            .start();
                } else {
                    AnimatorFactory2.withEndListener(AnimatorFactory2.createAnimator(itemView.revealView, AnimatorFactory2.SCALE, 0L, 300L, new LinearInterpolator(), new float[]{0.0F, 1.0F}),
                            new RevealDoneListener(itemView)).start();
                }
            }
        } else {
            itemView.bubbleContainer.setVisibility(8);
        }
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    public void setUsers(ArrayList<UserProfile7> users) {
        // Resets loading and stops any reveal stream, so ticks from an earlier load cannot mark
        // bubbles in the new items.
        this.loading = false;
        if(this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }

        // The list is kept by reference, so the clear in loadBubbles later empties the caller's
        // list too.
        this.users = users;
        this.items.clear();

        int i;
        for(i = 0; i < users.size(); ++i) {
            // Offsets fall in 0 to max - 1; with a clamped bound of 0, max(…, 1) makes the call
            // nextInt(1), which always returns 0.
            SeeBubbleAdapter.Bubble bubble = new SeeBubbleAdapter.Bubble(users.get(i), this.random.nextInt(Math.max(this.maxOffsetX, 1)), this.random.nextInt(Math.max(this.maxOffsetY, 1)));
            this.items.add(bubble);
        }

        // Only the first ten users get bubbles; the subList is copied because it is only a view of
        // the old list.
        if(this.items.size() > 10) {
            this.items = new ArrayList(this.items.subList(0, 10));
        }

        // pad with empty cells up to ten
        ArrayList fillers = new ArrayList();

        // For example, 3 users give 3 bubbles and 7 fillers, so there are always ten cells before
        // shuffling.
        for(i = 0; i < 10 - this.items.size(); ++i) {
            fillers.add(new Object());
        }

        this.items.addAll(fillers);
        // Shuffling mixes bubbles and fillers randomly among the ten cells.
        Collections.shuffle(this.items);
        // Either branch inserts ten more empty cells, giving 20 items. Each insert index is higher
        // than the one before, so earlier inserts stay in place. In this branch the empties end at
        // 0, 2, 5, 7, 8, 10, 13, 15, 16 and 18; the else branch uses exactly the other ten
        // positions.
        if(this.random.nextInt(2) == 0) {
            this.items.add(0, new Object());
            this.items.add(2, new Object());
            this.items.add(5, new Object());
            this.items.add(7, new Object());
            this.items.add(8, new Object());
            this.items.add(10, new Object());
            this.items.add(13, new Object());
            this.items.add(15, new Object());
            this.items.add(16, new Object());
            this.items.add(18, new Object());
        } else {
            this.items.add(1, new Object());
            this.items.add(3, new Object());
            this.items.add(4, new Object());
            this.items.add(6, new Object());
            this.items.add(9, new Object());
            this.items.add(11, new Object());
            this.items.add(12, new Object());
            this.items.add(14, new Object());
            this.items.add(17, new Object());
            this.items.add(19, new Object());
        }

        // Rebinds the whole grid; new bubbles start unrevealed.
        this.notifyDataSetChanged();
    }

    public void loadBubbles(VoidCallback2 callback) {
        if(this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }

        // Copied because users is cleared at the end of this method, while the stream still reads
        // from the copy.
        ArrayList pending = new ArrayList(this.users);
        if(AbTestUtils.isSayHi2Any() && pending.size() > 0) {
            // Fires once after n × 200 + 2000 ms, e.g. 3000 ms for 5 users. It is not held in
            // subscription, so cancelling that does not stop it. It logs the say-hi page's view
            // once the new bubbles have all shown.
            Observable.timer(pending.size() * 200 + 2000, TimeUnit.MILLISECONDS)
                    .subscribe(tick -> PutongApp.EventTracker.logEvent(true, "sayhi.pageview", false));
        }

        // emit one user per tick
        Observable zipped = Observable.zip(Observable.from(pending), Observable.interval(0L, AbTestUtils.isSayHi2Any() ? 200L : 1000L, TimeUnit.MILLISECONDS).take(pending.size()),
                ZipFirstFunc.INSTANCE);
        // The zip emits one user per interval tick: the first at 0 ms, then every 200 ms in the
        // say-hi variant or every 1000 ms otherwise. For example, 5 users arrive at 0, 1, 2, 3 and
        // 4 s; take ends the stream after the last user.
        Observable scheduled = ObserveOnIoMapper.instance.call(zipped);
        // Consecutive equal emissions are dropped, so the same user twice in a row is emitted
        // once.
        Observable.Operator operator = OperatorDistinctUntilChanged.instance();
        Observable onSubscribe = scheduled.lift(operator);
        // Each user reaches BubbleNextAction with the callback, then RevealOnMatch; the
        // subscription is kept so a later setUsers or loadBubbles can stop it.
        this.subscription = onSubscribe.doOnNext(new BubbleNextAction(this, callback)).subscribe(new RevealOnMatch(this));
        // Runs right after subscribing; the stream reads the copy, so clearing here does not cut
        // it short.
        this.users.clear();
        this.loading = true;
    }

    public boolean isLoading() {
        return this.loading;
    }

    /**
     * One avatar cell: its user, pixel margins chosen once in setUsers, and a revealed flag that
     * RevealOnMatch sets and bindItemView reads.
     */
    public final class Bubble {
        public UserProfile7 user;
        public boolean revealed;
        public int offsetX;
        public int offsetY;

        public Bubble(UserProfile7 user, int offsetX, int offsetY) {
            this.user = user;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }
    }
}
