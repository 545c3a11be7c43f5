/*
 * Stores the size and chains the two directional passes, the vertical pass being the terminal
 * filter.
 */
package app.model;

/**
 * Separable blur: a horizontal pass followed by a vertical pass.
 */
public final class GaussianBlur extends BaseFilterGroup {

	int width, height;

    DirectionalBlur horizontalPass, verticalPass;

    public GaussianBlur(int width, int height) {
    	this.height = height;
    	this.width = width;

        setFloatTexture(true);

        horizontalPass = new DirectionalBlur();
        verticalPass = new DirectionalBlur();

        // One texel in texture coordinates; a width of 270 gives about 0.0037. A width of 0 yields
        // float Infinity rather than an exception.
        horizontalPass.texelOffset[0] = 1f / this.width;
        horizontalPass.texelOffset[1] = 0;
        verticalPass.texelOffset[0] = 0;
        verticalPass.texelOffset[1] = 1f / this.height;

        // The horizontal result feeds the vertical pass, whose output goes to this group.
        horizontalPass.addTarget(verticalPass);
        verticalPass.addTarget(this);

        registerInitialFilter(horizontalPass);
        registerTerminalFilter(verticalPass);
    }
}
