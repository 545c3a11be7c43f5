/*
 * Func1 that casts each input to LikeInfo and returns Topic.fromLikeInfo for it; INSTANCE is a
 * shared instance.
 */
package app.model;

final class LikeInfoMapper implements Func1 {

  public static final LikeInfoMapper INSTANCE = new LikeInfoMapper();

  public LikeInfoMapper() {
  }

  @Override
  public final Object call(Object input) {
    return Topic.fromLikeInfo((LikeInfo) input);
  }
}
