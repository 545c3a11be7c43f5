package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's web view, which pages can share from; it knows the version of the browser engine it
 * runs on (browserVersion, from the user agent's Chrome/ part, empty when there is none), which the
 * JS bridge reports to pages.
 */
public class ShareTarget2 extends WebView {

    private static final Pattern CHROME_VERSION = Pattern.compile("Chrome/([0-9.]+)");

    public String browserVersion;

    public ShareTarget2(Context context) {
        super(context);
        readBrowserVersion();
    }

    public ShareTarget2(Context context, AttributeSet attrs) {
        super(context, attrs);
        readBrowserVersion();
    }

    public ShareTarget2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readBrowserVersion();
    }

    private void readBrowserVersion() {
        String userAgent = getSettings().getUserAgentString();
        Matcher matcher = CHROME_VERSION.matcher(userAgent == null ? "" : userAgent);
        browserVersion = matcher.find() ? matcher.group(1) : "";
    }
}
