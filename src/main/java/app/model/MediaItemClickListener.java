/*
 * Handles a tap on one grid cell. It checks the picker's selection, then clears a video selection,
 * shows an error toast, or opens an editor or preview screen through the host's fragment. Video
 * durations in ms pick the route: 10000 opens VideoEditAct with the url, 60000 opens
 * NewAlbumVideoEditAct, and 0 or -1 fall under the 3000 limit and get a toast.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.camera.VideoEditAct;
import com.p1.mobile.putong.newui.mediapicker.NewAlbumPreviewAct;
import com.p1.mobile.putong.newui.mediapicker.NewAlbumVideoEditAct;

final class MediaItemClickListener implements View.OnClickListener
{ private final MediaGridAdapter adapter;
  private final Media                  media;
  private final MediaItemView2         holder;

  public MediaItemClickListener(MediaGridAdapter adapter, Media media,
                                MediaItemView2 holder)
  { this.adapter = adapter;
    this.media = media;
    this.holder = holder;
  }

  @Override
  public final void onClick(View v)
  { MediaGridAdapter adapter = this.adapter;
    Media media = this.media;
    MediaItemView2 holder = this.holder;
    // Passes any image, but a video only when nothing is selected and maxCount is 9; every other
    // video gets the toast at the end.
    if(adapter.selection.items.size() == 0 && (!(media instanceof VideoInfo2) || adapter.maxCount == 9) || adapter.selection.items.size() != 0 && !(media instanceof VideoInfo2))
    { if(media instanceof VideoInfo2)
      { if(holder.playButton.selected)
        { adapter.selection.selectedItem = null;
          // A video whose button is already selected is deselected, and the updated selection is
          // posted to MediaCache.
          MediaCache.post(adapter.selection);
        }
        else if(adapter.selection.selectedItem != null)
        { ToastUtil.showErrorToast("\u89c6\u9891\u4e0d\u652f\u6301\u591a\u9009");
        }
        else
        { VideoInfo2 video = (VideoInfo2) media;
          // accepted durations are 3 s to 180 s
          if(video.ratio > 180000 || video.ratio < 3000)
          { ToastUtil.showErrorToast("\u8be5\u89c6\u9891\u957f\u5ea6\u4e0d\u652f\u6301\u4e0a\u4f20");
          }
          else if(video.ratio < 15000)
          { adapter.host.getFragment().startActivity(VideoEditAct.createIntent(adapter.host.getFragment().getActivity(), video.url));
          }
          else
          { adapter.host.getFragment().startActivity(NewAlbumVideoEditAct.createIntent(adapter.host.getFragment().getActivity(), video));
          }
        }
      }
      else
      { if(adapter.selection.selectedItem != null)
        { ToastUtil.showErrorToast("\u4e0d\u80fd\u540c\u65f6\u9009\u62e9\u56fe\u7247\u548c\u89c6\u9891");
        }
        else
        { MediaCache.post(adapter.selection);
          // The selection is posted before the preview opens. media is never a VideoInfo2 on this
          // path, so the preview receives maxCount.
          adapter.host.getFragment().startActivity(NewAlbumPreviewAct.createIntent(adapter.host.getFragment().getActivity(), (media instanceof VideoInfo2) ? 1 : adapter.maxCount, media));
        }
      }
    }
    else
    { ToastUtil.showErrorToast("\u4e0d\u80fd\u540c\u65f6\u9009\u62e9\u56fe\u7247\u548c\u89c6\u9891");
    }
  }

}
