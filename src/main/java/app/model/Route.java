/*
 * Abstract deep-link handler; RouteRegistry calls handle with the link and a two-string logging
 * callback.
 */
package app.model;

public abstract class Route {
    abstract void handle(SchemeHelper.DeepLink link, Action2<String, String> onLogMap);
}
