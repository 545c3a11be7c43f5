/*
 * Implements TwoLevelCache.Trimmer without declaring any members of its own.
 */
package app.model;

public final class NoOpCallback6
implements TwoLevelCache.Trimmer {
}
