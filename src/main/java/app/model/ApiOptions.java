/*
 * Joins Api.ShareCallback.Options and ShareResultCallback3 into one type without adding members.
 */
package app.model;

public interface ApiOptions extends Api.ShareCallback.Options, ShareResultCallback3 {
}
