package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoLayoutTest {
  private final Form form = Robolectric.buildActivity(Form.class).setup().get();

  @Test
  public void playsAVideoInAnArrangementAndPollsItsPosition() {
    VideoLayout video = new VideoLayout(form);
    HVArrangement box = new HVArrangement(form, 1, 0);
    video.LoopEnable(true);
    video.CreateVideoLayout(box, "/sdcard/movie.mp4");
    assertSame(box.getView(), video.videoView.getParent());
    ShadowVideoView shadow = shadowOf(video.videoView);
    MediaPlayer player = new MediaPlayer();
    shadow.getOnPreparedListener().onPrepared(player);
    assertTrue(player.isLooping());
    video.Play();
    assertTrue(video.IsPlaying());
    video.Pause();
    shadow.getOnCompletionListener().onCompletion(player);
    video.SetVolume(video.MaxVolume());
    assertEquals(video.MaxVolume(), video.CurrentVolume());
    assertEquals(Arrays.asList("VideoLayout.OnPrepared[]", "VideoLayout.OnStart[]",
        "VideoLayout.OnPause[]", "VideoLayout.OnCompleted[]"), Events.all());
    video.StartHandler(1000);
    video.StartHandler(1000);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
    video.StopHandler();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals(4, Collections.frequency(Events.all(), "VideoLayout.OnHandlerGotPosition[0]"));
  }
}
