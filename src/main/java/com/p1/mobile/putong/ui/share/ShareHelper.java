package com.p1.mobile.putong.ui.share;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.model.ActionItem;
import app.model.DefaultHolder;
import app.model.Dialog2;
import app.model.DialogKeyController;
import app.model.ErrorLogger2;
import app.model.Optional;
import app.model.ShareContent;
import app.model.ShareMenuListener;
import app.model.ShareTarget2;
import app.model.dWB;
import app.model.dWe;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * Shares the app's content — an invitation, a profile, a link or an image of a web page, the app
 * itself — through the apps the phone has: it builds a send intent for the chosen platform's app,
 * or lets the user pick one from the system's share sheet, and reports each share on results and
 * to the share listener. The share platforms' own SDKs are not part of the build; the system's
 * share sheet does their work.
 */
public class ShareHelper {

    /** The address shared when the content names none. */
    static final String APP_URL = "https://app.example";

    /** A share platform: its title, its name, its icon, and the packages of its apps. */
    public static final class Platform {
        public final String title;
        public final String name;
        public final Drawable icon;
        public final String[] packages;

        public Platform(String title, String name, Drawable icon, String[] packages) {
            this.title = title;
            this.name = name;
            this.icon = icon;
            this.packages = packages;
        }

        /** The first of its apps that the phone has, or null. */
        public final String installedPackage(Context context) {
            PackageManager manager = context.getPackageManager();
            for (String name : packages) {
                if (manager.getLaunchIntentForPackage(name) != null) {
                    return name;
                }
            }
            return null;
        }
    }

    private static ShareHelper shared;

    /** What is shared (an action item, a share content, a stat …), or null for the app itself. */
    public final Object content;
    /** Where the share was started, for the records. */
    public final String source;
    /** Each share made. */
    public final PublishSubject<Object> results = PublishSubject.create();
    /** Told of each share when it is an Action1. */
    public Object shareListener;
    Object lastResult;

    public ShareHelper() {
        this(null, null);
    }

    public ShareHelper(Object content) {
        this(content, null);
    }

    public ShareHelper(Object content, String source) {
        this.content = content;
        this.source = source;
    }

    /** The helper of shares that carry no content of their own. */
    public static ShareHelper get() {
        if (shared == null) {
            shared = new ShareHelper();
        }
        return shared;
    }

    // ---- sharing

    /**
     * Shares a title and text with the content's link (or link), and the image when there is one;
     * the user picks the app unless one is set.
     */
    public final dWe<Object> share(boolean silent, Act act, String title, String text, String image, List channels,
                                   boolean imageOnly, String link, String tag, Object extra, boolean quiet, Object extra2) {
        return send(act, title, text, image, link, packageOf(act, channels));
    }

    public final dWe<Object> shareLink(boolean silent, Act act, List channels, String title, String text, String image,
                                       boolean imageOnly, String link, String tag, Object extra, boolean quiet, Object extra2) {
        return send(act, title, text, image, link, packageOf(act, channels));
    }

    public final dWe<Object> shareImage(Act act, String title, String text, String imagePath, boolean local, String href) {
        return send(act, title, text, imagePath, href, null);
    }

    /** Shares the content with a title and text, and the image when there is one. */
    public final dWe<Object> share(Act act, String title, String text, String image, boolean imageOnly) {
        return send(act, title, text, image, null, null);
    }

    /** Invites to the app. */
    public final dWe<Object> shareApp(Act act) {
        return send(act, act.getString(R.string.app_name), null, null, APP_URL, null);
    }

    /** Shares a text. */
    public final void show(Act act, String text) {
        send(act, act.getString(R.string.app_name), text, null, null, null).subscribe(result -> { }, error -> handleShareError(this, act, error));
    }

    /** The invitation of the side menu, on the given channels. */
    public static void share(Act act, String source, List channels) {
        new ShareHelper(null, source).shareApp(act).subscribe(result -> { }, error -> { });
    }

    /** Shares an image with a text on a platform's app; with none the user picks one. */
    public static void share(ShareHelper helper, boolean silent, Act act, String title, String text, String imagePath, Platform platform) {
        helper.send(act, title, text, imagePath, null, platform == null ? null : platform.installedPackage(act))
                .subscribe(result -> { }, error -> handleShareError(helper, act, error));
    }

    /** A platform picked from the list: the action shares on it. */
    public static void onPlatformChosen(List list, Action1 action, Dialog dialog, View view, int position, CharSequence label) {
        dialog.dismiss();
        action.call(list.get(position));
    }

    /** The platforms the app knows, by name. */
    public static List<Platform> platformOf(String name) {
        List<Platform> platforms = new ArrayList<>();
        if (WechatMoments.NAME.equals(name) || Wechat.NAME.equals(name)) {
            platforms.add(new Platform(name, name, null, new String[]{"com.tencent.mm"}));
        } else if (QQ.NAME.equals(name)) {
            platforms.add(new Platform(name, name, null, new String[]{"com.tencent.mobileqq", "com.tencent.mobileqqi"}));
        } else if (SinaWeibo.NAME.equals(name)) {
            platforms.add(new Platform(name, name, null, new String[]{"com.sina.weibo", "com.sina.weibog3", "com.sina.weibolite"}));
        }
        return platforms;
    }

    /** The app of the first platform among channels that the phone has, or null to let the user pick. */
    static String packageOf(Context context, List channels) {
        if (channels != null) {
            for (Object channel : channels) {
                if (channel instanceof Platform && ((Platform) channel).installedPackage(context) != null) {
                    return ((Platform) channel).installedPackage(context);
                }
            }
        }
        return null;
    }

    /** A share of an action item. */
    public static ShareHelper buildShare(ActionItem item) {
        return new ShareHelper(item);
    }

    /** Shares the chosen item, started from source, with target as its title. */
    public static void handleShare(ShareHelper helper, Act act, String source, String target, ActionItem item) {
        new ShareHelper(item, source).share(false, act, target, null, null, null, false, null, "", null, false, null)
                .subscribe(result -> { }, error -> handleShareError(helper, act, error));
    }

    /** The progress shown while a share was prepared goes away. */
    public static void closeShare(Act act) {
        act.dismissProgress();
    }

    /** No more shares come from this helper. */
    public static void finishShare(ShareHelper helper) {
        helper.results.onCompleted();
    }

    /** The helper's watchers read the shares again: the last one is told once more. */
    public static void refreshState(ShareHelper helper) {
        if (helper.lastResult != null) {
            helper.results.onNext(helper.lastResult);
        }
    }

    public static void handleShareError(ShareHelper helper, Act act, Throwable error) {
        act.dismissProgress();
        ErrorLogger2.logError(error);
    }

    /** The share shareId ended with result; a failed one is logged with the platform's message. */
    public static void handleShareResult(String shareId, com.p1.mobile.share_sdk.ShareListeners.ShareResult result) {
        if (result.code == com.p1.mobile.share_sdk.ShareListeners.FAILED) {
            ErrorLogger2.logError(new IllegalStateException("share " + shareId + " failed: " + result.message));
        }
    }

    public static void handleDownloadError(ShareHelper helper, Throwable error) {
        ErrorLogger2.logError(error);
    }

    /** The local path of an image given as a path or a file address. */
    public static String toImagePath(String image) {
        return image != null && image.startsWith("file://") ? Uri.parse(image).getPath() : image;
    }

    /** An image address with its scheme ("//host/a.jpg" becomes "https://host/a.jpg"). */
    public static String toImageUrl(String image) {
        return image != null && image.startsWith("//") ? "https:" + image : image;
    }

    final String linkOf(String link) {
        if (!TextUtils.isEmpty(link)) {
            return link;
        }
        if (content instanceof ActionItem && !TextUtils.isEmpty(((ActionItem) content).href)) {
            return ((ActionItem) content).href;
        }
        return APP_URL;
    }

    /** Starts the share when subscribed; the share made comes out, then the end. */
    final dWe<Object> send(final Act act, final String title, final String text, final String image, final String link, final String packageName) {
        return dWe.create(subscriber -> {
            Intent intent = sendIntent(title, text, image, linkOf(link), packageName);
            try {
                act.startActivity(packageName == null ? Intent.createChooser(intent, title) : intent);
            } catch (ActivityNotFoundException e) {
                subscriber.onError(e);
                return;
            }
            Object result = new com.p1.mobile.share_sdk.ShareListeners.ShareResult(com.p1.mobile.share_sdk.ShareListeners.SUCCESS, null);
            lastResult = result;
            results.onNext(result);
            if (shareListener instanceof Action1) {
                ((Action1) shareListener).call(result);
            }
            subscriber.onNext(result);
            subscriber.onCompleted();
        });
    }

    /** A send intent: the text and link, and the image as a file when it is a local one. */
    static Intent sendIntent(String title, String text, String image, String link, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        StringBuilder body = new StringBuilder();
        if (!TextUtils.isEmpty(text)) {
            body.append(text);
        }
        if (!TextUtils.isEmpty(link)) {
            body.append(body.length() > 0 ? "\n" : "").append(link);
        }
        String path = toImagePath(image);
        if (path != null && !path.startsWith("http://") && !path.startsWith("https://") && new File(path).exists()) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        } else {
            intent.setType("text/plain");
            if (image != null) {
                body.append(body.length() > 0 ? "\n" : "").append(toImageUrl(image));
            }
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, body.toString());
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        return intent;
    }

    public static void reportShareError(ShareHelper helper, Act act, Throwable error) {
        handleShareError(helper, act, error);
    }

    // ---- the names the share callback classes call

    /** A share's result, which may be empty: a present one is recorded and told on results. */
    public static void handleOptionalResult(ShareHelper helper, Act act, String title, Optional result) {
        act.dismissProgress();
        if (result != null && result.isPresent()) {
            helper.lastResult = result.get();
            helper.results.onNext(helper.lastResult);
        }
    }

    /** The step of a share's dialogs that lists the platforms; the one picked shares the content. */
    public static Dialog2 buildContentShare(ShareHelper helper, Act act, String title, ShareContent content,
                                            DialogKeyController controller) {
        return platformDialog(helper, act, title, controller,
                platform -> share(helper, false, act, title, String.valueOf(content), null, (Platform) platform));
    }

    /** The step that lists the platforms; the one picked shares the text, the link and the first image. */
    public static Dialog2 buildShare(ShareHelper helper, Act act, String title, String text, String link, ArrayList images,
                                     boolean silent, String source, DialogKeyController controller) {
        String image = images == null || images.isEmpty() ? null : String.valueOf(images.get(0));
        return platformDialog(helper, act, title, controller, platform -> helper.send(act, title, text, image, link,
                ((Platform) platform).installedPackage(act)).subscribe(result -> { }, error -> handleShareError(helper, act, error)));
    }

    static Dialog2 platformDialog(ShareHelper helper, Act act, String title, DialogKeyController controller,
                                  app.model.Action1 onPick) {
        List<Platform> platforms = new ArrayList<>();
        for (String name : new String[]{Wechat.NAME, WechatMoments.NAME, QQ.NAME, SinaWeibo.NAME}) {
            platforms.addAll(platformOf(name));
        }
        List<String> labels = new ArrayList<>();
        for (Platform platform : platforms) {
            labels.add(platform.title);
        }
        return new Dialog2.Builder(act).setTitle2(title).setItemList(labels)
                .setItemCallback(new ShareMenuListener(helper, platforms, onPick, controller)).build();
    }

    public static void onMenuItemSelected(ShareHelper helper, List items, Action1 onResult, DialogKeyController controller,
                                          Dialog2 dialog, View view, int position, CharSequence label) {
        onPlatformChosen(items, onResult, dialog, view, position, label);
    }

    public static void handleItemSelected(ShareHelper helper, List items, dWB callback, DialogKeyController controller,
                                          Dialog2 dialog, View view, int position, CharSequence label) {
        onPlatformChosen(items, callback, dialog, view, position, label);
    }

    /** A page of the app's web view asked to share the item. */
    public static void onShareResult(ShareTarget2 target, ActionItem item) {
        handleShare(buildShare(item), (Act) target.getContext(), "web", null, item);
    }

    public static void logError(Throwable error) {
        ErrorLogger2.logError(error);
    }

    /** A failed share, as a result. */
    public static Object mapError(Throwable error) {
        return new com.p1.mobile.share_sdk.ShareListeners.ShareResult(com.p1.mobile.share_sdk.ShareListeners.FAILED,
                String.valueOf(error));
    }

    /** The dialog shown goes away before the callback runs. */
    public static void runWithController(DialogKeyController controller, Runnable callback) {
        if (controller.currentDialog != null && controller.currentDialog.isShowing()) {
            controller.currentDialog.dismiss();
        }
        callback.run();
    }

    /** Shares a title, a text and a link, with the first of the images. */
    public static void sendShare(ShareHelper helper, Act act, String title, String text, String link, ArrayList images,
                                 boolean silent, String source) {
        String image = images == null || images.isEmpty() ? null : String.valueOf(images.get(0));
        helper.send(act, title, text, image, link, null).subscribe(result -> { }, error -> handleShareError(helper, act, error));
    }

    /** Shares the action item's link with a title and text (the chat keyboard's sticker share); tells once shared. */
    public final dWe<DefaultHolder> share(Act act, ActionItem item, String title, String text) {
        return dWe.of(send(act, title, text, null, item.href, null).map(result -> DefaultHolder.INSTANCE));
    }
}
