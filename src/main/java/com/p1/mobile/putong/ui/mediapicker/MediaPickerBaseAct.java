/*
 * Holds what the media picker activities share: a result key, functions that map media to its
 * parent folder, the per-list PickerState and the Folder type that groups media. The activity
 * keeps two PickerState instances and points currentState at the primary one first, and each state
 * starts with empty result holders. Folder.fromFolder turns a collection tagged with its folder
 * File into a Folder with mapped items and a count, and two Folders are equal when their paths
 * match ignoring case. The two interfaces describe what a host and the album cells call back
 * through.
 */
package com.p1.mobile.putong.ui.mediapicker;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.p1.mobile.putong.newui.camera.ReloadSoAct;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.model.Action1;
import app.model.CollectionUtils;
import app.model.FileUtils3;
import app.model.ImageInfo;
import app.model.ListMeta;
import app.model.Media;
import app.model.MediaItem;
import app.model.PickerBaseItemMapper;
import app.model.PickerImageDirMapper;
import app.model.PickerMediaDirMapper;
import app.model.PickerVideoDirMapper;
import app.model.PutongApp;
import app.model.ResultHolder;
import app.model.TaggedCollection;
import app.model.VideoInfo2;
import app.model.ViewRecycleAdapter;
import app.model.VoidCallback2;
import rx.functions.Func1;

public class MediaPickerBaseAct extends ReloadSoAct
{
  /**
   * This is the intent extra key for returned picks; PICKED_MEDIA_KEY and EXTRA_MEDIA hold this
   * same string.
   */
  public static String SELECTED_KEY = "selected_image";
  public static Func1<ImageInfo, File> imageDirMapper = PickerImageDirMapper.INSTANCE;
  public static Func1<VideoInfo2, File> videoDirMapper = PickerVideoDirMapper.INSTANCE;
  public static Func1<Media, File> mediaDirMapper = PickerMediaDirMapper.INSTANCE;
  /** The folder of any picked item, as the album pages group by it. */
  public static Func1<Media, File> dirMapper = mediaDirMapper;
  /** The result extra that carries the picked media. */
  public static final String PICKED_MEDIA_KEY = SELECTED_KEY;
  /** The name the album frag returns its picked media under. */
  public static final String EXTRA_MEDIA = SELECTED_KEY;
  public MediaPickerBaseAct.PickerState primaryState = new MediaPickerBaseAct.PickerState();
  public MediaPickerBaseAct.PickerState secondaryState = new MediaPickerBaseAct.PickerState();
  /**
   * The two states hold separate views, lists and folders, and switching lists means repointing
   * currentState.
   */
  public MediaPickerBaseAct.PickerState currentState = this.primaryState;
  /**
   * It starts at -1, which is outside any valid grid position.
   */
  public int currentIndex = -1;
  /**
   * LinkedHashMap keeps folder keys in insertion order.
   */
  public Map<String, Integer> folderCounts = new LinkedHashMap<>();

  /**
   * The saved state goes to createCallback once the activity is created; destroyCallback runs on
   * destroy.
   */
  public final void registerCallbacks(Action1<Bundle> createCallback, VoidCallback2 destroyCallback)
  {
    addCallback(createCallback, destroyCallback);
  }

  public static File getParentDir(ImageInfo paramImageInfo)
  {
    // The url is resolved to a local path and made absolute before getParentFile is called, so a
    // bare name still yields a folder; for example "c.jpg" gives the working directory instead of
    // null.
    return new File(FileUtils3.urlToPath(paramImageInfo.url)).getAbsoluteFile().getParentFile();
  }

  public static File getVideoParentDir(VideoInfo2 paramVideoInfo2)
  {
    // This uses the same url-to-folder steps as for images, applied to a video's url.
    return new File(FileUtils3.urlToPath(paramVideoInfo2.url)).getAbsoluteFile().getParentFile();
  }

  public static File getImageParentDir(Media paramMedia)
  {
    // This uses the same steps for any media, and it is the shape that dirMapper works on.
    return new File(FileUtils3.urlToPath(paramMedia.url)).getAbsoluteFile().getParentFile();
  }

  /**
   * These are the calls a picker host answers: counts keyed by folder, the folder to show, the
   * grid column count, checking one media with an int argument, and the current index.
   */
  public static abstract interface MediaPickerHost
  {
    public abstract Map<String, Integer> getFolderCounts();

    public abstract void setCurrentFolder(MediaPickerBaseAct.Folder paramFolder);

    public abstract int getSpanCount();

    public abstract void setItemChecked(Media paramMedia, int paramInt);

    public abstract int getCurrentIndex();
  }

  /**
   * The album frag as its cells see it: a tapped media or folder, the cell now previewed and the
   * urls picked, each with its grid position.
   */
  public static abstract interface MediaSelectCallback
  {
    public abstract void onMediaClick(Media paramMedia, int paramInt);

    public abstract void onFolderSelected(MediaPickerBaseAct.Folder paramFolder);

    public abstract int getCurrentIndex();

    public abstract Map<String, Integer> getSelectedUrls();
  }

  /**
   * Each state holds one list's view and data: its RecyclerView and adapter, the folder shown, and
   * result holders for items, all media, folders and album results.
   */
  public static final class PickerState
  {
    public RecyclerView recyclerView;
    public ViewRecycleAdapter adapter;
    public MediaPickerBaseAct.Folder currentFolder;
    public ResultHolder<Media> items;
    public ResultHolder<Media> allMedia;
    public ResultHolder<MediaPickerBaseAct.Folder> folders;
    public ResultHolder<MediaPickerBaseAct.Folder> albumResults;

    public PickerState()
    {
      // Each holder starts empty with ListMeta.empty(), so readers see an empty list rather than
      // null before any load.
      this.items = new ResultHolder<>(new ArrayList<>(0), ListMeta.empty());
      this.allMedia = new ResultHolder<>(new ArrayList<>(0), ListMeta.empty());
      this.folders = new ResultHolder<>(new ArrayList<>(0), ListMeta.empty());
      this.albumResults = new ResultHolder<>(new ArrayList<>(0), ListMeta.empty());
    }
  }

  public static final class Folder
  {
    public String name;
    public String path;
    public int count;
    public ResultHolder<Media> items;

    @Override
    public final boolean equals(Object paramObject)
    {
      // A Folder is never equal to null.
      if (paramObject == null)
        return false;
      try
      {
        MediaPickerBaseAct.Folder localFolder = (MediaPickerBaseAct.Folder)paramObject;
        // Folders match by path, ignoring case; a Folder built by fromFolder has a non-null path,
        // either the tag's path or "".
        return this.path.equalsIgnoreCase(localFolder.path);
      }
      catch (ClassCastException localClassCastException)
      {
        // Any other type falls back to Object.equals, which is identity.
        return super.equals(paramObject);
      }
    }

    public static <T extends Media> Folder fromFolder(TaggedCollection<File, T> paramTaggedCollection)
    {
      MediaPickerBaseAct.Folder localFolder = new MediaPickerBaseAct.Folder();
      // Media with no parent folder still gets a Folder, with a placeholder name, an empty path
      // and an error report, so it can still be listed.
      if (paramTaggedCollection.tag != null)
      {
        localFolder.name = paramTaggedCollection.tag.getName();
        localFolder.path = paramTaggedCollection.tag.getPath();
      }
      else
      {
        localFolder.name = "Unkown";
        localFolder.path = "";
        PutongApp.errorReporter.report(new Exception("MediaPickerBaseAct: can not find parent foler!!"));
      }
      PickerBaseItemMapper localPickerBaseItemMapper = PickerBaseItemMapper.INSTANCE;
      // Each item goes through PickerBaseItemMapper into a new list, and the meta is null here,
      // unlike the holders in PickerState.
      localFolder.items = new ResultHolder<>(CollectionUtils.mapToList(paramTaggedCollection.items, localPickerBaseItemMapper), null);
      // The count is taken from the source collection's size.
      localFolder.count = paramTaggedCollection.items.size();
      return localFolder;
    }

    public static <T extends Media> Folder from(TaggedCollection<File, T> paramTaggedCollection)
    {
      return fromFolder(paramTaggedCollection);
    }
  }
}
