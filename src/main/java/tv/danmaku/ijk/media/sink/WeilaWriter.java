/*
 * Bridges a media streamer to a conference engine (EnterConfApi with its external audio and video
 * modules). On the send side it enters a room, pushes locally encoded video, and runs captured PCM
 * through an effect processor before handing it to record and PCM callbacks. On the receive side,
 * each remote member gets an IjkConfMediaPlayer that receives that member's frames; most
 * per-member state lives in concurrent maps keyed by user id. The usual call order is:
 * constructor, initConfApi, startRecording, then the engine's onEnterRoom and onMemberEnter
 * callbacks, then receiveVideoData, and finally stopRecording or release. Volume reports and a
 * no-video watchdog each run on their own HandlerThread, while UI work is posted to the main
 * looper.
 */
package tv.danmaku.ijk.media.sink;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.LongSparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.talvetra.mediacore.audio.AudioProcess;
import com.talvetra.mediacore.audio.AudioVolumeWeight;
import com.talvetra.mediacore.coninf.MRtcAudioHandler;
import com.talvetra.mediacore.coninf.MRtcAudioHandlerEx;
import com.talvetra.mediacore.coninf.MRtcChannelHandler;
import com.talvetra.mediacore.coninf.MRtcEventHandler;
import com.talvetra.mediacore.sink.SinkBase;
import com.talvetra.mediacore.strinf.VideoQuality;
import com.wushuangtech.api.EnterConfApi;
import com.wushuangtech.api.EnterConfApiCallback;
import com.wushuangtech.api.ExternalAudioModule;
import com.wushuangtech.api.ExternalVideoModule;
import com.wushuangtech.api.ExternalVideoModuleCallback;
import com.wushuangtech.api.VideoSender;
import com.wushuangtech.audiocore.AudioFileMixCallback;
import com.wushuangtech.audiocore.ExternalAudioProcessCallback;
import com.wushuangtech.audiocore.MyAudioApi;
import com.wushuangtech.bean.AudioFileMixStatus;
import com.wushuangtech.bean.GSAudioStats;
import com.wushuangtech.bean.GSVideoStats;
import com.wushuangtech.bean.VideoFrameType;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.microedition.khronos.egl.EGLContext;

import app.model.VideoChannelListener;
import com.talvetra.mediacore.audio.AudioFrame;
import app.model.MediaLog;

import tv.danmaku.ijk.media.player.IjkConfMediaPlayer;
import tv.danmaku.ijk.media.streamer.StreamProducer;
import tv.danmaku.ijk.media.streamer.PcmDateCallback;
import tv.danmaku.ijk.media.streamer.PlaybackDateCallback;
import tv.danmaku.ijk.media.streamer.RecordDateCallback;
import tv.danmaku.ijk.media.streamer.ijkMediaStreamer;
import tv.danmaku.ijk.media.util.helpSurface;

/**
 * Serves as the engine's room callback, audio-file-mix callback, external audio-process callback
 * and external video-module callback; the constructor registers this instance for each of them.
 */
public class WeilaWriter extends SinkBase implements EnterConfApiCallback,AudioFileMixCallback,
                                                     ExternalAudioProcessCallback,ExternalVideoModuleCallback {
  private static final String TAG               = "WeilaWriter";
  private StreamProducer streamProducer;
  private Context context;

  private boolean captureRunning = false;
  private boolean playStarted  = false;

  // 记录每秒发送多少字节
  private long    sendBytesPerSecond = 250 * 350;
  /**
   * Zero means no rate sample has been taken yet; writeVideoPacket takes the first sample and then
   * refreshes sendBytesPerSecond at most once per second.
   */
  private long lastRateSampleTime=0;
  private long lastSentBytes = 0;

  /**
   * Each player is created in onMemberEnter and released either in onMemberExit or in
   * clearPlayers.
   */
  private ConcurrentHashMap playerMap      = new ConcurrentHashMap(); // key:UserId, value:Player
  /**
   * Only filled in attached mode, where each player renders into a helpSurface instead of a
   * SurfaceView.
   */
  private ConcurrentHashMap surfaceMap     = new ConcurrentHashMap(); // key:UserId, value Surface
  /**
   * Marks channels whose view creation has already been posted, so the first frame of a channel
   * creates a view and later frames do not.
   */
  private ConcurrentHashMap renderedChannels= new ConcurrentHashMap(); // key:ChannelId

  /**
   * The key is the decimal string of a user id, the same string passed to openDeviceVideo;
   * receiveVideoData drops frames whose device id has no entry here.
   */
  private ConcurrentHashMap deviceChannelMap = new ConcurrentHashMap(); //key DeviceId,Value CHannel

  /**
   * onMemberEnter looks this up by user id for the host's mix layout and uses a near-zero default
   * rectangle when there is no entry.
   */
  private Map subVideoPosMap = new HashMap();//EnterConfApi.VideoPosRation

  // 接口回调对象
  private MRtcEventHandler eventHandler         = null;
  private MRtcChannelHandler channelHandler;
  protected ijkMediaStreamer.OnSurroundMusicStatusListener surroundMusicListener;
  private AudioProcess     audioProcessor;

  /**
   * UI Handler
   */
  private Handler         uiHandler             = new Handler(Looper.getMainLooper());

  /**
   * 上传/下载流量统计
   */
  private long            encodedBytes          = 0;
  /**
   * Counts the bytes of remote video frames handed to players in receiveVideoData.
   */
  private long            writtenBytes          = 0;

  /**
   * 缓冲数据过多或过少提示
   */
  // 发送缓冲数据超过6秒
  private long            bufferHighWaterMark   = 6000;
  // 发送缓冲小于1秒
  private long            bufferLowWaterMark    = 1000;
  /**
   * These two flags form a hysteresis pair, so each crossing of the high or low water mark is
   * reported only once until the opposite mark is crossed.
   */
  private boolean         bufferFull            = false;
  private boolean         bufferReady           = true;
  /**
   * 编码宽高
   */
  private int[]           encodeSize            = new int[2];
  /**
   * sps数据的缓存
   */
  private ConcurrentHashMap spsPpsMap           = new ConcurrentHashMap();
  /**
   * 是否发布
   */
  private boolean         published             = false;

  /**
   * 是否忽略SEI
   */
  private boolean         ignoreSei             = false;

  /**
   * 是否进入房间成功
   */
  private boolean         roomEntered           = false;
  /**
   * 是否外部编码
   */
  private boolean         attachedMode          = false;

  /**
   * 调试
   */
  private int encodeFrameCounter     = 0;
  /**
   * Incremented for every remote frame that reaches the device lookup, including frames later
   * dropped; both getRenderFrameCount and getDecodeFrameCount return it.
   */
  private int renderFrameCounter = 0;

  /**
   * Slots run from 0 to this value inclusive, which gives eight entries in slotUsed.
   */
  private int maxChannelIndex = 7;
  /**
   * 管理活动为MIC的通道
   */
  private boolean []slotUsed = new boolean[maxChannelIndex+1];
  /**
   * Maps a user id to the Long slot index handed out by allocateChannelSlot.
   */
  private ConcurrentHashMap userSlotMap = new ConcurrentHashMap();
  /**
   * Holds the last volume reported for each remote user; it is read and written only under
   * audioLevelLock, together with reportAudioVolume.
   */
  private ConcurrentHashMap audioLevels= new ConcurrentHashMap();
  private Object audioLevelLock = new Object();
  /**
   * 控制audio mixer
   */
  private boolean         audioMixing           = false;

  /**
   * 记录手机的电话状态
   */
  private TelephonyManager telephonyManager;
  private OnePhoneStateListener phoneStateListener;
  private boolean headsetPlugged = false;
  private boolean onlyAudio = false;
  /**
   * Set while a call is ringing or off-hook; cleared on return to idle, after the speakerphone
   * routing has been restored.
   */
  private boolean inCall = false;
  private long lastReceiveLogTime=0;
  private long lastWriteLogTime = 0;
  /**
   * Collects packet sizes between the five-second log lines in writeVideoPacket; after each log it
   * restarts with the size just logged.
   */
  private String packetSizeLog="[";

  /**
   * clearPlayers holds this lock while it releases players and surfaces.
   */
  private Object playerLock = new Object();
  private VideoChannelListener videoChannelListener;

  private MRtcAudioHandler audioHandler = null;
  private MRtcAudioHandlerEx audioHandlerEx = null;
  /**
   * Zero turns off the repeating zero-volume reports that run while the local user is muted.
   */
  private int audioIndicationInterval = 0;
  private HandlerThread volumeThread=null;
  private Handler volumeHandler = null;

  /**
   * Runs the 30-second watchdog that receiveVideoData re-arms on every frame, plus the audio-only
   * publish notification scheduled by onEnterRoom.
   */
  private Handler monitorHandler = null;
  private HandlerThread monitorThread = null;

  private boolean localVideoMuted = false;
  /**
   * Posted by pauseRecording and cancelled by resumeRecording; stopRecording and onExitRoom also
   * drop it when they clear the UI handler.
   */
  Runnable pendingExitTask = null;

  private float masterAudioLevel            = 1.0f;
  private float slaveAudioLevel             = 1.0f;
  /**
   * Setters store the level multiplied by these scales: setSlaveAudioLevel(1.0) stores 0.7, while
   * setMasterAudioLevel(1.0) stores 1.0.
   */
  private float masterScale=1f;
  private float slaveScale=0.7f;
  /**
   * Volatile because the audio-file-mix callbacks write these values and the getters may read them
   * on another thread.
   */
  private volatile int surroundDuration            = 0;
  private volatile int surroundPosition            = 0;
  /**
   * Passed to enterRoom in startRecording; a key renewed later is kept separately in
   * renewedChannelKey.
   */
  private String channelKey="";
  private String renewedChannelKey="";

  /**
   * Used as the sample rate when startAudioMix starts the play and record mixers.
   */
  public int samplingRate = 44100;

  private boolean videoEnabled = true;
  private boolean audioEnabled = true;
  private boolean localAudioMuted = false;
  private boolean videoStartMuted = false;

  private int role = 1;// 角色：1-主播，其它-观众
  private int confRole = 1;// 1-主持，2-普通成员，3-观众

  private int roomMode = 0;

  /**
   * Registers this object with the conference, video and audio singletons and makes the external
   * audio module an audio sender. It then starts the monitor and volume threads, opens the effect
   * processor with unity gains, and begins listening for phone state. The eglContext argument is
   * not stored.
   */
  public WeilaWriter(Context context, EGLContext eglContext, StreamProducer streamProducer,boolean onlyAudio) {
    this.context = context;
    this.streamProducer    = streamProducer;
    this.inCall = false;
    EnterConfApi.getInstance().setup("momolive", context, 0);
    EnterConfApi.getInstance().setEnterConfApiCallback(this);
    ExternalVideoModule.getInstance().setExternalVideoModuleCallback(this);
    ExternalAudioModule.getInstance().setExternalAudioModuleCallback(MyAudioApi.getInstance(context));
    MyAudioApi.getInstance(context).setExternalAudioProcessCallback(this);
    MyAudioApi.getInstance(context).removeAudioSender(null);
    MyAudioApi.getInstance(context).addAudioSender(ExternalAudioModule.getInstance());
    if( monitorThread==null ) {
      monitorThread = new HandlerThread("VMonitor");
      monitorThread.start();
      monitorHandler = new Handler(monitorThread.getLooper());
    }
    for( int i=0;i<=maxChannelIndex;i++ ){
      slotUsed[0]=false;
    }
    // Default encode size, which getEncodeSize overwrites whenever the streamer reports a video
    // quality.
    encodeSize[0] = 352;
    encodeSize[1] = 640;
    roomEntered = false;
    this.localAudioMuted=false;
    this.onlyAudio = onlyAudio;

    audioProcessor = new AudioProcess();
    // The processor is opened at 44100 Hz mono, matching the initAudioTracks(44100, 1) call in
    // onRecordPCMData.
    audioProcessor.openSabineEf(44100, 1, 441);
    audioProcessor.setSlaveAudioGain(1.0f);
    audioProcessor.setSlaveAudioLevel(1.0f);
    audioProcessor.setMasterAudioLevel(1.0f);
    registerPhoneListener(context);
    lastReceiveLogTime = System.currentTimeMillis();
    lastWriteLogTime = System.currentTimeMillis();
    if( volumeThread==null ){
      volumeThread = new HandlerThread("VolumeIndication");
      volumeThread.start();
      // Volume reports are handled on their own looper, so the zero-volume loop never runs on the
      // main thread.
      volumeHandler = new AudioIndicatorHandler(this,volumeThread.getLooper());
    }
  }

  @Override
  public void uploadLocalVideo(boolean upload) {
    EnterConfApi.getInstance().uploadLocalVideo(upload);
  }

  @Override
  public void mixAndSetSubVideoPos(long userid, String s, boolean b) {
    // Passes no explicit position rectangle; onMemberEnter is the path that supplies one.
    EnterConfApi.getInstance().mixAndSetSubVideoPos(userid, s, b, (EnterConfApi.VideoPosRation) null);
  }

  @Override
  public void setAudioSamplingRate(int samplingRate) {
    this.samplingRate = samplingRate;
  }

  @Override
  public void enableVideo(boolean enable) {
    this.videoEnabled = enable;
    // Enabling video is expressed as un-muting the local video, and disabling it as muting.
    EnterConfApi.getInstance().muteLocalVideo(!enable);
  }

  @Override
  public void enableAudio(boolean enable) {
    audioEnabled = enable;
    EnterConfApi.getInstance().enableAudio(enable);
  }

  @Override
  public int setEnableSpeakerphone(boolean enabled) {
    EnterConfApi.getInstance().setSpeakerphoneOn(enabled);
    return 0;
  }

  @Override
  public boolean getMuteStatus(){
    // Any role other than 1 counts as muted, whatever the base state. For example, role 2 returns
    // true even when super.getMuteStatus() is false.
    boolean b1 = this.role!= 1;
    boolean b2= super.getMuteStatus();
    return b1|b2;
  }

  @Override
  public void setVideoChannellistener(Object Listener) {
    this.videoChannelListener = (VideoChannelListener)Listener;
  }

  /**
   *  通知通道X音量
   */
  private void reportAudioVolume(int volume){
    AudioVolumeWeight[] audioInfo;
    synchronized (audioLevelLock) {
      int size = this.audioLevels.size() + 1;//+自已
      if( audioHandler==null ) return;
      audioInfo = new AudioVolumeWeight[size];
      {
        AudioVolumeWeight w = new AudioVolumeWeight();
        w.uid = (int) this.getUserID();
        if( getMuteStatus() ){
          w.volume = 0.0f;
        }else {
          // A raw level of 9 becomes 1.0 and a level of 3 becomes about 0.333; a muted local user
          // always reports 0.
          w.volume = (1.0f * volume) / 9.0f;
        }
        audioInfo[0] = w;
      }
      // index is incremented before each store, so remote entries fill slots 1 through size-1 and
      // slot 0 stays with the local user.
      int index = 0;
      for (Iterator it = this.audioLevels.entrySet().iterator(); it.hasNext(); ) {
        Map.Entry entry = (Map.Entry) it.next();
        AudioVolumeWeight w = new AudioVolumeWeight();
        // Keys and values are parsed through toString, so the Long keys and Integer values stored
        // by onAudioLevelReport both convert.
        w.uid =Integer.parseInt(entry.getKey().toString());
        w.volume = Integer.parseInt(entry.getValue().toString()) * 1.0f / 9.0f;
        index++;
        audioInfo[index] = w;
      }
    }
    if( audioHandler!=null ) {
      audioHandler.onAudioVolumeIndication(audioInfo, 1);
    }
  }

  @Override
  public void setAudioHighQualityParameters(boolean enable) {
    EnterConfApi.getInstance().useHighQualityAudio(enable);
  }

  /**
   * Tracks call state in inCall and, when a call ends, routes audio back to the speakerphone only
   * if no Bluetooth A2DP, Bluetooth SCO or wired headset is active.
   */
  class OnePhoneStateListener extends PhoneStateListener {
    /*
     * 电话状态变化时会回调这个方法 state:0.挂断 1.等待接电话 2.通话中
     */
    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
      MediaLog.log(WeilaWriter.TAG, "onCallStateChanged:电话号码:" + incomingNumber+";"+inCall);
      switch (state) {
        case TelephonyManager.CALL_STATE_IDLE:
          MediaLog.log(WeilaWriter.TAG, "onCallStateChanged:电话挂断:" + incomingNumber+";"+inCall);
          // Routing is touched only when a call was actually seen, so an idle event without a
          // preceding call changes nothing.
          if( inCall ){
            AudioManager audioManager = (AudioManager)context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            boolean isBluA2dp = audioManager.isBluetoothA2dpOn();
            boolean isBluSoc = audioManager.isBluetoothScoOn();
            boolean isEireedHead = audioManager.isWiredHeadsetOn();
            MediaLog.log(WeilaWriter.TAG, "onCallStateChanged:isBluA2dp" + isBluA2dp+";isBluSoc:"+isBluSoc+
                ";isEireedHead:"+isEireedHead);
            if( !isBluA2dp&&!isBluSoc&&!isEireedHead ){
              MediaLog.log(WeilaWriter.TAG, "onCallStateChanged:#####;"+inCall);
              audioManager.setSpeakerphoneOn(true);
            }else{
              audioManager.setSpeakerphoneOn(false);
            }
            inCall = false;
          }
          break;
        case TelephonyManager.CALL_STATE_OFFHOOK:
          inCall = true;
          MediaLog.log(WeilaWriter.TAG, "onCallStateChanged:通话中:" + incomingNumber+";"+inCall);
          break;
        case TelephonyManager.CALL_STATE_RINGING:
          inCall = true;
          MediaLog.log(WeilaWriter.TAG, "onCallStateChanged:等待接电话:" + incomingNumber);
          break;
      }
      super.onCallStateChanged(state, incomingNumber);
    }

  }

  /**
   * 注册手机电话状态的监听
   */
  private void registerPhoneListener(Context context) {
    MediaLog.log(WeilaWriter.TAG, "registerListener");
    if( context!=null ) {
      if (telephonyManager == null) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      }
      if (phoneStateListener == null) {
        phoneStateListener = new OnePhoneStateListener();
      }
      if (phoneStateListener != null && telephonyManager != null) {
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        MediaLog.log(WeilaWriter.TAG, "registerListener: LISTEN_CALL_STATE success!!!");
      }
    }
  }

  /**
   * 取消手机电话状态的监听
   */
  private void unregisterPhoneListener() {
    MediaLog.log(WeilaWriter.TAG, "unregisterListener");
    if (telephonyManager != null && phoneStateListener != null) {
      telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
      phoneStateListener = null;
      telephonyManager = null;
      MediaLog.log(WeilaWriter.TAG, "unregisterListener: LISTEN_NONE success!!!");
    }
  }

  @Override
  public int getPublisherVideoWidth(){
    // Audio-only sessions report a width of 0, and getPublisherVideoHigh reports a height of 0 the
    // same way.
    if( onlyAudio ) return 0;
    return this.getEncodeSize()[0]; }

  @Override
  public int getPublisherVideoHigh(){
    if( onlyAudio ) return 0;
    return this.getEncodeSize()[1]; }


  @Override
  public void setHeadsetStatus( boolean headsetStatus ){
    super.setHeadsetStatus(headsetStatus);
    this.headsetPlugged = headsetStatus;
    // Passes the headset state on to the audio API, and writeLoopBack later uses it to decide
    // whether ear return is enabled.
    MyAudioApi.getInstance(context).setHeadsetStatus(this.headsetPlugged);
  }

  @Override
  public void addEventHandler(MRtcEventHandler handler) {
    this.eventHandler = handler;
  }

  @Override
  public void initConfApi(String ip,int port,long userId,long sessionId,
                          boolean isHost,String rtmpPath,String secId) {
    super.initConfApi(ip, port, userId, sessionId, isHost, rtmpPath, secId);
    MediaLog.log(WeilaWriter.TAG, "initConfApi:ip:"+ip+";port:"+port+";userId:"+userId+";sessionId:"+
        sessionId+";isHost:"+isHost+";rtmpUrl:"+rtmpPath+";secId:"+secId);
  }

  @Override
  public long getRtmpSendSize() {
    return getVideoTxbytes();
  }

  @Override
  public long getWriteByte() {
    return getTxbytes();
  }

  private long lastTotalBytes = 0; //最后一次发送的字节数

  // 获取发送总字节数
  @Override
  public long getTxbytes() {
     long totalBytes=
         ExternalAudioModule.getInstance().getTotalSendBytes()+
         ExternalVideoModule.getInstance().getTotalSendBytes();
     if( totalBytes==0&&lastTotalBytes!=0 ) return lastTotalBytes;
     lastTotalBytes = totalBytes;
     return totalBytes;
  }

  // 获取发送音频字节数
  @Override
  public long getAudioTxbytes(){ return ExternalAudioModule.getInstance().getTotalSendBytes(); };

  // 获取发送视频字节数
  @Override
  public long getVideoTxbytes(){ return ExternalVideoModule.getInstance().getTotalSendBytes(); };

  //接收音频字节数
  @Override
  public long getAudioRxbytes(){ return ExternalAudioModule.getInstance().getTotalRecvBytes(); };

  //接收视频字节数
  @Override
  public long getVideoRxbytes(){ return ExternalVideoModule.getInstance().getTotalRecvBytes(); };

  //接收字节数
  @Override
  public long getRxbytes(){   return
      ExternalAudioModule.getInstance().getTotalRecvBytes()+
      ExternalVideoModule.getInstance().getTotalRecvBytes(); };


  @Override
  public void muteLocalAudioStream(boolean muted) {
    localAudioMuted = muted;
    EnterConfApi.getInstance().muteLocalAudio(muted);
    this.setMuteStatus(muted);
    if( this.audioIndicationInterval!=0 ){
      if (muted) {
        volumeHandler.removeMessages(100);
        Message msg = volumeHandler.obtainMessage(100, 0, 0, 0);
        volumeHandler.sendMessageDelayed(msg, audioIndicationInterval);
      } else {
        volumeHandler.removeMessages(100);
      }
    }
  }

  @Override
  public void muteRemoteAudioStream(long userId ,boolean muted) {
    EnterConfApi.getInstance().muteRemoteAudio(userId, muted);
  }

  @Override
  public void muteAllRemoteAudioStream(boolean muted) {
    // Ignored before the room has been entered.
    if( this.roomEntered ) {
      EnterConfApi.getInstance().muteAllRemoteAudio(muted);
    }
  }

  @Override
  public void muteLocalVideoStream(boolean muted) {
    this.localVideoMuted =muted;
    EnterConfApi.getInstance().muteLocalVideo(muted);
  }

  @Override
  public void muteRemoteVideoStream(long userId,boolean muted) {
    // Remote video is muted by closing that user's device, whose id is the decimal user-id string
    // also used as the deviceChannelMap key.
    if( muted ){
      EnterConfApi.getInstance().closeDeviceVideo(userId,""+userId);
    }else{
      EnterConfApi.getInstance().openDeviceVideo(userId, "" + userId);
    }
  }

  @Override
  public void muteAllRemoteVideoStream(boolean muted) {
    EnterConfApi.getInstance().muteAllRemoteVideo(muted);
  }

  @Override
  public synchronized void pauseRecording() {
    captureRunning = false;
    playStarted = false;
    MyAudioApi.getInstance(context).pauseAudio();
    // 释放电话监听
    unregisterPhoneListener();
    pendingExitTask = new Runnable() {
      @Override
      public void run() {
        EnterConfApi.getInstance().exitRoom(true,201);
        if (isHost()) {
          streamProducer.notify(300, -304, 201, this);
        } else {
          if( eventHandler!=null ) {
            eventHandler.onUserOffline(getUserID(), 201);
          }
        }
      }
    };
    //30秒后放弃播流
    uiHandler.postDelayed(pendingExitTask, 30 * 1000);
  }

  @Override
  public synchronized void resumeRecording() {
    captureRunning = true;
    playStarted = true;
    MyAudioApi.getInstance(context).resumeAudio();
    registerPhoneListener(context);
    if( uiHandler!=null )  uiHandler.removeCallbacks(pendingExitTask);
  }


  @Override
  public void onApplySpeakPermission(long uid) {
    EnterConfApi.getInstance().grantSpeakPermission(uid);
  }

  @Override
  public void addMRtcChannelHandler(MRtcChannelHandler handler) {
    channelHandler = handler;
  }

  @Override
  public void setChannelkey(String channelKey) {
    this.channelKey = channelKey;
  }

  @Override
  public void onRequestChannelKey() {
    if( channelHandler!=null )
      channelHandler.onRequestChannelKey();
  }

  @Override
  public void onRenewChannelKeyResult(int result) {
    // Any negative renewal result is reported to the event handler as error 110.
    if( result<0  ) {
      if( eventHandler!=null ){
        eventHandler.onError(110);
      }
    }
  }

  @Override
  public void updateChannelkey(String channelKey) {
    renewedChannelKey = channelKey;
    EnterConfApi.getInstance().renewChannelKey(renewedChannelKey);
  }

  /*
   *  获取编码宽高
   */
  @Override
  public int[] getEncodeSize() {
    VideoQuality v;
    if( attachedMode ) {
      v = streamProducer.getAttachedVideoQuality();
    }else{
      v = streamProducer.getVideoQuality();
    }
    if( v!=null ){
      encodeSize[0] = v.resX;
      encodeSize[1] = v.resY;
    }
    return encodeSize;
  }

  @Override
  public int getRenderFrameCount(){
    return renderFrameCounter;
  }

  /*
   *  获取解码帧数
   */
  @Override
  public int getDecodeFrameCount(){
    return renderFrameCounter;
  }

  @Override
  public synchronized void startRecording() {
    String serverIP = super.getServerIP();
    int port = super.getServerPort();
    long sessionId = super.getSessionID();
    long userId = super.getUserID();
    String rtmpPath = super.getRtmpPath();
    String secId = super.getSecId();
    boolean isHost = super.isHost();

    MediaLog.log(WeilaWriter.TAG, "startRecording:");
    if( sessionId==0 ) {
      throw new RuntimeException("startRecording sessionId ==0  exception");
    }
    if( userId==0 ) {
      throw new RuntimeException("startRecording userId ==0  exception");
    }

    // Role 1 as host gives conference role 1, role 1 as non-host gives 2, and any other role gives
    // 3; changeRole uses the same mapping.
    if( this.role==1 ){
      if( isHost ){
        confRole = 1;
      }else{
        confRole = 2;
      }
    }else{
      confRole = 3;
    }
    EnterConfApi.getInstance().enterRoom(channelKey, userId, sessionId, confRole, rtmpPath);
    published = false;
    encodeFrameCounter = 0;
    setErrorCode(0);
    clearPlayers();
    if (audioProcessor != null) audioProcessor.clear();
    registerPhoneListener(context);
  }

  @Override
  public void startAttachStreamer() {
    attachedMode = true;
    startRecording();
  }

  @Override
  public void ignoreWriterSEI(boolean sei) {
    ignoreSei = sei;
  }

  @Override
  public void adjustEQ(int type, boolean on) {
    if (audioProcessor != null) {
      audioProcessor.adjustEQ(type, on);
    }
  }

  @Override
  public void adjustTune(int degree, boolean on) {
    if (audioProcessor != null) {
      audioProcessor.adjustTune(degree, on);
    }
  }

  @Override
  public void SabineEffectReset() {
    if (audioProcessor != null)audioProcessor.SabineEffectReset();
  }

  @Override
  public void SabineEffectSet(int freq, int qFactor, float level) {
    if (audioProcessor != null)audioProcessor.SabineEffectSet(freq, qFactor, level);
  }

  @Override
  public void adjustEf(int mDegree, int type) {
    if (audioProcessor != null) {
      audioProcessor.adjustEf(mDegree, type);
    }
  }

  @Override
  public void writeLoopBack(byte []buf,int size){
    if( getHeadsetStatus() && getVoicebackwardsEnable() ){
      MyAudioApi.getInstance(context).enableEarsBack(true);
    }else{
      MyAudioApi.getInstance(context).enableEarsBack(false);
    }
  }

  @Override
  public synchronized void onRecordPCMData(byte[] audioData,int offset , int len,int timeStamp,boolean noMix) {
    if (audioData == null) {
      MediaLog.log(TAG, "onRecordPCMData null");
      return;
    }
    // With no record, PCM or playback callback registered, the frame is left unprocessed.
    if( !hasAudioCallbacks() ) return;
    byte[] mData = new byte[len];
    System.arraycopy(audioData, offset, mData, 0, len);
    byte[] audioData2 = null;
    if (audioProcessor != null)audioData2 = audioProcessor.processAudioData(mData, mData.length);
    // The processed samples replace the original ones in audioData, so the caller's buffer ends up
    // holding the effected audio.
    System.arraycopy(audioData2, 0, audioData, offset, len);
    initAudioTracks(44100, 1);
    writeLoopBack(audioData2, audioData2.length);
    byte[] newByteData = monoToStereo(audioData2, audioData2.length);
    MediaLog.log(TAG, "onRecordPCMData:" + newByteData.length);
    if (streamProducer.getRecordDateCallback().size() > 0) {
      streamProducer.postRecordFrame(newByteData, timeStamp, false);
    }
    if (streamProducer.getPcmDateCallback().size() > 0 && newByteData != null) {
      byte[] mixAudioData = null;
      if( audioProcessor!=null ) {
        AudioFrame audio = audioProcessor.getSurroundData();
        // Mixing happens only when the queued playback frame has exactly the stereo record frame's
        // byte length; otherwise the unmixed stereo data is posted.
        if( audio!=null && newByteData.length == audio.getData().length) {
          mixAudioData = audioProcessor.normalize_mixGame(newByteData, audio.getData(), newByteData.length);
        }
      }
      if (mixAudioData != null) {
        streamProducer.postPcmData(0, mixAudioData, timeStamp, noMix);
      } else {
        streamProducer.postPcmData(0, newByteData, timeStamp, noMix);
      }
    } else {
      //没有设置回调，也要调用这个清空
      if( audioProcessor!=null ) {
        audioProcessor.clear();
      }
    }
  }


  @Override
  public synchronized void onPlaybackPCMData(byte[] on_playbackaudioData,int offset , int len,int timeStamp,boolean noMix) {
    if (on_playbackaudioData == null) {
      MediaLog.log(TAG, "onPlaybackPCMData null");
      return;
    }
    if( !hasAudioCallbacks() ) return;
    byte[] mData = new byte[len];
    System.arraycopy(on_playbackaudioData, offset, mData, 0, len);
    byte[] newByteData = monoToStereo(mData, mData.length);
    MediaLog.log(TAG, "onPlaybackPCMData:" + newByteData.length);
    if( streamProducer.getPlaybackDateCallback().size()>0 ) {
      streamProducer.postPlaybackData(0, newByteData, timeStamp, false);
    }
    if( streamProducer.getPcmDateCallback().size()>0 && audioProcessor!=null) {
      AudioFrame audio = new AudioFrame(newByteData,System.currentTimeMillis(),noMix?2:1);
      audioProcessor.putSurroundData(audio);
    }
  }

  @Override
  public void writeVideoPacket(long timeStamp, ByteBuffer data, int size,int type) {
    long now = System.currentTimeMillis();
    // 每5秒打印一次
    if( now - this.lastWriteLogTime>=5000 ){
      this.lastWriteLogTime = now;
      packetSizeLog+=","+size+"]";
      MediaLog.log(TAG, "writeVideoPacket:" + size+", LOOP size: "+packetSizeLog);
      packetSizeLog="["+size+"(repeat)";
    }else {
      packetSizeLog+=","+size;
    }
    // Packets that arrive before startCapture or after pauseRecording are dropped; they are logged
    // but not counted.
    if( !captureRunning ){
      MediaLog.log(TAG, "writeVideoPacket: mStartCapture"+captureRunning);
      return;
    }
    int bufferDuration = ExternalVideoModule.getInstance().getBufferDuration();
    // Uses water-mark hysteresis: a 7000 ms buffer notifies 103 once, a later 3000 ms changes
    // nothing, and a drop to 800 ms notifies 105 once.
    if (bufferDuration > bufferHighWaterMark) {
      if (!this.bufferFull) {
        streamProducer.notify(103,bufferDuration, 0, this);
        this.bufferFull = true;
        this.bufferReady = false;
      }
    } else if (bufferDuration < bufferLowWaterMark) {
      if (!this.bufferReady) {
        streamProducer.notify(105,bufferDuration, 0, this);
        this.bufferReady = true;
        this.bufferFull = false;
      }
    }
    ArrayList<byte[]> encodedData = new ArrayList<>();
    // 去掉前4字节的起始码
    ByteBuffer byteBuffer = ByteBuffer.allocate( data.limit()-4);
    byteBuffer.put( data.array(),4,data.limit()-4 );
    encodedData.add(byteBuffer.array());
    // The counter includes the four stripped bytes, because it adds the original size.
    encodedBytes += size;
    encodeFrameCounter++;

    VideoFrameType frameStatus=VideoFrameType.FRAMETYPE_P;
    if( type==5){
      frameStatus = VideoFrameType.FRAMETYPE_I;
    }
    // 计算发送速率，每秒更新一次
    if( this.lastRateSampleTime==0 ){
      this.lastRateSampleTime = System.currentTimeMillis();
      this.lastSentBytes = ExternalVideoModule.getInstance().getTotalSendBytes();
    }else {
      // 间隔更新
      long interval = System.currentTimeMillis() - this.lastRateSampleTime;
      if( System.currentTimeMillis() - this.lastRateSampleTime>1000 ){
        // The rate is the byte delta times 1000 divided by the elapsed milliseconds: 250000 bytes
        // over 1250 ms gives 200000 bytes per second.
        this.sendBytesPerSecond = (ExternalVideoModule.getInstance().getTotalSendBytes()-this.lastSentBytes)*1000/interval;
        this.lastRateSampleTime = System.currentTimeMillis();
        this.lastSentBytes = ExternalVideoModule.getInstance().getTotalSendBytes();
      }
    }

    if( this.encodeFrameCounter>20  )notifyPublished();  // 超过20帧认为发布成功
    VideoQuality v;
    if( attachedMode ) {
      v = streamProducer.getAttachedVideoQuality();
    }else {
      v = streamProducer.getVideoQuality();
    }
    ExternalVideoModule.getInstance().pushEncodedVideoData(encodedData, frameStatus,
        v.resX, v.resY );
  }

  /**
   * Notifies 102 only once, until startRecording or release clears published.
   */
  private void notifyPublished(){
    if( !published ){
      //发布成功
      MediaLog.log(TAG, "notifyPublished: 102");
      streamProducer.notify(102,0,0,this);
      published = true;
    }
  }


  @Override
  public synchronized void stopRecording() {
    lastTotalBytes = ExternalAudioModule.getInstance().getTotalSendBytes()+
        ExternalVideoModule.getInstance().getTotalSendBytes();

    unregisterPhoneListener();
    streamProducer.onStopRecording();
    MediaLog.log(TAG, "stopRecording:");
    MyAudioApi.getInstance(context).adjustAudioSoloVolumeScale(1.0f);
    MyAudioApi.getInstance(context).enableEarsBack(false);
    EnterConfApi.getInstance().muteLocalAudio(false);
    EnterConfApi.getInstance().muteLocalVideo(false);
    EnterConfApi.getInstance().exitRoom();
    clearPlayers();
    if(monitorHandler!=null) monitorHandler.removeCallbacksAndMessages(null);
    if(uiHandler!=null) uiHandler.removeCallbacksAndMessages(null);
  }

  /**
   * Releases every player and helpSurface under playerLock, then empties the rendered-channel and
   * SPS/PPS caches. The next stream therefore creates new views and waits for a new SPS/PPS.
   */
  private void clearPlayers(){
    synchronized (playerLock) {
      MediaLog.log(TAG, "clearPlayer");
      if( playerMap!=null ) {
        Iterator it = playerMap.entrySet().iterator();
        while(it.hasNext()) {
          Map.Entry entry = (Map.Entry)it.next();
          Long key = (Long)entry.getKey();
          IjkConfMediaPlayer player = (IjkConfMediaPlayer)playerMap.get(key);
          if(player!=null) {
            MediaLog.log(TAG, "clearPlayer: release player--"+key);
            player.release();
          }
          MediaLog.log(TAG, "clearPlayer: remove "+key);
          // Removing entries while iterating is allowed here, because ConcurrentHashMap iterators
          // are weakly consistent and do not throw on concurrent modification.
          playerMap.remove(key);
        }
        playerMap.clear();
      }

      if( surfaceMap!=null ) {
        Iterator it = surfaceMap.entrySet().iterator();
        while(it.hasNext()) {
          Map.Entry entry = (Map.Entry)it.next();
          Long key = (Long)entry.getKey();
          helpSurface surface = (helpSurface)surfaceMap.get(key);
          if(surface!=null) {
            MediaLog.log(TAG, "clearPlayer: release helpSurface--"+key);
            surface.release();
          }
          surfaceMap.remove(key);
        }
        surfaceMap.clear();
      }

      if( renderedChannels!=null ){
        renderedChannels.clear();
      }
      if( spsPpsMap!=null ){
        spsPpsMap.clear();
      }
      playerLock.notifyAll();
    }
  }

  /*
   * 为远端用户分配通道
   */
  @Override
  public synchronized void SetSubVideoPos(long userId, int width, int height, int resX, int resY) {
     if( this.getUserID()==userId ) return;
    allocateChannelSlot(userId);
  }

  @Override
  public int getAvFlag(){
    // Audio-only sessions always report 2 instead of the base flag.
    if( onlyAudio )return 2;
    return super.getAvFlag();
  }

  @Override
  public void setSei(String str) {
    MediaLog.log(TAG, "setSei:"+str);
    super.setSei(str);
    // The base class still receives the SEI; it is just not forwarded to the engine when SEI is
    // ignored or the session is audio-only.
    if( ignoreSei||onlyAudio ) return;
    EnterConfApi.getInstance().setSei(str,null);
  }

  @Override
  public void onReconnectTimeout() {
    MediaLog.log(WeilaWriter.TAG, "onReconnectTimeout");
  }

  @Override
  public boolean startDualCapture() {
    MediaLog.log(TAG, "stopCapture");
    return true;
  }

  @Override
  public boolean startCapture() {
    MediaLog.log(TAG, "startCapture:mOnlyAudio=" + onlyAudio + "; mIsAttachedMode=" + attachedMode+"; "+captureRunning);
    if( !onlyAudio ) {
      if( !attachedMode ){
        streamProducer.startVideoCapture();
      }else {
        streamProducer.startAttachedCapture();
      }
    }
    captureRunning = true;
    return true;
  }

  @Override
  public boolean stopCapture() {
    MediaLog.log(TAG, "stopCapture");
    return true;
  }

  @Override
  public boolean stopDualCapture() {
    MediaLog.log(TAG, "stopCapture");
    return true;
  }

  /**
   * userId is ignored; a single flag gates playback for all remote users.
   */
  public final boolean markPlayStarted(long userId) {
    this.playStarted = true;
    return true;
  }

  @Override
  public void addMRtcAudioHandler(MRtcAudioHandler aHandler){
    this.audioHandler = aHandler;
  }

  @Override
  public void addMRtcAudioHandlerEx(MRtcAudioHandlerEx aHandler){
    this.audioHandlerEx = aHandler;
  }

  @Override
  public void enableAudioVolumeIndication(int interval, int smooth) {
    EnterConfApi.getInstance().setAudioLevelReportInterval(interval);
    audioIndicationInterval = interval;
    // 静音状态下，开启
    if( this.getMuteStatus() ) {
      if( interval!=0 ){
        volumeHandler.removeMessages(100);
        Message msg = volumeHandler.obtainMessage(100, 0, 0, 0);
        volumeHandler.sendMessageDelayed(msg, audioIndicationInterval);
      }
    }
  }

  @Override
  public void onAudioLevelReport(long userId, int volume, int maxVolume) {
    if( userId == this.getUserID() ){
      reportAudioVolume(this.localAudioMuted?0:volume);
    }else {
      synchronized (audioLevelLock) {
        if( !audioLevels.containsKey(userId) ) {
          audioLevels.put(userId,volume);
        }else {
          audioLevels.remove(userId);
          audioLevels.put(userId,volume);
        }
      }
    }
  }

  @Override
  public void receiveVideoData(byte[] data, String ID, long pts, int width, int height, final VideoFrameType frameType) {
    MediaLog.log(WeilaWriter.TAG, "receiveVideoData:1");
    long now = System.currentTimeMillis();
    if( this.onlyAudio ){
      MediaLog.log(WeilaWriter.TAG, "receiveVideoData:2");
      return;
    }
    if( now- this.lastReceiveLogTime>=5000 ) {
      lastReceiveLogTime = now;
      MediaLog.log(TAG, "receiveVideoData3: id" + data + ";ID:" + ID+";pts:" + pts + ";mStartPlay:" + playStarted +
          ";width:" + width + ";height:" + height+";mPlayerMap"+playerMap);
    }
    // Each frame cancels everything queued on the monitor thread and re-posts a 30-second task. If
    // no frame arrives for 30 seconds, the task exits the room with code 202 and reports the local
    // user offline.
    if( monitorHandler!=null ) {
      monitorHandler.removeCallbacksAndMessages(null);
      monitorHandler.postDelayed(new Runnable() {
                                   @Override
                                   public void run() {
                                     MediaLog.log(WeilaWriter.TAG, "MonitorTask:too long not data receive notify user: " + String.valueOf(eventHandler));
                                     if (eventHandler != null) {
                                       MediaLog.log(WeilaWriter.TAG, "----receiveVideoData-onUserOffline: userID=" + getUserID());
                                       EnterConfApi.getInstance().exitRoom(true,202);
                                       eventHandler.onUserOffline(getUserID(), 202);
                                     }
                                   }
                                 },
          30*1000
      );
    }
    this.renderFrameCounter+=1;
    if( !deviceChannelMap.containsKey(ID) ) {
      MediaLog.log(WeilaWriter.TAG, "receiveVideoData4: no find devID="+ID);
      return;
    }
    long channelId =(long) deviceChannelMap.get(ID);

    // The first SPS/PPS for a channel is cached and also passed to the player as extradata, which
    // prepares it. Later ones only replace the cache and return, so the player is prepared once
    // per cache lifetime.
    if( frameType==VideoFrameType.FRAMETYPE_SPS_PPS ){
      byte [] sps = new byte[data.length];
      System.arraycopy(data, 0, sps, 0, data.length);
      MediaLog.log(WeilaWriter.TAG, "@@@@receiveVideoData5: new add sps:"+channelId+"; length="+data.length+"; spspps="+sps);
      if( this.spsPpsMap.containsKey(channelId) ){
        spsPpsMap.remove(channelId);
        spsPpsMap.put(channelId,sps);
        return;
      }else {
        spsPpsMap.put(channelId,sps);
      }
    }

    if (this.playStarted && playerMap != null) {

      // The channel is marked before the post, so frames that arrive before the UI runnable
      // executes do not post a second view.
      if( !this.renderedChannels.containsKey(channelId) ){
        renderedChannels.put(channelId,channelId);
        uiHandler.post(new Runnable() {
          @Override
          public void run() {
            SurfaceView videoView = new SurfaceView(context);
            videoView.getHolder().addCallback(new SurfaceHolder.Callback() {
              @Override
              public void surfaceCreated(SurfaceHolder holder) {
                MediaLog.log(WeilaWriter.TAG, "weilaSurfaceCreated" + channelId + ";width:" + width + ";height:" +
                    height);
                if( playerMap==null ) return;
                IjkConfMediaPlayer mPlayer = (IjkConfMediaPlayer)playerMap.get(channelId);
                if (mPlayer != null) {
                  if( !attachedMode ) {
                    mPlayer.setDisplay(holder);
                  }
                  mPlayer.start();
                }
              }

              @Override
              public void surfaceChanged(SurfaceHolder holder, int format, int surfaceWidth, int surfaceHeight) {
                MediaLog.log(WeilaWriter.TAG, "weilaSurfaceChanged" + channelId + ";width:" + surfaceWidth + ";height:" +
                    surfaceHeight);
                if( playerMap==null ) return;
                IjkConfMediaPlayer player = (IjkConfMediaPlayer)playerMap.get(channelId);
                if (player != null) {
                  if( !attachedMode ) {
                    player.updateScreenRec(width, height);
                    player.setDisplay(holder);
                  }
                  player.start();
                }
              }

              @Override
              public void surfaceDestroyed(SurfaceHolder holder) {
                MediaLog.log(WeilaWriter.TAG, "surfaceDestroyed" + channelId);
              }
            });
            // In attached mode the listener receives no view, queued surround frames are
            // discarded, and a channel slot is reserved for the channel.
            if( attachedMode ){
              if( videoChannelListener!=null ) {
                MediaLog.log(WeilaWriter.TAG, "receiveVideoData: 0 call onVideoChannelAdded()" + channelId + "; " + width + "," + height);
                videoChannelListener.onVideoChannelAdded((int)channelId,null,width,height);
              }
              if( audioProcessor!=null ) {
                audioProcessor.clearSurroundFrames();
              }
              //分配一个通道
              allocateChannelSlot(channelId);
            } else {
              if (videoChannelListener != null) {
                MediaLog.log(WeilaWriter.TAG, "receiveVideoData: call onVideoChannelAdded()" + channelId + "; " + width + "," + height);
                videoChannelListener.onVideoChannelAdded((int) channelId, videoView, width, height);
              }
            }

          }
        });
      }
      IjkConfMediaPlayer mPlayer = (IjkConfMediaPlayer)playerMap.get(channelId);
      this.writtenBytes += data.length;
      int videoType=0;

      if( frameType== VideoFrameType.FRAMETYPE_I){
        videoType=2;
      }else if( frameType== VideoFrameType.FRAMETYPE_P){
        videoType=3;
      }else if( frameType==VideoFrameType.FRAMETYPE_SPS_PPS){
        videoType=1;
      }
      if (mPlayer != null ) {

        if( videoType==1 ) {
          mPlayer._writeVideoExtradata(ByteBuffer.wrap(data), data.length, width, height);
          mPlayer.prepareAsync();
        }else if( videoType==2 ){
          int length = data.length;
          byte []spspps =(byte[])spsPpsMap.get(channelId);
          if( spspps!=null ) length+=spspps.length;
          ByteBuffer sb = null;
          try {
            sb = ByteBuffer.allocate(length);
            if (spspps != null) {
              sb.put(spspps);
            }
            sb.put(data);
            mPlayer.writeVideoPacket(pts, sb, length,videoType);
          }catch (Exception e){

          }
        }else {
          mPlayer.writeVideoPacket(pts, ByteBuffer.wrap(data), data.length, videoType);
        }
      }
    } else {
      MediaLog.log(WeilaWriter.TAG, "receiveVideoData6: mStartPlay="+this.playStarted+"；" +
          "mPlayerMap="+playerMap);
    }
  }

  /**
   * Returns the user's existing slot, or reserves the lowest free index from 0 to 7. It returns -1
   * for the local user, for a userId equal to maxChannelIndex, when the map already holds more
   * than maxChannelIndex entries, or when no slot is free. A lookup for an unknown user therefore
   * also reserves a slot.
   */
  private long allocateChannelSlot(long userId){
    if( this.getUserID()==userId || userId==maxChannelIndex ) return -1;
    if( this.userSlotMap.size()>maxChannelIndex ) return -1;
    if( !this.userSlotMap.containsKey(userId) ) {
      long slot=0;
      boolean found = false;
      for (int i = 0; i <= maxChannelIndex; i++) {
        if ( !slotUsed[i] ) {
          slot = i;
          slotUsed[i] = true;
          found = true;
          break;
        }
      }
      if (found) {
        this.userSlotMap.put(userId, slot);
      }
    }
    Object value= this.userSlotMap.get(userId);
    if(value!=null ){
      return (Long)value;
    }else{
      return -1;
    }
  }

  @Override
  public int maxFps(){
     return this.getVideoFrameRate();
  }

  @Override
  public int maxBitrate(){
    return this.getVideoBitRate();
  }

  @Override
  public void onMemberEnter(long sessionId, final long userId, String str1, int role,int video) {
    AudioManager audioManager = (AudioManager)
        context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    boolean isBluA2dp = audioManager.isBluetoothA2dpOn();
    boolean isBluSoc = audioManager.isBluetoothScoOn();
    boolean isEireedHead = audioManager.isWiredHeadsetOn();
    MediaLog.log(WeilaWriter.TAG, "onMemberEnter:isBluA2dp"+isBluA2dp+";isBluSoc:"+isBluSoc+
        ";isEireedHead:"+isEireedHead);
    if( !isBluA2dp&&!isBluSoc&&!isEireedHead ){
      MediaLog.log(WeilaWriter.TAG, "onMemberEnter:setSpeakerphoneOn true#####");
      audioManager.setSpeakerphoneOn(true);
    }else{
      audioManager.setSpeakerphoneOn(false);
    }

    if( onlyAudio||ignoreSei ) {
      uiHandler.post(new Runnable() {
        @Override
        public void run() {
          SurfaceView videoView = new SurfaceView(context);
          if (videoChannelListener != null) {
            MediaLog.log(WeilaWriter.TAG, "receiveVideoData: call onVideoChannelAdded()" + userId);
            videoChannelListener.onVideoChannelAdded((int) userId, videoView, 176, 176);
          }
        }
      });
      return;
    }

    if( isHost() ) {
      EnterConfApi.VideoPosRation v = new EnterConfApi.VideoPosRation();
      v.x = 0.0f;
      v.y = 0.0f;
      // The default rectangle is near zero in size; an entry in subVideoPosMap replaces it.
      v.w = 0.0005f;
      v.h = 0.0005f;
      if( subVideoPosMap.containsKey(userId) ) {
        v = (EnterConfApi.VideoPosRation)subVideoPosMap.get(userId);
      }
      if( !ignoreSei && !onlyAudio) {
        EnterConfApi.getInstance().mixAndSetSubVideoPos(userId, "" + userId, true, v);
      }
    }

    if( !onlyAudio && !ignoreSei ){
      EnterConfApi.getInstance().openDeviceVideo(userId, "" + userId);
    }
    // This mapping must be in place before frames arrive, or receiveVideoData drops them as
    // unknown devices.
    deviceChannelMap.put(""+userId,userId);
    if (!playerMap.containsKey(userId)) {
      long slot = allocateChannelSlot(userId);
      IjkConfMediaPlayer mPlayer = new IjkConfMediaPlayer(this.context);
      // 屏蔽硬件解码
      if( playerMap.size()>3 ) {
        mPlayer.setMediaCodecEnabled(false);
      }else {
        mPlayer.setMediaCodecEnabled(false);
      }

      playerMap.put(userId, mPlayer);
      //attach模式用helpSurface
      if( attachedMode ) {
        // slot is -1 when no slot could be reserved, and that value is passed to the helpSurface
        // unchanged.
        helpSurface surface = new helpSurface(null, slot);
        mPlayer.setSurfaceH(surface.holder);
        surface.renderTarget = this.streamProducer.renderTarget;
        surfaceMap.put(userId, surface);
      }
    }
    if (uiHandler != null) {
      uiHandler.post(new Runnable() {
          @Override
          public void run() {
            if (eventHandler != null) {
                eventHandler.onJoinChannelSuccess(Long.toString(getSessionID()), userId, 0);
            }
          }
        });
    }

    markPlayStarted(userId);
  }


  @Override
  public int getAudioBitRate() {
    return 32000;
  }

  @Override
  public void onMemberExit(long sessionId, final long userId, final int reason) {
    MediaLog.log(TAG, "onMemberExit :userid" + userId + ";sessionId" + sessionId+"; mUIHandler="+uiHandler+";mRtcEventHandler="+eventHandler);
    EnterConfApi.getInstance().closeDeviceVideo(userId, "" + userId);
    if( audioLevels!=null ) audioLevels.remove(userId);
    if( playerMap!=null&&playerMap.containsKey(userId) ) {
      IjkConfMediaPlayer mPlayer = (IjkConfMediaPlayer) playerMap.get(userId);
      playerMap.remove(userId);
      if (mPlayer != null) {
        MediaLog.log(TAG, "onMemberExit : play release---" + userId + ";" + mPlayer);
        mPlayer.release();
      }
    }
    if( spsPpsMap!=null&&spsPpsMap.containsKey(userId) ) {
      byte[] spspps = (byte[]) spsPpsMap.get(userId);
      spsPpsMap.remove(userId);
      if (spspps != null) {
        MediaLog.log(TAG, "@@@@onMemberExit : mSpsPPSMap release---" + userId + ";" + spspps);
      }
    }
    if( surfaceMap!=null&&surfaceMap.containsKey(userId) ){
      helpSurface surface = (helpSurface)surfaceMap.get(userId);
      surfaceMap.remove(userId);
      if( surface!=null ){
        MediaLog.log(TAG, "onMemberExit : helpSurface release---" + userId + ";" + surface);
        surface.release();
      }
    }
    if( renderedChannels!=null && renderedChannels.containsKey(userId) ){
      renderedChannels.remove(userId);
    }
    // Used here as a lookup; for a user with no slot it reserves one, which is only freed again in
    // attached mode.
    long slot = allocateChannelSlot(userId);
    if( slot!=-1&&attachedMode ){
      this.slotUsed[(int)slot]=false;
      userSlotMap.remove(userId);
    }

    uiHandler.post(new Runnable() {
      @Override
      public void run() {
        if (eventHandler != null) {
          MediaLog.log(TAG, "----onMemberExit-onUserOffline: userid=" + userId);
          eventHandler.onUserOffline(userId, reason);
        }
      }
    });
  }

  @Override
  public void pause(){
  }

  @Override
  public void resume(){
  }

  @Override
  public void onEnterRoom(int errNo, int userID) {
    MediaLog.log(TAG, "onEnterRoom :errNo:"+errNo);

    MyAudioApi.getInstance(context).enableEarsBack(false);
    if(this.role==1 ) {
      if (audioEnabled) EnterConfApi.getInstance().applySpeakPermission(true);
    }else {
      EnterConfApi.getInstance().applySpeakPermission(false);
      EnterConfApi.getInstance().muteLocalVideo(true);
    }

    if( errNo==0 ){

      if( !onlyAudio ){
        EnterConfApi.getInstance().uploadLocalVideo(true);
        if( !videoEnabled||videoStartMuted ) EnterConfApi.getInstance().muteLocalVideo(true);
        else EnterConfApi.getInstance().muteLocalVideo(false);
        if( !localAudioMuted )EnterConfApi.getInstance().muteLocalAudio(false);
        else EnterConfApi.getInstance().muteLocalAudio(true);
      }else{
        EnterConfApi.getInstance().uploadLocalVideo(false);
        EnterConfApi.getInstance().muteLocalVideo(true);
      }

      if( monitorHandler!=null && onlyAudio ) {
        monitorHandler.postDelayed(new Runnable() {
                                       @Override
                                       public void run() {
                                         notifyPublished();
                                       }
                                     }, 1000
        );
      }
      streamProducer.notify(100,0,0,this);
      uiHandler.post(new Runnable() {
              @Override
              public void run() {
                if (eventHandler != null) {
                  eventHandler.onJoinChannelSuccess(Long.toString(getSessionID()), getUserID(), 0);
                }
              }
      });
      // roomEntered must be true before the callbacks are re-applied, because each setter starts
      // the audio mixer only after room entry.
      roomEntered = true;
      this.setPcmDataCallback(pcmCallback);
      this.setRecordDateCallback(recordCallback);
      this.setPlaybackDateCallback(playbackCallback);
    }    else{
      streamProducer.notify(300,-304,errNo,this);
    }
  }

  @Override
  public void setRole(int clientRole){
    this.role = clientRole;
  }

  @Override
  public int changeRole(int clientRole){
    if( role!=clientRole ) {
      if (clientRole == 1) {
        if (isHost()) {
          this.confRole = 1;
        } else {
          this.confRole = 2;
        }
      } else {
        this.confRole = 3;
      }
      EnterConfApi.getInstance().changeUserRole(confRole);
    }
    this.role = clientRole;
    return 0;
  }

  @Override
  public void onUserRoleChanged(long userId,int ocl) {
    // Conference role 3 withdraws the speak request, and any other role applies for it.
    if( ocl==3 ){
      EnterConfApi.getInstance().applySpeakPermission(false);
    }else{
      EnterConfApi.getInstance().applySpeakPermission(true);
    }
  }

  @Override
  public void setRoomMode(int modi,boolean attr3){
    this.roomMode = modi;
    EnterConfApi.getInstance().setRoomMode(EnterConfApi.RoomMode.values()[modi],attr3);
  }

  @Override
  public void setRoomMode(int roommode){
    if( roommode<0 || roommode>3 ) return;
    this.roomMode = roommode;
    EnterConfApi.getInstance().setRoomMode(EnterConfApi.RoomMode.values()[roommode]);
  }

  @Override
  public void onExitRoom() {
    MediaLog.log(TAG, "onExitRoom:"+uiHandler+"; "+eventHandler + "; " + getUserID()+";mUIHandler="+uiHandler+";mRtcEventHandler="+eventHandler);
    MyAudioApi.getInstance(context).enableEarsBack(false);
    if(uiHandler!=null) uiHandler.removeCallbacksAndMessages(null);
    uiHandler.post(new Runnable() {
      @Override
      public void run() {
        if( eventHandler!=null ) {
          MediaLog.log(TAG, "----onExitRoom-onUserOffline: userid=" + getUserID());
          eventHandler.onUserOffline(getUserID(), 0);
        }
      }
    });
    if(monitorHandler!=null) monitorHandler.removeCallbacksAndMessages(null);
    try {
      clearPlayers();
    }catch (Exception e){

    }
    roomEntered = false;
  }

  @Override
  public void onKickedOut(long sessionId,long operUserId,long targetId,int reason) {
    MediaLog.log(TAG, "onKickedOut: sessionId="+sessionId+";operUserId="+operUserId+";userId="+targetId+";reason="+reason+";isHost="+isHost()+";mUIHandler="+uiHandler+";mRtcEventHandler="+eventHandler+","+"getUserID="+getUserID());
    if ( targetId == getUserID() ) {
      if( isHost() ){
        streamProducer.notify(300,-304,7,this);
      }else{
        uiHandler.post(new Runnable() {
          @Override
          public void run() {
            if( eventHandler!=null ) {
              MediaLog.log(TAG, "----onKickedOut-onUserOffline: userid=" + getUserID());
              eventHandler.onUserOffline(getUserID(), reason);
            }
          }
        });
      }
    }
  }

  @Override
  public void onDisconnected(String serverId, int reason) {
    MediaLog.logEvent(TAG, "onDisconnectedUUID:String "+serverId+";uuid:"+reason);
    MediaLog.log(TAG, "onDisconnected:" + -1);
    EnterConfApi.getInstance().exitRoom(true,10);
    streamProducer.notify(300,-304,10,this);
  }

  @Override
  public void setDelayoffset(int offset){
    MediaLog.log(TAG, "setDelayoffset:"+offset);
    if( offset<0 || offset>300 ){
      MediaLog.log(TAG, "setDelayoffset error:"+offset);
    }
  }

  /**
   * 设置伴奏回调接口
   */
  @Override
  public void setOnSurroundMusicStatusListener(Object l){
       this.surroundMusicListener = (ijkMediaStreamer.OnSurroundMusicStatusListener)l;
  }

  @Override
  public void startSurroundMusicEx(String url,boolean needOnlineCache,boolean loopback,int loopturnback){
    MyAudioApi.getInstance(context).setAudioFileMixCallback(this);
    MyAudioApi.getInstance(context).startAudioFileMixing(url, needOnlineCache,1);
  }
  /**
   * 开始伴奏
   *
   * @param url       伴奏地址
   */
  @Override
  public void startSurroundMusic(String url, int format, long loopback) {
    MyAudioApi.getInstance(context).setAudioFileMixCallback(this);
    MyAudioApi.getInstance(context).startAudioFileMixing(url, false,1);
  }

  /**
   * 暂停伴奏
   */
  @Override
  public void pauseSurroundMusic() {
    MyAudioApi.getInstance(context).pauseAudioFileMix();
  }

  /**
   * 恢复伴奏
   */
  @Override
  public void resumeSurroundMusic() {
    MyAudioApi.getInstance(context).resumeAudioFileMix();
  }

  /**
   * 停止伴奏
   */
  @Override
  public void stopSurroundMusic() {
    MyAudioApi.getInstance(context).stopAudioFileMixing();
  }

  /**
   * 获取伴奏当前播放位置
   * @return long  伴奏当前播放时长
   */
  @Override
  public long getSurroundMusicPos() {
    // Seconds, as last reported by OnReportPlayoutSeconds.
    return surroundPosition;
  }

  /**
   * 获取伴奏长度
   * @return long  伴奏总时长
   */
  @Override
  public long getSurroundMusicDuration() {
    // Seconds, as last reported by OnReportFileDuration.
    return surroundDuration;
  }


  @Override
  public void OnAudioDecoderStatus(AudioFileMixStatus status){

  }
  @Override
  public void OnBufferingBegin(){

  }

  @Override
  public void OnBufferingEnd(){

  }
  @Override
  public void OnReportFileDuration(int totalSeconds){
    surroundDuration = totalSeconds;
  }

  @Override
  public void OnReportPlayoutError(){

  }
  @Override
  public void OnReportPlayoutSeconds(int currentSeconds){
    surroundPosition = currentSeconds;
  }


  /**
   * 获取本地音频音量
   * @return float 音量
   */
  @Override
  public float getMasterAudioLevel() {
    return masterAudioLevel;
  }
  /**
   * 调节本地音频音量
  */
  @Override
  public void  setMasterAudioLevel(float level) {
    // Negative levels are clamped to 0. The stored value is scaled by masterScale, while the
    // processor receives the unscaled level.
    if( level<0 ) level = 0;
    masterAudioLevel = level*masterScale;
    if( audioProcessor!=null )
      audioProcessor.setMasterAudioLevel(level);
  }

  /**
   * 获取伴奏音频音量
   * @return float 音量
   */
  @Override
  public float getSlaveAudioLevel() {
    return slaveAudioLevel;
  }
  /**
   * 调节伴奏音量
   */
  @Override
  public void  setSlaveAudioLevel(float level){
    // For a level of 0.5, 0.35 is stored and used as the file-mix volume scale, while the
    // processor gets 0.5.
    if( level<0 ) level = 0;
    slaveAudioLevel = slaveScale*level;
    if( audioProcessor!=null ) audioProcessor.setSlaveAudioLevel(level);
    MyAudioApi.getInstance(context).adjustAudioFileVolumeScale(slaveAudioLevel/1.0f);
  }

  /**
   * 释放资源
   */
  @Override
  public void release(){
    MediaLog.log(TAG, "release:");
    unregisterPhoneListener();
    setPcmDataCallback(null);
    setRecordDateCallback(null);
    setPlaybackDateCallback(null);
    audioHandler=null;
    audioHandlerEx = null;
    MyAudioApi.getInstance(context).enableEarsBack(false);
    MyAudioApi.getInstance(context).removeAudioSender(null);
    EnterConfApi.getInstance().exitRoom();
    DeinitAudioTracks();
    try {
      if( volumeHandler!=null ) {
        volumeHandler.removeCallbacksAndMessages(null);
        volumeHandler.removeCallbacks(null);
      }
      if( volumeThread!=null ) volumeThread.quit();
    }catch (Exception e2){

    }
    try {
      if(monitorHandler!=null) {
        monitorHandler.removeCallbacksAndMessages(null);
        monitorThread.quit();;
        monitorThread=null;
        monitorHandler=null;
      }
    }catch (Exception e){

    }
    if (audioProcessor != null) {
      audioProcessor.clear();
      audioProcessor.release();
      audioProcessor = null;
    }
    if(uiHandler!=null) uiHandler.removeCallbacksAndMessages(null);
    published = false;
    roomEntered = false;
    clearPlayers();
  }


  /**
   * True when any of the record, PCM or playback callbacks is set; both PCM paths return early
   * when it is false.
   */
  private boolean hasAudioCallbacks() { return recordCallback!=null || pcmCallback != null || playbackCallback!=null; }
  /**
   * audioMixing makes start and stop idempotent, so repeated setter calls do not restart the
   * mixers.
   */
  private void stopAudioMix(){
    if ( audioMixing ) {
      MyAudioApi.getInstance(context).stopPlayMix();
      MyAudioApi.getInstance(context).stopRecordMix();
      audioMixing = false;
    }
  }

  private void startAudioMix(){
    if (!audioMixing) {
      // Both mixers run with a 2048-sample buffer, two channels and the configured samplingRate.
      MyAudioApi.getInstance(context).startPlayMix(2048,samplingRate,2);
      MyAudioApi.getInstance(context).startRecordMix(2048,samplingRate,2);
      audioMixing = true;
    }
  }

  private PcmDateCallback pcmCallback;
  private RecordDateCallback recordCallback;
  private PlaybackDateCallback playbackCallback;
  @Override
  public  void setPcmDataCallback(PcmDateCallback callback){
    this.pcmCallback = callback;
    if ( !this.roomEntered ) return;
    if( hasAudioCallbacks() ) {
      startAudioMix();
    } else {
      stopAudioMix();
    }
  }
  @Override
  public  void setRecordDateCallback(RecordDateCallback callback) {
    this.recordCallback = callback;
    if ( !this.roomEntered ) return;
    if(hasAudioCallbacks()) {
      startAudioMix();
    } else {
      stopAudioMix();
    }
  }
  @Override
  public  void setPlaybackDateCallback(PlaybackDateCallback callback){
    this.playbackCallback = callback;
    if ( !this.roomEntered ) return;
    if(hasAudioCallbacks() ) {
      startAudioMix();
    } else {
      stopAudioMix();
    }
  }

  /**
   * Handles message 100 on the volume thread: it reports a local volume of 0, together with the
   * stored remote levels, and re-posts itself after audioIndicationInterval for as long as the
   * mute status holds. The writer argument is not kept.
   */
  class AudioIndicatorHandler extends Handler{
    public AudioIndicatorHandler(WeilaWriter writer,Looper looper){
      super(looper);
    }
    @Override
    public void handleMessage(Message msg) {
      MediaLog.log(TAG, "----AudioIndicatorHandler handleMessage what:"+
          msg.what+";msg.arg1:"+msg.arg1+";;msg.arg2:"+msg.arg2);
      switch (msg.what) {
        case 100: {
          reportAudioVolume(0);
          if (getMuteStatus()) {
            volumeHandler.removeMessages(100);
            Message msg2 = volumeHandler.obtainMessage(100, 0, 0, 0);
            volumeHandler.sendMessageDelayed(msg2, audioIndicationInterval);
          }
          break;
        }
        default:
          MediaLog.log(TAG, "AudioIndicatorHandler Unknown message type " + msg.what);
          return;
      }
    }
  }

  @Override
  public void onAudioMuted(boolean muted, long uid) {
    if( eventHandler != null ) {
      // The uid is narrowed to int before it is passed on.
      eventHandler.onUserMuteAudio((int) uid, muted);
    }
  }

  @Override
  public void onVideoMuted(boolean muted, long uid) {
    if( eventHandler != null ) {
      eventHandler.onUserMuteVideo((int) uid, muted);
    }
  }


  @Override
  public void onAnchorEnter(long sessionId, long userId, String str, int error) {
    MediaLog.log(getClass().getName(), "######onAnchorEnter sessionId :"+sessionId + "userId : " +userId +"error:"+error);
  }

  @Override
  public void onAnchorExit(long sessionId, long userId) {
    MediaLog.log(getClass().getName(), "######onAnchorExit sessionId :"+sessionId + "userId : " +userId);
  }
  
  @Override
  public void onAnchorLinkResponse(long sessionId, long userId) {
    MediaLog.log(getClass().getName(), "######onAnchorLinkResponse sessionId :"+sessionId + "userId : " +userId);
  }

  @Override
  public void onAnchorUnlinkResponse(long sessionId, long userId, int reason) {
    MediaLog.log(getClass().getName(), "######onAnchorUnlinkResponse sessionId :"+sessionId + "userId : " +userId);
  }
  //////////////////////////////// 抽离没有实现的接口 ///////////////////////////////

  @Override
  public int getDefaultAecParam() {
    return 0;
  }

  @Override
  public void writeAudioPacket(long l, ByteBuffer byteBuffer, int i, int i1) {

  }

  @Override
  public void writeAudioExtradata(ByteBuffer byteBuffer, long l) {

  }

  @Override
  public void sendAecParam(int i) {

  }

  @Override
  public void changeEncParam(int width, int height) {}

  @Override
  public boolean isCapturing() {
    // Always true; neither this method nor isPlaying reads the capture or play flags.
    return true;
  }

  @Override
  public boolean isPlaying() {
    return true;
  }

  @Override
  public int getEncodeDataSize() {
    // Narrowed to int, so totals above Integer.MAX_VALUE wrap around.
    return (int) encodedBytes;
  }

  @Override
  public int getEncodeFrameCount(){
    return encodeFrameCounter;
  }

  @Override
  public int getCaptureFrameCount(){
    return encodeFrameCounter;
  }

  /**
   * This sink always identifies itself as streamer type 2.
   */
  @Override
  public int getStreamerType(){ return 2; }

  @Override
  public void writeAudio(long timestamp, ByteBuffer data, long size){}

  @Override
  public void writeVideoExtradata(ByteBuffer data, long userID) {}

  @Override
  public void writeVideo(long timestamp, ByteBuffer data, long userID) { }

  @Override
  public void writeVideoTexture(int inTextureId, EGLContext glContext, int width, int height, long userID) { }

  @Override
  public void setBitrateMode(int mode) {}

  @Override
  public void setEncryptionMode(String mode) {}

  @Override
  public void setEncryptionSecret(String secret) {}

  @Override
  public void requestIFrame() {}

  @Override
  public void requestDualIFrame() {}

  @Override
  public void reportUseRtpRtcp(boolean use_rtp, boolean use_rtcp) {}

  @Override
  public void reportMediaServerIp(String serverIp, String serverBackupIp) {}

  @Override
  public void setStreamerInOutAndType(int inWidth, String outWidth, String outHeight) {}

  @Override
  public void changeDualEncParam(int inWidth, int inHeight) {}

  @Override
  public int dualMaxBitrate() {
    return 300000;
  }

  @Override
  public void onMediaSending() { }

  /**
   * Empty, although onRecordPCMData calls it for every recorded frame.
   */
  @Override
  public void initAudioTracks( int audioSampleRate, int audioChannel ) { }

  @Override
  public void receiveH264Sei( byte[] packet, long pts,String ts ) {

  }

  @Override
  public void onFirstRemoteVideoDecoded(String devId, int width, int height) {

  }

  @Override
  public void onSetSubVideoPosRation(long sessionId, long userId, String ts,
                                     double posLeft, double posTop, double posRight, double posBottom ) {

  }

  @Override
  public void onMixAudioLevelReport(long volSessionId, int vol, int loudness) {

  }

  @Override
  public void onUpdateRtmpStatus(long sessionId, String ts, boolean avStatus) {

  }

  @Override
  public void onVideoaDualStreamEnabled(boolean enabled, long takerId) {

  }

  @Override
  public void onRecvCustomizedAudioMsg(String msg) {

  }

  @Override
  public void onRecvCustomizedMsg(long ts, String msg) {

  }

  @Override
  public void onReceiveLyric(long pts, String msg) {

  }

  @Override
  public void onRecvCustomizedVideoMsg(String msg) {

  }

  @Override
  public void onGrantPermissionCallback(long takerId, int peerId, int flag) {

  }

  @Override
  public void onReportLocalVideoStats(GSVideoStats stats) {

  }

  @Override
  public void onReportLocalVideoLossRate(float outLossRate) {

  }

  @Override
  public void onReportRemoteVideoStats(ArrayList<GSVideoStats> array) {

  }

  @Override
  public void onReportRemoteAudioStats(ArrayList<GSAudioStats> array) {

  }

  @Override
  public void onSetSei(long pts, String ts) {

  }

  @Override
  public void onSetAudioCodecParams(int audioCodecType, int inTs) {

  }

  @Override
  public void OnRemoteAndLocalMixPCMData(byte[] inDate, int size, int sampleRate, int channelNum, boolean mix) {

  }

  @Override
  public void firstAudioFrameDecoded(long taskerId) {

  }

  @Override
  public void onReportAudioLevelAll(LongSparseArray<EnterConfApi.AudioLevel> array) {

  }

  @Override
  public void onConfChairmanChanged(long takerId, long inTs) {

  }

  @Override
  public void addVideoSender(VideoSender videoSender) {

  }

  @Override
  public void removeVideoSender(VideoSender videoSender) {

  }

  @Override
  public void OnVideoMixerCreate(String videoUrl) {

  }
}
