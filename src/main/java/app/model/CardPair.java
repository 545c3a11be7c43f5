/*
 * Holds the two cards of a purchase choice and each card's display data. CardPair.of joins a left
 * and a right CardInfo with a pairing flag. A CardInfo can be made through the single shared
 * Builder: obtain() resets it, the caller sets fields, and build() copies them into a new
 * CardInfo, also mirroring titleSize, subtitleSize and kind into the public size and type fields.
 * Because there is one Builder instance, each obtain-set-build sequence must finish before the
 * next obtain() call.
 */
package app.model;

public final class CardPair {
    boolean paired = false;
    CardInfo left;
    CardInfo right;
    boolean flagged = false;
    boolean sticky;

    public final boolean isPaired() {
        // Both conditions are needed, so of(left, null, true) still reports false; a pair counts
        // as paired only once a right card exists.
        return this.paired && this.right != null;
    }

    public final boolean isFlagged() {
        return this.flagged;
    }

    public final boolean isSticky() {
        return this.sticky;
    }

    public static CardPair of(CardInfo left, CardInfo right, final boolean pair) {
        CardPair pack = new CardPair();
        pack.left = left;
        pack.right = right;
        pack.paired = pair;
        return pack;
    }

    /**
     * Display data for one card. Text fields start as empty strings and counts at 0, so views can
     * test text with TextUtils.isEmpty without null checks; item, source, product and kind may
     * still be null.
     */
    public static final class CardInfo {
        public float titleSize;
        public int iconRes;
        Purchase item;
        /** The purchase type the card sells. */
        PickCardFactory.PurchaseType source;
        /** The catalog product (default and promotion SKUs) the card's item belongs to, or null. */
        ProductEntry product;
        public String label = "";
        String tag = "";
        String note = "";
        int number = 0;
        public String title = "";
        public String hint = "";
        String extra = "";
        String detail = "";
        public String footer = "";
        int priority;
        int order;
        float subtitleSize;
        boolean strikeThrough = false;
        public int cardBackgroundRes;
        int count;
        int backgroundRes;
        public int accentColorRes;
        int fallbackColorRes;
        ProductType kind;
        /** The number's text size (titleSize), as the card views read it. */
        public float countTextSize;
        public float spanCount;
        /** The extra text's size (subtitleSize). */
        public float extraTextSize;
        public ProductType productType;

        public CardInfo() {
            this.fallbackColorRes = 2131100578;
        }

        /**
         * Delegates to isStrikeThrough; both read the flag copied from Builder.strikeThrough.
         */
        public final boolean showStrikethrough() {
            return isStrikeThrough();
        }

        public final boolean isStrikeThrough() {
            return this.strikeThrough;
        }
    }

    /**
     * A single shared instance holds all values between obtain() and build(); callers cannot
     * construct it themselves.
     */
    public static class Builder {
        private static Builder instance;
        String title;
        float titleSize;
        String label;
        String hint;
        int number;
        String tag;
        String extra;
        String footer;
        ProductType kind;
        PickCardFactory.PurchaseType source;
        ProductEntry product;
        int iconRes;
        int order;
        int priority;
        String note;
        float subtitleSize;
        Purchase item;
        String detail;
        int count;
        boolean strikeThrough;
        int cardBackgroundRes;
        int fallbackColorRes;
        int accentColorRes;
        int backgroundRes;
        /** Replaces label when set. */
        String labelText;

        /**
         * Private so obtain() is the only way to reach the builder; obtain() then overwrites every
         * field, including titleSize 28 and subtitleSize 12, which this constructor leaves at 0.
         */
        private Builder() {
            this.label = "";
            this.tag = "";
            this.note = "";
            this.number = 0;
            this.title = "";
            this.hint = "";
            this.extra = "";
            this.detail = "";
            this.footer = "";
            this.cardBackgroundRes = 2131233421;
            this.iconRes = 2131233435;
            this.accentColorRes = 2131100578;
            this.fallbackColorRes = 2131100578;
        }

        // Returns the shared builder, reset to its defaults.
        public static Builder obtain() {
            if (instance == null) {
                synchronized (Builder.class) {
                    if (instance == null) {
                        instance = new Builder();
                    }
                }
            }

            // Every field is reset on each call, so values from the previous card never carry into
            // the next; a caller still holding the builder from an earlier obtain() sees its
            // settings wiped.
            instance.item = null;
            instance.source = null;
            instance.product = null;
            instance.label = "";
            instance.tag = "";
            instance.number = 0;
            instance.title = "";
            instance.hint = "";
            instance.extra = "";
            instance.detail = "";
            instance.footer = "";
            instance.titleSize = 28.0f;
            instance.subtitleSize = 12.0f;
            instance.strikeThrough = false;
            instance.cardBackgroundRes = 2131233421;
            instance.iconRes = 2131233435;
            instance.priority = 0;
            instance.count = 0;
            instance.backgroundRes = 0;
            instance.accentColorRes = 2131100578;
            instance.fallbackColorRes = 2131100578;
            instance.note = "";
            instance.order = 0;
            instance.kind = null;
            instance.labelText = null;
            return instance;
        }

        public final CardInfo build() {
            // Each build() returns a new CardInfo, so reassigning builder fields later does not
            // change cards already built.
            CardInfo card = new CardInfo();
            card.item = item;
            card.source = source;
            card.product = product;
            card.label = label;
            card.tag = tag;
            card.note = note;
            card.number = number;
            card.title = title;
            card.hint = hint;
            card.extra = extra;
            card.detail = detail;
            card.footer = footer;
            card.titleSize = titleSize;
            card.subtitleSize = subtitleSize;
            card.strikeThrough = strikeThrough;
            card.cardBackgroundRes = cardBackgroundRes;
            card.iconRes = iconRes;
            card.accentColorRes = accentColorRes;
            card.fallbackColorRes = fallbackColorRes;
            card.priority = priority;
            card.order = order;
            card.count = count;
            card.backgroundRes = backgroundRes;
            card.kind = kind;
            // The same values under the names the card views read.
            card.countTextSize = titleSize;
            card.spanCount = titleSize;
            card.extraTextSize = subtitleSize;
            card.productType = kind;
            // labelText wins over label when set: label "A" with labelText "B" gives card.label
            // "B"; with labelText null the card keeps "A".
            if (labelText != null) {
                card.label = labelText;
            }
            return card;
        }
    }
}
