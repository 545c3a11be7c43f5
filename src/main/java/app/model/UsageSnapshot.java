/*
 * Immutable record of usage counters and timing for one package and name. Each with-method copies
 * every field into a new instance and replaces only the named ones, so the constructor checks run
 * again on every copy.
 */
package app.model;

final class UsageSnapshot {
    final String packageId;
    final String name;
    final long totalCount;
    final long usedCount;
    final long offset;
    final long lastSeen;
    final Long limitValue;
    final Long extraId;
    final Long extraValue;
    final Boolean enabled;

    UsageSnapshot(String packageId, String name, long totalCount, long usedCount, long offset, long lastSeen, Long limitValue, Long extraId, Long extraValue, Boolean enabled) {
        Preconditions2.checkNotNull(packageId);
        Preconditions2.checkNotNull(name);
        // The two counts and lastSeen must be non-negative, but offset has no check, so
        // withOffset(-5) still builds a snapshot.
        Preconditions2.checkArgument(totalCount >= 0L);
        Preconditions2.checkArgument(usedCount >= 0L);
        Preconditions2.checkArgument(lastSeen >= 0L);
        this.packageId = packageId;
        this.name = name;
        this.totalCount = totalCount;
        this.usedCount = usedCount;
        this.offset = offset;
        this.lastSeen = lastSeen;
        this.limitValue = limitValue;
        this.extraId = extraId;
        this.extraValue = extraValue;
        this.enabled = enabled;
    }

    final UsageSnapshot withOffset(long newOffset) {
        return new UsageSnapshot(this.packageId, this.name, this.totalCount, this.usedCount, newOffset, this.lastSeen, this.limitValue, this.extraId, this.extraValue, this.enabled);
    }

    final UsageSnapshot withWindow(long newLastSeen, long newLimitValue) {
        // The primitive newLimitValue is boxed into the Long field, so a copy made here never has
        // a null limit.
        return new UsageSnapshot(this.packageId, this.name, this.totalCount, this.usedCount, this.offset, newLastSeen, newLimitValue, this.extraId, this.extraValue, this.enabled);
    }

    final UsageSnapshot withExtras(Long extraId, Long extraValue, Boolean enabled) {
        // a false flag is stored as null
        Boolean newEnabled;
        // Null and true are kept as they are, so withExtras(1L, 2L, false) ends with enabled set
        // to null, the same as passing null.
        if (enabled == null || enabled) {
            newEnabled = enabled;
        } else {
            newEnabled = null;
        }
        return new UsageSnapshot(this.packageId, this.name, this.totalCount, this.usedCount, this.offset, this.lastSeen, this.limitValue, extraId, extraValue, newEnabled);
    }
}
