/*
 * Draws six horizontal bars over the input image and animates their lengths from 0 to 1. Each
 * passShaderValues call advances a clock by a fixed step, and after a fixed delay each bar eases
 * in on its own start offset and duration. The lengths are uploaded as a uniform array on every
 * call. startAnimation resets the clock and the bars, and destroy stops the clock.
 */
package app.model;

import android.opengl.GLES20;

public final class LoadingBarFilter extends FilterNode {

	private boolean running = true;
	/**
	 * With 25 frames the step is 0.04, so the 2.5 delay passes after about 63 calls.
	 */
	private int frameCount = 25;
	
	private float[] barLengths = new float[6];
	private int barLengthLocation;
	
	private float timeStep = 0;
	private float elapsed = 0;
	
	/**
	 * Each is the raw eased value; once one reaches 1 its bar is no longer updated.
	 */
	private float bar0 = 0, bar1 = 0, bar2 = 0, bar3 = 0, bar4 = 0, bar5 = 0;
	/**
	 * Shared by all six bars, so its range is reassigned just before each ease call.
	 */
	private EaseInterpolator easing = new EaseInterpolator(0, 1, 1);
	
	public LoadingBarFilter() {
		timeStep = 1f / frameCount;
	}

	@Override
	public void initShaderHandles() {
		super.initShaderHandles();
		barLengthLocation = GLES20.glGetUniformLocation(programHandle, "barLength");
	}
	
	@Override
	public void passShaderValues() {
		super.passShaderValues();

		if (running) {
			elapsed += timeStep;

			// control is the time after the delay. Each bar waits for its own offset and clamps
			// its input to its own duration: bar0 starts at 0 and lasts 0.36, bar1 starts at 0.12
			// for 0.56, bar2 at 0.3 for 0.3, bar3 at 0.2 for 0.4, bar4 at 0.12 for 0.16, and bar5
			// at 0.42 for 0.2.
			if (elapsed > 2.5f) {
				float control = elapsed - 2.5f;
				if (bar0 < 1) {
					float input = control > 0.36f ? 0.36f : control;
					easing.range = 0.36f;
					bar0 = easing.ease(input);
					// The uploaded length is clamped to at most 1 even if the eased value
					// overshoots.
					barLengths[0] = bar0 <= 1 ? bar0 : 1;
				}
				if (control > .12f && bar1 < 1) {
					float input = control - 0.12f > .56f ? .56f : control - 0.12f;
					easing.range = .56f;
					bar1 = easing.ease(input);
					barLengths[1] = bar1 <= 1 ? bar1 : 1;
				}
				if (control > .3f && bar2 < 1) {
					float input = control - 0.3f > .3f ? .3f : control - 0.3f;
					easing.range = .3f;
					bar2 = easing.ease(input);
					barLengths[2] = bar2 <= 1 ? bar2 : 1;
				}
				if (control > .2f && bar3 < 1) {
					float input = control - 0.2f > .4f ? .4f : control - 0.2f;
					easing.range = .4f;
					bar3 = easing.ease(input);
					barLengths[3] = bar3 <= 1 ? bar3 : 1;
				}
				if (control > .12f && bar4 < 1) {
					float input = control - 0.12f > .16f ? .16f : control - 0.12f;
					easing.range = .16f;
					bar4 = easing.ease(input);
					barLengths[4] = bar4 <= 1 ? bar4 : 1;
				}
				if (control > .42f && bar5 < 1) {
					float input = control - 0.42f > .2f ? .2f : control - 0.42f;
					easing.range = .20f;
					bar5 = easing.ease(input);
					barLengths[5] = bar5 <= 1 ? bar5 : 1;
				}
			}
		}
		
		// Uploaded even while stopped, so the last lengths stay on screen.
		GLES20.glUniform1fv(barLengthLocation, 6, barLengths, 0);
	}
	
	@Override
	public void destroy() {
		super.destroy();
		running = false;
	}
	
	/**
	 * Zeroes both the raw values and the uploaded lengths, so every bar restarts after the full
	 * delay.
	 */
	public synchronized void startAnimation() {
		running = true;
		elapsed = 0;
		bar0 = bar1 = bar2 = bar3 = bar4 = bar5 = 0;
		for (int i = 0; i < barLengths.length; i++) {
			barLengths[i] = 0;
		}
	}
	
	@Override
	public String getFragmentShader() {
		// Splits the texture into six strips from the top down. A pixel whose x lies below its
		// strip's length becomes white, and the rest show the input texture.
		return "" + "precision lowp float;\n"
				+ "uniform sampler2D inputImageTexture0;\n" + "varying vec2 textureCoordinate;\n"
				+ "\n" + "const float barWidth = 1.0 / 6.0;\n" + "\n" + "uniform float barLength[6];\n"
				+ "\n" + "void main() {\n"
				+ "    int bar = int((1.0 - textureCoordinate.y) / barWidth);\n"
				+ "    \n" + "    vec4 color;\n"
				+ "    if (textureCoordinate.x < barLength[bar]) {\n"
				+ "        color = vec4(1.0);\n" + "    } else {\n"
				+ "        color = texture2D(inputImageTexture0, textureCoordinate);\n"
				+ "    }\n" + "    gl_FragColor = color;\n" + "}";
	}
}
