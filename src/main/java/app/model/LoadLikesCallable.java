/*
 * Holds one repository and runs LikeRepository.loadLikes for it when call() is invoked;
 * refreshLikes hands this to fetchOrCache.
 */
package app.model;

final class LoadLikesCallable implements dWE {
  private final LikeRepository owner;

  public LoadLikesCallable(LikeRepository paramLikeRepository) {
    owner = paramLikeRepository;
  }

  @Override
  public final Object call() {
    return LikeRepository.loadLikes(owner);
  }
}
