/*
 * Drives the web-login QR scan: shortly after creation it nests a zxing CaptureFrag, and as the
 * QRScanCallback it turns decoded text into a login token, calls the web login API and closes the
 * screen. The subscription field links the delayed attach started in onCreate to its cancellation
 * in onDestroy. It also builds the hint overlay shown over the camera and a fallback that opens a
 * vendor permission screen.
 */
package com.p1.mobile.putong.ui.qrscan;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.client.android.decode.CaptureFrag;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.concurrent.TimeUnit;

import app.model.PutongApp;
import app.model.QRScanCallback;
import app.model.AppPermissionSettings;
import app.model.ErrorCallbacks;
import app.model.FragErrorHandler;
import app.model.LoginResult;
import app.model.OpenHelpClickFactory;
import app.model.PermissionHelper;
import app.model.QRScanView;
import app.model.QrTokenParser;
import app.model.ScanHintView;
import app.model.SuccessCallbacks;
import app.model.ToastUtil;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QRScanFrag extends PutongFrag implements QRScanCallback {
    public QRScanView scanView;

    private CaptureFrag captureFrag;

    private Subscription subscription;

    /**
     * Tag for the CaptureFrag in this fragment's child manager, which is separate from the
     * activity manager that holds this fragment.
     */
    private final String tag = QRScanFrag.class.getSimpleName();

    {
        addOnCreate(savedInstanceState -> {
            this.getAct().setTitle("扫描登录网页版");
            // The timer emits once after 450 ms on the computation scheduler, and observeOn moves
            // the attach back to the main thread, where fragment transactions must run; the handle
            // is kept so onDestroy can cancel an attach that has not fired yet.
            subscription = Observable
                    .timer(450, TimeUnit.MILLISECONDS, Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(later -> {
                        // Using the child manager ties the capture fragment's lifecycle to this
                        // fragment rather than to the activity.
                        final FragmentManager fragmentManager = QRScanFrag.this.getChildFragmentManager();
                        captureFrag = (CaptureFrag) fragmentManager.findFragmentByTag(tag);
                        if (captureFrag == null) {
                            captureFrag = new CaptureFrag();
                            final FragmentTransaction txn = fragmentManager.beginTransaction();
                            txn.add(R.id.fragment_container, captureFrag, tag);
                            txn.commitAllowingStateLoss();
                            fragmentManager.executePendingTransactions();
                        }
                    });

        }, new FragErrorHandler(this));
    }

    // Static accessors for the subscription field.
    public static Subscription getSubscription(QRScanFrag frag) {
        return frag.subscription;
    }

    /**
     * Overwrites the stored handle without unsubscribing the previous one and returns the argument
     * unchanged.
     */
    public static Subscription setSubscription(QRScanFrag frag, Subscription subscription) {
        frag.subscription = subscription;
        return subscription;
    }

    @Override
    public void onDestroy() {
        // The field is still null if the fragment is destroyed before its create callback assigned
        // it; in RxJava, unsubscribing a timer that has already fired does nothing.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        final View view = inflater.inflate(R.layout.com_p1_mobile_putong_ui_qrscan_frag, parent, false);
        scanView = (QRScanView) view;
        return view;
    }

    @Override
    public final void onQrCodeScanned(String qrCodeContent) {
        // Both a null and an empty result count as unrecognised, because TextUtils.isEmpty covers
        // each.
        final String loginToken = QrTokenParser.parse(qrCodeContent);
        if (!TextUtils.isEmpty(loginToken)) {
            // The login call is asynchronous, so its result arrives after the back press below has
            // already left the screen.
            PutongApp.api.webLogin.loginWithToken(loginToken).subscribe(
                    SuccessCallbacks.create(),
                    ErrorCallbacks.create()
            );
        } else {
            ToastUtil.show("无法识别");
            // Uses the same failure event as onLoginFailure, so an unreadable code and a rejected
            // login are tracked the same way.
            PutongApp.tracker.track(true, "WebMessage.scan_login_web_result.failed", false, new Object[0]);
        }

        // Runs in both branches, so the screen closes after every scan whatever the outcome.
        getActivity().onBackPressed();
    }

    @Override
    public final void openPermissionSettings() {
        // Requires the host activity to be an Act, or the cast throws.
        final Act act = (Act) getActivity();
        // The lambda is the fallback given to the helper. It selects a screen by
        // Build.MANUFACTURER using a case-sensitive string switch, so a value differing only in
        // case goes to the default branch.
        PermissionHelper.openSettingsOrFallback(act, () -> {
            AppPermissionSettings appPermissionSettings = new AppPermissionSettings(getContext());
            // Open the vendor-specific permission screen, falling back to the default settings screen.
            switch (Build.MANUFACTURER) {
                case "HUAWEI":
                    // Each try catches a failed start, such as an absent target component, and
                    // opens the default settings screen instead.
                    try {
                        Intent intent = new Intent(appPermissionSettings.packageName);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(new ComponentName("com.huawei.systemmanager",
                                "com.huawei.permissionmanager.ui.MainActivity"));
                        appPermissionSettings.mContext.startActivity(intent);
                    } catch (Exception e) {
                        appPermissionSettings.openDefaultSettings();
                    }
                    break;
                case "vivo":
                    appPermissionSettings.launchApp("com.bairenkeji.icaller");
                    break;
                case "OPPO":
                    appPermissionSettings.launchApp("com.coloros.safecenter");
                    break;
                case "Coolpad":
                    appPermissionSettings.launchApp("com.yulong.android.security:remote");
                    break;
                case "Meizu":
                    try {
                        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.putExtra("packageName", appPermissionSettings.packageName);
                        appPermissionSettings.mContext.startActivity(intent);
                    } catch (Exception e) {
                        appPermissionSettings.openDefaultSettings();
                    }
                    break;
                case "Xiaomi": {
                    // MIUI V6/V7 and V8/V9 use different permission editor activities.
                    String miuiVersion = AppPermissionSettings.getMiuiVersion();
                    // Stays null for any other version string, for example "V10", which then goes
                    // to the default settings screen.
                    Intent intent = null;
                    if ("V6".equals(miuiVersion) || "V7".equals(miuiVersion)) {
                        intent = new Intent();
                        intent.setAction("miui.intent.action.APP_PERM_EDITOR");
                        intent.setClassName("com.miui.securitycenter",
                                "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                        intent.putExtra("extra_pkgname", appPermissionSettings.packageName);
                    } else if ("V8".equals(miuiVersion) || "V9".equals(miuiVersion)) {
                        intent = new Intent();
                        intent.setAction("miui.intent.action.APP_PERM_EDITOR");
                        intent.setClassName("com.miui.securitycenter",
                                "com.miui.permcenter.permissions.PermissionsEditorActivity");
                        intent.putExtra("extra_pkgname", appPermissionSettings.packageName);
                    }
                    if (intent == null) {
                        appPermissionSettings.openDefaultSettings();
                        // This break leaves the whole switch, so the start attempt below is
                        // skipped.
                        break;
                    }
                    try {
                        appPermissionSettings.mContext.startActivity(intent);
                    } catch (Exception e) {
                        appPermissionSettings.openDefaultSettings();
                    }
                    break;
                }
                // Goes straight to the default screen, the same as the default branch.
                case "samsung":
                    appPermissionSettings.openDefaultSettings();
                    break;
                case "Sony":
                    try {
                        Intent intent = new Intent(appPermissionSettings.packageName);
                        intent.setComponent(new ComponentName("com.sonymobile.cta",
                                "com.sonymobile.cta.SomcCTAMainActivity"));
                        appPermissionSettings.mContext.startActivity(intent);
                    } catch (Exception e) {
                        appPermissionSettings.openDefaultSettings();
                    }
                    break;
                case "LG":
                    try {
                        Intent intent = new Intent(appPermissionSettings.packageName);
                        intent.setComponent(new ComponentName("com.android.settings",
                                "com.android.settings.Settings$AccessLockSummaryActivity"));
                        appPermissionSettings.mContext.startActivity(intent);
                    } catch (Exception e) {
                        appPermissionSettings.openDefaultSettings();
                    }
                    break;
                default:
                    appPermissionSettings.openDefaultSettings();
                    break;
            }
        });
    }

    @Override
    public final View getOverlayView() {
        // Inflated with no parent, so the XML root's layout params are not applied; the root must
        // be a ScanHintView.
        final ScanHintView view = (ScanHintView) getAct().getLayoutInflater().inflate(R.layout.fragment_scan_hint, null);
        view.helpButton.setOnClickListener(OpenHelpClickFactory.create(this));
        SpannableString spannableString = new SpannableString("电脑游览器打开web.example");
        // The span runs from where the suffix starts to the end of the string: the prefix has 7
        // chars and the suffix 11, so it covers [7, 18). Because indexOf searches the same
        // literal, the match is always found.
        spannableString.setSpan(
                new ForegroundColorSpan(((Act) view.getContext()).getResources().getColor(R.color.primary)),
                "电脑游览器打开web.example".indexOf("web.example"),
                "电脑游览器打开web.example".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        view.desktopText.setText(spannableString);

        spannableString = new SpannableString("选择“二维码登录”扫码即可登录");
        // "二维码登录" starts at index 3, after two chars and an opening quote, and is 5 chars long.
        // The span is [3, 8), so both quote marks keep the default colour.
        spannableString.setSpan(
                new ForegroundColorSpan(((Act) view.getContext()).getResources().getColor(R.color.primary)),
                "选择“二维码登录”扫码即可登录".indexOf("二维码登录"),
                "选择“二维码登录”扫码即可登录".indexOf("二维码登录") + "二维码登录".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        view.scanText.setText(spannableString);
        return view;
    }

    /**
     * Static, so it keeps no reference to a fragment that may already be gone when the login
     * result arrives.
     */
    public static void onLoginSuccess(LoginResult loginResult) {
        ToastUtil.show("登录成功");
        PutongApp.tracker.track(true, "WebMessage.scan_login_web_result.success", false, new Object[0]);
    }

    public static void onLoginFailure(Throwable error) {
        ToastUtil.show("登录失败");
        PutongApp.tracker.track(true, "WebMessage.scan_login_web_result.failed", false, new Object[0]);
    }

    /**
     * Uses the fragment's context, so it needs the fragment to still be attached.
     */
    public static void openHelp(QRScanFrag qrScanFrag, View view) {
        qrScanFrag.startActivity(new Intent(qrScanFrag.getContext(), QRScanHelpAct.class));
    }
}
