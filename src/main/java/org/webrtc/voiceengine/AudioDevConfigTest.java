/*
 * Serializable record of audio recording and playback settings, together with call, speaker and
 * earpiece modes. getDefaultParam builds a list of preset variants that differ only in callmode
 * and speakermode, and every other field keeps its declared default.
 */
package org.webrtc.voiceengine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AudioDevConfigTest implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	public int recordsource = 0;
	public int recordchannel = 0;
	public int recordsamplerate = 1;
	
	public int playstreamtype = 1;
	public int playchannel = 0;
	public int playsamplerate = 1;
	
	public int speakermode = 0;
	public int earpiecemode = 0;
	public int callmode = 0;
	
	public static List<AudioDevConfigTest> getDefaultParam() {
		List<AudioDevConfigTest> audioparamlist =  new ArrayList<AudioDevConfigTest>();
		
		AudioDevConfigTest defaultParam = new AudioDevConfigTest();
		
		audioparamlist.add(defaultParam);
		
		defaultParam = new AudioDevConfigTest();
		defaultParam.callmode = 0;
		defaultParam.speakermode = 1;
		audioparamlist.add(defaultParam);
		
		defaultParam = new AudioDevConfigTest();
		defaultParam.callmode = 1;
		defaultParam.speakermode = 1;
		audioparamlist.add(defaultParam);
		
		defaultParam = new AudioDevConfigTest();
		defaultParam.callmode = 1;
		defaultParam.speakermode = 0;
		audioparamlist.add(defaultParam);
		
		// This last preset is added twice, so the list holds six entries and its last two are the
		// same object; changing one changes both.
		defaultParam = new AudioDevConfigTest();
		defaultParam.callmode = 2;
		defaultParam.speakermode = 1;
		audioparamlist.add(defaultParam);
		audioparamlist.add(defaultParam);
		
		return audioparamlist;
	}
}
