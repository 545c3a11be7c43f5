package app.model;

/**
 * A like of a moment that a chat row shows (ItemLike): the moment liked, or Moment.EMPTY_ID when
 * the like names none.
 */
public final class LikeRecord {

    public String momentId;
}
