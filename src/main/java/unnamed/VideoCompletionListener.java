package unnamed;

import android.media.MediaPlayer;

import com.google.appinventor.components.runtime.VideoLayout;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoLayout layout;

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Stop runs first, and the video restarts only when looping is on. OnComplete is called in
        // both cases.
        this.layout.Stop();
        if (this.layout.loopEnabled) {
            this.layout.videoView.start();
        }

        this.layout.eventMethods.callMethod("OnComplete");
    }

    public VideoCompletionListener(VideoLayout layout) {
        this.layout = layout;
    }
}
