/*
 * Callback for a mask model being set or removed at a priority.
 */
package app.model;

import com.dorviria.mcamera.mask.MaskModel;

public interface MaskListener {
    boolean onMaskUpdate(int priority, MaskModel maskModel);
    void onMaskRemoved(int priority);
}
