/*
 * Abstract filter-group base whose subclasses must accept face-tracking results through
 * setMMCVInfo.
 */
package com.dorviria.mcamera.mask;

import app.model.BaseFilterGroup;
import app.model.FaceTrackResult;
import app.model.MMCVAware;

/**
 * 接收人脸检测信息的滤镜组
 */
public abstract class MMCVAwareFilter extends BaseFilterGroup implements MMCVAware {
    @Override
    public abstract void setMMCVInfo(FaceTrackResult mMCVInfo);
}
