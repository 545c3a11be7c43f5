package app.model;

import java.util.HashMap;

/**
 * The moment feed's experiment rules, one per source the feed is opened from ("from" extra).
 */
public final class MomentConfig {

    private MomentConfig() {
    }

    /** Whether the feed's extras (header, owner menu) are on for a source. */
    public static final class ExperimentRule {
        public boolean enabled;
    }

    /**
     * Holds the rules by source. A source asked for the first time gets a rule with everything
     * off, so a lookup always finds one.
     */
    public static final class Registry {
        private static Registry instance;

        public final HashMap<String, ExperimentRule> rules = new RuleMap();

        public static synchronized Registry getInstance() {
            if (instance == null) {
                instance = new Registry();
            }
            return instance;
        }
    }

    static final class RuleMap extends HashMap<String, ExperimentRule> {

        @Override
        public ExperimentRule get(Object source) {
            ExperimentRule rule = super.get(source);
            if (rule == null && source instanceof String) {
                rule = new ExperimentRule();
                put((String) source, rule);
            }
            return rule;
        }
    }
}
