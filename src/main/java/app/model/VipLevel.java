/*
 * Lists the VIP tiers with wire numbers from -1 to 4. It builds the name table and two serializers
 * that messages use to encode a tier.
 */
package app.model;

public enum VipLevel {
  unknown_(-1),
  default_(0),
  vip(1),
  svip(2),
  boostVip(3),
  peeper(4);
  
  public static String[] levelNames;
  
  public static VipLevel[] levels;
  
  public static NamedEnumSerializer<VipLevel> protoSchema;
  
  public static EnumIndexSerializer<VipLevel> schema;
  
  static {
    levels = values();
    levelNames = new String[] { "unknown_", "default", "vip", "svip", "boostVip", "peeper" };
    protoSchema = new NamedEnumSerializer<>(levelNames, levels);
    schema = new EnumIndexSerializer<>(levels, VipLevelValueMapper.INSTANCE);
  }
  
  int number;
  
  private VipLevel(int number) {
    this.number = number;
  }
  
  @Override
  public final String toString() {
    // Names are indexed by number + 1, so vip (1) reads levelNames[2] = "vip" and default_ prints
    // as "default".
    return levelNames[(number + 1)];
  }
  
  static Integer access$9000(VipLevel level) {
    return level.number;
  }
}
