/*
 * Draws a frame through the parent renderer only when frameGate is unset or reports open.
 */
package app.model;

public final class GatedRenderer extends AspectFitRenderer {
    public RenderGate frameGate = null;

    @Override
    public final void drawFrame() {
        RenderGate gate = this.frameGate;
        if (gate == null || gate.isOpen()) {
            super.drawFrame();
        }
    }
}
