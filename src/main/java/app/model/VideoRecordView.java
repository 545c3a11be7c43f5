package app.model;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;
import com.p1.mobile.putong.newui.camera.momosdk.VideoInfo;
import com.p1.mobile.putong.app.PutongFrag;

/**
 * The record screen's view and the state it shows: the capture mode, the music chosen (its name
 * and icon in the music bar) and the video being made. musicController is the recording engine
 * the chosen music is handed to.
 */
public final class VideoRecordView {
  public static final int MODE_PHOTO = 0;
  public static final int MODE_VIDEO = 1;
  /** The capture modes by index, as VideoInfo.modeIndex counts them. */
  public static final int[] MODES = {MODE_PHOTO, MODE_VIDEO};

  public final PutongFrag frag;
  public VideoInfo videoInfo;
  public MusicContent musicContent;
  public int modeIndex;
  public int mode = MODE_PHOTO;
  public boolean hasVideo = true;
  public boolean isAddImage;
  public CameraController musicController;
  public View rootView;
  public TextView musicNameText;
  public ImageView musicIcon;

  public VideoRecordView(PutongFrag frag) {
    this.frag = frag;
  }

  /** The root holds the music bar at the top; the camera preview is added under it by the engine. */
  public final View createView(LayoutInflater inflater, ViewGroup container) {
    Context context = inflater.getContext();
    FrameLayout root = new FrameLayout(context);
    LinearLayout musicBar = new LinearLayout(context);
    musicBar.setOrientation(LinearLayout.HORIZONTAL);
    musicBar.setGravity(Gravity.CENTER_VERTICAL);
    musicIcon = new ImageView(context);
    musicNameText = new TextView(context);
    musicBar.addView(musicIcon);
    musicBar.addView(musicNameText);
    root.addView(musicBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    if (musicContent != null) {
      musicNameText.setText(musicContent.name);
    }
    rootView = root;
    return root;
  }
}
