/*
 * Shows a horizontally centered 5-by-3 grid of thirteen toggle items: a select-all item followed
 * by the twelve zodiac signs. An arrow image lies over the grid and stays invisible until
 * ZodiacLocationCallback moves and shows it. Sign items report toggles through selectionCallback
 * and the select-all item through selectAllCallback. Those callbacks keep select-all in step with
 * the signs, then call the optional clickCallback set by setDoOnClick. Every constructor runs
 * init, which casts the context to Act, so the view must be created with an Act context.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;

import java.util.List;

public class ZodiacGridView extends FrameLayout {
    /**
     * Package-visible so ZodiacLocationCallback can read the grid's window position.
     */
    GridLayout gridLayout;
    /**
     * Package-visible so ZodiacLocationCallback can translate the arrow and make it visible.
     */
    ImageView arrowImage;
    /**
     * Read by both selection callbacks to decide on, and mirror, the select-all state.
     */
    public TabItemView selectAllItem;
    private TabItemView ariesItem;
    private TabItemView taurusItem;
    private TabItemView geminiItem;
    private TabItemView cancerItem;
    private TabItemView leoItem;
    private TabItemView virgoItem;
    private TabItemView libraItem;
    private TabItemView scorpioItem;
    private TabItemView sagittariusItem;
    private TabItemView capricornItem;
    private TabItemView aquariusItem;
    private TabItemView piscesItem;
    /**
     * Holds select-all first, then the twelve signs in grid order; ZodiacSelectionCallback's count
     * of 12 assumes exactly this membership.
     */
    public List<TabItemView> items;
    /**
     * Null until setDoOnClick is called; both callbacks check for null before calling it.
     */
    VoidCallback2 clickCallback;

    public ZodiacGridView(final Context context) {
        super(context);
        init();
    }

    public ZodiacGridView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZodiacGridView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Instance field initializers run after the super constructor and before the rest of the
     * constructor body, so both callbacks already exist when init hands them to the items.
     */
    private final Action1<Boolean> selectAllCallback = new ZodiacSelectAllCallback(this);

    public final Action1<Boolean> selectionCallback = new ZodiacSelectionCallback(this);

    private void init() {
        gridLayout = new GridLayout(getContext());
        // Five columns by three rows give fifteen cells for thirteen items. Filled row by row in
        // add order, the rows hold select-all to cancer, leo to sagittarius, then capricorn to
        // pisces.
        gridLayout.setColumnCount(5);
        gridLayout.setRowCount(3);
        gridLayout.setPadding(DisplayUtils.horizontalPadding, DisplayUtils.verticalPadding, DisplayUtils.horizontalPadding, DisplayUtils.verticalPadding);
        // The grid wraps its content and is centered horizontally within this frame.
        FrameLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        gridLayout.setLayoutParams(layoutParams);
        // Its tag argument is the string "all" rather than a ZodiacSign, and it gets
        // selectAllCallback instead of selectionCallback.
        selectAllItem = new TabItemView(getContext(), R.drawable.kaluo_ic_all, "全选", "all", selectAllCallback);
        // Each sign item takes its icon, a localized name from string resources, its ZodiacSign
        // value and the shared selectionCallback.
        ariesItem = new TabItemView(getContext(), R.drawable.zodiac_ic_aries, ((Act) getContext()).getString(R.string.ZODIAC_ARIES), ZodiacSign.aries, selectionCallback);
        taurusItem = new TabItemView(getContext(), R.drawable.zodiac_ic_taurus, ((Act) getContext()).getString(R.string.ZODIAC_TAURUS), ZodiacSign.taurus, selectionCallback);
        geminiItem = new TabItemView(getContext(), R.drawable.zodiac_ic_gemini, ((Act) getContext()).getString(R.string.ZODIAC_GEMINI), ZodiacSign.gemini, selectionCallback);
        cancerItem = new TabItemView(getContext(), R.drawable.zodiac_ic_cancer, ((Act) getContext()).getString(R.string.ZODIAC_CANCER), ZodiacSign.cancer, selectionCallback);
        leoItem = new TabItemView(getContext(), R.drawable.zodiac_ic_leo, ((Act) getContext()).getString(R.string.ZODIAC_LEO), ZodiacSign.leo, selectionCallback);
        virgoItem = new TabItemView(getContext(), R.drawable.zodiac_ic_virgo, ((Act) getContext()).getString(R.string.ZODIAC_VIRGO), ZodiacSign.virgo, selectionCallback);
        libraItem = new TabItemView(getContext(), R.drawable.zodiac_ic_libra, ((Act) getContext()).getString(R.string.ZODIAC_LIBRA), ZodiacSign.libra, selectionCallback);
        scorpioItem = new TabItemView(getContext(), R.drawable.zodiac_ic_scorpio, ((Act) getContext()).getString(R.string.ZODIAC_SCORPIO), ZodiacSign.scorpio, selectionCallback);
        sagittariusItem = new TabItemView(getContext(), R.drawable.zodiac_ic_sagittarius, ((Act) getContext()).getString(R.string.ZODIAC_SAGITTARIUS), ZodiacSign.sagittarius, selectionCallback);
        capricornItem = new TabItemView(getContext(), R.drawable.zodiac_ic_capricorn, ((Act) getContext()).getString(R.string.ZODIAC_CAPRICORN), ZodiacSign.capricorn, selectionCallback);
        aquariusItem = new TabItemView(getContext(), R.drawable.zodiac_ic_aquarius, ((Act) getContext()).getString(R.string.ZODIAC_AQUARIUS), ZodiacSign.aquarius, selectionCallback);
        piscesItem = new TabItemView(getContext(), R.drawable.zodiac_ic_pisces, ((Act) getContext()).getString(R.string.ZODIAC_PISCES), ZodiacSign.pisces, selectionCallback);
        items = CollectionUtils.arrayListOf(new TabItemView[]{selectAllItem, ariesItem, taurusItem, geminiItem, cancerItem, leoItem, virgoItem, libraItem, scorpioItem, sagittariusItem, capricornItem, aquariusItem, piscesItem});
        // Adding in list order fixes each item's cell in the grid.
        for (final TabItemView item : items) {
            gridLayout.addView(item);
        }
        arrowImage = new ImageView(getContext());
        arrowImage.setImageResource(R.drawable.zodiac_icon_arrow);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowImage.setLayoutParams(layoutParams1);
        // INVISIBLE rather than GONE, so the arrow is still measured and laid out before it is
        // first shown.
        arrowImage.setVisibility(View.INVISIBLE);
        // Added before the arrow, so the frame draws the arrow on top of the grid.
        addView(gridLayout);
        addView(arrowImage);
    }

    /**
     * Replaces any earlier callback; passing null stops the notifications, since both callbacks
     * skip a null one.
     */
    public void setDoOnClick(final VoidCallback2 r) {
        clickCallback = r;
    }
}
