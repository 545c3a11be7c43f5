/*
 * Hosts the voice call screen as an MVP activity. createView and createStore supply a
 * VoiceCallView and a VoiceCallPresenter, and VoiceCallCreateHook later calls onActCreated to
 * build the views and hide the action bar. The static render methods change the call state only by
 * writing to the shared VoiceCallStateManager singleton, never to this activity. Three debug
 * entries are labelled for those states, and the screen stays on while the activity is shown.
 */
package com.p1.mobile.putong.core.newui.voicecall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.p1.mobile.putong.app.PutongMvpAct;

import java.util.ArrayList;

import app.model.u43b;
import app.model.EventParams;
import app.model.LiveTracker;
import app.model.LoadCallback;
import app.model.MvpPresenter;
import app.model.MvpView;
import shared.RenderCalleeWaitAction;
import shared.RenderCallerCallingAction;
import shared.RenderCallerWaitAction;
import shared.VoiceCallCreateHook;
import shared.VoiceCallPresenter;
import shared.VoiceCallStateManager;
import shared.VoiceCallView;

//语音通话活动
public class VoiceCallAct extends PutongMvpAct {
	public static Intent createIntent(Context context) {
		return new Intent(context, VoiceCallAct.class);
	}

	@Override
	public final void setupComponents() {
		super.setupComponents();
		addCreateHook(new VoiceCallCreateHook(this));
	}

	@Override
	public final ArrayList<u43b<String, LoadCallback>> getDebugItems() {
		// Entries are appended to the parent's list, so these three come after any inherited debug
		// items.
		ArrayList<u43b<String, LoadCallback>> items = super.getDebugItems();
		items.add(new u43b<String, LoadCallback>("render caller wait state", RenderCallerWaitAction.INSTANCE));
		items.add(new u43b<String, LoadCallback>("render callee wait state", RenderCalleeWaitAction.INSTANCE));
		items.add(new u43b<String, LoadCallback>("render caller  calling state", RenderCallerCallingAction.INSTANCE));
		return items;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Tracking runs after the default back handling and is skipped when pageId is null or
		// empty.
		VoiceCallPresenter controller = ((VoiceCallPresenter) presenter);
		if (!TextUtils.isEmpty(controller.pageId)) {
			LiveTracker.track("e_voice_small", controller.pageId, EventParams.empty());
		}
	}

	@Override
	public final MvpView createView() {
		return new VoiceCallView(this);
	}

	@Override
	public final MvpPresenter createStore() {
		return new VoiceCallPresenter(this);
	}

	// Called by VoiceCallCreateHook once the act is created.
	public static void onActCreated(VoiceCallAct act, Bundle bundle) {
		act.initViews();
		act.setActionBarShown(false);
	}

	public static void renderCallerWait() {
		// Each render method only sets the shared state value; any visible change depends on
		// whatever observes VoiceCallStateManager's state.
		VoiceCallStateManager.Holder.INSTANCE.state.set(VoiceCallStateManager.CallState.CALLER_WAIT);
	}

	public static void renderCalleeWait() {
		VoiceCallStateManager.Holder.INSTANCE.state.set(VoiceCallStateManager.CallState.CALLEE_WAIT);
	}

	public static void renderCallerCalling() {
		VoiceCallStateManager.Holder.INSTANCE.state.set(VoiceCallStateManager.CallState.CALLER_CALLING);
	}

	@Override
	public final boolean shouldKeepScreenOn() {
		return true;
	}
}
