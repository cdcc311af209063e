/*
 * Singleton broadcast receiver that tracks Bluetooth headset and SCO audio state and moves call
 * audio onto or off SCO. initBluetooth registers it for SCO and headset broadcasts and, when the
 * Bluetooth permission is granted, calls startBluetooth to bind the headset profile proxy, whose
 * callbacks set mBluetoothHeadset. onReceive keeps the connection and SCO flags current.
 * routeAudioToBluetooth and disableBluetoothSCO send SCO start or stop requests, and when the
 * state has not followed yet they spawn short retry threads that poll those flags. stopBluetooth
 * releases the proxy, and destroy also unregisters the receiver, after which initBluetooth must
 * run again.
 */
package org.webrtc.voiceengine;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.permission.PermissionUtils;

import java.util.List;

/**
 * Magic class that takes care of routing audio to/from bluetooth headset.
 */
public class AudioBluetooth extends BroadcastReceiver{

    /**
     * Shared instance, assigned both by getInstance and by the constructor itself.
     */
    private static AudioBluetooth instance = null;

    private static final String THIS_FILE = "AudioDeviceManager";

	private Context mContext;
	private AudioManager mAudioManager;
	private BluetoothAdapter mBluetoothAdapter;
	private BluetoothProfile.ServiceListener mProfileListener;
	private BluetoothHeadset mBluetoothHeadset;
	private BluetoothDevice mBluetoothDevice;

    public int PLANTRONICS_BUTTON_PRESS         = 0x01;
    public int PLANTRONICS_BUTTON_LONG_PRESS    = 0x02;
    public int PLANTRONICS_BUTTON_DOUBLE_PRESS  = 0x05;
    public int PLANTRONICS_BUTTON_CALL          = 0x02;
    public int PLANTRONICS_BUTTON_MUTE          = 0x03;

	/**
	 * True while the headset profile proxy is bound; it is set in onServiceConnected and cleared
	 * in onServiceDisconnected and stopBluetooth, and startBluetooth uses it to refuse a second
	 * start.
	 */
	private boolean isBluetoothProfileFoundHeadsetConnected = false;
	/**
	 * Headset connection as reported by ACTION_CONNECTION_STATE_CHANGED broadcasts, kept apart
	 * from the profile proxy state.
	 */
	private boolean isBluetoothHeadsetConnected = false;
	
	/**
	 * Latest SCO audio state seen by onReceive; the retry threads in routeAudioToBluetooth and
	 * disableBluetoothSCO poll it, so it changes only when a broadcast arrives.
	 */
	private boolean isScoConnected = false;

	
	/**
	 * The instance is created and published even if ensureInit fails; later ensureInit calls fill
	 * in whatever is still missing.
	 */
	private AudioBluetooth(){

	    if(!ensureInit()){
	        Log.w(THIS_FILE,"Tried to init but not ready yet...");
        }

        instance = this;
    }

	/**
	 * Synchronized on the class, so concurrent first calls create only one instance.
	 */
	synchronized public  static  AudioBluetooth getInstance(){
        if (instance == null)
            instance = new AudioBluetooth();

        return instance;
    }

	/**
	 * Init the bluetooth manager.
	 * Starts bluetooth only if bluetooth permission is already here.
	 */
	public void initBluetooth() {
		// ensureInit returns false only when a lookup throws, and in that case nothing is
		// registered.
		if(!ensureInit()){
		    Log.w(THIS_FILE,"Tried to init bluetooth but not ready yet...");
		    return;
        }

		IntentFilter filter = new IntentFilter();
		filter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
		filter.addAction(BluetoothHeadset.ACTION_VENDOR_SPECIFIC_HEADSET_EVENT);
		filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
		filter.addAction(BluetoothHeadset.ACTION_VENDOR_SPECIFIC_HEADSET_EVENT);
		mContext.registerReceiver(this, filter);
		Log.d(THIS_FILE, "Bluetooth receiver started");


		// Without the permission the receiver still runs, and a later headset-connected broadcast
		// reaches startBluetooth through onReceive.
		if (PermissionUtils.hasPermissions(mContext, "android.permission.BLUETOOTH")) {
			startBluetooth();
		}
	}

	/**
	 * Start bluetooth connection. It is assumed that this method is called
	 * when bluetooth permission are already set in manifest
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	public void startBluetooth() {
		
		if (isBluetoothProfileFoundHeadsetConnected) {
			Log.e(THIS_FILE, "Bluetooth already started");
			return;
		}
		
		
		// Without off-call SCO support no proxy is requested and mBluetoothHeadset stays null, so
		// the availability and routing checks answer false.
		if (!mAudioManager.isBluetoothScoAvailableOffCall()) {
			Log.e(THIS_FILE, "No support for bluetooth SCO, exit");
			return;
		}

		// If this throws, mBluetoothAdapter keeps the value ensureInit gave it, which may be null.
		try {
			mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		} catch (RuntimeException e) {
			Log.w(THIS_FILE, "Cant get default bluetooth adapter ", e);
		}

		if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
			// A listener left from an earlier start means a proxy may still be open, so it is
			// closed before a new one is requested.
			if (mProfileListener != null) {
				Log.w(THIS_FILE, "Bluetooth headset profile was already opened, let's close it");
				mBluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, mBluetoothHeadset);
			}
			
			mProfileListener = new BluetoothProfile.ServiceListener() {
				public void onServiceConnected(int profile, BluetoothProfile proxy) {
					if (profile == BluetoothProfile.HEADSET) {
						Log.d(THIS_FILE, "BluetoothProfile headset connected");
						mBluetoothHeadset = (BluetoothHeadset) proxy;
						isBluetoothProfileFoundHeadsetConnected = true;
					}
				}

				public void onServiceDisconnected(int profile) {
					if (profile == BluetoothProfile.HEADSET) {
						mBluetoothHeadset = null;
						isBluetoothProfileFoundHeadsetConnected = false;
						Log.d(THIS_FILE, "BluetoothProfile headset disconnected");
					}
				}
			};

			// This only starts the binding, and mBluetoothHeadset is filled later in
			// onServiceConnected, so right after this call the proxy can still be null.
			boolean success = mBluetoothAdapter.getProfileProxy(mContext, mProfileListener, BluetoothProfile.HEADSET);
			
			if (!success) {
				Log.e(THIS_FILE, "Bluetooth getProfileProxy failed !");
			}
		} else {
			Log.w(THIS_FILE, "Bluetooth interface disabled on device");
		}
	}

	/**
	 * Lazily fills the adapter, context and audio manager, keeping any value already set. It
	 * returns false only when a lookup throws, so true does not mean all three are non-null.
	 */
	private boolean ensureInit(){
	    try{

            if (mBluetoothAdapter == null)
                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

            if (mContext == null)
                mContext = BaseApplication.get();

            if (mContext != null && mAudioManager ==null)
                mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);


        }catch (RuntimeException e) {
            Log.w(THIS_FILE, "Cant get default bluetooth adapter ", e);
            return false;
        }

        return true;
    }
	
	/**
	 * Try to enable bluetooth SCO audio mode, aka force audio to be relayed
	 * over bluetooth SCO It is assume that this code is called after changing
	 * audio manager mode
	 * 
	 * @return true if it has been possible to connect bluetooth sco
	 */
	boolean routeAudioToBluetooth() {
	    ensureInit();
		Log.d(THIS_FILE, "route sco ->");

		// This call also chooses mBluetoothDevice, which isUsingBluetoothAudioRoute checks below,
		// so it must run first.
		if (isBluetoothHeadsetAvailable()) {
			if (mAudioManager != null && !mAudioManager.isBluetoothScoOn()) {
				Log.d(THIS_FILE, "route sco off, let's start it");
				Log.d(THIS_FILE, "audiomanager mode " + mAudioManager.getMode());
				mAudioManager.setBluetoothScoOn(true);
				mAudioManager.startBluetoothSco();
			}

			// isScoConnected turns true only when the SCO-connected broadcast reaches onReceive,
			// so this immediate check can be false even when the request later succeeds.
			boolean ok = isUsingBluetoothAudioRoute();

			// Retries run on a background thread, up to 5 rounds of re-requesting SCO with a 300
			// ms sleep each, about 1.5 s at most, and stop early once the route is in use. The
			// caller still gets the answer of the first check.
			if(!ok) {
				(new Thread(new Runnable() {
					@Override
					public void run() {
						boolean another_ok = false;
						int retries = 0;
						while (false==another_ok && retries < 5) {
							retries++;
							try {
								Log.d(THIS_FILE, "route sco: isBluetoothScoOn="+ mAudioManager.isBluetoothScoOn());
								if (mAudioManager != null) {
									Log.d(THIS_FILE, "route sco: force act "+retries+" times retry");
									mAudioManager.setBluetoothScoOn(true);
									mAudioManager.startBluetoothSco();
								}
								Thread.sleep(300);
								another_ok = isUsingBluetoothAudioRoute();
							}catch (InterruptedException e) {}
						}
						if(!another_ok){
							Log.d(THIS_FILE, "route sco: still not ok...");
						}
					}
				})).start();
			} else {
				Log.d(THIS_FILE, "route sco: success after one try");
			}
			return ok;
		}
		return false;
	}

	/**
	 * Reads the default adapter directly rather than this object's flags, and any state other than
	 * disconnected, such as connecting, counts as connected.
	 */
	public boolean isBlueToothHeadsetConnected(){

		boolean retval = false;
		try{

			// If the adapter is missing or throws, the exception is swallowed and the method
			// answers false.
			retval = BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothProfile.HEADSET)!=(BluetoothProfile.STATE_DISCONNECTED);
		}catch (Exception e){

		}

		return retval;
	}

	/**
	 * The proxy must be bound and SCO usable off call, and then either the broadcast flag or the
	 * profile flag is enough to vouch for the connection.
	 */
	public boolean isConnectedAndAvalibleForSCO(){

		return (mBluetoothHeadset != null
				&& mAudioManager != null
				&& mAudioManager.isBluetoothScoAvailableOffCall() &&
				(isBluetoothHeadsetConnected || isBluetoothProfileFoundHeadsetConnected));
	}
	
	/**
	 * All three must hold: a bound proxy, the device chosen by isBluetoothHeadsetAvailable
	 * reporting audio connected, and the last SCO broadcast saying connected.
	 */
	private boolean isUsingBluetoothAudioRoute(){
		return mBluetoothHeadset != null && (mBluetoothHeadset.isAudioConnected(mBluetoothDevice)) && isScoConnected;
	}
	

	/**
	 * Check if there is likely a headset connected. Note that there can be
	 * bluetooth headset even if this method return false.
	 * 
	 * @return true if we are fairly sure that a headset is connected
	 */
	@TargetApi(12)
	public boolean isBluetoothHeadsetAvailable() {
	    ensureInit();


		if (mBluetoothAdapter == null || mAudioManager == null) {
			return false;
		}
		if (!mBluetoothAdapter.isEnabled() || !mAudioManager.isBluetoothScoAvailableOffCall()) {
			Log.d(THIS_FILE, "BT Headset avalible? BluetoothAdapter Off");
			return false;
		}

		boolean isHeadsetConnected = false;
		// When the proxy is not bound yet, the result is false and mBluetoothDevice keeps its
		// earlier value.
		if (mBluetoothHeadset != null) {
			List<BluetoothDevice> devices = mBluetoothHeadset.getConnectedDevices();
			// Cleared before the scan so a headset that has dropped is not kept; the first device
			// in STATE_CONNECTED wins.
			mBluetoothDevice = null;
			for (BluetoothDevice dev : devices) {
				if (mBluetoothHeadset.getConnectionState(dev) == BluetoothHeadset.STATE_CONNECTED) {
					mBluetoothDevice = dev;
					isHeadsetConnected = true;
					break;
				}
			}
			Log.d(THIS_FILE, isHeadsetConnected ? "BT Headset avalible ? found!" : "BT Headset avalible ? Nothing");
		}
		return isHeadsetConnected;
	}

	/**
	 * Disable SCO audio mode. After calling this, audio will be relayed through phone
	 */
	public void disableBluetoothSCO(){
		if (mAudioManager != null) {
			// Acts only when SCO is on; otherwise nothing is stopped and isScoConnected is left as
			// it is.
			if (mAudioManager.isBluetoothScoOn()) {
				mAudioManager.stopBluetoothSco();
				mAudioManager.setBluetoothScoOn(false);
				if(false==isScoConnected){
					Log.d(THIS_FILE, "disable sco: Bluetooth sco already disconnected!");
				} else {
					(new Thread(new Runnable() {
						@Override
						public void run() {
							int retries = 0;
							while (true == isScoConnected && retries < 5) {
								retries++;
								try {
									Thread.sleep(200);
									if (mAudioManager != null && mAudioManager.isBluetoothScoOn()) {
										Log.d(THIS_FILE, "disable sco: do disconnect "+retries+"time retry");
										mAudioManager.stopBluetoothSco();
										mAudioManager.setBluetoothScoOn(false);
									}
								}catch (InterruptedException e) {}
							}
						}
					})).start();
				}
			}
		}

	}
	
	/**
	 * Disconnect and free resources about bluetooth
	 */
	public void stopBluetooth(){
		Log.w(THIS_FILE, "Stopping bluetooth...");
		// The flags are cleared first, so a later startBluetooth is not refused by its
		// already-started guard.
		isBluetoothProfileFoundHeadsetConnected = false;
		isBluetoothHeadsetConnected = false;
		disableBluetoothSCO();
		
		// The listener is dropped only when a proxy was actually bound; otherwise it is kept and
		// the next startBluetooth sees it.
		if (mBluetoothAdapter != null && mProfileListener != null) {
			if (mBluetoothHeadset != null) {
				mBluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, mBluetoothHeadset);
				mProfileListener = null;
			}
		}
		mBluetoothDevice = null;
	}

	/**
	 * Bluetooth will be stopped and receiver removed. You must reinit bluetooth before use it
	 */
	public void destroy(){
		
		// If stopping throws, the method returns early and the receiver stays registered.
		try{
			stopBluetooth();
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
		
		// Android throws IllegalArgumentException when unregistering a receiver that is not
		// registered; it is swallowed here.
		try{
			mContext.unregisterReceiver(this);
			Log.d(THIS_FILE, "Bluetooth receiver stopped");
		}catch(Exception e){
		}
	}

	public void onReceive(Context context, Intent intent) {
		final String action = intent.getAction();


        // ACTION_SCO_AUDIO_STATE_CHANGED is matched here although initBluetooth registers only the
        // UPDATED action.
        if(action.equals(AudioManager.ACTION_SCO_AUDIO_STATE_CHANGED) ||
                action.equals(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)){
            // A missing extra gives -1, which matches neither case, so it leaves isScoConnected
            // unchanged, as do intermediate states such as connecting.
            int status = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
            if (status == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                Log.d(THIS_FILE, "AudioManager sco state changed : (" + status + ") connected");
                isScoConnected = true;
            } else if (status == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                Log.d(THIS_FILE, "AudioManager sco state changed : (" + status + ") disconnected");
                isScoConnected = false;
            }
        }else if (action.equals(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED)) {

			int state = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, -1);
			if(state==BluetoothHeadset.STATE_AUDIO_CONNECTED){
				Log.d(THIS_FILE, "BluetoothHeadset sco state update => connected");
				isScoConnected= true;
			}else if(state == BluetoothHeadset.STATE_AUDIO_DISCONNECTED){
				Log.d(THIS_FILE, "BluetoothHeadset sco state update => disconnected");
				isScoConnected= false;
			}else{
				Log.d(THIS_FILE, "BluetoothHeadset sco state => "+state);
			}
			
		} else if (action.equals(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)) {
			 
			 int state = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, -1);
			 if(state==BluetoothHeadset.STATE_DISCONNECTED){
				 Log.d(THIS_FILE, "BluetoothHeadset state => disconnected");
				 isBluetoothHeadsetConnected = false;
			 }else if(state == BluetoothHeadset.STATE_CONNECTED){
				 Log.d(THIS_FILE, "BluetoothHeadset state => connected");
				 isBluetoothHeadsetConnected = true;
				 	// Binds the headset profile as soon as a headset connects, even when
				 	// initBluetooth did not call startBluetooth.
				 	if(false==isBluetoothProfileFoundHeadsetConnected){
				 		startBluetooth();
				 	}
			 }else{
				 Log.d(THIS_FILE, "BluetoothHeadset state => "+state);
			 }
		} else if(action.equals(BluetoothHeadset.ACTION_VENDOR_SPECIFIC_HEADSET_EVENT)) {
			// VENDOR_SPECIFIC
			// Here we need hack the extra and get the message from Extra
			try {
				String command = intent.getExtras()
						.getString(BluetoothHeadset.EXTRA_VENDOR_SPECIFIC_HEADSET_EVENT_CMD);
				Object[] args = (Object[]) intent.getExtras().get(
						BluetoothHeadset.EXTRA_VENDOR_SPECIFIC_HEADSET_EVENT_ARGS);

				// The expected shape is the string "BUTTON" in args[0] and then at least two
				// Integer values, which are only logged. Null extras, an empty array or other
				// types either skip the log or throw into the catch below.
				if (args[0] instanceof String) {
					String buttonType = (String) args[0];

					if(buttonType.equals("BUTTON")){

						// Plantronics

						if(args.length>=3) {
							Integer code = (Integer) args[1];
							Integer type = (Integer) args[2];


							Log.d(THIS_FILE, "Bluetooth event: " + command + " : " + buttonType + ", id = " + code + " (" + type + ")");

						}
					}
				}
			} catch (Exception e){
                e.printStackTrace();
            }

		}else{
			Log.d(THIS_FILE, "unknown "+action);
		}
	}
    
	/**
	 * KITKAT is API level 19, so older releases report false.
	 */
	public boolean isCurrentDeviceCompatible(){
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
	}
}
