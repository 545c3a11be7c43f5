/*
 * Represents a GCJ-02 point; toWgs inverts WgsPoint.toGcj by bisection. It starts from a box ±0.01
 * degrees around this point, converts each midpoint forward and keeps the half that still brackets
 * this point. It stops when both errors are under 0.000001 degrees or after 30 rounds.
 */
package app.model;

public final class GcjPoint extends Coordinate {
    public GcjPoint() {
    }

    public GcjPoint(final double latitude, final double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * 将GCJ-02坐标转换成WGS-84坐标
     * 逆向迭代算法
     *
     * @return WGS坐标
     */
    public final WgsPoint toWgs() {
        // 初始值
        double wgsLat1 = latitude - 0.01d;
        // The answer has to lie inside this ±0.01 box; near 35°N 105°E the offset is about 0.0033
        // degrees in longitude, so it does.
        double wgsLat0 = latitude + 0.01d;
        double wgsLon1 = longitude - 0.01d;
        double wgsLon0 = longitude + 0.01d;

        // 返回结果
        double wgsLat = 0.0d;
        double wgsLon = 0.0d;
        WgsPoint wgs = null;

        // 允许误差
        double err = 0.000001d;

        // 开始迭代
        for (int i = 0; i < 30; ++i) {
            // 计算中间值
            wgsLat = (wgsLat1 + wgsLat0) / 2;
            wgsLon = (wgsLon1 + wgsLon0) / 2;

            // 开始用这个中间的WGS坐标测试转换到GCJ坐标，判断两次GCJ坐标的误差，调整WGS坐标迭代
            wgs = new WgsPoint(wgsLat, wgsLon);
            Coordinate gcj = wgs.toGcj();

            // 得到误差
            double dlat = gcj.latitude - latitude;
            double dlon = gcj.longitude - longitude;

            // 比较误差
            if (Math.abs(dlat) < err && Math.abs(dlon) < err) {
                return wgs;
            }

            // 如果差的值不够精确
            System.out.println(dlat + ":" + dlon);
            // A positive error means the midpoint maps past this point, so the upper bound drops
            // to the midpoint; otherwise the lower bound rises.
            if (dlat > 0d) {
                wgsLat0 = wgsLat;
            } else {
                wgsLat1 = wgsLat;
            }
            if (dlon > 0d) {
                wgsLon0 = wgsLon;
            } else {
                wgsLon1 = wgsLon;
            }

        }

        // Reached only without convergence; wgs is set in the first round, so this returns the
        // last midpoint and never null.
        return wgs;
    }
}
