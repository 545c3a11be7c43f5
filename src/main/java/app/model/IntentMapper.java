/*
 * Func1 that maps each emitted Activity2 to the result of PhotoAlbumActivitiesAct.isNotDeletedItem
 * for the intent captured at construction.
 */
package app.model;

import android.content.Intent;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;

public final class IntentMapper
implements Func1 {
    private final Intent intent;

    public IntentMapper(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final Object call(Object object) {
        return PhotoAlbumActivitiesAct.isNotDeletedItem(this.intent, (Activity2)object);
    }
}
