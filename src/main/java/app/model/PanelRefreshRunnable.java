/*
 * Runnable that calls LiveBeautyBar.access$10800 on the stored panel each time it runs.
 */
package app.model;

final class PanelRefreshRunnable implements Runnable {

    private final LiveBeautyBar panel;

    public PanelRefreshRunnable(LiveBeautyBar panel) {
        this.panel = panel;
    }

    @Override
    public final void run() {
        LiveBeautyBar.access$10800(this.panel);
    }

}
