/*
 * Plays one video inside an arrangement and turns playback and audio actions into component blocks
 * and events. CreateVideoLayout must run first: it builds the view, adds it to the given
 * arrangement and attaches listeners. Those listeners, together with the overridden start, pause
 * and stopPlayback of the view subclass, feed the On... event methods. The MediaPlayer reference
 * is set only in the prepared callback, so speed changes wait for that point. Volume blocks go
 * through the AudioManager and work without any video, and a Handler loop can report the playback
 * position at a fixed interval.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;

public class VideoLayout extends AndroidNonvisibleComponent {
    public final AudioManager audioManager;
    public final Context context;
    /**
     * Stream limits for STREAM_MUSIC, read once in the constructor and returned unchanged by
     * MaxVolume and MinVolume.
     */
    public final int maxVolumeLevel;
    public final int minVolumeLevel;
    /**
     * Set only by the prepared listener, so it stays null until the first video is prepared and
     * SetSpeed does nothing before then.
     */
    public MediaPlayer mediaPlayer;
    public VideoView videoView;
    /**
     * Read only when CreateVideoLayout builds the view, so ScaleToFit has to be called before it
     * to have any effect.
     */
    public boolean scaleToFit = true;
    public String videoPath;
    public ViewGroup arrangementView;
    /**
     * Applied to the player in the prepared listener, so changing it later takes effect at the
     * next preparation, such as the reload that Stop performs.
     */
    public boolean loopEnabled = false;

    //HANDLER
    public final Handler handler;
    /**
     * The poller that is currently scheduled. StopHandler removes callbacks for whatever this
     * field holds, which is why StartHandler stops the old one before replacing it.
     */
    public Runnable handlerRunnable = null;
    public final EventMethods eventMethods;

    /**
     * Maps a string name to the matching event method; a name that matches no case falls through
     * with no effect.
     */
    public static class EventMethods {
        public final VideoLayout layout;

        public EventMethods(VideoLayout layout) {
            this.layout = layout;
        }

        /**
         * "OnError" reads two ints from params, so fewer arguments throw
         * ArrayIndexOutOfBoundsException. Note that "OnComplete", "LoadingStart" and "LoadingEnd"
         * map to events with different names.
         */
        public void callMethod(String name, int... params) {
            switch (name) {
                case "OnError":
                    layout.OnError(params[0], params[1]);
                    break;
                case "OnPrepared":
                    layout.OnPrepared();
                    break;
                case "OnComplete":
                    layout.OnCompleted();
                    break;
                case "OnTouch":
                    layout.OnTouch();
                    break;
                case "LoadingStart":
                    layout.OnVideoLoadingStart();
                    break;
                case "LoadingEnd":
                    layout.OnVideoLoadingEnded();
                    break;
            }
        }
    }

    /**
     * Each override calls the platform method first and then dispatches OnPause, OnStart or
     * OnStop, so Pause, Play and Stop all produce events.
     */
    public static class VideoLayoutRaw extends VideoView {
        public final VideoLayout layout;

        public VideoLayoutRaw(VideoLayout layout, Context context) {
            super(context);
            this.layout = layout;
        }

        @Override
        public void pause() {
            super.pause();
            layout.OnPause();
        }

        @Override
        public void start() {
            super.start();
            layout.OnStart();
        }

        @Override
        public void stopPlayback() {
            super.stopPlayback();
            layout.OnStop();
        }

    }

    public static class CustomVideoPlayer extends VideoLayoutRaw {
        public CustomVideoPlayer(VideoLayout layout, Context context) {
            super(layout, context);
        }

        /**
         * getDefaultSize with a minimum of 0 takes the full size the parent offers for AT_MOST and
         * EXACTLY specs, and 0 for UNSPECIFIED. The view therefore fills its slot instead of
         * keeping the video's aspect ratio the way VideoView's own measuring does.
         */
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                    getDefaultSize(0, heightMeasureSpec));
        }
    }

    public VideoLayout(ComponentContainer container) {
        super(container.$form());
        context = container.$context();
        videoView = null;
        mediaPlayer = null;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        maxVolumeLevel = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        minVolumeLevel = audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
        eventMethods = new EventMethods(this);
        // new Handler() binds to the looper of the thread that runs the constructor, and the
        // position poller runs on that thread.
        handler = new Handler();
    }

    @SimpleFunction
    public int BufferingPercentage() {
        // Returns 0 until CreateVideoLayout has created a view.
        if (videoView != null) return videoView.getBufferPercentage();
        return 0;
    }

    @SimpleFunction
    public void CreateVideoLayout(HVArrangement layout, String path) {
        try {
            // The view type is fixed here from scaleToFit; a later toggle needs another call to
            // build a new view.
            videoView = scaleToFit ? new CustomVideoPlayer(this, context) : new VideoLayoutRaw(this, context);
            arrangementView = (ViewGroup) layout.getView();
            arrangementView.addView(videoView);
            videoPath = path;
            videoView.setVideoURI(Uri.parse(path));
            // The MediaPlayer is captured here, and looping is applied before OnPrepared fires, so
            // handlers see the final state.
            videoView.setOnPreparedListener(mp -> {
                mediaPlayer = mp;
                if (loopEnabled) {
                    mp.setLooping(true);
                }
                OnPrepared();
            });
            // Returning false marks the error as not handled, which leaves the view's default
            // error handling in place.
            videoView.setOnErrorListener((mp, what, extra) -> {
                OnError(what, extra);
                return false;
            });
            videoView.setOnCompletionListener(mp -> OnCompleted());
            // Only the buffering start and end codes raise events. Every other info code is
            // ignored, and returning false leaves it to default handling.
            videoView.setOnInfoListener((mp, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    //buff start
                    OnVideoLoadingStart();
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    //buff end
                    OnVideoLoadingEnded();
                }
                return false;
            });
            // Returning false leaves the touch unconsumed, so the view still receives it.
            videoView.setOnTouchListener((v, event) -> {
                OnTouch();
                return false;
            });
        } catch (Exception e) {
            // Any setup failure, such as an arrangement whose view is not a ViewGroup, is shown as
            // a toast with the exception text instead of being thrown.
            Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show();
        }
    }

    @SimpleFunction
    public int CurrentPosition() {
        if (videoView != null) return videoView.getCurrentPosition();
        return 0;
    }

    @SimpleFunction
    public int CurrentVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @SimpleFunction
    public int Duration() {
        // 0 is returned only when there is no view; VideoView itself may report -1 while nothing
        // is prepared.
        return videoView != null ? videoView.getDuration() : 0;
    }

    @SimpleFunction
    public boolean IsPlaying() {
        return videoView != null && videoView.isPlaying();
    }

    @SimpleFunction
    public void LoopEnable(boolean value) {
        loopEnabled = value;
    }

    @SimpleFunction
    public String MSecToText(long millis) {
        // Integer division drops the sub-second part, and the fields are not zero-padded. For
        // example, 3,725,000 ms gives 3725 s, hours 1 and a remainder of 125, so the text is
        // "1:2:5".
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        seconds = (seconds % 3600);
        return hours + ":" + (seconds / 60) + ":" + seconds % 60;
    }

    @SimpleFunction
    public int MaxVolume() {
        return maxVolumeLevel;
    }

    @SimpleFunction
    public int MinVolume() {
        return minVolumeLevel;
    }

    @SimpleFunction
    public void Mute() {
        // adjustVolume acts on whichever stream the system picks as most relevant, which is not
        // necessarily the STREAM_MUSIC used by the other volume blocks.
        audioManager.adjustVolume(AudioManager.ADJUST_MUTE, 0);
    }

    @SimpleEvent
    public void OnCompleted() {
        EventDispatcher.dispatchEvent(this, "OnCompleted");
    }

    @SimpleEvent
    public void OnError(int what, int extra) {
        EventDispatcher.dispatchEvent(this, "OnError", what, extra);
    }

    @SimpleEvent
    public void OnHandlerGotPosition(int position) {
        EventDispatcher.dispatchEvent(this, "OnHandlerGotPosition", position);
    }

    @SimpleEvent
    public void OnPause() {
        EventDispatcher.dispatchEvent(this, "OnPause");
    }

    @SimpleEvent
    public void OnPrepared() {
        EventDispatcher.dispatchEvent(this, "OnPrepared");
    }

    @SimpleEvent
    public void OnStart() {
        EventDispatcher.dispatchEvent(this, "OnStart");
    }

    @SimpleEvent
    public void OnStop() {
        EventDispatcher.dispatchEvent(this, "OnStop");
    }

    @SimpleEvent
    public void OnTouch() {
        EventDispatcher.dispatchEvent(this, "OnTouch");
    }

    @SimpleEvent
    public void OnVideoLoadingEnded() {
        EventDispatcher.dispatchEvent(this, "OnVideoLoadingEnded");
    }

    @SimpleEvent
    public void OnVideoLoadingStart() {
        EventDispatcher.dispatchEvent(this, "OnVideoLoadingStart");
    }

    @SimpleFunction
    public String Path() {
        return videoPath;
    }

    @SimpleFunction
    public void Pause() {
        if (videoView != null) videoView.pause();
    }

    @SimpleFunction
    public void Play() {
        if (videoView != null) videoView.start();
    }

    @SimpleFunction
    public void ScaleToFit(boolean value) {
        scaleToFit = value;
    }

    @SimpleFunction
    public void SeekToMs(int to) {
        if (videoView != null) videoView.seekTo(to);
    }

    @SimpleFunction
    public void SetSpeed(float speed) {
        if (mediaPlayer != null)
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
    }

    @SimpleFunction
    public void SetVolume(int level) {
        // Flag 0 changes the volume without showing the system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, level, 0);
    }

    @SimpleFunction
    public void StartHandler(int millisDelay) {
        // Stopping first means only one poll loop posted from this method is pending at a time.
        StopHandler();
        handlerRunnable = new Runnable() {
            private final int delay = millisDelay;

            @Override
            public void run() {
                // Reports the position, then reposts the runnable held in the field, so the loop
                // continues until StopHandler removes it.
                OnHandlerGotPosition(CurrentPosition());
                handler.postDelayed(handlerRunnable, delay);
            }
        };
        // Running it directly instead of posting it delivers the first position synchronously,
        // before any delay.
        handlerRunnable.run();
    }

    @SimpleFunction
    public void Stop() {
        if (videoView != null) {
            // stopPlayback also fires OnStop through the subclass. Reloading the stored path
            // afterwards lets Play start the video again.
            videoView.stopPlayback();
            videoView.setVideoPath(videoPath);
            if (videoView.getCurrentPosition() == 0)
                videoView.seekTo(1);
        }
    }

    @SimpleFunction
    public void StopHandler() {
        if (handler != null) {
            // Removing the current field value cancels the pending repost of the running loop.
            handler.removeCallbacks(handlerRunnable);
        }
    }

    @SimpleFunction
    public void Suspend() {
        if (videoView != null) {
            // Detaches the view from the arrangement that CreateVideoLayout added it to, then
            // suspends playback. The fields still reference the view, so other blocks keep calling
            // into it.
            arrangementView.removeView(videoView);
            videoView.suspend();
        }
    }

    @SimpleFunction
    public void UnMute() {
        audioManager.adjustVolume(AudioManager.ADJUST_UNMUTE, 0);
    }
}
