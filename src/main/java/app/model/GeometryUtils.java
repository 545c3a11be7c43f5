package app.model;

import android.graphics.PointF;

/**
 * 轻量几何工具。
 */
public final class GeometryUtils {

    public static final GeometryUtils INSTANCE = new GeometryUtils();

    private GeometryUtils() {
    }

    /**
     * 计算两点之间的二维欧氏距离。
     *
     * @param pointA 第一个点
     * @param pointB 第二个点
     * @return 两点之间的距离
     */
    public static float distance(PointF pointA, PointF pointB) {
        // Math.hypot avoids intermediate overflow or underflow. For example, (0,0) to (3,4) gives
        // 5.
        return (float) Math.hypot(pointB.x - pointA.x, pointB.y - pointA.y);
    }
}
