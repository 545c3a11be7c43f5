/*
 * Binds a grid of Media items for a picker. Each cell loads a preview from a path resolved through
 * MediaCache, then styles itself as a video or an image. Videos show a duration badge, reading the
 * duration from the file when it is unknown, plus an overlay controlled by the selection and
 * maxCount. Images show a numbered play button when their url or alternateUrl is a key in the
 * host's tab index map. Every bound cell gets a MediaItemClickListener that shares this adapter's
 * host and selection.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import wseemann.media.FFmpegMediaMetadataRetriever;

public final class MediaGridAdapter extends ViewRecycleAdapter
{ public ResultHolder<Media> items = new ResultHolder<>(new ArrayList<>(0), null);
  MediaPickerState     selection;
  MediaPickerHost      host;
  int                  maxCount;

  public MediaGridAdapter(MediaPickerHost host, MediaPickerState selection, int maxCount)
  { this.host = host;
    this.selection = selection;
    this.maxCount = maxCount;
  }

  @Override
  public View createItemView(ViewGroup parent, int viewType)
  { return LayoutInflater
               .from(this.host.getFragment().getActivity())
               .inflate(R.layout.putong_widget_message_media_item2, parent, false);
  }

  @Override
  public void bindItemView(View itemView_, Object item, int viewType, int position)
  { final Media media = ((Media)item);
    MediaItemView2 itemView = (MediaItemView2) itemView_;
    String fixedUrl = MediaCache.resolvePath(this.selection, media.url);
    MediaPickerHost host = this.host;
    // True when the selection has entries or maxCount is not 9; it sets the overlay visibility for
    // video cells.
    Boolean flag = (! CollectionUtils.isNullOrEmpty(this.selection.items) || this.maxCount != 9);
    itemView.item = media;
    itemView.position = position;
    itemView.itemListener = this.host;
    {
      ImageLoader.instance.display(itemView.previewView, fixedUrl);
    }

    if(media instanceof VideoInfo2)
    { itemView.playButton.setVisibility(View.INVISIBLE);
      itemView.playButton.selected = false;
      itemView.playButton.invalidate();
      ViewUtils.setViewVisible(itemView.overlay, flag);
      // Under the release UI, the host's tab data takes over. The video whose url equals the
      // normalized alternateUrl shows a selected button and no overlay, and every other video gets
      // the overlay.
      if(UiExperiment.isReleaseUi())
      { VideoInfo2 tabData = host.getTabData();
        if(tabData != null && tabData.alternateUrl != null)
        { if(FileUtils3.normalizeUrl(tabData.alternateUrl).equals(media.url))
          { itemView.playButton.setVisibility(View.VISIBLE);
            itemView.playButton.selected = true;
            itemView.playButton.invalidate();
            ViewUtils.setViewVisible(itemView.overlay, false);
          }
          else
          { ViewUtils.setViewVisible(itemView.overlay, true);
          }
        }
      }

      VideoInfo2 video = (VideoInfo2) media;
      // duration not known yet: read it from the file, -1 marks an unreadable video
      if(video.ratio == 0)
      { FFmpegMediaMetadataRetriever _MediaMetadataRetriever = new FFmpegMediaMetadataRetriever();
        String ratioStr;
        try
        { _MediaMetadataRetriever.setDataSource(host.getFragment().getActivity(), Uri.fromFile(new File(FileUtils3.toLocalPath(media.url))));
          ratioStr = _MediaMetadataRetriever.extractMetadata("duration");
          // Empty metadata leaves ratio at 0, so the file is read again on the next bind. A
          // non-numeric value throws inside the try and ends up as -1.
          if(!TextUtils.isEmpty(ratioStr)){((VideoInfo2)media).ratio = Long.parseLong(ratioStr);}
        }
        catch(Exception e)
        { ((VideoInfo2)media).ratio = -1;
        }
        finally
        { _MediaMetadataRetriever.release();
        }
      }
      // A ratio of 0 still gets formatted; only -1 shows the placeholder text.
      if(video.ratio >= 0)
      { itemView.badge.setText(MediaItemView2.formatDuration(video.ratio));}
      else
      { itemView.badge.setText(R.string.VIDEO_PLACEHOLDER_TEXT);}
      itemView.badge.setVisibility(View.VISIBLE);
    }
    else
    { ViewUtils.setViewVisible(itemView.overlay, false);
      itemView.playButton.setVisibility(View.VISIBLE);
      if(UiExperiment.isReleaseUi())
      { VideoInfo2 tabData = host.getTabData();
        // Under the release UI with tab data, an image whose url differs from the normalized
        // alternateUrl gets the overlay and a hidden button.
        if(tabData != null && tabData.alternateUrl != null)
        { if(!FileUtils3.normalizeUrl(tabData.alternateUrl).equals(media.url))
          { ViewUtils.setViewVisible(itemView.overlay, true);
            itemView.playButton.setVisibility(View.INVISIBLE);
          }
        }
      }

      // The button number is the 1-based index of the key in the map's key iteration order, e.g.
      // the third key shows 3. containsKey guarantees the index is at least 1.
      if(host.getTabIndexMap().containsKey(media.url))
      { itemView.playButton.selected = true;
        itemView.playButton.invalidate();
        List<String> keyList = new ArrayList<>(this.host.getTabIndexMap().keySet());
        int index = keyList.indexOf(itemView.item.url) + 1;
        itemView.playButton.position = index;
        itemView.playButton.invalidate();
      }
      else if (host.getTabIndexMap().containsKey(media.alternateUrl))
      { itemView.playButton.selected = true;
        itemView.playButton.invalidate();
        List<String> keyList = new ArrayList<>(this.host.getTabIndexMap().keySet());
        int index = keyList.indexOf(itemView.item.alternateUrl) + 1;
        itemView.playButton.position = index;
        itemView.playButton.invalidate();
      }
      else
      { itemView.playButton.selected = false;
        itemView.playButton.invalidate();
      }
      // Images never show the duration badge.
      itemView.badge.setVisibility(View.GONE);
    }

    // A new listener is made on every bind, so a click always carries the media and cell bound
    // last.
    itemView.setOnClickListener(new MediaItemClickListener(this, media, itemView));
  }

  @Override
  public int getCount()
  { return this.items.items.size();
  }

  @Override
  public Object getItem(int position)
  { return this.items.items.get(position);
  }

  /**
   * Ids are positions, so they follow the position rather than the item.
   */
  @Override
  public long getItemId(int position)
  { return position;
  }

}
