/*
 * Transaction kinds with codes from -1 to 3. toString reads names[code + 1]: redPacket has code 3
 * and maps to names[4], "redPacket". nameAdapter maps between names and constants. codeAdapter
 * uses the numeric code from TransactionTypeConverter.
 */
package app.model;

public enum TransactionType {
  unknown_(-1),
  withdraw(0),
  income(1),
  deduction(2),
  redPacket(3);
  
  public static TransactionType[] valueArray = values();
  
  public static String[] names = new String[] { "unknown_", "withdraw", "income", "deduction", "redPacket" };
  
  public static NamedEnumSerializer<TransactionType> nameAdapter = new NamedEnumSerializer<TransactionType>(names, valueArray);
  
  public static EnumIndexSerializer<TransactionType> codeAdapter = new EnumIndexSerializer<TransactionType>(valueArray, TransactionTypeConverter.instance);
  
  int code;
  
  TransactionType(int code) {
    this.code = code;
  }
  
  @Override
  public final String toString() {
    return names[this.code + 1];
  }
}
