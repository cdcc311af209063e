/*
 * A singleton broadcast receiver that coordinates audio focus, ringing, volume keys and output
 * routing for calls. audioDeviceOccupy picks a stream type from the purpose constant and requests
 * transient focus; once focus is granted, setupAudioRouting and updateAudioRoutingPolicy choose
 * the speaker, wired headset, Bluetooth or earpiece. The chosen route is recorded using
 * AudioManager mode constants as labels and is reported to UGoManager. audioDeviceResume abandons
 * focus and drops Bluetooth SCO if Bluetooth was the recorded route. Headset plug broadcasts post
 * an EventEarPhone on EventBus and may re-run routing. The occupied flag, stream type and purpose
 * are shared state that the focus, volume and routing methods all read.
 */
package org.webrtc.voiceengine;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.util.Log;

import com.gl.softphone.UGoAPIParam;
import com.gl.softphone.UGoManager;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.base.component.BaseApplication;

import org.greenrobot.eventbus.EventBus;

@TargetApi(11)
public final class AudioDeviceManager extends BroadcastReceiver {
    private static final String TAG = "AudioDeviceManager";
    /**
     * Purpose codes passed to audioDeviceOccupy and setupAudioRouting; each one selects a stream
     * type and decides whether routing runs.
     */
    public static final int USE_FOR_CALL = 0x0000;
    public static final int USE_FOR_RING = 0x0001;
    public static final int USE_FOR_VOICE_MSG = 0x0002;

    private AudioManager mAudioManager = null;

    /**
     * True from the moment focus is granted until audioDeviceResume or a permanent focus loss
     * clears it; the volume methods and Bluetooth routing check it first.
     */
    private boolean audioDeviceOccupid = false;

    private static AudioDeviceManager mAudioDeviceManager = null;
    private AudioRinger ringer = null;
    private Context mContext = null;
    /**
     * The stream the last focus request was granted for; the volume buttons adjust this stream.
     */
    private int currentStreamType = AudioManager.STREAM_MUSIC;
    /**
     * Remembered so a permanent focus loss can re-request focus for the same purpose.
     */
    private int currentUsedFor = USE_FOR_CALL;
    private String Ringtone = null;

    /**
     * Route labels are AudioManager mode constants (see saveAudioRoutingHistory); lastAudioRouting
     * keeps the previous distinct route.
     */
    private int currentAudioRouting;
    private int lastAudioRouting;

    private AudioDeviceManager() {
        mContext = BaseApplication.get();
        ringer = new AudioRinger(mContext);
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // Bluetooth is initialised before the receiver is registered, so routing decisions made
        // from broadcasts can query it.
        AudioBluetooth.getInstance().initBluetooth();
        IntentFilter intentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        intentFilter.addAction(AudioManager.ACTION_HEADSET_PLUG); // 插入耳机
        mContext.registerReceiver(this, intentFilter);
        // -1 matches no mode constant, so the first saveAudioRoutingHistory always counts as a
        // change, and lastAudioRouting becomes -1, which logs as an empty label.
        currentAudioRouting = -1;
    }

    /**
     * Lazy singleton guarded by the class lock, so the constructor and its receiver registration
     * run only once.
     */
    public synchronized static AudioDeviceManager getInstance() {
        if (mAudioDeviceManager == null) {
            mAudioDeviceManager = new AudioDeviceManager();
        }
        return mAudioDeviceManager;
    }

    public void audioDeviceOccupy(int used_for_what) {
        // A purpose value outside the three constants leaves STREAM_MUSIC as the requested stream.
        int stream_type = AudioManager.STREAM_MUSIC;

        switch (used_for_what) {
            case USE_FOR_RING: {
                stream_type = AudioManager.STREAM_RING;
                break;
            }
            case USE_FOR_VOICE_MSG: {
                stream_type = AudioManager.STREAM_VOICE_CALL;
                break;
            }
            case USE_FOR_CALL: {
                stream_type = getConfigedStreamType();
                break;
            }
        }

        // Requesting focus again while holding it would be redundant, so a second call with the
        // same stream type does nothing, and routing is not redone either.
        if (false == audioDeviceOccupid) {
            // Routing is set up only after focus is granted.
            if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == mAudioManager.requestAudioFocus(mFocusChangeListener, stream_type, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)) {
                PLog.logCommon(TAG, "Focus Occupy " + Integer.toString(stream_type));
                audioDeviceOccupid = true;
                currentStreamType = stream_type;
                currentUsedFor = used_for_what;
                setupAudioRouting(used_for_what);
            } else {
                PLog.logCommon(TAG, "Focus request " + Integer.toString(stream_type) + " error");
            }
        } else if (currentStreamType != stream_type) {
            PLog.logCommon(TAG, "Focus change " + Integer.toString(currentStreamType) + " to " + Integer.toString(stream_type));
            audioDeviceResume();
            audioDeviceOccupy(used_for_what);
        }
    }

    public void audioDeviceResume() {
        if (true == audioDeviceOccupid) {
            PLog.logCommon(TAG, "Focus release " + Integer.toString(currentStreamType));
            mAudioManager.abandonAudioFocus(mFocusChangeListener);
            audioDeviceOccupid = false;
            // SCO is torn down only when the recorded route is Bluetooth; other routes need no
            // cleanup here.
            if(AudioManager.MODE_IN_COMMUNICATION == getCurrentAudioRouting()) {
                AudioBluetooth.getInstance().disableBluetoothSCO();
            }
        }
    }

    private AudioManager.OnAudioFocusChangeListener mFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            PLog.logCommon(TAG, "focusChange:" + focusChange);
            // Only a permanent loss triggers a re-request; transient and duck losses, and
            // regaining focus, are just logged.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS:
                    PLog.logCommon(TAG, "Focus Loss AUDIOFOCUS_LOSS");
                    if (true == audioDeviceOccupid) {
                        // The flag must be cleared first, otherwise audioDeviceOccupy would treat
                        // focus as still held and skip the request.
                        audioDeviceOccupid = false;
                        audioDeviceOccupy(currentUsedFor);
                    }
                    break;
                case AudioManager.AUDIOFOCUS_GAIN:
                    PLog.logCommon(TAG, "Focus aquaired");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    PLog.logCommon(TAG, "Focus Loss AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    PLog.logCommon(TAG, "Focus Loss AUDIOFOCUS_LOSS_TRANSIENT");
                    break;
            }
        }
    };

    public void startRing(boolean type) {
        // true rings through the ringer on the ring stream; false plays a file through AudioPlayer
        // on the call stream with the speakerphone forced on.
        if (type) {
            audioDeviceOccupy(USE_FOR_RING);
            // The isRinging check keeps a second startRing from restarting a ring that is already
            // playing.
            if (null != ringer && false == ringer.isRinging()) {
                ringer.ring(null, null);
            }
        } else {
            audioDeviceOccupy(USE_FOR_CALL);
            mAudioManager.setSpeakerphoneOn(true);
            AudioPlayer.getInstance().startPlayer(mContext, 1);
        }
    }


    public void stopRing(boolean type) {
        // Focus is released before either branch, so stopping a ring also ends any active routing
        // hold.
        audioDeviceResume();
        if (type) {
            PLog.logCalling("stopRing:" + ringer);
            if(ringer != null)
            PLog.logCalling("stopRing.isRing:" + ringer.isRinging());

            if (null != ringer && true == ringer.isRinging()) {
                ringer.stopRing();
                // Volume is restored only when a ring was actually stopped.
                ringer.resumeVolume();
            }
        } else {
            // The false branch pairs with startRing(false) and stops file playback in the UGo
            // engine.
            UGoManager.getInstance().pub_UGoStopFile();
        }
    }

    public void startPlayAudioFile() {
    }


    public void stopPlayAudioFile() {
    }

    public void raiseUpVolumeScaled() {
        // Volume keys work only while focus is held, and they act on the stream chosen at occupy
        // time, not on the active route.
        if (true == audioDeviceOccupid && null != mAudioManager) {
            mAudioManager.adjustStreamVolume(currentStreamType, AudioManager.ADJUST_RAISE,
                    AudioManager.FLAG_SHOW_UI);
            PLog.logCommon(TAG, "Volume +");
        }
    }

    public void turnDownVolumeScaled() {
        if (true == audioDeviceOccupid && null != mAudioManager) {
            mAudioManager.adjustStreamVolume(currentStreamType, AudioManager.ADJUST_LOWER,
                    AudioManager.FLAG_SHOW_UI);
            PLog.logCommon(TAG, "Volume -");
        }
    }

    private int getConfigedStreamType()
    {
        // A configured 0 maps to STREAM_SYSTEM and 1 maps to STREAM_VOICE_CALL; any other value is
        // returned unchanged and used directly as a stream type.
        int type = AudioDeviceParam.getInstance().getPlayStreamType();

        switch(type)
        {
            case 0: {
                type = AudioManager.STREAM_SYSTEM;
                break;
            }
            case 1: {
                type = AudioManager.STREAM_VOICE_CALL;
                break;
            }
        }

        return type;
    }

    @Override
    public void onReceive(Context context, Intent intent) {    //耳机插拔响应事件
        String action = intent.getAction();
        if (action.equals(AudioManager.ACTION_HEADSET_PLUG)) {
            // The plug broadcast reports 0 for unplugged and 1 for plugged; a missing extra gives
            // -1 and lands in default.
            int state = intent.getIntExtra("state", -1);
            switch (state) {
                case 0:
                    EventBus.getDefault().post(new EventEarPhone(EventEarPhone.OUT));
                    UGoAPIParam.Stateinfo info = new UGoAPIParam.Stateinfo();
                    int result = UGoManager.getInstance().pub_UGoGetCallStateInfo(info);
                    // Routing changes only if the call-state query succeeds (returns 0) and the
                    // scene is 5, 8 or 9; in those scenes an unplug forces the speaker.
                    if (result == 0 && (5 == info.scene || 8 == info.scene || 9 == info.scene)) {
                        updateAudioRoutingPolicy(true);
                        PLog.logCommon(TAG, "Headset is plugged, shut down louadspeak in elive elive_link");
                    }
                    PLog.logCommon(TAG, "Headset is unplugged");
                    break;
                case 1:
                    EventBus.getDefault().post(new EventEarPhone(EventEarPhone.IN));
                    UGoAPIParam.Stateinfo info2 = new UGoAPIParam.Stateinfo();
                    int result2 = UGoManager.getInstance().pub_UGoGetCallStateInfo(info2);
                    // In the same scenes, a plug re-runs the normal policy, which prefers
                    // Bluetooth or the wired headset over the earpiece.
                    if (result2 == 0 && (5 == info2.scene || 8 == info2.scene || 9 == info2.scene)) {
                        updateAudioRoutingPolicy(false);
                        PLog.logCommon(TAG, "Headset is plugged, shut down louadspeak in elive elive_link");
                    }
                    PLog.logCommon(TAG, "Headset is plugged, shut down louadspeak if need");
                    break;
                default:
                    PLog.logCommon(TAG, "I have no idea what the headset state is");
                    break;
            }
        }
        // Checked independently of the plug branch; becoming noisy is only logged and does not
        // change focus or routing.
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(action)) {
            PLog.logCommon(TAG, "BecomeNoisy Happen");
        }
    }


    /**
     * Posted on the default EventBus from onReceive; type holds IN or OUT.
     */
    public static class EventEarPhone {
        public int type = 0;
        public static final int IN = 1;
        public static final int OUT = 0;
        public EventEarPhone(int type) {
            this.type = type;
        }
    }

    public void setupAudioRouting(int used_for_what) {
        // The ring purpose is absent, so ringing keeps whatever route was already set; the call
        // and voice-message purposes run the default policy without forcing the speaker.
        switch (used_for_what) {
            case USE_FOR_VOICE_MSG:
            case USE_FOR_CALL: {
                updateAudioRoutingPolicy(false);
                break;
            }
        }
    }

    public  Boolean isBluetoothHeadsetOn(){
        // Both conditions must hold: an SCO-capable connection and a device that AudioBluetooth
        // accepts as compatible.
        return AudioBluetooth.getInstance().isConnectedAndAvalibleForSCO() && AudioBluetooth.getInstance().isCurrentDeviceCompatible();
    }

    public Boolean tryRouteAudioToBluetoothHeadset(){
        return AudioBluetooth.getInstance().routeAudioToBluetooth();
    }

    private void saveAudioRoutingHistory(int current_route){
        // lastAudioRouting changes only when the route does. For example, earpiece then speaker
        // then speaker leaves current at MODE_RINGTONE and last at MODE_NORMAL.
        if (currentAudioRouting != current_route){
            lastAudioRouting = currentAudioRouting;
        }
        currentAudioRouting = current_route;

        String info = "";
        switch (currentAudioRouting){
            case AudioManager.MODE_NORMAL:
                info = "[Cur:Eerpiece]     ";
                break;
            case AudioManager.MODE_RINGTONE:
                info = "[Cur:LoudSpeaker]  " ;
                break;
            case AudioManager.MODE_IN_CALL:
                info = "[Cur:WiredHeadset] ";
                break;
            case AudioManager.MODE_IN_COMMUNICATION:
                info = "[Cur:BlueTooth]    ";
                break;
        }

        String lastInfo = "";
        switch (lastAudioRouting){
            case AudioManager.MODE_NORMAL:
                lastInfo = "[Last:Eerpiece]";
                break;
            case AudioManager.MODE_RINGTONE:
                lastInfo = "[Last:LoudSpeaker]" ;
                break;
            case AudioManager.MODE_IN_CALL:
                lastInfo = "[Last:WiredHeadset]";
                break;
            case AudioManager.MODE_IN_COMMUNICATION:
                lastInfo = "[Last:BlueTooth]";
                break;
        }

        PLog.logCommon(TAG, "AudioRoute: " + info + lastInfo);

    }

    private int getCurrentAudioRouting(){
        return currentAudioRouting;
    }

    private  int getLastAudioRouting(){
        return lastAudioRouting;
    }

    // forceSpeakerOn : Ringtone , low torlence callscene will turn on loudspeaker.
    public boolean updateAudioRoutingPolicy (Boolean forceSpeakerOn) {
        // The manager is fetched again if it is null, since the method is also reachable from
        // onReceive and other public callers.
        if(null == mAudioManager){
            mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        }
        // This flag is returned and becomes false only when a forced speaker request falls back to
        // the wired headset.
        boolean changedToWiredHeadset = true;
        boolean speakerPlayingOn = mAudioManager.isSpeakerphoneOn();
        boolean wiredHeadset = mAudioManager.isWiredHeadsetOn();

        int currentPlayingRoute = AudioManager.MODE_NORMAL;

        PLog.logCommon(TAG,"forceSpeakerOn = " + forceSpeakerOn);
        PLog.logCommon(TAG,"speakerPlayingOn = " + speakerPlayingOn);

        if (true == forceSpeakerOn) {

            // A plugged wired headset takes priority even when the speaker is forced, and no
            // speaker mute call is made in that case.
            if(true == wiredHeadset){
                // headset plugged, fall back not speakerphone
                currentPlayingRoute = AudioManager.MODE_IN_CALL;
                changedToWiredHeadset = false;
                PLog.logCommon(TAG, "update_routing: try forceSpeakerOn fall back to wired headset" );
            }else {
                // Active SCO is stopped before moving to the speaker, so Bluetooth does not keep
                // the audio.
                if (mAudioManager.isBluetoothScoOn()) {
                    mAudioManager.stopBluetoothSco();
                    mAudioManager.setBluetoothScoOn(false);
                    Log.d(TAG,"stop Bluetooth sco before setting speakerOn");
                }
                UGoManager.getInstance().pub_UGoSetSpeakerMute(true);
                currentPlayingRoute = AudioManager.MODE_RINGTONE;
                PLog.logCommon(TAG, "update_routing: to speaker");
            }
        } else{
            // try bluetooth headset.
            if(true == speakerPlayingOn) {
                // Leaving a speaker state calls the engine with false, mirroring the true call
                // made when the speaker is forced.
                UGoManager.getInstance().pub_UGoSetSpeakerMute(false);
            }

            if (getInstance().isBluetoothHeadsetOn()) {
                // If SCO is already on, it is kept as the route without starting it again.
                if(mAudioManager.isBluetoothScoOn()) {
                    currentPlayingRoute = AudioManager.MODE_IN_COMMUNICATION;
                }else{
                    // Starting Bluetooth routing is tried only while focus is held; otherwise the
                    // policy falls back to the wired headset, then to the earpiece.
                    if (true == audioDeviceOccupid && getInstance().tryRouteAudioToBluetoothHeadset()) {
                        currentPlayingRoute = AudioManager.MODE_IN_COMMUNICATION;
                        PLog.logCommon(TAG, "update_routing: to bluetooth headset"+ mAudioManager.getMode());
                    }else{
                        // try wired headset instead.
                        if (mAudioManager.isWiredHeadsetOn()) {
                            currentPlayingRoute = AudioManager.MODE_IN_CALL;
                            PLog.logCommon(TAG, "update_routing: try bluetooth fall back to wired headset");
                        }else {
                            currentPlayingRoute = AudioManager.MODE_NORMAL;
                            PLog.logCommon(TAG, "update_routing: try bluetooth fall back to earpiece");
                        }
                    }
                }
            }else {
                if (mAudioManager.isWiredHeadsetOn()) {
                    currentPlayingRoute = AudioManager.MODE_IN_CALL;
                    PLog.logCommon(TAG, "update_routing: to wired headset");
                } else {
                    currentPlayingRoute = AudioManager.MODE_NORMAL;
                    PLog.logCommon(TAG, "update_routing: to earpiece"+"speakerPlayingOn "+String.valueOf(speakerPlayingOn));
                }
            }
        }

        // The route is recorded before it is reported, so the engine receives the value that was
        // just stored.
        saveAudioRoutingHistory(currentPlayingRoute);

        UGoManager.getInstance().pub_UGoUpdateAudioRoutingState(getCurrentAudioRouting());

        return changedToWiredHeadset;
    }
}
