/*
 * Wires firstInput to slot 0 and secondInput to slot 1 of one AltBlendFilter, which feeds the
 * group. Both inputs are entry points, the blend filter is the only exit, and it is enabled at
 * once.
 */
package app.model;

/**
 * A filter group which feeds two bitmap inputs into an AltBlendFilter.
 */
public class TwoInputFilterGroupAlt extends BaseFilterGroup {

    public BitmapInput firstInput;
    public BitmapInput secondInput;
    public AltBlendFilter blendFilter;

    public TwoInputFilterGroupAlt() {

        firstInput = new BitmapInput();
        secondInput = new BitmapInput();
        blendFilter = new AltBlendFilter();

        firstInput.addTarget(blendFilter);
        secondInput.addTarget(blendFilter);

        blendFilter.registerFilterLocation(firstInput, 0);
        blendFilter.registerFilterLocation(secondInput, 1);
        blendFilter.addTarget(this);

        registerInitialFilter(firstInput);
        registerInitialFilter(secondInput);
        registerTerminalFilter(blendFilter);
        blendFilter.setEnabled(true);
    }
}
