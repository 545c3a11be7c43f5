package com.p1.mobile.putong.ui.moments;

import android.content.Context;
import android.content.Intent;

import com.p1.mobile.putong.ui.AccessTokenWebViewAct;

import java.util.List;

import app.model.CollectionUtils;
import app.model.ErrorTrace;
import app.model.MediaItem;
import app.model.MediaState;
import app.model.MediaUploader;
import app.model.PictureErrorAction;
import app.model.PictureMedia;
import app.model.PictureRequests;
import app.model.PictureResultAction;
import app.model.PictureResultMapper;
import app.model.RawPictureErrorAction;
import app.model.RawPictureResultAction;
import app.model.RawPictureUploadFunc;
import app.model.RxUtils;
import app.model.UserStoryHandler;
import app.model.UserStoryWebViewHelper;
import app.model.WebHandler;
import app.model.WebViewHelper;
import app.model.fNL;
import rx.internal.operators.OnSubscribeMap;
import app.model.fRd;
import app.model.ResultSubscriber;
public class UserStoryAct extends AccessTokenWebViewAct
{
  /**
   * The extras go under the keys "title" and "url"; a reader of this intent must use the same
   * keys.
   */
  public static Intent createIntent(Context paramContext, String paramTitle, String paramUrl)
  {
    Intent localIntent = new Intent(paramContext, UserStoryAct.class);
    localIntent.putExtra("title", paramTitle);
    localIntent.putExtra("url", paramUrl);
    return localIntent;
  }

  @Override
  public final WebHandler createHandler()
  {
    return new UserStoryHandler(this);
  }

  @Override
  public final WebViewHelper createWebViewHelper()
  {
    return new UserStoryWebViewHelper<>(this);
  }

  @Override
  public final void onMediaSelected(List<MediaItem> paramList)
  {
    // Only the first selected item is used. An empty list or a non-picture first item does
    // nothing.
    if (paramList.size() > 0)
    {
      MediaItem localItem = paramList.get(0);
      if (localItem instanceof PictureMedia)
      {
        // This cast holds because createHandler always returns a UserStoryHandler.
        UserStoryHandler localHandler = (UserStoryHandler)handler;
        PictureMedia localPicture = (PictureMedia)localItem;
        if (localPicture.state == MediaState.raw)
        {
          // a local picture is uploaded first
          fNL localUpload = new MediaUploader(CollectionUtils.listOf(new MediaItem[] { localPicture }), false).start(new RawPictureUploadFunc(localPicture));
          fNL localObservable = (fNL)RxUtils.mainThread.ˊ(localUpload);
          RawPictureResultAction localResultAction = new RawPictureResultAction(localHandler);
          RawPictureErrorAction localErrorAction = RawPictureErrorAction.INSTANCE;
          // The Exception is built here so its stack records this call site for error reports from
          // the subscription.
          String localTrace = ErrorTrace.callSite(new Exception());
          localObservable.ॱ(new ResultSubscriber(localTrace, localResultAction, localErrorAction));
        }
        else
        {
          // A picture that is no longer raw skips the upload and goes straight to a request tagged
          // "profile". Its result is mapped before it reaches the handler, unlike the raw path.
          fNL localRequest = PictureRequests.create(CollectionUtils.listOf(new MediaItem[] { localPicture }), "profile");
          PictureResultMapper localMapper = PictureResultMapper.INSTANCE;
          OnSubscribeMap localMapped = new OnSubscribeMap<>(localRequest, localMapper);
          fNL localWrapped = new fNL<>(fRd.ॱ(localMapped));
          fNL localObservable = (fNL)RxUtils.mainThread.ˊ(localWrapped);
          PictureResultAction localResultAction = new PictureResultAction(localHandler);
          PictureErrorAction localErrorAction = PictureErrorAction.INSTANCE;
          String localTrace = ErrorTrace.callSite(new Exception());
          localObservable.ॱ(new ResultSubscriber(localTrace, localResultAction, localErrorAction));
        }
      }
    }
  }
}
