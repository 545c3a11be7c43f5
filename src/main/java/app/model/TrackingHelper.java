/*
 * Keeps analytics events in a local SQLite queue and uploads them in batches. TrackTask writes
 * each event as a JSON row with state 0 and then calls flush. flush sends up to 500 pending rows
 * as one gzip-compressed JSON array and deletes them only after a 2xx reply. A flush starts when
 * the event count reaches a threshold, when the periodic timer forces it, or when the app goes to
 * the background. The session id and the two sequence counters are static and shared with
 * TrackTask and SessionStartListener, and the database methods refuse the main thread.
 */
package app.model;

import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;

import com.p1.mobile.android.app.Act;

import io.requery.android.database.sqlite.SQLiteDatabase;
import io.requery.android.database.sqlite.SQLiteOpenHelper;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;
import rx.Observable;
import rx.Subscription;
import rx.internal.operators.OnSubscribeFilter;

public final class TrackingHelper {
    private static IntentFilter batteryFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
    /**
     * Registering a null receiver returns the last sticky BATTERY_CHANGED intent, so isCharging
     * and getBatteryLevel report a snapshot taken when the class loads, not live values.
     */
    private static Intent batteryStatus = PutongApp.context.registerReceiver(null, batteryFilter);
    static AtomicInteger requestSeq = new AtomicInteger(1);
    /**
     * Per-session event counter; TrackTask takes values with getAndIncrement, so the first event
     * of a session is numbered 1.
     */
    static AtomicInteger sessionSeq = new AtomicInteger(1);
    /**
     * Random id of the current session, replaced when the app returns from the background.
     */
    static String sessionId = UUID.randomUUID().toString();
    /**
     * SQLiteOpenHelper opens the database lazily, on the first getWritableDatabase call from a
     * store method.
     */
    EventStore eventStore = new EventStore();
    /**
     * Live timer subscription; scheduleFlush cancels it before subscribing again, so only one
     * timer drives timed flushes.
     */
    private Subscription flushSubscription;
    /**
     * Created once, with the interval read on the first scheduling; later runs reuse it unchanged.
     */
    private Observable<Long> flushTimer;
    /**
     * Set when no activity is in front, so SessionStartListener starts a new session once an
     * activity returns.
     */
    boolean inBackground = false;
    /**
     * Rows added since the last batch, counted only for calls with a nonzero sequence; flush
     * compares it with the configured flush count.
     */
    private int pendingCount = 0;

    /**
     * Action part of an event's interaction block; either field may be null.
     */
    public final class ActionInfo {
        public String intent;
        public String type;

        public ActionInfo(String type, String intent) {
            this.type = type;
            this.intent = intent;
        }
    }

    /**
     * Pairs an event's action and view; addInteraction reads both, so both must be set before it
     * is called.
     */
    public final class Interaction {
        public ActionInfo action;
        public ViewInfo view;
    }

    /**
     * JSON object that becomes one stored event. The Java fields hold its inputs, and TrackTask
     * and the add methods write them into the object, whose toString gives the row's json text.
     */
    public static final class EventPayload extends JSONObject {
        String channel = PutongApp.channel;
        JSONObject data = new JSONObject();
        String eventName;
        AppInfo deviceInfo;
        int sequence;

        public EventPayload(String eventName, int sequence) {
            this.eventName = eventName;
            this.sequence = sequence;
            // Device info is captured when the payload is made; addDeviceInfo later reads its
            // version, OS, language, locale and identifier fields.
            this.deviceInfo = SessionManager.createDeviceInfo(null);
        }

        /**
         * Builds the "actor" block: a user with an id only when a session exists, and a device
         * object holding app, battery, OS, network, location and identifier objects. It needs
         * deviceInfo to be non-null.
         */
        final EventPayload addDeviceInfo() throws JSONException {
            JSONObject actor = new JSONObject();
            JSONObject user = new JSONObject();
            if (PutongApp.userSession != null) {
                user.put("id", PutongApp.accountManager.getUserId());
            }
            JSONObject device = new JSONObject();
            JSONObject app = new JSONObject();
            JSONObject os = new JSONObject();
            JSONObject network = new JSONObject();
            JSONObject battery = new JSONObject();
            JSONObject identifiers = new JSONObject();
            JSONObject location = new JSONObject();
            app.put("version", this.deviceInfo.appVersion);
            app.put("build", this.deviceInfo.appBuild);
            app.put("channel", this.channel);
            device.put("model", Build.MODEL);
            device.put("brand", Build.BRAND);
            device.put("manufacture", Build.MANUFACTURER);
            battery.put("isCharging", TrackingHelper.isCharging());
            // Level over scale gives a fraction; a level of 45 on a scale of 100 gives 0.45, and
            // -1 when there is no battery intent.
            battery.put("batteryPct", (double) TrackingHelper.getBatteryLevel());
            os.put("version", this.deviceInfo.operatingSystem.version);
            os.put("name", this.deviceInfo.operatingSystem.name);
            os.put("language", this.deviceInfo.language);
            os.put("locale", this.deviceInfo.locale);
            // Only an IPv4 address is sent; it is "" when the device has none.
            network.put("ip", EventTracker.getIpAddress(true));
            String networkType = EventTracker.getNetworkType();
            network.put("type", networkType);
            network.put("provider", EventTracker.getCarrierName());
            // The network name is added only on WIFI; networkType is reused to hold the SSID or
            // "<unknown ssid>" from here on.
            if (networkType.equals("WIFI")) {
                WifiInfo connectionInfo = ((WifiManager) PutongApp.context.getSystemService("wifi")).getConnectionInfo();
                if (connectionInfo == null) {
                    networkType = "<unknown ssid>";
                } else {
                    networkType = connectionInfo.getSSID();
                }
                network.put("name", networkType);
            }
            // location stays an empty object when no last location is known.
            if (PutongApp.locationProvider.getLastLocation() != null) {
                location.put("lat", PutongApp.locationProvider.getLastLocation().getLatitude());
                location.put("lng", PutongApp.locationProvider.getLastLocation().getLongitude());
            }
            // Identifiers from deviceInfo go in first, so the fixed keys after them overwrite any
            // entry with the same name.
            for (NamedToken namedToken : this.deviceInfo.identifiers) {
                identifiers.put(namedToken.name, namedToken.token);
            }
            identifiers.put("serial", DeviceSerial.getSerialNumber());
            identifiers.put("meid", DeviceInfo2.getSimSerialNumber());
            identifiers.put("android_id", DeviceInfo2.getDeviceId());
            identifiers.put("imsi", DeviceInfo2.getIMSI());
            identifiers.put("mac", DeviceInfo2.getMacAddress());
            device.put("ab_group", ABManager.getAbHeader());
            device.put("app", app);
            device.put("battery", battery);
            device.put("location", location);
            device.put("identifiers", identifiers);
            device.put("os", os);
            device.put("network", network);
            new JSONObject();
            actor.put("user", user);
            actor.put("device", device);
            put("actor", actor);
            return this;
        }

        /**
         * Writes the "interaction" block and replaces any earlier one, so calling it twice is
         * harmless. A null type, intent or view value leaves that key out, because JSONObject.put
         * with null removes the key.
         */
        public final EventPayload addInteraction(Interaction interaction) throws JSONException {
            JSONObject action = new JSONObject();
            action.put("type", interaction.action.type);
            action.put("intent", interaction.action.intent);
            JSONObject view = new JSONObject();
            view.put("current_view", interaction.view.currentView);
            view.put("previous_view", interaction.view.previousView);
            JSONObject interactionJson = new JSONObject();
            interactionJson.put("action", action);
            interactionJson.put("view", view);
            put("interaction", interactionJson);
            return this;
        }
    }

    /**
     * SQLite queue of event rows in the table events, where state 0 marks rows awaiting upload.
     * Each operation throws IllegalStateException on the main thread and runs inside one
     * transaction.
     */
    static final class EventStore extends SQLiteOpenHelper {

        static final class StoredEvent {
            long id;
            String json;
            String params;

            StoredEvent(long id, String json, String params) {
                this.id = id;
                this.json = json;
                this.params = params;
            }
        }

        EventStore() {
            // Database file "event_store" at schema version 3.
            super(PutongApp.context, "event_store", null, 3);
        }

        @Override
        public final void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, json TEXT, time REAL, state INTEGER, params TEXT)");
        }

        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Databases older than version 3 gain the params column and lose their rows with state
            // 1; rows of other states are kept.
            if (oldVersion < 3) {
                db.execSQL("ALTER TABLE events ADD COLUMN params TEXT");
                db.execSQL("delete from events where state = 1");
            }
        }

        /**
         * Adds one row; the params column stays NULL when params is null.
         */
        final void insert(String json, long time, int state, String params) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw new IllegalStateException("Should not be called from main thread");
            }
            // SQLiteOpenHelper returns the same open database for each getWritableDatabase call,
            // so every step here shares this one transaction.
            getWritableDatabase().beginTransaction();
            try {
                ContentValues values = new ContentValues();
                values.put("json", json);
                values.put("time", Long.valueOf(time));
                values.put("state", Integer.valueOf(state));
                if (params != null) {
                    values.put("params", params);
                }
                getWritableDatabase().insert("events", null, values);
                getWritableDatabase().setTransactionSuccessful();
            } finally {
                getWritableDatabase().endTransaction();
            }
        }

        /**
         * Returns at most 500 rows with the given state, in no set order because the query has no
         * ORDER BY; the cap bounds one upload batch.
         */
        final ArrayList<StoredEvent> queryEvents(int state) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw new IllegalStateException("Should not be called from main thread");
            }
            ArrayList<StoredEvent> events = new ArrayList();
            getWritableDatabase().beginTransaction();
            try {
                Cursor cursor = getWritableDatabase().query("events", new String[]{"_id", "json", "params"}, "state = " + state, null, null, null, null, "500");
                // A null cursor gives an empty list.
                while (cursor != null) {
                    if (!cursor.moveToNext()) {
                        break;
                    }
                    events.add(new StoredEvent(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
                }
                if (cursor != null) {
                    cursor.close();
                }
                getWritableDatabase().setTransactionSuccessful();
                return events;
            } finally {
                getWritableDatabase().endTransaction();
            }
        }

        /**
         * Deletes the given rows by _id in one transaction, so either all of them go or none do;
         * an empty list commits nothing.
         */
        final void deleteEvents(List<StoredEvent> events) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw new IllegalStateException("Should not be called from main thread");
            }
            getWritableDatabase().beginTransaction();
            try {
                for (StoredEvent storedEvent : events) {
                    getWritableDatabase().delete("events", "_id = ?", new String[]{Long.toString(storedEvent.id)});
                }
                getWritableDatabase().setTransactionSuccessful();
            } finally {
                getWritableDatabase().endTransaction();
            }
        }
    }

    public final class ViewInfo {
        String currentView;
        String previousView;

        public ViewInfo(String currentView, String previousView) {
            this.currentView = currentView;
            this.previousView = previousView;
        }
    }

    /**
     * Registers the listener that splits sessions and schedules StartupTask, which queues the
     * first flush and the timer start on the tracking thread.
     */
    TrackingHelper() {
        Act act = Act.getInstance();
        act.addListener(new SessionStartListener(this));
        UiHandler.schedule(new StartupTask(this));
    }

    /**
     * Queues r on the tracking thread; if add throws, the failure is reported to errorReporter and
     * r is not run.
     */
    static void post(Runnable r) {
        try {
            EventTracker.taskQueue.add(r);
        } catch (Throwable th) {
            PutongApp.errorReporter.report(new Throwable("TrackingHelper throwable:" + th.getMessage(), th));
        }
    }

    /**
     * Restarts the flush timer by cancelling a live subscription and subscribing again to an
     * immediate 0 merged with interval ticks. With a 60000 ms interval, ticks 0, 0, 1 and 2 arrive
     * at 0 s, 0 s, 60 s and 120 s, and only 1 and 2 pass the filter. The interval runs on RxJava's
     * computation scheduler, so timed flushes run off the tracking thread.
     */
    final void scheduleFlush() {
        if (this.flushTimer == null) {
            UserFlags userFlags = PutongApp.userFlags;
            this.flushTimer = Observable.interval(0L, UserFlags.Config.getFlushIntervalMillis(), TimeUnit.MILLISECONDS);
        }
        if (this.flushSubscription != null && !this.flushSubscription.isUnsubscribed()) {
            this.flushSubscription.unsubscribe();
        }
        Observable<Long> flushTimer = this.flushTimer;
        Observable merged = Observable.merge(Observable.just(Long.valueOf(0L)), flushTimer);
        NonZeroFilter filter = NonZeroFilter.INSTANCE;
        // Zero ticks are dropped, so each flush waits for a full interval
        OnSubscribeFilter onSubscribe = new OnSubscribeFilter<>(merged, filter);
        // Each tick that passes makes FlushResultAction call flush with sequence 0, so timed
        // flushes never restart the timer themselves.
        this.flushSubscription = Observable.unsafeCreate(onSubscribe).subscribe(new FlushResultAction(this), FlushErrorHandler.INSTANCE);
    }

    /**
     * True only for status values 2 and 5; false when the battery intent or its status extra is
     * missing.
     */
    public static boolean isCharging() {
        if (batteryStatus == null) {
            return false;
        }
        int status = batteryStatus.getIntExtra("status", -1);
        return status == 2 || status == 5;
    }

    /**
     * Returns -1 when there is no battery intent.
     */
    public static float getBatteryLevel() {
        if (batteryStatus == null) {
            return -1f;
        }
        return ((float) batteryStatus.getIntExtra("level", -1)) / ((float) batteryStatus.getIntExtra("scale", -1));
    }

    /**
     * Uploads pending rows when forced, or when the pending count reaches a multiple of the
     * configured flush count. With a count of 10, the 10th counted call since the last batch
     * sends, and calls 1 to 9 return early. The configured count is a divisor, so it must not be
     * 0. synchronized keeps the tracking thread and the timer thread from sending the same rows
     * twice.
     */
    final synchronized void flush(boolean forceFlush, int sequence) {
        if (sequence != 0) {
            this.pendingCount++;
        }
        if (!forceFlush) {
            int count = this.pendingCount;
            UserFlags userFlags = PutongApp.userFlags;
            if (count % UserFlags.Config.getFlushCount() != 0) {
                return;
            }
        }
        // At most 500 rows go out per call; any further rows wait for a later flush.
        List<EventStore.StoredEvent> events = this.eventStore.queryEvents(0);
        if (events.size() < 1) {
            return;
        }
        // Rows are joined as a JSON array without parsing, so rows {a} and {b} give [{a},{b}].
        StringBuilder sb = new StringBuilder();
        String open = "[";
        sb.append(open);
        String separator = "";
        for (EventStore.StoredEvent event : events) {
            sb.append(separator);
            sb.append(event.json);
            separator = ",";
        }
        sb.append("]");
        String batch = sb.toString();
        // Rows are deleted only after a 2xx reply; on failure they stay at state 0 for a later
        // flush. Rows inserted after the query are kept, because deletion goes by _id.
        if (upload(batch, "")) {
            this.eventStore.deleteEvents(events);
        }
        // A batch sent from an event call restarts the timer, which pushes the next timed flush a
        // full interval away.
        if (sequence != 0) {
            scheduleFlush();
        }
        // The counter is reset even when the upload failed, but not when there were no pending
        // rows.
        this.pendingCount = 0;
    }

    /**
     * POSTs the gzip-compressed batch to the event tracking endpoint with urlSuffix appended and
     * returns true only for a 2xx reply.
     */
    private static boolean upload(String json, String urlSuffix) {
        int attempt = 0;
        boolean success = false;
        // Exceptions are retried up to three times; an HTTP error response ends the loop
        while (attempt <= 2 && !success) {
            Closeable closeable = null;
            try {
                byte[] bytes = GzipUtil.gzip(json);
                okhttp3.RequestBody body = okhttp3.RequestBody.create(ApiClient2.sharedSettings, bytes, 0, bytes.length);
                // Sets the single Content-Encoding header to gzip
                okhttp3.Request request = ApiClient2.newRequestBuilder().header("Content-Encoding", "gzip")
                        .url("https://log.app.example/client-event-tracking" + urlSuffix)
                        .method("POST", body).build();
                okhttp3.Response response = PutongApp.fallbackClient.newCall(request).execute();
                // The response is kept so that finally closes it whatever its status.
                closeable = response;
                if (response.code() / 100 == 2) {
                    success = true;
                } else {
                    attempt += 3;
                }
                if (response == null) {
                    continue;
                }
            } catch (Exception e) {
                // Each thrown exception uses one attempt, so attempts 0, 1 and 2 run before the
                // loop gives up and returns false.
                attempt++;
            } finally {
                if (closeable != null) {
                    try {
                        closeable.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        return success;
    }
}
