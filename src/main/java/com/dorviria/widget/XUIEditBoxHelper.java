/*
 * Holds static edit-box state shared process-wide: a container view, tags by integer key, a count,
 * a listener and a corner radius. release drops the references and restores the count and radius
 * to their initial values.
 */
package com.dorviria.widget;

import android.util.SparseArray;
import android.widget.FrameLayout;

public class XUIEditBoxHelper {
    public static interface EditBoxListener {
    }

    private static FrameLayout editBoxContainer;

    private static SparseArray<Object> editBoxTags;
    private static int editBoxCount;
    private static EditBoxListener editBoxListener;
    private static float editBoxCornerRadius = 5;

    public static void release() {
        editBoxListener = null;
        editBoxContainer = null;
        editBoxTags = null;
        editBoxCount = 0;
        editBoxCornerRadius = 5;
    }


}
