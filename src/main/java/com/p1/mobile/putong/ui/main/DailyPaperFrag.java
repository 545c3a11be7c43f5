/*
 * Fragment form of the same H5 page. It keeps its shared state on the host, which must be a
 * MyTantanAct: pageVisible, the JsBridge in webPresenter and the guide overlay. newInstance builds
 * the URL once into the arguments, using the original photo URL rather than a resized one. loadUrl
 * binds the "H5" token request to the fragment; DailyPaperDataCallback and DailyPaperErrorCallback
 * receive the outcome, and onTokenLoaded runs the base load with the token header.
 */
package com.p1.mobile.putong.ui.main;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.ui.WebViewFrag;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import app.model.BaseApi;
import app.model.DailyPaperBundleCallback;
import app.model.DailyPaperDataCallback;
import app.model.DailyPaperErrorCallback;
import app.model.JsBridge;
import app.model.PutongApp;
import app.model.UiHandler;
import app.model.ToastUtil;
import app.model.TokenResponse;
import app.model.TrayWebViewClient;
import app.model.UserLimits;
import app.model.UserProfile;
import app.model.dWe;

public class DailyPaperFrag extends WebViewFrag implements View.OnClickListener {
    private ObjectAnimator rotateAnimator;

    public DailyPaperFrag() {
        // The bundle callback is subscribed in the constructor, before any lifecycle callback
        // runs.
        subscribeBundle(new DailyPaperBundleCallback(this));
    }

    public static DailyPaperFrag newInstance() {
        DailyPaperFrag f = new DailyPaperFrag();
        Bundle args = new Bundle();
        UserProfile mine = UiHandler.isMainThread()
                ? PutongApp.userSession.profileManager.getCurrentProfile()
                : PutongApp.userSession.profileManager.session.database.userDao.getUser(PutongApp.accountManager.getUserId());
        // Uses the empty string when there is no profile or no photo.
        String photoUrl = (mine != null && mine.photos.size() > 0) ? mine.photos.get(0).getImage().getOriginal().url : "";
        UserLimits curLimits = PutongApp.userSession.currentMatch;
        boolean hasSeeCount = (curLimits != null) && (curLimits.seeLimit.count > 0);
        args.putString("url", BaseApi.buildUrl("?avatarURL=" + URLEncoder.encode(photoUrl) + "&isSee=" + (hasSeeCount ? "1" : "0")));
        args.putString("title", "我的探探");
        args.putBoolean("wideViewPort", true);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onClick(View v) {
        if (v == bottomBar) {
            toggleLoading(true);
            // A tap reloads only once the host's pageVisible is true, which the listener below
            // sets after a finish or an error.
            if (getArguments() != null && ((MyTantanAct) getActivity()).pageVisible) {
                loadUrl((Map<String, String>) null);
            }
        }
    }

    @Override
    public final void loadUrl(Map<String, String> header) {
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        dWe<TokenResponse> token = PutongApp.accountManager.getToken("H5");
        ObservableSupplier boundToken = new ObservableSupplier(this, token);
        dWe.ˎ(new BindingOnSubscribe(this, boundToken)).
                ˊ(new DailyPaperDataCallback(this), new DailyPaperErrorCallback(this));
    }

    @Override
    public final Object getJsInterface() {
        // Returns the host's bridge, which is null until onTokenLoaded sets it.
        return ((MyTantanAct) getActivity()).webPresenter;
    }

    @Override
    public final TrayWebViewClient.WebListener newWebListener() {
        return new TrayWebViewClient.WebListener() {
            @Override
            public final void onStart(String url) {
            }

            @Override
            public final void onPageFinished(String url) {
                ((MyTantanAct) getActivity()).pageVisible = true;
                toggleLoading(false);
                bottomBar.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                ((MyTantanAct) getActivity()).toggleGuideOverlay(true);
            }

            @Override
            public final void onError(int errorCode, String description, String failingUrl) {
                ((MyTantanAct) getActivity()).pageVisible = true;
                toggleLoading(false);
                bottomBar.setVisibility(View.VISIBLE);
                ToastUtil.showToast("网络错误");
            }
        };
    }

    private void toggleLoading(boolean toggle) {
        if (toggle) {
            if (rotateAnimator != null) {
                rotateAnimator.cancel();
            }
            rotateAnimator = ObjectAnimator.ofFloat(bottomBarIcon, "rotation", 0f, 360f).setDuration(700);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
            rotateAnimator.start();
        } else {
            if (rotateAnimator != null) {
                rotateAnimator.cancel();
            }
        }
    }

    @Override
    public final Act getHostActivity() {
        // Throws ClassCastException when the host is not a MyTantanAct.
        return (MyTantanAct) getActivity();
    }

    public static void bindClickListener(DailyPaperFrag fragment, Bundle savedInstanceState) {
        fragment.bottomBar.setOnClickListener(fragment);
    }

    public static void onTokenLoaded(DailyPaperFrag fragment, TokenResponse tokenResponse) {
        ((MyTantanAct) fragment.getActivity()).pageVisible = false;
        ((MyTantanAct) fragment.getActivity()).webPresenter = new JsBridge(((MyTantanAct) fragment.getActivity()), tokenResponse.accessToken, fragment.webView);
        Map<String, String> header = new HashMap<String, String>();
        header.put("H5-Authorization", tokenResponse.accessToken);
        fragment.webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        fragment.loadUrlWithHeader(header);
    }

    public static void onTokenError(DailyPaperFrag fragment, Throwable throwable) {
        ((MyTantanAct) fragment.getActivity()).pageVisible = true;
        fragment.toggleLoading(false);
        fragment.bottomBar.setVisibility(View.VISIBLE);
        fragment.progressBar.setVisibility(View.GONE);
        ToastUtil.showToast("网络错误");
    }

    // loads the page through the base implementation, skipping the token request above
    private void loadUrlWithHeader(Map<String, String> header) {
        super.loadUrl(header);
    }
}
