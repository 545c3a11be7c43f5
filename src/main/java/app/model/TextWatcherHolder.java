/*
 * Empty class: it declares no members and so carries no behaviour.
 */
package app.model;

public final class TextWatcherHolder {
}
