/*
 * Hosts a single LiveRoomView and forwards activity results, back presses, start and destroy calls
 * to it. The constructor registers LiveBundleAction and LiveFragStartAction through
 * subscribeBundle. startLive and destroyLive are static entry points that need createView to have
 * set liveView first, or they throw a NullPointerException.
 */
package com.p1.mobile.putong.newui.live.root.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongFrag;

import app.model.LiveBundleAction;
import app.model.LiveFragStartAction;
import app.model.LiveRoomView;

public class LiveFrag extends PutongFrag {
  
  public LiveFrag() {
    subscribeBundle(new LiveBundleAction(this), new LiveFragStartAction(this));
  }
  
  public LiveRoomView liveView;
  
  public static LiveFrag newInstance() {
    return new LiveFrag();
  }
  
  @Override
  public final View createView(LayoutInflater inflater, ViewGroup group)
  {
    View rootView = inflater.inflate(2131427661, group, false);
    this.liveView = ((LiveRoomView)(( ViewGroup ) rootView).getChildAt(0));
    // The view keeps a reference back to this fragment.
    this.liveView.fragment = this;
    return rootView;
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    this.liveView.onActivityResult(requestCode, resultCode, data);
  }
  
  public final boolean handleBackPressed() {
    // Returns true while the view is streaming and false otherwise.
    return this.liveView.isStreaming();
  }

  public static void startLive(LiveFrag frag, Bundle bundle) {
    frag.liveView.start();
  }

  public static void destroyLive(LiveFrag frag) {
    frag.liveView.destroy();
  }
  
}
