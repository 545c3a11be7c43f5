package app.model;

/**
 * Where a video surface sits inside its view in surface layout mode 2: width as a fraction of the
 * screen, wh the height-to-width ratio (0 reads as 1), x and y as fractions of the view, and the
 * anchor ("center", "lt", "lb", "rt", "rb") the offset is measured from.
 */
public final class LayoutConfig {
    public float width;
    public float wh;
    public float x;
    public float y;
    public String anchor = "center";
}
