/*
 * Computes the WGS-84 to GCJ-02 offset for one point and returns it as {latitude offset, longitude
 * offset} in degrees, which WgsPoint.toGcj adds to its input. Two polynomial-plus-sine series
 * centred on 35°N 105°E first give each offset as a distance. The Krasovsky ellipsoid's meridian
 * and prime-vertical radii of curvature at the input latitude then turn those distances into
 * degrees.
 */
package app.model;

public final class CoordinateOffset {
    public static double[] calcOffset(final double wgLat, final double wgLon) {
        double[] arr = new double[2];

        //计算公式
        double tagLat = 0.0;
        double tagLon = 0.0;

        // 纬度
        double tmpLat1 = -100.0 + 2.0 * (wgLon - 105.0) + 3.0 * (wgLat - 35.0) + 0.2 * (wgLat - 35.0) * (wgLat - 35.0)
                + 0.1 * (wgLon - 105.0) * (wgLat - 35.0) + 0.2 * Math.sqrt(Math.abs(wgLon - 105.0));
        double tmpLat2 = 20.0 * Math.sin(6.0 * (wgLon - 105.0) * Math.PI)
                + 20.0 * Math.sin(2.0 * (wgLon - 105.0) * Math.PI);
        double tmpLat3 = 20.0 * Math.sin((wgLat - 35.0) * Math.PI)
                + 40.0 * Math.sin(((wgLat - 35.0) / 3.0) * Math.PI);
        double tmpLat4 = 160.0 * Math.sin(((wgLat - 35.0) / 12.0) * Math.PI)
                + 320 * Math.sin(((wgLat - 35.0) * Math.PI / 30.0));

        // At exactly 35°N 105°E every sine and square-root term is 0, so tagLat is -100 here and
        // tagLon below is 300.
        tagLat = tmpLat1 + tmpLat2 * 2.0 / 3.0 + tmpLat3 * 2.0 / 3.0 + tmpLat4 * 2.0 / 3.0;

        // 经度
        double tmpLon1 = 300.0 + (wgLon - 105.0) + 2.0 * (wgLat - 35.0) + 0.1 * (wgLon - 105.0) * (wgLon - 105.0)
                + 0.1 * (wgLon - 105.0) * (wgLat - 35.0) + 0.1 * Math.sqrt(Math.abs(wgLon - 105.0));
        double tmpLon2 = 20.0 * Math.sin(6.0 * (wgLon - 105.0) * Math.PI)
                + 20.0 * Math.sin(2.0 * (wgLon - 105.0) * Math.PI);
        double tmpLon3 = 20.0 * Math.sin((wgLon - 105.0) * Math.PI)
                + 40.0 * Math.sin(((wgLon - 105.0) / 3.0) * Math.PI);
        double tmpLon4 = 150.0 * Math.sin(((wgLon - 105.0) / 12.0) * Math.PI)
                + 300.0 * Math.sin(((wgLon - 105.0) / 30.0) * Math.PI);

        tagLon = tmpLon1 + tmpLon2 * 2.0 / 3.0 + tmpLon3 * 2.0 / 3.0 + tmpLon4 * 2.0 / 3.0;

        // 纬度的弧度
        double radLat = wgLat / 180.0 * Math.PI;
        final double magic = Math.sin(radLat);
        // 克拉索夫斯基椭球参数长半轴a
        double a = 6378245.0;
        // 偏心率平方
        double ee = 0.006693421622965943;
        // magic2 is 1 − e²·sin²φ; a·(1 − e²) divided by magic2^1.5 is the meridian radius, and a /
        // sqrt(magic2) is the prime-vertical radius.
        final double magic2 = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic2);
        // 6335552.717000426 = a * (1 - ee)
        tagLat = (tagLat * 180.0) / ((6335552.717000426 / (magic2 * sqrtMagic)) * Math.PI);
        // Arc length over radius gives radians and ×180/π gives degrees; at 35°N 105°E the radii
        // are about 6,356,536 m and 6,385,280 m × cos 35°, giving offsets of about −0.000901°
        // latitude and +0.003286° longitude.
        tagLon = (tagLon * 180.0) / ((a / sqrtMagic * Math.cos(radLat)) * Math.PI);

        arr[0] = tagLat;
        arr[1] = tagLon;

        return arr;
    }
}
