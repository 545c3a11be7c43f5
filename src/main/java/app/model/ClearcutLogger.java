/*
 * Builds and dispatches log events. The logger keeps per-app defaults such as package name,
 * version code, log source, upload account, QoS tier and anonymity, plus an uploader, a clock and
 * a filter. LogEventBuilder copies those defaults and stamps a LogEvent with device info and time.
 * On send it wraps everything in a zze event, and the filter decides whether that event reaches
 * the uploader. Rejected events are passed to ResultReporter with a fixed Status, and each builder
 * can send only once.
 */
package app.model;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.clearcut.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.clearcut.zzr;
import com.google.android.gms.phenotype.ExperimentTokens;

import java.util.ArrayList;
import java.util.TimeZone;

public final class ClearcutLogger {

    /**
     * The key and builder are combined under one Api name in the API constant below.
     */
    private static final Api.ClientKey<ClearcutOptions> clientKey = new Api.ClientKey<>();
    private static final Api.ClientBuilder<ClearcutOptions, Object> clientBuilder = new ClearcutClientBuilder();
    @Deprecated
    public static final Api<Object> API = new Api<>("ClearcutLogger.API",
            clientBuilder, clientKey);
    private static final ExperimentTokens[] EMPTY_EXPERIMENT_TOKENS = new ExperimentTokens[0];
    private static final String[] EMPTY_STRINGS = new String[0];
    private static final byte[][] EMPTY_BYTE_ARRAYS = new byte[0][];

    /**
     * Holds a per-event copy of the logger's settings, so changing the logger afterwards does not
     * affect a builder that already exists.
     */
    public final class LogEventBuilder {
        private final ExtensionSource extensionSource;
        private int logSourceId;
        private String logSourceName;
        private String uploadAccountName;
        private String loggingId;
        private LogProtos.QosTierConfiguration.QosTier qosTier;
        private ArrayList<Integer> intExtras;
        private ArrayList<String> stringExtras;
        private ArrayList<Integer> secondaryIntExtras;
        private ArrayList<ExperimentTokens> experimentTokenList;
        private ArrayList<byte[]> bytesExtras;
        private boolean includeDefaults;

        private final LogEvent logEvent;
        private boolean built = false;

        /**
         * Delegates with a null extension source.
         */
        private LogEventBuilder(byte[] sourceBytes) {
            this(sourceBytes, (ExtensionSource) null);
        }

        private LogEventBuilder(byte[] sourceBytes, ExtensionSource extensionSource) {
            logSourceId = ClearcutLogger.this.logSourceId;
            logSourceName = ClearcutLogger.this.logSourceName;
            uploadAccountName = ClearcutLogger.this.uploadAccountName;
            loggingId = null;
            qosTier = ClearcutLogger.this.qosTier;
            intExtras = null;
            stringExtras = null;
            secondaryIntExtras = null;
            experimentTokenList = null;
            bytesExtras = null;
            includeDefaults = true;
            logEvent = new LogEvent();
            built = false;
            // Device info comes from the enclosing logger's context.
            logEvent.deviceInfo = DeviceUtils.getDeviceInfo(ClearcutLogger.this.context);
            // Wall-clock time and uptime are both read at builder creation, not at send, so a
            // delayed send keeps the original timestamps.
            logEvent.eventTimeMs = ClearcutLogger.this.clock.currentTimeMillis();
            logEvent.eventUptimeMs = ClearcutLogger.this.clock.elapsedRealtime();
            long eventTimeMs = logEvent.eventTimeMs;
            // getOffset returns milliseconds for that instant, including daylight saving. For
            // example, an offset of 19800000 ms divided by 1000 gives 19800 seconds.
            logEvent.timezoneOffsetSeconds = TimeZone.getDefault().getOffset(eventTimeMs) / 1000;
            // With null sourceBytes the event keeps LogEvent's default sourceExtension.
            if (sourceBytes != null) {
                logEvent.sourceExtension = sourceBytes;
            }
            this.extensionSource = null;
        }

        /**
         * Sends at most once per builder instance.
         */
        public final void send() {
            if (built) {
                throw new IllegalStateException("do not reuse LogEventBuilder");
            }
            // The flag is set before the filter or upload runs, so even if the upload throws, the
            // builder cannot be sent a second time.
            built = true;
            // The header carries the logger's package name, version code and anonymity, plus this
            // builder's source, account, loggingId (null as set by the constructor) and QoS tier.
            // includeDefaults is true as set by the constructor.
            zze clearcutLogEvent = new zze(new zzr(ClearcutLogger.this.packageName, ClearcutLogger.this.appVersionCode, logSourceId, logSourceName, uploadAccountName, loggingId, ClearcutLogger.this.anonymous, qosTier), logEvent, null, null, null, null, null, null, null, includeDefaults);
            // Only events the filter accepts are uploaded; the method returns right after handing
            // the event off.
            if (ClearcutLogger.this.eventFilter.accept(clearcutLogEvent)) {
                ClearcutLogger.this.eventUploader.upload(clearcutLogEvent);
                return;
            }
            // Rejected events are reported with this fixed Status constant. If the constant is
            // null, a NullPointerException is thrown instead.
            Status status = Status.alm;
            if (status == null) {
                throw new NullPointerException(String.valueOf("Result must not be null"));
            }
            new ResultReporter(null).report(status);
        }

        /**
         * Public entry point that forwards only sourceBytes to the single-argument constructor.
         */
        public LogEventBuilder(byte[] sourceBytes, ClearcutClientBuilder clientBuilder) {
            this(sourceBytes);
        }
    }

    /**
     * Package-private so LogEventBuilder can copy these as its defaults. The constructor sets
     * logSourceId to -1.
     */
    int logSourceId;
    String logSourceName;
    String uploadAccountName;

    private String loggingId;

    /**
     * Supplies currentTimeMillis and elapsedRealtime for event timestamps.
     */
    final LayoutInfo clock;
    EventStore eventStore;
    final EventUploader eventUploader;
    final EventFilter eventFilter;
    private final boolean anonymous;
    final Context context;
    LogProtos.QosTierConfiguration.QosTier qosTier;
    final String packageName;
    final int appVersionCode;

    public ClearcutLogger(Context context, int sourceId, String logSourceName, String uploadAccountName, String loggingId, boolean anonymous, EventUploader eventUploader, LayoutInfo clock, EventStore eventStore, EventFilter eventFilter) {
        this.logSourceId = -1;
        this.qosTier = LogProtos.QosTierConfiguration.QosTier.DEFAULT;
        this.context = context;
        this.packageName = context.getPackageName();
        this.appVersionCode = getVersionCode(this.context);
        this.logSourceId = -1;
        this.logSourceName = logSourceName;
        this.uploadAccountName = uploadAccountName;
        this.loggingId = null;
        this.anonymous = anonymous;
        this.eventUploader = eventUploader;
        this.clock = clock;
        this.eventStore = new EventStore();
        this.qosTier = LogProtos.QosTierConfiguration.QosTier.DEFAULT;
        this.eventFilter = eventFilter;
        // The check runs after all fields are assigned. For example, anonymous=true with
        // uploadAccountName "a" throws, while anonymous=true with a null account is accepted.
        if (this.anonymous && (!(uploadAccountName == null))) {
            throw new IllegalArgumentException(String.valueOf("can't be anonymous with an upload account"));
        }
    }

    /**
     * Reads this app's own versionCode. If the package is not found, it logs through Log.wtf and
     * falls back to 0.
     */
    private static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.wtf("ClearcutLogger", "This can't happen.", e);
            return 0;
        }
    }

    public static final class EventStore {
    }

    /**
     * Returning true lets an event go to the uploader, and returning false routes it to the
     * rejection report.
     */
    public interface EventFilter {
        boolean accept(zze logEvent);
    }

    public interface ExtensionSource {
        byte[] getExtensionBytes();
    }
}
