/*
 * Tracks device location, first through a fused location client and, if no fix has arrived when
 * the update request completes, through the platform LocationManager. start builds the client, a
 * reusable request, a background looper and a result callback once each, then doRefresh clears the
 * last fix and requests updates again. Each fix is stored in lastLocation and posted to the UI
 * thread as a LocationTask2. stop detaches both listeners but keeps the objects for the next
 * start, while the static checkSettings and the resolution-state subject coordinate the settings
 * dialog with ResolutionCompleteListener.
 */
package app.model;

import android.app.Application;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.p1.mobile.android.app.Act;
import rx.subjects.BehaviorSubject;

public final class LocationTracker extends GeoUtils {
    private LocationClient locationClient;
    private LocationRequest locationRequest;
    /**
     * Background looper shared by the fused callback and the platform fallback listener, so
     * neither one delivers on the main thread.
     */
    Looper looper;
    /**
     * Latest fix; it is null after each refresh until a fix arrives, and LocationCompleteListener
     * tests it to decide whether to fall back.
     */
    Location lastLocation;
    /**
     * Platform fallback listener, created lazily by LocationCompleteListener and unregistered by
     * stop when present.
     */
    LocationListener locationListener;
    private LocationEvent locationCallback;

    @Override
    final protected void doRefresh() {
        // Cleared first so that the completion check only sees fixes from this request.
        lastLocation = null;
        // Needs start to have set up the client, request, callback and looper; called before
        // start, locationClient is still null and this throws.
        locationClient.requestLocationUpdates(this.locationRequest, this.locationCallback, looper).addOnCompleteListener(new LocationCompleteListener(this));
    }

    /**
     * Each piece is created only if missing, so repeated start calls reuse them and only trigger a
     * fresh refresh.
     */
    @Override
    public void start() {
        super.start();
        if (locationClient == null) {
            Application application = AppContext2.application;
            locationClient = new LocationClient(application);
        }

        // Built once and reused by every later refresh.
        if (locationRequest == null) {
            // Five-minute interval with five-second bounds
            LocationRequest request = new LocationRequest();
            LocationRequest.ꜞ(300000L);
            request.bfB = 300000L;
            if (!request.aUh) {
                request.bfD = (long) (request.bfB / 6.0);
            }
            LocationRequest.ꜞ(5000L);
            request.aUh = true;
            request.bfD = 5000L;
            LocationRequest.ꜞ(5000L);
            request.bfA = 5000L;
            locationRequest = request.ͺᐧ(104);
        }

        if (looper == null) {
            // getLooper waits until the started thread has prepared its looper; stop does not quit
            // the thread, so a later start reuses it.
            HandlerThread thread = new HandlerThread("GoogleLocationProvider");
            thread.start();
            looper = thread.getLooper();
        }

        if (locationCallback == null) {
            locationCallback = new LocationEvent() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    // Keeps the last entry of the result's location list, or null for an empty
                    // list; for example, a result with three locations yields the third.
                    int size = locationResult.bfH.size();
                    lastLocation = size == 0 ? null : locationResult.bfH.get(size - 1);
                    if (lastLocation != null) {
                        // Only non-null fixes are posted to the UI thread.
                        UiHandler.runOnUiThread(new LocationTask2(LocationTracker.this, lastLocation, true));
                    }
                }
            };
        }
        // startUpdates only calls doRefresh, so every start ends with a fresh update request.
        startUpdates();
    }


    @Override
    public void stop() {
        // These checks let stop run before start without touching null fields.
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }

        // The fallback listener exists only once LocationCompleteListener has taken the fallback
        // path; its reference is kept afterwards.
        if (locationListener != null) {
            LocationManager locationManager = (LocationManager) AppContext2.application.getSystemService("location");
            locationManager.removeUpdates(locationListener);
        }

    }

    public enum ResolutionState {
        SHOWING,
        HIDDEN
    }

    /**
     * Holds no value until setResolutionState is first called; isResolutionHidden treats that
     * empty state as hidden.
     */
    static BehaviorSubject<ResolutionState> stateSubject = BehaviorSubject.create();

    /**
     * Checks settings against a new default LocationRequest rather than the tracker's configured
     * one, bridges the pending result into a task through PendingResultListener, and leaves the
     * dialog and callbacks to ResolutionCompleteListener, which receives requestCode for
     * startResolutionForResult.
     */
    public static void checkSettings(Act activity, VoidCallback2 onSuccessfulResolution, VoidCallback2 onFailedResolution, int requestCode) {
        SettingsApiClient settingsClient = new SettingsApiClient(activity);
        LocationRequest locationRequest = new LocationRequest();
        LocationSettingsRequest.u1c3 builder = new LocationSettingsRequest.u1c3();
        builder.bfK.add(locationRequest);
        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest(builder.bfK, builder.bfM, builder.bfJ, null);
        PendingResult<LocationSettingsResult> pendingResult = LocationApis.settingsApi.checkLocationSettings(settingsClient.getApiClient(), locationSettingsRequest);
        SettingsResponse callback = new SettingsResponse();
        ResponseConverter apiMethodImpl = new ResponseConverter(callback);
        ResultConverters.Converter options = ResultConverters.defaultConverter;
        TaskSource taskSource = new TaskSource();
        pendingResult.addStatusListener(new PendingResultListener(pendingResult, taskSource, apiMethodImpl, options));
        taskSource.task.addOnCompleteListener(new ResolutionCompleteListener(activity, requestCode, onSuccessfulResolution, onFailedResolution));
    }

    // True when no resolution dialog is currently shown
    static boolean isResolutionHidden() {
        // Example: with no value yet, null differs from HIDDEN and the second read is also null,
        // so the result is true; HIDDEN returns true at once; SHOWING fails the null test and
        // returns false.
        Object current = stateSubject.getValue();
        if ((current) != LocationTracker.ResolutionState.HIDDEN) {
            Object latest = stateSubject.getValue();
            if ((latest) != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * onNext makes this the subject's latest value, which isResolutionHidden reads back.
     */
    public static void setResolutionState(LocationTracker.ResolutionState resolutionState) {
        stateSubject.onNext(resolutionState);
    }

    public void startUpdates() {
        doRefresh();
    }
}
