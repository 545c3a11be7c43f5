package com.core.glcore.util;

import java.util.List;
import app.model.CameraSize;

/** Stand-in for the GL camera core SDK (not served by a registry): picks a camera size. */
public class CameraHelper {

    /**
     * The size among the offered ones whose ratio is within the tolerance of the wanted ratio and
     * whose area is closest to the request; null when none is.
     */
    public static CameraSize seletecMatchSize(List<CameraSize> sizes, CameraSize request, int minWidth, float ratio) {
        if (sizes == null || request == null) {
            return null;
        }
        CameraSize best = null;
        long wanted = (long) request.getWidth() * request.getHeight();
        long bestDiff = Long.MAX_VALUE;
        for (CameraSize size : sizes) {
            int w = Math.max(size.getWidth(), size.getHeight());
            int h = Math.min(size.getWidth(), size.getHeight());
            if (h == 0 || w < minWidth || Math.abs((float) w / h - ratio) > 0.05f) {
                continue;
            }
            long diff = Math.abs((long) size.getWidth() * size.getHeight() - wanted);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = size;
            }
        }
        return best;
    }
}
