/*
 * Lists friends for challenges that were given, and shows countHint once the number of sent IDs
 * reaches maxGiveCount. loadData zips two requests: the first page of given challenges, with null
 * pages dropped, mapped to its items and cut to 100, and the challenge ID list, with errors mapped
 * to an empty list and then to a HashSet. applyResult loads both into the adapter and sets the
 * hint. The data observer registered in onCreateView re-checks the hint on each later full adapter
 * refresh. maxGiveCount comes from the intent extra and is kept in saved state.
 */
package com.p1.mobile.putong.ui.home.places;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.model.CollectionUtils;
import app.model.DividerDecoration;
import app.model.DrawableLoader;
import app.model.GiftFriendAdapter;
import app.model.PutongApp;
import app.model.ResultHolder;
import app.model.Pair3;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;

public class PlacesChallengeGivenListAct extends PutongAct {
    public TextView countHint;
    public RecyclerView recyclerView;
    GiftFriendAdapter adapter;
    /**
     * The cap on gifts; it stays 3 unless the intent extra or saved state supplies another value.
     */
    int maxGiveCount = 3;

    public static Intent createIntent(Act context, int maxGiveCount) {
        Intent intent = new Intent(context, PlacesChallengeGivenListAct.class);
        intent.putExtra("max_give_count", maxGiveCount);
        return intent;
    }

    @Override
    public final void onCreateAct(Bundle savedInstanceState) {
        super.onCreateAct(savedInstanceState);
        // With no extras at all the default of 3 is kept.
        if (getIntent().getExtras() == null) {
            return;
        }
        maxGiveCount = getIntent().getExtras().getInt("max_give_count", 3);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("max_give_count", maxGiveCount);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Values restored from saved state replace whatever the intent gave.
        maxGiveCount = savedInstanceState.getInt("max_give_count", 3);
    }

    // UI
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = getLayoutInflater().inflate(2131428046, container, false);

        ViewGroup mainLayout = (ViewGroup) root;
        // Views are taken by child position, so the layout must have the hint at index 0 and the
        // list at index 1, or these casts fail.
        countHint = (TextView) mainLayout.getChildAt(0);
        recyclerView = (RecyclerView) mainLayout.getChildAt(1);

        // layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // decoration
        final DividerDecoration decoration = new DividerDecoration(this, LinearLayoutManager.VERTICAL);
        Drawable drawable = DrawableLoader.getDrawable(this, 2131232908);
        if (drawable == null) {
            // A missing divider drawable stops view creation with an exception instead of adding a
            // blank divider.
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        decoration.mDivider = drawable;
        recyclerView.addItemDecoration(decoration);

        // adapter
        adapter = new GiftFriendAdapter(activity);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // adapter listener
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (adapter.sentIds.size() >= maxGiveCount) {
                    countHint.setVisibility(View.VISIBLE);
                } else {
                    countHint.setVisibility(View.GONE);
                }
            }
        });

        return root;
    }

    // data loading
    @Override
    public final void loadData() {
        super.loadData();

        Observable<ResultHolder> givenResult = PutongApp.userSession.challengeRepo
                .getApi()
                .getGivenChallenges(1);
        // Null pages are dropped here, so getDataList never reads items from a null page.
        OnSubscribeFilter<ResultHolder> nonNullGiven =
                new OnSubscribeFilter<>(givenResult, PlacesChallengeGivenListAct::isNonNull);
        OnSubscribeMap<ResultHolder, List> givenItems = new OnSubscribeMap<>(
                Observable.unsafeCreate(nonNullGiven), PlacesChallengeGivenListAct::getDataList);
        OnSubscribeMap<List, ArrayList> truncatedItems = new OnSubscribeMap<>(
                Observable.unsafeCreate(givenItems), PlacesChallengeGivenListAct::truncateList);
        Observable<ArrayList> givenSource = Observable.unsafeCreate(truncatedItems);

        // An error on the ID request becomes an empty list, so zip can still pair it with the
        // given list; an error on the given-challenges side reaches ignoreError instead.
        Observable<List> challengeIds = PutongApp.userSession.placeRepo
                .getChallengeApi()
                .onErrorReturn(PlacesChallengeGivenListAct::emptyListOnError);
        OnSubscribeMap<List, HashSet> challengesSource =
                new OnSubscribeMap<>(challengeIds, PlacesChallengeGivenListAct::toHashSet);

        Observable<Pair3> combined = Observable.zip(givenSource,
                Observable.unsafeCreate(challengesSource), Pair3::new);
        this.<Pair3>bindObservable(combined, true)
                .subscribe(result -> applyResult(this, result), PlacesChallengeGivenListAct::ignoreError);
    }

    public static Boolean isNonNull(ResultHolder page) {return page != null;}

    public static List getDataList(ResultHolder page) {
        return page.items;
    }

    // keeps at most the first 100 items
    public static ArrayList truncateList(List items) {
        ArrayList newItems = new ArrayList();
        // For example, 150 items give 100 and a null list gives an empty one; the order is kept.
        int size = items == null ? 0 : Math.min(items.size(), 100);
        for (int i = 0; i < size; i++) {
            newItems.add(items.get(i));
        }

        return newItems;
    }

    public static List emptyListOnError(Throwable e) {return new ArrayList();}

    /**
     * A set drops repeated IDs, so its size counts distinct IDs.
     */
    public static HashSet toHashSet(List ids) {
        return new HashSet(ids);
    }

    public static void applyResult(PlacesChallengeGivenListAct act, Pair3 result) {
        List items = (List) result.first;
        HashSet sentIds = (HashSet) result.second;

        GiftFriendAdapter adapter = act.adapter;
        adapter.maxGifts = act.maxGiveCount;
        // Both collections are cleared first, so each result replaces the previous one. When items
        // is null or empty, sentIds is also left empty, whatever IDs came back.
        adapter.friends.clear();
        adapter.sentIds.clear();
        if (CollectionUtils.isNullOrEmpty(items)) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.friends.addAll(items);
            adapter.sentIds.addAll(sentIds);
            adapter.notifyDataSetChanged();
        }

        // The hint uses the fetched set's size, not adapter.sentIds, so with no items it can still
        // appear when enough IDs were returned.
        if (sentIds.size() >= act.maxGiveCount) {
            act.countHint.setVisibility(View.VISIBLE);
        } else {
            act.countHint.setVisibility(View.GONE);
        }
    }

    /**
     * Errors from the zipped stream are dropped, and the adapter keeps whatever it last showed.
     */
    public static void ignoreError(Throwable e) {}

}
