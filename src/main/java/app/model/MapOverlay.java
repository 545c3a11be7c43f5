package app.model;

import android.os.IInterface;

/**
 * The map service's handle on one overlay it draws; a MapDelegate adds and removes it.
 */
public interface MapOverlay extends IInterface {
}
