/*
 * Wires firstInput into slot 0 and secondInput into slot 1 of a ParamsFilter that feeds the group,
 * then zeroes its eight parameters. The inputs and the filter are private fields with no accessors
 * in this class.
 */
package app.model;

/**
 * A filter group which feeds two bitmap inputs into a ParamsFilter and resets its parameters.
 */
public class ParamsFilterGroup extends BaseFilterGroup {

    private BitmapInput firstInput;
    private BitmapInput secondInput;
    private ParamsFilter paramsFilter;

    public ParamsFilterGroup() {

        firstInput = new BitmapInput();
        secondInput = new BitmapInput();
        paramsFilter = new ParamsFilter();

        firstInput.addTarget(paramsFilter);
        secondInput.addTarget(paramsFilter);

        paramsFilter.registerFilterLocation(firstInput, 0);
        paramsFilter.registerFilterLocation(secondInput, 1);
        paramsFilter.addTarget(this);

        registerInitialFilter(firstInput);
        registerInitialFilter(secondInput);
        registerTerminalFilter(paramsFilter);

        // Defaults

        paramsFilter.enabled = true;
        // All eight parameters start at 0, and nothing in this class changes them afterwards.
        paramsFilter.param1 = 0f;
        paramsFilter.param2 = 0f;
        paramsFilter.param3 = 0f;
        paramsFilter.param4 = 0f;
        paramsFilter.param5 = 0f;
        paramsFilter.param6 = 0f;
        paramsFilter.param7 = 0f;
        paramsFilter.param8 = 0f;
    }
}
