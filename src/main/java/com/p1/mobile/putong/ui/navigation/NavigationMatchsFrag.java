/*
 * Shows the list of matches inside the navigation screen and opens a chat when one is picked.
 * createView inflates a MatchesView, marks it as in navigation and gives it a receiver that starts
 * MessagesAct for the chosen user id. Outside the layout editor it loads the matches after a
 * one-second delay and feeds the view from two bound streams: unread counts combined with the
 * other conversations, and UI settings changes.
 */
package com.p1.mobile.putong.ui.navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.messages.MessagesAct;

import java.util.Arrays;
import java.util.List;

import app.model.Combiner;
import rx.internal.operators.OnSubscribeCombineLatest;
import rx.functions.FuncN;
import rx.functions.Functions;
import app.model.MatchCombiners;
import app.model.Conversation;
import app.model.MatchesView;
import app.model.Receiver;
import app.model.ResultHolder;
import app.model.PutongApp;
import app.model.SettingsEvent;
import app.model.Pair3;
import app.model.UiSettings;
import app.model.UiHandler;
import rx.Observable;

@SuppressWarnings({"uncheck", "unused"})
public class NavigationMatchsFrag extends PutongFrag {
    @Override
    protected final View createView(LayoutInflater inflater, ViewGroup container) {
        MatchesView matchsView = (MatchesView) LayoutInflater.from(this.getAct())
                .inflate(2130968808, container, false);
        NavigationMatchsFrag frag = this;
        Receiver listener = (userId) -> {
            frag.getAct().startActivity(MessagesAct.createIntent(frag.getAct(), (String) userId, false, false));
        };
        matchsView.inNavigation = true;
        matchsView.onOpenConversation = listener;
        if (!matchsView.isInEditMode()) {
            UiHandler.postDelayed(null, () -> matchsView.loadMatches(), 1000L);
            // The cast holds because the view was inflated with the host activity as its context.
            PutongAct context = (PutongAct) matchsView.getContext();
            // Unread count and match list are delivered together
            Observable<Integer> unreadCounts = PutongApp.session.cardManager.unreadCounts();
            Observable<ResultHolder<Conversation>> matches = PutongApp.session.cardManager.observeOtherConversations();
            Combiner combiner = MatchCombiners.unreadWithMatches();
            List streams = Arrays.asList(new Observable[]{unreadCounts, matches});
            FuncN adapter = Functions.fromFunc(combiner);
            // combineLatest emits nothing until both streams have produced a value, then emits
            // again on each new value: a count of 3 arriving first shows nothing until the
            // conversation list comes, and a later count of 4 pairs with that same list.
            context.bind(Observable.create(new OnSubscribeCombineLatest(streams, adapter)))
                    .subscribe(data -> matchsView.showData((Pair3) data));
            ((PutongAct) matchsView.getContext()).bind(UiSettings.changes())
                    .subscribe(event -> matchsView.applySettings(event));
        }
        return matchsView;
    }
}
