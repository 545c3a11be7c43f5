/*
 * Static entry point for event statistics. init3 stores the application context and then runs the
 * caller's initializer. It then performs one-time Tracker setup, at most once per Tracker: it
 * wakes StatisticsManager, creates the event queue, and listens for connectivity changes. Tracking
 * calls hand events to the shared Tracker. putUserInfo and fetchData schedule EventQueue tasks on
 * TaskExecutor; putUserInfo does nothing until init3 has created the queue.
 */
package app.model;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatisticsManager2 {

	/**
	 * Gates debug logging in trackException; nothing in this class assigns it, so it stays false.
	 */
	private static boolean debugLog;

	public static interface Initializer{
		void init();
	}

	public static void init3(Context context, Initializer initializer){
		if (context == null) {
			return;
		}

		// The application context is kept rather than the caller's, so the static field does not
		// hold an Activity.
		mContext = context.getApplicationContext();

		startTime = StatisticsSender.getCurrentTime();

		if (initializer != null) {
			// The initializer runs before the Tracker setup below, so it can configure things that
			// setup reads.
			initializer.init();
		}

		Tracker tracker = Tracker.Holder.getInstance();
		Context context1 = mContext;
		// The initialized flag makes repeated init3 calls skip queue creation and receiver
		// registration.
		if (!tracker.initialized && context1 != null) {
			StatisticsManager.getInstance();
			StatisticsManager.sendMessage(Message.obtain());
			tracker.eventQueue = EventQueue.createQueue(context1);
			tracker.initialized = true;
			if (context1 != null) {
				IntentFilter filter = new IntentFilter();
				filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
				context1.registerReceiver(new NetworkChangeReceiver(), filter);
			}
		}
	}

	private static Context mContext;

	static long startTime;

	public static void trackEvent(StatEvent event){
		Tracker tracker = Tracker.Holder.getInstance();
		tracker.trackEvent(event);
	}

	public static void track(StatEvent event){
		trackEvent(event);
	}

	public static void record(StatEvent event){
		trackEvent(event);
	}

	public static Context getApplicationContext(){
		return mContext;
	}

	public static boolean isDebugLog(){
		return debugLog;
	}

	/**
	 * Without a callback nothing is scheduled; otherwise the queue is read asynchronously on
	 * TaskExecutor.
	 */
	public static void fetchData(DataCallback callback){
		EventQueue eventQueue = Tracker.Holder.getInstance().eventQueue;
		if (callback != null) {
			TaskExecutor.execute(new EventQueue.QC(eventQueue, callback));
		}
	}

	public static void trackClick(String eventName, String label, JSONObject params){
		final Tracker tracker = Tracker.Holder.getInstance();
		StatEvent event = new StatEvent();
		event.type = EventType.MOUDULE_CLICK;
		event.eventName = eventName;
		event.label = label;
		event.params = params;
		tracker.trackEvent(event);
	}

	public static void trackException(String message){
			Tracker tracker = Tracker.Holder.getInstance();

			StatEvent event = new StatEvent();
			event.type = EventType.SYS_CHECK;
			event.eventName = "foxstatistics_exception";
			JSONObject params = new JSONObject();
			try
			{
				String errorMessage = "";
				// The message is capped at 500 characters: an 800-character message keeps its
				// first 500, and a null or empty message is sent as "".
				if (!TextUtils.isEmpty(message)) {
					if (message.length() > 500) {
						errorMessage = message.substring(0, 500);
					} else {
						errorMessage = message;
					}
				}
				params.put("ex", errorMessage);
				event.params = params;
				tracker.trackEvent(event);
			} catch (JSONException e) {
				String errorMessage1 = e.toString();
				if (StatisticsManager2.isDebugLog())
					Log.d("FoxException", errorMessage1);
			}
	}

	public static void putUserInfo(String userId, Object userIdValue) {
		Tracker tracker = Tracker.Holder.getInstance();
		// Silently ignored before init3 has created the queue or when the key is empty.
		if (tracker.eventQueue != null) {
			EventQueue eventQueue = tracker.eventQueue;
			if (!TextUtils.isEmpty(userId)) {
				TaskExecutor.execute(new EventQueue.PC(eventQueue, userId, userIdValue));
			}
		}
	}

	public static void refreshState()
	{
		Tracker tracker = Tracker.Holder.getInstance();

		StatisticsManager statisticsSender = StatisticsManager.getInstance();

		Runnable runnable = new Tracker.RefreshTask(tracker);

		// The refresh task runs on StatisticsManager's handler thread rather than on the calling
		// thread.
		StatisticsManager.handler.post(new StatisticsManager.PostTask(statisticsSender, runnable));
	}

	public static void setListener(StatListener listener){
		Tracker tracker = Tracker.Holder.getInstance();
		tracker.listener = listener;
	}

	public static void onClick(String eventName, String label, JSONObject params) {
		trackClick(eventName, label, params);
	}
}
