/*
 * Builds a fixed skin-smoothing filter graph in the constructor. The source image feeds a
 * bilateral filter, whose output goes through a high-pass filter. The blend filter receives both
 * the high-pass result at input 0 and the untouched source at input 1. The blend output is wired
 * back to this filter, and the setters forward values to the internal filters.
 */
package com.dorviria.mcamera.mask.skin;

import com.dorviria.mcamera.mask.BaseSkinComposeFilter;

import app.model.NoOpFilter;
import app.model.MMCVAware;
import app.model.FaceTrackResult;

public final class SkinSmoothFilter extends BaseSkinComposeFilter implements MMCVAware {
    //美肤用到的filter参数
    private BlendFilter blendFilter = null;  //合成filter
    private BilateralFilter bilateralFilter = null;
    private HighPassFilter highPassFilter = null;

    public SkinSmoothFilter() {
        NoOpFilter sourceFilter = new NoOpFilter();
        bilateralFilter = new BilateralFilter();
        bilateralFilter.smoothLevel = 1f;
        highPassFilter = new HighPassFilter();
        // Mid-grey background for the high-pass stage.
        highPassFilter.setBackgroundColour(0.5f, 0.5f, 0.5f, 1f);
        blendFilter = new BlendFilter();

        //第一步、将容器与所有的filter连在一起
        sourceFilter.addTarget(bilateralFilter);
        bilateralFilter.addTarget(highPassFilter);
        sourceFilter.addTarget(blendFilter);
        highPassFilter.addTarget(blendFilter);

        //第二步、设置输入的filter位置
        blendFilter.registerFilterLocation(highPassFilter, 0);
        blendFilter.registerFilterLocation(sourceFilter, 1);
        //最后与本身连接，确保所执行方法正常
        blendFilter.addTarget(this);


        //第三步、注册所有需要执行的filter
        registerInitialFilter(sourceFilter);
        registerFilter(highPassFilter);
        registerFilter(bilateralFilter);
        registerTerminalFilter(blendFilter);
    }

    @Override
    public void setSmoothLevel(float smoothLevel) {
        // Only the bilateral stage reads this level; the constructor sets it to 1 by default.
        bilateralFilter.smoothLevel = smoothLevel;
    }

    @Override
    public void setMMCVInfo(FaceTrackResult mmcvInfo) {
        bilateralFilter.setMMCVInfo(mmcvInfo);
        highPassFilter.setMMCVInfo(mmcvInfo);
    }
}
