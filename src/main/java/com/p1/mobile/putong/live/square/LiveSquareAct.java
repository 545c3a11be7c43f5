/*
 * Hosts the live square screen: a toolbar of tabs over content, run by a SquarePresenter whose
 * SquareTabLoader reads the launching intent's extras. onSetup builds the presenter and loader and
 * loads the extras, onPostSetup queues SquareInit, and initViews shows the tab style LiveConfig
 * chooses, binds it to the loader and sets up a SquareController. A new intent feeds its extras to
 * the loader and reloads. The presenter is the shared state read from setup through finish.
 */
package com.p1.mobile.putong.live.square;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.live.module.arch.LiveBaseAct;

import java.util.ArrayList;

import l.FeedView;
import app.model.PutongApp;
import app.model.LiveLogger;
import l.Destinations;
import app.model.LiveConfig;
import l.LiveUtil;
import app.model.ResultCallback;
import l.SquareInit;
import l.SquareTabLoader;
import l.TabState;
import l.SquarePresenter;
import l.ListHolder;
import l.SquareLoaded;
import l.SquareController;
import l.SilentError;
import l.UserLoaded;
import l.SquareViews;
import l.SquareUtil;
import l.TabView;
import l.LayoutIds;
import app.model.LiveInfo;
import app.model.LoadCallback;
import app.model.IconButton;
import app.model.HeaderView;
import app.model.MomentPager;
import app.model.ViewUtils;
import app.model.ErrorTrace;
import l.DebugLog;
import app.model.Action2;
import rx.Observable;

public class LiveSquareAct extends LiveBaseAct implements View.OnClickListener, FeedView
{
	public LinearLayout rootView;
	public Toolbar toolbar;
	public IconButton backIcon;
	public IconButton headerIcon;
	public HeaderView nearbyTab;
	public TabLayout tabLayout;
	public HeaderView recommendTab;
	public View recommendTabIndicator;
	public TabView hotTab;
	public IconButton contentContainer;
	public MomentPager emptyStateView;
	public LinearLayout emptyStateContainer;
	public TextView emptyStateText;
	/**
	 * Created in onSetup; onNewIntent, initViews and finish all read its tabLoader, so they assume
	 * onSetup has already run.
	 */
	private SquarePresenter presenter;
	public SquareController squareController;
	/**
	 * Built in the constructor with this activity; getTabList returns its tabs list.
	 */
	private ListHolder listHolder;

	public LiveSquareAct()
	{
		this.listHolder = new ListHolder(this);
	}

	@Override
	public void onNewIntent(Intent intent)
	{
		// The loader takes the new intent's extras and reload(false) refreshes the tabs; logExtras
		// inspects getIntent() rather than the intent passed here.
		super.onNewIntent(intent);
		this.logExtras(false);
		SquarePresenter current = this.presenter;
		Bundle extras = intent.getExtras();
		current.tabLoader.load(extras);
		this.presenter.tabLoader.reload(false);
	}

	@Override
	public final void initialize(Bundle bundle)
	{
		this.useTranslucentStatusBar(true);
		super.initialize(bundle);
		DebugLog.d("LiveSquareAct", "get Intent " + this.getIntent().toString());
	}

	@Override
	public final void onSetup()
	{
		super.onSetup();
		// The activity serves both as the presenter's activity and as its FeedView; the loader is
		// built from those two fields and started before it receives the extras.
		this.presenter = new SquarePresenter(this, this);
		SquarePresenter created = this.presenter;
		created.tabLoader = new SquareTabLoader(created.activity, created.feedView);
		created.tabLoader.start();
		// Logged with onCreate true, unlike the false used by onNewIntent.
		this.logExtras(true);
		SquarePresenter current = this.presenter;
		Bundle extras = this.getIntent().getExtras();
		current.tabLoader.load(extras);
	}

	@Override
	public final void onPostSetup()
	{
		super.onPostSetup();
		this.addTask(new SquareInit(this));
	}

	@Override
	public void onClick(View view)
	{
		// The header icon also uses this listener, but only a view with the close id finishes the
		// activity.
		if (view.getId() == LayoutIds.ids.close)
			this.finish();

	}

	// In modes 1 and 2 the cards page is opened when no other activity is left.
	@Override
	public void finish()
	{
		// The check after super.finish() reads presenter.tabLoader, so finish depends on onSetup
		// having created it.
		super.finish();
		SquareTabLoader tabLoader = this.presenter.tabLoader;
		if ((tabLoader.mode == 1 || tabLoader.mode == 2) && Act.activities().values().size() == 0)
		{
			// The cards intent is built and started from the loader's activity, the one the
			// presenter was created with.
			Act act = tabLoader.activity;
			Destinations cards = Destinations.cards;
			act.startActivity(PutongApp.app.core.createIntent(act, cards));
		}

	}

	@Override
	public final ArrayList<Action2<String, LoadCallback>> getTabList()
	{
		return this.listHolder.tabs;
	}

	private void setupTabs(View indicatorView, ViewGroup rootGroup, View tabView)
	{
		// Each call replaces the controller; it is set up with the indicator, root and tab views
		// before the feature check, so it exists even when live or square is off.
		this.squareController = new SquareController(this.getAct());
		this.squareController.setup(new SquareViews(indicatorView, rootGroup, tabView));
		SquareController controller = this.squareController;
		if (LiveUtil.isLiveEnabled() && SquareUtil.isEnabled())
		{
			controller.prepare();
			// Live info is bound to the controller's host; results go to SquareLoaded and errors
			// are dropped by SilentError.
			Observable<LiveInfo> liveInfo = LiveConfig.api.fetchLiveInfo();
			Observable bound = controller.host.bind(liveInfo);
			SquareLoaded onLoaded = new SquareLoaded(controller);
			SilentError onError = SilentError.instance;
			// The trace string comes from an Exception created at this call, so it points to this
			// subscription.
			String trace = ErrorTrace.capture(new Exception());
			bound.subscribe(new ResultCallback(trace, onLoaded, onError));
			Act act = controller.getActivity();
			// Lifecycle events are subscribed only when the controller has an activity, and this
			// callback has no error handler.
			if (act != null)
			{
				Observable events = act.lifecycleEvents();
				UserLoaded onUser = new UserLoaded(controller);
				String eventTrace = ErrorTrace.capture(new Exception());
				events.subscribe(new ResultCallback(eventTrace, onUser));
			}
		}
	}

	private void logExtras(boolean onCreate)
	{
		// When extras exist, only the nested bundle under extra_bundle is printed, and it may be
		// null.
		Bundle extras = this.getIntent().getExtras();
		String tag = "[live]square";
		StringBuilder message;
		if (extras == null)
		{
			message = new StringBuilder();
			message.append("None extra! onCreate: ");
			message.append(onCreate);
			LiveLogger.log(tag, message.toString());
		} else
		{
			message = new StringBuilder();
			message.append("Test extra: ");
			message.append(extras.getBundle("extra_bundle"));
			message.append(" onCreate: ");
			message.append(onCreate);
			LiveLogger.log(tag, message.toString());
		}

	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup group)
	{
		// Views are found by position, so the layout's child order must match, e.g. the recommend
		// indicator is child 1 of child 3 of the toolbar's first child; reordering the layout
		// breaks these casts.
		View root = inflater.inflate(LayoutIds.layouts.liveSquare, group, false);
		this.rootView = (LinearLayout)root;
		this.toolbar = (Toolbar)((ViewGroup)root).getChildAt(0);
		this.backIcon = (IconButton)((ViewGroup)((ViewGroup)root).getChildAt(0)).getChildAt(0);
		this.headerIcon = (IconButton)((ViewGroup)((ViewGroup)((ViewGroup)root).getChildAt(0)).getChildAt(0)).getChildAt(1);
		this.nearbyTab = (HeaderView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)root).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
		this.tabLayout = (TabLayout)((ViewGroup)((ViewGroup)((ViewGroup)root).getChildAt(0)).getChildAt(0)).getChildAt(2);
		this.recommendTab = (HeaderView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)root).getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(0);
		this.recommendTabIndicator = ((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)root).getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(1);
		this.hotTab = (TabView)((ViewGroup)((ViewGroup)((ViewGroup)root).getChildAt(0)).getChildAt(0)).getChildAt(4);
		this.contentContainer = (IconButton)((ViewGroup)root).getChildAt(1);
		this.emptyStateView = (MomentPager)((ViewGroup)((ViewGroup)root).getChildAt(1)).getChildAt(0);
		this.emptyStateContainer = (LinearLayout)((ViewGroup)root).getChildAt(2);
		this.emptyStateText = (TextView)((ViewGroup)((ViewGroup)root).getChildAt(2)).getChildAt(0);
		return root;
	}

	public static void initViews(LiveSquareAct act, Bundle bundle)
	{
		act.initToolbar();
		// A value of zero clears every system UI visibility flag on the decor view.
		act.getWindow().getDecorView().setSystemUiVisibility(0);
		ViewUtils.setOnClick(act.headerIcon, act);
		boolean useHotTab = LiveConfig.instance.useTabView();
		boolean liveEnabled = LiveUtil.isLiveEnabled();
		// The tab views are exclusive, e.g. useHotTab=false with live on shows only the recommend
		// tab and its indicator, while live off hides all three.
		ViewUtils.setVisible(act.recommendTab, !useHotTab && liveEnabled);
		ViewUtils.setVisible(act.recommendTabIndicator, !useHotTab && liveEnabled);
		ViewUtils.setVisible(act.hotTab, useHotTab && liveEnabled);
		SquarePresenter current = act.presenter;
		// The tab state wraps whichever tab view is in use; it is bound, refreshed and reloaded on
		// the loader before being stored on the presenter.
		TabState tabState = new TabState(act, useHotTab ? act.hotTab : act.recommendTab);
		current.tabLoader.bindTabs(tabState);
		current.tabLoader.refreshTabs();
		current.tabLoader.reload(false);
		current.tabState = tabState;
		if (useHotTab)
		{
			// Only the hot tab supplies its own indicator and takes its title from LiveConfig;
			// otherwise the separate recommend indicator view is used.
			act.setupTabs(act.hotTab.indicator, act.rootView, act.hotTab);
			act.hotTab.setText(LiveConfig.instance.getTabTitle());
		} else
		{
			act.setupTabs(act.recommendTabIndicator, act.rootView, act.recommendTab);
		}
	}

	@Override
	public final String getPageName()
	{
		// Fixed page name, the same for every instance.
		return "p_live_explore";
	}
}
