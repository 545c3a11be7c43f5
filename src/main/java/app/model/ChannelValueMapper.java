/*
 * Casts each input to ChannelType and returns what ChannelType.copy makes of it; other inputs fail
 * the cast.
 */
package app.model;

final class ChannelValueMapper implements Func1 {
  public static final ChannelValueMapper instance = new ChannelValueMapper();
  
  public ChannelValueMapper() {
  }
  
  @Override
  public final Object call(Object input) {
    return ChannelType.copy((ChannelType) input);
  }
}
