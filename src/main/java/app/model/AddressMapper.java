/*
 * Maps a geocoder's address list for one fixed coordinate pair to an AddressGeoPlace built from
 * the first address. A null or empty list throws instead.
 */
package app.model;

import android.location.Address;

import java.util.List;

final class AddressMapper implements Func1 {
   private final double latitude;
   private final double longitude;

   public AddressMapper(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
   }

   @Override
   public final Object call(Object input) {
      double latitude = this.latitude;
      double longitude = this.longitude;
      List addresses = (List)input;
      if (CollectionUtils.isNullOrEmpty(addresses)) {
         throw new IllegalArgumentException(String.format("Failed to found any address from(%s,%s)", latitude, longitude));
      } else {
         // Only index 0 is used. With three results, the place gets the stored latitude and
         // longitude plus the first Address.
         return new AddressGeoPlace(latitude, longitude, (Address)addresses.get(0));
      }
   }
}
