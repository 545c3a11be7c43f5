/*
 * Holds mutable per-session analytics data in public fields: identifiers, attribution strings,
 * mode flags, two watchable flags and a property map. reset blanks most strings and clears the
 * mode flags, but leaves userId, deviceId, token, channel, region, packageName, appVersion,
 * mediaSource, enabled, both Flags and propertyMap as they are. Property map access locks the
 * static lock, while reset synchronizes on the instance, so the two use different monitors.
 */
package app.model;

import java.util.HashMap;

public final class SessionState {

    public String sessionId;

    /** Whether the private questions are unlocked: the page's load combines its latest value. */
    public final Flag pageLoader = new Flag();

    /** Whether the private questions were unlocked by a purchase. */
    public final Flag unlockedFlag = new Flag();

    /** A boolean whose latest value can be read and watched. */
    public static final class Flag {
        /**
         * Starts as FALSE, so get returns false before any setLoading, and each new subscriber to
         * getScheduler first receives the latest value.
         */
        private final rx.subjects.BehaviorSubject<Boolean> value = rx.subjects.BehaviorSubject.create(Boolean.FALSE);

        public final void setLoading(boolean loading) {
            value.onNext(loading);
        }

        public final rx.Observable<Boolean> getScheduler() {
            return value;
        }

        public final Boolean get() {
            return value.getValue();
        }
    }

    public long lastUpdateTime = 0L;

    public String extraData = "";

    public String extras = "";

    public String campaign;

    public String campaignSource;

    public String mediaSource;

    public String userId;

    public String pushToken;

    public String appVersion;

    public String deviceId;

    public String token;

    public String channel;

    public String region;

    public String packageName;

    /**
     * Static, so all SessionState instances share this one monitor for the property map.
     */
    public static Object lock = new Object();

    public HashMap<Object, String> propertyMap = new HashMap<>();

    public String sessionKey;

    public boolean consentGranted;

    public boolean initialized;

    public boolean enabled = true;

    public boolean testMode;

    public boolean debugMode;

    public String referrer;

    public String queryString = "";

    /**
     * Does nothing if either map is null; on duplicate keys the incoming value replaces the stored
     * one.
     */
    public final void mergeProperties(HashMap<Object, String> propertyMap) {
        synchronized (lock) {
            if (this.propertyMap != null) {
                if (propertyMap != null) {
                    this.propertyMap.putAll(propertyMap);
                }
            }
        }
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public final boolean isTestMode() {
        return testMode;
    }

    public final boolean isDebugMode() {
        return debugMode;
    }

    public final boolean isConsentGranted() {
        return consentGranted;
    }

    public final synchronized void reset() {
        sessionId = "";
        sessionKey = "";
        campaignSource = "";
        extraData = "";
        extras = "";
        pushToken = "";
        initialized = false;
        consentGranted = false;
        debugMode = false;
        testMode = false;
        queryString = "";
        referrer = "";
        lastUpdateTime = 0L;
        campaign = "";
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /** Marks the session as active now: its last update time becomes the current time. */
    public final void refreshState() {
        lastUpdateTime = DateUtils2.now();
    }

    public final HashMap<Object, String> getPropertyMap() {
        // Returns the live map itself; the lock guards only the read of the field, not the
        // caller's later use of the map.
        synchronized (lock) {
            return propertyMap;
        }
    }

}
