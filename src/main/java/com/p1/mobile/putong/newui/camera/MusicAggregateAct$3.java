package com.p1.mobile.putong.newui.camera;

import android.view.View;

import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;

import app.model.AggregateSongPlayHandler;
import app.model.PutongApp;
import app.model.ToastUtils;
import app.model.UiExperiment;

/**
 * 歌单拍同款点击响应
 */
public final class MusicAggregateAct$3 implements View.OnClickListener {
  public final MusicAggregateAct act;

  MusicAggregateAct$3(MusicAggregateAct musicaggregateact) {
    act = musicaggregateact;
  }

  @Override
  public final void onClick(View view) {
    // Jailed users only get the dialog; nothing is tracked or downloaded.
    if (PutongApp.services.sessionManager.getCurrentUser().isJailed()) {
      JailedDialogLikeAct.start();
      return;
    }
    PutongApp.eventTracker.track(true, "MusicAggregatedPage.ShootSame.Click", false, new Object[0]);
    if (UiExperiment.isPopup() || UiExperiment.isMyTabAny()) {
      PutongApp.eventTracker.track(true, "moment.post.click", false, new Object[] { "source", "shootsame" });
    }
    // downloading blocks a second load. It is cleared on RESUME, not when the load finishes.
    if (act.downloading) {
      ToastUtils.show("正在下载音乐");
      return;
    }
    act.downloading = true;
    act.adapter.loadTopic(act.music, new AggregateSongPlayHandler(this));
  }
}
