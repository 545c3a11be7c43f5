/*
 * Wires two public BitmapInput nodes into a ShadingBlend at positions 0 and 1, with both inputs as
 * initial filters and the blend as the terminal one. Callers reach the inputs and the blend
 * through the public fields.
 */
package app.model;

public class ShadingGroupFilter extends BaseFilterGroup {

    public BitmapInput firstInput = new BitmapInput();
    public BitmapInput secondInput = new BitmapInput();
    public ShadingBlend blend = new ShadingBlend();

    public ShadingGroupFilter() {
        firstInput.addTarget(blend);
        secondInput.addTarget(blend);
        blend.registerFilterLocation(firstInput, 0);
        blend.registerFilterLocation(secondInput, 1);
        blend.addTarget(this);

        registerInitialFilter(firstInput);
        registerInitialFilter(secondInput);

        registerTerminalFilter(blend);

        // Blend settings are applied after the wiring: running on, strength 0.8, offset 0.
        blend.running = true;
        blend.strength = 0.8f;
        blend.offset = 0;
    }

}
