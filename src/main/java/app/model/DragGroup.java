/*
 * Lays out six DragItem cards in a square grid: one large slot at the top left spanning two cells,
 * with five single-cell slots along its right and bottom edges. Each touch first goes through
 * onTouchEvent, which chooses the active slot and marks touches on empty slots as taps. It then
 * goes to a GestureDetector whose listener starts drags, reorders cards as the finger crosses
 * slots, and dispatches taps. Every card is laid out at the large slot's size and then placed and
 * shrunk with translation and scale, so moving cards never needs a new layout pass.
 */
package app.model;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

public class DragGroup<T extends DragItem> extends ViewGroup implements TouchScrollView.TouchTarget {
	/**
	 * Width of one grid cell from the last measure; when it changes, the slots are rebuilt.
	 */
	int cellSize;
	/**
	 * Side of every card's layout box, equal to the large slot's right edge; smaller slots are
	 * reached by scaling the card's content down.
	 */
	int slotSize;
	/**
	 * Slot under the finger at ACTION_DOWN when its card is filled, otherwise null. It is
	 * reassigned during a drag so it always holds the dragged card.
	 */
	Slot activeSlot = null;

	GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
		// Holding a finger still on a filled card starts a drag. The down time is kept so that
		// onSingleTapUp can tell this gesture already showed a press.
		@Override public void onShowPress(MotionEvent e) {
			lastDownTime = e.getDownTime();
			if (activeSlot != null && activeSlot.card != null && !activeSlot.card.isEmpty()) {
				activeSlot.card.startDrag(e);
			}
		}
		long lastDownTime = 0;
		@Override public boolean onSingleTapUp(MotionEvent e) {
			// A tap counts only when no press was shown for this gesture, so a card that was held
			// and then released is not also tapped.
			if (lastDownTime != e.getDownTime()) {
				Slot slot = slotAt((int)e.getX(), (int)e.getY());
				if (slot != null) {
					slot.card.setPressed(true);
					postDelayed(new UnpressRunnable(slot.card), 50);
					slot.card.onTapped();
				}
				return true;
			}
			return false;
		}
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float v, float v2) {
			// The first scroll of a gesture lifts the card from the down position; each later
			// scroll either reorders the slots or moves the card.
			if (activeSlot != null) {
				if (!activeSlot.card.dragging) {
					activeSlot.card.startDrag(e1);
				} else {
					final int x = (int) e2.getX();
					final int y = (int) e2.getY();
					boolean move = false;
					if (!activeSlot.contains(x, y)) {
						Slot dropSlot = slotAt(x, y);
						if (dropSlot != null && !dropSlot.card.isEmpty()) {
							Slot oldSlot = activeSlot;
							activeSlot = dropSlot;
							// Removes the dragged card from its old index and reinserts it at the
							// drop index. Moving from slot 1 to slot 4 gives cards 0, 2, 3, 4, 1,
							// 5; moving from 4 to 1 gives 0, 4, 1, 2, 3, 5.
							ArrayList<DragItem> elements = new ArrayList<DragItem>();
							for (int i = 0; i < 6; i++) {
								if (oldSlot.id > dropSlot.id && i == dropSlot.id) elements.add(oldSlot.card);
								if (i != oldSlot.id) elements.add(slots[i].card);
								if (oldSlot.id < dropSlot.id && i == dropSlot.id) elements.add(oldSlot.card);
							}
							for (int i = 0; i < 6; i++) {
								Slot slot = slots[i];
								slot.card = elements.get(i);
								slot.card.slot = slot;
								// The dragged card stays under the finger, and every other card
								// animates to its new slot.
								if (!slots[i].card.dragging) slots[i].card.animateToSlot();
							}
						} else move = true;
					} else move = true;
					if (move) {
						DragItem card = activeSlot.card;
						// While the lift animation runs, updating its target point lets it follow
						// the finger. After it ends, the card is centered on the finger directly.
						if (card.animator != null) {
							card.downX = x;
							card.downY = y;
						} else {
							card.setTranslationX(x - ((DragGroup)card.getParent()).slotSize / 2);
							card.setTranslationY(y - ((DragGroup)card.getParent()).slotSize / 2);
						}
					}
				}
			}
			return true;
		}
	};
	GestureDetector gestureDetector;

	/**
	 * Indexed by slot id: 0 is the large slot, 1 to 3 run down the right column, and 4 and 5 run
	 * leftward along the bottom row.
	 */
	public final Slot[] slots = new Slot[6];

	/**
	 * Subclasses may supply their own card view, but it must be a DragItem, because onMeasure
	 * casts each child to one.
	 */
	protected View createCard() {
		return new DragItem(getContext());
	}

	public static final class Slot {
		     /**
		      * Inclusive bounds in this group's coordinates.
		      */
		     final int l, t, r, b;
		public final DragGroup owner;
		public DragItem card;
		public final int id;
		Slot(DragGroup owner, int l, int t, int r, int b, int id) { this.l = l; this.t = t; this.r = r; this.b = b; this.id = id; this.owner = owner;}
		public final boolean contains(int x, int y) {
			return x >= l && x <= r && y >= t && y <= b;
		}
	}

	public DragGroup(Context context) {
		super(context);
		init(context);
	}

	public DragGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public DragGroup(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	int gap = 1;
	public final void init(Context context) {
		setClipChildren(false);
		setClipToPadding(false);

		for (int i = 0; i < 6; i++) {
			// Exactly six children are added, one per slot. The order of adding becomes the
			// initial slot order.
			addView(createCard());
		}
		gestureDetector = new GestureDetector(context, gestureListener);
		// With long press off, a long hold does not end onScroll delivery, so a drag keeps working
		// after a long hold.
		gestureDetector.setIsLongpressEnabled(false);
		final float density = context.getResources().getDisplayMetrics().density;
		gap = (int) density * 4;
	}

	/**
	 * Returns the first slot that contains the point, or null when the point falls in the gaps
	 * between slots.
	 */
	final Slot slotAt(int x, int y) {
		for (int i = 0; i < 6; i++) {
			if (slots[i].contains(x, y)) return slots[i];
		}
		return null;
	}

	@Override
	public final boolean hitTest(int x, int y) {
		Slot slot = slotAt(x, y);
		return slot != null && !slot.card.isEmpty();
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		final int gap = this.gap;
		final int width = MeasureSpec.getSize(widthSpec);
		// The height spec is ignored; the group is always a square as wide as the given width.
		setMeasuredDimension(width, width);

		// With width 300 and gap 4, the cell is 95, the left edges are 4, 103, 202 and the right
		// edges are 99, 198, 297. The large slot then spans 4 to 198, and slotSize is 198.
		final int cell = (width - gap*4 + 2) / 3;
		final int[] l = {gap, cell + 2*gap, cell*2 + 3*gap};
		final int[] r = {cell + gap, cell*2 + 2*gap, cell*3 + 3*gap};

		// Slots are rebuilt only when the cell size changes. Rebuilding keeps each slot's card, and
		// the first build maps child i to slot i.
		if (cellSize != cell) {
			final DragItem[] cards = new DragItem[6];
			for (int i = 0; i < 6; i++) cards[i] = slots[i] != null ? slots[i].card : (DragItem)getChildAt(i);
			slots[0] = new Slot(this, l[0], l[0], r[1], r[1], 0);
			slots[1] = new Slot(this, l[2], l[0], r[2], r[0], 1);
			slots[2] = new Slot(this, l[2], l[1], r[2], r[1], 2);
			slots[3] = new Slot(this, l[2], l[2], r[2], r[2], 3);
			slots[4] = new Slot(this, l[1], l[2], r[1], r[2], 4);
			slots[5] = new Slot(this, l[0], l[2], r[0], r[2], 5);
			for (int i = 0; i < 6; i++) {
				Slot slot = slots[i];
				slot.card = cards[i];
				slot.card.slot = slot;
			}
			cellSize = cell;
			slotSize = r[1];
			{
				int slotSpec = MeasureSpec.makeMeasureSpec(slotSize, MeasureSpec.EXACTLY);
				// Every card gets an exact slotSize square, whichever slot it sits in.
				for (int i = 0; i < 6; i++)
					slots[i].card.measure(slotSpec, slotSpec);
			}
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		for (int i = 0; i < 6; i++) {
			final DragItem card = slots[i].card;
			// Every card gets the same box at the origin, and layoutInSlot then moves and scales
			// it. As a result, any layout pass puts cards back in their slots.
			card.layout(0, 0, slotSize, slotSize);
			card.layoutInSlot();
		}
	}

	boolean tapped = false;
	PointF touchDown;
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchDown = new PointF(event.getX(), event.getY());
				tapped = false;
				Slot slot = slotAt((int)event.getX(), (int)event.getY());
				if (slot != null) {
					if (slot.id >= 0 && !slots[slot.id].card.isEmpty()) {
						activeSlot = slots[slot.id];
						// bringChildToFront requests a layout, which would reset card positions
						// through onLayout, so this flag makes requestLayout skip it for the
						// duration.
						suppressLayout = true;
						// The resulting z order puts empty cards at the bottom, filled cards above
						// them, and the touched card on top.
						for (int i = 0; i < 6; i++) if (slots[i].card.isEmpty()) bringChildToFront(slots[i].card);
						for (int i = 0; i < 6; i++) if (!slots[i].card.isEmpty()) bringChildToFront(slots[i].card);
						bringChildToFront(slots[slot.id].card);
						invalidate();
						suppressLayout = false;
					} else if (slot.id >= 0 && slots[slot.id].card.isEmpty()) {
						// Touching an empty slot marks the gesture as a possible tap and keeps it
						// away from the gesture detector.
						tapped = true;
					}
				}
				break;

			case MotionEvent.ACTION_UP:
				if (activeSlot != null) {
					activeSlot.card.released();
					activeSlot = null;
				} else if (tapped) {
					float dx = event.getX(), dy = event.getY();
					// A tap on an empty slot counts only if the finger moved less than the system
					// touch slop. It acts on the slot under the finger at release.
					int distance = (int) Math.sqrt(Math.pow(Math.abs(dx - touchDown.x), 2) + Math.pow(Math.abs(dy - touchDown.y), 2));
					if (distance < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
						final Slot tapSlot = slotAt((int) dx, (int) dy);
						if (tapSlot != null) {
							tapSlot.card.setPressed(true);
							postDelayed(new UnpressTask(tapSlot.card), 50);
							tapSlot.card.onTapped();
						}
					}
				}
				break;

			case MotionEvent.ACTION_CANCEL:
				if (activeSlot != null) {
					activeSlot.card.released();
					activeSlot = null;
				}
				break;
		}
		if (!tapped) gestureDetector.onTouchEvent(event);
		// Returning true keeps this group receiving the rest of each touch stream.
		return true;
	}

	boolean suppressLayout = false;
	@Override
	public void requestLayout() {
		if (!suppressLayout)
			super.requestLayout();
	}
}
