package com.google.zxing.client.android.decode;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.Collection;

import android.support.v4.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.p1.mobile.putong.R;

import app.model.QRScanCallback;

public class CaptureFrag extends Fragment implements SurfaceHolder.Callback {

  private static final String TAG = CaptureFrag.class.getSimpleName();

  private ScanFeedback inactivityTimer;
  public ScanHandler captureHandler;
  public FinderView viewfinderView;
  private boolean hasSurface;
  private Collection<BarcodeFormat> decodeFormats;
  private String characterSet;
  private LightSensorManager ambientLightManager;
  private IdleTimer autoFocusManager;

  public CameraController cameraManager;
  private RelativeLayout previewContainer;

  public QRScanCallback captureCallback;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The parent fragment takes precedence over the activity as the callback. If neither
    // implements QRScanCallback, captureCallback stays null, and every use below checks for that.
    if (getParentFragment() instanceof QRScanCallback) {
      captureCallback = (QRScanCallback) getParentFragment();
    } else if (getActivity() instanceof QRScanCallback) {
      captureCallback = (QRScanCallback) getActivity();
    }

    hasSurface = false;
    autoFocusManager = new IdleTimer(this);
    inactivityTimer = new ScanFeedback(this);
    ambientLightManager = new LightSensorManager(getContext());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    previewContainer = (RelativeLayout) inflater.inflate(R.layout.frag_capture, container, false);
    viewfinderView = (FinderView) previewContainer.findViewById(R.id.viewfinderView);

    if (captureCallback != null && captureCallback.getOverlayView() != null) {
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      // The overlay starts where the finder frame ends. A frame whose bottom is 600 px gives the
      // overlay a top margin of 600 px.
      layoutParams.topMargin = viewfinderView.frameRect.bottom;
      previewContainer.addView(captureCallback.getOverlayView(), layoutParams);
    }

    return previewContainer;
  }

  @Override
  public void onResume() {
    super.onResume();
    // A fresh CameraController is created on every resume. onPause closes the previous one.
    cameraManager = new CameraController(getContext());

    captureHandler = null;

    inactivityTimer.updatePrefs();

    ambientLightManager.camera = cameraManager;
    // Listen to the light sensor only when the front light is in automatic mode.
    if (LightMode.readPref(PreferenceManager.getDefaultSharedPreferences(ambientLightManager.context))
        == LightMode.AUTO) {
      SensorManager sensorManager =
          (SensorManager) ambientLightManager.context.getSystemService(Context.SENSOR_SERVICE);
      ambientLightManager.lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
      if (ambientLightManager.lightSensor != null) {
        sensorManager.registerListener(ambientLightManager, ambientLightManager.lightSensor,
            SensorManager.SENSOR_DELAY_NORMAL);
      }
    }

    autoFocusManager.onResume();

    decodeFormats = null;
    characterSet = null;

    SurfaceView surfaceView = (SurfaceView) previewContainer.findViewById(R.id.preview_view);
    SurfaceHolder surfaceHolder = surfaceView.getHolder();
    if (hasSurface) {
      // The activity was paused but not stopped, so the surface still exists. Therefore
      // surfaceCreated() won't be called, so init the camera here.
      initCamera2(surfaceHolder);
    } else {
      // Install the callback and wait for surfaceCreated() to init the camera.
      surfaceHolder.addCallback(this);
    }
  }

  @Override
  public void onPause() {
    if (captureHandler != null) {
      ScanHandler handler = captureHandler;
      // Shutdown order: mark the handler DONE, stop the preview, ask the decode thread to quit,
      // then wait at most 500 ms for it.
      handler.state = ScanHandler.State.DONE;
      handler.camera.stopPreview();
      Message.obtain(handler.decodeThread.getHandler(), R.id.quit).sendToTarget();
      try {
        // Wait briefly for the decode thread to finish.
        handler.decodeThread.join(500L);
      } catch (InterruptedException e) {
        // Ignored; shutting down anyway.
      }
      // Clear results only after the join, so anything the decode thread posted while stopping is
      // not handled after pause.
      handler.removeMessages(R.id.decode_succeeded);
      handler.removeMessages(R.id.decode_failed);
      captureHandler = null;
    }

    autoFocusManager.onPause();

    // lightSensor is non-null only if onResume found one in AUTO mode and registered the listener.
    if (ambientLightManager.lightSensor != null) {
      ((SensorManager) ambientLightManager.context.getSystemService(Context.SENSOR_SERVICE))
          .unregisterListener(ambientLightManager);
      ambientLightManager.camera = null;
      ambientLightManager.lightSensor = null;
    }

    inactivityTimer.close();

    cameraManager.closeDriver();

    // The callback was added only when no surface existed. If a surface exists, the callback stays
    // so surfaceDestroyed can reset hasSurface.
    if (!hasSurface) {
      SurfaceView surfaceView = (SurfaceView) previewContainer.findViewById(R.id.preview_view);
      SurfaceHolder surfaceHolder = surfaceView.getHolder();
      surfaceHolder.removeCallback(this);
    }

    super.onPause();
  }

  @Override
  public void onDestroy() {
    autoFocusManager.cancel();
    super.onDestroy();
  }

  private void initCamera2(SurfaceHolder surfaceHolder) {
    if (surfaceHolder == null) {
      throw new IllegalStateException("No SurfaceHolder provided");
    }
    // Both onResume and a late surfaceCreated can reach here, so a second open is skipped with a
    // warning.
    if (cameraManager.isOpen()) {
      Log.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
      return;
    }
    try {
      cameraManager.openDriver(surfaceHolder);
      // onResume nulls the handler, so exactly one ScanHandler is built for each resume once the
      // camera opens.
      if (captureHandler == null) {
        captureHandler = new ScanHandler(this, decodeFormats, characterSet, cameraManager);
      }
    } catch (Exception ioe) {
      Log.w(TAG, "Unexpected error initializing camera", ioe);
      if (captureCallback != null) {
        captureCallback.onCameraError();
      }
    }
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    // A null holder is only logged here. initCamera2 then throws IllegalStateException.
    if (holder == null) {
      Log.e(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
    }
    // hasSurface makes camera init run once per surface. onResume calls initCamera2 directly when
    // the surface already exists.
    if (!hasSurface) {
      hasSurface = true;
      initCamera2(holder);
    }
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    hasSurface = false;
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
  }


}
