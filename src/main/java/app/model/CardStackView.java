/*
 * Shows the first few adapter items as a stack of swipeable cards, with the top card as the last
 * child that is not animating. refreshCards matches the child views to the item count: it removes
 * and recycles extra cards from the bottom, inserts recycled or new ones, lays out any card whose
 * size is wrong, and binds adapter position i to the i-th card from the top. updateCardTransforms
 * then scales and shifts the cards behind the top. Cards being swiped stay in animatingCards, and
 * the index arithmetic assumes they sit above the stack. refreshCards does nothing until the first
 * onMeasure sets cardSize.
 */
package app.model;

import android.animation.Animator;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Queue;
import java.util.Stack;

public class CardStackView<T extends SwipeCardView2> extends AdapterView {
    public Action1<T> cardCallback;
    /**
     * Spacing between stacked cards, used for the extra height in onMeasure and the per-depth
     * offset in updateCardTransforms.
     */
    protected int cardSpacing = DisplayUtils.dpToPx(6.0f);
    /**
     * Size each card is measured and laid out at; it stays null until the first onMeasure.
     */
    protected Point cardSize;
    /**
     * Scale lost per step of depth, applied before cubing in updateCardTransforms.
     */
    protected float scaleStep = 0.0225f;
    /**
     * Child position of the top card among the shown cards: min(visibleCount, item count) - 1, so
     * it is -1 when there are no items.
     */
    protected int topIndex;
    /**
     * Empty slots below the shown cards: 4 visible cards and 2 items give topIndex 1 and
     * bottomOffset 2.
     */
    protected int bottomOffset;
    /**
     * Most cards shown at once; setSwipeMode makes it 2 in unfixed stack mode and 4 otherwise.
     */
    protected int visibleCount = 4;
    /**
     * Swipe progress toward the next card, 0 at rest; it lowers every card's depth and fades in
     * the bottom card's background.
     */
    protected float offset = 0.0f;
    /** A ListAdapterBase or a BaseItemAdapter; newCard and bindCard speak to either. */
    private BaseAdapter adapter;
    /**
     * Swiped cards still animating; they stay attached as children but are left out of the stack
     * counts.
     */
    protected ArrayList<View> animatingCards = new ArrayList<>();
    protected SwipeDecider<T> swipeDecider;
    /**
     * Spare cards for reuse: plain cards are reset before they are stored, while interactionLocked
     * cards go to the flipped stack unchanged. refreshCards takes view type 0 from the plain stack
     * and view type 1 from the flipped stack.
     */
    private Stack<T> recycledCards = new Stack<T>();
    private Stack<T> recycledFlippedCards = new Stack<T>();
    /**
     * Both change and invalidation rebuild the cards.
     */
    private DataSetObserver dataObserver = new DataSetObserver() {
        public final void onChanged() {
            refreshCards();
        }

        public final void onInvalidated() {
            refreshCards();
        }
    };
    private boolean stackMode = false;
    private boolean stackFixed = false;
    private int height = 0;
    protected boolean allowUpSwipe = false;
    /**
     * Number of interactionLocked cards, which sit at the lowest child indices below the normal
     * cards.
     */
    private int backViewCount = 0;
    /**
     * Run of consecutive LEFT passes; a pass in any other direction resets it to 0.
     */
    public int leftSwipeCount = 0;
    protected LeftSwipeCountListener leftSwipeCountListener;
    protected SwipeProgressListener swipeProgressListener;
    /**
     * Directions the top card refused to swipe, in FIFO order; each pass decision replays the
     * oldest one.
     */
    public Queue<SwipeCardView2.Direction> pendingSwipes = new ArrayDeque<>();
    protected SwipeStateListener swipeStateListener;

    public CardStackView(Context context) {
        super(context);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only stores state; the new visibleCount takes effect at the next measure or refresh.
     */
    public final void setSwipeMode(boolean stackMode, boolean stackFixed) {
        this.stackMode = stackMode;
        this.stackFixed = stackFixed;
        this.visibleCount = stackMode && !stackFixed? 2 : 4;
    }
    /**
     * Decides whether an UP swipe is allowed: never without allowUpSwipe, and in stack mode also
     * not while isRefresh is true.
     */
    public final boolean canSwipe(boolean isRefresh) {
        if (allowUpSwipe && stackMode) {
            return !isRefresh;
        }

        return allowUpSwipe;
    }

    public void setAllowUpSwipe(boolean value) {
        this.allowUpSwipe = value;
    }

    public final void setSwipeProgressListener(SwipeProgressListener swipeProgressListener) {
        this.swipeProgressListener = swipeProgressListener;
    }
    public final void setSwipeStateListener(SwipeStateListener swipeStateListener) {
        this.swipeStateListener = swipeStateListener;
    }
    public final void setLeftSwipeCountListener(LeftSwipeCountListener leftSwipeCountListener) {
        this.leftSwipeCountListener = leftSwipeCountListener;
    }
    public final void setSwipeDecider(SwipeDecider<T> swipeDecider) {
        this.swipeDecider = swipeDecider;
    }

    /**
     * Moves the data observer from the old adapter to the new one, so that only changes in the
     * current adapter refresh the cards, then rebuilds. A null adapter just detaches the old one.
     */
    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(this.dataObserver);
        }

        this.adapter = adapter;
        if (this.adapter != null) {
            this.adapter.registerDataSetObserver(this.dataObserver);
        }

        this.refreshCards();
    }
    public Adapter getAdapter() {
        return this.adapter;
    }
    public void setAdapter(Adapter adapter) {
        // Any adapter that is not a BaseAdapter throws ClassCastException here.
        this.setAdapter((BaseAdapter) adapter);
    }
    public View getSelectedView() {
        return null;
    }
    public void setSelection(int position) {
    }


    /**
     * Needs an adapter. It measures one card to learn cardSize: the first normal card above the
     * back views, else a recycled card, else a newly created view type 0 card that is parked in
     * the recycled stack for refreshCards to reuse. In unfixed stack mode the card fills the given
     * size. Otherwise the view takes the full width and a height of the card height plus
     * (visibleCount - 2) spacings, so 4 visible cards add two spacings.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.adapter == null) {
            throw new IllegalStateException("it is expected to have adapter set no to simplify measuring");
        } else {
            View child;
            if (this.getChildCount() == 0 && this.recycledCards.empty()) {
                child = newCard(0);
                this.recycledCards.add((T) child);
            } else {
                child = this.getChildAt(this.backViewCount);
                if (child == null) {
                    // No normal card is attached, so a recycled card is measured instead.
                    child = this.recycledCards.peek();
                }
            }

            if (this.cardSize == null) {
                this.cardSize = new Point();
            }

            if (this.stackMode && !this.stackFixed) {
                child.measure(
                        MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY)
                );
                this.cardSize.x = child.getMeasuredWidth();
                this.cardSize.y = child.getMeasuredHeight();
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else {
                if (this.stackMode) {
                    int topAdditional = (this.visibleCount - 2) * this.cardSpacing;
                    child.measure(
                            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY) - topAdditional
                    );
                } else {
                    child.measure(
                            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST),
                            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST) - (this.visibleCount - 2) * this.cardSpacing
                    );
                }

                this.cardSize.x = child.getMeasuredWidth();
                this.cardSize.y = child.getMeasuredHeight();
                int height = this.cardSize.y + (this.visibleCount - 2) * this.cardSpacing;
                super.onMeasure(
                        MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                );
            }
        }
    }

    /**
     * Refreshes only when the height changes. This includes the first layout, since height starts
     * at 0, and by then onMeasure has set cardSize.
     */
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int height = b - t;
        boolean changedHeight = this.height != height;
        if (changedHeight) {
            this.height = height;
        }

        if (changedHeight) {
            this.refreshCards();
        }

    }

    /**
     * Accepts only a card already detached from this view and throws otherwise. An
     * interactionLocked card also lowers backViewCount, because it no longer counts as a back
     * view.
     */
    private void recycleCard(T card) {
        if (card.getParent() != null) {
            throw new IllegalStateException("!!");
        }

        if(card.interactionLocked) {
            this.recycledFlippedCards.add(card);
            --this.backViewCount;
        } else {
            card.resetCard();
            this.recycledCards.add(card);
        }

    }

    /**
     * Creates a card through whichever of the two adapter kinds is set; any other adapter type
     * fails the cast.
     */
    private View newCard(int viewType) {
        if (this.adapter instanceof BaseItemAdapter) {
            return ((BaseItemAdapter) this.adapter).createView(this, viewType);
        }
        return ((ListAdapterBase) this.adapter).createView(this, viewType);
    }

    /** The two adapter kinds take the item's position and view type in opposite order. */
    private void bindCard(View card, int position) {
        // The item and view type come from the shared BaseAdapter methods; only the bind call
        // differs between the two kinds.
        Object item = this.adapter.getItem(position);
        int viewType = this.adapter.getItemViewType(position);
        if (this.adapter instanceof BaseItemAdapter) {
            ((BaseItemAdapter) this.adapter).bindView(card, item, position, viewType);
        } else {
            ((ListAdapterBase) this.adapter).bindView(card, item, viewType, position);
        }
    }

    /**
     * Brings the child views in line with the adapter, then binds, lays out and transforms them.
     */
    private void refreshCards() {
        if(this.cardSize == null) {
            return;
        }

        if (this.adapter != null) {
            this.topIndex = Math.min(this.visibleCount, this.adapter.getCount()) - 1;
            this.bottomOffset = this.visibleCount - 1 - this.topIndex;
            // Number of cards that should be shown.
            int modelIndex = Math.min(this.adapter.getCount(), this.visibleCount);
            int animationCount = this.animatingCards.size();
            // Positive means surplus cards and negative means cards to add: 3 stack children, none
            // animating, and 5 items with 4 visible give -1, so one card is inserted.
            int numberRemoved = this.getChildCount() - animationCount - modelIndex;
            // Adapter position of the first card to insert, equal to the number of normal,
            // non-animating cards already shown.
            int visibleIndex = this.getChildCount() - animationCount - this.backViewCount;
            SwipeCardView2 go;
            int i;
            int i1;
            if (numberRemoved > 0) {
                // Surplus cards come off index 0, the bottom of the stack; each is detached before
                // it is recycled, as recycleCard requires.
                for(i1 = 0; i1 < numberRemoved; ++i1) {
                    go = (SwipeCardView2)this.getChildAt(0);
                    this.removeViewsInLayout(0, 1);
                    this.recycleCard((T)go);
                }
            } else { // INSERT
                if(numberRemoved < 0) {
                    // Each new card is chosen by the view type of its position: type 0 from the
                    // plain stack, type 1 from the flipped stack, or a new card when the matching
                    // stack is empty.
                    for(i1 = visibleIndex; i1 < visibleIndex + Math.abs(numberRemoved); ++i1) {
                        go = null;
                        if(this.adapter.getItemViewType(i1) == 0) {
                            if(!this.recycledCards.isEmpty()) {
                                go = this.recycledCards.pop();
                            }
                        } else if(this.adapter.getItemViewType(i1) == 1 && !this.recycledFlippedCards.isEmpty()) {
                            go = this.recycledFlippedCards.pop();
                        }

                        if(go == null) {
                            go = (SwipeCardView2)newCard(this.adapter.getItemViewType(i1));
                        }

                        // interactionLocked cards go to the very bottom and count as back views;
                        // other cards go directly above the back views, below the normal cards
                        // already shown.
                        if(go.interactionLocked) {
                            this.addViewInLayout(go, 0, this.generateDefaultLayoutParams(), true);
                            ++this.backViewCount;
                        } else {
                            this.addViewInLayout(go, this.backViewCount, this.generateDefaultLayoutParams(), true);
                        }
                    }
                } else if(numberRemoved == 0 && this.backViewCount > 0) {
                    // The count is unchanged but back views exist: unless exactly 4 stack cards
                    // are attached, a plain card is inserted above the back views and the bottom
                    // child is removed and recycled, which swaps cards without changing the count.
                    if(this.getChildCount() - this.animatingCards.size() != 4) {
                        SwipeCardView2 recycled;
                        if(!this.recycledCards.isEmpty()) {
                            recycled = this.recycledCards.pop();
                        } else {
                            recycled = null;
                        }

                        View replacement;
                        if(recycled != null) {
                            replacement = recycled;
                        } else {
                            replacement = (SwipeCardView2)newCard(this.adapter.getItemViewType(this.backViewCount - 1));
                        }

                        this.addViewInLayout(replacement, this.backViewCount, this.generateDefaultLayoutParams(), true);
                        View card = this.getChildAt(0);
                        this.removeViewsInLayout(0, 1);
                        this.recycleCard((T)card);
                    }
                }
            }

            // Walks from the deepest shown card up to the top. i1 is both the distance from the
            // top and the adapter position that is bound, so the top card shows item 0 and is the
            // only card with swiping enabled.
            for(i1 = modelIndex - 1; i1 >= 0; --i1) {
                SwipeCardView2 card = (SwipeCardView2)this.getChildAt(this.getChildCount() - this.animatingCards.size() - 1 - i1);
                card.swipeEnabled = i1 == 0;
                // A card never laid out (right edge 0), or whose size no longer matches cardSize,
                // is measured exactly to cardSize and centred horizontally; interactionLocked
                // cards are bottom-aligned to cardSize.y.
                if(card.getRight() == 0 || this.needsRelayout((T)card)) {
                    Point size = this.cardSize;
                    card.measure(
                            MeasureSpec.makeMeasureSpec(size.x, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(size.y, MeasureSpec.EXACTLY)
                    );
                    i = this.getMeasuredWidth() - card.getMeasuredWidth();
                    if(card.interactionLocked) {
                        int leftMargin = i / 2;
                        card.layout(leftMargin, size.y - card.getMeasuredHeight(), size.x + leftMargin, size.y);
                    } else {
                        int leftMargin = i / 2;
                        card.layout(leftMargin, 0, card.getMeasuredWidth() + leftMargin, card.getMeasuredHeight());
                    }
                }

                // Every shown card is rebound on each refresh, so a card's content follows its
                // place in the stack.
                bindCard(card, i1);
                Drawable background = card.getBackground();
                if(background != null) {
                    // Restores full opacity, which updateCardTransforms may have lowered on the
                    // bottom card.
                    background.setAlpha(255);
                }
            }

            this.updateCardTransforms();
            this.invalidate();
        }
    }

    /**
     * Stack mode compares the card's height with cardSize; list mode compares its width.
     */
    private boolean needsRelayout(T card) {
        return this.stackMode? card.getHeight() != this.cardSize.y : card.getWidth() != this.cardSize.x;
    }

    /**
     * Gives each non-top card a base scale and a Y offset from its depth below the top. The depth
     * is reduced by offset and capped at maxDepth, which is visibleCount in unfixed stack mode and
     * visibleCount - 2 otherwise.
     */
    private void updateCardTransforms() {
        int gap = this.getChildCount() - this.animatingCards.size();
        float maxDepth = this.stackMode && !this.stackFixed? this.visibleCount : this.visibleCount - 2;

        for(int i0 = 0; i0 < gap; ++i0) {
            // With topIndex 3 and offset 0, children 0 to 2 get depths 3, 2 and 1. With 4 cards
            // outside unfixed stack mode the cap of 2 turns the 3 into 2, and an offset of 0.5
            // lowers each depth by half.
            float depth = Math.min(this.topIndex - i0 - this.offset, maxDepth);
            SwipeCardView2 card = (SwipeCardView2)this.getChildAt(i0);
            if(i0 < gap - 1) {
                // The scale is (1 - scaleStep * depth) cubed, so depth 1 gives 0.9775^3, about
                // 0.934.
                float scale = 1.0F - this.scaleStep * depth;
                scale = scale * scale * scale;
                // c works out to depth^(7/8), because the fourth root is cubed and then multiplied
                // by its own square root; depth 1 therefore gives an offset of exactly one
                // spacing.
                float root = (float)Math.sqrt(Math.sqrt(depth));
                double c = root * root * root;
                c = c * Math.sqrt(root);
                float cardOffset = this.cardSpacing * (float)c;
                // Moves the card down by half the height lost to scaling, plus the depth offset.
                float translation = card.getHeight() * (1.0F - scale) / 2.0F + cardOffset;
                if(this.stackMode && !this.stackFixed) {
                    translation = 0.0F;
                }

                card.baseScale = scale;
                card.baseOffsetY = translation;
                card.setBasedTranslationY(card.basedTranslationY);
                card.setBasedScale(card.basedScale);
            }

            // With a full stack, the bottom card's background fades in with offset; an offset of
            // 0.5 gives alpha 127.
            if(gap == this.visibleCount) {
                Drawable background = this.getChildAt(0).getBackground();
                if(background != null) {
                    background.setAlpha((int)(this.offset * 255.0F));
                }
            }
        }

    }

    /**
     * Attached cards that are not animating, with back views included.
     */
    public final int getBackCardCount() {
        return this.getChildCount() - this.animatingCards.size();
    }

    public final void setOffset(float value) {
        this.offset = Math.max(value, 0.0F);
        this.updateCardTransforms();
    }

    public final void notifySwipeProgress(boolean dir, float value) {
        if(this.swipeProgressListener != null) {
            this.swipeProgressListener.onSwipeProgress(dir, value);
        }

    }

    /**
     * Index 0 is the top card and 1 the card beneath it; indices outside the stack give null from
     * getChildAt.
     */
    public final T getCardAt(int index) {
        int gap = this.getChildCount() - this.animatingCards.size();
        return (T)this.getChildAt(gap - 1 - index);
    }

    /**
     * Handles the end of a swipe on card. The card joins animatingCards at once, so the card below
     * it becomes the top card for all index arithmetic, and offset becomes progress - 1.
     * swipeDecider must be set before any swipe.
     */
    public final void handleSwipeResult(final T card, SwipeCardView2.Direction direction, float progress, boolean outcome) {
        this.offset = progress - 1.0F;
        this.animatingCards.add(card);
        if(card.getBackground() != null) {
            card.getBackground().setAlpha(255);
        }

        SwipeResult decision = this.swipeDecider.decide(card, direction, outcome);
        switch(decision) {
            // A pass removes and recycles the card when its dismiss animation ends, or at once
            // when no animator is returned. It throws if the card is no longer a child by then.
            case pass:
                Animator animator = AnimatorFactory2.createDismissAnimator(card);
                Animator.AnimatorListener onUp = new Animator.AnimatorListener() {
                    public final void onAnimationStart(Animator animator) { }
                    public final void onAnimationCancel(Animator animator) {}
                    public final void onAnimationRepeat(Animator animator) {}
                    public final void onAnimationEnd(Animator animator) {
                        CardStackView.this.animatingCards.remove(card);
                        int index = CardStackView.this.indexOfChild(card);
                        if (index < 0) {
                            throw new IllegalStateException("");
                        } else {
                            CardStackView.this.removeViewsInLayout(index, 1);
                            CardStackView.this.invalidate();
                            CardStackView.this.recycleCard(card);
                        }
                    }
                };
                if(animator == null) {
                    onUp.onAnimationEnd(null); // direct call
                } else {
                    animator.addListener(onUp);
                }
                // A swipe the top card refused earlier is retried on the new top card.
                if(!pendingSwipes.isEmpty()) {
                    swipeCard(pendingSwipes.poll());
                }
                if(swipeStateListener != null) {
                    swipeStateListener.onCardDismissed(true);
                }
                // LEFT extends the run of left passes and any other direction resets it; only LEFT
                // notifies the listener.
                if(direction == SwipeCardView2.Direction.LEFT) {
                    leftSwipeCount++;
                } else {
                    leftSwipeCount = 0;
                }
                if(leftSwipeCountListener != null && direction == SwipeCardView2.Direction.LEFT) {
                    leftSwipeCountListener.onLeftSwipeCountChanged(leftSwipeCount);
                }
                break;
            // stay and back run on a later turn of the UI loop, through posted runnables that
            // remove the card from animatingCards.
            case stay:
                post(new StayCardRunnable(this, card));
                break;
            case back:
                post(new BackCardRunnable(this, card));
                break;
        }
    }

    /**
     * UP needs canSwipe(false), and other directions always go through. A swipe the top card
     * refuses is queued and replayed after the next pass.
     */
    public final void swipeCard(SwipeCardView2.Direction direction) {
        if (canSwipe(false) || direction != SwipeCardView2.Direction.UP) {
            T topChild = getTopCard();
            if(topChild != null && !topChild.swipe(direction)) {
                pendingSwipes.add(direction);
            }
        }
    }

    public final void swipe(SwipeCardView2.Direction direction) {
        swipeCard(direction);
    }

    public final T getCard(int index) {
        return getCardAt(index);
    }

    public final boolean canSwipeUp(boolean isRefresh) {
        return canSwipe(isRefresh);
    }

    /** Rebuilds the cards for the current size after the delay (ms). */
    public final void relayout(int delayMillis) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshCards();
            }
        }, delayMillis);
    }

    public final T getTopCard() {
        // The top card is the last child below the animating ones.
        int topChildIndex = this.getChildCount() - this.animatingCards.size() - 1 + 0;
        return (T) this.getChildAt(topChildIndex);
    }

    /** The item the top card shows (item 0), or null when the stack is empty. */
    public final Object getTopItem() {
        return this.adapter == null || this.adapter.getCount() == 0 ? null : this.adapter.getItem(0);
    }

    /**
     * Chooses for each swipe whether the card is dismissed (pass), kept (stay) or returned (back).
     */
    public interface SwipeDecider<T> {
        CardStackView.SwipeResult decide(T card, SwipeCardView2.Direction direction, boolean outcome);
    }

    public enum SwipeResult {
        pass,
        stay,
        back
    }
    
    public interface LeftSwipeCountListener {
        void onLeftSwipeCountChanged(int count);
    }
    public interface SwipeProgressListener {
        void onSwipeProgress(boolean dir, float value);
    }
    public interface SwipeStateListener {
        void onCardDismissed(boolean value);
    }
}
