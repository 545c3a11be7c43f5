/*
 * Holds one account, core, feed and live service each, looked up by the path named in its
 * @Autowired annotation.
 */
package com.p1.mobile.putong.api.serviceprovider;

import com.p1.mobile.putong.api.serviceprovider.api.AccountService;
import com.p1.mobile.putong.api.serviceprovider.api.CoreService;
import com.p1.mobile.putong.api.serviceprovider.api.FeedService;
import com.p1.mobile.putong.api.serviceprovider.api.LiveService;
import com.garvolia.android.injecter.facade.annotation.Autowired;

import app.model.ServiceRouter;

public class ServiceProvider {
    @Autowired(name = "/account_service/service", required = true)
    public AccountService account;
    @Autowired(name = "/core_service/service", required = true)
    public CoreService core;
    @Autowired(name = "/feed_service/service", required = true)
    public FeedService feed;
    @Autowired(name = "/live_service/service", required = true)
    public LiveService live;

    /**
     * Nothing is assigned here; ServiceRouter.inject fills the public fields, so each path must
     * match one registered with the router.
     */
    public ServiceProvider() {
        ServiceRouter.getInstance();
        ServiceRouter.inject(this);
    }
}
