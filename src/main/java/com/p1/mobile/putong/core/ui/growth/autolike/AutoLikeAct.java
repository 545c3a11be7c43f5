/*
 * Shows new users a two-column grid of up to 10 or 20 candidates, each preselected, and passes the
 * list on when they tap forward. onActivityReady feeds the app's candidate store through
 * AutoLikeFilter and AutoLikeMapper into a ResultSubscriber wrapping AutoLikeUsersAction, and
 * registers AutoLikeSetupAction as a callback. The static helpers take the activity as a parameter
 * and work on its views and adapter. UserGridAdapter keeps (selected, user, picture index)
 * triples, framed by a header at position 0 and a footer after the last user.
 */
package com.p1.mobile.putong.core.ui.growth.autolike;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.v7.widget.GridLayoutManager;

import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.List;

import app.model.AppConfig;
import app.model.AutoLikeData;
import app.model.AutoLikeFilter;
import app.model.AutoLikeForwardClick;
import app.model.AutoLikeItemClick;
import app.model.AutoLikeItemLikeClick;
import app.model.AutoLikeItemPassClick;
import app.model.AutoLikeItemView;
import app.model.AutoLikeMapper;
import app.model.AutoLikeSetupAction;
import app.model.AutoLikeUsersAction;
import app.model.TypedAdapter;
import app.model.PutongApp;
import app.model.AppRecyclerView;
import app.model.CustomTextView;
import app.model.DeviceUtils;
import app.model.DisplayUtils;
import app.model.Gender;
import app.model.ImageLoader;
import app.model.ListResponse;
import app.model.CollectionUtils;
import app.model.NetImageView;
import com.p1.mobile.putong.R;
import app.model.Tracker;
import app.model.UserProfile7;
import app.model.Triple;
import app.model.ViewUtils;
import app.model.fNL;
import app.model.fOJ;
import app.model.fOL;
import rx.internal.operators.OnSubscribeMap;
import app.model.SourceHidingOperator;
import app.model.fRd;
import app.model.fRh;
import app.model.ResultSubscriber;
import app.model.ErrorTrace;

public
class AutoLikeAct extends PutongAct {

    /**
     * Inflated once in createView and returned as-is for the header view type, so the grid holds
     * one shared header instance.
     */
    private View headerView;
    public View titleView;
    public AppRecyclerView recyclerView;
    public CustomTextView nextButton;
    /**
     * Created in setupViews; the span lookup reads its span count so that position 0 stretches
     * across both columns.
     */
    GridLayoutManager layoutManager;
    /**
     * One adapter instance serves bindUsers, setupViews and onForwardClick; its users list is the
     * only selection state on this page.
     */
    private UserGridAdapter adapter = new UserGridAdapter();

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup root) {
        headerView = LayoutInflater.from(this).inflate(R.layout.auto_like_header, root, false);
        View view = layoutInflater.inflate(R.layout.auto_like_act, root, false);
        titleView = view.findViewById(R.id.auto_like_title);
        recyclerView = (AppRecyclerView) view.findViewById(R.id.auto_like_list);
        // Reached by child position rather than by id: the root's first child, then that child's
        // second child, then its first child. Reordering the auto_like_act layout breaks this
        // cast.
        nextButton = (CustomTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(
                1)).getChildAt(0);
        return view;
    }

    /**
     * Takes no extras; the screen loads its own candidates in onActivityReady.
     */
    public static Intent createIntent(Context ctx) {
        return new Intent(ctx, AutoLikeAct.class);
    }

    // 屏蔽返回键
    @Override
    public void onBackPressed() {
    }

    @Override
    public final void onActivityReady() {
        super.onActivityReady();

        // Candidates come from the app-wide data store and are filtered by AutoLikeFilter before
        // any other step in the chain.
        fRh source = PutongApp.instance.dataStore.candidates;
        AutoLikeFilter filter = AutoLikeFilter.instance;
        fOJ filtered = new fOJ<>(source, filter);
        // The filtered stream is wrapped with bindLifecycle, tying it to this activity, before the
        // remaining operators are applied.
        fNL firstResult = fNL.wrap(bindLifecycle(new fNL(fRd.ॱ(filtered)))).ॱ(1);
        SourceHidingOperator operator = SourceHidingOperator.ˊ();
        fOL lifted = new fOL<>(firstResult.ॱ, operator);
        fNL liftedObservable = new fNL<>(fRd.ॱ(lifted));
        AutoLikeMapper mapper = AutoLikeMapper.instance;
        OnSubscribeMap mapped = new OnSubscribeMap<>(liftedObservable, mapper);
        fNL usersObservable = new fNL<>(fRd.ॱ(mapped));
        AutoLikeUsersAction onUsers = new AutoLikeUsersAction(this);
        // The trace is the stack trace of an Exception created here at subscription time, and it
        // goes to ResultSubscriber along with the AutoLikeUsersAction callback.
        String trace = ErrorTrace.traceOf(new Exception());
        usersObservable.ॱ(new ResultSubscriber(trace, onUsers));
        // AutoLikeSetupAction is registered through addCallback instead of being run inline.
        addCallback(new AutoLikeSetupAction(this));
    }

    /**
     * False for a null list or an empty items list; getItems below has no null check of its own.
     */
    public static Boolean hasItems(ListResponse list) {
        return list != null && list.items.size() > 0;
    }

    public static List getItems(ListResponse list) {
        return list.items;
    }

    /**
     * Replaces the adapter's whole list and redraws it. Example: with 15 candidates, the first 10
     * are kept when showMoreCandidates() is false, and all 15 when it is true, since 15 < 20.
     */
    public static void bindUsers(AutoLikeAct act, List users) {

        // 最多取前 20 或 10 个
        final int size = Math.min(AppConfig.showMoreCandidates() ? 20 : 10, users.size());
        users = users.subList(0, size);

        // 转成 (是否选中, 用户, 图片序号)
        List<Triple<Boolean, UserProfile7, Integer>> ducUsers = new ArrayList<>();
        for (int i = 0; i < users.size(); i++) {
            // Each element is cast to AutoLikeData.Candidate and its profile is looked up by
            // userId in the user cache. A missing profile gives a null user, whose card bindView
            // leaves unfilled.
            AutoLikeData.Candidate candidate = (AutoLikeData.Candidate) users.get(i);
            UserProfile7 user = PutongApp.instance.userModule.repository.cache.users.get(candidate.userId);
            // Every candidate starts selected (true) and shows picture 0.
            ducUsers.add(new Triple<>(true, user, 0));
        }

        // 为adapter赋值
        UserGridAdapter adapter = act.adapter;
        adapter.users.clear();
        adapter.users.addAll(ducUsers);
        adapter.notifyDataSetChanged();
    }

    /**
     * Turns off swipe-back and the toolbar's up arrow, then wires the grid layout, the adapter and
     * the forward button.
     */
    public static void setupViews(final AutoLikeAct act, Bundle savedInstanceState) {
        act.setSwipeBackEnabled(false);
        act.setToolbarTitle(act.getString(R.string.auto_like_page_title), true);
        if (act.getSupportActionBar() != null) {
            act.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        act.layoutManager = new GridLayoutManager(act, 2);
        act.layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only position 0, the header, spans the full span count of 2; every other
                // position, the footer included, takes one column.
                return position == 0 ? act.layoutManager.getSpanCount() : 1;
            }
        });
        act.recyclerView.setLayoutManager(act.layoutManager);
        act.recyclerView.setAdapter(act.adapter);
        ViewUtils.setOnClick(act.nextButton, new AutoLikeForwardClick(act));
    }

    /**
     * Logs the forward event, hands the full users list, selection flags included, to
     * autoLike.likeAll, then closes the page.
     */
    public static void onForwardClick(AutoLikeAct act, View v) {
        Tracker.event("e_new_user_choose_forward", "p_new_user_choose_view");
        PutongApp.instance.userModule.autoLike.likeAll(act.adapter.users);
        act.finish();
    }

    @Override
    public final String getPageName() {
        return "p_new_user_choose_view";
    }

    /**
     * Positions: 0 is the header, 1..n map to users[position - 1], and n + 1 is the footer. With
     * no users the count is 0, so nothing is shown, not even the header.
     */
    public final class UserGridAdapter extends TypedAdapter {

        /**
         * View type ids: header 0, footer 1, user card 2.
         */
        private int headerType = 0;
        public int footerType = 1;
        private int itemType = 2;
        public List<Triple<Boolean, UserProfile7, Integer>> users = new ArrayList<>();

        UserGridAdapter() {
        }

        @Override
        public final Object getItem(int position) {
            // The footer sits at users.size() + 1. With 3 users: header 0, users 1 to 3, footer 4,
            // count 5. Header and footer get a placeholder triple with no user.
            int footerIndex = (users.size() > 0 ? users.size() + 2 : 0) - 1;
            if (position == 0 || position == footerIndex) {
                return new Triple<>(false, null, 0);
            }
            return users.get(position - 1);
        }

        @Override
        public final int getCount() {
            if (users.size() > 0) {
                return 1 + users.size() + 1;
            } else {
                return 0;
            }
        }

        @Override
        public final int getItemViewType(int position) {
            if (position == 0) {
                return headerType;
            }
            // footer
            int footerIndex = (users.size() > 0 ? users.size() + 2 : 0) - 1;
            if (position == footerIndex) {
                return footerType;
            } else {
                return itemType;
            }
        }

        @Override
        public final View createView(ViewGroup parent, int viewType) {
            if (viewType == headerType) {
                // Returns the activity's single headerView instead of a new view, so createView
                // must have inflated it before the adapter builds views.
                return headerView;
            } else if (viewType == footerType) {
                return LayoutInflater.from(AutoLikeAct.this).inflate(R.layout.auto_like_footer, parent, false);
            } else {
                return LayoutInflater.from(AutoLikeAct.this).inflate(R.layout.auto_like_item, parent, false);
            }
        }

        @Override
        public final void bindView(View v, Object item, int viewType, int position) {
            Triple data = (Triple) item;

            if (viewType == itemType) {
                final AutoLikeItemView ani = (AutoLikeItemView) v;

                AutoLikeAct act = AutoLikeAct.this;
                ani.adapter = this;
                ani.user = (UserProfile7) data.second;
                ani.pictureIndex = (Integer) data.third;
                // Cards whose user is null or has an empty id stay as inflated, with no image,
                // text or click handlers.
                if (ani.user != null && !TextUtils.isEmpty(ani.user.id)) {
                    ImageLoader loader = PutongApp.imageLoader;
                    NetImageView avatar = ani.avatarView;
                    UserProfile7 user = ani.user;
                    // The stored picture index falls back to 0 when the user has no picture at
                    // that index. The image is requested at 640, as .webp where the device
                    // supports it and .jpg otherwise.
                    int index = ani.user.pictures.size() > ((Integer) data.third).intValue()
                            ? ((Integer) data.third).intValue() : 0;
                    loader.display(avatar,
                            user.mediaList.get(index).media().urlFor(640, DeviceUtils.supportsWebp() ? ".webp" : ".jpg"),
                            false);
                    ani.ageView.setText("，" + ani.user.age);
                    // Age is measured first so its width can limit the name. Example: itemWidth
                    // 500px, age 60px and 33dp = 99px at density 3 leave the name 341px.
                    ViewUtils.measure(ani.ageView);
                    ani.nameView.setMaxWidth(ani.itemWidth - ani.ageView.getMeasuredWidth() - DisplayUtils.dp(33.0F));
                    ani.nameView.setText(ani.user.name);
                    ViewUtils.setOnClick(ani.likeButton, new AutoLikeItemLikeClick(ani, data, this));
                    ViewUtils.setOnClick(ani.passButton, new AutoLikeItemPassClick(ani, data, this));
                    // The selection flag picks selected or normal drawables for both buttons and
                    // for the card background.
                    if ((Boolean) data.first) {
                        ani.likeButton.setBackground(ani.getResources().getDrawable(R.drawable.auto_like_like_btn_selected));
                        ani.passButton.setBackground(ani.getResources().getDrawable(R.drawable.auto_like_pass_btn_selected));
                        ani.setBackgroundResource(R.drawable.auto_like_card_selected);
                    } else {
                        ani.likeButton.setBackground(ani.getResources().getDrawable(R.drawable.auto_like_like_btn_normal));
                        ani.passButton.setBackground(ani.getResources().getDrawable(R.drawable.auto_like_pass_btn_normal));
                        ani.setBackgroundResource(R.drawable.auto_like_card_normal);
                    }
                    // A tap on the whole card goes to AutoLikeItemClick with the activity, apart
                    // from the like and pass handlers above.
                    ViewUtils.setOnClick(ani, new AutoLikeItemClick(ani, act));
                }
            } else if (viewType == headerType) {

                CustomTextView titleView = (CustomTextView) headerView.findViewById(R.id.auto_like_header_title);

                // The title asks about men when the current user is female and about women
                // otherwise; if getMe() returns null, the header keeps its layout text.
                UserProfile7 user = PutongApp.instance.userModule.getMe();
                if (user != null) {
                    titleView.setText(user.gender == Gender.female ? "你喜欢什么样的男生？"
                                                                             : "你喜欢什么样的女生？");
                }
            }
        }

        /**
         * Finds the first triple whose user id matches, replaces it with a copy whose flag is
         * flipped and whose user and picture index are kept, then redraws every row.
         */
        public final void toggleSelection(final UserProfile7 user) {
            final int index = CollectionUtils.indexOf(
                    users,
                    (Triple<Boolean, UserProfile7, Integer> item) -> UserGridAdapter.sameUserKey(user, item));

            Triple<Boolean, UserProfile7, Integer> oldItem = users.get(index);
            users.set(index, new Triple<>(!oldItem.first, oldItem.second, oldItem.third));
            notifyDataSetChanged();
        }

        /**
         * Compares by id only; item.second and its id must be non-null, so placeholder triples
         * with no user cannot be compared here.
         */
        public static Boolean sameUserKey(final UserProfile7 user, Triple<Boolean, UserProfile7, Integer> item) {
            return item.second.id.equals(user.id);
        }

        /**
         * Same id comparison as sameUserKey.
         */
        public static Boolean sameUserMatch(final UserProfile7 user, Triple<Boolean, UserProfile7, Integer> item) {
            return item.second.id.equals(user.id);
        }
    }
}
