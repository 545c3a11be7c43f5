package app.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Runtime permissions: whether they are granted, and asking for them. A request is made through a
 * fragment without a view that the screen hosts, which receives the answer and removes itself;
 * the granted action or the denied action then runs.
 */
public final class PermissionChecker {

    public static final String READ_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    /** What the app needs before it starts. */
    public static final String requiredPermission = "android.permission.WRITE_EXTERNAL_STORAGE";

    /** Why a request failed: refused, or refused for good so that only the settings can grant it. */
    public enum Failure {
        Denied, GoToSettingPage
    }

    /** The answer to a request. */
    public static final class Result {
        public final boolean granted;
        public final Failure failure;

        public Result(boolean granted, Failure failure) {
            this.granted = granted;
            this.failure = failure;
        }
    }

    public interface ResultListener {
        void onResult(boolean succeeded, Failure failure);
    }

    private PermissionChecker() {
    }

    // ---- checks

    public static boolean hasPermission(String permission) {
        Context context = PutongApp.context;
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermissions(String... permissions) {
        for (String permission : permissions) {
            if (!hasPermission(permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGranted(String permission) {
        return hasPermission(permission);
    }

    public static boolean check(String permission) {
        return hasPermission(permission);
    }

    // ---- requests

    /**
     * Runs onGranted once all the permissions are granted, asking for the missing ones first.
     * Refused, onDenied gets the Failure; with openSettings a refusal for good opens the app's
     * settings page.
     */
    public static void request(final Activity act, boolean showRationale, final boolean openSettings, final Action0 onGranted,
            final Action1 onDenied, String... permissions) {
        requestPermissions(act, permissions, new ResultListener() {
            @Override
            public void onResult(boolean succeeded, Failure failure) {
                if (succeeded) {
                    if (onGranted != null) {
                        onGranted.call();
                    }
                } else {
                    if (failure == Failure.GoToSettingPage && openSettings) {
                        openSettings(act);
                    }
                    if (onDenied != null) {
                        onDenied.call(failure);
                    }
                }
            }
        }, showRationale, openSettings);
    }

    /** The same, first showing why the permissions are needed. */
    public static void request(Activity act, boolean showRationale, boolean openSettings, Action0 onGranted,
            Action1 onDenied, int rationaleRes, String... permissions) {
        if (showRationale && !hasPermissions(permissions)) {
            Toast.makeText(act, rationaleRes, Toast.LENGTH_LONG).show();
        }
        request(act, showRationale, openSettings, onGranted, onDenied, permissions);
    }

    public static void requestPermissions(Activity act, boolean showRationale, boolean openSettings, Action0 onGranted,
            Action1 onDenied, String... permissions) {
        request(act, showRationale, openSettings, onGranted, onDenied, permissions);
    }

    public static void checkPermissions(Activity act, boolean showRationale, boolean openSettings, Action0 onGranted,
            Action1 onDenied, String... permissions) {
        request(act, showRationale, openSettings, onGranted, onDenied, permissions);
    }

    public static void requestIfNeeded(Activity act, boolean showRationale, boolean openSettings, Action0 onGranted,
            Action1 onDenied, String... permissions) {
        request(act, showRationale, openSettings, onGranted, onDenied, permissions);
    }

    /** Asks for the permissions and tells the listener; granted at once when none is missing. */
    public static void requestPermissions(Activity act, String[] permissions, ResultListener listener, boolean showRationale,
            boolean openSettings) {
        if (hasPermissions(permissions)) {
            listener.onResult(true, null);
        } else if (act instanceof FragmentActivity && !act.isFinishing()) {
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = permissions;
            fragment.listener = listener;
            ((FragmentActivity) act).getSupportFragmentManager().beginTransaction().add(fragment, RequestFragment.TAG)
                    .commitAllowingStateLoss();
        } else if (!act.isFinishing()) {
            PlatformRequestFragment fragment = new PlatformRequestFragment();
            fragment.permissions = permissions;
            fragment.listener = listener;
            act.getFragmentManager().beginTransaction().add(fragment, RequestFragment.TAG).commitAllowingStateLoss();
        } else {
            listener.onResult(false, Failure.Denied);
        }
    }

    static void openSettings(Activity act) {
        act.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", act.getPackageName(), null)));
    }

    /** Asks for the permissions when added, and passes the answer on. */
    public static final class RequestFragment extends Fragment {
        static final String TAG = "PermissionChecker";
        private static final int REQUEST_CODE = 0x7e1;

        String[] permissions;
        ResultListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // recreated without a request: nothing to ask
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] asked, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean[] rationale = new boolean[asked.length];
            for (int i = 0; i < asked.length; i++) {
                rationale[i] = shouldShowRequestPermissionRationale(asked[i]);
            }
            deliver(listener, asked, grantResults, rationale);
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Tells the listener the answer; rationale[i] says whether the screen may still explain why
     * asked[i] is needed.
     */
    static void deliver(ResultListener listener, String[] asked, int[] grantResults, boolean[] rationale) {
        boolean granted = grantResults.length == asked.length;
        Failure failure = null;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                // no rationale to show means "don't ask again" was chosen
                failure = rationale[i] || failure == Failure.Denied ? Failure.Denied : Failure.GoToSettingPage;
            }
        }
        if (!granted && failure == null) {
            failure = Failure.Denied;
        }
        if (listener != null) {
            listener.onResult(granted, failure);
        }
    }

    /** The same for a screen without the support library's fragments. */
    public static final class PlatformRequestFragment extends android.app.Fragment {
        String[] permissions;
        ResultListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, RequestFragment.REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] asked, int[] grantResults) {
            if (requestCode != RequestFragment.REQUEST_CODE) {
                return;
            }
            boolean[] rationale = new boolean[asked.length];
            for (int i = 0; i < asked.length; i++) {
                rationale[i] = shouldShowRequestPermissionRationale(asked[i]);
            }
            deliver(listener, asked, grantResults, rationale);
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }

    public static void requestPermission(Activity act, boolean showRationale, boolean openSettings, boolean explain, Action0 onGranted,
            Action1 onDenied, String... permissions) {
        request(act, showRationale, openSettings, onGranted, onDenied, permissions);
    }
}
