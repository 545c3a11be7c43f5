/*
 * Wires a fixed two-input graph: both bitmap inputs feed one AnimatedBlendFilter, which feeds the
 * group itself. The two inputs are the group's entry points and the blend filter is its single
 * exit.
 */
package app.model;

public class AnimatedBlendGroup extends BaseFilterGroup {

    public BitmapInput firstInput;
    public BitmapInput secondInput;
    public AnimatedBlendFilter animatedBlendFilter;

    public AnimatedBlendGroup() {

        firstInput = new BitmapInput();
        secondInput = new BitmapInput();
        animatedBlendFilter = new AnimatedBlendFilter();

        firstInput.addTarget(animatedBlendFilter);
        secondInput.addTarget(animatedBlendFilter);

        animatedBlendFilter.registerFilterLocation(firstInput, 0);
        animatedBlendFilter.registerFilterLocation(secondInput, 1);
        animatedBlendFilter.addTarget(this);

        registerInitialFilter(firstInput);
        registerInitialFilter(secondInput);
        registerTerminalFilter(animatedBlendFilter);

        // Progress starts at 0, and because it is a public field, callers advance it directly.
        animatedBlendFilter.enabled = true;
        animatedBlendFilter.animationProgress = 0f;
    }
}
