/*
 * Maps a CardType to its integer code for CardType's code-based serializer.
 */
package app.model;

final class CardTypeCodeFunction implements Func1 {
  public static final CardTypeCodeFunction INSTANCE = new CardTypeCodeFunction();

  public CardTypeCodeFunction() {}

  @Override
  public final Object call(Object value) {
    return ((CardType) value).value;
  }
}
