package app.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.p1.mobile.putong.ui.WebViewAct;
import com.p1.mobile.putong.ui.account.CreditScoreAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.settings.SwitchAccountAct;
import com.p1.mobile.putong.ui.vip.VipAct;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's deep links, tantan://host/path?query: parsing one into a DeepLink that RouteRegistry
 * dispatches by its host, building one, and the intents of the pages the routes open.
 */
public final class SchemeHelper {

    public static final String SCHEME = "tantan";

    private SchemeHelper() {
    }

    /** A parsed deep link: valid only for the app's scheme with a host. */
    public static final class DeepLink {
        public final Context context;
        public final String host;
        public final String path;
        public final Map<String, String> params;
        public final boolean valid;

        DeepLink(Context context, Uri uri) {
            this.context = context;
            this.valid = uri != null && SCHEME.equals(uri.getScheme()) && !TextUtils.isEmpty(uri.getHost());
            this.host = uri == null ? null : uri.getHost();
            this.path = uri == null ? null : uri.getPath();
            this.params = getQueryParams(uri);
        }

        public static final class Builder {
            private final Context context;
            private final String uri;

            public Builder(Context context, String uri) {
                this.context = context;
                this.uri = uri;
            }

            public DeepLink build() {
                return new DeepLink(context, uri == null ? null : Uri.parse(uri));
            }
        }
    }

    /** The query parameters of the uri, in their order; empty for none. */
    public static Map<String, String> getQueryParams(Uri uri) {
        Map<String, String> params = new LinkedHashMap<>();
        if (uri != null && uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        return params;
    }

    /** "a=1&b=2", each value encoded. */
    public static String buildQueryString(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(Uri.encode(entry.getKey())).append('=').append(Uri.encode(entry.getValue() == null ? "" : entry.getValue()));
            }
        }
        return query.toString();
    }

    /** tantan://host?query. */
    public static String buildUri(String host, Map<String, String> params) {
        String query = buildQueryString(params);
        return SCHEME + "://" + host + (query.isEmpty() ? "" : "?" + query);
    }

    /** Opens the page a deep link names; with no link of the app's scheme, the main screen. */
    public static void openUri(Activity activity, Uri uri) {
        DeepLink link = new DeepLink.Builder(activity, uri == null ? null : uri.toString()).build();
        if (link.valid) {
            RouteRegistry.dispatch(link, null);
        } else {
            activity.startActivity(homeIntent(activity));
        }
    }

    // ---- the pages the routes open

    public static Intent pageIntent(Context context, Event page) {
        return MainAct.newIntent(context, page);
    }

    public static Intent homeIntent(Context context) {
        return pageIntent(context, Event.cards);
    }

    public static Intent momentIntent(Context context) {
        return pageIntent(context, Event.moment);
    }

    /** The see page, opened on the given tab ("push" for the pushed list, else the messages). */
    public static Intent seeSideMsgIntent(Context context, String startTab) {
        return pageIntent(context, "push".equals(startTab) ? Event.seeSidePush : Event.seeSideMsg);
    }

    public static Intent vipIntent(Context context, String feature) {
        Intent intent = VipAct.getDefaultIntent(context);
        intent.putExtra("vip_feature", feature);
        return intent;
    }

    public static Intent vipPageIntent(Context context, String page) {
        return vipIntent(context, page);
    }

    public static Intent creditScoreIntent(Context context) {
        return CreditScoreAct.createIntent(context, "deeplink");
    }

    public static Intent switchAccountIntent(Context context) {
        return SwitchAccountAct.intentFor(context);
    }

    public static Intent webViewIntent(Context context, String title, String url) {
        return WebViewAct.createIntent(context, title, url);
    }
}
