package unnamed;

import android.media.MediaPlayer;

import com.google.appinventor.components.runtime.VideoLayout;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoLayout layout;

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Stop runs first, and a_8 restarts only when layout.b is set. OnComplete is called in
        // both cases.
        this.layout.Stop();
        if (this.layout.b) {
            this.layout.a_8.start();
        }

        this.layout.a_12.callMethod("OnComplete");
    }

    public VideoCompletionListener(VideoLayout layout) {
        this.layout = layout;
    }
}
