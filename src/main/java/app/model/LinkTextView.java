/*
 * Shows the text of a chat message and turns recognised patterns into clickable spans. bind sets
 * the gravity and calls setRichText. setRichText checks the text against static regex patterns to
 * choose between plain text and HTML-converted text. toLinkedText and replaceUrlSpan then swap
 * each URLSpan that the HTML parser produced for a span built by LinkSpans. The view also offers a
 * copy entry for the long-press menu.
 */
package app.model;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.Gravity;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.regex.Pattern;

public class LinkTextView extends EmoticonTextView implements ConversationCell {

    /**
     * Each pattern is compiled once per class load from a LinkSpans array and is used by the
     * matching hasX helper below.
     */
    private static Pattern phonePattern = Pattern.compile(LinkSpans.RED_PACKET_PATTERNS[0]);
    private static Pattern httpPattern = Pattern.compile(LinkSpans.SCHOOL_PATTERNS[0]);
    private static Pattern wwwPattern = Pattern.compile(LinkSpans.SCHOOL_PATTERNS[1]);
    private static Pattern domainPattern = Pattern.compile(LinkSpans.SCHOOL_PATTERNS[2]);
    private static Pattern atPattern = Pattern.compile(LinkSpans.WEBVIEW_PATTERNS[0]);
    private static Pattern hashtagPattern = Pattern.compile(LinkSpans.SHARE_PATTERNS[0]);
    private static Pattern addressPattern = Pattern.compile(LinkSpans.SETTING_PATTERNS[0]);
    private static Pattern numberPattern = Pattern.compile(LinkSpans.HOME_PATTERNS[0]);
    private static Pattern emojiPattern = Pattern.compile(LinkSpans.CONVERSATIONS_PATTERNS[0]);
    private static Pattern datePattern = Pattern.compile(LinkSpans.SECRET_CRUSH_PATTERNS[0]);
    private static Pattern timePattern = Pattern.compile(LinkSpans.PROFILE_PATTERNS[0]);
    private static Pattern moneyPattern = Pattern.compile(LinkSpans.MOMENT_PATTERNS[0]);
    private static Pattern idPattern = Pattern.compile(LinkSpans.VIP_PATTERNS[0]);
    private static Pattern tagPattern = Pattern.compile(LinkSpans.SWITCH_ACCOUNT_PATTERNS[0]);
    private static Pattern schemePattern = Pattern.compile(LinkSpans.CREDIT_SCORE_PATTERNS[0]);
    private static Pattern codePattern = Pattern.compile(LinkSpans.PURCHASE_PATTERNS[0]);


    public LinkTextView(Context context) {
        super(context);
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void bind(ChatMessage msg) {
        String value = msg.value;
        // A value of exactly one character is centred; any longer value resets the gravity to 0.
        if (value.length() == 1) {
            setGravity(Gravity.CENTER);
        } else {
            setGravity(0);
        }
        setRichText(value);
    }

    /**
     * Exactly one of four branches runs. Empty text, link-like text, text matching another
     * pattern, or text matching nothing each get their own movement method and content.
     */
    final void setRichText(String text) {
        // Null or empty text is set as it is, with no movement method, so no HTML parsing is
        // attempted.
        if (TextUtils.isEmpty(text)) {
            setMovementMethod(null);
            setText(text);
        } else if (hasLinks(text)) {
            VerificationStatus linkConfig = findLinkConfig();
            // Links become tappable only when the feature toggle is on and the current user's
            // verification status is non-null. Otherwise the spans are still built but do not
            // respond to taps.
            if (!FeatureToggles.isEnabled()) {
                setMovementMethod(null);
            } else if (linkConfig != null) {
                setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                setMovementMethod(null);
            }
            // Newlines are turned into <br/> first, because HTML parsing would otherwise collapse
            // them into spaces.
            setText(toLinkedText(text.replaceAll("\n", "<br/>")));
        } else if (
                hasPhone(text) || hasAt(text) || hasHashtag(text) || hasAddress(text) || hasNumber(text) || hasEmoji(text)
                || hasDate(text) || hasTime(text) || hasMoney(text) || hasId(text) || hasTag(text) || hasScheme(text)
                || hasCode(text)
        ) {
            // Unlike the link branch, matches on these patterns are always made tappable.
            setText(toLinkedText(text.replaceAll("\n", "<br/>")));
            setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            setMovementMethod(null);
            setText(text);
        }
    }

    /**
     * Returns true when any of the three patterns finds at least one match. The match lists are
     * joined, and the result is only tested for emptiness.
     */
    private static boolean hasLinks(String text) {
        return !(CollectionUtils.concatLists(
                CollectionUtils.findAllMatches(httpPattern.matcher(text)),
                CollectionUtils.findAllMatches(wwwPattern.matcher(text)),
                CollectionUtils.findAllMatches(domainPattern.matcher(text)))
        ).isEmpty();
    }

    private static boolean hasPhone(String text) {
        return !CollectionUtils.findAllMatches(phonePattern.matcher(text)).isEmpty();
    }

    private static boolean hasHashtag(String text) {
        return !CollectionUtils.findAllMatches(hashtagPattern.matcher(text)).isEmpty();
    }

    private static boolean hasAt(String text) {
        return !CollectionUtils.findAllMatches(atPattern.matcher(text)).isEmpty();
    }

    private static boolean hasAddress(String text) {
        return !CollectionUtils.findAllMatches(addressPattern.matcher(text)).isEmpty();
    }

    private static boolean hasNumber(String text) {
        return !CollectionUtils.findAllMatches(numberPattern.matcher(text)).isEmpty();
    }

    private static boolean hasEmoji(String text) {
        return !CollectionUtils.findAllMatches(emojiPattern.matcher(text)).isEmpty();
    }

    private static boolean hasDate(String text) {
        return !CollectionUtils.findAllMatches(datePattern.matcher(text)).isEmpty();
    }

    private static boolean hasTime(String text) {
        return !CollectionUtils.findAllMatches(timePattern.matcher(text)).isEmpty();
    }

    private static boolean hasMoney(String text) {
        return !CollectionUtils.findAllMatches(moneyPattern.matcher(text)).isEmpty();
    }

    private static boolean hasId(String text) {
        return !CollectionUtils.findAllMatches(idPattern.matcher(text)).isEmpty();
    }

    private static boolean hasTag(String text) {
        return !CollectionUtils.findAllMatches(tagPattern.matcher(text)).isEmpty();
    }

    private static boolean hasScheme(String text) {
        return !CollectionUtils.findAllMatches(schemePattern.matcher(text)).isEmpty();
    }

    private static boolean hasCode(String text) {
        return !CollectionUtils.findAllMatches(codePattern.matcher(text)).isEmpty();
    }

    /**
     * Walks the current user's profile chain and checks each step for null. It returns null if any
     * step is missing, and the status it returns may itself be null.
     */
    private static VerificationStatus findLinkConfig() {
        if (PutongApp.session.userManager.me() != null && PutongApp.session.userManager.me().profile != null
                && PutongApp.session.userManager.me().profile.verifications != null
                && PutongApp.session.userManager.me().profile.verifications.verification != null) {
            return PutongApp.session.userManager.me().profile.verifications.verification.status;
        }
        return null;
    }

    @Override
    public final void setState(int buttonType, boolean single, MessageBubbleView bubbleView) {

    }

    /**
     * Offers one menu entry, labelled with string resource 2131689488, which copies the whole text
     * of this view.
     */
    @Override
    public final List<Pair3<String, Runnable>> getMenuItems() {
        return CollectionUtils.arrayListOf(CollectionUtils.pairOf(getContext().getString(2131689488), new CopyTextRunnable(this)));
    }

    /**
     * Only URLSpans, which come from anchor tags in the HTML, are rewritten. All other markup from
     * Html.fromHtml is kept as parsed.
     */
    private CharSequence toLinkedText(String text) {
        Spanned fromHtml = Html.fromHtml(text);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fromHtml);
        for (URLSpan urlSpan : spannableStringBuilder.getSpans(0, fromHtml.length(), URLSpan.class)) {
            replaceUrlSpan(spannableStringBuilder, urlSpan);
        }
        return spannableStringBuilder;
    }

    private void replaceUrlSpan(SpannableStringBuilder spannableStringBuilder, URLSpan urlSpan) {
        int spanStart = spannableStringBuilder.getSpanStart(urlSpan);
        int spanEnd = spannableStringBuilder.getSpanEnd(urlSpan);
        // Start, end and flags are read before any change, so the new span covers the same range
        // with the same flags.
        int spanFlags = spannableStringBuilder.getSpanFlags(urlSpan);
        try {
            URI uri = new URI(urlSpan.getURL());
            // On this one device brand the original URLSpan is removed. On all others it stays
            // attached beside the new span.
            if ("Letv".equals(Build.BRAND)) {
                spannableStringBuilder.removeSpan(urlSpan);
            }
            // A URL that is not a valid URI throws URISyntaxException before this line, so its
            // original span is left untouched.
            spannableStringBuilder.setSpan(LinkSpans.buildSpan(getContext(), uri), spanStart, spanEnd, spanFlags);
        } catch (URISyntaxException e) {
        }
    }
}
