package com.google.appinventor.components.runtime.util;

import android.widget.VideoView;

import com.google.appinventor.components.runtime.Form;

import unnamed.FullScreenTouchListener;

/**
 * Plays a video over the whole screen; touches on it are logged.
 */
public class FullScreenVideoUtil {
  public final VideoView videoView;

  public FullScreenVideoUtil(Form form) {
    videoView = new VideoView(form);
    videoView.setOnTouchListener(new FullScreenTouchListener(this));
  }
}
