/*
 * Tests whether a point lies inside a ring of coordinates by the even-odd crossing rule: each ring
 * edge crossed by a ray from the point flips the result.
 */
package com.p1.mobile.android.geocoding;

import app.model.Check;

import java.util.List;

public final class GeocoderKt {
   public static final boolean pnpoly(
      Geocoding.Ring receiver,
      float latitude,
      float longitude
   ) {
      Check.checkParameterIsNotNull(receiver, "receiver$0");
      List latitudes = (List)receiver.getLatitudeList();
      List longitudes = (List)receiver.getLongitudeList();
      boolean inside = false;
      // j trails i by one vertex and starts at the last one, so the first edge checked closes the
      // ring from the last vertex to the first; an empty ring returns false.
      int j = latitudes.size() - 1;
      int i = 0;

      for(int count = latitudes.size(); i < count; ++i) {
         if (((Number)latitudes.get(i)).floatValue() > latitude != ((Number)latitudes.get(j)).floatValue() > latitude && longitude < (((Number)longitudes.get(j)).floatValue() - ((Number)longitudes.get(i)).floatValue()) * (latitude - ((Number)latitudes.get(i)).floatValue()) / (((Number)latitudes.get(j)).floatValue() - ((Number)latitudes.get(i)).floatValue()) + ((Number)longitudes.get(i)).floatValue()) {
            inside = !inside;
         }

         j = i;
      }

      return inside;
   }
}
