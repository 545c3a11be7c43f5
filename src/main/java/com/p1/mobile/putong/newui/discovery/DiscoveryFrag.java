package com.p1.mobile.putong.newui.discovery;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.main.NewMainAct;
import com.p1.mobile.putong.newui.main.NewMainBaseAct;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumMomentsAct;
import com.p1.mobile.putong.newui.profile.SecretCrushAct;

import java.util.Iterator;

import app.model.BaseContainer;
import app.model.BeautyPref;
import app.model.ContainerView;
import app.model.DateUtils2;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.GestureTracker;
import app.model.LoginType;
import app.model.ImageLoader;
import app.model.Moment;
import app.model.MomentStreams;
import app.model.DiscoveryCardCallback;
import app.model.DiscoveryActMapper;
import app.model.DiscoveryAgMapper;
import app.model.DiscoveryClickListener;
import app.model.DiscoveryFilterClickListener;
import app.model.DiscoveryPairCallback;
import app.model.DiscoveryPosMapper;
import app.model.DiscoveryRefreshClickListener;
import app.model.DiscoveryTriMapper;
import app.model.DiscoveryTaskMapper;
import app.model.PutongApp;
import app.model.ResultHolder;
import app.model.TouchInterceptLayout;
import app.model.Triple;
import app.model.UiExperiment;
import app.model.UserLimits;
import app.model.UserProfile7;
import app.model.UserSession;
import app.model.ResponseAction;
import app.model.ViewUtils;
import app.model.ZoomLayout;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;
import rx.schedulers.Schedulers;

/**
 * The discovery tab of the new UI: the moments entry with its unread badge and the secret crush
 * entry. Its streams run through the Discovery* callbacks.
 */
public class DiscoveryFrag extends PutongFrag {

    public ContainerView secretCrushView;

    public BaseContainer momentsRow;
    public GestureTracker momentsView;
    public ZoomLayout momentAvatar;
    public EmoticonTextView momentBadge;
    public BaseContainer secretRow;

    public TouchInterceptLayout headerView;
    public EmoticonTextView headerTitle;
    public TouchInterceptLayout secretCard;
    public TouchInterceptLayout momentCard;

    BeautyPref latestUnreadMoment = new BeautyPref(
            "latestUnreadMomentInDiscovery" + PutongApp.accountManager.getUserId(),
            0d
    );

    Observable<UserProfile7> discoveryData;

    {
        Observable moments = PutongApp.userSession.searchManager.observeMoments();
        Observable inAlbum = Observable.unsafeCreate(
                new OnSubscribeMap<>(Act.observeActivities(), DiscoveryActMapper.INSTANCE));
        Observable inAlbumAsync = inAlbum.subscribeOn(Schedulers.io());
        this.discoveryData = Observable.combineLatest(
                moments,
                inAlbumAsync,
                latestUnreadMoment.observe(),
                DiscoveryTriMapper.INSTANCE
        ).switchMap(new DiscoveryTaskMapper(this));

        UserSession session = PutongApp.userSession;
        Observable limits = Observable.unsafeCreate(
                new OnSubscribeMap<>(session.matchSubject.doOnNext(new ResponseAction(session)), DiscoveryAgMapper.INSTANCE));
        Observable unreadCounts = limits.subscribeOn(Schedulers.io());
        Observable badgeData = Observable.combineLatest(
                discoveryData,
                unreadCounts,
                DiscoveryPosMapper.INSTANCE
        );

        // wrapped by the fragment before subscribing
        ObservableSupplier badgeSource = new ObservableSupplier(this, badgeData);
        Observable.create(new BindingOnSubscribe(this, badgeSource))
                .subscribe(new DiscoveryPairCallback(this));

        Observable<Moment> momentEvents = MomentStreams.momentEvents();
        ObservableSupplier momentSource = new ObservableSupplier(this, momentEvents);
        Observable.create(new BindingOnSubscribe(this, momentSource))
                .subscribe(new DiscoveryCardCallback(this));
    }

    @Override
    public final void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);

        // cards on click.
        ViewUtils.setOnClick(momentsRow, new DiscoveryClickListener(this));
        ViewUtils.setOnClick(secretRow, new DiscoveryRefreshClickListener(this));
        ViewUtils.setOnClick(secretCrushView, new DiscoveryFilterClickListener(this));

        if (UiExperiment.isMomentHideSecretCrush()) {
            ViewUtils.setShown(secretRow, false);
        }
    }

    public static void openMomentsAlbum(Act activity) {
        PutongApp.eventTracker.logEvent("moments.shown");

        final UserProfile7 e = PutongApp.userSession.eventBus.getLatestUser();
        final int size = DisplayUtils.dpToPx(42.0f);
        PutongApp.imageLoader.preload(
                e.mediaList.get(0).getImage().withSize(size).getUrl()
        );

        Intent intent = PhotoAlbumMomentsAct.createIntent(
                activity,
                PutongApp.accountManager.getUserId(),
                "original_moments",
                -1,
                "-1",
                4
        );
        activity.startActivity(intent);
    }

    public static DiscoveryFrag newInstance() {
        final DiscoveryFrag fragment = new DiscoveryFrag();
        return fragment;
    }

    @Override
    public final View createView(final LayoutInflater inflater, final ViewGroup container) {
        final View root = inflater.inflate(R.layout.new_discovery, container, false);

        ViewGroup vg = ((ViewGroup) root);

        headerView = ((TouchInterceptLayout) vg.getChildAt(0));
        headerTitle = ((EmoticonTextView) ((ViewGroup) vg.getChildAt(0)).getChildAt(0));

        momentsRow = ((BaseContainer) vg.getChildAt(1));
        momentsView = ((GestureTracker) ((ViewGroup) vg.getChildAt(1)).getChildAt(0));
        momentBadge = ((EmoticonTextView) ((ViewGroup) ((ViewGroup) vg.getChildAt(1)).getChildAt(0)).getChildAt(2));
        secretCard = ((TouchInterceptLayout) ((ViewGroup) vg.getChildAt(1)).getChildAt(1));
        momentCard = ((TouchInterceptLayout) ((ViewGroup) vg.getChildAt(1)).getChildAt(2));
        momentAvatar = ((ZoomLayout) ((ViewGroup) ((ViewGroup) vg.getChildAt(1)).getChildAt(2)).getChildAt(0));

        secretRow = ((BaseContainer) vg.getChildAt(2));
        secretCrushView = ((ContainerView) ((ViewGroup) vg.getChildAt(2)).getChildAt(0));

        return root;
    }

    @Override
    public final void onReleaseView() {
        headerView = null;
        headerTitle = null;
        momentsRow = null;
        momentsView = null;
        momentBadge = null;
        secretCard = null;
        momentCard = null;
        momentAvatar = null;
        secretRow = null;
        secretCrushView = null;
    }

    public static Boolean isMomentsFeedShowing(Act.ActivityRecord r) {
        return r != null && r.activityRef.get() instanceof PhotoAlbumMomentsAct;
    }

    public static Triple<ResultHolder, Boolean, Double> zipLatestState(ResultHolder momentResult, Boolean inMomentsAlbum, Double lastReadTime) {
        return new Triple<>(momentResult, inMomentsAlbum, lastReadTime);
    }

    public static Observable resolveUnreadMoment(DiscoveryFrag frag, Triple<ResultHolder, Boolean, Double> tuple) {
        final ResultHolder result = tuple.first;
        final boolean inMomentsAlbum = tuple.second;

        Moment latestMoment = null;
        final Iterator<Moment> it = result.items.iterator();

        // newest moment of another user that is newer than the last read time
        while (it.hasNext()) {
            final Moment moment = it.next();
            if (moment.createdTime <= tuple.third) {
                break;
            }
            if (!moment.userId.equals(PutongApp.accountManager.getUserId())) {
                latestMoment = moment;
                break;
            }
        }

        Observable stream;
        if (latestMoment != null) {
            if (inMomentsAlbum) {
                frag.latestUnreadMoment.set(latestMoment.createdTime);
                stream = Observable.just(null);
            } else {
                stream = PutongApp.userSession.eventBus.observeUser(latestMoment.userId);
            }
        } else {
            stream = Observable.just(null);
        }
        return stream;
    }

    public static Integer getUnreadCount(UserLimits us) {
        return us.activities.unreadCount;
    }

    public static Pair<UserProfile7, Integer> pairUserWithCount(UserProfile7 user, Integer unread) {
        return new Pair<>(user, unread);
    }

    public static void updateBadge(DiscoveryFrag frag, Pair<UserProfile7, Integer> pair) {
        int count = pair.second;
        frag.momentBadge.setText(DateUtils2.formatCount(count));
        if (count > 99) {
            frag.momentBadge.setPadding(
                    DisplayUtils.dpToPx(4.0f),
                    DisplayUtils.dpToPx(2.0f),
                    DisplayUtils.dpToPx(4.0f),
                    DisplayUtils.dpToPx(2.0f)
            );
        } else {
            frag.momentBadge.setPadding(
                    DisplayUtils.dpToPx(2.0f),
                    DisplayUtils.dpToPx(2.0f),
                    DisplayUtils.dpToPx(2.0f),
                    DisplayUtils.dpToPx(2.0f)
            );
        }

        ViewUtils.setVisible(frag.momentBadge, count > 0);

        // 蒙层展示最新一个 im 的头像。
        UserProfile7 latestMom = pair.first;
        if (latestMom != null) {
            ViewUtils.setVisible(frag.momentCard, true);
            final int size = DisplayUtils.dpToPx(42.0f);
            PutongApp.imageLoader.load(
                    frag.momentAvatar,
                    latestMom.mediaList.get(0).getImage().withSize(size),
                    true
            );
        } else {
            ImageLoader.clear(frag.momentAvatar);
            ViewUtils.setVisible(frag.momentCard, false);
        }

        // tabBar 上展示未读数。
        if (frag.getHostActivity() != null) {
            ((NewMainAct) frag.getHostActivity()).tabBar.setNum(NewMainBaseAct.Tab.Moment, count);
            ((NewMainAct) frag.getHostActivity()).tabBar.setDot(NewMainBaseAct.Tab.Moment, latestMom != null && count == 0);
        }
    }

    public static void onLatestMomentChanged(DiscoveryFrag frag, Moment moment) {
        openMomentsAlbum(frag.getHostActivity());
    }

    public static void onMomentsEntryClick(DiscoveryFrag frag, View v) {
        PutongApp.eventTracker.trackEvent(
                true,
                "explore.moment.click",
                false,
                new Object[0]
        );
        openMomentsAlbum(frag.getHostActivity());
    }

    public static void onSecretCrushClick(DiscoveryFrag frag, View v) {
        PutongApp.eventTracker.trackEvent(
                true,
                "explore.secret.click",
                false,
                new Object[0]
        );
        frag.getHostActivity().startActivity(new Intent(
                frag.getHostActivity(),
                SecretCrushAct.class
        ));
    }

    public static void onSecretCrushProfileClick(DiscoveryFrag frag, View v) {
        onSecretCrushClick(frag, v);
    }

    /**
     * The secret crush entry shows the name it was last given.
     */
    public static void bindSecretCrushEntry(DiscoveryFrag frag, String name) {
        if (frag.headerTitle != null) {
            frag.headerTitle.setText(name);
        }
        ViewUtils.setVisible(frag.secretRow, !UiExperiment.isMomentHideSecretCrush());
    }

    public static String getUserName(UserProfile7 user) {
        return user == null ? "" : user.name;
    }

    public static Boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    public static Boolean isWechatUser(UserProfile7 user) {
        return user != null && user.loginType == LoginType.wechat;
    }
}
