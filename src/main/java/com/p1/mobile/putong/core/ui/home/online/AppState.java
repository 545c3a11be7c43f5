package com.p1.mobile.putong.core.ui.home.online;

import app.model.LongPreference;

/**
 * The online page's guide and prompts, one state for the app: the guide shows until it is
 * dismissed; the prompt to greet someone online and the prompt of the letters waiting each show
 * once, and the time each was shown is kept in the preferences, so neither shows again after a
 * restart.
 */
public final class AppState {
    private static AppState instance;

    public boolean guideDismissed;
    public boolean promptShown;
    public final LongPreference promptTimeStore = new LongPreference("online_prompt_time", 0L);
    public boolean letterPromptShown;
    public final LongPreference letterPromptTimeStore = new LongPreference("online_letter_prompt_time", 0L);

    public static synchronized AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    public final boolean isPromptShown() {
        return promptShown || promptTimeStore.get() > 0L;
    }

    public final boolean isLetterPromptShown() {
        return letterPromptShown || letterPromptTimeStore.get() > 0L;
    }

    /** When the visitor page was last left (ms); visitors that came later are marked new. */
    public final LongPreference visitTimeStore = new LongPreference("visitor_page_time", 0L);
}
