package app.model;

import android.graphics.RectF;

/**
 * What the face-scan SDK is told about one camera frame: its size, the area faces are looked for
 * in, how the camera turns and mirrors it, and the tracker's settings.
 */
public class FrameInfo {
    public int width;
    public int height;
    public RectF clipRect = new RectF();
    public boolean frontCamera;
    public int rotateDegree;
    public int restoreDegree;
    public boolean flipped;
    public int trackerMode;
    public int trackerOption;
    public boolean debug;
}
