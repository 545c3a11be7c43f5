package tv.danmaku.ijk.media.streamer;

import app.model.FilterGroup;
import core.TextureFilter;

/**
 * A non-null callback attaches the overlay filter, and a null one detaches it. The attach point
 * follows the chain: merge if present, else branch if enabled, else scale.
 */
class ScreenRender$1 implements Runnable {
    TextureFilter.FrameCallback callback;
    ScreenRender screen;

    @Override
    public void run() {
        if (callback != null) {
            screen.filterInput = callback;
            // Created once; later callbacks only replace frameCallback on the existing overlay.
            if (screen.overlayFilter == null) {
                screen.overlayFilter = new TextureFilter();
                screen.overlayFilter.setRenderSize(screen.renderWidth, screen.renderHeight);
                if (screen.mergeFilter != null) {
                    screen.mergeFilter.addTarget(screen.overlayFilter);
                } else if (screen.branchFilter.enabled) {
                    screen.branchFilter.addTarget(screen.overlayFilter);
                } else {
                    screen.scaleFilter.addTarget(screen.overlayFilter);
                }
            }
            if (screen.overlayFilter != null) {
                screen.overlayFilter.frameCallback = screen.filterInput;
            }
        } else if (screen.overlayFilter != null) {
            // Uses the same precedence as attach, so it finds the overlay only if merge and branch
            // state has not changed since then.
            if (screen.mergeFilter != null) {
                screen.mergeFilter.removeTarget(screen.overlayFilter);
            } else if (screen.branchFilter.enabled) {
                screen.branchFilter.removeTarget(screen.overlayFilter);
            } else {
                screen.scaleFilter.removeTarget(screen.overlayFilter);
            }

            // Hand the detached filter to the group for later cleanup
            FilterGroup group = screen.renderGraph;
            TextureFilter filter = screen.overlayFilter;
            synchronized (group.removedFilters) {
                group.removedFilters.add(filter);
            }

            if (screen.mergeFilter != null) {
                screen.mergeFilter = null;
            } else if (screen.branchFilter.enabled) {
                screen.branchFilter = null;
            } else {
                screen.scaleFilter = null;
            }

            // Cleared so the next non-null callback builds a new overlay.
            screen.overlayFilter = null;
        }
    }
}
