/*
 * Handles the shoot-same button. Guests get the login screen; signed-in users are tracked and,
 * unless a preparation is already running, the activity and presenter are both marked as shooting
 * and the adapter prepares the presenter's music with a ShootSameCallback. The shooting flag is
 * cleared again when the activity resumes.
 */
package com.p1.mobile.putong.feed.newui.camera;

import android.view.View;

import app.model.PutongApp;
import l.FeedConstants;
import l.MusicAggregatePresenter;
import l.ShootSameCallback;
import app.model.ToastUtil;
public final class MusicShootSameClickListener
  implements View.OnClickListener
{
  final MusicAggregateAct act;

  public MusicShootSameClickListener(MusicAggregateAct paramMusicAggregateAct)
  {
    act = paramMusicAggregateAct;
  }

  @Override
  public final void onClick(View paramView)
  {
    MusicAggregatePresenter localPresenter = act.presenter;
    if (PutongApp.app.core.session().isGuest())
    {
      PutongApp.app.account.showLogin();
    }
    else
    {
      PutongApp.tracker.track(true, "MusicAggregatedPage.ShootSame.Click", false, new Object[0]);
      // The presenter's flag guards against repeat taps: a second tap before a RESUME clears it
      // only shows a toast.
      if (localPresenter.shooting)
      {
        ToastUtil.show(FeedConstants.string.music_shoot_in_progress);
      }
      else
      {
        MusicAggregateAct localAct = localPresenter.act;
        // Both flags are set before prepareMusic starts, so a tap during preparation takes the
        // toast branch.
        localAct.shooting = true;
        localAct.presenter.shooting = true;
        ShootSameCallback localCallback = new ShootSameCallback(localPresenter);
        localPresenter.act.adapter.prepareMusic(localPresenter.music, localCallback);
      }
    }
  }
}
