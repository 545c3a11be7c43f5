/*
 * Declares the core application contract that callers obtain through the injector facade as an
 * IProvider. It spans lifecycle hooks, user lookup, messaging, settings and config, and permission
 * checks. It also holds a large family of Intent builders taking a Context or Act plus positional
 * flags, along with helpers that show dialogs, toasts, pickers and overlays on an Act. Most
 * asynchronous queries return an fNL of a model type. getStream and loadStream instead use fRh, so
 * the two kinds of result are not interchangeable at call sites. Listeners are attached with
 * registerListener and detached with unregisterListener, and both take a ServiceListener.
 */
package com.p1.mobile.putong.api.serviceprovider.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alipay.sdk.app.AuthTask;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.garvolia.android.injecter.facade.template.IProvider;

import java.util.ArrayList;
import java.util.List;

import app.model.ActionData;
import app.model.Category;
import app.model.CloseEvent;
import app.model.ConfigData;
import app.model.ConfigRequest;
import app.model.ContentItem;
import app.model.DeepLinkType;
import app.model.EventType;
import app.model.FeedQuery;
import app.model.Gift;
import app.model.Helper;
import app.model.IncomingMessage;
import app.model.InfoResult;
import app.model.ResultHolder;
import app.model.ItemPage;
import app.model.LoadCallback;
import app.model.ChatMessage;
import app.model.MessageFilter;
import app.model.Moment;
import app.model.Navigator;
import app.model.PickerOptions;
import app.model.PickerResult;
import app.model.PictureMedia;
import app.model.PostData;
import app.model.PostQuery;
import app.model.Preferences;
import app.model.Presenter;
import app.model.Quadruple;
import app.model.Record;
import app.model.RecordRequest;
import app.model.ReportForm;
import app.model.Router;
import app.model.Routes;
import app.model.SendResult;
import app.model.ServiceEvent;
import app.model.ServiceListener;
import app.model.UserSession;
import app.model.Settings;
import app.model.ShareType;
import app.model.Source;
import app.model.StreamItem;
import app.model.StreamSource;
import app.model.SyncType;
import app.model.Tag;
import app.model.UploadData;
import app.model.UserProfile7;
import app.model.fNL;
import app.model.fOe;
import app.model.fRh;
import app.model.u43b;

public interface CoreService extends IProvider {
    /**
     * pause, stop, start and reset are parameterless, whereas onPause and onResume are separate
     * members, so a caller must pick the pair that matches the hook it drives.
     */
    void pause();

    void reset();

    void refreshPage(Act activity);

    fNL<UserProfile7> fetchCurrentUser();

    boolean isDebug();

    fNL<CloseEvent> fetchById(String userId);

    String getRegion();

    void saveCount(String userId, int count);

    /**
     * findUser returns a UserProfile7 directly, while fetchUserById and fetchCurrentUser wrap the
     * same type in fNL; choose the direct form only where a synchronous value is wanted.
     */
    UserProfile7 findUser(String userId);

    /**
     * isAlive, isRunning, isOpenAct, isForeground and isShowing share the signature
     * boolean(Activity), so calling the wrong one compiles without complaint.
     */
    boolean isAlive(Activity activity);

    /**
     * The LoadCallback comes before the message String; showDialog later in the contract takes
     * several LoadCallback arguments in a row, which are likewise told apart only by position.
     */
    void showAlert(Act act, LoadCallback callback, String message);

    boolean isEnabled();

    fRh<CloseEvent> getStream();

    Class<?> getTargetClass();

    void applySettings(Settings data);

    void startIntent(Context context, Intent intent);

    boolean hasFeature(String permission);

    fNL<CloseEvent> fetchDetail(String url);

    fNL<Boolean> checkStatus(String permission);

    boolean isAttached(Act act);

    void checkAndApply(Act act, ViewGroup group, ConfigData data);

    void requestAccess(Act act, fOe<String> callback, boolean isLoggedIn, boolean hasPermission);

    void setInteractive(Act act, boolean isEnabled);

    void setMode(int mode);

    void registerListener(ServiceListener listener);

    /**
     * since is a long and limit an int. A call such as syncData(type, 0L, 50, true) therefore
     * cannot transpose them without a compile error, but isForeground is the only flag.
     */
    fNL<CloseEvent> syncData(SyncType type, long since, int limit, boolean isForeground);

    void attach(Act act);

    fNL<Boolean> checkUpdate();

    void onCreated(PutongAct activity);

    String getValue(String key);

    void unregisterListener(ServiceListener listener);

    fNL<UserProfile7> fetchUserById(String userId);

    fNL<CloseEvent> fetchAll();

    void setDebug(boolean isDebug);

    boolean hasValue(String key);

    /**
     * The two trailing booleans, shouldCache then enableFade, are positional and are not checked
     * against each other by the compiler.
     */
    void loadAvatar(Act activity, UserProfile7 user, ImageView target, boolean shouldCache, boolean enableFade);

    void showDialog(Act act, String title, fOe<String> callback, LoadCallback onConfirm, LoadCallback onDismiss, String message);

    void stop();

    Settings getSettings();

    void recordEvent(long timestamp, String tag, String message);

    void reload();

    long getTimestamp();

    void flush();

    Helper getHelper();

    void clearCache();

    void onEvent(ServiceEvent event);

    ContentItem findGroup(String groupId);

    void init();

    fNL<Settings> fetchSettingsAsync();

    /**
     * Eleven parameters mix int, boolean, String and DeepLinkType. Five booleans run in sequence
     * from isEnabled to shouldFinish, and two more, isPaused and shouldResume, follow title and
     * limit, so argument order must be copied exactly from the declaration.
     */
    Intent buildDeepLinkIntent(Context context, int value, boolean isEnabled, boolean needLogin, boolean shouldFinish, String title, int limit, boolean isPaused, boolean shouldResume, DeepLinkType linkType, String urlScheme);

    boolean isReadOnly();

    fNL<SendResult> sendMessage(String userId, ChatMessage template);

    void setVisible(boolean isVisible);

    boolean isRunning(Activity activity);

    boolean hasPermission(String permission);

    void applyConfig(ConfigData data);

    Intent buildWebIntent(Context context, String url, boolean allowJs, boolean allowFullscreen);

    /**
     * Returns a u43b parameterised with two Integer types, so the compiler cannot stop its two
     * values being read in swapped order.
     */
    u43b<Integer, Integer> getRange(int start);

    Presenter createPresenter(PutongAct activity);

    void dispose();

    fNL<List<Moment>> fetchHistory();

    fNL<Bundle> fetchBundle(EventType type);

    fNL<Boolean> checkPermission(String permission);

    fNL<Boolean> checkState(String key);

    fNL<CloseEvent> fetchBanner();

    boolean isMatched(UserProfile7 user);

    String getLocale();

    /**
     * toggleCard and applyEvent share the same parameters (Act, EventType, boolean), while
     * applyEventWithValue replaces the boolean with an int.
     */
    void toggleCard(Act activity, EventType type, boolean enabled);

    void applyEvent(Act activity, EventType type, boolean enabled);

    void applyEventWithValue(Act activity, EventType type, int value);

    boolean isVip(UserProfile7 user);

    fNL<Boolean> checkNetwork();

    boolean isActAttached(Act act);

    void handleAction(Act activity, ActionData actionData);

    Intent buildListIntent(Context context, boolean forceRefresh, boolean showTitle);

    Intent buildDetailIntent(Context context, PostData data);

    Intent buildChatIntent(Context context, String title, String userId);

    fNL<List<Moment>> fetchList(String title);

    boolean hasShownWarning();

    void clearHistory();

    /**
     * Unlike sendMessage, which takes a user id and returns an fNL of SendResult, sendAndWait
     * takes a ChatMessage and a LoadCallback and returns an fNL of CloseEvent.
     */
    fNL<CloseEvent> sendAndWait(ChatMessage msg, LoadCallback callback);

    /**
     * Four LoadCallback parameters and one fOe of PickerResult appear in the order onConfirm,
     * onDismiss, callback, onCancel; the three plain LoadCallbacks are told apart only by
     * position.
     */
    void showPicker(Act activity, String message, String button, PickerOptions options, LoadCallback onConfirm, LoadCallback onDismiss, fOe<PickerResult> callback, LoadCallback onCancel);

    Intent buildServiceIntent(Context context, String value, boolean isEnabled, ResultReceiver receiver);

    fNL<ResultHolder<UserProfile7>> fetchUsers();

    fNL<InfoResult> fetchInfo(String groupId, String title);

    Navigator getNavigator();

    void openSession(PutongAct act, UserSession info, String title, String url, String campaignId);

    void start();

    void openDetail(Act activity, ChatMessage msg);

    UserProfile7 getCurrentUser();

    fNL<ContentItem> fetchGroup(String groupId);

    UserProfile7 getUser();

    void tick();

    boolean isPremium();

    long getDuration();

    List<Moment> getCachedList();

    /**
     * getPageClass and getHomeClass return a raw Class, while getTargetClass returns Class<?>, so
     * results of the raw form carry no generic checking.
     */
    Class getPageClass();

    int getIndex(String key);

    boolean isBlocked(String userId);

    fNL<ChatMessage> fetchMessage(String userId, ChatMessage message, MessageFilter filter, boolean isFirst);

    void cancelAll();

    void onMessage(IncomingMessage message);

    fNL<ItemPage> fetchPosts(PostQuery query);

    Router.Listener getListener();

    int getState();

    Routes getRouter();

    boolean isOpenAct(Activity activity);

    boolean isReady();

    void clear();

    fNL<List<ChatMessage>> fetchMessages(String userId);

    boolean isOpen(Act activity);

    boolean isActive(Act activity);

    boolean isOnline();

    boolean isHidden();

    Intent buildNotifyIntent(Context context, int notificationId);

    RecordRequest parseRecord(String url);

    /**
     * An Intent is passed in alongside the built one, so callers must keep it distinct from the
     * returned Intent.
     */
    Intent buildComplexIntent(Context context, String value, boolean isEnabled, boolean needLogin, boolean shouldFinish, boolean isStrict, Intent intent, int requestValue, boolean shouldResume);

    Intent buildEditorIntent(Context context, String title, String text);

    boolean canOpen(Act activity);

    boolean isForeground(Activity activity);

    fNL<CloseEvent> sendGift(Gift data, String userId);

    boolean isEmpty(String title);

    fNL<List<Record>> fetchRecords(RecordRequest request, boolean isCached);

    /**
     * isAlive is a boxed Boolean, unlike the primitive flags around it, so the type admits null as
     * well as true and false.
     */
    Intent buildTaskIntent(Context context, String resultType, String title, boolean shouldResume, boolean shouldFinish, int value, Boolean isAlive);

    Intent buildLinkIntent(Context context, String url);

    Intent buildTabIntent(Context context, String title, boolean needLogin, boolean shouldFinish, int value);

    fNL<CloseEvent> loadStream(Source<StreamSource> source, fRh<ArrayList<StreamItem>> result);

    boolean isFollowed(UserProfile7 user);

    /**
     * The four slots of the Quadruple are typed Category, a List of UserProfile7, String and
     * String, so the two trailing Strings can be read in swapped order without any compile error.
     */
    fNL<Quadruple<Category, List<UserProfile7>, String, String>> fetchSummaryGroups();

    fNL<CloseEvent> refreshData(String resultType, boolean isEnabled);

    Intent buildSearchIntent(Context context, boolean isEnabled);

    void onPause();

    boolean checkFlag(String message);

    Integer getCount();

    /**
     * Ten parameters include six booleans, split around a ShareType and an int, so the positional
     * order from title to shouldResume must be followed exactly.
     */
    Intent buildShareIntent(Context context, String title, String url, boolean canPlayback, boolean shouldCopy, boolean needLogin, ShareType type, int value, boolean shouldFinish, boolean shouldResume);

    boolean isLoggedIn();

    void openWithCallback(PutongAct activity, LoadCallback callback);

    String getVersion();

    fNL<CloseEvent> fetchProfile(UserProfile7 template);

    /**
     * Returns a raw fNL with no type argument, so any value taken from it needs a cast at the call
     * site.
     */
    fNL fetchRaw();

    fNL<ItemPage> fetchFeed(FeedQuery request);

    Preferences getPrefs();

    void setToken(String resultType);

    fNL<ItemPage> fetchItems();

    void onResume();

    Intent buildProfileIntent(Context context, String title, String url, boolean shouldFinish);

    Intent buildFilterIntent(Context context, boolean needLogin, boolean shouldFinish);

    boolean isShowing(Activity activity);

    void showNotice(Act activity, boolean shouldAnimate, String sessionId);

    RelativeLayout createOverlay(Act activity, ViewGroup contentView);

    void setLoading(Act activity, boolean enable);

    void setEnabled(Act activity, boolean enabled);

    Intent buildCameraIntent(Context context, int index, boolean enable, boolean flag, boolean shouldFinish);

    Intent buildPostIntent(Context context, PostData data);

    Intent buildMainIntent(Context context);

    boolean isBroadcast();

    void showToast(Act act, String title, String message);

    void openLink(Context context, String url);

    Intent buildReplyIntent(Context context, PostData data, String value);

    fNL<CloseEvent> updateStatus(String userId, boolean enabled);

    Intent buildHomeIntent(Context context, boolean needRefresh);

    Intent buildWebViewIntent(Context context, String url);

    fNL<CloseEvent> uploadFile(UploadData data);

    Class getHomeClass();

    fNL<PictureMedia> submitForm(PictureMedia form);

    fNL<CloseEvent> submitReport(String eventId, String reason, String channel, ReportForm form);

    fNL<CloseEvent> submitFeedback(String viewId, String status, ReportForm form);

    fNL<ConfigData> fetchConfig(ConfigRequest request);

    fNL<List<Tag>> fetchTags();

    /**
     * Takes the AuthTask from the com.alipay.sdk package and yields a u43b of Integer and String.
     */
    fNL<u43b<Integer, String>> authorize(AuthTask task);

    void onStart(PutongAct activity);

    fNL<List<Moment>> fetchPage(String url, int value);
}
