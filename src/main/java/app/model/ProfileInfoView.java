/*
 * Contract for a profile section bound to a host, then refreshed or reset.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileInfoFrag;

public interface ProfileInfoView {

    void bind(NewProfileInfoFrag.ProfileHost profileHost);

    void refresh();

    void reset();
}
