/*
 * Stateless Func1 with a shared INSTANCE. It casts each argument to View and returns
 * NewAlbumVideoEditAct.isTargetView for it, using no activity instance.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumVideoEditAct;

public final class VideoEditViewFunc
     implements Func1 {
      public static final VideoEditViewFunc INSTANCE = new VideoEditViewFunc();
      @Override public final Object call(Object obj) {
          return NewAlbumVideoEditAct.isTargetView((View)obj);
      }
}
