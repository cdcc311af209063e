/*
 * Rings and vibrates for an incoming call according to the device ringer mode. ring resolves a
 * Ringtone from a custom file path or the default ringtone, raises the volume to its maximum after
 * saving the old value, and asks a handler on its own HandlerThread to start. That handler
 * reschedules itself every 100 ms and restarts the ringtone whenever it has stopped, until askStop
 * sets a flag. Vibration runs on a separate thread, 1 s on and 1 s off, until it is interrupted.
 * The public methods share the lock on this object and the same worker and vibrator-thread state.
 */
package org.webrtc.voiceengine;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import com.yx.framework.common.utils.log.PLog;

import java.io.File;

public class AudioRinger {
    private static final String THIS_FILE = "AudioDeviceManager";
    
    /**
     * PAUSE_LENGTH is the gap between vibrations and, divided by 10, the 100 ms interval of the
     * ring loop.
     */
    private static final int PAUSE_LENGTH = 1000;
    private static final int VIBRATE_LENGTH = 1000;

    Context context;
    Vibrator vibrator;
    HandlerThread ringerThread;
    VibratorThread vibratorThread;
    private RingWorkerHandler ringerWorker;
    Uri customRingtoneUri;
    /**
     * -1 means no saved volume. ring stores a value here, and resumeVolume restores it and resets
     * it to -1.
     */
    private int old_volume = -1;
    
    public AudioRinger(Context aContext) {
        context = aContext;
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // Create the ringer thread
        ringerThread = new HandlerThread("RingerThread");
        // Started before the handler is built so that getLooper can hand back a running looper.
        ringerThread.start();

        // Create the ringer worker
        ringerWorker = new RingWorkerHandler(ringerThread.getLooper());
    }
    
    public void ring (String remoteContact, String ringtone) {
    	
        Log.d(THIS_FILE, "==> ring() called...");
    	
    	synchronized(this) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    		Ringtone ring_tone = getRingtone(remoteContact, ringtone);
            // The ringtone is replaced before the silent check, so even a silent-mode call stops
            // any previous ringtone and clears the stop flag.
            ringerWorker.setRingtone(ring_tone);
            int rm = audioManager.getRingerMode();
            if(rm == AudioManager.RINGER_MODE_SILENT) {
                Log.d(THIS_FILE, "skipping ring and vibrate because profile is Silent");
                return;
            }
            int v = audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER);
            
            Log.d(THIS_FILE, "v=" + v + " rm=" + rm);
            if (vibratorThread == null) {
                // 1 is AudioManager.VIBRATE_SETTING_ON. A vibrator is started only when none is
                // running, so repeated calls never add a second thread.
                if (v == 1 || rm == AudioManager.RINGER_MODE_VIBRATE) {
                    vibratorThread = new VibratorThread();
                    Log.d(THIS_FILE, "Starting vibrator...");
                    vibratorThread.start();
                }
            }
            // In vibrate mode or at zero ring volume, vibration may already be running but no
            // sound is started.
            boolean doNotRing = (rm == AudioManager.RINGER_MODE_VIBRATE || audioManager.getStreamVolume(AudioManager.STREAM_RING) == 0);
            if(doNotRing) {
                Log.d(THIS_FILE, "skipping ring because profile is Vibrate OR because volume is zero");
                return;
            }
           	//判断铃声是否为空
            if(ring_tone == null){
            	Log.d(THIS_FILE, "No ringtone available - do not ring");
            	return;
            }          
            // The current volume is saved before the volume is raised to its maximum, so
            // resumeVolume can put it back. Flag 0 shows no volume UI.
            old_volume = audioManager.getStreamVolume(rm);
            audioManager.setStreamVolume(rm, audioManager.getStreamMaxVolume(rm), 0);
            ringerWorker.startRinging(audioManager);
            audioManager.setSpeakerphoneOn(true);
        }
    }

    //保留ring状态，用来打开扬声器
    public boolean isRinging(){
        // True while sound is wanted or a vibrator thread exists. The worker counts as stopped
        // once askStop was called or it holds no ringtone.
        return (!ringerWorker.isStopped()||vibratorThread != null);
    }
    
    public void stopRing() {
    	synchronized(this) {
            PLog.logCalling("AudioDeviceManager:==> stopRing() called...");
	        // Volume is not restored here; callers use resumeVolume for that.
	        stopVibrator();
	        stopRinger();
    	}
    }
    //恢复铃声
    public void resumeVolume(){
    	 synchronized(this) {
             PLog.logCalling("AudioDeviceManager:==> resumeVolume() called...");
             AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
             int rm = audioManager.getRingerMode();
             if(rm == AudioManager.RINGER_MODE_SILENT) {
                 Log.d(THIS_FILE, "skipping ring and vibrate because profile is Silent");
                 return;
             }
             boolean doNotRing = (rm == AudioManager.RINGER_MODE_VIBRATE || audioManager.getStreamVolume(AudioManager.STREAM_RING) == 0);
             if(doNotRing) {
                 Log.d(THIS_FILE, "skipping ring because profile is Vibrate OR because volume is zero");
                 return;
             }
             // Restores only a value saved by ring, and resetting to -1 makes a second call do
             // nothing.
             if (old_volume < 0) {
                 return;
             }
             audioManager.setStreamVolume(rm, old_volume, 0);
             old_volume = -1;
         }
    }
    private void stopRinger() {
        // Only sets a flag. The handler stops the ringtone and drops it on its next tick, up to
        // 100 ms later.
        ringerWorker.askStop();
    }

    private void stopVibrator() {
        if (vibratorThread != null) {
            // The interrupt ends the vibrate loop. join waits at most 250 ms, and the reference is
            // cleared either way, so a later call may start a new thread.
            vibratorThread.interrupt();
            try {
                vibratorThread.join(250);
            } catch (InterruptedException e) {
            }
            vibratorThread = null;
        }
    }

    
    /**
     * Re-applies the current ringer mode to a ring in progress. Silent stops both sound and
     * vibration, and vibrate or zero volume stops only the sound. Otherwise ringing restarts with
     * the ringtone already set, which does nothing if the handler has already dropped it.
     */
    public void updateRingerMode() {
    	AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    	
    	synchronized(this) {
            int rm = audioManager.getRingerMode();
            if(rm == AudioManager.RINGER_MODE_SILENT) {
                stopRing();
                return;
            }
            
            int v = audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER);
            if (vibratorThread == null) {
                if (v == 1 || rm == AudioManager.RINGER_MODE_VIBRATE) {
                    vibratorThread = new VibratorThread();
                    vibratorThread.start();
                }
            }
            
            boolean doNotRing = (rm == AudioManager.RINGER_MODE_VIBRATE || audioManager.getStreamVolume(AudioManager.STREAM_RING) == 0);
            if(doNotRing) {
                stopRinger();
                return;
            }
            
            ringerWorker.startRinging(audioManager);
        }
    }

    private Ringtone getRingtone(String remoteContact, String customRingtone) {
    	Uri ringToneUri = null;
    	try{
            // A non-empty path gives a file URI only when a regular file exists there; otherwise
            // the URI stays null and is passed on as it is. A null or empty path uses the default
            // phone ringtone.
            if (!TextUtils.isEmpty(customRingtone)) {
                File ringToneFile = new File(customRingtone);
            	boolean isFileAvailable = ringToneFile.isFile() && ringToneFile.exists();
            	
            	if (isFileAvailable) {
            		ringToneUri = Uri.fromFile(ringToneFile);		         	        		
            	}        	
            }
            else {
            	ringToneUri = RingtoneManager.getActualDefaultRingtoneUri(context,RingtoneManager.TYPE_RINGTONE);		         	        		
            }
    	}
    	catch(Exception e){
    		e.printStackTrace();    		
    		// Any exception while checking the file falls back to the default ringtone URI.
    		ringToneUri = RingtoneManager.getActualDefaultRingtoneUri(context,RingtoneManager.TYPE_RINGTONE);		         	        		
    	}
    	
        Ringtone r = RingtoneManager.getRingtone(context, ringToneUri);

        return r;

    }

    /**
     * Runs on ringerThread's looper. ringtone and askedStopped are written from caller threads
     * through the synchronized setters and read here on the looper thread.
     */
    private class RingWorkerHandler extends Handler {

        public static final int PROGRESS_RING = 0;
        private Boolean askedStopped = false;
        private Ringtone ringtone = null;

        public RingWorkerHandler(Looper looper) {
            super(looper);
        }
        
        public void startRinging(AudioManager audioManager) {
            // Does nothing without a ringtone. Otherwise it sets MODE_RINGTONE and posts the first
            // tick of the loop.
            if(ringtone != null) {
                Log.d(THIS_FILE, "Starting ring with " + ringtone.getTitle(context));
                Message msg = ringerWorker.obtainMessage(RingWorkerHandler.PROGRESS_RING);
                msg.arg1 = RingWorkerHandler.PROGRESS_RING;
                
                Log.d(THIS_FILE, "Starting ringer...");
                audioManager.setMode(AudioManager.MODE_RINGTONE);
                
                ringerWorker.sendMessage(msg);  
            }
        }
        

        public synchronized void setRingtone(Ringtone r) {
            // Stops the previous ringtone and clears the stop flag, so a stop requested earlier
            // does not cancel the new ring.
            if(this.ringtone != null) {
                this.ringtone.stop();
            }
            this.ringtone = r;
            askedStopped = false;
        }

        public synchronized void askStop() {

            askedStopped = true;
        }
        
        public synchronized boolean isStopped() {
            return askedStopped || (ringtone == null);
        }

        @Override
        public void handleMessage(Message msg) {
            // With no ringtone the loop ends here, because no further message is posted.
            if(ringtone == null) {
                return;
            }
            
            switch (msg.arg1) {
                case PROGRESS_RING:
                    synchronized (askedStopped) {
                        // When a stop was requested, the ringtone is stopped and dropped and no
                        // message is posted, which ends the loop.
                        if(askedStopped) {
                            ringtone.stop();
                            ringtone = null;
                            return;
                        }
                    }
                    
                    if(ringtone != null) {
                        // play is called only when the ringtone is not playing, so a ringtone that
                        // has ended starts again on the next tick with at most a 100 ms gap.
                        if (!ringtone.isPlaying()) {
                            try {
                                ringtone.play();
                            } catch (Exception e) {
                                Log.e("AudioRinger", "ringtone.playUrl() catch excepiton!!",e);
                            }
                        }
                    }
                    Message msgBis = ringerWorker.obtainMessage(RingWorkerHandler.PROGRESS_RING);
                    msg.arg1 = RingWorkerHandler.PROGRESS_RING;
                    // PAUSE_LENGTH/10 = 1000/10 = 100 ms between ticks.
                    ringerWorker.sendMessageDelayed(msgBis, PAUSE_LENGTH/10);           
                    break;
            }            
            
        }

    }

    private class VibratorThread extends Thread {
        @Override
        public void run() {
            
            try {
                while(true) {
                    // Vibrates for 1000 ms, then sleeps 2000 ms, which gives 1 s of vibration and
                    // 1 s of pause per cycle. An interrupt during the sleep leaves the loop, and
                    // finally cancels any vibration still running.
                    vibrator.vibrate(VIBRATE_LENGTH);
                    Thread.sleep(VIBRATE_LENGTH + PAUSE_LENGTH);
                }
            }catch(InterruptedException e) {
                Log.d(THIS_FILE, "Vibrator thread interrupt");
            }finally {
                vibrator.cancel();
            }
            Log.d(THIS_FILE, "Vibrator thread exiting");
        }
    };

}
