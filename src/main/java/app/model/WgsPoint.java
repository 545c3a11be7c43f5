/*
 * A WGS-84 point that yields its GCJ-02 counterpart by adding CoordinateOffset's degree offsets to
 * its own values.
 */
package app.model;

public final class WgsPoint extends Coordinate {

    public WgsPoint() {
    }

    public WgsPoint(final double latitude, final double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * 将WGS-84坐标转换成GCJ-02坐标
     */
    public final GcjPoint toGcj() {
        double[] offSet = CoordinateOffset.calcOffset(this.latitude, this.longitude);

        // Index 0 of the offset array is the latitude offset, index 1 the longitude offset.
        return new GcjPoint(latitude + offSet[0], longitude + offSet[1]);
    }
}
