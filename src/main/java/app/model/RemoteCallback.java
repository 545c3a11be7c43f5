/*
 * Declares an android.os.IInterface subtype whose one method hands a MapDelegate to the
 * implementer.
 */
package app.model;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {
    void deliver(MapDelegate delegate);
}
