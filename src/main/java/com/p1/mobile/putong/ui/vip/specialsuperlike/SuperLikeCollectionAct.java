package com.p1.mobile.putong.ui.vip.specialsuperlike;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.BundleResultCallback;
import app.model.CollectionMapper;
import app.model.CollectionUtils;
import app.model.ConversationState;
import app.model.DrawableLoader;
import app.model.EmoticonTextView;
import app.model.ErrorLogger;
import app.model.EventType2;
import app.model.AbTestUtils;
import app.model.IntPref;
import app.model.DividerDecoration;
import app.model.ListErrorAction;
import app.model.OrderedRecyclerView;
import app.model.ErrorCallback7;
import app.model.PageCallable;
import app.model.PageLoader;
import app.model.PageLoader2;
import app.model.PageRequest;
import app.model.PopupDialogs;
import app.model.PutongApp;
import app.model.SuperLikeAdapter;
import app.model.SuperLikeBar;
import app.model.OnCountLoadedAction;
import app.model.ResetStateAction;
import app.model.OnMoreLoadedAction;
import app.model.CollectionObservableSupplier;
import app.model.StatePendingFunc;
import app.model.OnListLoadedAction;
import app.model.CountErrorAction;
import app.model.ResetAndReloadAction;
import app.model.SwipeCardView2;
import app.model.UserListMapper;
import app.model.UiHandler;
import app.model.UserProfile;
import app.model.UserProfile7;
import app.model.ViewUtils;
import rx.Observable;
import rx.functions.Action1;
import rx.internal.operators.OnSubscribeFilter;
import com.p1.mobile.android.app.ObservableSupplier;

/**
 * 超级喜欢的人
 */
public class SuperLikeCollectionAct extends SuperLikeAct {
    public static int mState = 3;

    public OrderedRecyclerView recyclerView;
    private SuperLikeAdapter adapter = new SuperLikeAdapter(SuperLikeCollectionAct.this);
    private int pageSize = 100;
    private int offset;
    private int totalCount;
    public LinearLayout contentLayout;
    public EmoticonTextView emptyView;
    public SuperLikeBar remindBar;
    private boolean loading;

    private IntPref remindCounter = new IntPref("superlike_collecion_top_remind_bar" +
            PutongApp.accountManager.getUserId(), 0);

    public static void initPage(SuperLikeCollectionAct act, Bundle state) {
        act.setTitle("我超级喜欢的人");
        act.setupRecycler(0);
        PutongApp.eventTracker.trackEvent(true, "superlike_list_page.pageview", false, new Object[0]);
        act.bindObservable(PutongApp.userSession.pageLoader.observeTotal(), true)
                .subscribe(new OnCountLoadedAction(act),
                           CountErrorAction.INSTANCE);
    }

    @Override
    public final void loadCollection() {
        bindObservable(PutongApp.userSession.pageLoader.observeTotal(), true)
                .subscribe(new OnCountLoadedAction(this),
                           CountErrorAction.INSTANCE);

    }

    @Override
    public final void moveToFront(Pair<UserProfile7, ConversationState> result) {
        SuperLikeAdapter adapter = this.adapter;
        Iterator<Pair<UserProfile7, ConversationState>> iterator = adapter.items.iterator();
        int i = 0;
        while (iterator.hasNext() && !TextUtils.equals(iterator.next().first.id, result.first.id)) {
            i++;
        }
        adapter.items.add(i + 1, result);
        adapter.items.remove(i);
        adapter.notifyItemChanged(i);
    }

    @Override
    public final void consumeSuperLike(UserProfile7 candidate, int position) {
        if (totalCount != 0) {
            totalCount--;
            if (totalCount >= 99) {
                setTitle("我超级喜欢的人(99+)");
            } else {
                setTitle("我超级喜欢的人(" + totalCount + ")");
            }
        }
        adapter.removeItem(candidate, position);
    }

    @Override
    public final void onPostCreate() {
        super.onPostCreate();
        registerCallback(new BundleResultCallback(this), Act.STATE_CREATE);

    }

    @Override
    public final void subscribeEvents() {
        super.subscribeEvents();
        Observable users = bindObservable(CollectionObservableSupplier.INSTANCE, true);
        Observable.unsafeCreate(new OnSubscribeFilter<>(users, CollectionMapper.INSTANCE))
                .subscribe(new ResetAndReloadAction(this));
        Observable.unsafeCreate(new OnSubscribeFilter<>(lifecycleEvents, StatePendingFunc.INSTANCE))
                .subscribe(ResetStateAction.INSTANCE);
    }

    /**
     * 翻页
     */
    private void loadNextPage() {
        PageLoader2 pageLoader = PutongApp.userSession.pageLoader;
        PageRequest range = new PageRequest(offset, pageSize);
        String tag = PageLoader.decodeString(30, 0, '\u0000').intern();
        boolean zombie = true;
        PageCallable fetch = new PageCallable(pageLoader, range);
        Observable info = pageLoader.observePage(tag, 0, fetch, zombie);
        bindObservable(info, true).subscribe(new OnMoreLoadedAction(this), new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                loading = false;
                onMoreError(e);
            }
        });
    }

    /**
     * 显示状态
     */
    private void showState(int state) {
        switch (state) {
            case 0:
                ViewUtils.setVisible(this.contentLayout, true);
                ViewUtils.setVisible(this.emptyView, false);
                break;

            case 1:
                ViewUtils.setVisible(this.emptyView, true);
                ViewUtils.setVisible(this.contentLayout, false);
                break;

            case 2:
                ViewUtils.setVisible(this.emptyView, false);
                ViewUtils.setVisible(this.contentLayout, false);
                if (remindCounter.get().intValue() < 2) {
                    ViewUtils.setVisible(this.remindBar, true);
                    remindCounter.set(remindCounter.get().intValue() + 1);
                }
                break;
        }
    }

    /**
     * 设置recycler
     */
    private void setupRecycler(int type) {
        if (type == 1) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            DividerDecoration divider = new DividerDecoration(this, 1);
            Drawable drawable = DrawableLoader.load(SuperLikeCollectionAct.this, R.drawable.bg_divider);
            if (drawable == null) {
                throw new IllegalArgumentException("Drawable cannot be null.");
            }
            divider.mDivider = drawable;
            recyclerView.addItemDecoration(divider);
            recyclerView.setAdapter(adapter);

        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            recyclerView.setAdapter(adapter);
        }

        RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastItem;
                lastItem = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (adapter != null) {
                    if (lastItem + 3 >= adapter.getItemCount() && mState == 2 &&
                            offset < totalCount && !loading) {
                        //加载更多
                        loading = true;
                        loadNextPage();
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(listener);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 18) {
            if (resultCode == SwipeCardView2.Direction.UP.value || resultCode == SwipeCardView2.Direction.LEFT.value) {
                if (resultCode == SwipeCardView2.Direction.LEFT.value) {
                    adapter.activity.fetchSuperLikeState(adapter.candidate,
                                                         adapter.position);
                } else {
                    if (mState == 2) {//超级喜欢列表
                        if (resultCode == SwipeCardView2.Direction.UP.value) {
                            adapter.activity.specialSuperLike(adapter.candidate);

                        } else {
                            adapter.activity.superLike(adapter.candidate);
                        }
                    } else {
                        adapter.activity.superLike(adapter.candidate);
                    }

                }
            }

        } else if (requestCode == 786) {
            if (resultCode == RESULT_OK) {
                ArrayList images = (ArrayList) data.getSerializableExtra(MediaPickerAct.SELECTED_KEY);
                PopupDialogs.loadProfileMatches(this, images);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater i, ViewGroup vg) {
        View view = i.inflate(R.layout.superlike_collection, vg, false);
        ViewGroup root = (ViewGroup) view;
        emptyView = (EmoticonTextView) root.getChildAt(0);
        contentLayout = (LinearLayout) root.getChildAt(1);
        recyclerView = (OrderedRecyclerView) ((ViewGroup) root.getChildAt(2)).getChildAt(0);
        remindBar = (SuperLikeBar) ((ViewGroup) root.getChildAt(2)).getChildAt(1);

        return view;
    }

    public static Observable getCollectionObservable() {
        return PutongApp.userSession.sessionManager.getSessionFor(PutongApp.accountManager.getUserId());

    }

    public static Boolean isLikeVisible(UserProfile7 user) {
        return user.isLikeVisible();
    }

    public static void resetAndReload(SuperLikeCollectionAct act, UserProfile7 candidate) {

        if (mState == 1) {
            act.offset = 0;
            act.pageSize = 100;
            act.bindObservable(PutongApp.userSession.pageLoader.observeTotal(),
                               true)
                    .subscribe(new OnCountLoadedAction(act),
                               CountErrorAction.INSTANCE);
        }

    }

    public static Boolean isStatePending(EventType2 event) {
        return event == EventType2.RESUME;

    }

    public static void resetState(EventType2 event) {
        mState = 3;
    }

    public static void onCountLoaded(SuperLikeCollectionAct act, Integer count) {
        act.totalCount = count;
        if (act.totalCount >= 99) {
            act.setTitle("我超级喜欢的人(99+)");
        } else {
            act.setTitle("我超级喜欢的人(" + act.totalCount + ")");
        }

        if (PutongApp.userSession.sessionManager.getSession().isLikeVisible() && act.totalCount > 0) {
            act.loadNextPage();
        } else {
            act.bindObservable(PutongApp.userSession.pageLoader.observeList(),
                               true)
                    .subscribe(new OnListLoadedAction(act),
                               ListErrorAction.INSTANCE);
        }
    }

    public static void onCountError(Throwable e) {
        ErrorLogger.report(e);
    }


    public static void onListLoaded(SuperLikeCollectionAct act, List users) {
        List likes = new ArrayList<>();
        CollectionUtils.mapToList(users, new UserListMapper(likes));
        if (likes.size() > 4) {//最多显示四个
            likes = likes.subList(0, 4);
        }

        if (PutongApp.userSession.sessionManager.getSession().isLikeVisible()) {
            act.adapter.setItems(likes, 0);
            mState = 0;
            act.showState(0);
        } else {
            act.adapter.setItems(likes, 1);
            mState = 1;
            act.showState(1);
        }
    }

    public static void onListError(Throwable e) {
        ErrorLogger.report(e);
    }


    public static void onMoreLoaded(SuperLikeCollectionAct act, List users) {
        act.loading = false;
        if (AbTestUtils.isSpecialSuperlikeList() && act.offset == 0) {
            act.setupRecycler(1);
        }
        act.adapter.setItems(users, 2);
        mState = 2;
        act.showState(2);
        act.offset = act.offset + 100;

    }

    public static void onMoreError(Throwable e) {
        ErrorLogger.report(e);
    }

    public static Boolean addPair(List list, UserProfile7 user) {
        return list.add(new Pair(user, null));
    }

    /** Runs the task on the main thread after the current callback returns. */
    public static void postRunnable(Runnable task) {
        UiHandler.post(task);
    }

    /** Defers the task to the main thread, where the collection's views are ready to play. */
    public static void runWhenReady(Runnable task) {
        UiHandler.post(task);
    }

}
