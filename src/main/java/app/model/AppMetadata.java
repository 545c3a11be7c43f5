/*
 * Holds one app's metadata under a non-empty app id, covering identifiers, timestamps, counters
 * and on/off flags, and records whether any of it has changed. Each setter compares the incoming
 * value with the stored one and ORs the result into a single dirty flag. Strings are compared with
 * BaseMessage.objectsEqual and numbers and booleans with !=. resetDirty clears the flag, and
 * incrementBundleIndex always sets it. Every method, and the constructor, runs the host's thread
 * checker first, so all access must come from whatever thread that checker accepts.
 */
package app.model;

import android.text.TextUtils;

final class AppMetadata {
	/**
	 * Fixed at construction and never empty, because the constructor rejects null or empty ids.
	 */
	private final String appId;
	/**
	 * Set by any setter whose value differs from the stored one, and by incrementBundleIndex on
	 * every call. Only resetDirty sets it back to false.
	 */
	private boolean dirty;
	/**
	 * Supplies the thread checker that guards every method and the logger that reports bundle
	 * index overflow.
	 */
	private final ComponentHost dataStore;
	private long installDate;
	private long sessionDuration;
	private String pendingReferrer;
	private String firebaseInstanceId;
	private String gmpAppId;
	private String appName;
	private String adWordsCid;
	private String measurementId;
	private String appInstanceId;
	private long firstInstallTime;
	private long firstOpenTime;
	private long lastUpdateTime;
	private String appVersion;
	private boolean measurementEnabled;
	private long lastSessionTime;
	private long lastEventTime;
	private long sessionId;
	private boolean firstOpenFlag;
	private boolean dataCollectionEnabled;
	private long sessionCount;
	private long eventCount;
	private long engagementTime;
	private long dayStartTime;
	private long lastPageView;
	/**
	 * Never negative: setBundleIndex rejects negatives, and incrementBundleIndex wraps to 0 once
	 * the next value would pass Integer.MAX_VALUE.
	 */
	private long bundleIndex;
	private long trackingInterval;

	AppMetadata(ComponentHost dataStore, String appId) {
		// Both checks run before any field is assigned, so a null host, or a null or empty id,
		// fails construction without leaving a half-built object.
		Preconditions2.checkNotNull(dataStore);
		Preconditions2.checkNotEmpty(appId);
		this.dataStore = dataStore;
		this.appId = appId;
		// Runs after the assignment because it goes through this.dataStore, which is still null
		// until the line above.
		this.dataStore.getThreadChecker().checkThread();
	}

	/**
	 * Only the flag is cleared and no stored value is touched. After this, a setter marks the
	 * record again only when it stores a different value.
	 */
	public final void resetDirty() {
		this.dataStore.getThreadChecker().checkThread();
		this.dirty = false;
	}

	public final String getAppId() {
		this.dataStore.getThreadChecker().checkThread();
		return this.appId;
	}

	/**
	 * Delegates to getAppId, so the thread check still happens.
	 */
	public final String getId() {
		return getAppId();
	}

	public final String getAppInstanceId() {
		this.dataStore.getThreadChecker().checkThread();
		return this.appInstanceId;
	}

	public final void setAppInstanceId(String appInstanceId) {
		this.dataStore.getThreadChecker().checkThread();
		// The compound OR means a later matching write can never unmark an earlier change. The
		// flag stays set until resetDirty.
		this.dirty |= !BaseMessage.objectsEqual(this.appInstanceId, appInstanceId);
		this.appInstanceId = appInstanceId;
	}

	public final String getGmpAppId() {
		this.dataStore.getThreadChecker().checkThread();
		return this.gmpAppId;
	}

	public final void setGmpAppId(String gmpAppId) {
		this.dataStore.getThreadChecker().checkThread();
		// An empty argument is stored as null, so this field never holds an empty string.
		if (TextUtils.isEmpty(gmpAppId)) {
			gmpAppId = null;
		}
		this.dirty |= !BaseMessage.objectsEqual(this.gmpAppId, gmpAppId);
		this.gmpAppId = gmpAppId;
	}

	public final String getAdWordsCid() {
		this.dataStore.getThreadChecker().checkThread();
		return this.adWordsCid;
	}

	public final void setAdWordsCid(String adWordsCid) {
		this.dataStore.getThreadChecker().checkThread();
		// Same folding of an empty argument to null as in setGmpAppId.
		if (TextUtils.isEmpty(adWordsCid)) {
			adWordsCid = null;
		}
		this.dirty |= !BaseMessage.objectsEqual(this.adWordsCid, adWordsCid);
		this.adWordsCid = adWordsCid;
	}

	public final String getMeasurementId() {
		this.dataStore.getThreadChecker().checkThread();
		return this.measurementId;
	}

	public final void setMeasurementId(String measurementId) {
		this.dataStore.getThreadChecker().checkThread();
		// Here an empty string is stored as given, unlike in setGmpAppId and setAdWordsCid.
		this.dirty |= !BaseMessage.objectsEqual(this.measurementId, measurementId);
		this.measurementId = measurementId;
	}

	public final String getFirebaseInstanceId() {
		this.dataStore.getThreadChecker().checkThread();
		return this.firebaseInstanceId;
	}

	public final void setFirebaseInstanceId(String firebaseInstanceId) {
		this.dataStore.getThreadChecker().checkThread();
		this.dirty |= !BaseMessage.objectsEqual(this.firebaseInstanceId, firebaseInstanceId);
		this.firebaseInstanceId = firebaseInstanceId;
	}

	public final long getLastUpdateTime() {
		this.dataStore.getThreadChecker().checkThread();
		return this.lastUpdateTime;
	}

	public final void setLastUpdateTime(long lastUpdateTime) {
		this.dataStore.getThreadChecker().checkThread();
		// Worked case: with a stored value of 100 on a clean record, setting 100 leaves dirty
		// false. Setting 200 and then 100 leaves it true, because |= never clears it.
		this.dirty |= this.lastUpdateTime != lastUpdateTime;
		this.lastUpdateTime = lastUpdateTime;
	}

	public final long getFirstInstallTime() {
		this.dataStore.getThreadChecker().checkThread();
		return this.firstInstallTime;
	}

	public final void setFirstInstallTime(long firstInstallTime) {
		this.dataStore.getThreadChecker().checkThread();
		this.dirty |= this.firstInstallTime != firstInstallTime;
		this.firstInstallTime = firstInstallTime;
	}

	public final String getAppVersion() {
		this.dataStore.getThreadChecker().checkThread();
		return this.appVersion;
	}

	public final void setAppVersion(String appVersion) {
		this.dataStore.getThreadChecker().checkThread();
		this.dirty |= !BaseMessage.objectsEqual(this.appVersion, appVersion);
		this.appVersion = appVersion;
	}

	public final long getDayStartTime() {
		this.dataStore.getThreadChecker().checkThread();
		return this.dayStartTime;
	}

	public final void setDayStartTime(long dayStartTime) {
		this.dataStore.getThreadChecker().checkThread();
		this.dirty |= this.dayStartTime != dayStartTime;
		this.dayStartTime = dayStartTime;
	}

	public final String getAppName() {
		this.dataStore.getThreadChecker().checkThread();
		return this.appName;
	}

	public final void setAppName(String appName) {
		this.dataStore.getThreadChecker().checkThread();
		this.dirty |= !BaseMessage.objectsEqual(this.appName, appName);
		this.appName = appName;
	}

	public final long getLastSessionTime() {
		this.dataStore.getThreadChecker().checkThread();
		return this.lastSessionTime;
	}

	public final void setLastSessionTime(long lastSessionTime) {
		this.dataStore.getThreadChecker().checkThread();
		this.dirty |= this.lastSessionTime != lastSessionTime;
		this.lastSessionTime = lastSessionTime;
	}

	public final long getLastPageView() {
		this.dataStore.getThreadChecker().checkThread();
		return this.lastPageView;
	}

	public final void setLastPageView(long lastScreenView) {
		this.dataStore.getThreadChecker().checkThread();
		this.dirty |= this.lastPageView != lastScreenView;
		this.lastPageView = lastScreenView;
	}

	public final boolean getDataCollectionEnabled() {
		this.dataStore.getThreadChecker().checkThread();
		return this.dataCollectionEnabled;
	}

	public final void setDataCollectionEnabled(boolean measuringEnabled) {
		this.dataStore.getThreadChecker().checkThread();
		this.dirty |= this.dataCollectionEnabled != measuringEnabled;
		this.dataCollectionEnabled = measuringEnabled;
	}

	public final void setBundleIndex(long bundleIndex) {
		// The argument check runs before the thread check, so a negative value fails from
		// checkArgument first. Any non-negative long is accepted here, including values above
		// Integer.MAX_VALUE.
		Preconditions2.checkArgument(bundleIndex >= 0);
		this.dataStore.getThreadChecker().checkThread();
		this.dirty |= this.bundleIndex != bundleIndex;
		this.bundleIndex = bundleIndex;
	}

	public final long getBundleIndex() {
		this.dataStore.getThreadChecker().checkThread();
		return this.bundleIndex;
	}

	public final long getInstallDate() {
		this.dataStore.getThreadChecker().checkThread();
		return this.sessionDuration;
	}

	public final void setSessionDuration(long sessionDuration) {
		this.dataStore.getThreadChecker().checkThread();
		this.dirty |= this.sessionDuration != sessionDuration;
		this.sessionDuration = sessionDuration;
	}

	public final long getTrackingInterval() {
		this.dataStore.getThreadChecker().checkThread();
		return this.trackingInterval;
	}

	public final void setTrackingInterval(long trackingInterval) {
		this.dataStore.getThreadChecker().checkThread();
		this.dirty |= this.trackingInterval != trackingInterval;
		this.trackingInterval = trackingInterval;
	}

	public final void incrementBundleIndex() {
		this.dataStore.getThreadChecker().checkThread();
		// The addition is done in long, so it cannot overflow before the comparison below.
		long value = this.bundleIndex + 1;
		// Wraps past the int range. A stored 41 becomes 42, while 2147483647 becomes 0 and an
		// error is logged with the app id passed through MapController2.sanitize.
		if (value > 2147483647L) {
			this.dataStore.getLogger().getError().log("Bundle index overflow. appId", MapController2.sanitize(this.appId));
			value = 0;
		}
		// Setting the flag unconditionally is correct because the new index always differs from
		// the old one: it is either old plus one, or 0 replacing a value of at least 2147483647.
		this.dirty = true;
		this.bundleIndex = value;
	}

	public final long getSessionId() {
		this.dataStore.getThreadChecker().checkThread();
		return this.sessionId;
	}

	public final void setSessionId(long sessionId) {
		this.dataStore.getThreadChecker().checkThread();
		this.dirty |= this.sessionId != sessionId;
		this.sessionId = sessionId;
	}

	public final long getSessionCount() {
		this.dataStore.getThreadChecker().checkThread();
		return this.sessionCount;
	}

	public final void setSessionCount(long sessionCount) {
		this.dataStore.getThreadChecker().checkThread();
		this.dirty |= this.sessionCount != sessionCount;
		this.sessionCount = sessionCount;
	}

	public final long getInstallDateValue() {
		this.dataStore.getThreadChecker().checkThread();
		return this.installDate;
	}

	public final void setInstallDate(long installDate) {
		this.dataStore.getThreadChecker().checkThread();
		this.dirty |= this.installDate != installDate;
		this.installDate = installDate;
	}

	public final long getLastEventTime() {
		this.dataStore.getThreadChecker().checkThread();
		return this.lastEventTime;
	}

	public final void setLastEventTime(long lastEventTime) {
		this.dataStore.getThreadChecker().checkThread();
		this.dirty |= this.lastEventTime != lastEventTime;
		this.lastEventTime = lastEventTime;
	}

	public final long getEventCount() {
		this.dataStore.getThreadChecker().checkThread();
		return this.eventCount;
	}

	public final void setEventCount(long eventCount) {
		this.dataStore.getThreadChecker().checkThread();
		this.dirty |= this.eventCount != eventCount;
		this.eventCount = eventCount;
	}

	public final long getEngagementTime() {
		this.dataStore.getThreadChecker().checkThread();
		return this.engagementTime;
	}

	public final void setEngagementTime(long engagementTime) {
		this.dataStore.getThreadChecker().checkThread();
		this.dirty |= this.engagementTime != engagementTime;
		this.engagementTime = engagementTime;
	}

	public final String getPendingReferrer() {
		this.dataStore.getThreadChecker().checkThread();
		return this.pendingReferrer;
	}

	/**
	 * Returns the referrer held before the call and clears the field through setPendingReferrer,
	 * so the usual change check applies. A second call in a row returns null.
	 */
	public final String consumePendingReferrer() {
		this.dataStore.getThreadChecker().checkThread();
		// The value is copied before the clear. Swapping these two steps would make the method
		// always return null.
		String pendingReferrer = this.pendingReferrer;
		setPendingReferrer(null);
		return pendingReferrer;
	}

	public final void setPendingReferrer(String pendingReferrer) {
		this.dataStore.getThreadChecker().checkThread();
		this.dirty |= !BaseMessage.objectsEqual(this.pendingReferrer, pendingReferrer);
		this.pendingReferrer = pendingReferrer;
	}

	public final long getFirstOpenTime() {
		this.dataStore.getThreadChecker().checkThread();
		return this.firstOpenTime;
	}

	public final void setFirstOpenTime(long firstOpenTime) {
		this.dataStore.getThreadChecker().checkThread();
		this.dirty |= this.firstOpenTime != firstOpenTime;
		this.firstOpenTime = firstOpenTime;
	}

	public final boolean getMeasurementEnabled() {
		this.dataStore.getThreadChecker().checkThread();
		return this.measurementEnabled;
	}

	public final void setMeasurementEnabled(boolean measurementEnabled) {
		this.dataStore.getThreadChecker().checkThread();
		this.dirty |= this.measurementEnabled != measurementEnabled;
		this.measurementEnabled = measurementEnabled;
	}

	public final boolean getFirstOpenFlag() {
		this.dataStore.getThreadChecker().checkThread();
		return this.firstOpenFlag;
	}

	public final void setFirstOpenFlag(boolean firstOpenFlag) {
		this.dataStore.getThreadChecker().checkThread();
		this.dirty |= this.firstOpenFlag != firstOpenFlag;
		this.firstOpenFlag = firstOpenFlag;
	}
}
