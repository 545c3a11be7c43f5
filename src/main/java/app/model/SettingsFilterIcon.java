/*
 * Plain data for one icon filter entry: position, key tag, label and icon resource, with fixed
 * text colours.
 */
package app.model;

public class SettingsFilterIcon {
    public int index;
    public String tag;
    public String label;
    public int iconResId = 0;
    public Object payload;
    public String normalTextColor;
    public String selectedTextColor;


    public SettingsFilterIcon(int index, String label, String tag, int iconResId)
    {
        super();
        this.index = index;
        this.tag = tag;
        this.label = label;
        this.iconResId = iconResId;
        // Unselected text is black at alpha 0x8a (about 54% opaque); payload is never set here.
        this.normalTextColor = "#8a000000";
        this.selectedTextColor = "#d34530";
    }
}
