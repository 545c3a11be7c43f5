/*
 * Click handler for the location guide. It logs a tracking event, then either calls
 * NotificationStyle.setLocation when location permission is missing, or asks the fragment for fine
 * and coarse location permission with the request code given at construction, so that the fragment
 * can match the result.
 */
package app.model;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.R;

public final class LocationGuideClickListener
        implements android.view.View.OnClickListener {
    private final LocationGuideView guideView;
    private final Frag frag;
    private final int requestCode;

    public LocationGuideClickListener(LocationGuideView view, Frag f, int n) {
        guideView = view;
        frag = f;
        requestCode = n;
    }

    @Override
    public final void onClick(View view) {
        PutongApp.eventTracker
                .track(true, "no_location_guide_page.setting.click", false, new Object[0]);
        Context context = guideView.getContext();
        // The context must be an Act, and this cast sits outside the try, so a mismatch here is
        // not caught.
        if (!LocationPermissions.hasLocationPermission((Act)context)) {
            try {
                Activity a = (Activity)guideView.getContext();
                NotificationStyle.setLocation(a);
                return;
            }
            catch (Exception e) {
                // Any failure, including a context that is not an Activity, is reported with its
                // message prefixed and answered with a settings hint toast.
                PutongApp
                        .errorReporter
                        .report(new Exception((new StringBuilder("LocationAccessAct setLocation ")).append(e
                                .getMessage()).toString(), e));
                ToastUtil.showToast(R.string.android_permission_setting_hint);
            }
            return;
        } else {
            frag.requestPermissions(new String[]{
                    "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"
            }, requestCode);
            return;
        }
    }
}
