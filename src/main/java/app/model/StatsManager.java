/*
 * Gathers stats records in a store and packs them into size-limited bundles through one shared
 * instance reached via InstanceHolder. init must run first, because building records and bundles
 * reads pushServiceConfig. collectBundle checks hasPendingStats and picks a limit.
 * buildStatsBundle then writes the bundle header and store entries, newest first, until the
 * writer's buffer passes that limit. Synchronized instance methods and getServiceConfig all lock
 * the same singleton monitor.
 */
package app.model;

import com.xiaomi.push.service.XMPushService;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

public final class StatsManager {

    /**
     * Cleared by hasPendingStats, along with lastCheckTime, once more than expireInterval
     * milliseconds have passed.
     */
    boolean enabled = false;


    int expireInterval;
    long lastCheckTime;

    private String pkgName;

    /**
     * 具体的存储
     */
    private StatsStore statsStore = StatsStore.StoreEntry.store;

    /**
     * Expiry is checked before counting. With expireInterval 60000 and lastCheckTime 1000, a call
     * at 62000 gives 61000 > 60000, so stats are disabled and false is returned; an empty store
     * also gives false.
     */
    final boolean hasPendingStats() {
        if (this.enabled && System.currentTimeMillis() - lastCheckTime > this.expireInterval) {
            lastCheckTime = 0;
            this.enabled = false;
        }
        return this.enabled && this.statsStore.count() > 0;
    }

    private StatsBundle buildStatsBundle(int maxBytesToWrite) {
        List<BindStatsRecord> entries = new ArrayList<>();
        StatsBundle bundle = new StatsBundle(this.pkgName, entries);

        if (!StatsUtil.isEmpty(this.pushServiceConfig.context))
            bundle.logContent = StatsLogUtil.toLog(this.pushServiceConfig.context);

        // The header goes into the same buffer first, so its size counts against the limit; write
        // errors are ignored.
        StatsBuffer statsBuffer = new StatsBuffer(maxBytesToWrite);
        StatsWriter writer = new StatsBuilder.Factory().build(statsBuffer);
        try {
            bundle.write(writer);
        } catch (StatsException e) {
        }
        LinkedList<StatsStore.StoreEntry> statStoreEntries = this.statsStore.getEntries();
        try {
            while (statStoreEntries.size() > 0) {
                // Entries are taken from the tail and removed from the list only after being
                // written with the buffer still within the limit, so the entry that overflows
                // stays.
                StatsStore.StoreEntry statStoreEntry = statStoreEntries.getLast();
                BindStatsRecord convertedEntry = null;
                // A zero time marks data holding a ready record, and data of another type is
                // removed unwritten; otherwise a counter record is built from the entry's time and
                // value.
                if (statStoreEntry.time == 0) {
                    if (statStoreEntry.data instanceof BindStatsRecord)
                        convertedEntry = (BindStatsRecord) statStoreEntry.data;
                } else {
                    convertedEntry = createStatsItem();
                    convertedEntry.code = BindResultCode.CHANNEL_STATS_COUNTER.code;
                    convertedEntry.flags.set(1, true);
                    convertedEntry.timestamp = statStoreEntry.time;
                    convertedEntry.flags.set(3, true);
                    convertedEntry.value = statStoreEntry.value;
                }
                if (convertedEntry != null)
                    convertedEntry.write(writer);
                if (statsBuffer.entries.size() > maxBytesToWrite) {
                    break;
                }
                if (convertedEntry != null)
                    entries.add(convertedEntry);
                statStoreEntries.removeLast();
            }
        } catch (NoSuchElementException | StatsException ignored) {
        }

        return bundle;
    }

    synchronized final BindStatsRecord createStatsItem() {
        var statsItem = new BindStatsRecord();
        statsItem.pkgName = StatsUtil.getPackageName(this.pushServiceConfig.context);
        statsItem.type = 0;
        statsItem.version = 1;
        // Seconds, truncated: 5999 ms gives 5.
        statsItem.createdAt = (int) (System.currentTimeMillis() / 1000);
        statsItem.flags.set(4, true);
        return statsItem;
    }

    public static final class InstanceHolder {
        public static final StatsManager instance = new StatsManager();
    }

    private PushServiceConfig pushServiceConfig;

    /**
     * Returns null until init has run.
     */
    public static PushServiceConfig getServiceConfig() {
        synchronized (InstanceHolder.instance) {
            return InstanceHolder.instance.pushServiceConfig;
        }
    }

    synchronized final StatsBundle collectBundle() {
        if (this.hasPendingStats()) {
            // The limit is 375 when context is non-empty, which is also when the bundle carries
            // logContent; otherwise it is 750.
            int maxBytesToWrite = StatsUtil.isEmpty(this.pushServiceConfig.context) ? 750 : 375;
            return this.buildStatsBundle(maxBytesToWrite);
        }
        return null;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    synchronized final void addStat(BindStatsRecord statsItem) {
        this.statsStore.add(statsItem);
    }

    public final synchronized void init(XMPushService paramXMPushService) {
        this.pushServiceConfig = new PushServiceConfig(paramXMPushService);

        this.pkgName = "";
        com.xiaomi.push.service.bi.CK().ˋ(new DotConfigListener(this));
    }
}
