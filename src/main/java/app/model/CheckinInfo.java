package app.model;

/**
 * What the check-in rules page shows: the address of the rules. Built with builder().
 */
public final class CheckinInfo {
    public final String rules;

    CheckinInfo(String rules) {
        this.rules = rules;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String rules;

        public final Builder rules(String rules) {
            this.rules = rules;
            return this;
        }

        public final CheckinInfo build() {
            return new CheckinInfo(rules);
        }
    }
}
