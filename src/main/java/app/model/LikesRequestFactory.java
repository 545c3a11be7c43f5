/*
 * Builds the likes request on demand: each call() returns a fresh request from
 * LikeRepository.buildLikesRequest.
 */
package app.model;

public final class LikesRequestFactory implements dWE {
  public static final LikesRequestFactory INSTANCE = new LikesRequestFactory();

  public LikesRequestFactory() {}

  @Override
  public final Object call() {
    return LikeRepository.buildLikesRequest();
  }
}
