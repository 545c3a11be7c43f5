package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The dialog that offers super likes for purchase when the user has none left.
 */
public final class SuperLikeDialog {
    private final Builder builder;

    private SuperLikeDialog(Builder builder) {
        this.builder = builder;
    }

    /** Shows the purchase dialog of the builder's source, noting whether it came from a profile. */
    public final void show() {
        PickCardFactory.showVipSuperLikeDialog(builder.activity, builder.source == null ? null : builder.source.name(),
                builder.fromProfile ? "profile" : "card", null);
    }

    public static final class Builder {
        public final Act activity;
        public PickCardFactory.PurchaseType purchaseType;
        public PickCardFactory.CardType source;
        public boolean fromProfile;

        public Builder(Act activity) {
            this.activity = activity;
        }

        public final SuperLikeDialog build() {
            return new SuperLikeDialog(this);
        }
    }
}
