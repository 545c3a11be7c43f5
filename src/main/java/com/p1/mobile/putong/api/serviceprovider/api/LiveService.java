/*
 * Declares the live-streaming contract that callers obtain through the injector facade as an
 * IProvider. It covers entering, pausing, resuming, ending and closing a live session. It also
 * offers fetching room state, info, gifts and viewer counts through fNL, and exposes the live
 * model, controller, renderer, animator, config and fragment. State queries such as isLivePlaying,
 * isLiveMuted and isLiveEnded return plain booleans, while fetch methods return fNL results.
 */
package com.p1.mobile.putong.api.serviceprovider.api;

import android.app.Activity;
import android.content.Context;

import android.support.v4.app.Fragment;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongFrag;
import com.garvolia.android.injecter.facade.template.IProvider;

import java.util.List;

import app.model.CloseEvent;
import app.model.LiveAnimator;
import app.model.LiveConfig;
import app.model.LiveController;
import app.model.LiveEvent;
import app.model.LiveFlow;
import app.model.LiveHelper;
import app.model.LiveInfo;
import app.model.LiveItem;
import app.model.LiveModel;
import app.model.LivePanel;
import app.model.LiveRenderer;
import app.model.LiveRoom;
import app.model.LiveRoomState;
import app.model.LiveSession;
import app.model.LiveStats;
import app.model.MetaContainer;
import app.model.Moment;
import app.model.PlayerSource;
import app.model.Preferences;
import app.model.UserProfile7;
import app.model.fNL;

public interface LiveService extends IProvider {
    /**
     * Takes a Context, a LiveFlow and an id; other entry points, such as openLiveRoom and
     * openLive, take an Act instead.
     */
    void startLiveFlow(Context context, LiveFlow flow, String id);

    fNL<LiveRoomState> fetchLiveRoomState();

    void setLiveFullscreen(Act activity, boolean status);

    void exitLive(Context context);

    void endLive();

    boolean isLiveMuted();

    UserProfile7 findLiveHost(String status);

    Fragment getLiveFragment();

    /**
     * The host and a boolean flag are passed together, so a caller updating the host supplies both
     * in one call.
     */
    void setLiveHost(UserProfile7 anchorUid, boolean anchorExists);

    void updateLiveAudience(List<UserProfile7> audience);

    fNL<MetaContainer> fetchLiveMeta(String liveUrl, String batchId, String pageId);

    LivePanel.Listener getLiveListener();

    void openLiveRoom(Act activity, String itemId, String title);

    void showLiveHint(Context context, String imageUrl, String content, String pageId);

    int getLiveCount();

    void pauseLive();

    void startLivePlayer(Context context, PlayerSource message, String userId, String from);

    boolean isLivePlaying();

    boolean isLiveFeed(Moment moment);

    boolean isLiveOwner();

    void resumeLive();

    LiveItem getLiveItem(int value);

    boolean isLiveEnded();

    long getLiveStartTime();

    LiveModel getLiveModel();

    LiveHelper getLiveHelper();

    PutongFrag getLiveFrag();

    boolean isLiveFragment(Fragment fragment);

    void showLiveDialog(Context context, String imageUrl, String messageType);

    LiveInfo getLiveInfo();

    /**
     * Pairs with getLiveListener, which returns a LivePanel.Listener; position is an int index.
     */
    void showLivePanel(Context context, LivePanel panel, int position);

    LiveRoom getLiveRoom();

    LiveStats getLiveStats();

    String getLiveTitle();

    fNL<CloseEvent> fetchLiveGifts();

    String getLiveUrl(String targetId);

    LiveRenderer getLiveRenderer();

    LiveAnimator getLiveAnimator();

    void closeLive();

    Preferences getLivePrefs();

    LiveConfig getLiveConfig();

    fNL<LiveInfo> fetchLiveInfo();

    boolean isLiveVisible(Activity activity);

    void onLiveEvent(LiveEvent event);

    LiveController getLiveController();

    void openLive(Act activity);

    fNL<CloseEvent> fetchLiveStatus();

    void enterLive(Context context);

    long getLiveDuration();

    LiveSession getLiveSession();

    boolean isLiveActive();

    /**
     * Returns the count as an fNL of Long, whereas getLiveCount returns a plain int immediately.
     */
    fNL<Long> fetchViewerCount();
}
