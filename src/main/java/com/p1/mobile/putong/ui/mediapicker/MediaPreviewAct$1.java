package com.p1.mobile.putong.ui.mediapicker;

import android.support.v4.view.ViewPager;

import java.util.ArrayList;

import app.model.Media;
import app.model.VideoPlayerView;

final class MediaPreviewAct$1
  extends ViewPager.SimpleOnPageChangeListener
{
  final MediaPreviewAct act;

  MediaPreviewAct$1(MediaPreviewAct paramMediaPreviewAct)
  {
    this.act = paramMediaPreviewAct;
  }

  /**
   * In selection mode, syncs the check circle and the title with the new page, then pauses every
   * other video page.
   */
  @Override
  public final void ˍ(int paramInt)
  {
    Media localMedia = act.images.get(paramInt);
    ArrayList<Media> localArrayList = act.selectedImages;
    int i = 0;
    if (localArrayList != null)
    {
      act.checkBox.setChecked(act.selectedImages.contains(localMedia), false);
      // The title is 1-based, e.g. the third of ten pages shows "3/10".
      act.setTitle(paramInt + 1 + "/" + act.images.size());
    }
    // Pauses every video page except the selected one.
    for (; i < act.viewPager.getChildCount(); i++)
    {
      if ((act.viewPager.getChildAt(i) instanceof VideoPlayerView) && (!act.viewPager.getChildAt(i).getTag().equals(localMedia)))
        ((VideoPlayerView)act.viewPager.getChildAt(i)).pause();
    }
  }
}
