/*
 * Lets a WebView page use native features through @JavascriptInterface methods, and answers it by
 * running page functions named in javascript: URLs. WebView calls those methods on a background
 * thread, so many of them hand their work to a runnable on the UI thread and store the page's
 * callback name in a field first. The package-level and static methods below carry out the
 * sharing, saving, picking, paying and binding, and invoke the page's callbacks. The picker,
 * share, share-image and save answers fall back to defaultCallback when no name was given. The
 * bind flow, content load, bind dialog and subscriptions object are kept in fields that release()
 * ends or clears.
 */
package app.model;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alipay.sdk.app.AuthTask;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.live.LiveAct;
import com.p1.mobile.putong.ui.account.PhoneVerificationAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;
import com.p1.mobile.putong.ui.share.ShareHelper;
import com.p1.mobile.putong.ui.vip.LikersAct;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves one page and one host activity. Each callback field holds the name most
 * recently passed by the page and is read only when the answer is sent. A second call of the same
 * kind, made before the first one finishes, therefore sends the first result to the newer callback
 * too.
 */
public class JsBridge {

    /**
     * The page's script runs on this view. loadUrl and evaluateJavascript are reached through
     * UiHandler posts or main-thread callbacks rather than directly from the page's calls, since a
     * WebView must be used on its own thread.
     */
    public WebView webView;
    /**
     * The bindAlipay flow in progress. A new bindAlipay unsubscribes it before starting another,
     * and release() ends it.
     */
    public dWm bindSubscription = null;
    /**
     * Set by showBindDialog and dismissed by release(), so the dialog does not outlive the page.
     */
    public Dialog2 bindDialog;
    public JsBridgeSubscriptions subscriptions = new JsBridgeSubscriptions();
    /**
     * Host activity, used to start screens, build dialogs, show and hide loading, and finish the
     * page.
     */
    PutongAct activity;
    /**
     * Page function for link-share results; invokeShareCallback uses defaultCallback instead when
     * this is empty.
     */
    String shareCallback;
    String menusCallback;
    /**
     * Reaches the page only inside saveBean's client info.
     */
    private String token;
    /**
     * Set by shareImage and shareBase64ImageData, and read by invokeShareImageCallback.
     */
    private String shareImageCallback;
    /**
     * Set by imageSave and saveBase64ImageData, and read by invokeSaveCallback.
     */
    private String saveCallback;
    /**
     * Set by imagePicker, and read by invokePickerCallback once the pick or upload ends.
     */
    private String pickerCallback;
    /**
     * Optional. While it is null, jumpRecharge does nothing, and a zhima auth response outside 400
     * to 499 is not passed on.
     */
    public RechargeListener rechargeListener;
    /**
     * Used in place of an empty picker, share, share-image or save callback name.
     */
    static String defaultCallback = "adtp";
    static String menuClickCallback = "adtpOnClickMenu";
    /**
     * Subscription of the latest loadContent. A following load may unsubscribe it first, and
     * release() ends it.
     */
    dWm pendingLoad;

    /**
     * The token is kept only for saveBean; nothing is loaded or registered until the page calls
     * in.
     */
    public JsBridge(PutongAct activity, String token, WebView webView) {
        this.token = token;
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * The link is built against the host activity and routed only when the builder marks it valid.
     * Invalid links are dropped without telling the page, and the PairCallback is then never used.
     */
    @JavascriptInterface
    public void action(final String url) {
        SchemeHelper.DeepLink deepLink = new SchemeHelper.DeepLink.Builder(activity, url).build();
        PairCallback callback = new PairCallback(this);
        if (deepLink.valid) {
            RouteRegistry.dispatch(deepLink, callback);
        }
    }

    /**
     * loadContent uses this only when the host activity implements it; otherwise a content request
     * from the page is ignored.
     */
    @FunctionalInterface
    public interface ContentLoader {
        dWe<String> load(String url);
    }

    /**
     * Calls a page function with no arguments; for example, method "done" becomes
     * javascript:done(). The call is posted, so it runs later on the UI thread and this method
     * returns at once. On API 18 and below the action is not given to the task, so it never
     * receives a result.
     */
    public final void callJs(final String method, final dWB<String> action) {
        final String url = String.format("javascript:%s()", method);
        // 4.3 及以下没有 evaluateJavascript,只能用 loadUrl
        if (Build.VERSION.SDK_INT <= 18) {
            UiHandler.post(new LoadTask2(this, url));
        } else {
            UiHandler.post(new NamedCallbackTask(this, url, action));
        }
    }


    /**
     * Wraps each argument in double quotes and joins them with commas. For example, method "fail"
     * with arguments "1" and "x" gives javascript:fail("1","x"), and no arguments give
     * javascript:fail(). Like callJs, it only posts the call and returns.
     */
    public final void callJsWithArgs(final String method, final dWB<String> action, final String... args) {
        final StringBuilder value = new StringBuilder();
        final String fqn = "\"";
        for (int i = 0; i < args.length; i++) {
            value.append(fqn).append(args[i]).append(fqn);
            // A comma goes only between arguments, never after the last one.
            if (i < args.length - 1) value.append(",");
        }
        final String url = String.format("javascript:%s(%s)", method, value.toString());

        // Same split as callJs: on API 18 and below the script goes through loadUrl and the action
        // is not passed on.
        if (Build.VERSION.SDK_INT <= 18) {
            UiHandler.post(new LoadTask2(this, url));
        } else {
            UiHandler.post(new NamedTask(this, url, action));
        }
    }


    /**
     * Only stores the callback and posts. The picked image is answered later through
     * invokePickerCallback, from onActivityResult or after the upload.
     */
    @JavascriptInterface
    public void imagePicker(String callback) {
        this.pickerCallback = callback;
        UiHandler.post(new OwnerRefreshRunnable(this));
    }

    @JavascriptInterface
    public void jumpBrowser(String url) {
        // Any exception from building or starting the ACTION_VIEW intent is swallowed, and the
        // page is told nothing.
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    @JavascriptInterface
    public void share(String href, String title, String content, String linkUrl, String picUrl, String callback) {
        this.shareCallback = callback;
        // Only href goes into the ActionItem; the other fields travel with the runnable.
        ActionItem data = new ActionItem();
        data.href = href;
        // The runnable takes picUrl before linkUrl, the reverse of this method's parameters;
        // access$14700 and shareLink keep that order.
        UiHandler.runOnUiThread(new OwnerDataSixArgRunnable(this, data, title, content, picUrl, linkUrl));
    }

    /**
     * The picture is given by URL; shareImageLink turns it into a path with
     * ShareHelper.toImagePath.
     */
    @JavascriptInterface
    public void shareImage(String title, String content, String picUrl, String linkUrl, String callback) {
        this.shareImageCallback = callback;
        // The runnable receives content, linkUrl, picUrl, title in that order, which is not the
        // order of this method's parameters.
        UiHandler.runOnUiThread(new OwnerStringQuadDelayRunnable(this, content, linkUrl, picUrl, title));
    }

    /**
     * The picture arrives as base64 text; shareBase64Image writes it to a PNG file before sharing.
     */
    @JavascriptInterface
    public void shareBase64ImageData(String title, String content, String data, String linkUrl, String callback) {
        this.shareImageCallback = callback;
        UiHandler.runSafely(new OwnerStringQuadRunnableB(this, content, linkUrl, data, title));
    }

    @JavascriptInterface
    public void registerMenus(String menus, String callback) {
        this.menusCallback = callback;
        UiHandler.runOnUiThread(new OwnerStringRunnable(this, menus));
    }

    /**
     * Nothing is stored here; notifyBarRight hands name and callback to the activity only when it
     * implements PageActions.
     */
    @JavascriptInterface
    public void registerBarRight(String name, String callback) {
        UiHandler.runOnUiThread(new OwnerStringPairRunnable(this, name, callback));
    }

    @JavascriptInterface
    public void unRegisterBarRight() {
        UiHandler.runOnUiThread(new UnregisterBarRightRunnable(this));
    }

    @JavascriptInterface
    public void jumpToSeeOrBuySee() {
        UiHandler.runOnUiThread(new AccessTask(this));
    }

    /**
     * Downloads an image into the shared Pictures folder and reports "failed", "loading" or
     * "succeed" to the page through saveCallback.
     */
    @JavascriptInterface
    public void imageSave(String bitmapUrl, String callback) {
        this.saveCallback = callback;
        // An empty URL fails at once; the answer is still posted so it reaches the web view on the
        // UI thread.
        if (TextUtils.isEmpty(bitmapUrl)) {
            UiHandler.post(() -> invokeSaveCallback("failed"));
            return;
        }
        // The file name is the time in milliseconds plus the URL's extension. For example,
        // ".../a/b.jpg?x=1" drops the query, and the last dot comes after the last slash, so the
        // name is "<millis>.jpg". In ".../a.b/c" the dot comes before the last slash, so the name
        // is just "<millis>".
        int query = bitmapUrl.indexOf('?');
        String base = query == -1 ? bitmapUrl : bitmapUrl.substring(0, query);
        int dot = base.lastIndexOf('.');
        String suffix = dot > base.lastIndexOf('/') ? base.substring(dot) : "";
        int index;
        if ((index = suffix.indexOf('?')) == -1) {
            suffix = System.currentTimeMillis() + suffix;
        } else {
            suffix = System.currentTimeMillis() + suffix.substring(0, index);
        }
        // Images go to a WebImages folder under the shared Pictures directory.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "WebImages";

        File file = new File(path);

        //已有同名目录直接使用,否则创建目录
        if ((file.exists() && file.isDirectory()) || file.mkdirs()) {
            path += File.separator + suffix;
        } else {
            path = null;
        }
        // path is null only when the folder neither exists nor can be made.
        if (TextUtils.isEmpty(path)) {
            UiHandler.post(() -> invokeSaveCallback("failed"));
            return;
        }
        // The task's completion and error handlers are bound to this bridge.
        final DownloadTask task = new DownloadTask(bitmapUrl, path).setOnComplete(new ResultCallback(this)).setOnError(new ErrorCallback2(this));
        // A download already queued for the same URL is not started again; the page is told
        // "loading" instead.
        if (DownloadManager.getInstance().hasTask(task.originalUrl)) {
            UiHandler.post(() -> invokeSaveCallback("loading"));
        } else {
            DownloadManager.getInstance().enqueue(task);
        }
    }

    @JavascriptInterface
    public void saveBase64ImageData(String base64String, String callback) {
        // The decode and file write happen later inside the runnable, not on this call's thread.
        this.saveCallback = callback;
        UiHandler.runSafely(new NamedLoadTask(this, base64String));
    }

    /**
     * Decodes base64 text to a bitmap and writes it to file as a PNG, returning true only after
     * the write and the media-scan broadcast. Empty data, bytes that are not an image, or a file
     * that cannot be opened all give false.
     */
    static boolean saveBase64Bitmap(String data, File file) {
        boolean success = false;
        if (TextUtils.isEmpty(data)) {
            return success;
        }
        byte[] bitmapArray = Base64.decode(data, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        if (bitmap == null) {
            return success;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

            //通知系统扫描新图片
            Intent scanner = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
            PutongApp.context.sendBroadcast(scanner);
            success = true;
        } catch (FileNotFoundException ignored) {
        } finally {
            // The bitmap is recycled whether or not the write worked; callers get only the file.
            if (bitmap != null) {
                bitmap.recycle();
            }

            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        return success;
    }

    /**
     * Returned synchronously to the calling script as a string.
     */
    @JavascriptInterface
    public String getNotificationState() {
        return NotificationHelper2.getNotificationState().toString();
    }

    @JavascriptInterface
    public void jumpNotificationSettings() {
        NotificationHelper2.openNotificationSettings();
    }

    @JavascriptInterface
    public String getAbHeader() {
        return ABManager.getAbHeader();
    }

    /**
     * The task gets middleText before rightText, which swaps the order of this method's
     * parameters.
     */
    @JavascriptInterface
    public void showDialog(String title, String content, String leftText, String rightText, String middleText, String callback, boolean canCancel) {
        UiHandler.post(
                new ForwardTask(
                        this,
                        title,
                        content,
                        leftText,
                        middleText,
                        rightText,
                        callback,
                        canCancel
                )
        );
    }

    @JavascriptInterface
    public void jumpBindPhone() {
        // Starts the activity directly from the page's call, without posting, and needs the host
        // to be an Act.
        activity.startActivity(PhoneVerificationAct.createIntent((Act) activity, CodeAction.bind_mobile));
    }


    @JavascriptInterface
    public void closeWebview() {
        // Finishing is posted so it happens on the UI thread after the call returns.
        UiHandler.post(new FinishTask(this));
    }


    @JavascriptInterface
    public void purchase(String type, String orderId, String product) {
        // product travels as the channel; startPurchase acts only on "wechat" or "alipay".
        activity.runOnMainThread(new KeyedTask(this, type, orderId, product));
    }

    @JavascriptInterface
    public void setTitle(String title) {
        activity.runOnMainThread(new DelegateTask(this, title));
    }

    /**
     * Logs the event with true as its first flag and no properties.
     */
    @JavascriptInterface
    public void track(String eventId) {
        PutongApp.eventTracker.logEvent(true, eventId, false);
    }

    @JavascriptInterface
    public void track(String eventId, String... props) {
        // Null props, or an odd number of them, drop the event. For example, three values are
        // ignored while two or four are logged with false as the first flag.
        if (props == null || props.length % 2 != 0) {
            return;
        }
        PutongApp.eventTracker.logEvent(false, eventId, false, (Object[]) props);
    }

    /**
     * Requests zhima auth for the carrier token and phone number. A 4xx answer or a failure goes
     * to errorCallback as a code string, and any other answer's authCode goes to rechargeListener,
     * which also receives both callback names.
     */
    @JavascriptInterface
    public void bindZhimaAuth(String carrierToken, String phoneNumber, String successCallback, String errorCallback) {
        // Without auth available, the page gets "1000001" and no request is made.
        if (!AuthHelper.checkAuthAvailable(activity)) {
            callJsWithArgs(errorCallback, null, "1000001");
            return;
        }
        dWm subscription = PutongApp.userSession
                .authApi
                .zhimaAuth(carrierToken, phoneNumber)
                .ˊ(
                        new AppStreamObserver() {
                            @Override
                            public void onNext(Object o) {
                                ApiResponse response = (ApiResponse) o;
                                // Codes 400 to 499 count as errors here, e.g. 403 sends "403"; 200
                                // or 500 go on to the listener.
                                if ((response.meta.code >= 400)
                                        && (response.meta.code < 500)) {
                                    callJsWithArgs(errorCallback, null, Integer.toString(response.meta.code));
                                } else if (rechargeListener != null) {
                                    rechargeListener.onAuthResult(response.data.authCode, successCallback, errorCallback);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // An API error sends its own code; anything else, such as a
                                // network failure, sends "1000000".
                                if (e instanceof Network.Errors.ApiError) {
                                    Network.Errors.ApiError error = (Network.Errors.ApiError) e;
                                    callJsWithArgs(errorCallback, null, Integer.toString(error.code));
                                } else {
                                    callJsWithArgs(errorCallback, null, "1000000");
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        }

                );
        subscriptions.ˋ(subscription);
    }

    @JavascriptInterface
    public void refreshLiveAuth() {
        // Refreshes the live auth state before opening the anchor screen, which also closes this
        // page.
        PutongApp.userSession.liveAuth.refresh();
        jumpToPreviewPage();
    }

    @JavascriptInterface
    public void jumpToPreviewPage() {
        Intent intent = LiveAct.newAnchorIntent(activity);
        activity.startActivity(intent);
        // Finishing right after starting the anchor screen keeps the web page from staying behind
        // it.
        activity.finish();
    }

    @JavascriptInterface
    public void bindAlipay(final String successCallback, final String errorCallback) {
        // Only one bind flow runs at a time; the earlier one is unsubscribed before a new one
        // replaces it.
        if (bindSubscription != null) {
            bindSubscription.unsubscribe();
        }
        // The current user's session is loaded and passed through AlipayAuthCheck and
        // AlipayAuthMapper, then switched through Inflaters.mainThread. BooleanCallback finally
        // receives it with both callback names.
        dWe session = PutongApp.userSession
                .sessionManager
                .loadSession(PutongApp.accountManager.getUserId())
                .ʼ(AlipayAuthCheck.INSTANCE);
        AlipayAuthMapper mapper = AlipayAuthMapper.INSTANCE;
        dXg mapped = new dXg<>(session, mapper);
        dWe observable = new dWe<>(dZw.ˊ(mapped));
        dWe first = Inflaters.mainThread.call(observable).ˬˏ(1);
        dXF operator = dXF.GB();
        dXc lifted = new dXc<>(first.jWN, operator);
        bindSubscription = new dWe<>(dZw.ˊ(lifted)).ॱˋ(new BooleanCallback(this, successCallback, errorCallback));
    }

    /**
     * Shares bindZhimaAuth's "1000001" answer when auth is unavailable; otherwise it shows the
     * bind dialog and keeps it in bindDialog for release().
     */
    final void showBindDialog(String successCallback, String errorCallback) {
        if (!AuthHelper.checkAuthAvailable(this.activity)) {
            callJsWithArgs(errorCallback, null, "1000001");
            return;
        }
        // StateTask takes errorCallback before successCallback, the order changeState and
        // startAlipayAuth also use, unlike this method's parameters.
        StateTask bindTask = new StateTask(this, errorCallback, successCallback);
        PutongAct activity = this.activity;
        Dialog2.Builder builder = new Dialog2.Builder(activity);
        builder.lifecycleCallback = activity;
        bindDialog = builder
                .setMessage("绑定和开播认证身份姓名相同的支付宝账号才能成功提现")
                .setPositiveButtonText("前往绑定", bindTask)
                .setNegativeTextOnly("关闭")
                .setCancelable2(true)
                .buildAndShow();
    }

    @JavascriptInterface
    public void jumpRecharge(String zhimaAuthForBindWechat) {
        if (rechargeListener != null) {
            rechargeListener.jumpRecharge(zhimaAuthForBindWechat);
        }
    }


    /**
     * Implemented by the host. onAuthResult receives both callback names so the host can answer
     * the page itself.
     */
    public interface RechargeListener {
        void jumpRecharge(String zhimaAuthForBindWechat);
        void onAuthResult(String authCode, String successCallback, String errorCallback);
    }

    /**
     * Shows a loading message, which invokePickerCallback or onUploadFailed hides later. The
     * single image is preprocessed and mapped by ListMapper10, and the result is observed through
     * Inflaters.mainThread by ListCallback5 and ErrorHandler8.
     */
    private void uploadMedia(ImageInfo info) {
        activity.showLoading(R.string.String_upload_image_message);
        dWe o =
            new PreprocessObservable(
                CollectionUtils.arrayListOf(new Media[]{info}),
                false
            )
                .ˏ(
                    new ListMapper10(info)
                );
        Inflaters.mainThread.call(o).ˊ(new ListCallback5(this), new ErrorHandler8(this));
    }


    /**
     * Hides the loading message and calls the picker callback with the URL and a second argument.
     * Success gives javascript:cb("<url>",undefined), where undefined is a script value rather
     * than a string; failure gives javascript:cb("","canceled").
     */
    final void invokePickerCallback(String result, boolean success) {
        activity.hideLoading();
        String callback = TextUtils.isEmpty(pickerCallback) ? defaultCallback : pickerCallback;
        String js;
        if (success) {
            js = String.format("javascript:%s(\"%s\",%s)", callback, result, "undefined");
        } else {
            js = String.format("javascript:%s(\"%s\",\"%s\")", callback, result, "canceled");
        }
        webView.loadUrl(js);
    }

    /**
     * Both values are quoted. A null status prints as the text null, so reportShareImageError
     * produces javascript:cb("null","error").
     */
    final void invokeShareImageCallback(String status, String message) {
        String callback = TextUtils.isEmpty(shareImageCallback) ? defaultCallback : shareImageCallback;
        String js;

        js = String.format("javascript:%s(\"%s\",\"%s\")", callback, status, message);

        webView.loadUrl(js);
    }

    /**
     * Calls the save callback with one quoted status; for example, "succeed" gives
     * javascript:cb("succeed").
     */
    final void invokeSaveCallback(String status) {
        String callback = TextUtils.isEmpty(saveCallback) ? defaultCallback : saveCallback;
        String js = String.format("javascript:%s(\"%s\")", callback, status);

        webView.loadUrl(js);
    }

    /**
     * Handles the two picker request codes and returns true for them, even when nothing is
     * uploaded; for any other code it returns false, so the host goes on handling the result.
     */
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data, String path) {
        if (requestCode == 786) {
            ArrayList<Media> select = null;
            if (resultCode == Activity.RESULT_OK) {
                // select is read only on RESULT_OK, and the && below stops before size()
                // otherwise.
                select = (ArrayList<Media>) data.getSerializableExtra(MediaPickerBaseAct.PICKED_MEDIA_KEY);
            }
            // A cancel or an empty pick reports "canceled" through the picker callback.
            if (resultCode == Activity.RESULT_OK && select.size() > 0) {
                Media media = select.get(0);
                if (media instanceof ImageInfo) {
                    ImageInfo image = (ImageInfo) media;
                    // Marks the image preprocessed and fills its mime type and target size from
                    // ImageScaler before uploading.
                    image.kind = ProcessingLevel.preprocessed;
                    ImageScaler scaler = new ImageScaler(FileUtils3.toLocalFile(image.url));
                    image.description = scaler.mimeType;
                    image.size = new Size2(scaler.targetSize);
                    uploadMedia(image);
                }
            } else {
                invokePickerCallback("", false);
            }

            return true;
        }
        // Here the image comes from the path argument, and data is not read.
        if (requestCode == 16384) {
            if (resultCode == Activity.RESULT_OK) {
                ImageInfo image = new ImageInfo();
                image.url = FileUtils3.uriToPath(path);
                image.kind = ProcessingLevel.preprocessed;
                ImageScaler scaler = new ImageScaler(FileUtils3.toLocalFile(image.url));
                image.description = scaler.mimeType;
                image.size = new Size2(scaler.targetSize);
                uploadMedia(image);
            } else {
                invokePickerCallback("", false);
            }

            return true;
        }
        return false;
    }

    /**
     * Returns the client info as JSON to the calling script, adding the browser version only when
     * webView is a ShareTarget2.
     */
    @JavascriptInterface
    public String saveBean() {
        ClientInfo info = new ClientInfo();
        info.deviceId = DeviceInfo2.getDeviceUuid();
        info.token = token;
        info.schemeVersion = "3.6";
        info.versionCode = PutongApp.VERSION_NAME;
        info.platform = "adr";
        info.language = ApiClient2.getLocaleCode();
        info.userId = PutongApp.accountManager.getUserId();
        if (webView instanceof ShareTarget2) {
            info.browserVersion = ((ShareTarget2) webView).browserVersion;
        }
        return ClientInfo.jsonSchema.toJson(info);
    }

    /**
     * With no tokens both positions are null.
     */
    @JavascriptInterface
    public String getAuthorizationHeader() {
        return AuthHelper.buildAuthorizationHeader(null, null);
    }

    @JavascriptInterface
    public String getAuthorizationHeader(String payToken, String apiToken) {
        return AuthHelper.buildAuthorizationHeader(payToken, apiToken);
    }

    /**
     * The single-argument form puts apiToken in the first position, where the two-argument form
     * takes payToken.
     */
    @JavascriptInterface
    public String getAuthorizationHeader(String apiToken) {
        return AuthHelper.buildAuthorizationHeader(apiToken, null);
    }

    /** Calls the page's method with one result code as its argument. */
    public final void callJsWithCode(String method, dWB<String> action, String code) {
        callJsWithArgs(method, action, code);
    }

    /** Runs a built script on the UI thread's web view; posted by callJsWithArgs. */
    final void runWithAction(String script, Action1 action) {
        evaluateJsWithArgs(this, script, (dWB) action);
    }

    /** The bind dialog's positive button: starts the Alipay authorisation. */
    final void changeState(String errorCallback, String successCallback) {
        startAlipayAuth(this, errorCallback, successCallback);
    }

    /**
     * The access$ methods each forward to a static helper below; several of them reorder their
     * arguments on the way.
     */
    static void access$14200(JsBridge bridge) {
        openImagePicker(bridge);
    }

    static void access$14700(JsBridge bridge, ActionItem item, String title, String content, String picUrl, String linkUrl) {
        shareLink(bridge, item, title, content, picUrl, linkUrl);
    }

    /**
     * Reorders to shareImageLink's href = linkUrl, title, content, image = picUrl.
     */
    static void access$15100(JsBridge bridge, String content, String linkUrl, String picUrl, String title) {
        shareImageLink(bridge, linkUrl, title, content, picUrl);
    }

    /**
     * Moves data first, then title, content and linkUrl as href.
     */
    static void access$17100(JsBridge bridge, String content, String linkUrl, String data, String title) {
        shareBase64Image(bridge, data, title, content, linkUrl);
    }

    static void access$17400(JsBridge bridge, String url) {
        loadContent(bridge, url);
    }

    static void access$17700(JsBridge bridge, String name, String callback) {
        notifyBarRight(bridge, name, callback);
    }

    /**
     * imagePath and href swap places for shareImageFile.
     */
    static void access$27500(JsBridge bridge, String title, String content, String href, String imagePath) {
        shareImageFile(bridge, title, content, imagePath, href);
    }

    static void access$27700(JsBridge bridge) {
        reportShareImageError(bridge);
    }

    static void access$28000(JsBridge bridge, String status, String message) {
        invokeShareCallback(bridge, status, message);
    }

    static void access$28100(JsBridge bridge) {
        cancelPicker(bridge);
    }

    /**
     * Both access methods hand the value to a null-checked action.
     */
    static void access$28800(Action1 action, String value) {
        deliverArgsResult((dWB) action, value);
    }

    static void access$29100(Action1 action, String value) {
        deliverResult((dWB) action, value);
    }

    final void loadPage(String url) {
        loadJs(this, url);
    }

    /**
     * Unlike runWithAction, the result is wrapped in OwnerStringValueCallback.
     */
    final void runNamedAction(String script, Action1 action) {
        evaluateJs(this, script, (dWB) action);
    }

    /**
     * Opens the likers screen or a VIP purchase page; openLikers decides which.
     */
    final void refresh() {
        openLikers(this);
    }

    final void loadNamed(String data) {
        saveBase64Image(this, data);
    }

    /**
     * Only posts the success report; file is not read on this path.
     */
    final void onDownloaded(DownloadTask task, File file) {
        onDownloadComplete(this, task, file);
    }

    final void onDownloadError(DownloadTask task, Throwable e) {
        // Calls the static three-argument overload of the same name, not itself.
        onDownloadError(this, task, e);
    }

    final void finish() {
        finishActivity(this);
    }

    /** Binds a phone first; once it is bound, callback carries on with the Alipay binding. */
    final void runCallback(VoidCallback2 callback) {
        checkPhoneBound(this, callback::call);
    }

    /** Whether the user still has to bind a phone decides between the two Alipay bind dialogs. */
    final void setFlag(String successCallback, String errorCallback, Boolean phoneUnbound) {
        onPhoneBindChecked(this, successCallback, errorCallback, phoneUnbound);
    }

    /** A route started by action() reports its share result to the page's share callback. */
    final void handlePair(String status, String message) {
        invokeShareCallback(this, status, message);
    }

    /**
     * channel selects the payment route in startPurchase.
     */
    final void handleKeyed(String type, String orderId, String channel) {
        startPurchase(this, type, orderId, channel);
    }

    final void dispatch(String title) {
        applyTitle(this, title);
    }

    /**
     * Returns the upload stream for the one image; list is not read.
     */
    static dWe mapImages(ImageInfo image, List list) {
        return uploadImage(image, list);
    }

    final void onImagesLoaded(ImageInfo image) {
        onImageUploaded(this, image);
    }

    /**
     * Upload failure: hides loading and shows a toast through onUploadFailed.
     */
    final void onError(Throwable e) {
        onUploadFailed(this, e);
    }

    final void onItemReady(DownloadTask task) {
        reportDownloadSucceeded(this, task);
    }

    static ImageInfo convertList(List list) {
        return firstImage(list);
    }

    /**
     * Skips the call when either the name or the value is empty. For example, stop("cb") posts
     * javascript:cb("stop"), while stop("") posts nothing.
     */
    static void callJsCallback(JsBridge bridge, String callback, String value) {
        if (!TextUtils.isEmpty(callback) && !TextUtils.isEmpty(value)) {
            String js = String.format("javascript:%s(\"%s\")", callback, value);
            UiHandler.post(new LoadTask2(bridge, js));
        }
    }

    static void loadJs(JsBridge bridge, String url) {
        bridge.webView.loadUrl(url);
    }

    /**
     * The script's result goes to a wrapper holding the action; the two evaluate methods differ
     * only in that wrapper.
     */
    static void evaluateJs(JsBridge bridge, String script, dWB action) {
        bridge.webView.evaluateJavascript(script, new OwnerStringValueCallback(action));
    }

    static void evaluateJsWithArgs(JsBridge bridge, String script, dWB action) {
        bridge.webView.evaluateJavascript(script, new OwnerStringValueCallbackB(action));
    }

    /**
     * The choice made in the action sheet comes back to this bridge through OwnerNoArgCallback.
     */
    static void openImagePicker(JsBridge bridge) {
        PopupDialogs.showActionSheet(bridge.activity, new OwnerNoArgCallback(bridge));
    }

    /**
     * picUrl is turned into an image URL by ShareHelper.toImageUrl, and the share's outcome goes
     * to OwnerStringPairCallback.
     */
    static void shareLink(JsBridge bridge, ActionItem item, String title, String content, String picUrl, String linkUrl) {
        ShareHelper helper = new ShareHelper(item);
        helper.shareListener = new OwnerStringPairCallback(bridge);
        helper.shareLink(false, bridge.activity, null, title, content, ShareHelper.toImageUrl(picUrl), false, linkUrl, "", null, false, null);
    }

    /**
     * href is set on the item and also passed to shareImage; image is turned into a path by
     * ShareHelper.toImagePath.
     */
    static void shareImageLink(JsBridge bridge, String href, String title, String content, String image) {
        ActionItem item = new ActionItem();
        item.href = href;
        ShareHelper helper = new ShareHelper(item);
        helper.shareListener = new OwnerStringPairForwarder(bridge);
        helper.shareImage(bridge.activity, title, content, ShareHelper.toImagePath(image), true, href);
    }

    /**
     * Writes the base64 data to a new .png file on the calling thread, then moves to the UI thread
     * to report. On success the runnable gets title, content, href and the file path, the order
     * access$27500 takes; on failure OwnerSyncRunnable runs instead.
     */
    static void shareBase64Image(JsBridge bridge, String data, String title, String content, String href) {
        File file = FileUtils3.createImageFile(".png");
        String absolutePath = file.getAbsolutePath();
        if (saveBase64Bitmap(data, file)) {
            UiHandler.runOnUiThread(new OwnerStringQuadRunnable(bridge, title, content, href, absolutePath));
        } else {
            UiHandler.runOnUiThread(new OwnerSyncRunnable(bridge));
        }
    }

    /**
     * Only an activity that implements ContentLoader can load; otherwise the call does nothing.
     */
    static void loadContent(JsBridge bridge, String url) {
        if (bridge.activity instanceof ContentLoader) {
            ContentLoader loader = (ContentLoader) bridge.activity;
            dWm pending = bridge.pendingLoad;
            // An earlier load held in pendingLoad is unsubscribed when the check on it returns
            // false. The new load then replaces it, so release() can end the latest one.
            if (pending != null && !pending.ᶯॱ()) {
                pending.unsubscribe();
            }
            bridge.pendingLoad = loader.load(url).ˎ(dWo.FW(), false, dYy.SIZE).ॱˋ(new JsCallback(bridge));
        }
    }

    /**
     * Hosts that do not implement PageActions ignore bar-right events and refreshes.
     */
    static void notifyBarRight(JsBridge bridge, String name, String callback) {
        if (bridge.activity instanceof PageActions) {
            ((PageActions) bridge.activity).onPageEvent(name, callback);
        }
    }

    static void notifyRefresh(JsBridge bridge) {
        if (bridge.activity instanceof PageActions) {
            ((PageActions) bridge.activity).onRefresh();
        }
    }

    /**
     * With at least one liker, opens LikersAct. Otherwise, including when likersInfo is null, an
     * AB flag picks the new VIP page or the older purchase screen, both with source "deepLink".
     */
    static void openLikers(JsBridge bridge) {
        LikersInfo likesSummary = PutongApp.userSession.likersInfo;
        if (likesSummary != null && likesSummary.counts.count > 0) {
            bridge.activity.startActivity(new Intent(bridge.activity, LikersAct.class));
        } else if (AbTestUtils.isNewVipPageEnabled()) {
            VipPage.open(bridge.activity, false, null, "deepLink");
        } else {
            VipHelper.openSeePurchase(bridge.activity, "deepLink");
        }
    }

    /**
     * Runs the decode and write on the calling thread, answering the page through runnables posted
     * to the UI thread before and after. The file is named "<millis>_web_image.png" in the same
     * WebImages folder imageSave uses.
     */
    static void saveBase64Image(JsBridge bridge, String data) {
        UiHandler.runOnUiThread(new SaveLoadingRunnable(bridge));
        String fileName = System.currentTimeMillis() + "_web_image.png";
        String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()
                + File.separator + "WebImages";
        File file = new File(dir);
        String path;
        // Uses an existing folder of that name, or creates it; path stays null only when neither
        // works.
        if ((file.exists() && file.isDirectory()) || file.mkdirs()) {
            path = dir + File.separator + fileName;
        } else {
            path = null;
        }
        if (TextUtils.isEmpty(path)) {
            UiHandler.runOnUiThread(new SaveFailedRunnable(bridge));
        } else if (saveBase64Bitmap(data, new File(path))) {
            UiHandler.runOnUiThread(new SaveSucceededRunnable(bridge));
        } else {
            UiHandler.runOnUiThread(new SaveErrorRunnable(bridge));
        }
    }

    /**
     * Each button calls back with its own callback name through its own click listener.
     */
    static void showJsDialog(JsBridge bridge, String title, String message, String positiveText, String positiveCallback,
                             String negativeText, String negativeCallback, boolean cancelable) {
        PutongAct activity = bridge.activity;
        Dialog2.Builder builder = new Dialog2.Builder(activity);
        builder.lifecycleCallback = activity;
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButtonText(positiveText, new PositiveClickListener(bridge, positiveCallback))
                .setNegativeButtonText(negativeText, new NegativeClickListener(bridge, negativeCallback))
                .setCancelable2(cancelable)
                .buildAndShow();
    }

    static void finishActivity(JsBridge bridge) {
        bridge.activity.finish();
    }

    /**
     * Does nothing when orderId or channel is empty, or when the channel is neither "wechat" nor
     * "alipay". Otherwise type and orderId go to PaymentHelper.pay with an action for that
     * channel.
     */
    static void startPurchase(JsBridge bridge, String type, String orderId, String channel) {
        PutongAct activity = bridge.activity;
        WebView view = bridge.webView;
        if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(channel)) {
            if ("wechat".equals(channel)) {
                PaymentHelper.pay(activity, view, new WeChatPurchaseAction(activity), type, orderId);
            } else if ("alipay".equals(channel)) {
                PaymentHelper.pay(activity, view, new AlipayPurchaseAction(activity), type, orderId);
            }
        }
    }

    static void applyTitle(JsBridge bridge, String title) {
        bridge.activity.setTitle(title);
    }

    /**
     * phoneUnbound is unboxed, so it must not be null. When it is true, a dialog that cannot be
     * cancelled asks for a phone bind first, and its positive button carries both callbacks on;
     * when it is false, the Alipay bind dialog opens at once.
     */
    static void onPhoneBindChecked(JsBridge bridge, String successCallback, String errorCallback, Boolean phoneUnbound) {
        if (phoneUnbound) {
            ConfigCallback bindAction = new ConfigCallback(bridge, successCallback, errorCallback);
            CallbackTask listener = new CallbackTask(bridge, bindAction);
            PutongAct activity = bridge.activity;
            Dialog2.Builder builder = new Dialog2.Builder(activity);
            builder.lifecycleCallback = activity;
            builder.setPositiveButton(2131690004, listener)
                    .setMessage("绑定支付宝前请先绑定手机号")
                    .setNegativeTextRes(2131689481)
                    .setCancelable2(false)
                    .buildAndShow();
        } else {
            bridge.showBindDialog(successCallback, errorCallback);
        }
    }

    static void checkPhoneBound(JsBridge bridge, dWz subscriber) {
        ActHelpers.checkPhoneBinding(bridge.activity, "", true, true, BindPhoneSuccess.INSTANCE, false, false,
                BindPhoneCancel.INSTANCE, subscriber);
    }

    /**
     * A new AuthTask for the activity is handed to authApi.alipayAuth, and AuthResultCallback
     * turns the outcome into the page's success or error call.
     */
    static void startAlipayAuth(JsBridge bridge, String errorCallback, String successCallback) {
        PutongAct activity = bridge.activity;
        dWm subscription = PutongApp.userSession.authApi.alipayAuth(new AuthTask(activity))
                .ˊ(new AuthResultCallback(bridge, errorCallback, successCallback));
        bridge.subscriptions.ˋ(subscription);
    }

    /**
     * Both download handlers only post to the UI thread; the success task carries the DownloadTask
     * along.
     */
    static void onDownloadComplete(JsBridge bridge, DownloadTask task, File file) {
        UiHandler.post(new ItemTask(bridge, task));
    }

    static void onDownloadError(JsBridge bridge, DownloadTask task, Throwable e) {
        UiHandler.post(new DownloadFailedTask(bridge));
    }

    /**
     * Uploads the single image under "profile" and maps the result with ListMapperKt; list is not
     * read.
     */
    static dWe uploadImage(ImageInfo image, List list) {
        dWe upload = UploadHelper.upload(CollectionUtils.arrayListOf(new Media[]{image}), "profile");
        ListMapperKt mapper = ListMapperKt.INSTANCE;
        dXg mapped = new dXg<>(upload, mapper);
        return new dWe<>(dZw.ˊ(mapped));
    }

    static void onImageUploaded(JsBridge bridge, ImageInfo image) {
        bridge.invokePickerCallback(image.url, true);
    }

    /**
     * The picker callback is not called on this path; only the loading message is hidden and a
     * toast is shown.
     */
    static void onUploadFailed(JsBridge bridge, Throwable e) {
        bridge.activity.hideLoading();
        ToastUtil.show(2131690151);
    }

    /**
     * list must hold at least one item, or get(0) throws IndexOutOfBoundsException.
     */
    static ImageInfo firstImage(List list) {
        return (ImageInfo) list.get(0);
    }

    static void reportDownloadFailed(JsBridge bridge) {
        bridge.invokeSaveCallback("failed");
    }

    static void reportDownloadSucceeded(JsBridge bridge, DownloadTask task) {
        PutongApp.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + task.filePath)));
        bridge.invokeSaveCallback("succeed");
    }

    /**
     * Runs the named page function with no arguments through loadUrl; for example, "ok" gives
     * javascript:ok().
     */
    static void loadCallbackUrl(JsBridge bridge, String callback) {
        bridge.webView.loadUrl(String.format("javascript:%s()", callback));
    }

    static void loadCallbackScript(JsBridge bridge, String callback) {
        bridge.webView.loadUrl(String.format("javascript:%s()", callback));
    }

    static void reportSaveLoading(JsBridge bridge) {
        bridge.invokeSaveCallback("loading");
    }

    static void reportSaveFailed(JsBridge bridge) {
        bridge.invokeSaveCallback("failed");
    }

    static void reportSaveSucceeded(JsBridge bridge) {
        bridge.invokeSaveCallback("succeed");
    }

    static void reportSaveError(JsBridge bridge) {
        bridge.invokeSaveCallback("failed");
    }

    /**
     * The item's href is left empty while href is still passed to shareImage.
     */
    static void shareImageFile(JsBridge bridge, String title, String content, String imagePath, String href) {
        ActionItem item = new ActionItem();
        item.href = "";
        ShareHelper helper = new ShareHelper(item);
        helper.shareListener = new OwnerStringPairForwarder(bridge);
        helper.shareImage(bridge.activity, title, content, ShareHelper.toImagePath(imagePath), true, href);
    }

    static void reportShareImageError(JsBridge bridge) {
        bridge.invokeShareImageCallback(null, "error");
    }

    /**
     * Calls the share callback, or defaultCallback when it is empty, with a quoted status and
     * message.
     */
    static void invokeShareCallback(JsBridge bridge, String status, String message) {
        String js = String.format("javascript:%s(\"%s\",\"%s\")",
                TextUtils.isEmpty(bridge.shareCallback) ? defaultCallback : bridge.shareCallback, status, message);
        bridge.webView.loadUrl(js);
    }

    static void cancelPicker(JsBridge bridge) {
        bridge.invokePickerCallback("", false);
    }

    /**
     * A null action means the caller wants no result, so the value is dropped.
     */
    static void deliverResult(dWB action, String value) {
        if (action != null) {
            action.call(value);
        }
    }

    static void deliverArgsResult(dWB action, String value) {
        if (action != null) {
            action.call(value);
        }
    }

    static void ignore() {
    }

    static void ignoreResult() {
    }

    public interface PageActions {
        void onRefresh();

        void onPageEvent(String type, String content);
    }

    // ---- The page's life as the web screens and the bridge's runnables drive it.

    /** The page is gone: its requests and dialog end with it. */
    public final void release() {
        // Each field is set to null once it is ended, so a second call skips it.
        subscriptions.clear();
        if (pendingLoad != null) {
            pendingLoad.unsubscribe();
            pendingLoad = null;
        }
        if (bindSubscription != null) {
            bindSubscription.unsubscribe();
            bindSubscription = null;
        }
        if (bindDialog != null) {
            bindDialog.dismiss();
            bindDialog = null;
        }
    }

    final void pause() {
        webView.onPause();
    }

    final void reset() {
        // Clears only the back and forward history, not the current page.
        webView.clearHistory();
    }

    /** Stops the page's loading; the name is the callback the page stopped it for, told "stop". */
    final void stop(String callback) {
        webView.stopLoading();
        if (!TextUtils.isEmpty(callback)) {
            callJsCallback(this, callback, "stop");
        }
    }

    /** The page's object of the name is no longer reachable from its script. */
    final void removeItem(String name) {
        webView.removeJavascriptInterface(name);
    }

    static void dispatchPending(JsBridge bridge) {
        // Reloads the page currently shown.
        bridge.webView.reload();
    }

    static void access$27100(JsBridge bridge) {
        notifyRefresh(bridge);
    }

    static void access$27400(JsBridge bridge) {
        finishActivity(bridge);
    }

    /** The web pages' stored data is cleared. */
    static void clearCache() {
        android.webkit.WebStorage.getInstance().deleteAllData();
    }
}
