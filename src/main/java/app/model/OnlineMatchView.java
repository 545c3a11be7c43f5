/*
 * Drives the online quick-chat button: a start shows the search ring, submits a match request and
 * posts a timeout, while a second tap, the timeout, network loss or an external status text stops
 * the search. Status 1 marks an active search, and each new request replaces the previous
 * subscription of its kind. When the activity loses focus mid-search a stop request is sent with
 * argCoin false, and on return the match is re-requested with firstCall false. Detaching cancels
 * animators, subscriptions and the timeout.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

public class OnlineMatchView extends MatchStatusView {
	private ImageCarousel searchRing;
	private TextView countView;
	private ViewGroup bubbleContainer;
	private LinearLayout ringContainer;
	AnimatorSet showAnimator;
	AnimatorSet hideAnimator;
	private dWm countSubscription;
	private TextView titleView;
	private dWm matchSubscription;
	private dWm resultSubscription;
	/**
	 * Cleared by onActivityLost and set by onActivityResumed, so a resubmit happens only after a
	 * real focus loss.
	 */
	private boolean wasVisible = true;
	/**
	 * Status saved at focus loss; resume resubmits only if a search was running then and still is.
	 */
	int lastStatus = 0;

	private final int offsetPx = DisplayUtils.dpToPx(16.0F);

	/**
	 * Its runnable is posted when a search starts and removed on the stop paths; when it fires,
	 * TimeoutCallback runs.
	 */
	TimeoutTimer timeoutTask = new TimeoutTimer(new TimeoutCallback(this));

	public OnlineMatchView(Context context) {
		super(context);
	}

	public OnlineMatchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public OnlineMatchView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public final void setVisible(boolean visible) {
		ViewUtils.setVisible(this, visible);
	}

	final void init(Context context) {
		LayoutInflater.from(context).inflate(R.layout.putong_match_view, this, true);
	}

	@Override
	final void setupViews() {
		bubbleContainer = findViewById(R.id.search_container);
		titleView = findViewById(R.id.txvp_state);
		countView = findViewById(R.id.txv_count);
		searchRing = findViewById(R.id.sr_ring);
		ringContainer = findViewById(R.id.ll_ring);
		// Zero start delays make ring container children appear, disappear and shift without
		// waiting.
		LayoutTransition transition = new LayoutTransition();
		transition.setStartDelay(LayoutTransition.APPEARING, 0);
		transition.setStartDelay(LayoutTransition.DISAPPEARING, 0);
		transition.setStartDelay(LayoutTransition.CHANGE_APPEARING, 0);
		transition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0);
		transition.setStartDelay(LayoutTransition.CHANGING, 0);
		ringContainer.setLayoutTransition(transition);

		ViewUtils.bindClick(this, new BubbleClickListener2(this));
		refreshCountText();
		// The quota is refreshed and its changes keep the count label current; errors are ignored,
		// and the subscription is released on detach.
		PutongApp.userSession.matchQuota.refresh();
		countSubscription = PutongApp.userSession.matchQuota.changes.ˊ(list -> refreshCountText(), error -> {
		});
	}

	// 搜索中断网时停止搜索
	@Override
	final void onNetworkLost() {
		// Acts only when the device is actually offline while a search is running.
		if (NetworkUtil.isConnected() || status != 1) {
			return;
		}
		stopSearching();
		hideRing();
		if (btnListener != null) {
			btnListener.onSearchStop();
		}
		UiHandler.removeCallbacks(timeoutTask.timeoutTask);
	}

	/**
	 * 外部调用，当前Activity失去焦点时取消网络请求
	 */
	@Override
	final void onActivityLost() {
		// Status is saved before any check, so resume compares against it even if this call
		// returns early.
		lastStatus = status;
		if (wasVisible && status == 1) {
			// When offline this returns before clearing wasVisible, so the following resume
			// resubmits nothing.
			if (!ApiClient2.isNetworkAvailable((Act) getContext())) {
				return;
			}
			// argCoin false adds the elapsed time to matchDuration instead of resetting the
			// counters.
			subscribeMatchResult(false);
		}
		wasVisible = false;
	}

	/**
	 * 外部调用，当前Activity重新取得焦点时请求匹配结果
	 */
	@Override
	final void onActivityResumed() {
		// firstCall false marks a reconnect; when offline, wasVisible stays false so a later
		// resume tries again.
		if (!wasVisible && lastStatus == 1 && status == 1) {
			if (!ApiClient2.isNetworkAvailable((Act) getContext())) {
				return;
			}
			subscribeMatch(false);
		}
		wasVisible = true;
	}

	/**
	 * 当从外部设置状态字符串的时候，进行取消定时、停止搜索等操作。
	 */
	@Override
	final void setStatusText(String text) {
		if (btnListener != null) {
			btnListener.onSearchStop();
		}
		UiHandler.removeCallbacks(timeoutTask.timeoutTask);
		stopSearching();
		hideRing();
		lastStatus = 0;
		// The current run is added before logging, e.g. startTime 10000 and now 25000 add 15000 to
		// matchDuration.
		long now = PutongApp.clock.now();
		if (startTime != 0) {
			matchDuration += now - startTime;
		}
		// A success event is logged only if some search time has accumulated.
		if (matchDuration > 0) {
			logMatchSuccess(false);
		}
		resetTimes();
		PutongApp.userSession.matchQuota.refresh();
	}

	/**
	 * 外部调用，找到状态view
	 */
	@Override
	final TextView getStatusView() {
		return titleView;
	}

	@Override
	protected void onDetachedFromWindow() {
		// Unsubscribes each subscription not already flagged by ᶯॱ and removes the timeout, so no
		// callback reaches a detached view.
		if (showAnimator != null && showAnimator.isRunning()) {
			showAnimator.cancel();
		}
		if (hideAnimator != null && hideAnimator.isRunning()) {
			hideAnimator.cancel();
		}
		if (matchSubscription != null && !matchSubscription.ᶯॱ()) {
			matchSubscription.unsubscribe();
		}
		if (resultSubscription != null && !resultSubscription.ᶯॱ()) {
			resultSubscription.unsubscribe();
		}
		if (countSubscription != null && !countSubscription.ᶯॱ()) {
			countSubscription.unsubscribe();
		}
		UiHandler.removeCallbacks(timeoutTask.timeoutTask);
		super.onDetachedFromWindow();
	}

	/**
	 * 构建搜索次数提示
	 */
	private static String buildCountText(int count) {
		// e.g. count 3 gives 剩余3次; zero or a negative count shows the online-count text instead.
		if (count <= 0) {
			return "当前在线" + OnlineMatchHelper.getRandomChatCount() + "人";
		}
		return "剩余" + count + "次";
	}

	/**
	 * 开始搜索
	 */
	final void startSearch() {
		// When offline, an error toast is shown and status, ring and timeout are left unchanged.
		if (!ApiClient2.isNetworkAvailable((Act) getContext())) {
			ToastUtil.showErrorToast(R.string.putong_error_connection, true);
			return;
		}
		startSearching();
		showRing();
		subscribeMatch(true);
		// Removing before posting leaves only one timeout pending, delayed by baseTime.
		UiHandler.removeCallbacks(timeoutTask.timeoutTask);
		UiHandler.postDelayed(getContext(), timeoutTask.timeoutTask, timeoutTask.baseTime);
	}

	/**
	 * 停止搜索并取消匹配，needCoin 为 true 时同时清除定时任务
	 */
	public final void restartMatch(boolean needCoin) {
		stopSearching();
		hideRing();
		if (btnListener != null) {
			btnListener.onSearchStop();
		}

		// 判断网络状态，如果异常，则不调用接口
		if (!ApiClient2.isNetworkAvailable((Act) getContext())) {
			resetTimes();
			return;
		}

		subscribeMatchResult(needCoin);
		// 清除定时任务
		if (needCoin) {
			UiHandler.removeCallbacks(timeoutTask.timeoutTask);
		}
	}

	final void showRing() {
		// A running hide is ended first so the two animators never play together; a show already
		// running is left alone.
		if (hideAnimator != null && hideAnimator.isRunning()) {
			hideAnimator.end();
		}
		if (showAnimator != null && showAnimator.isRunning()) {
			return;
		}
		// Built lazily from measured widths; refreshCountText discards idle animators so the next
		// build uses current sizes.
		if (showAnimator == null) {
			showAnimator = buildAnimator(true);
			showAnimator.addListener(new Animator.AnimatorListener() {
				@Override public void onAnimationStart(Animator animation) {

				}

				@Override public void onAnimationEnd(Animator animation) {

				}

				@Override public void onAnimationCancel(Animator animation) {
					searchRing.reset();
				}

				@Override public void onAnimationRepeat(Animator animation) {
					searchRing.reset();
				}
			});
		}
		// The count is hidden and the ring's pending rotation removed before the bubble slides.
		countView.setVisibility(View.GONE);
		searchRing.removeCallbacks(searchRing.rotateTask);
		showAnimator.start();
	}

	final void hideRing() {
		if (showAnimator != null && showAnimator.isRunning()) {
			showAnimator.end();
		}
		if (hideAnimator != null && hideAnimator.isRunning()) {
			return;
		}
		if (hideAnimator == null) {
			hideAnimator = buildAnimator(false);
			hideAnimator.addListener(new Animator.AnimatorListener() {
				@Override public void onAnimationStart(Animator animation) {

				}

				@Override public void onAnimationEnd(Animator animation) {

				}

				@Override public void onAnimationCancel(Animator animation) {

				}

				@Override public void onAnimationRepeat(Animator animation) {

				}
			});
		}
		// The count is shown again and the ring reset and set rotating while the bubble slides
		// back.
		countView.setVisibility(View.VISIBLE);
		searchRing.reset();
		searchRing.startRotation();
		hideAnimator.start();
	}

	/**
	 * 提交匹配请求，标志位 true：第一次提交 false：重连提交
	 */
	private void subscribeMatch(boolean firstCall) {
		// Any earlier match request is dropped so only one stays subscribed.
		if (matchSubscription != null && !matchSubscription.ᶯॱ()) {
			matchSubscription.unsubscribe();
		}
		matchSubscription = PutongApp.userSession.matchService
				.startMatch(firstCall)
				.ˏ(ResultMapper15.MAPPER)
				.ˊ(result -> {
					Pair3 pair = (Pair3) result;
					// A non-null first element is a matched user: match events are published, the
					// chat is prepared, and the search and timeout are stopped.
					if (pair.first != null) {
						UserProfile7 user = (UserProfile7) pair.first;
						MatchEvents.results.onNext(CollectionUtils.pairOf("match_success", user.id));
						MatchEvents.matchedIds.onNext(user.id);
						PutongApp.userSession.chatService.prepareChat(user.id);
						stopSearching();
						hideRing();
						UiHandler.removeCallbacks(timeoutTask.timeoutTask);
					} else {
						// No match yet: the start time is recorded for duration tracking and the
						// listener gets onProgress(0, 0), which lets MatchBubbleHelper's listener
						// show its tip.
						startTime = PutongApp.clock.now();
						if (btnListener != null) {
							btnListener.onProgress(0, 0);
						}
					}
				}, error -> {
					// Only a failed first request ends the search; a failed reconnect leaves
					// status and ring unchanged.
					if (firstCall) {
						stopSearching();
						hideRing();
						UiHandler.removeCallbacks(timeoutTask.timeoutTask);
					}
				});
		// A newly created helper is uninitialized, so refreshState returns at once until callers
		// set it up.
		if (MatchBubbleHelper.instance == null) {
			MatchBubbleHelper.instance = new MatchBubbleHelper();
		}
		MatchBubbleHelper.instance.refreshState(true);
	}

	private void subscribeMatchResult(boolean argCoin) {
		if (resultSubscription != null && !resultSubscription.ᶯॱ()) {
			resultSubscription.unsubscribe();
		}
		resultSubscription = PutongApp.userSession.matchService
				.stopMatch(argCoin)
				.ˊ(result -> {
					// argCoin false folds in elapsed time and zeroes startTime so it is not
					// counted twice, e.g. startTime 4000 and now 9000 add 5000.
					if (argCoin) {
						resetTimes();
					} else {
						long now = PutongApp.clock.now();
						if (startTime > 0) {
							matchDuration += now - startTime;
						}
						startTime = 0;
					}
				}, error -> {
					// If a stop request with argCoin true fails, the searching state and ring are
					// restored; with argCoin false nothing changes.
					if (argCoin) {
						startSearching();
						showRing();
					}
				});
		if (MatchBubbleHelper.instance == null) {
			MatchBubbleHelper.instance = new MatchBubbleHelper();
		}
		MatchBubbleHelper.instance.refreshState(true);
	}

	/**
	 * 根据宽度构建动画
	 */
	private AnimatorSet buildAnimator(boolean start) {
		float fromX = 0;
		float toX = 0;
		float fromAlpha = 0;
		float toAlpha = 1;
		long delayTime = 0;
		// Integer division on widths, e.g. view 400 px, bubble 100 px, offset 48 px gives 200 - 50
		// - 48 = 102.
		float distance = getMeasuredWidth() / 2 - bubbleContainer.getMeasuredWidth() / 2 - offsetPx;
		// start true slides 0 to distance while the ring fades 1 to 0; false slides back and fades
		// the ring in after 150 ms. Both sets run 300 ms.
		if (start) {
			toX = distance;
			fromAlpha = 1;
			toAlpha = 0;
		} else {
			delayTime = 150;
			fromX = distance;
		}
		ObjectAnimator translation = ObjectAnimator.ofFloat(bubbleContainer, "translationX", fromX, toX);
		ObjectAnimator alpha = ObjectAnimator.ofFloat(searchRing, "alpha", fromAlpha, toAlpha);
		alpha.setStartDelay(delayTime);

		AnimatorSet animator = new AnimatorSet();
		animator.setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator());
		animator.playTogether(translation, alpha);
		return animator;
	}

	/**
	 * 在线人数刷新
	 */
	static void refreshOnlineCount() {
		// Only the quota is refreshed; the label follows through the changes subscription made in
		// setupViews.
		PutongApp.userSession.matchQuota.refresh();
	}

	/**
	 * 点击开始搜索按钮
	 */
	public final void onMatchButtonClick() {
		// 已经在搜索状态直接返回
		if (isSearching()) {
			return;
		}
		if (OnlineMatchHelper.getQuickchatNumber() <= 0) {
			// 次数小于等于0，弹出支付引导
			OnlineMatchHelper.showPurchasePopup((Act) getContext(), null, OnlineMatchHelper.getPurchaseType(), "quickchat_button");
		} else {
			startSearch();
		}
	}

	final void refreshCountText() {
		int quickchatNumber = OnlineMatchHelper.getQuickchatNumber();
		countView.setText(buildCountText(quickchatNumber));
		// Idle animators are discarded so the next show or hide rebuilds them from current
		// measured widths; running ones are kept.
		if (showAnimator != null && !showAnimator.isRunning()) {
			showAnimator = null;
		}
		if (hideAnimator != null && !hideAnimator.isRunning()) {
			hideAnimator = null;
		}
	}
}
