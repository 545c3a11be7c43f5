package com.p1.mobile.putong.ui.messages;

import android.graphics.Bitmap;

import app.model.AvatarLoadCallback;
import app.model.DisplayUtils;
import app.model.PutongApp;
import app.model.ResultSubscriber;
import app.model.UserProfile7;

/**
 * Loads the avatars shown on direct-share targets: a profile's first photo, 42dp wide, handed to
 * the waiting subscriber (null when the profile has no photo or the load fails).
 */
public final class ChooserTargetService {

    private ChooserTargetService() {
    }

    public static void loadAvatar(UserProfile7 owner, ResultSubscriber subscriber) {
        if (owner.mediaList == null || owner.mediaList.isEmpty()) {
            onAvatarLoaded(subscriber, null);
            return;
        }
        PutongApp.imageLoader.loadBitmap(owner.mediaList.get(0).getUrl().resize(DisplayUtils.dpToPx(42.0F)),
                new AvatarLoadCallback(subscriber));
    }

    @SuppressWarnings("unchecked")
    public static void onAvatarLoaded(ResultSubscriber subscriber, Bitmap bitmap) {
        if (subscriber.isUnsubscribed()) {
            return;
        }
        subscriber.onNext(bitmap);
        subscriber.onCompleted();
    }
}
