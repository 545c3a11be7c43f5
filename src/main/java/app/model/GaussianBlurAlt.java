/*
 * Chains a horizontal and a vertical DirectionalBlur whose steps are one texel of the given size,
 * the vertical pass being the terminal filter.
 */
package app.model;

public final class GaussianBlurAlt extends BaseFilterGroup {


	int width, height;

    DirectionalBlur horizontalPass, verticalPass;

    public GaussianBlurAlt(int width, int height) {

        // Has no dependence on the size fields, so calling it before they are assigned changes
        // nothing here.
        setFloatTexture(true);

    	this.height = height;
    	this.width = width;

        horizontalPass = new DirectionalBlur();
        verticalPass = new DirectionalBlur();

        // A height of 120 gives a vertical step of about 0.0083.
        horizontalPass.texelOffset[0] = 1f / this.width;
        horizontalPass.texelOffset[1] = 0;
        verticalPass.texelOffset[0] = 0;
        verticalPass.texelOffset[1] = 1f / this.height;

        horizontalPass.addTarget(verticalPass);
        verticalPass.addTarget(this);

        registerInitialFilter(horizontalPass);
        registerTerminalFilter(verticalPass);
    }


}
