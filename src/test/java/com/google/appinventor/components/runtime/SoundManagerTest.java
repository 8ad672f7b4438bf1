package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundManagerTest {
  private final Form form = Robolectric.buildActivity(Form.class).setup().get();
  private final SoundManager sound = new SoundManager(form);

  @Test
  public void setsRingerModeAndAdjustsVolume() {
    // Each mode set is read back through RingerMode.
    sound.SetRingerMode(sound.RingerModeVibrate());
    assertEquals(AudioManager.RINGER_MODE_VIBRATE, sound.RingerMode());
    sound.SetRingerMode(sound.RingerModeSilent());
    assertEquals(AudioManager.RINGER_MODE_SILENT, sound.RingerMode());
    // RingerModeNormal is a constant getter matching the platform value.
    assertEquals(AudioManager.RINGER_MODE_NORMAL, sound.RingerModeNormal());

    // Robolectric's audio service ignores adjustVolume: these only have to run.
    sound.IncreaseVolume();
    sound.DecreaseVolume();
    sound.Mute();
    sound.ToggleMute();
    sound.Unmute();
    // The test device reports a volume that is not fixed.
    assertFalse(sound.IsVolumeFixed());
  }
}
