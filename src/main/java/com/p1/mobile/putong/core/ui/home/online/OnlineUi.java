package com.p1.mobile.putong.core.ui.home.online;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;

import java.util.ArrayList;
import java.util.List;

import app.model.ChatState;
import app.model.ConversationState;
import app.model.Presenter;
import app.model.PutongApp;
import app.model.SocialRequestCallback;
import app.model.SocialService;
import app.model.UserProfile7;
import rx.Observable;
import rx.functions.Action1;

/**
 * The view half of the online page (OnlineFrag): the users online near the signed-in user, ten at
 * a time, fetched anew on each refresh (the nearby users' request, SocialRequestCallback), with
 * the map, the filter, boost and like buttons, the guide until it is dismissed, the prompt and the
 * last like's result.
 */
public final class OnlineUi implements Presenter {
    /** Users shown a time, besides the signed-in user. */
    static final int PAGE_SIZE = 10;

    public final OnlineFrag frag;
    public View appBar;
    public TextView hintText;
    public View emptyView;
    public MapView mapView;
    public BaiduMap map;
    public View filterButton;
    public View boostButton;
    public View likeButton;
    public View guideView;
    public TextView promptView;
    public TextView resultView;
    public LinearLayout list;
    /** The signed-in user first, then the users online near; null before the first answer. */
    public List<UserProfile7> users;
    public boolean active;

    public OnlineUi(OnlineFrag frag) {
        this.frag = frag;
    }

    final OnlinePresenter presenter() {
        return (OnlinePresenter) frag.getPresenter();
    }

    public final View createView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(frag.getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        hintText = new TextView(frag.getActivity());
        hintText.setGravity(Gravity.CENTER);
        appBar = hintText;
        root.addView(appBar);
        TextView guide = new TextView(frag.getActivity());
        guide.setText("这里是此刻在线的人，点一下就不再提示");
        guide.setOnClickListener(v -> {
            AppState.getInstance().guideDismissed = true;
            v.setVisibility(View.GONE);
        });
        guideView = guide;
        root.addView(guideView);
        promptView = new TextView(frag.getActivity());
        promptView.setVisibility(View.GONE);
        root.addView(promptView);
        resultView = new TextView(frag.getActivity());
        resultView.setVisibility(View.GONE);
        root.addView(resultView);
        mapView = new MapView(frag.getActivity());
        root.addView(mapView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        TextView empty = new TextView(frag.getActivity());
        empty.setText("附近暂时没有在线的人");
        emptyView = empty;
        root.addView(emptyView);
        list = new LinearLayout(frag.getActivity());
        list.setOrientation(LinearLayout.VERTICAL);
        root.addView(list);
        LinearLayout buttons = new LinearLayout(frag.getActivity());
        filterButton = button(buttons, "筛选");
        boostButton = button(buttons, "加速");
        likeButton = button(buttons, "喜欢");
        root.addView(buttons);
        return root;
    }

    private Button button(LinearLayout parent, String text) {
        Button button = new Button(frag.getActivity());
        button.setText(text);
        parent.addView(button);
        return button;
    }

    /** The page is on screen (true) or not: the map follows. */
    public final void setActive(boolean active) {
        this.active = active;
        if (active) {
            mapView.onResume();
        } else {
            mapView.onPause();
        }
    }

    /** Fetches the users online near anew. */
    @SuppressWarnings("unchecked")
    public final void refresh() {
        SocialService social = PutongApp.data.social;
        Observable<List<UserProfile7>> near = (Observable<List<UserProfile7>>) new SocialRequestCallback(social).call();
        frag.bind(near).subscribe(new Action1<List<UserProfile7>>() {
            @Override
            public void call(List<UserProfile7> found) {
                show(found);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                show(new ArrayList<UserProfile7>());
            }
        });
    }

    final void show(List<UserProfile7> found) {
        List<UserProfile7> shown = new ArrayList<>();
        UserProfile7 me = PutongApp.data.findUser(PutongApp.data.getUserId());
        if (me != null) {
            shown.add(me);
        }
        for (UserProfile7 user : found) {
            if (shown.size() - (me == null ? 0 : 1) >= PAGE_SIZE) {
                break;
            }
            if (me == null || !me.id.equals(user.id)) {
                shown.add(user);
            }
        }
        users = shown;
        list.removeAllViews();
        for (UserProfile7 user : shown) {
            if (user != me) {
                TextView row = new TextView(frag.getActivity());
                row.setText(user.name);
                list.addView(row);
            }
        }
        emptyView.setVisibility(shown.size() > (me == null ? 0 : 1) ? View.INVISIBLE : View.VISIBLE);
    }

    /** The first user listed besides the signed-in one; null when none is. */
    public final UserProfile7 firstOther() {
        if (users == null) {
            return null;
        }
        String me = PutongApp.data.getUserId();
        for (UserProfile7 user : users) {
            if (!user.id.equals(me)) {
                return user;
            }
        }
        return null;
    }

    /** Shows the answer to the last like: a match, or the like sent. */
    public final void showResult(ConversationState result) {
        resultView.setText(result.state == ChatState.matched ? "你们配对成功了" : "已喜欢");
        resultView.setVisibility(View.VISIBLE);
        presenter().pendingResult = null;
    }

    /** Prompts the user to greet someone online, or to read the letters waiting. */
    public final void showPrompt(UserProfile7 user, boolean online) {
        if (user == null) {
            return;
        }
        promptView.setText(online ? user.name + " 正在线上，打个招呼吧" : "你有未读的私信，" + user.name + " 也在线上");
        promptView.setVisibility(View.VISIBLE);
    }
}
