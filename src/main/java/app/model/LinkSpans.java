/*
 * Holds regular expressions for anchor tags whose href uses the app's custom link scheme, and an
 * ordered list of span factories that turn a link URI into a clickable span. buildSpan walks the
 * factories in the order they were added, gives each one the caller's context, and returns the
 * first span produced. The factories are shared static instances, so each call overwrites their
 * context field.
 */
package app.model;

import android.content.Context;
import android.text.style.ClickableSpan;

import java.net.URI;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class LinkSpans {

    /**
     * Each array holds regular expressions for a whole anchor tag, written with spaces around the
     * equals sign, whose href starts with one link host. Any tag text is accepted through .* .
     */
    public static final String[] VIP_PATTERNS;
    public static final String[] PURCHASE_PATTERNS;
    public static final String[] WEBVIEW_PATTERNS;
    public static final String[] CREDIT_SCORE_PATTERNS;
    public static final String[] MOMENT_PATTERNS;
    public static final String[] HOME_PATTERNS;
    public static final String[] CONVERSATIONS_PATTERNS;
    public static final String[] PROFILE_PATTERNS;
    public static final String[] SHARE_PATTERNS;
    public static final String[] SCHOOL_PATTERNS;
    public static final String[] SWITCH_ACCOUNT_PATTERNS;
    public static final String[] SETTING_PATTERNS;
    public static final String[] SECRET_CRUSH_PATTERNS;
    public static final String[] RED_PACKET_PATTERNS;

    /**
     * List of all span factories.
     */
    private static List<SpanFactory> SPAN_FACTORIES;

    static {
        RED_PACKET_PATTERNS = new String[]{"<a href = \"tantan://redPacket/link\">.*</a>"};

        SCHOOL_PATTERNS = new String[]{
                "<a href = \"tantan://verification/school/rejected\">.*</a>",
                "<a href = \"tantan://verification/school/prompt\">.*</a>",
                "<a href = \"tantan://studentVerify.*\">.*</a>"
        };

        WEBVIEW_PATTERNS = new String[]{"<a href = \"tantan://webview.*\">.*</a>"};
        SHARE_PATTERNS = new String[]{"<a href = \"tantan://share.*\">.*</a>"};
        SETTING_PATTERNS = new String[]{"<a href = \"tantan://setting.*\">.*</a>"};
        HOME_PATTERNS = new String[]{"<a href = \"tantan://home.*\">.*</a>"};
        CONVERSATIONS_PATTERNS = new String[]{"<a href = \"tantan://conversations.*\">.*</a>"};
        SECRET_CRUSH_PATTERNS = new String[]{"<a href = \"tantan://secretcrush.*\">.*</a>"};
        PROFILE_PATTERNS = new String[]{"<a href = \"tantan://profile.*\">.*</a>"};
        MOMENT_PATTERNS = new String[]{"<a href = \"tantan://moment.*\">.*</a>"};
        VIP_PATTERNS = new String[]{"<a href = \"tantan://[vip|see].*\">.*</a>"};
        SWITCH_ACCOUNT_PATTERNS = new String[]{"<a href = \"tantan://switchaccount.*\">.*</a>"};
        CREDIT_SCORE_PATTERNS = new String[]{"<a href = \"tantan://creditscore.*\">.*</a>"};
        PURCHASE_PATTERNS = new String[] {"<a href = \"tantan://[vipPurchase|seePurchase|boostPurchase|superLikePurchase].*\">.*</a>"};

        // Insertion order here is the lookup order in buildSpan: when two factories would both
        // produce a span for a URI, the one added first wins.
        SPAN_FACTORIES = new LinkedList<>();
        SPAN_FACTORIES.add(new SchoolRejectedLinkFactory());
        SPAN_FACTORIES.add(new SchoolPromptLinkFactory());
        SPAN_FACTORIES.add(new RedPacketLinkFactory());
        SPAN_FACTORIES.add(new WebViewSpanFactory());
        SPAN_FACTORIES.add(new ShareLinkFactory());
        SPAN_FACTORIES.add(new StudentVerifyLinkFactory());
        SPAN_FACTORIES.add(new SettingLinkFactory());
        SPAN_FACTORIES.add(new HomeLinkFactory());
        SPAN_FACTORIES.add(new ConversationsLinkFactory());
        SPAN_FACTORIES.add(new SecretCrushLinkFactory());
        SPAN_FACTORIES.add(new ProfileLinkFactory());
        SPAN_FACTORIES.add(new MomentLinkFactory());
        SPAN_FACTORIES.add(new VipLinkFactory());
        SPAN_FACTORIES.add(new SwitchAccountSpanFactory());
        SPAN_FACTORIES.add(new CreditScoreLinkFactory());
        SPAN_FACTORIES.add(new PurchaseLinkFactory());
    }

    /**
     * Builds a span based on URI received or null.
     */
    public static ClickableSpan buildSpan(Context context, URI uri) {
        Iterator<SpanFactory> it = SPAN_FACTORIES.iterator();

        while (it.hasNext()) {
            SpanFactory factory = it.next();
            // Set before accept and createSpan because factories read this field, for example in
            // SpanFactory.openStudentVerify. The value from the latest call stays on the factory
            // afterwards.
            factory.context = context;

            ClickableSpan cs;
            // A factory that refuses yields no span, and the loop moves on without calling its
            // createSpan.
            if (!factory.accept()) {
                cs = null;
            } else {
                // create the span
                cs = factory.createSpan(uri);
            }

            // Example: for a URI with the webview host, WebViewSpanFactory, fourth in the list,
            // returns a span unless one of the three factories before it already did.
            if (cs != null) {
                return cs;
            }
        }

        // Returned when no factory produced a span, either because every factory refused or
        // because every createSpan returned null.
        return null;
    }
}
