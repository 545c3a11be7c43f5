/*
 * Fills a ServiceProvider's four service fields by asking ServiceRouter for the object at each
 * path and casting it to the field's interface. Fields are set in the order account, core, live,
 * feed, and the first null lookup throws a RuntimeException, leaving any later fields unset.
 */
package com.p1.mobile.putong.api.serviceprovider;

import com.p1.mobile.putong.api.serviceprovider.api.AccountService;
import com.p1.mobile.putong.api.serviceprovider.api.CoreService;
import com.p1.mobile.putong.api.serviceprovider.api.FeedService;
import com.p1.mobile.putong.api.serviceprovider.api.LiveService;
import com.garvolia.android.injecter.facade.template.ISyringe;

import app.model.ServiceRouter;

public class ServiceProvider$$Injecter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    // The cast throws ClassCastException if target is not a ServiceProvider.
    ServiceProvider substitute = (ServiceProvider) target;
    // The returned instance is discarded; the call is repeated before each build.
    ServiceRouter.getInstance();
    substitute.account = (AccountService) ServiceRouter.build("/account_service/service").navigation();
    // This check backs required = true on the field, so a path with nothing registered fails here
    // instead of leaving a null field.
    if (null == substitute.account) {
      throw new RuntimeException("The field 'account' is null, in class '" + ServiceProvider.class.getName() + "!");
    }

    ServiceRouter.getInstance();
    substitute.core = (CoreService) ServiceRouter.build("/core_service/service").navigation();
    if (null == substitute.core) {
      throw new RuntimeException("The field 'core' is null, in class '" + ServiceProvider.class.getName() + "!");
    }

    ServiceRouter.getInstance();
    // Live is fetched before feed, unlike the field declaration order, so a missing live service
    // leaves feed unset as well.
    substitute.live = (LiveService) ServiceRouter.build("/live_service/service").navigation();
    if (null == substitute.live) {
      throw new RuntimeException("The field 'live' is null, in class '" + ServiceProvider.class.getName() + "!");
    }

    ServiceRouter.getInstance();
    substitute.feed = (FeedService) ServiceRouter.build("/feed_service/service").navigation();
    if (null == substitute.feed) {
      throw new RuntimeException("The field 'feed' is null, in class '" + ServiceProvider.class.getName() + "!");
    }
  }
}
