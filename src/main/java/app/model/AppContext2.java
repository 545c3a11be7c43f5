package app.model;

import android.content.Context;

public final class AppContext2 {
    /**
     * Static and unset here, so it stays null until some caller assigns it.
     */
    public static Context context;
}
