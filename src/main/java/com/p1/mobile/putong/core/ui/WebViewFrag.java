/*
 * Shows a web page inside a fragment. onFragCreate reads title, url and wideViewPort from the
 * arguments, and inflateView picks out the child views by position. Once the view exists,
 * WebViewFragCreateHook calls onFragCreated, which sets the host title and loads the page. The
 * page listener hides the progress bar, shows the error layout on failure and may copy the page's
 * title to the host. On the DESTROY lifecycle event the JS bridge is released and the web view is
 * detached and destroyed.
 */
package com.p1.mobile.putong.core.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.p1.mobile.putong.app.PutongFrag;

import java.util.Map;

import app.model.fNL;
import app.model.ErrorTrace;
import app.model.JsBridge;
import app.model.LoadCallback;
import app.model.EventType2;
import app.model.Res;
import shared.WebViewFragCreateHook;
import shared.WebViewFragLifecycleAction;
import shared.WebViewFragUrlHandler;
import shared.XWebChromeClient;
import shared.XWebView;
import shared.XWebViewClient;
import app.model.ResultSubscriber;
//网页浏览碎片
public class WebViewFrag extends PutongFrag {
	public FrameLayout overlayLayout;
	public ImageView overlayImage;
	public FrameLayout errorLayout;
	private boolean wideViewPort;
	public XWebView webView;
	private String pageUrl;
	public ProgressBar progressBar;
	public FrameLayout rootLayout;
	private String pageTitle;
	public JsBridge jsBridge;
	public LoadCallback pageFinishedCallback;

	public WebViewFrag() {
		addViewCreatedHook(new WebViewFragCreateHook(this));
		fNL events = lifecycleEvents();
		// The lifecycle action is wired in the constructor, before any view exists, so
		// onLifecycleEvent receives every later event for this fragment.
		WebViewFragLifecycleAction action = new WebViewFragLifecycleAction(this);
		String trace = ErrorTrace.capture(new Exception());
		events.ॱ(new ResultSubscriber(trace, action));
		pageFinishedCallback = null;
	}

	@Override
	public final void onFragCreate(Bundle bundle) {
		if (getArguments() != null) {
			pageTitle = getArguments().getString("title");
			pageUrl = getArguments().getString("url");
			wideViewPort = getArguments().getBoolean("wideViewPort", false);
		}
	}

	public XWebViewClient.PageListener createPageListener() {
		return new XWebViewClient.PageListener() {
			@Override
			public final void onPageStarted(String url) {

			}

			@Override
			public final void onPageFinished(String url) {
				progressBar.setVisibility(View.GONE);
				// A title argument always wins over the page's own title, and neither the blank
				// URL nor a page shown with the error layout visible can set the host title.
				if (TextUtils.isEmpty(pageTitle) && !TextUtils.isEmpty(webView.getTitle())
						&& !url.equals(XWebViewClient.BLANK_URL)
						&& errorLayout.getVisibility() != View.VISIBLE) {
					getHostAct().setTitle(webView.getTitle());
				}
				if (pageFinishedCallback != null) {
					pageFinishedCallback.run();
				}
			}

			@Override
			public final void onReceivedError(int errorCode, String description,
						  String failingUrl) {
				errorLayout.setVisibility(View.VISIBLE);
			}
		};
	}

	public void load(Map<String, String> headers) {
		// Nothing loads when the url argument is null or empty. jsBridge must be assigned before
		// load, because this is the only place it is added, under the JavaScript name tantan.
		if (!TextUtils.isEmpty(pageUrl)) {
			if (jsBridge != null) {
				webView.addJavascriptInterface(jsBridge, "tantan");
			}
			XWebViewClient client = new XWebViewClient(getHostAct(), new WebViewFragUrlHandler(this), false);
			client.pageListener = createPageListener();
			if (wideViewPort) {
				webView.getSettings().setUseWideViewPort(true);
			}
			webView.setWebViewClientX(client);
			webView.setWebChromeClientX(new XWebChromeClient());
			// onFragCreated passes null, so the default load sends no extra headers.
			if (headers != null){
				webView.loadUrl(pageUrl,headers);
			}else{
				webView.loadUrl(pageUrl);
			}
		}
	}

	@Override
	public final View inflateView(LayoutInflater inflater, ViewGroup container) {
		View view = inflater.inflate(Res.layout.web_view_frag, container, false);
		rootLayout = view.findViewById(Res.id.web_container);
		// Children are taken by index, so the layout's order (web view, progress bar, error
		// layout, overlay) must not change. The overlay image is the first child of the overlay's
		// first child.
		webView = (XWebView) (((ViewGroup) view).getChildAt(0));
		progressBar = (ProgressBar) (((ViewGroup) view).getChildAt(1));
		errorLayout = (FrameLayout) (((ViewGroup) view).getChildAt(2));
		overlayLayout = (FrameLayout) (((ViewGroup) view).getChildAt(3));
		overlayImage = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(3)).getChildAt(0)).getChildAt(0);
		return view;
	}

	// Called by WebViewFragCreateHook once the view is created.
	public static void onFragCreated(WebViewFrag frag, Bundle b) {
		if (!TextUtils.isEmpty(frag.pageTitle)) {
			frag.getHostAct().setTitle(frag.pageTitle);
		}
		frag.load(null);
	}

	public static void onLifecycleEvent(WebViewFrag frag, EventType2 pageState) {
		// All other lifecycle events are ignored.
		if (pageState == EventType2.DESTROY) {
			if (frag.jsBridge != null) {
				frag.jsBridge.release();
			}
			if (frag.webView != null) {
				frag.webView.removeAllViews();
				((ViewGroup) frag.webView.getParent()).removeView(frag.webView);
				frag.webView.setTag(null);
				frag.webView.clearHistory();
				frag.webView.destroy();
				// The field is nulled after destroy, so a repeated DESTROY skips this block.
				frag.webView = null;
			}
		}
	}

	public static Boolean overrideUrlLoading(WebViewFrag frag, String url) {
		boolean result = false;
		// Returns true only for URLs containing tantan, after loading them into this fragment's
		// web view; any other URL returns false.
		if (url.contains("tantan")) {
			frag.webView.loadUrl(url);
			result = true;
		}
		return result;
	}
}
