/*
 * Callback that combines two strings into one result.
 */
package app.model;

interface StringMerger {
    String combine(String s, String s2);
}
