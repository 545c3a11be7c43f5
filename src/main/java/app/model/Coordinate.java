/*
 * Holds a latitude/longitude pair whose equality and hash use both values rounded to six decimals.
 * As a result, GcjPoint, WgsPoint and plain Coordinate objects compare equal when their digits
 * match.
 */
package app.model;

import java.text.DecimalFormat;

public class Coordinate {
    /**
     * 经度
     */
	public double longitude;
    /**
     * 纬度
     */
	public double latitude;
    static DecimalFormat decimalFormat = new DecimalFormat("0.000000");
	@Override
	public boolean equals(Object obj){
		if (obj == this)
			return true;

		if (obj instanceof Coordinate) {
			Coordinate coordinate = (Coordinate) obj;
			// Both sides go through the same shared formatter, so 39.9000004 and 39.9000001 both
			// become "39.900000" and compare equal.
			return decimalFormat.format(latitude)
					.equals(decimalFormat.format(coordinate.latitude))
					&& decimalFormat
							.format(longitude)
							.equals(decimalFormat
									.format(coordinate.longitude));
		}
		
		return false;
	}

	@Override
	public int hashCode() {
		// Built from the same formatted strings as equals, so equal coordinates always get the
		// same hash.
		return 31 * decimalFormat.format(latitude).hashCode()
				+ decimalFormat.format(longitude).hashCode();
	}

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder.append("latitude:"+latitude).append(" longitude:"+longitude).toString();
    }

    /** The coordinate of no location: latitude and longitude 0. */
    public static Coordinate empty() {
        return new Coordinate();
    }
}
