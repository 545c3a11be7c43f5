package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The greeting settings the server sends: the greeting templates the letter dialog offers, each
 * written for one gender.
 */
public final class GreetingConfig {

    private GreetingConfig() {
    }

    public static final class Templates {
        private static final List<GreetingTemplate> templates = new ArrayList<>();

        private Templates() {
        }

        /** The templates last received; empty until the server sent some. */
        public static synchronized List<GreetingTemplate> list() {
            return new ArrayList<>(templates);
        }

        /** Replaces the templates with the ones the server sent. */
        public static synchronized void update(List<GreetingTemplate> received) {
            templates.clear();
            if (received != null) {
                templates.addAll(received);
            }
        }
    }
}
