/*
 * Sends reactions about a candidate profile from a screen and routes the results into hooks that
 * subclasses implement. Each public action first calls SuperLikeEntry.checkAccess and returns when
 * it is true. Otherwise it subscribes, with a handler object, to an observable from the session
 * page loader that is bound to this screen. The static methods take the screen and a result and
 * forward them to the abstract hooks consumeSuperLike, loadCollection and moveToFront, and the
 * error variants only report the throwable to ErrorLogger.
 */
package com.p1.mobile.putong.ui.vip.specialsuperlike;

import android.util.Pair;

import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.List;

import app.model.ActErrorCallback;
import app.model.ActErrorCallbackAlt;
import app.model.ChatState;
import app.model.ConversationState;
import app.model.ErrorLogger;
import app.model.MatchTag;
import app.model.PutongApp;
import app.model.SuperLikeActCallback;
import app.model.SuperLikeEntry;
import app.model.SuperLikeErrorCallback;
import app.model.SuperLikeHandler;
import app.model.SuperLikeResultHandler;
import app.model.UserProfile7;
import com.p1.mobile.android.app.ObservableSupplier;

public abstract class SuperLikeAct extends PutongAct {

    public final void fetchSuperLikeState(final UserProfile7 candidate, final int position) {
        SuperLikeEntry.getInstance();
        if (SuperLikeEntry.checkAccess(this)) {
            return;
        }
        // The dislike request carries only the candidate; position goes to the result handler
        // alone, matching the position parameter that onStateFetched passes to consumeSuperLike.
        bindObservable(PutongApp.userSession.pageLoader.observeDislike(candidate), true)
                .subscribe(new SuperLikeResultHandler(this, candidate, position), ActErrorCallbackAlt.instance);
    }

    abstract void consumeSuperLike(UserProfile7 candidate, int position);

    public final void superLike(UserProfile7 candidate) {
        SuperLikeEntry.getInstance();
        if (SuperLikeEntry.checkAccess(this)) {
            return;
        }
        SuperLikeEntry.getInstance();
        // This is a second early exit: when openSuperLike returns true, no reaction is sent.
        if (SuperLikeEntry.openSuperLike(candidate, this)) {
            return;
        }
        // The reaction is a liked state whose status list holds exactly one tag, superLiked;
        // specialSuperLike builds the same shape with specialsuperliked.
        ConversationState state = new ConversationState();
        state.state = ChatState.liked;
        List<MatchTag> status = new ArrayList<>();
        status.add(MatchTag.superLiked);
        state.status = status;
        bindObservable(PutongApp.userSession.pageLoader.observeReaction(candidate, state), true)
                .subscribe(new SuperLikeHandler(this),
                           new ActErrorCallback(this));
    }


    public final void specialSuperLike(final UserProfile7 candidate) {
        // The click is tracked before the access check, so it is recorded even when the method
        // returns early.
        PutongApp.eventTracker.trackEvent(true, "special_superlike.click", false, new Object[0]);
        SuperLikeEntry.getInstance();
        if (SuperLikeEntry.checkAccess(this)) {
            return;
        }

        SuperLikeEntry.getInstance();
        // The gate here is openSuperLikeIfLow rather than openSuperLike.
        if (SuperLikeEntry.openSuperLikeIfLow(candidate, this)) {
            return;
        }

        ConversationState state = new ConversationState();
        state.state = ChatState.liked;
        List<MatchTag> status = new ArrayList<>();
        status.add(MatchTag.specialsuperliked);
        state.status = status;
        bindObservable(PutongApp.userSession.pageLoader.observeReaction(candidate, state), true)
                .subscribe(new SuperLikeActCallback(this, candidate),
                           SuperLikeErrorCallback.instance);
    }

    /**
     * The fetched state is ignored, and only candidate and position reach the subclass.
     */
    public static void onStateFetched(SuperLikeAct act, UserProfile7 candidate, int position, ConversationState state) {
        act.consumeSuperLike(candidate, position);
    }

    public static void onSuperLikeStateError(Throwable e) {
        ErrorLogger.report(e);
    }

    /**
     * The state is ignored, and the subclass reloads its whole collection.
     */
    public static void reloadData(SuperLikeAct act, ConversationState state) {
        act.loadCollection();
    }

    public static void onSuperLikeError(Throwable e) {
        ErrorLogger.report(e);
    }

    /**
     * Pairs the candidate with the returned state so that the subclass can replace the entry with
     * the matching id.
     */
    public static void onSpecialSuperLiked(SuperLikeAct act, UserProfile7 candidate, ConversationState state) {
        act.moveToFront(new Pair<UserProfile7, ConversationState>(candidate, state));
    }

    public static void onSpecialSuperLikeError(Throwable e) {
        ErrorLogger.report(e);
    }

    abstract void loadCollection();

    public abstract void moveToFront(Pair<UserProfile7, ConversationState> result);

}
