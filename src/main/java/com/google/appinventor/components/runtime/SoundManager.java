package com.google.appinventor.components.runtime;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

/**
 * Wraps the system AudioManager. Mute-related calls and the fixed-volume check depend on the SDK
 * level cached at construction.
 */
public class SoundManager extends AndroidNonvisibleComponent implements Component {
    public final AudioManager audioManager;
    public final int sdkVersion;

    public SoundManager(ComponentContainer container) {
        super(container.$form());
        audioManager = (AudioManager) container.$context().getSystemService(Context.AUDIO_SERVICE);
        sdkVersion = Build.VERSION.SDK_INT;
    }

    /**
     * Returns the current status of the ringer
     *
     * @return RingerMode int
     */
    public int RingerMode() {
        return audioManager.getRingerMode();
    }

    /**
     * Sets ringer mode
     *
     * @param ringerMode int the ringer mode the user wants to apply
     * @value RingerModeNormal
     * @value RingerModeSilent
     * @value RingerModeVibrate
     */
    public void SetRingerMode(int ringerMode) {
        // From Android N onward, a change that would toggle Do Not Disturb throws
        // SecurityException unless the app has notification policy access.
        audioManager.setRingerMode(ringerMode);
    }

    /**
     * Normal ringer mode constant
     *
     * @return RINGER_MODE_NORMAL int
     */
    public int RingerModeNormal() {
        return AudioManager.RINGER_MODE_NORMAL;
    }

    /**
     * Silent ringer mode constant
     *
     * @return RINGER_MODE_SILENT int
     */
    public int RingerModeSilent() {
        return AudioManager.RINGER_MODE_SILENT;
    }

    /**
     * Vibrate ringer mode constant
     *
     * @return RINGER_MODE_VIBRATE int
     */
    public int RingerModeVibrate() {
        return AudioManager.RINGER_MODE_VIBRATE;
    }

    /**
     * method Decreases ringer volume
     */
    public void DecreaseVolume() {
        // adjustVolume changes whichever stream the system deems most relevant, not necessarily
        // the ringer. FLAG_SHOW_UI shows the system volume panel.
        audioManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
    }

    /**
     * method Increase ringer volume
     */
    public void IncreaseVolume() {
        audioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
    }

    /**
     * method Mute ringer volume
     */
    public void Mute() {
        // ADJUST_MUTE exists only from API 23 (M). On older devices this call does nothing.
        if (sdkVersion < Build.VERSION_CODES.M) {
            return;
        }
        audioManager.adjustVolume(AudioManager.ADJUST_MUTE, AudioManager.FLAG_SHOW_UI);
    }

    /**
     * method Toggle mute of ringer volume
     */
    public void ToggleMute() {
        // ADJUST_TOGGLE_MUTE exists only from API 23. On older devices this is a no-op.
        if (sdkVersion < Build.VERSION_CODES.M) {
            return;
        }
        audioManager.adjustVolume(AudioManager.ADJUST_TOGGLE_MUTE, AudioManager.FLAG_SHOW_UI);
    }

    /**
     * method Unmute ringer volume
     */
    public void Unmute() {
        // ADJUST_UNMUTE exists only from API 23. On older devices this is a no-op.
        if (sdkVersion < Build.VERSION_CODES.M) {
            return;
        }
        audioManager.adjustVolume(AudioManager.ADJUST_UNMUTE, AudioManager.FLAG_SHOW_UI);
    }

    /**
     * Is volume fixed?
     */
    public boolean IsVolumeFixed() {
        // isVolumeFixed exists only from API 21. Older devices always report false.
        if (sdkVersion < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        return audioManager.isVolumeFixed();
    }
}
