package app.model;

/**
 * A filter that animates: it receives the time of each frame before the frame is drawn.
 */
public interface TimeStampable {
    void setTimeStamp(long timeStamp);
}
