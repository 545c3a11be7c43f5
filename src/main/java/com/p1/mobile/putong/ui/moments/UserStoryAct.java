/*
 * A web page activity for user stories whose page can ask for a picture. createIntent carries
 * title and url extras, and createHandler and createWebViewHelper supply the story-specific bridge
 * and web client. onMediaSelected uploads the first picked picture and hands the result to the
 * handler through PictureResultAction, with PictureErrorAction on failure. Raw pictures are
 * preprocessed and uploaded through RawPictureUploadFunc; other pictures go through UploadHelper
 * under "profile" and are mapped by PictureResultMapper. Both chains deliver on the main thread.
 */
package com.p1.mobile.putong.ui.moments;

import android.content.Context;
import android.content.Intent;

import com.p1.mobile.putong.ui.AccessTokenWebViewAct;

import java.util.List;

import app.model.CollectionUtils;
import app.model.ErrorLogger2;
import app.model.ErrorTrace;
import app.model.ImageInfo;
import app.model.JsBridge;
import app.model.Media;
import app.model.PictureErrorAction;
import app.model.PictureMedia;
import app.model.PictureResultAction;
import app.model.PictureResultMapper;
import app.model.PreprocessObservable;
import app.model.ProcessingLevel;
import app.model.RawPictureUploadFunc;
import app.model.RxUtils;
import app.model.TrayWebViewClient;
import app.model.UploadHelper;
import app.model.UserStoryHandler;
import app.model.UserStoryWebViewHelper;
import app.model.dWe;
import app.model.fNL;
import rx.internal.operators.OnSubscribeMap;
import app.model.fRd;
import app.model.ResultSubscriber;
public class UserStoryAct extends AccessTokenWebViewAct
{
  public static Intent createIntent(Context paramContext, String paramTitle, String paramUrl)
  {
    Intent localIntent = new Intent(paramContext, UserStoryAct.class);
    localIntent.putExtra("title", paramTitle);
    localIntent.putExtra("url", paramUrl);
    return localIntent;
  }

  /** The story card's name for createIntent (the inherited one would open the plain web page). */
  public static Intent newIntent(Context paramContext, String paramTitle, String paramUrl)
  {
    return createIntent(paramContext, paramTitle, paramUrl);
  }

  @Override
  public final JsBridge createHandler()
  {
    // onMediaSelected casts handler to UserStoryHandler, so the bridge must stay this type.
    return new UserStoryHandler(this);
  }

  @Override
  public final TrayWebViewClient createWebViewHelper()
  {
    return new UserStoryWebViewHelper<>(this);
  }

  @Override
  public final void onMediaSelected(List<Media> paramList)
  {
    // Only the first item is used; an empty list or a non-picture item does nothing.
    if (paramList.size() > 0)
    {
      Media localItem = paramList.get(0);
      if (localItem instanceof PictureMedia)
      {
        UserStoryHandler localHandler = (UserStoryHandler)handler;
        // The PictureMedia is read as an ImageInfo to get its processing kind.
        ImageInfo localPicture = (ImageInfo)localItem;
        // The raw kind takes the preprocessing path; every other kind goes straight to
        // UploadHelper.
        if (localPicture.kind == ProcessingLevel.raw)
        {
          // a local picture is uploaded first
          dWe localUpload = new PreprocessObservable(CollectionUtils.listOf(new Media[] { localPicture }), false).ˏ(new RawPictureUploadFunc(localPicture));
          // Delivery is moved to the main thread before subscribing.
          fNL localObservable = RxUtils.mainThread.ˊ(localUpload);
          PictureResultAction localResultAction = new PictureResultAction(localHandler);
          PictureErrorAction localErrorAction = PictureErrorAction.INSTANCE;
          String localTrace = ErrorTrace.callSite(new Exception());
          localObservable.ॱ(new ResultSubscriber(localTrace, localResultAction, localErrorAction));
        }
        else
        {
          // Already processed pictures go up under the profile upload type, and each result is
          // mapped by PictureResultMapper before delivery.
          dWe localRequest = UploadHelper.upload(CollectionUtils.listOf(new Media[] { localPicture }), "profile");
          PictureResultMapper localMapper = PictureResultMapper.INSTANCE;
          OnSubscribeMap localMapped = new OnSubscribeMap<>(localRequest, localMapper);
          fNL localWrapped = new fNL<>(fRd.ॱ(localMapped));
          fNL localObservable = RxUtils.mainThread.ˊ(localWrapped);
          PictureResultAction localResultAction = new PictureResultAction(localHandler);
          PictureErrorAction localErrorAction = PictureErrorAction.INSTANCE;
          String localTrace = ErrorTrace.callSite(new Exception());
          // Success goes to the handler and failure to the shared error action, with this call
          // site's trace attached.
          localObservable.ॱ(new ResultSubscriber(localTrace, localResultAction, localErrorAction));
        }
      }
    }
  }

  /** One picked item, handled as a selection of one. */
  public static void onMedia(UserStoryAct act, Media media)
  {
    act.onMediaSelected(CollectionUtils.listOf(new Media[] { media }));
  }

  /** The uploaded picture goes to the page's picker callback. */
  public static void onImageInfo(UserStoryAct act, ImageInfo picture)
  {
    new PictureResultAction((UserStoryHandler)act.handler).call(picture);
  }

  /** The raw picture's upload step: the prepared list goes up and the kept picture comes back. */
  public static Object withStory(ImageInfo story, List prepared)
  {
    return new RawPictureUploadFunc(story).call(prepared);
  }

  /**
   * Goes through ErrorLogger2.logError, while handleCrash below uses reportError.
   */
  public static void logError(Throwable error)
  {
    ErrorLogger2.logError(error);
  }

  /** A failed upload: the upload-failed toast. */
  public static void handleError(Throwable error)
  {
    PictureErrorAction.INSTANCE.call(error);
  }

  public static void handleCrash(Throwable error)
  {
    ErrorLogger2.reportError(error);
  }
}
