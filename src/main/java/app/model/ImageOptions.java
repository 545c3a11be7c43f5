package app.model;

import android.graphics.RectF;

/** 图片选项配置 */
public final class ImageOptions {
    /** 照片类型 */
    public int mode;
    /** 是否活体检测 */
    public boolean livenessEnabled;
    /** 是否开启镜像模式 */
    public boolean flipped;
    /** 人脸检测框 */
    public RectF faceRect;
    /** 旋转角度 */
    public int rotateDegree;
    /** 图片的宽 */
    public int width;
    /** 图片的高 */
    public int height;
    /** 恢复角度 */
    public int restoreDegree;
    public boolean flagged;
    /** 是否严格模式 */
    public boolean strictMode;
}
