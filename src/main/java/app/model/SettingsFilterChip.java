/*
 * Describes one selectable filter chip: its position, key tag, label, optional left icon and two
 * colour schemes. The constructor turns the stroke and fill colour strings into two ready
 * rounded-rectangle backgrounds, while the text colours are kept as strings for the view to parse
 * when the selection changes.
 */
package app.model;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;

/**
 * Builds both backgrounds once at construction. PutongApp.context must be ready, because
 * dimensions use its display metrics.
 */
public class SettingsFilterChip {
    public int index;
    public String tag;
    public String label;
    public int iconResId = 0;
    public StateListDrawable normalBackground = null;
    public StateListDrawable selectedBackground = null;
    /**
     * Neither constructor sets this; it stays null until assigned from outside.
     */
    public Object payload;
    public String normalTextColor;
    public String selectedTextColor;


    public SettingsFilterChip(int index, String label, String tag)
    {
        // Defaults are no icon, a light stroke with red text when unselected, and a solid red fill
        // and stroke with white text when selected.
        this(index, label, tag, 0, "#e9a297", "#d34530", "#d34530", "#d34530", "#ffffff");
    }


    public SettingsFilterChip(int index, String label, String tag, int iconResId, String normalBgStrokeColor,
                              String normalTextColor, String selectedBgFillColor, String selectedBgStrokeColor, String
                                      selectedTextColor)
    {

        super();
        this.index = index;
        this.label = label;
        this.tag = tag;
        this.iconResId = iconResId;
        GradientDrawable normalBgShape = new GradientDrawable();
        normalBgShape.setShape(GradientDrawable.RECTANGLE);
        // Both shapes use an 18dp radius and a 1dp stroke, converted to pixels and rounded; at
        // density 3.0 that gives 54px and 3px.
        normalBgShape.setCornerRadius(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, PutongApp
                .context.getResources().getDisplayMetrics())));
        normalBgShape.setStroke(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, PutongApp
                .context.getResources().getDisplayMetrics())), Color.parseColor(normalBgStrokeColor));
        // The unselected fill is always white, and only its stroke colour comes from the
        // arguments. A malformed colour string makes Color.parseColor throw, so construction
        // fails.
        normalBgShape.setColor(Color.parseColor("#ffffff"));
        StateListDrawable normalBg = new StateListDrawable();
        // One entry with an empty state set matches every state, so this drawable never changes on
        // its own; the view shows selection by swapping whole backgrounds.
        normalBg.addState(new int[]{}, normalBgShape);
        this.normalBackground = normalBg;

        GradientDrawable selectedBgShape = new GradientDrawable();
        selectedBgShape.setShape(GradientDrawable.RECTANGLE);
        selectedBgShape.setCornerRadius(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, PutongApp
                .context.getResources().getDisplayMetrics())));
        selectedBgShape.setColor(Color.parseColor(selectedBgFillColor));
        selectedBgShape.setStroke(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, PutongApp
                .context.getResources().getDisplayMetrics())), Color.parseColor(selectedBgStrokeColor));
        StateListDrawable selectedBg = new StateListDrawable();
        selectedBg.addState(new int[]{}, selectedBgShape);
        this.selectedBackground = selectedBg;

        this.normalTextColor = normalTextColor;
        this.selectedTextColor = selectedTextColor;
    }
}
