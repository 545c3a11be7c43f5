/*
 * Holds a static Logger named after this class; the private constructor prevents instances.
 */
package app.model;

import java.util.logging.Logger;

public final class LogHolder {
    static final Logger logger = Logger.getLogger(LogHolder.class.getName());

    private LogHolder() {
    }
}
