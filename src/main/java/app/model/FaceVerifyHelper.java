/*
 * Runs avatar face verification along two paths: a camera verification page through MNFCService,
 * and liveness detection through MegLiveManager. A static token cache, keyed by the MD5 of the
 * current user's first media URL, lets fetchToken prefetch a face token in the background and lets
 * startLivenessDetection reuse it; needsNewToken decides when the cache is stale.
 * startVerification checks account state and requests permissions, and the small Runnable and
 * callback classes in this package then call back into the static handlers here. Results arrive
 * through handleVerificationResult or the SDK callbacks and end in dialogs, toasts or a server
 * submission.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.content.Intent;

import com.talvetra.mncertification.MNFCService;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.manager.MegLiveManager;
import com.dorviria.xscan.MNScanner;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import com.megvii.meglive_sdk.listener.DetectCallback;

public final class FaceVerifyHelper {
    /**
     * needsNewToken looks only at the first key and clears the map when that key differs from the
     * current avatar hash. A successful pre-detect also clears it, so the next verification
     * fetches a fresh token.
     */
    static Map<String, FaceidTokenInfo> tokenCache = new HashMap<String, FaceidTokenInfo>();

    /**
     * Fire-and-forget prefetch. TokenCallback stores the token, and ErrorCallback6 retries on code
     * 40003.
     */
    public static void fetchToken() {
        if (needsNewToken()) {
            PutongApp.userSession.settingsManager.getFaceIdToken(false)
                .ˊ(TokenCallback.INSTANCE, ErrorCallback6.INSTANCE);
        }
    }

    public static void reset() {
        FaceVerifyHelper.tokenCache.clear();
    }

    /**
     * Returns false when the feature gate is off, the user is already face verified, or
     * verification is pending. Otherwise it returns true unless the cached token belongs to the
     * current avatar and has not expired.
     */
    public static boolean needsNewToken() {
        if (!AbFeatureGate.isAlwaysActive()
            || PutongApp.userSession.userStore.getCurrentUser().isFaceVerified()) {
            return false;
        }
        if (VerificationStatus.pending == VerifyStatusHelper.getStatus()) {
            return false;
        }
        // Reads mediaList.get(0), so the current user must have at least one media item here.
        String s = Md5Util.md5Hex(
            PutongApp.userSession.userStore.getCurrentUser().mediaList.get(0).asPlayable().url);
        if (FaceVerifyHelper.tokenCache.isEmpty()
            || !FaceVerifyHelper.tokenCache.keySet().iterator().hasNext()) {
            return true;
        }
        // Example: the first key equals the hash and expiredTime is 1000. With server time 999 the
        // result is false; with 1001 it is true. A different key clears the cache and returns
        // true.
        if (s.equals(FaceVerifyHelper.tokenCache.keySet().iterator().next())) {
            if (FaceVerifyHelper.tokenCache.get(s).expiredTime >= PutongApp.configManager
                .getServerTime()) {
                return false;
            }
        } else {
            FaceVerifyHelper.tokenCache.clear();
        }
        return true;
    }

    /**
     * Shared exit for token failures. It tracks the biztoken-fail event, shows the failure toast
     * and hides loading, so the spinner does not stay up.
     */
    static void showTokenError(final Act act) {
        PutongApp.EventTracker
            .trackEvent(true, "avatarVerification_get_biztoken_fail", false,
                new Object[0]);
        ToastUtil.makeToast(act.getString(R.string.FLAG_TOKEN_FAIL)).show();
        act.hideLoading();
    }

    // Only a random sample of the errors is reported.
    static void logError(final String s, final Throwable t) {
        // The cause is attached only when t is non-null. The exception is built on every call,
        // even when it is not reported.
        final Exception ex = (t == null) ? new Exception(s) :
            new Exception(s, t);
        final PutongApp errorReporter = PutongApp.ErrorReporter;
        if (RandomUtil.randomInt(0, 50) == 0) {
            errorReporter.report(ex);
        }
    }

    /**
     * Posts DefaultRunnable through UiHandler.runSafely. prepare does nothing more than call this.
     */
    public static void prefetchResources() {
        UiHandler.runSafely(DefaultRunnable.INSTANCE);
    }

    public static void prepare() {
        prefetchResources();
    }

    /**
     * start and showVerifyDialog both just call startVerification. onResult and handleResult both
     * just call handleVerificationResult.
     */
    public static void start(final Act act, final Frag frag, final String s) {
        startVerification(act, frag, s);
    }

    public static void showVerifyDialog(final Act act, final Frag frag, final String s) {
        startVerification(act, frag, s);
    }

    public static void onResult(final Act act, final Intent intent, final boolean b, final String s) {
        handleVerificationResult(act, intent, b, s);
    }

    public static void handleResult(final Act act, final Intent intent, final boolean b, final String s) {
        handleVerificationResult(act, intent, b, s);
    }

    /**
     * Stops with a toast when the user's tags contain hidden and the selected tab differs from the
     * session's current tab, or when the account is banned. Otherwise it requests camera and
     * storage permissions. With isPictureVerificationMomo on, CameraPermissionTask runs next;
     * otherwise StartCameraTask runs. The tags field may be null, which skips the hidden check.
     */
    public static void startVerification(final Act act, final Frag frag,
        final String s) {
        final UserProfile q = PutongApp.userSession.userStore.getCurrentUser();

        if (q.tags != null && q.tags.contains(AccountTag.hidden)
            && !PutongApp.selectedTab.get().equals(PutongApp.userSession.userStore.currentTab.get())) {
            ToastUtil.makeToast(act.getString(R.string.FLAG_FORBIDDEN_GUAN)).show();
            return;
        }

        if (PutongApp.userSession.userStore.getCurrentUser().isBanned()) {
            ToastUtil.makeToast(act.getString(R.string.FLAG_BANNED)).show();
            return;
        }

        if (ExperimentFlags.isPictureVerificationMomo()) {
            CameraPermissionTask p = new CameraPermissionTask(act, frag, s);
            PermissionChecker.requestPermissions(act, false, false, new RunnableAdapter2(p), null, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            StartCameraTask x = new StartCameraTask(act);
            PermissionChecker.requestPermissions(act, false, false, new RunnableAdapter2(x), null, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

  /**
   * Tracks the page-show event with the source tag, then starts the MNFCService page with the
   * constant 4385. The page is started from the fragment when one is given, else from the
   * activity.
   */
  static void openCameraVerification(final Act act, final Frag frag,
      final String s) {
    PutongApp.EventTracker
        .trackEvent(true, "profile_picture_verification_page.show", false,
            new Object[]{"show_from",
            s});
    if (frag != null) {
      MNFCService.ﹾʻ();
      MNFCService.ˋ(frag, 4385);
    } else {
      MNFCService.ﹾʻ();
      MNFCService.ˋ(act, 4385);
    }
  }

    /**
     * Parses PersonStatus from the Intent and tracks its status. Status 0 shows loading and
     * fetches the verification info for the returned personId, and FlagResultCallback or
     * ActFailureCallback take over from there. Status 2001 does nothing, 2007 posts the forbidden
     * toast, and any other status toasts the caller's message s.
     */
    public static void handleVerificationResult(final Act act, final Intent intent,
        final boolean b, final String s) {
        MNFCService.ﹾʻ();
        final PersonStatus n = MNFCService.ॱᐝ(intent);
        PutongApp.EventTracker
            .trackEvent(true, "profile_picture_verification_page.sc", false,
                new Object[]{"result_code",
                n.status});
        if (n.status == 0) {
            String personId = n.personId;
            act.showLoading(R.string.FLAG_RESULT_FETCHING);
            PutongApp.EventTracker
                .trackEvent(true, "avatarVerification_upload_review", false,
                new Object[0]);
            dWe<Optional<AccountInfo>> we = PutongApp.userSession.settingsManager.getVerificationInfo(personId);
            dWe.of(act.observe(new DataCallable(we), false)).ˊ(new FlagResultCallback(act, b), new ActFailureCallback(act));
        } else if (n.status != 2001) {
            if (n.status == 2007) {
                UiHandler.post(new ShowErrorToast(act));
            } else {
                ToastUtil.makeToast(s).show();
            }
        }
    }

    /**
     * Handles the liveness detect result. Code 1000 wraps token and data in a TokenEnvelope and
     * waits on the activity's lifecycle events. Code 9000 logs the timeout and shows a toast. Any
     * other code is logged. For 6000 the message decides what follows: DEVICE_NOT_SUPPORT or
     * NO_CAMERA_PERMISSION post ShowFailToast, and USER_CANCEL only logs a close event.
     */
    static void onDetectFinish(final Act act, final String token, final int code,
        final String message, final String data) {
        if (code == 1000) {
            PutongApp.EventTracker
                .trackEvent(true, "avatarVerification_upload_review", false,
                    new Object[0]);
            TokenEnvelope request = new TokenEnvelope();
            request.data = data;
            request.token = token;
            // Shared with TokenResultCallback, so that only one RESUME event leads to a
            // submission.
            AtomicBoolean started = new AtomicBoolean(false);
            act.lifecycleEvents.ॱˋ(new TokenResultCallback(started, request, act));
        } else if (code == 9000) {
            logError("detect overtime:userId:" + PutongApp.accountManager.getUserId(), null);
            PutongApp.EventTracker.logEvent("avatarVerification_detection_overtime");
            ToastUtil.makeToast(act.getString(2131691325)).show();
        } else {
            logError("detectCallback failed:" + code + ";" + message + ";userId:"
                + PutongApp.accountManager.getUserId(), null);
            if (code == 6000) {
                if (!"DEVICE_NOT_SUPPORT".equals(message) && !"NO_CAMERA_PERMISSION".equals(message)) {
                    if ("USER_CANCEL".equals(message)) {
                        PutongApp.EventTracker.logEvent("avatarVerification_detection_close");
                    }
                } else {
                    UiHandler.post(new ShowFailToast(act));
                }
            }
        }
    }

    /**
     * Requires key to be present in tokenCache, since the token value is read straight from
     * tokenCache.get(key).
     */
    static void preDetectCached(final Act act, final String key, final PreCallback callback) {
        MegLiveManager.getInstance().preDetect(act, tokenCache.get(key).value, null, "https://api.megvii.com", callback);
    }

    static void onFaceIdToken(final Act act, final PreCallback callback, final FaceidTokenInfo k) {
        if (k != null) {
            UiHandler.runSafely(new FetchedPreDetectTask(act, k, callback));
        } else {
            logError("getFaceIdToken failed:token=null;userId:" + PutongApp.accountManager.getUserId(), null);
            showTokenError(act);
        }
    }

    /**
     * Code 40003 retries once with getFaceIdToken(true), with FaceTokenCallback and
     * FaceTokenErrorCallback handling the outcome. Every other error, API or not, is logged and
     * ends in showTokenError.
     */
    static void onFaceIdTokenError(final Act act, final PreCallback callback, final Throwable e) {
        if (e instanceof ApiErrorException) {
            if (((ApiErrorException) e).code == 40003) {
                PutongApp.userSession.settingsManager.getFaceIdToken(true)
                    .ˊ(new FaceTokenCallback(act, callback), new FaceTokenErrorCallback(act));
            } else {
                logError("getFaceIdToken failed userId:" + PutongApp.accountManager.getUserId(), e);
                showTokenError(act);
            }
        } else {
            logError("getFaceIdToken failed userId:" + PutongApp.accountManager.getUserId(), e);
            showTokenError(act);
        }
    }

    /**
     * Loading is hidden first in every case. A dialog appears only for a present result: the
     * pending dialog for a pending status, or the verified dialog when showVerified is true. Any
     * other status, or an empty result, shows nothing.
     */
    static void onVerificationInfo(final Act act, final boolean showVerified, final Optional result) {
        act.hideLoading();
        if (result.isPresent()) {
            VerificationStatus status = ((AccountInfo) result.get()).verification.status;
            if (VerificationStatus.pending == status) {
                DialogHelper.show(act, act.getString(2131691319), act.getString(2131691318),
                    act.getResources().getDrawable(2131232133), act.getString(2131691303), null, false, null, null,
                    null);
            } else if (showVerified && VerificationStatus.verified == status) {
                DialogHelper.show(act, act.getString(2131691334), act.getString(2131691333),
                    act.getResources().getDrawable(2131232137), act.getString(2131691303), null, false, null, null,
                    null);
            }
        }
    }

    static void onVerificationInfoError(final Act act, final Throwable e) {
        act.hideLoading();
        ToastUtil.makeToast(act.getString(2131691326)).show();
    }

    /**
     * Sets the MNFCService singleton's label and application context, initializes MNScanner with
     * the same key, and asks it to prepare resources in advance.
     */
    static void initScanner() {
        MNFCService service = MNFCService.ﹾʻ();
        Context context = PutongApp.appContext;
        service.label = "YOUR_MNSCANNER_APP_KEY";
        service.context = context.getApplicationContext();
        MNScanner.getInstance().init(context, "YOUR_MNSCANNER_APP_KEY");
        MNFCService.ﹾʻ();
        MNScanner.getInstance().prepareResource(null);
    }

    static void preDetectFetched(final Act act, final FaceidTokenInfo k, final PreCallback callback) {
        MegLiveManager.getInstance().preDetect(act, k.value, null, "https://api.megvii.com", callback);
    }

    static void onTokenSubmitted(final Act act, final DefaultHolder result) {
        // Shows the same pending dialog as onVerificationInfo. It is guarded against a null or
        // finishing activity because the submit reply arrives asynchronously.
        if (act != null && !act.isFinishing()) {
            DialogHelper.show(act, act.getString(2131691319), act.getString(2131691318),
                act.getResources().getDrawable(2131232133), act.getString(2131691303), null, false, null, null,
                null);
        }
    }

    static void onTokenSubmitError(final Act act, final Throwable e) {
        logError("postFaceidLiveData failed userId:" + PutongApp.accountManager.getUserId(), e);
        ToastUtil.makeToast(act.getString(2131691326)).show();
    }

    /**
     * Builds the detect callback and the PreCallback that wraps it. When needsNewToken is false,
     * pre-detect runs with the cached token under the current avatar hash. Otherwise a new token
     * is fetched, observed through the activity, and FetchedTokenCallback or
     * FetchedTokenErrorCallback continue the flow.
     */
    static void startLivenessDetection(final Act act) {
        LivenessDetectCallback detectCallback = new LivenessDetectCallback(act);
        FaceVerifyHelper$1 preCallback = new FaceVerifyHelper$1(act, detectCallback);
        if (!needsNewToken()) {
            String s = Md5Util.md5Hex(
                PutongApp.userSession.userStore.getCurrentUser().mediaList.get(0).asPlayable().url);
            UiHandler.runSafely(new CachedPreDetectTask(act, s, preCallback));
        } else {
            dWe<FaceidTokenInfo> we = PutongApp.userSession.settingsManager.getFaceIdToken(false);
            dWe.of(act.observe(new DataCallable(we), false))
                .ˊ(new FetchedTokenCallback(act, preCallback), new FetchedTokenErrorCallback(act, preCallback));
        }
    }

    /**
     * Same store as TokenCallback. A null token leaves the cache unchanged.
     */
    static void cacheRefreshedToken(final FaceidTokenInfo k) {
        if (k != null) {
            tokenCache.put(Md5Util.md5Hex(
                PutongApp.userSession.userStore.getCurrentUser().mediaList.get(0).asPlayable().url), k);
        }
    }

    // Errors of the background token refresh are ignored.
    static void ignoreRefreshError(final Throwable e) {
    }

    /**
     * Hands the pre-detect result to UiHandler, so onPreFinished does not run on the SDK's
     * callback thread.
     */
    static final class FaceVerifyHelper$1 implements PreCallback {

      FaceVerifyHelper$1(final Act act, final DetectCallback callback) {
        this.act = act;
        this.callback = callback;
      }

      private final Act act;

      private final DetectCallback callback;

      @Override
      public final void onPreFinish(
          final String s, final int i,
          final String s1) {
        // Both SDK strings are forwarded to DetectRunnable, the first one last.
        UiHandler.post(
            new DetectRunnable(this.act, i, this.callback, s1,
                s));
      }

      /**
       * Loading is hidden for every outcome. Code 1000 starts detection and clears tokenCache, so
       * the consumed token is not reused. Any other code is logged with both strings, tracked as a
       * fail event, and shown as a toast.
       */
      static void onPreFinished(final Act act, final int i, final DetectCallback callback,
          final String s, final String s1) {
        act.hideLoading();
        if (i == 1000) {
          PutongApp.EventTracker
              .trackEvent(true, "avatarVerification_get_biztoken_success", false,
                  new Object[0]);
          MegLiveManager.getInstance().startDetect(callback);
          FaceVerifyHelper.tokenCache.clear();
        } else {
          FaceVerifyHelper.logError("preCallback failed:" + i + ";" + s + ";" + s1 + ";userId:"
              + PutongApp.accountManager.getUserId(), null);
          PutongApp.EventTracker.logEvent("avatarVerification_get_biztoken_fail");
          ToastUtil.makeToast(act.getString(R.string.FLAG_TOKEN_FAIL)).show();
        }
      }

      /**
       * Nothing is done at pre-detect start; onPreFinish handles the outcome.
       */
      @Override
      public final void onPreStart() {
      }
    }
}
