package app.model;

/**
 * Where a video surface sits inside its view in surface layout mode 2: width as a fraction of the
 * screen (the surface is square), x and y as fractions of the view, and the anchor ("center",
 * "lt", "lb", "rt", "rb") the offset is measured from.
 */
public final class LayoutConfig {
    public float width;
    public float x;
    public float y;
    public String anchor = "center";
}
