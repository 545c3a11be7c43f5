package app.model;

/**
 * What marks a match in the list: it came from a super like (one way or both), a secret crush, a
 * gift, a boost or the picks.
 */
public enum MatchBadge {
    superLiked,
    superLikedEach,
    secretcrush,
    gift,
    boosted,
    boostBadge,
    picks
}
