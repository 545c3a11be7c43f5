package app.model;

import java.io.Serializable;

/**
 * What is left of the account's super likes: the limit of the period, how many were used and how
 * many remain.
 */
public final class SuperLikeQuota implements Serializable {
    public int remaining;
    public int limit;
    public int count;
}
