package tv.danmaku.ijk.media.streamer;

import core.ScaleFilter;

/**
 * Applies a new input size, rotation and mirror flag, building the filter chain on first use.
 */
class ScreenRender$2 implements Runnable {
    boolean mirror;
    int height;
    int rotation;
    ScreenRender screen;
    int width;

    @Override
    public void run() {
        // Build the filter chain once
        if (!screen.chainReady) {
            // Branch enabled gives source → scale → branch → (merge →) output; otherwise source →
            // scale → (merge →) output. Each link clears targets first so a rebuild adds no
            // duplicate edges.
            if (screen.branchFilter.enabled) {
                screen.sourceFilter.clearTarget();
                screen.scaleFilter.clearTarget();
                screen.sourceFilter.addTarget(screen.scaleFilter);
                screen.scaleFilter.addTarget(screen.branchFilter);
                if (screen.mergeFilter != null) {
                    screen.branchFilter.clearTarget();
                    screen.branchFilter.addTarget(screen.mergeFilter);
                    screen.mergeFilter.clearTarget();
                    screen.mergeFilter.addTarget(screen.outputFilter);
                } else {
                    screen.branchFilter.clearTarget();
                    screen.branchFilter.addTarget(screen.outputFilter);
                }
            } else {
                screen.sourceFilter.clearTarget();
                screen.sourceFilter.addTarget(screen.scaleFilter);
                if (screen.mergeFilter != null) {
                    screen.scaleFilter.clearTarget();
                    screen.scaleFilter.addTarget(screen.mergeFilter);
                    screen.mergeFilter.clearTarget();
                    screen.mergeFilter.addTarget(screen.outputFilter);
                } else {
                    screen.scaleFilter.clearTarget();
                    screen.scaleFilter.addTarget(screen.outputFilter);
                }
            }
            screen.chainReady = true;
        }

        // Quarter turns swap the sides, e.g. 1280x720 at 90 gives video 720x1280.
        if (rotation == 90 || rotation == 270) {
            screen.videoHeight = width;
            screen.videoWidth = height;
        } else {
            screen.videoWidth = width;
            screen.videoHeight = height;
        }

        screen.renderWidth = screen.videoWidth;
        if (screen.paddingTop == 0 && screen.paddingLeft == 0) {
            screen.renderHeight = screen.videoHeight;
        } else {
            screen.renderHeight = screen.paddingTop - screen.paddingLeft;
        }

        if (screen.scaleFilter != null) {
            if (screen.paddingTop == 0 && screen.paddingLeft == 0) {
                // Fit the aspect ratio, rounding the adjusted side down to a multiple of 16
                float ratioWidth = screen.aspectRatio.x;
                float ratioHeight = screen.aspectRatio.y;
                // With 16:9 and video 480x640: ratio1 = 0.5625 ≤ 0.75, height stays 640, width =
                // 640*9/16 = 360, floored to 352. The int casts drop any fractional ratio parts.
                float ratio1 = ratioHeight / ratioWidth;
                float ratio2 = (float) (screen.videoWidth) / (float) (screen.videoHeight);
                if (ratio1 <= ratio2) {
                    screen.renderHeight = screen.videoHeight;
                    if (screen.videoHeight * ratioWidth != screen.videoWidth * ratioHeight) {
                        screen.renderWidth = (int)(screen.renderHeight * (int)ratioHeight / (int)ratioWidth / 16) * 16;
                    } else {
                        screen.renderWidth = screen.videoWidth;
                    }
                } else {
                    screen.renderWidth = screen.videoWidth;
                    if (screen.videoHeight * ratioWidth != screen.videoWidth * ratioHeight) {
                        screen.renderHeight = (int)(screen.renderWidth * (int)ratioWidth / (int)ratioHeight / 16) * 16;
                    } else {
                        screen.renderHeight = screen.videoHeight;
                    }
                }
            } else {
                // With padding, the render size computed above is passed on unchanged.
                ScaleFilter filter = screen.scaleFilter;
                filter.paddingLeft = screen.paddingLeft;
                filter.paddingTop = screen.paddingTop;
            }
            screen.scaleFilter.setRenderSize(screen.renderWidth, screen.renderHeight);
        }

        // Scaling happens after the scale filter is sized, so only branch, merge and output get
        // the scaled size. Each side is at least 160, e.g. 352x640 at 0.25 gives 88x160, then
        // 160x160.
        if (screen.branchFilter.enabled) {
            int w = screen.renderWidth;
            int h = screen.renderHeight;
            screen.renderWidth = (int)(screen.renderWidth * 1.0 * screen.scale);
            screen.renderHeight = (int)(screen.renderHeight * 1.0 * screen.scale);

            if (screen.renderWidth < 160) {
                screen.renderWidth = 160;
            }
            if (screen.renderHeight < 160) {
                screen.renderHeight = 160;
            }

            screen.branchFilter.setRenderSize(screen.renderWidth, screen.renderHeight);
        }

        if (screen.mergeFilter != null) {
            // The merge region covers the whole render area.
            screen.mergeFilter.setMergeRegion(0L, 0, 0, screen.renderWidth, screen.renderHeight, 0);
            screen.mergeFilter.setRenderSize(screen.renderWidth, screen.renderHeight);
        }

        screen.outputFilter.setRenderSize(screen.renderWidth, screen.renderHeight);
        // Mirroring reverses the rotation as 360 − rotation, so 0 becomes 360.
        if (mirror) {
            screen.inputFilter.setRotation(360 - rotation);
            screen.inputFilter.setFlipMode(2);
        } else {
            screen.inputFilter.setRotation(rotation);
            screen.inputFilter.setFlipMode(1);
        }
        // The input keeps the raw width and height, not the swapped video sides.
        screen.inputFilter.setRenderSize(width, height);
    }
}
