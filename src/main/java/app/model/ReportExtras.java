/*
 * String-to-string map of extra report fields, returned by ReportFilter.buildExtras.
 */
package app.model;

import java.util.HashMap;

public final class ReportExtras {
    public HashMap<String,String> values = new HashMap<String, String>();
}
