/*
 * Declares the feed contract that callers obtain through the injector facade as an IProvider. It
 * covers fetching, updating, liking, sharing and deleting Moment items, and building Intents for
 * the feed screens. It also exposes UI pieces such as the adapter, renderer, presenter, animator
 * and fragment. Observable state is offered through SignalSubject members for the title, likes,
 * current item and media list. Nested interfaces FeedPage, FeedSelectListener and FeedCallback
 * each declare a single method, which lets callers supply them as lambdas.
 */
package com.p1.mobile.putong.api.serviceprovider.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import android.support.v4.app.Fragment;

import com.p1.mobile.android.app.Act;
import com.garvolia.android.injecter.facade.template.IProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.model.CloseEvent;
import app.model.FeedAdapter;
import app.model.FeedAnimator;
import app.model.FeedConfig;
import app.model.FeedEntry;
import app.model.FeedHelper;
import app.model.FeedKey;
import app.model.FeedPresenter;
import app.model.FeedRenderer;
import app.model.ResultHolder;
import app.model.LoadCallback;
import app.model.MediaItem;
import app.model.MetaContainer;
import app.model.Moment;
import app.model.Preferences;
import app.model.SyncType;
import app.model.Topic;
import app.model.UserProfile7;
import app.model.fNL;
import app.model.SignalSubject;
import app.model.fRh;
import app.model.u43b;

public interface FeedService extends IProvider {
    void refreshFeed();

    boolean canShowFeed(Act activity);

    void showFeedItem(FeedEntry entry, UserProfile7 user, boolean animate, boolean isTimeout);

    Preferences getPreferences();

    boolean isFeedEmpty(String url);

    void registerFeedCallback(LoadCallback callback);

    Fragment getFeedFragment();

    fNL<CloseEvent> fetchRecommended();

    fNL<CloseEvent> fetchFeedById(long postId);

    /**
     * getScore and getFeedTags return fRh, whereas most fetch methods return fNL, so their results
     * are consumed through a different type.
     */
    fRh<Double> getScore();

    void showFeedBatch(Act anchor, ArrayList<MediaItem> items, boolean animate, String flag);

    fNL<ResultHolder<Moment>> fetchFeedPage(String flag);

    boolean isFeedActive(Activity activity);

    fNL<CloseEvent> fetchFeedStatus();

    fNL<ResultHolder<Moment>> fetchAllFeeds();

    FeedAdapter getFeedAdapter();

    fNL<CloseEvent> updateFeed(String feedId, String postId, boolean force);

    /**
     * Despite the fetch prefix, fetchFeedItem returns a Moment directly rather than an fNL, so any
     * lookup it performs happens in the calling thread.
     */
    Moment fetchFeedItem(String feedId);

    Intent buildFeedTabIntent(Context context, String title);

    FeedRenderer getFeedRenderer();

    fNL<CloseEvent> fetchFeedDetail(String feedId);

    void scrollToTop();

    SignalSubject<String> getFeedTitle();

    FeedPresenter getFeedPresenter(Act anchor);

    Intent buildFilterFeedIntent(Context context, String url, boolean animate);

    UserProfile7 findFeedOwner(String url);

    boolean isFragmentAttached(Fragment fragment);

    Intent buildPostDetailIntent(Context context, String postId, String url);

    /**
     * Takes a raw Map and a View varargs, so callers may pass zero or more views and the Map
     * entries are unchecked.
     */
    boolean checkFeedViews(Act anchor, int value, Map content, View... views);

    boolean isFeedLoading();

    String getFeedId();

    fRh<u43b<SyncType, List<Topic>>> getFeedTags();

    void onFeedAttached(Activity activity);

    fNL<List<Moment>> fetchFeedList(String title);

    fNL<CloseEvent> setFeedEnabled(boolean animate);

    boolean isFeedFollowed(UserProfile7 owner);

    boolean tryOpenFeed(Activity activity, LoadCallback callback);

    /**
     * ignoreCache is the only flag; the result pairs a SyncType with a List of Moment in a u43b.
     */
    fNL<u43b<SyncType, List<Moment>>> fetchFeedWithTags(String detailId, boolean ignoreCache);

    Intent buildShareFeedIntent(Context context, String url, String postId, String from);

    Intent buildFeedIntent(Context context, String url);

    fNL<u43b<Integer, Moment>> fetchIndexedFeeds();

    fNL<CloseEvent> fetchFeedSummary();

    /**
     * getLikeStatus and getLikeStream both return a SignalSubject of a u43b of UserProfile7 and
     * Boolean, so the compiler cannot tell them apart.
     */
    SignalSubject<u43b<UserProfile7, Boolean>> getLikeStatus();

    boolean isFeedReady();

    Class getFeedClass();

    /**
     * A feed page that a profile shows as one of its tabs; the profile scrolls it back to the top.
     */
    interface FeedPage {
        /**
         * Has the same signature as the outer scrollToTop, but belongs to a page implementation
         * rather than to the service.
         */
        void scrollToTop();
    }

    interface FeedSelectListener {
        void onSelect(String feedId);
    }

    void openFeedWeb(Context context, String url, String title, boolean animate);

    void removeFeed(String postId);

    Intent buildFeedUrlIntent(Context context, String title, String url);

    /**
     * Takes a FeedKey and a List of Integer and returns an ArrayList of String.
     */
    ArrayList<String> mapFeedIds(FeedKey data, List<Integer> postId);

    fNL<ResultHolder<Moment>> fetchFeedBatch(String title, int type);

    boolean hasFeedData();

    SignalSubject<u43b<UserProfile7, Boolean>> getLikeStream();

    Intent buildFeedHomeIntent(Context context);

    fNL<ResultHolder<Moment>> fetchFeedCursor(String title);

    void openFeed(Act activity, String title);

    boolean isFeedOpen(Activity activity);

    /**
     * The parameter named title is typed UserProfile7, while url, content and link are Strings.
     */
    fNL<MetaContainer> fetchFeedMeta(String url, UserProfile7 title, boolean isMarkdown, String content, String link);

    SignalSubject<ArrayList<MediaItem>> getFeedItems();

    Intent buildFeedPagerIntent(Context context, String url, int type, boolean animate);

    boolean isFeedOwner(UserProfile7 user);

    SignalSubject<Moment> getCurrentFeed();

    void clearFeed();

    FeedConfig getFeedConfig();

    void showFeedItems(Act anchor, ArrayList<MediaItem> items);

    void shareFeed(Context context, String url, String from, String title, String message);

    fNL<CloseEvent> deleteFeed(String url);

    fNL<CloseEvent> fetchTrending();

    void markRead(String url);

    void followUser(UserProfile7 owner);

    Intent buildFeedDetailIntent(Context context, String url, String title);

    FeedHelper getFeedHelper();

    fNL<CloseEvent> likeFeed(Moment item);

    boolean isFeedVisible(Activity activity);

    Intent buildCommentIntent(Context context, String url);

    fNL<List<Moment>> fetchFeedItems();

    SignalSubject<CloseEvent> getFeedStream();

    FeedAnimator getFeedAnimator();

    /**
     * createFeedCallback and createFeedDialog both return the single-method FeedCallback; each
     * alternates String and int parameters, so swapped Strings of the same type compile silently.
     */
    FeedCallback createFeedCallback(String title, String url, int value, String message, int text);

    interface FeedCallback {
        void onConfirm();
    }

    FeedCallback createFeedDialog(String title, String message, int detail, String text, int url, String content, String heading);

    Intent buildFeedOptionsIntent(Context context, String url, boolean animate, boolean enabled, boolean visible);

    /**
     * String and int parameters alternate from url to detail, and the two trailing pairs must
     * follow the declared order.
     */
    Intent buildFeedFullIntent(Context context, String url, String from, int message, String text, int detail);

    fNL<Moment> fetchFeedMoment(String itemId);
}
