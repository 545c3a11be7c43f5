/*
 * Maps three named constants to wire values -1, 0 and 1; declaration order makes each ordinal
 * equal value + 1, which toString uses to index names, so names must keep the same order as the
 * constants.
 */
package app.model;

public enum PlaceType {
  unknown_(-1),
  home(0),
  places(1);
  
  public static PlaceType[] allValues = values();
  public static String[] names = new String[] { "unknown_","home","places" };
  public static NamedEnumSerializer<PlaceType> byName = new NamedEnumSerializer<PlaceType>(PlaceType.names, PlaceType.allValues);
  public static EnumIndexSerializer<PlaceType> byValue = new EnumIndexSerializer<PlaceType>(PlaceType.allValues, PlaceTypeValueMapper.instance);
  int value;
  
  PlaceType(int value) {
    this.value = value;
  }
  
  @Override
  public final String toString() {
    return names[this.value + 1];
  }
}
