package app.model;

import android.content.Context;

/**
 * The application context and the error reporter under the names its callers use. Both are the
 * application's own: the context is PutongApp's, read when this class is first used (after the
 * application's onCreate), and the reporter is the shared ErrorLogger2.
 */
public final class AppContextHolder {

  public static Context context = PutongApp.context;

  public static final ErrorLogger2 reporter = ErrorLogger2.errorReporter;

  public static AppContextHolder instance;

  public AppContextHolder(Context context) {
    AppContextHolder.context = context;
    instance = this;
  }

  /** The reporter, under the name the online page calls. */
  public static final ErrorLogger2 logger = reporter;

  /** Reports an error the screens caught, as the reporter does. */
  public final void report(Throwable t) {
    ErrorLogger2.report(t);
  }
}
