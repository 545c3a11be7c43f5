/*
 * Blurs a texture with a nine-tap box filter along one direction. The vertex shader precomputes
 * eight coordinates at one to four steps on either side of each texture coordinate, packing a
 * minus and plus pair into each vec4. The fragment shader adds those eight samples to the centre
 * sample and scales the sum by 0.1111, close to 1/9. The step is (texelWidthOffset,
 * texelHeightOffset), so setting one of them to zero makes it a horizontal or a vertical pass.
 */
package com.dorviria.mcamera.mask.lightskin;

import app.model.BasicShaderFilter;

public class BoxFilter extends BasicShaderFilter {
    @Override
    public String getFragmentShader() {
        // Alpha is forced to 1.0, so any transparency in the input is lost. 0.1111 is slightly
        // under 1/9, so nine samples of 1.0 give 0.9999.
        return        "precision mediump float;\n" +
                "varying vec2 textureCoordinate;\n" +
                "uniform sampler2D inputImageTexture0;\n" +
                "varying vec4 textureShift_1;\n" +
                "varying vec4 textureShift_2;\n" +
                "varying vec4 textureShift_3;\n" +
                "varying vec4 textureShift_4;\n" +
                "void main() {\n" +
                "mediump vec3 sum = texture2D(inputImageTexture0, textureCoordinate).rgb;\n" +
                "    sum += texture2D(inputImageTexture0, textureShift_1.xy).rgb;\n" +
                "    sum += texture2D(inputImageTexture0, textureShift_1.zw).rgb;\n" +
                "    sum += texture2D(inputImageTexture0, textureShift_2.xy).rgb;\n" +
                "    sum += texture2D(inputImageTexture0, textureShift_2.zw).rgb;\n" +
                "    sum += texture2D(inputImageTexture0, textureShift_3.xy).rgb;\n" +
                "    sum += texture2D(inputImageTexture0, textureShift_3.zw).rgb;\n" +
                "    sum += texture2D(inputImageTexture0, textureShift_4.xy).rgb;\n" +
                "    sum += texture2D(inputImageTexture0, textureShift_4.zw).rgb;\n" +
                " \n" +
                "    gl_FragColor = vec4(sum * 0.1111, 1.0);\n" +
                "}\n";
    }

    @Override
    public String getVertexShader() {
        // Offsets are computed per vertex and interpolated, so the fragment shader does no
        // coordinate math. With texelWidthOffset 1/720 and texelHeightOffset 0, textureShift_4
        // reaches 4/720 to the left and to the right.
        return "attribute vec4 position;\n" +
                "attribute vec2 inputTextureCoordinate;\n" +
                "varying vec2 textureCoordinate;\n" +
                "varying vec4 textureShift_1;\n" +
                "varying vec4 textureShift_2;\n" +
                "varying vec4 textureShift_3;\n" +
                "varying vec4 textureShift_4;\n" +
                "uniform float texelWidthOffset;\n" +
                "uniform float texelHeightOffset;\n" +
                "\n" +
                "void main() {\n" +
                "    textureCoordinate = inputTextureCoordinate;\n" +
                "    gl_Position = position;\n" +
                "    vec2 singleStepOffset = vec2(texelWidthOffset, texelHeightOffset);\n" +
                "    textureShift_1 = vec4(inputTextureCoordinate.st - singleStepOffset, inputTextureCoordinate.st + singleStepOffset);\n" +
                "    textureShift_2 = vec4(inputTextureCoordinate.st - 2.0 * singleStepOffset, inputTextureCoordinate.st + 2.0 * singleStepOffset);\n" +
                "    textureShift_3 = vec4(inputTextureCoordinate.st - 3.0 * singleStepOffset, inputTextureCoordinate.st + 3.0 * singleStepOffset);\n" +
                "    textureShift_4 = vec4(inputTextureCoordinate.st - 4.0 * singleStepOffset, inputTextureCoordinate.st + 4.0 * singleStepOffset);\n" +
                "}\n";
    }
}
