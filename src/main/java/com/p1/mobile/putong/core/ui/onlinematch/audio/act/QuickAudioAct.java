/*
 * Hosts the audio chat screen. initChat keeps the window awake, then builds a controller and a
 * view and binds them. createView inflates that view and then has the controller prepare, and
 * resumeChat passes resume on to the controller. start opens the screen, bringing a running
 * instance to the front. finish tears the session down when a chat is active or the controller is
 * connected: it stops the audio engine, cancels the view's and session's tasks, sends a page
 * event, resets every flag in the shared AudioState and drops both listeners.
 */
package com.p1.mobile.putong.core.ui.onlinematch.audio.act;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.p1.mobile.putong.app.PutongAct;

import java.util.Iterator;

import app.model.PutongApp;
import app.model.AudioState;
import app.model.ChatListener;
import app.model.LiveTracker;
import app.model.TrackingEvent;

public class QuickAudioAct extends PutongAct {

	private ChatController chatController;
	private ChatView chatView;

	@Override
	public final void initChat() {
		super.initChat();
		// Keeps the display from sleeping while this window is shown.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		chatController = new ChatController(this);
		chatView = new ChatView(this);
		// createView uses both objects, so this method must run before it.
		chatController.bindView(chatView);
	}

	@Override
	public final String getPageName() {
		return "p_audiochat";
	}

	@Override
	public final View createView(LayoutInflater inflater, ViewGroup container) {
		final View view = chatView.inflate(inflater, container);
		// prepare comes after inflation, so the controller works on a view that already exists.
		chatController.prepare();

		return view;

	}

	public static void start(Activity activity) {
		Intent intent = new Intent(activity, QuickAudioAct.class);
		// With REORDER_TO_FRONT a running instance is moved forward instead of a second one being
		// started.
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		activity.startActivity(intent);
	}

	@Override
	public final void resumeChat() {
		super.resumeChat();
		chatController.resume();
	}

	@Override
	public final boolean isTransparentBar() {
		return false;
	}

	@Override
	public void finish() {
		super.finish();
		PutongApp context = PutongApp.instance;
		ChatController controller = chatController;

		// Teardown is skipped only when no chat is active and the controller is not connected;
		// either being true runs it.
		if (!ChatController.isChatActive()) {
			if (!controller.connected) {
				return;
			}
		}

		AudioEngine.getInstance().stop();

		ChatView view = controller.chatView;
		ChatSession session = view.session;

		if (view.timeoutTask != null) {
			view.timeoutTask.cancel();
			view.timeoutTask = null;
		}

		if (view.heartbeatTask != null) {
			view.heartbeatTask.cancel();
			view.heartbeatTask = null;
		}

		if (view.pageTracker != null) {
			TrackingEvent tracker = view.pageTracker;

			// An event is sent only for a tracker with a non-empty page id, stamped with the
			// current time.
			if (!TextUtils.isEmpty(tracker.info.pageId)) {
				tracker.startTime = System.currentTimeMillis();
				LiveTracker.track(tracker.buildEvent());
			}

		}

		if (session.player != null) {
			session.player.release();
		}

		if (session.timer != null) {
			session.timer.cancel();
		}

		ChatItem item;
		// The update step runs after each body, so every item ends with a null task, whether or
		// not it had one to cancel.
		for (Iterator<ChatItem> i = session.items.iterator(); i.hasNext();
		     item.task = null) {
			item = i.next();
			if (item.task != null) {
				item.task.cancel();
			}
		}

		// The lists are emptied only after their items' tasks are cancelled.
		session.queue.clear();
		session.items.clear();

		AudioState state = AudioState.get();

		state.muted = false;
		state.speakerOn = false;
		state.recording = false;
		state.matched = false;
		state.inCall = false;
		state.connecting = false;
		state.ready = false;
		state.polling = false;
		state.waiting = false;
		state.locked = false;
		state.paused = false;
		state.sentReport = false;
		state.pendingTask = null;
		state.reconnecting = false;
		state.closed = false;

		// Both listeners are cleared so none stays attached after the screen closes.
		context.services.eventBus.setListener((ChatListener) null);

		state.listener = null;
	}
}
