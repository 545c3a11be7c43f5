package app.model;

/**
 * A detector fed frame by frame: the frame's orientation, rotation and mirror flag are set before
 * each process() call and read by the subclass when it fills its native params.
 */
public abstract class GestureProcessor {
    // the degree that turns the detector's result back to the frame's orientation
    protected int restoreDegree;
    // the degree the frame is turned by before detection
    protected int rotateDegree;
    protected boolean flipped;

    public synchronized void setOrientation(int orientation) {
        this.restoreDegree = orientation;
    }

    public synchronized void setRotateDegree(int rotateDegree) {
        this.rotateDegree = rotateDegree;
    }

    public synchronized void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    public abstract Object process(Object input);
}
