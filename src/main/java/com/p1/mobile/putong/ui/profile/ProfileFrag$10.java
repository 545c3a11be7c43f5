package com.p1.mobile.putong.ui.profile;

import app.model.BlockedUserTask;
import app.model.ErrorCodes;
import app.model.FeedRepository;
import app.model.PutongApp;
import app.model.UiHandler;

import app.model.dWB;

final class ProfileFrag$10 implements dWB {
    final ProfileFrag frag;

    ProfileFrag$10(ProfileFrag frag) {
        super();
        this.frag = frag;
    }

    /**
     * Expects a Throwable, and any other object fails the cast. Only a MomentNotFoundException
     * that reports a block triggers any work.
     */
    @Override
    public final void call(Object o) {
        Throwable error = (Throwable) o;
        if(error instanceof ErrorCodes.ApiErrors.MomentNotFoundException && ((ErrorCodes.ApiErrors.MomentNotFoundException)error).isBlocked()) {
            FeedRepository repository = PutongApp.session.feedRepository;
            String userId = this.frag.userId;
            // The blocked-user task is scheduled only when the user is found in the local user
            // cache.
            if(!repository.core.db.userCache.get(userId).isNull()) {
                UiHandler.runSafely(new BlockedUserTask(PutongApp.session.feedRepository, this.frag.userId));
            }
        }
    }
}
