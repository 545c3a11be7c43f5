/*
 * Abstract location source: subclasses supply doRefresh and stop, while this base publishes fixes
 * through a BehaviorSubject, saves the last one in SharedPreferences and flags whether it lies
 * inside one of six fixed circles. loadLocation seeds the subject from the saved fix and otherwise
 * asks the system LocationManager for last-known fixes. refresh checks permissions, then calls
 * start, stamps lastRefreshTime and calls doRefresh, in that order. updateLocation filters invalid
 * and unchanged coordinates before publishing, saving and recomputing inServiceRegion. Static
 * helpers compute a 3-D distance and convert between WGS-84 and BD-09 map coordinates.
 */
package app.model;

import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

import java.util.ArrayList;
import rx.Observable;
import rx.Scheduler;
import rx.internal.util.RxRingBuffer;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

public abstract class GeoUtils {
    // 存储服务范围信息
    public static ArrayList<GeoUtils.CircularRegion> regions = new ArrayList();
    // 上次刷新位置的时间
    protected long lastRefreshTime = 0;
    // 订阅最新的位置信息
    protected BehaviorSubject<Location> locationSubject;
    // 存储最新的定位记录
    protected GeoUtils.PersistedLocation latestLocation;
    public BeautyPref primarySubscriber;
    public BooleanPreference secondarySubscriber;
    public BooleanPreference locationCallback;
    // 表示当前的位置是否在服务区域内
    public boolean inServiceRegion;

    static {
        // 预存六个圆形区域（纬度、经度、半径）
        regions.add(new GeoUtils.CircularRegion(35.77231F, 115.03418F, 15000.0F));
        regions.add(new GeoUtils.CircularRegion(43.860813F, 125.29292F, 18000.0F));
        regions.add(new GeoUtils.CircularRegion(39.654327F, 118.165855F, 10000.0F));
        regions.add(new GeoUtils.CircularRegion(29.562088F, 106.55142F, 17000.0F));
        regions.add(new GeoUtils.CircularRegion(32.026978F, 118.795395F, 25000.0F));
        regions.add(new GeoUtils.CircularRegion(26.553848F, 106.70825F, 20000.0F));
    }

    public GeoUtils() {
        this.locationSubject = BehaviorSubject.create();
        // The default is null, so when nothing is saved or the saved text cannot be parsed, the
        // read yields null and loadLocation skips the seeding step.
        this.latestLocation = new GeoUtils.PersistedLocation("TantanLocationProvider.latestLocation", (Location)null);
        this.inServiceRegion = false;
    }

    public final void loadLocation() {
        Location location;
        if (((location = this.currentLocation()) == null && (location = this.latestLocation.get()) != null)) {
            // 尚无位置时先分发上次保存的位置
            UiHandler.runOnUiThread(new LocationTask2(this, location, false));
        }

        // 通过这里查看是否已经有了位置信息

        if (this.currentLocation() == null) {
            LocationManager manager;
            // getSystemService may return null; loading then ends with only whatever the saved fix
            // produced.
            if ((manager = (LocationManager) PutongApp.context.getSystemService("location")) == null) {
                return;
            }

            // LocationManagerTask runs inside UiHandler.runSafely and queries the network, gps and
            // passive providers in turn through queryProvider.
            UiHandler.runSafely(new LocationManagerTask(this, manager));
        }

    }

    // 读取指定提供者的最后已知位置，位置有效时异步分发
    final Location queryProvider(LocationManager manager, String providerName) {
        Location lastKnown;
        // A fix is posted only when it is non-null and passes isInvalidLocation.
        if ((lastKnown = manager.getLastKnownLocation(providerName)) != null && !isInvalidLocation(lastKnown)) {
            UiHandler.post(new LocationTask(this, lastKnown));
        }

        // The raw fix is returned even when it was rejected, so a non-null invalid fix still ends
        // LocationManagerTask's fallback chain.
        return lastKnown;
    }

    public final void refresh() {
        // When hasPermissions returns false, nothing happens: no start, no timestamp and no
        // doRefresh.
        if(!PermissionChecker.hasPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {

        }else {
            this.start();
            // The timestamp is set before doRefresh, so refreshIfStale counts from the request
            // rather than from a fix arriving; updateLocation stamps it again on each published
            // fix.
            this.lastRefreshTime = System.currentTimeMillis();
            this.doRefresh();
        }
    }

    /**
     * Subclass hook for the actual request; refresh calls it only after start() and the timestamp
     * update.
     */
    protected abstract void doRefresh();

    /**
     * Empty by default; refresh calls it before each doRefresh.
     */
    public void start() {
    }

    /**
     * updateLocation calls this when stopAfterUpdate is true, whether or not that fix was
     * accepted.
     */
    public abstract void stop();

    public final Observable<Location> observeLocations() {
        // Deliveries move to the Android main thread with delayError false and an
        // RxRingBuffer.SIZE buffer. Because this is a BehaviorSubject, a new subscriber first
        // receives the latest fix if there is one.
        return this.locationSubject.observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
    }

    public final Location currentLocation() {
        // Returns null until updateLocation has published a fix.
        Object latest = this.locationSubject.getValue();
        return (Location) (latest);
    }


    // 判断是否为已知的无效坐标
    protected static boolean isInvalidLocation(Location location) {
        // Rejects the exact pairs (0,0), (1,1) and (30,104), then two small boxes near the origin.
        // Example: latitude -0.0031 and longitude -0.005 give |-0.0001| ≤ 0.001 and |0.005| ≤
        // 0.01, so that fix is invalid.
        if(location.getLatitude() == 0.0D && location.getLongitude() == 0.0D) {
            return true;
        } else if(location.getLatitude() == 1.0D && location.getLongitude() == 1.0D) {
            return true;
        } else if(location.getLatitude() == 30.0D && location.getLongitude() == 104.0D) {
            return true;
        } else if(Math.abs(location.getLatitude() + 0.003D) <= 0.0010000000474974513D && Math.abs(location.getLongitude() + 0.01D) <= 0.009999999776482582D) {
            return true;
        } else {
            return Math.abs(location.getLatitude() + 0.0027D) <= 9.999999747378752E-5D && Math.abs(location.getLongitude() + 0.01D) <= 0.009999999776482582D;
        }
    }

    /**
     * Arguments come in the order lat1, lat2, lon1, lon2; distance() takes them point by point and
     * reorders them for this method.
     */
    public static double distanceBetween(double lat1, double lat2, double lon1, double lon2, double alt1, double alt2) {
        Double dLat = Math.toRadians(lat2 - lat1);
        Double dLon = Math.toRadians(lon2 - lon1);
        // Haversine term a; c below is the central angle in radians.
        Double a = Math.sin(dLat / 2.0D) * Math.sin(dLat / 2.0D) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2.0D) * Math.sin(dLon / 2.0D);
        Double c = Math.atan2(Math.sqrt(a), Math.sqrt(1.0D - a)) * 2.0D;
        // Uses an Earth radius of 6371 km in metres, so one degree of latitude gives about 111,195
        // m.
        Double distance = c * 6371.0D * 1000.0D;
        // The altitude difference is added by Pythagoras in the same unit. For example, the same
        // spot with altitudes 0 and 3 gives 3.
        return Math.sqrt(Math.pow(distance, 2.0D) + Math.pow(alt1 - alt2, 2.0D));
    }

    public static LatLng wgsToBaidu(LatLng point) {
        WgsPoint wgs = new WgsPoint(point.latitude, point.longitude);
        Coordinate gcj;
        // First step: WgsPoint.toGcj gives the intermediate point.
        LatLng gcjPoint = new LatLng((gcj = wgs.toGcj()).latitude, gcj.longitude);
        CoordinateConverter converter;
        (converter = new CoordinateConverter()).from(CoordinateConverter.CoordType.COMMON);
        converter.coord(gcjPoint);
        return converter.convert();
    }

    /** The distance in metres between two points given as latitude, longitude, then altitude. */
    public static double distance(double lat1, double lon1, double lat2, double lon2, double alt1, double alt2) {
        // Reorders the point-wise arguments into distanceBetween's lat1, lat2, lon1, lon2 order.
        return distanceBetween(lat1, lat2, lon1, lon2, alt1, alt2);
    }

    // the map's (BD-09) coordinates, under the names the map screens use
    public static LatLng toBaidu(LatLng point) {
        return wgsToBaidu(point);
    }

    /**
     * Same conversion as toBaidu and toMapCoordinates.
     */
    public static LatLng convert(LatLng point) {
        return wgsToBaidu(point);
    }

    public static LatLng toMapCoordinates(LatLng point) {
        return wgsToBaidu(point);
    }

    /**
     * Inverse direction, back to WGS-84 through baiduToWgs.
     */
    public static LatLng fromMapCoordinates(LatLng point) {
        return baiduToWgs(point);
    }

    // BD-09 先转 GCJ-02，再转 WGS-84
    public static LatLng baiduToWgs(LatLng point) {
        // Removes two constant shifts from longitude and latitude before the polar correction.
        double x = point.longitude - 0.0065;
        double y = point.latitude - 0.006;
        // z and theta are the shifted point's radius and angle, each nudged by a small sine or
        // cosine term; the intermediate point is rebuilt from them.
        double z = Math.sqrt(x * x + y * y) - Math.sin(y * 52.35987755982988) * 2e-05;
        double theta = Math.atan2(y, x) - Math.cos(x * 52.35987755982988) * 3e-06;
        LatLng gcjPoint = new LatLng(Math.sin(theta) * z, z * Math.cos(theta));
        // GcjPoint.toWgs performs the final step to WGS-84.
        Coordinate wgs = new GcjPoint(gcjPoint.latitude, gcjPoint.longitude).toWgs();
        return new LatLng(wgs.latitude, wgs.longitude);
    }

    public final void refreshIfStale(long maxAge) {
        // Example: with maxAge 60000 and a refresh 30 s ago, nothing happens. From the initial 0,
        // any realistic maxAge refreshes. A maxAge large enough to overflow the sum wraps negative
        // and also refreshes.
        if(this.lastRefreshTime + maxAge < System.currentTimeMillis()) {
            this.refresh();
        }

    }

    public final void refreshIfInaccurate() {
        Object latest = this.locationSubject.getValue();
        Location location;
        // Refreshes when there is no fix, when the accuracy radius exceeds 200 m, or when the fix
        // time is more than 3,600,000 ms (one hour) old. A 250 m fix from five minutes ago
        // therefore triggers a refresh.
        if((location = (Location)(latest)) == null || location.getAccuracy() > 200.0F || System.currentTimeMillis() - location.getTime() > 3600000L) {
            this.refresh();
        }

    }

    public final void refreshNow() {
        // No throttle: goes straight to refresh, which still applies the permission check.
        this.refresh();
    }

    // 已有当前位置时才分发最后已知位置
    static void dispatchLastKnownLocation(GeoUtils provider, Location location) {
        Object latest = provider.locationSubject.getValue();
        // Acts only when a fix has already been published; with an empty subject the given
        // location is dropped.
        if ((latest) != null) {
            UiHandler.runOnUiThread(new LocationTask2(provider, location, false));
        }
    }

    // 位置有效且与当前位置不同时发布并保存，可选地随后停止定位
    static void updateLocation(GeoUtils provider, Location location, boolean stopAfterUpdate) {
        // Invalid fixes skip publishing entirely but still reach the stop step below.
        if (!isInvalidLocation(location)) {
            Location current = provider.currentLocation();
            // Duplicates are judged on exact latitude and longitude only, so a fix with new
            // accuracy or time at the same coordinates is not republished.
            boolean unchanged = current != null
                    && current.getLongitude() == location.getLongitude()
                    && current.getLatitude() == location.getLatitude();
            if (!unchanged) {
                provider.locationSubject.onNext(location);
                // Saved as "lat,lon" text, which loadLocation reads back when the subject is
                // empty.
                provider.latestLocation.set(location);
                // regions is static and shared by every instance. Any circle closer than its
                // radius sets the flag; otherwise it is set to false.
                provider.inServiceRegion = false;
                for (GeoUtils.CircularRegion region : regions) {
                    // Location.distanceTo returns metres, matching the radius unit. The test is
                    // strict, so a fix exactly on the edge is outside.
                    if (region.center.distanceTo(location) < region.radius) {
                        provider.inServiceRegion = true;
                    }
                }
                // The timestamp moves only when a new fix is published.
                provider.lastRefreshTime = System.currentTimeMillis();
            }
        }
        // Runs even for rejected or unchanged fixes.
        if (stopAfterUpdate) {
            provider.stop();
        }
    }

    // 以 "纬度,经度" 的形式持久化位置
    public static final class PersistedLocation extends PrefValue<Location> {
        public PersistedLocation(String id, Location defaultLocation) {
            super(id, defaultLocation);
        }

        @Override
        public final SharedPreferences.Editor createEditor(Location location) {
            // The two doubles are joined by string concatenation; the returned editor is not
            // committed here.
            return this.getPrefs().edit().putString(this.id, location.getLatitude() + "," + location.getLongitude());
        }

        @Override
        public final Location readValue() {
            return this.readLocation();
        }

        protected final Location readLocation() {
            String value;
            String[] parts;
            // A missing key, a wrong part count or an unparsable number each return defaultValue.
            if((value = this.getPrefs().getString(this.id, (String)null)) == null) {
                return this.defaultValue;
            } else if((parts = value.split(",")).length != 2) {
                return this.defaultValue;
            } else {
                try {
                    // Parsed as float, so each coordinate is rounded to float precision, a step of
                    // about 0.0000076 degrees near longitude 118.
                    float latitude = Float.parseFloat(parts[0]);
                    float longitude = Float.parseFloat(parts[1]);
                    Location location;
                    (location = new Location("exampleapp")).setLatitude((double)latitude);
                    location.setLongitude((double)longitude);
                    return location;
                } catch (NumberFormatException e) {
                    return this.defaultValue;
                }
            }
        }
    }

    // 存储圆形区域，输入分别是纬度、经度和半径（米）
    public static final class CircularRegion {
        /**
         * Kept as a Location so that updateLocation can measure with Location.distanceTo.
         */
        public final Location center = new Location("");
        public final float radius;

        public CircularRegion(float latitude, float longitude, float radius) {
            this.center.setLatitude((double)latitude);
            this.center.setLongitude((double)longitude);
            this.radius = radius;
        }
    }
}
