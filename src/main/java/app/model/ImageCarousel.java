/*
 * Shows a short row of icons that moves left every few seconds: each step, a new random icon fades
 * in at the right, the others slide one step left and the leftmost fades out. Every child is laid
 * out in the same right-hand box, so the row comes only from the animated translationX. Up to
 * slotCount Slot records are created and then recycled. Icon ids come from lists chosen by the
 * profile's looking-for gender, and RotateTask repeats showNext at random intervals.
 */
package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Random;

public class ImageCarousel extends ViewGroup {

    private int index = 0;
    private int iconSet = 0;

    private int slotSize = DisplayUtils.dpToPx(32.0F);
    private int slotGap = DisplayUtils.dpToPx(8.0F);
    private int slotPadding = DisplayUtils.dpToPx(8.0F);
    private int visibleSlots = 3;
    /**
     * One more slot than is visible, so the icon fading out at the left can coexist with the three
     * still shown.
     */
    private int slotCount = this.visibleSlots + 1;
    /**
     * Field initialisers run top to bottom, so this must stay below the fields it reads. With the
     * defaults, in dp: 3 × 32 − 2 × 8 + 8 = 88.
     */
    private int totalWidth = this.visibleSlots * this.slotSize - (this.visibleSlots - 1) * this.slotGap + this.slotPadding;

    /**
     * Slot i always describes child i, because showNext adds both together and the constructor and
     * reset clear both.
     */
    private ArrayList<Slot> slots;

    private ArrayList<Integer> iconIds;

    private Animator translateAnimator;
    private Animator fadeInAnimator;
    private Animator fadeOutAnimator;

    /**
     * Built by a field initialiser, so it already exists when the constructor's startRotation
     * posts it.
     */
    RotateTask rotateTask = new RotateTask();


    public ImageCarousel(Context context) {
        this(context, null);
    }


    public ImageCarousel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }



    public ImageCarousel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Icons must be loaded first, or showNext's empty-list check returns at once and nothing
        // is added.
        this.loadIconList();

        if (this.translateAnimator != null && this.translateAnimator.isRunning()) {
            this.translateAnimator.cancel();
        }

        if (this.fadeInAnimator != null && this.fadeInAnimator.isRunning()) {
            this.fadeInAnimator.cancel();
        }

        if (this.fadeOutAnimator != null && this.fadeOutAnimator.isRunning()) {
            this.fadeOutAnimator.cancel();
        }

        this.setChildrenDrawingOrderEnabled(true);
        this.slots = new ArrayList();
        this.removeAllViews();
        // This adds the first icon at rest; startRotation calls showNext again, so the view starts
        // with two slots, the second fading in while the first slides left.
        this.showNext();
        this.startRotation();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The result of super.onMeasure is replaced: the view reports totalWidth by slotSize,
        // whatever the parent offers.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(this.totalWidth, MeasureSpec.AT_MOST);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(this.slotSize, MeasureSpec.AT_MOST);

        this.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int i;
        int childCount = this.getChildCount();
        // Every child gets the same box at the right end, 48 to 80 dp with the defaults (88 − 32 −
        // 8 = 48).
        int left = this.totalWidth - this.slotSize - this.slotPadding;
        int right = this.totalWidth - this.slotPadding;
        int bottom = this.slotSize;
        int top = 0;

        for (i = 0; i < childCount; ++i) {
            View child = this.getChildAt(i);
            child.layout(left, top, right, bottom);
        }
    }


    @Override
    protected int getChildDrawingOrder(int childCount, int drawOrder) {
        // Passes past the last Slot keep their own index; otherwise pass i draws the child index
        // held in slot i's drawOrder.
        if (drawOrder >= this.slots.size()) {
            return drawOrder;
        } else {
            Slot slot = this.slots.get(drawOrder);
            return slot.drawOrder;
        }
    }


    /** Whether the shown card was super liked; the carousel redraws when it changes. */
    public boolean superLiked;

    public final void setSuperLiked(boolean superLiked) {
        this.superLiked = superLiked;
        invalidate();
    }

    public final void showNext() {
        // A call made while the latest slide or fade-in still runs does nothing; a running
        // fade-out does not block it.
        if ((this.translateAnimator != null && this.translateAnimator.isRunning()) || (this.fadeInAnimator != null && this.fadeInAnimator.isRunning())) {
            return;
        }

        // The list is empty here only when loadIconList found no account or profile, since a
        // used-up list is refilled at the end of this method.
        if (CollectionUtils.isNullOrEmpty(this.iconIds)) {
            return;
        }

        this.setChildrenDrawingOrderEnabled(true);
        this.requestLayout();

        // Growing phase: one Slot and ImageView per call until slotCount exist; after that the
        // else branch only recycles them.
        if (this.slots.size() < this.slotCount) {
            ImageView imageView = new ImageView(this.getContext());
            imageView.setImageResource(this.pickRandomIcon());

            this.index = (this.index + 1) % 2;

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(this.slotSize, this.slotSize);

            Slot slot = new Slot();
            slot.imageView = imageView;
            slot.position = this.slots.size();
            slot.drawOrder = this.slots.size();

            this.slots.add(slot);

            this.addView(imageView, params);

            // The first icon appears at rest; later ones start one step right and transparent, and
            // animateFadeIn brings them to translation 0.
            if (this.slots.size() == 1) {
                imageView.setAlpha(1);
            } else {
                imageView.setTranslationX(this.slotSize + this.slotGap);
                imageView.setAlpha(0);
                this.animateFadeIn(imageView);
            }

            int i;

            // On the call that adds the fourth slot, slot 0 fades out and slots 1 and 2 slide;
            // before that, every slot except the new one slides.
            if (this.slots.size() == this.slotCount) {
                this.animateFadeOut(this.slots
                        .get(0).imageView);

                for (i = 1; i < this.visibleSlots; ++i) {
                    this.animateSlide(this.slots
                            .get(i).imageView);
                }
            } else {
                for (i = 0; i < this.slots.size() - 1; ++i) {
                    this.animateSlide(this.slots
                            .get(i).imageView);
                }
            }
        } else {
            for (int i = 0; i < this.slots.size(); ++i) {
                Slot slot = this.slots.get(i);

                // Adding visibleSlots modulo slotCount steps each position back by one: 0→3, 1→0,
                // 2→1, 3→2. So the slot that just faded out at 0 returns at 3 with a fresh icon.
                slot.position = (slot.position + this.visibleSlots) % this.slotCount;

                // Every drawOrder moves up by one and 3 wraps to 0, so the values stay distinct
                // and the drawing order rotates with the row.
                slot.drawOrder = (slot.drawOrder + 1) % this.slotCount;

                if (slot.position == this.visibleSlots) {
                    slot.imageView.setTranslationX(this.totalWidth);
                    slot.imageView.setAlpha(1);
                    slot.imageView.setImageResource(this.pickRandomIcon());
                    this.animateFadeIn(slot.imageView);
                } else if (slot.position == 0) {
                    this.animateFadeOut(slot.imageView);
                } else {
                    this.animateSlide(slot.imageView);
                }
            }

            this.requestLayout();
        }

        // Each list holds nine ids and every added or recycled icon takes one, so after nine picks
        // the list is reloaded, normally from the other list since loadIconList flips iconSet.
        if (CollectionUtils.isNullOrEmpty(this.iconIds)) {
            this.loadIconList();
        }
    }


    /**
     * Moves the view from slotSize right to 0 while raising alpha 0 to 1, over 300 ms after a 200
     * ms delay.
     */
    private void animateFadeIn(View view) {
        PropertyValuesHolder holderAlpha = PropertyValuesHolder.ofFloat("alpha", 0, 1);
        PropertyValuesHolder holderTranslate = PropertyValuesHolder.ofFloat("translationX", (float) this.slotSize, 0);
        this.fadeInAnimator = ObjectAnimator.ofPropertyValuesHolder(view, holderTranslate, holderAlpha);
        this.fadeInAnimator.setDuration(300);
        this.fadeInAnimator.setStartDelay(200);
        this.fadeInAnimator.start();
    }


    /**
     * Starts from the current translation, so slides add up: 0, −24, −48 dp with the defaults
     * (slotSize − slotGap = 24).
     */
    private void animateSlide(View view) {
        PropertyValuesHolder holderTranslate = PropertyValuesHolder.ofFloat("translationX", view.getTranslationX(), view.getTranslationX() - this.slotSize + this.slotGap);
        this.translateAnimator = ObjectAnimator.ofPropertyValuesHolder(view, holderTranslate);
        this.translateAnimator.setDuration(500);
        this.translateAnimator.start();
    }


    /**
     * Only alpha changes; the view stays in place, invisible, until showNext recycles its slot.
     */
    private void animateFadeOut(View holder) {
        PropertyValuesHolder holderAlpha = PropertyValuesHolder.ofFloat("alpha", 1, 0);
        this.fadeOutAnimator = ObjectAnimator.ofPropertyValuesHolder(holder, holderAlpha);
        this.fadeOutAnimator.setDuration(300);
        this.fadeOutAnimator.start();
    }


    /**
     * Clears every child and slot, loads a fresh list and cancels running animators; a posted
     * RotateTask stays, and its next showNext starts again from one icon at rest.
     */
    public final void reset() {
        this.loadIconList();
        this.removeAllViews();
        this.slots = new ArrayList();

        if (this.translateAnimator != null && this.translateAnimator.isRunning()) {
            this.translateAnimator.cancel();
        }

        if (this.fadeInAnimator != null && this.fadeInAnimator.isRunning()) {
            this.fadeInAnimator.cancel();
        }

        if (this.fadeOutAnimator != null && this.fadeOutAnimator.isRunning()) {
            this.fadeOutAnimator.cancel();
        }
    }


    /**
     * nextInt(2000) returns 0 to 1999, so the first RotateTask run comes 2000 to 3999 ms later;
     * the task then reposts itself.
     */
    public final void startRotation() {
        this.showNext();
        long delay = new Random().nextInt(2000) + 2000;
        this.postDelayed(this.rotateTask, delay);
    }


    /**
     * Nothing here restarts rotation on reattach; startRotation has to be called again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.removeCallbacks(this.rotateTask);
    }


    /**
     * Always starts from a new empty list. With no account or profile the list stays empty and the
     * posted RotateTask is removed, which also stops showNext.
     */
    private void loadIconList() {
        this.iconIds = new ArrayList();

        if (PutongApp.accountManager.getCurrentAccount() == null) {
            this.removeCallbacks(this.rotateTask);
            return;
        }

        UserProfile7 myProfile = PutongApp.userSession
                .sessionManager.getMyProfile();

        if (myProfile != null) {
            SearchPreferences searchPreferences = myProfile.preferences;

            Gender gender2;

            // Missing preferences count as unknown, so only an explicit female preference selects
            // the first pair of lists.
            if (searchPreferences == null) {
                gender2 = Gender.unknown_;
            } else {
                gender2 = searchPreferences.lookingFor;
            }

            boolean lookingForFemale = gender2 == Gender.female;

            if (lookingForFemale) {
                if (this.iconSet == 0) {
                    this.iconIds.add(2131231966);
                    this.iconIds.add(2131231976);
                    this.iconIds.add(2131231977);
                    this.iconIds.add(2131231978);
                    this.iconIds.add(2131231979);
                    this.iconIds.add(2131231980);
                    this.iconIds.add(2131231981);
                    this.iconIds.add(2131231982);
                    this.iconIds.add(2131231983);
                } else {
                    this.iconIds.add(2131231967);
                    this.iconIds.add(2131231968);
                    this.iconIds.add(2131231969);
                    this.iconIds.add(2131231970);
                    this.iconIds.add(2131231971);
                    this.iconIds.add(2131231972);
                    this.iconIds.add(2131231973);
                    this.iconIds.add(2131231974);
                    this.iconIds.add(2131231975);
                }
            } else if (this.iconSet == 0) {
                this.iconIds.add(2131231984);
                this.iconIds.add(2131231994);
                this.iconIds.add(2131231995);
                this.iconIds.add(2131231996);
                this.iconIds.add(2131231997);
                this.iconIds.add(2131231998);
                this.iconIds.add(2131231999);
                this.iconIds.add(2131232000);
                this.iconIds.add(2131232001);
            } else {
                this.iconIds.add(2131231985);
                this.iconIds.add(2131231986);
                this.iconIds.add(2131231987);
                this.iconIds.add(2131231988);
                this.iconIds.add(2131231989);
                this.iconIds.add(2131231990);
                this.iconIds.add(2131231991);
                this.iconIds.add(2131231992);
                this.iconIds.add(2131231993);
            }

            // Alternates between the two lists of the pair; iconSet changes only when a profile
            // was found.
            this.iconSet = (this.iconSet + 1) % 2;
        } else {
            this.removeCallbacks(this.rotateTask);
        }
    }


    /**
     * Returns 0 for an empty list. Otherwise it draws and removes a random id: with 9 ids the
     * index is 0 to 8, and no id repeats until the list is reloaded.
     */
    private int pickRandomIcon() {
        int size = this.iconIds.size();

        if (size == 0) {
            return 0;
        }

        int index = new Random().nextInt(size);
        int result = this.iconIds.get(index).intValue();
        this.iconIds.remove(index);

        return result;
    }

    /**
     * Advances the carousel and reposts itself with a new random delay until it is removed, or
     * until loadIconList finds no account or profile.
     */
    final class RotateTask implements Runnable {

        private RotateTask() {
        }

        @Override
        public void run() {
            ImageCarousel.this.showNext();

            // An empty list means loadIconList found no account or profile and stopped rotation.
            if (CollectionUtils.isNullOrEmpty(ImageCarousel.this.iconIds)) {
                return;
            }

            long delay = new Random().nextInt(2000) + 2000;
            ImageCarousel.this.postDelayed(this, delay);
        }
    }

    /**
     * position runs from 0, the icon fading out, to visibleSlots, the incoming one; drawOrder is
     * what getChildDrawingOrder returns for this slot's index.
     */
    final class Slot {

        public int position;
        public int drawOrder;

        public ImageView imageView;

        private Slot() {
        }
    }
}
