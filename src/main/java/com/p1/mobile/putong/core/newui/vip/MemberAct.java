/*
 * Shows a three-tab privileges screen (VIP, see, boost) whose header, action button and status
 * text follow the signed-in user and the selected tab. onPreCreate builds the page info,
 * onCreateView finds the child views by their position in the inflated layout, and onViewsCreated
 * subscribes account, membership and product streams to handlers built with this activity. The
 * static helpers take the activity as an argument and work on its view fields, so they need
 * onCreateView to have run first. The pager adapter makes one ListView per tab and fills it
 * through PrivilegeListAdapter, whose rows share the activity's actionHandler for purchases.
 */
package com.p1.mobile.putong.core.newui.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import android.support.v4.view.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.AccessTokenWebViewAct;
import com.p1.mobile.putong.ui.WebViewAct;

import java.util.ArrayList;

import common.AccountMapper;
import common.AccountResultHandler;
import app.model.ActionClickListener;
import app.model.ActionHandler;
import app.model.AlbumTitleView;
import app.model.PutongApp;
import common.AppModels;
import app.model.BaseListAdapter;
import common.BillingManager;
import app.model.BoostClickListener;
import common.BuyHandler;
import app.model.CoverImageView;
import app.model.DeviceCheck;
import app.model.DisplayUtils;
import app.model.DrawableUtil;
import app.model.ErrorTrace;
import app.model.AbTestUtils;
import common.FeedbackMenuListener;
import app.model.HeaderView;
import common.Image;
import common.LoadErrorHandler;
import common.LoadProductsHandler;
import common.MediaPagerBase;
import app.model.MemberInfoConsumer;
import common.MemberInfoHandler;
import common.MemberInfoSource;
import common.MembershipFilter;
import common.MembershipMapper;
import common.MembershipRequest;
import common.MembershipResult;
import common.MembershipResultHandler;
import common.MembershipSource;
import common.ModelRegistry;
import app.model.MomentPager;
import app.model.PageInfo;
import common.PageInfoBuilder;
import app.model.EventType2;
import common.PrivilegeBuyListener;
import app.model.PrivilegeItemView;
import common.PrivilegeTexts;
import app.model.VipHelper;
import common.ProductFilter;
import app.model.ProductMapper;
import common.ProductResultHandler;
import common.ProductSource;
import com.p1.mobile.putong.R;
import app.model.Region;
import app.model.ResultHandler;
import common.RulesMenuListener;
import common.StatusItemView;
import app.model.UserProfile7;
import app.model.ViewUtils;
import app.model.fNL;
import app.model.fOL;
import rx.internal.operators.OnSubscribeMap;
import app.model.fOY;
import app.model.fOe;
import app.model.fRd;
import app.model.ResultSubscriber;
public class MemberAct extends PutongAct {

	/**
	 * Shared purchase entry point: the action-button listeners, the static click helpers and every
	 * PrivilegeItemView row all call handle(type, source, card) on this one instance.
	 */
	private ActionHandler<VipHelper.PurchaseType, String, VipHelper.CardType> actionHandler = new BuyHandler(this);
	/**
	 * Receives users from dispatchMemberInfo and pushMemberInfo, and from the MemberInfoSource
	 * stream that onViewsCreated hands to a MemberInfoConsumer.
	 */
	private fOe<UserProfile7> memberInfoSubject = new MemberInfoHandler(this);
	/**
	 * Set in onPreCreate and passed to each privilege row's bind, so it has to exist before any
	 * page is bound.
	 */
	private PageInfo pageInfo;
	public FrameLayout rootLayout;
	/**
	 * Attached to the pager in initViews; the activity keeps one adapter for its whole life.
	 */
	private MemberAct.MemberPagerAdapter pagerAdapter = new MemberAct.MemberPagerAdapter();
	public CoverImageView headerImage;
	public AlbumTitleView actionButton;
	public HeaderView badgeView;
	public AlbumTitleView statusText;
	public AlbumTitleView titleView;
	public TabLayout tabLayout;
	public MomentPager pager;

	@Override
	public final String getPageId() {
		return "p_privileges_view";
	}

	@Override
	public final boolean usesToolbar() {
		return true;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		// Views are found by child index, not by id, so reordering children in activity_member
		// breaks these casts or leaves the fields null.
		View view = inflater.inflate(R.layout.activity_member, container, false);
		ViewGroup root = (ViewGroup)view;
		// Child 0 of the root is the header frame: its child 1 is the cover image, and its child 2
		// holds a row with title and badge, then the status text.
		this.rootLayout = (FrameLayout)root.getChildAt(0);
		this.headerImage = (CoverImageView)((ViewGroup)root.getChildAt(0)).getChildAt(1);
		this.titleView = (AlbumTitleView)((ViewGroup)((ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(0);
		this.badgeView = (HeaderView)((ViewGroup)((ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(1);
		this.statusText = (AlbumTitleView)((ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(2)).getChildAt(1);
		// Child 1 of the root holds the tabs followed by the pager, and child 2 is the bottom
		// action button.
		this.tabLayout = (TabLayout)((ViewGroup)root.getChildAt(1)).getChildAt(0);
		this.pager = (MomentPager)((ViewGroup)root.getChildAt(1)).getChildAt(1);
		this.actionButton = (AlbumTitleView)root.getChildAt(2);
		// Logged every time the view is created, not only on first launch.
		PutongApp.tracker.track(true, "vip_info_page_show", true, new Object[0]);
		return view;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		RulesMenuListener rulesListener = new RulesMenuListener(this);
		// Supported devices get rules and feedback items added in code; other devices inflate
		// member_menu and only the rules item gets a listener.
		if (DeviceCheck.isSupported()) {
			menu.add(this.getAct().getString(R.string.member_rules_title)).setOnMenuItemClickListener(rulesListener);
			menu.add(this.getAct().getString(R.string.feedback_title)).setOnMenuItemClickListener(new FeedbackMenuListener(this));
		} else {
			this.getMenuInflater().inflate(R.menu.member_menu, menu);
			menu.findItem(R.id.menu_rules).setOnMenuItemClickListener(rulesListener);
		}

		this.refreshMenu();
		return true;
	}

	private boolean openRules(MenuItem item) {
		// Opens the rules page in a web view, with the rules title run through the host's
		// formatTitle.
		this.getAct().startActivity(WebViewAct.createIntent((Context)this.getAct(), this.getAct().formatTitle(this.getString(R.string.member_rules_title)), this.getAct().getString(R.string.member_rules_url)));
		return true;
	}

	private boolean openFeedback(MenuItem item) {
		String title = this.currentAct.getString(R.string.feedback_title);
		String url;
		// Overseas builds use a fixed feedback address with a locale parameter; the rest read it
		// from resources. Both open in the access-token web view.
		if (Region.isOverseas()) {
			url = "https://feedback.app.example/feedback-mobile?locale=us";
		} else {
			url = this.currentAct.getString(R.string.feedback_url);
		}

		this.startActivity(AccessTokenWebViewAct.createIntent(this.currentAct, title, url));
		return true;
	}

	@Override
	public final void onPreCreate() {
		super.onPreCreate();
		Act act = this.getAct();
		// The builder itself is stored as the page info, so the act and the "vip" page name are
		// the only values it carries.
		PageInfoBuilder builder = new PageInfoBuilder();
		builder.act = act;
		builder.pageName = "vip";
		this.pageInfo = builder;
	}

	@Override
	public final void onViewsCreated() {
		super.onViewsCreated();
		// Product loading and load errors are registered before any stream is subscribed.
		this.registerCallbacks(new LoadProductsHandler(this), LoadErrorHandler.INSTANCE);
		fNL events = this.events();
		ResultHandler resultHandler = ResultHandler.INSTANCE;
		// Each subscription captures the stack at this point and passes it to ResultSubscriber
		// together with its handler.
		String eventsTrace = ErrorTrace.stackTraceOf(new Exception());
		events.ॱ(new ResultSubscriber(eventsTrace, resultHandler));
		// Member info from MemberInfoSource goes straight into memberInfoSubject with no mapping.
		fNL memberInfo = this.observe(MemberInfoSource.INSTANCE);
		fOe<UserProfile7> subject = this.memberInfoSubject;
		memberInfo.ˎ(new MemberInfoConsumer(subject));
		// Product pipeline: map with ProductMapper, pass the mapped stream and the fOY.ˊ() value
		// to fOL, map again with ProductFilter, then deliver to ProductResultHandler.
		fNL products = this.observe(ProductSource.INSTANCE);
		ProductMapper productMapper = ProductMapper.INSTANCE;
		OnSubscribeMap mappedProducts = new OnSubscribeMap<>(products, productMapper);
		fNL productStream = new fNL<>(fRd.ॱ(mappedProducts));
		fOY productScheduler = fOY.ˊ();
		fOL scheduledProducts = new fOL<>(productStream.ॱ, productScheduler);
		fNL productsOnScheduler = new fNL<>(fRd.ॱ(scheduledProducts));
		ProductFilter productFilter = ProductFilter.INSTANCE;
		OnSubscribeMap filteredProducts = new OnSubscribeMap<>(productsOnScheduler, productFilter);
		fNL productResults = new fNL<>(fRd.ॱ(filteredProducts));
		ProductResultHandler productHandler = new ProductResultHandler(this);
		String productTrace = ErrorTrace.stackTraceOf(new Exception());
		productResults.ॱ(new ResultSubscriber(productTrace, productHandler));
		// The membership pipeline has the same shape as the product one, using the Membership
		// mapper, filter and handler.
		fNL membership = this.observe(MembershipSource.INSTANCE);
		MembershipMapper membershipMapper = MembershipMapper.INSTANCE;
		OnSubscribeMap mappedMembership = new OnSubscribeMap<>(membership, membershipMapper);
		fNL membershipStream = new fNL<>(fRd.ॱ(mappedMembership));
		fOY membershipScheduler = fOY.ˊ();
		fOL scheduledMembership = new fOL<>(membershipStream.ॱ, membershipScheduler);
		fNL membershipOnScheduler = new fNL<>(fRd.ॱ(scheduledMembership));
		MembershipFilter membershipFilter = MembershipFilter.INSTANCE;
		OnSubscribeMap filteredMembership = new OnSubscribeMap<>(membershipOnScheduler, membershipFilter);
		fNL membershipResults = new fNL<>(fRd.ॱ(filteredMembership));
		MembershipResultHandler membershipHandler = new MembershipResultHandler(this);
		String membershipTrace = ErrorTrace.stackTraceOf(new Exception());
		membershipResults.ॱ(new ResultSubscriber(membershipTrace, membershipHandler));
		// Watches the current session account's user record. This is the only stream here that
		// goes through bindToLifecycle.
		fNL account = AppModels.current.users.observeUser(PutongApp.session.account.getId());
		AccountMapper accountMapper = AccountMapper.INSTANCE;
		OnSubscribeMap mappedAccount = new OnSubscribeMap<>(account, accountMapper);
		fNL accountResults = this.bindToLifecycle(new fNL(fRd.ॱ(mappedAccount)));
		AccountResultHandler accountHandler = new AccountResultHandler(this);
		String accountTrace = ErrorTrace.stackTraceOf(new Exception());
		accountResults.ॱ(new ResultSubscriber(accountTrace, accountHandler));
	}

	/**
	 * Sets the button's text and listener from the tab index. The background is reset on every
	 * call, but for an index outside 0..2 the previous text and listener stay.
	 */
	private void updateActionButton(UserProfile7 user, int page) {
		this.actionButton.setBackgroundResource(R.drawable.action_button_background);
		switch(page) {
		case 0:
			// VIP and premium users both get the member wording. Everyone else gets the default
			// purchase wording, but the click listener is the same.
			if (user.isVip() || user.isPremium()) {
				this.actionButton.setText(R.string.vip_action_member);
			} else {
				this.actionButton.setText(R.string.vip_action_default);
			}

			this.actionButton.setOnClickListener(new ActionClickListener(this));
			break;
		case 1:
			// Example: with a see expiry of 0 the default text shows, and a click buys with source
			// "privilegeBuySee".
			if (VipHelper.getSeeExpiry() != 0L) {
				this.actionButton.setText(R.string.see_action_active);
			} else {
				this.actionButton.setText(R.string.see_action_default);
			}

			this.actionButton.setOnClickListener(new PrivilegeBuyListener(this, "privilegeBuySee"));
			break;
		case 2:
			this.actionButton.setText(R.string.boost_action);
			this.actionButton.setOnClickListener(new BoostClickListener(this));
			break;
		default:
			break;
		}
	}

	/**
	 * Always opens on the VIP tab. CLEAR_TOP closes any activities above an existing instance in
	 * the task.
	 */
	public static Intent createIntent(Context context) {
		Intent intent = new Intent(context, MemberAct.class);
		intent.putExtra("vip_selected_page", 0);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return intent;
	}

	/**
	 * Unknown indices return an empty string, which refreshHeader then shows as blank status text.
	 */
	public final String getPageDescription(int page) {
		switch(page) {
		case 0:
			return PrivilegeTexts.vipDescription(this.getAct());
		case 1:
			return PrivilegeTexts.seeDescription(this.getAct());
		case 2:
			return PrivilegeTexts.boostDescription(this.getAct());
		default:
			return "";
		}
	}

	/**
	 * The card argument is not used; only the purchase type and source reach VipHelper.buy, on the
	 * current act.
	 */
	public static void buyPrivilege(MemberAct act, VipHelper.PurchaseType type, String source, VipHelper.CardType item) {
		VipHelper.buy(act.currentAct, type, source);
	}

	/**
	 * The title, button and status all follow the pager's current page, so the pager must already
	 * be attached.
	 */
	public static void refreshHeader(MemberAct act, UserProfile7 user) {
		act.titleView.setText(user.name);
		act.updateActionButton(user, act.pager.currentPage);
		act.statusText.setText(act.getPageDescription(act.pager.currentPage));
		// "None" is shown only when the user is not VIP, the membership quota is missing or at
		// most 0, and no boosts remain. For example, a non-VIP user with 3 quota left sees
		// "active".
		if (!user.isVip() && (AppModels.current.membershipState == null || AppModels.current.membershipState.quota.remaining <= 0) && VipHelper.getRemainingBoosts() <= 0) {
			act.getAct().setSubtitle(act.getString(R.string.member_status_none), true);
		} else {
			act.getAct().setSubtitle(act.getString(R.string.member_status_active), true);
		}

		Act host = act.getAct();
		ImageView badge = act.badgeView;
		// The badge is shown first, then hidden with 8 (View.GONE) for users who are neither VIP
		// nor premium.
		ViewUtils.setVisible(badge, true);
		if (user.isVip()) {
			badge.setImageDrawable(DrawableUtil.getDrawable(host, R.drawable.badge_vip));
		} else if (user.isPremium()) {
			badge.setImageDrawable(DrawableUtil.getDrawable(host, R.drawable.badge_premium));
		} else {
			badge.setVisibility(8);
		}

	}

	public static void initViews(MemberAct act, Bundle savedState) {
		act.setTitle(R.string.member_title);
		act.tabLayout.setupWithViewPager(act.pager);
		act.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public final void onTabSelected(TabLayout.Tab tab) {
				if (tab.getPosition() == 2) {
					PutongApp.tracker.track(true, "ui_v2s_my_privilege_page_boost_tab_click", true, new Object[0]);
				}

			}

			@Override
			public final void onTabReselected(TabLayout.Tab tab) {
			}

			@Override
			public final void onTabUnselected(TabLayout.Tab tab) {
			}
		});
		act.pager.setAdapter(act.pagerAdapter);
		// A limit of 2 around any of the three pages keeps all of them alive, so a list is not
		// rebuilt when the user switches tabs.
		act.pager.setOffscreenPageLimit(2);
		MomentPager moments = act.pager;
		int selectedPage = 0;
		Bundle extras = act.getIntent().getExtras();
		// The requested tab is accepted only within 0..2. For example, an extra of 5 or -1 falls
		// back to tab 0, and a missing extra also gives 0.
		if (extras != null && extras.containsKey("vip_selected_page")) {
			int requested = extras.getInt("vip_selected_page");
			if (requested >= 0 && requested <= 2) {
				selectedPage = requested;
			}
		}

		moments.setCurrentItem(selectedPage);
		// The header follows swipes only when this A/B flag is on. Otherwise the button and status
		// change only through refreshHeader.
		if (AbTestUtils.isPagerSyncEnabled()) {
			ViewPager viewPager = act.pager;
			viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
				@Override
				public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
					// Zero offset pixels means the page has settled, so the update runs when the
					// page comes to rest rather than on every drag frame.
					if (positionOffsetPixels == 0) {
						act.updateActionButton(AppModels.current.users.getCurrentUser(), position);
						act.statusText.setText(act.getPageDescription(position));
					}

				}
			});
		}

	}

	public static void syncPurchases() {
		BillingManager.getInstance().syncPurchases();
	}

	/**
	 * Purchases are refreshed only for RESUMED; every other state is ignored.
	 */
	public static void onLoginChanged(EventType2 state) {
		if (state == EventType2.RESUMED) {
			AppModels.current.purchases.refresh();
		}

	}

	public static fNL observeAccount() {
		return AppModels.current.users.observeUser(PutongApp.session.account.getId());
	}

	/**
	 * Runs a MembershipRequest through the registry's request executor and returns its stream.
	 */
	public static fNL observeMembership() {
		ModelRegistry registry = AppModels.current;
		return registry.requests.execute(new MembershipRequest(registry));
	}

	/**
	 * Takes the balance out of the membership result's info.
	 */
	public static Double extractAmount(MembershipResult result) {
		return result.info.balance;
	}

	/**
	 * The amount is ignored; the result is always the current user.
	 */
	public static UserProfile7 buildMemberInfo(Double amount) {
		return AppModels.current.users.getCurrentUser();
	}

	/**
	 * Pushes the user and also clears the privilege badge count, which pushMemberInfo does not do.
	 */
	public static void dispatchMemberInfo(MemberAct act, UserProfile7 user) {
		act.memberInfoSubject.ॱ(user);
		AppModels.current.privilegeBadge.setCount(0L);
	}

	public static fNL observeProducts() {
		ModelRegistry registry = AppModels.current;
		return registry.requests.execute(new MembershipRequest(registry));
	}

	/**
	 * The count comes from VipHelper.countOf, and buildEmptyInfo below ignores it and returns the
	 * current user.
	 */
	public static Integer parseCount(MembershipResult result) {
		return VipHelper.countOf(result);
	}

	public static UserProfile7 buildEmptyInfo(Integer count) {
		return AppModels.current.users.getCurrentUser();
	}

	public static void pushMemberInfo(MemberAct act, UserProfile7 user) {
		act.memberInfoSubject.ॱ(user);
	}

	/**
	 * Uses the first media item sized to 42 dp, so a user with an empty media list causes an
	 * IndexOutOfBoundsException.
	 */
	public static Image.Variant getCoverImage(UserProfile7 user) {
		return user.mediaList.get(0).image().variant(DisplayUtils.dp(42.0F));
	}

	public static void loadCoverImage(MemberAct act, Image.Variant image) {
		// Loads into the header cover image, with both boolean flags set and no extra options.
		PutongApp.imageLoader.load(act.headerImage, image, true, true, null, null);
	}

	public static void onPrivilegeBuy(MemberAct act, String source, View view) {
		// The clicked view is not used. The purchase type comes from VipHelper.seeType and the
		// source is passed through.
		act.actionHandler.handle(VipHelper.seeType(), source, null);
	}

	public static void onBoostClick(MemberAct act, View view) {
		// A boost purchase passes no source and no card.
		act.actionHandler.handle(VipHelper.PurchaseType.TYPE_GET_BOOST, null, null);
	}

	public static void onPrivilegeButtonClick(MemberAct act, View view) {
		// The click is tracked before the VIP purchase starts, with source "privilegeButton".
		PutongApp.tracker.track(true, "vip_info_page_button", true, new Object[0]);
		act.actionHandler.handle(VipHelper.vipType(), "privilegeButton", null);
	}

	public static boolean onRulesMenuClick(MemberAct act, MenuItem item) {
		return act.openRules(item);
	}

	public static boolean onFeedbackMenuClick(MemberAct act, MenuItem item) {
		return act.openFeedback(item);
	}

	/**
	 * Three fixed pages. Each page object is its ListView, tagged with its position so that
	 * bindPage can pick the matching items.
	 */
	final class MemberPagerAdapter extends MediaPagerBase {
		private MemberPagerAdapter() {
		}

		@Override
		public final int getCount() {
			return 3;
		}

		@Override
		public final CharSequence getPageTitle(int position) {
			// Positions other than 1 and 2, including 0, get the VIP tab title.
			CharSequence title;
			switch(position) {
			case 1:
				title = MemberAct.this.getAct().getString(R.string.tab_see);
				return title;
			case 2:
				title = MemberAct.this.getAct().getString(R.string.tab_boost);
				return title;
			default:
				return MemberAct.this.getAct().getString(R.string.tab_vip);
			}
		}

		@Override
		public final Object createPage(ViewGroup container, int position) {
			// The tag keeps the position for bindPage. The list is added to the container here
			// because the framework does not add it.
			ListView list = (ListView)LayoutInflater.from(MemberAct.this.getAct()).inflate(R.layout.page_privilege_list, container, false);
			list.setTag(Integer.valueOf(position));
			container.addView(list);
			return list;
		}

		@Override
		public final void bindPage(Object page) {
			super.bindPage(page);
			ListView list = (ListView)page;
			int index = (Integer)list.getTag();
			// 0 binds VIP items, 1 binds see items, and any other index binds boost items.
			if (index == 0) {
				this.populateList(list, VipHelper.vipItems(), VipHelper.vipType());
			} else if (index == 1) {
				this.populateList(list, VipHelper.seeItems(), VipHelper.seeType());
			} else {
				this.populateList(list, VipHelper.boostItems(), VipHelper.PurchaseType.TYPE_GET_BOOST);
			}
		}

		/**
		 * Each bind builds a new adapter. The items are set after setAdapter, and
		 * notifyDataSetChanged makes the list read them.
		 */
		private void populateList(ListView list, ArrayList items, VipHelper.PurchaseType type) {
			// Binding a status-type page clears the privilege badge count.
			if (VipHelper.isStatusType(type)) {
				AppModels.current.privilegeBadge.setCount(0L);
			}

			MemberAct.PrivilegeListAdapter adapter = new MemberAct.PrivilegeListAdapter(type);
			list.setAdapter(adapter);
			adapter.items = items;
			adapter.notifyDataSetChanged();
		}

		@Override
		public final void destroyPage(ViewGroup container, int position, Object page) {
			container.removeView((View)page);
		}

		@Override
		public final boolean isViewFromObject(View view, Object object) {
			// The page object returned by createPage is the view itself, so identity comparison is
			// enough.
			return object == view;
		}
	}

	/**
	 * Rows for one purchase type. All rows use a single layout, chosen by the type rather than by
	 * position.
	 */
	final class PrivilegeListAdapter extends BaseListAdapter {
		ArrayList<VipHelper.CardType> items = new ArrayList<>();
		private VipHelper.PurchaseType privilegeType;
		private int itemViewType;
		private int statusViewType;

		public PrivilegeListAdapter(VipHelper.PurchaseType type) {
			// View type 2 uses the status layout and 1 the privilege-row layout.
			this.itemViewType = 1;
			this.statusViewType = 2;
			this.privilegeType = type;
		}

		@Override
		public final View newView(ViewGroup parent, int viewType) {
			if (viewType == this.statusViewType) {
				return LayoutInflater.from(MemberAct.this).inflate(R.layout.item_member_status, parent, false);
			} else {
				return LayoutInflater.from(MemberAct.this).inflate(R.layout.item_privilege, parent, false);
			}
		}

		@Override
		public final void bindView(View view, Object data, int viewType, int position) {
			// Each item is cast to CardType before the type check, and only privilege rows use it;
			// status rows bind the adapter and the activity.
			VipHelper.CardType item = (VipHelper.CardType)data;
			if (viewType == this.statusViewType) {
				((StatusItemView)view).bind(this, MemberAct.this);
			} else {
				((PrivilegeItemView)view).bind(item, this.privilegeType, MemberAct.this.actionHandler, MemberAct.this.pageInfo);
			}

		}

		@Override
		public final int getCount() {
			return this.items.size();
		}

		@Override
		public final int getItemViewType(int position) {
			// The result is the same for every position: status types give the status layout for
			// all rows, and every other type gives the privilege-row layout.
			return VipHelper.isStatusType(this.privilegeType) ? this.statusViewType : this.itemViewType;
		}

		@Override
		public final Object getItem(int position) {
			return this.items.get(position);
		}

		@Override
		public final long getItemId(int position) {
			// Positions double as ids, so ids are not stable when the items list changes.
			return (long)position;
		}
	}
}
