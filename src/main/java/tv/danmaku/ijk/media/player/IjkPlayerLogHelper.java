/*
 * Collects playback metrics from an IMediaPlayer and sends them as "v2.*" events through the
 * MediaReportLogManager singleton, tagged with room, session and provider. The public log methods
 * are called at player events; each formats a timestamp plus metrics with formatArgs and hands the
 * result to logReport. Periodic sampling runs in the anonymous LoopLogReporter: startPullWatch
 * starts it, onRecord buffers one record of per-interval deltas, and onReport sends the buffered
 * records as a single v2.pullWatch event. Status fields stop duplicate watch, pull and detect
 * events. Stored start times pair each start call with its stop call, and release stops the
 * watcher and drops the context, player and upload callback.
 */
package tv.danmaku.ijk.media.player;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import app.model.LogUtil;

import tv.danmaku.ijk.media.logManger.LoopLogReporter;
import tv.danmaku.ijk.media.logManger.MediaReportLogManager;
import tv.danmaku.ijk.media.logManger.NetUtil;

public class IjkPlayerLogHelper {
	
	private static final String TAG="IjkPlayerLogHelper";
	
	/**
	 * Source of every metric; the getters below return 0 when it is null or not an IjkMediaPlayer,
	 * and release sets it to null.
	 */
	private IMediaPlayer mMediaPlayer = null;
	
	/**
	 * Status fields start at PULLNULL, which matches neither guard value, so the first start or
	 * stop call of each kind always goes through.
	 */
	private logStatus mLogWatchStatus=logStatus.PULLNULL;
	private logStatus mLogPullStatus=logStatus.PULLNULL;
	private logStatus mLogBufferlingStatus=logStatus.PULLNULL;
	private logStatus mLogPullDetectStatus=logStatus.PULLNULL;
	
	
	Context mContext = null;
	private NetUtil mNetUtil=null;
	private int mCount;
	private int mInterval;
    /**
     * Start timestamps in epoch milliseconds, set by the matching start method and read by its
     * stop method to compute a duration.
     */
    private long mBufferInitTime, mBufferlingTime,pulllStartTime;
    
    private int mProvider;
    
    /**
     * Room ID, session time and provider are passed with every report this class sends.
     */
    private String mRoomID,mSessionTime;
    
    
	public enum logStatus{
		PULLNULL,
		PULLINIT,
		STARTWATCH,
		STOPWATCH,
		PULLDETECT,
		PULLSTART,
		PULLSTOP,
		PULLBUFFERSTART,
		PULLBUFFERSTOP,
	}
	
	/**
	 * The anonymous reporter is a field initializer, so it already exists when the constructor
	 * configures it with the interval and count. The callback is stored on the shared singleton,
	 * so a later helper replaces it and release clears it for all helpers.
	 */
	public IjkPlayerLogHelper(Context context,IMediaPlayer mediaplayer,int interval,int count,MediaReportLogManager.LogUploadCallBack calllBack){
		mMediaPlayer=mediaplayer;
		mInterval=interval;
		mCount=count;
		mLoopLogReporter.setEnable(true);
		mLoopLogReporter.setRecordInterval(mInterval);
		mLoopLogReporter.setReportCount(mCount);
		mContext = context;
		MediaReportLogManager.getInstance().mLogUploadCallBack=calllBack;
		mNetUtil= new NetUtil(mContext);
		
	}

    /**
     * Each getter here follows one pattern: it casts to IjkMediaPlayer only after an instanceof
     * check and returns 0 otherwise, so reports carry zeros instead of failing when no native
     * player is attached.
     */
    private float getVideoOutputFrames(){
    	if (mMediaPlayer != null && mMediaPlayer instanceof IjkMediaPlayer) {
    		IjkMediaPlayer mediaplayer = (IjkMediaPlayer) mMediaPlayer;
            return mediaplayer.getVideoOutputFrames();
        }
    	return 0;
    }
	    
    private float getVideoDecodeFrames(){
    	if (mMediaPlayer != null && mMediaPlayer instanceof IjkMediaPlayer) {
    		IjkMediaPlayer mediaplayer = (IjkMediaPlayer) mMediaPlayer;
            return mediaplayer.getVideoDecodeFrames();
        }
    	return 0;
    }
    
    private float getConnetTimes(){
    	if (mMediaPlayer != null && mMediaPlayer instanceof IjkMediaPlayer) {
    		IjkMediaPlayer mediaplayer = (IjkMediaPlayer) mMediaPlayer;
            return mediaplayer.getConnetTimes();
        }
    	return 0;
    }
    
    private float getFirstVRenderTimes(){
    	if (mMediaPlayer != null && mMediaPlayer instanceof IjkMediaPlayer) {
    		IjkMediaPlayer mediaplayer = (IjkMediaPlayer) mMediaPlayer;
            return mediaplayer.getFirstVRenderTimes();
        }
    	return 0;
    }
    
    private float getFirstARenderTimes(){
    	if (mMediaPlayer != null && mMediaPlayer instanceof IjkMediaPlayer) {
    		IjkMediaPlayer mediaplayer = (IjkMediaPlayer) mMediaPlayer;
            return mediaplayer.getFirstARenderTimes();
        }
    	return 0;
    }
    
    private float getFirstAPacketTimes(){
    	if (mMediaPlayer != null && mMediaPlayer instanceof IjkMediaPlayer) {
    		IjkMediaPlayer mediaplayer = (IjkMediaPlayer) mMediaPlayer;
            return mediaplayer.getFirstAPacketTimes();
        }
    	return 0;
    }
    
    private float getFirstVPacketTimes(){
    	if (mMediaPlayer != null && mMediaPlayer instanceof IjkMediaPlayer) {
    		IjkMediaPlayer mediaplayer = (IjkMediaPlayer) mMediaPlayer;
            return mediaplayer.getFirstVPacketTimes();
        }
    	return 0;
    }
    
    private float getFirstIFrameTimes(){
    	if (mMediaPlayer != null && mMediaPlayer instanceof IjkMediaPlayer) {
    		IjkMediaPlayer mediaplayer = (IjkMediaPlayer) mMediaPlayer;
            return mediaplayer.getFirstIFrameTimes();
        }
    	return 0;
    }
    
    private float getFirstAFrameTimes(){
    	if (mMediaPlayer != null && mMediaPlayer instanceof IjkMediaPlayer) {
    		IjkMediaPlayer mediaplayer = (IjkMediaPlayer) mMediaPlayer;
            return mediaplayer.getFirstAFrameTimes();
        }
    	return 0;
    }
   
    private long getAudioDecoderSize(){
    	if (mMediaPlayer != null && mMediaPlayer instanceof IjkMediaPlayer) {
    		IjkMediaPlayer mediaplayer = (IjkMediaPlayer) mMediaPlayer;
            return mediaplayer.getAudioDecoderSize();
        }
    	return 0;
    }
    
    private long getAudioRenderSize(){
    	if (mMediaPlayer != null && mMediaPlayer instanceof IjkMediaPlayer) {
    		IjkMediaPlayer mediaplayer = (IjkMediaPlayer) mMediaPlayer;
            return mediaplayer.getAudioRenderSize();
        }
    	return 0;
    }
   
    private long getVideoCachedDuration(){
    	if (mMediaPlayer != null && mMediaPlayer instanceof IjkMediaPlayer) {
    		IjkMediaPlayer mediaplayer = (IjkMediaPlayer) mMediaPlayer;
            return mediaplayer.getVideoCachedDuration();
        }
    	return 0;
    }
    
    private long getAudioCachedDuration(){
    	if (mMediaPlayer != null && mMediaPlayer instanceof IjkMediaPlayer) {
    		IjkMediaPlayer mediaplayer = (IjkMediaPlayer) mMediaPlayer;
            return mediaplayer.getAudioCachedDuration();
        }
    	return 0;
    }
 
    private long getVideoReadSize(){
    	if (mMediaPlayer != null && mMediaPlayer instanceof IjkMediaPlayer) {
    		IjkMediaPlayer mediaplayer = (IjkMediaPlayer) mMediaPlayer;
            return mediaplayer.getVideoReadSize();
        }
    	return 0;
    }
    
    private long getMetaSystemTime(){
    	if (mMediaPlayer != null && mMediaPlayer instanceof IjkMediaPlayer) {
    		IjkMediaPlayer mediaplayer = (IjkMediaPlayer) mMediaPlayer;
            return mediaplayer.getMetaSystemTime();
        }
    	return 0;
    }
    
    private long getAudioReadSize(){
    	if (mMediaPlayer != null && mMediaPlayer instanceof IjkMediaPlayer) {
    		IjkMediaPlayer mediaplayer = (IjkMediaPlayer) mMediaPlayer;
            return mediaplayer.getAudioReadSize();
        }
    	return 0;
    }
   
    private long getReadByte(){
    	if (mMediaPlayer != null && mMediaPlayer instanceof IjkMediaPlayer) {
    		IjkMediaPlayer mediaplayer = (IjkMediaPlayer) mMediaPlayer;
            return mediaplayer.getReadByte();
        }
    	return 0;
    }
	
    private long getStreamCount(){
    	if (mMediaPlayer != null && mMediaPlayer instanceof IjkMediaPlayer) {
    		IjkMediaPlayer mediaplayer = (IjkMediaPlayer) mMediaPlayer;
            return mediaplayer.getStreamCount();
        }
    	return 0;
    }
    
    private long getDelayTime(){
    	if (mMediaPlayer != null && mMediaPlayer instanceof IjkMediaPlayer) {
    		IjkMediaPlayer mediaplayer = (IjkMediaPlayer) mMediaPlayer;
            return mediaplayer.getDelayTime();
        }
    	return 0;
    }
    private float getAudioSampleRate(){
    	if (mMediaPlayer != null && mMediaPlayer instanceof IjkMediaPlayer) {
    		IjkMediaPlayer mediaplayer = (IjkMediaPlayer) mMediaPlayer;
            return mediaplayer.getAudioSampleRate();
        }
    	return 0;
    }
    
    /**
     * Converts availMem from bytes to whole megabytes by integer division, for example 2147483648
     * bytes gives 2048. Any Throwable, including the NullPointerException after release has
     * cleared mContext, yields 0.
     */
    private long getAvailMemory() {// 获取android当前可用内存大小（MB）
        try{
    	ActivityManager am = (ActivityManager)mContext.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return mi.availMem / (1024*1024);
   		}catch (Throwable e){
		 }
        return 0;
    }


	/**
	 * Stores the start time that logBufferInitStop subtracts from; stopping without starting first
	 * reports the full epoch time as the duration.
	 */
	public void logBufferInitStart() {
		mBufferInitTime=System.currentTimeMillis();
		String args = MediaReportLogManager.getInstance().formatArgs(mBufferInitTime);
		MediaReportLogManager.getInstance().logReport("v2.bufferInitStart", mRoomID,mSessionTime, args, mProvider);
	}
	
	public void logBufferInitStop(){
		long stopTime=System.currentTimeMillis();
		// The duration is stop minus the stored start, for example a start at 1000 and a stop at
		// 1750 give 750 ms.
		String args = MediaReportLogManager.getInstance().formatArgs(stopTime,(stopTime-mBufferInitTime));
		MediaReportLogManager.getInstance().logReport("v2.bufferInitStop", mRoomID,mSessionTime, args, mProvider);
	}
	
	public void logBufferStart() {
		// Records when buffering began and the video cache duration at that moment, so
		// logBufferStop can report both the elapsed time and the cache level after it.
		mBufferlingTime=System.currentTimeMillis();
		String args = MediaReportLogManager.getInstance().formatArgs(mBufferlingTime,getVideoCachedDuration());
		MediaReportLogManager.getInstance().logReport("v2.bufferStart",  mRoomID,mSessionTime, args, mProvider);
	}
	
	public void logBufferStop(){
		long stopTime=System.currentTimeMillis();
		// Sends the original start time together with the elapsed milliseconds, not the stop time.
		String args = MediaReportLogManager.getInstance().formatArgs(mBufferlingTime,(stopTime-mBufferlingTime),getVideoCachedDuration());
		MediaReportLogManager.getInstance().logReport("v2.bufferStop",  mRoomID,mSessionTime, args, mProvider);
	}
	

	public void logFastStart(){
		String args = MediaReportLogManager.getInstance().formatArgs(System.currentTimeMillis());
		MediaReportLogManager.getInstance().logReport("v2.fastStart",  mRoomID,mSessionTime, args, mProvider);
	}
	
	public void logFastStop(){
		String args = MediaReportLogManager.getInstance().formatArgs(System.currentTimeMillis());
		MediaReportLogManager.getInstance().logReport("v2.fastStop",  mRoomID,mSessionTime, args, mProvider);
	}
	

	public void logDropFrameStart(){
		String args = MediaReportLogManager.getInstance().formatArgs(System.currentTimeMillis());
		MediaReportLogManager.getInstance().logReport("v2.dropFrameStart",  mRoomID,mSessionTime, args, mProvider);
	}
	public void logDropFrameStop(){
		String args = MediaReportLogManager.getInstance().formatArgs(System.currentTimeMillis());
		MediaReportLogManager.getInstance().logReport("v2.dropFrameStop",  mRoomID,mSessionTime, args, mProvider);
	}
	

	/**
	 * Idempotent: a second call while STARTWATCH returns before starting the reporter again.
	 */
	public void startPullWatch() {
		
		if (mLogWatchStatus == logStatus.STARTWATCH) {
			return;
		}
		mLoopLogReporter.start();
		mLogWatchStatus = logStatus.STARTWATCH;
	}
	
	public void stopPullWatch(){
		
		// Only STOPWATCH short-circuits, so calling stop on a watcher that was never started still
		// calls stop on the reporter once.
		if (mLogWatchStatus == logStatus.STOPWATCH) {
			return;
		}
		mLoopLogReporter.stop();
		mLogWatchStatus = logStatus.STOPWATCH;
	}
	
	/**
	 * Stops sampling before dropping references, so no later onReport runs against this helper's
	 * cleared state through this path. The NetUtil context is also cleared to release the Android
	 * Context.
	 */
	public void release(){
		stopPullWatch();
		MediaReportLogManager.getInstance().mLogUploadCallBack=null;
		if(mNetUtil!=null){
			mNetUtil.mContext=null;
			mNetUtil=null;
		}
		mContext=null;
		mMediaPlayer=null;
	}
	
	public void logPullInit(String timespan){
		// A null or empty timespan is sent as "0", because TextUtils.isEmpty treats both the same.
		String args = MediaReportLogManager.getInstance().formatArgs(System.currentTimeMillis(),!TextUtils.isEmpty(timespan) ? timespan : "0");
		MediaReportLogManager.getInstance().logReportWithExtra("v2.pullInit", mRoomID,mSessionTime, args, mProvider, "nonconf");
	}
	
	/**
	 * Returns null when there is no player; callers below treat null as an empty list of detects.
	 */
	public pullDetect[] getPullDetectStatus(){
		if (mMediaPlayer != null){
			return (((IjkMediaPlayer)mMediaPlayer).getPullDetectStatus());
	    }
		return null;
	}

	
	/**
	 * Skips a repeat start until logPullStop has set PULLSTOP, so starts and stops alternate. The
	 * start time is stored before the report is sent so that logPullStop measures from this
	 * moment.
	 */
	public void logPullStart(String reason) {
		if (mLogPullStatus == logStatus.PULLSTART) {
			return;
		}
		pulllStartTime=System.currentTimeMillis();
		// Network type has only two values: "wifi", or "other" for anything else.
		String NetType = mNetUtil.isWifi() ? "wifi" : "other";
		String args = MediaReportLogManager.getInstance().formatArgs(
				System.currentTimeMillis(),
				mMediaPlayer.getServerIpAddr(),
				NetType,
				getMetaSystemTime(),
				getConnetTimes(),
				getFirstVPacketTimes(), 
				getFirstAPacketTimes(), 
				getFirstIFrameTimes(), 
				getFirstAFrameTimes(),
				getFirstVRenderTimes(), 
				getFirstARenderTimes(), 
				getStreamCount(), 
				reason);
		MediaReportLogManager.getInstance().logReport("v2.pullStart",  mRoomID,mSessionTime, args, mProvider);
		mLogPullStatus = logStatus.PULLSTART;
	}
	
	public void logPullPrepared(){
		String args = MediaReportLogManager.getInstance().formatArgs(System.currentTimeMillis(),getReadByte());
		MediaReportLogManager.getInstance().logReport("v2.pullPrepared",  mRoomID,mSessionTime, args, mProvider);
	}
	
	/**
	 * Mirrors logPullStart: repeat stops are ignored until another start happens.
	 */
	public void logPullStop(int errorCode,String reason){
		if (mLogPullStatus == logStatus.PULLSTOP) {
			return;
		}
		String args = MediaReportLogManager.getInstance().formatArgs(
				System.currentTimeMillis(),
				errorCode,
				MediaReportLogManager.safeDiff(System.currentTimeMillis(), pulllStartTime),
				mMediaPlayer.getServerIpAddr(),
				reason
				);
		MediaReportLogManager.getInstance().logReport("v2.pullStop",  mRoomID,mSessionTime, args, mProvider);
		mLogPullStatus = logStatus.PULLSTOP;
	}
	
		
	/**
	 * Unlike logPullDetect, this has no status guard, so each call sends a fresh pullSeek event.
	 */
	public void logPullSeek() {
		pullDetect[] detects=getPullDetectStatus();
		// One formatArgs record per detect entry is appended in array order; with no detects the
		// event is sent with an empty string.
		StringBuilder args=new StringBuilder();
		if(detects!=null){
			for(pullDetect detect:detects){
				args.append(MediaReportLogManager.getInstance().formatArgs(
				detect.timestamp,
				detect.unixErrno,
				detect.dnsTime, 
				detect.tcpConnectTime,
				detect.httpTime,
				detect.httpResponseCode, 
				detect.firstPacketTime, 
				getFirstIFrameTimes(), 
				detect.url, 
				detect.cdnIp,
				detect.ffmpegErrno
				));
			}
		}
		MediaReportLogManager.getInstance().logReport("v2.pullSeek",  mRoomID,mSessionTime, args.toString(), mProvider);
	}
	
	/**
	 * Nothing in this class resets mLogPullDetectStatus after it becomes PULLDETECT, so each
	 * helper sends at most one pullDetect event.
	 */
	public void logPullDetect() {
		if(mLogPullDetectStatus== logStatus.PULLDETECT){
			return;
		}
		pullDetect[] detects=getPullDetectStatus();
		StringBuilder args=new StringBuilder();
		if(detects!=null){
			for(pullDetect detect:detects){
				args.append(MediaReportLogManager.getInstance().formatArgs(
				detect.timestamp,
				detect.unixErrno,
				detect.dnsTime, 
				detect.tcpConnectTime,
				detect.httpTime,
				detect.httpResponseCode, 
				detect.firstPacketTime, 
				getFirstIFrameTimes(), 
				detect.url, 
				detect.cdnIp,
				detect.ffmpegErrno
				));
			}
		}
		MediaReportLogManager.getInstance().logReport("v2.pullDetect",  mRoomID,mSessionTime, args.toString(), mProvider);
		mLogPullDetectStatus=logStatus.PULLDETECT;
	}
	

    /**
     * Baseline values from the previous sample; onRecord reports each counter as the current value
     * minus its baseline.
     */
    protected LoopLogReporter mLoopLogReporter = new LoopLogReporter() {

        long lastReadByte = 0;
        long lastVideoReadSize = 0;
        long lastAudioReadSize = 0;
        float lastVideoDecodeFrames = 0;
        long lastAudioDecoderSize = 0;
        float lastVideoOutputFrames = 0;
        long lastAudioRenderSize = 0;
        @Override
        public void onRecord() {
        	//v2.pullWatch
            long currentReadByte = getReadByte();
            long currentVideoReadSize = getVideoReadSize();
            long currentAudioReadSize = getAudioReadSize();
            float currentVideoDecodeFrames = getVideoDecodeFrames();
            long currentAudioDecoderSize = getAudioDecoderSize();
            float currentVideoOutputFrames = getVideoOutputFrames();
            long currentAudioRenderSize = getAudioRenderSize();
            
            // Counters are sent as deltas since the last sample, for example a read byte count of
            // 5000 and then 8000 gives 3000. Cache durations, memory, delay and sample rate are
            // sent as current values. On the first sample after a start, the baselines are 0, so
            // the deltas equal the totals.
            String record = MediaReportLogManager.getInstance().formatArgs(
                    System.currentTimeMillis(),
                    currentReadByte-lastReadByte,
                    currentVideoReadSize-lastVideoReadSize,
                    currentAudioReadSize-lastAudioReadSize,
                    getVideoCachedDuration(),
                    getAudioCachedDuration(),
                    currentVideoDecodeFrames-lastVideoDecodeFrames,
                    currentAudioDecoderSize-lastAudioDecoderSize,
                    currentVideoOutputFrames-lastVideoOutputFrames,
                    currentAudioRenderSize-lastAudioRenderSize,
                    0, 
                    getAvailMemory(), 
                    0, 
                    0, 
                    0,
                    getDelayTime(),
                    getAudioSampleRate()
            );
            LogUtil.e(TAG, "onRecord:"+record);
    		// The record is appended to the inherited reportLogs buffer for onReport to send
    		// later.
    		reportLogs.add(record);

            // Baselines are updated only after the record is built; updating them earlier would
            // make every delta zero.
            lastReadByte = currentReadByte;
            lastVideoReadSize = currentVideoReadSize;
            lastAudioReadSize = currentAudioReadSize;
            lastVideoDecodeFrames = currentVideoDecodeFrames;
            lastAudioDecoderSize = currentAudioDecoderSize;
            lastVideoOutputFrames = currentVideoOutputFrames;
            lastAudioRenderSize = currentAudioRenderSize;
            super.onRecord();
        }

        @Override
        public void onReport() {
        	// When the buffer is empty or the player is gone, it returns without clearing the
        	// buffer, so records held back by a missing player stay buffered.
        	if ((reportLogs.size() == 0)
					|| (mMediaPlayer == null)) {
				return ;
			}
			// Records are joined in the order they were taken, with no separator added here, and
			// the buffer is cleared before the event is sent.
			StringBuilder report = new StringBuilder();
			for (int i = 0; i < reportLogs.size(); i++) {
				report.append(reportLogs.get(i));
			}
			reportLogs.clear();
			MediaReportLogManager.getInstance().logReportWithExtra("v2.pullWatch", mRoomID,mSessionTime,
					report.toString(), mProvider,"");

        }

        @Override
        public void stop() {
        	// Baselines are reset after the base stop, so the next start measures its first deltas
        	// from zero instead of from stale counters.
        	super.stop();
        	lastReadByte = 0;
            lastVideoReadSize = 0;
            lastAudioReadSize = 0;
            lastVideoDecodeFrames = 0.0f;
            lastAudioDecoderSize = 0L;
            lastVideoOutputFrames = 0.f;
            lastAudioRenderSize = 0L;
        }
        
    };

	
}
