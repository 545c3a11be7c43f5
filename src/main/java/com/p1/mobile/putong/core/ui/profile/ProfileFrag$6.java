package com.p1.mobile.putong.core.ui.profile;

import shared.Network;
import shared.Core;
import shared.UserCache;
import shared.UserCacheTask;
import shared.Action;
import app.model.UiHandler;

final class ProfileFrag$6
  implements Action
{
  final ProfileFrag frag;

  ProfileFrag$6(ProfileFrag paramProfileFrag)
  {
    frag = paramProfileFrag;
  }
  
  @Override
  public final void call(Object paramObject)
  {
    paramObject = (Throwable)paramObject;
    // Only a user-invalid ApiError for a user getUser still returns and not yet removed posts the
    // cache task; other errors are dropped.
    if (((paramObject instanceof Network.Errors.ApiError)) && (((Network.Errors.ApiError)paramObject).isUserInvalid()) && (frag.getUser(frag.userId) != null) && (!frag.getUser(frag.userId).isRemoved()))
    {
      paramObject = Core.instance.userCache;
      String str = frag.userId;
      UiHandler.post(new UserCacheTask((UserCache)paramObject, str));
    }
  }
}
