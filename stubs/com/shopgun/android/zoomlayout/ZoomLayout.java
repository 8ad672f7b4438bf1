// Stand-in for the ZoomLayout library (com.shopgun.android:zoomlayout), which no registry here serves.
package com.shopgun.android.zoomlayout;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of child views that a pinch zooms and a drag pans, reporting taps, touches, zooms and pans
 * to its listeners.
 */
public class ZoomLayout extends LinearLayout {
  public interface OnTapListener {
    boolean onTap(ZoomLayout view, TapInfo info);
  }

  public interface OnDoubleTapListener {
    boolean onDoubleTap(ZoomLayout view, TapInfo info);
  }

  public interface OnLongTapListener {
    void onLongTap(ZoomLayout view, TapInfo info);
  }

  public interface OnTouchListener {
    boolean onTouch(ZoomLayout view, int action, TapInfo info);
  }

  public interface OnZoomListener {
    void onZoomBegin(ZoomLayout view, float scale);

    void onZoom(ZoomLayout view, float scale);

    void onZoomEnd(ZoomLayout view, float scale);
  }

  public interface OnPanListener {
    void onPanBegin(ZoomLayout view);

    void onPan(ZoomLayout view);

    void onPanEnd(ZoomLayout view);
  }

  /** Where a gesture touched: in the layout and in its unzoomed content. */
  public static class TapInfo {
    public final float x;
    public final float y;
    public final float relativeX;
    public final float relativeY;

    TapInfo(float x, float y, float relativeX, float relativeY) {
      this.x = x;
      this.y = y;
      this.relativeX = relativeX;
      this.relativeY = relativeY;
    }

    @Override
    public String toString() {
      return "x=" + x + ", y=" + y + ", relativeX=" + relativeX + ", relativeY=" + relativeY;
    }
  }

  private final List<OnTapListener> tapListeners = new ArrayList<>();
  private final List<OnDoubleTapListener> doubleTapListeners = new ArrayList<>();
  private final List<OnLongTapListener> longTapListeners = new ArrayList<>();
  private final List<OnTouchListener> touchListeners = new ArrayList<>();
  private final List<OnZoomListener> zoomListeners = new ArrayList<>();
  private final List<OnPanListener> panListeners = new ArrayList<>();
  private final GestureDetector gestures;
  private final ScaleGestureDetector scaleGestures;
  private float scale = 1f;
  private float minScale = 1f;
  private float maxScale = 3f;
  // The content's top left corner, in zoomed pixels, sits this far left of and above the layout's.
  private float posX;
  private float posY;
  private boolean allowZoom = true;
  private boolean allowOverScale = true;
  private boolean allowParentInterceptOnEdge = true;
  private boolean allowParentInterceptOnScaled = false;
  private boolean scaling;
  private boolean translating;
  private int zoomDuration = 250;

  public ZoomLayout(Context context) {
    super(context);
    gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent e) {
        return true;
      }

      @Override
      public boolean onSingleTapConfirmed(MotionEvent e) {
        for (OnTapListener listener : tapListeners) {
          listener.onTap(ZoomLayout.this, tapInfo(e));
        }
        return true;
      }

      @Override
      public boolean onDoubleTap(MotionEvent e) {
        for (OnDoubleTapListener listener : doubleTapListeners) {
          listener.onDoubleTap(ZoomLayout.this, tapInfo(e));
        }
        return true;
      }

      @Override
      public void onLongPress(MotionEvent e) {
        for (OnLongTapListener listener : longTapListeners) {
          listener.onLongTap(ZoomLayout.this, tapInfo(e));
        }
      }

      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        if (!translating) {
          translating = true;
          for (OnPanListener listener : panListeners) {
            listener.onPanBegin(ZoomLayout.this);
          }
        }
        posX += dx;
        posY += dy;
        keepInBounds();
        for (OnPanListener listener : panListeners) {
          listener.onPan(ZoomLayout.this);
        }
        return true;
      }
    });
    scaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override
      public boolean onScaleBegin(ScaleGestureDetector detector) {
        if (!allowZoom) {
          return false;
        }
        scaling = true;
        zoomBegin();
        return true;
      }

      @Override
      public boolean onScale(ScaleGestureDetector detector) {
        float next = scale * detector.getScaleFactor();
        zoomTo(allowOverScale ? next : clamp(next), detector.getFocusX(), detector.getFocusY());
        return true;
      }

      @Override
      public void onScaleEnd(ScaleGestureDetector detector) {
        scaling = false;
        zoomTo(clamp(scale), detector.getFocusX(), detector.getFocusY());
        zoomEnd();
      }
    });
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    int action = event.getActionMasked();
    for (OnTouchListener listener : touchListeners) {
      listener.onTouch(this, action, tapInfo(event));
    }
    scaleGestures.onTouchEvent(event);
    if (!scaling) {
      gestures.onTouchEvent(event);
    }
    if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && translating) {
      translating = false;
      for (OnPanListener listener : panListeners) {
        listener.onPanEnd(this);
      }
    }
    boolean atEdge = posX <= 0 || posX >= getWidth() * (scale - 1);
    if (getParent() != null) {
      getParent().requestDisallowInterceptTouchEvent(scaling
          || (isScaled() && !allowParentInterceptOnScaled && !(atEdge && allowParentInterceptOnEdge)));
    }
    // The children get the touch where it lands on their unzoomed content.
    MotionEvent content = MotionEvent.obtain(event);
    content.transform(toContent());
    super.dispatchTouchEvent(content);
    content.recycle();
    return true;
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    canvas.save();
    canvas.translate(-posX, -posY);
    canvas.scale(scale, scale);
    super.dispatchDraw(canvas);
    canvas.restore();
  }

  private Matrix toContent() {
    Matrix matrix = new Matrix();
    matrix.setTranslate(posX, posY);
    matrix.postScale(1 / scale, 1 / scale);
    return matrix;
  }

  private TapInfo tapInfo(MotionEvent event) {
    return new TapInfo(event.getX(), event.getY(), (event.getX() + posX) / scale,
        (event.getY() + posY) / scale);
  }

  private float clamp(float value) {
    return Math.max(minScale, Math.min(maxScale, value));
  }

  // Zooms about the focus point, which keeps the content under it in place.
  private void zoomTo(float next, float focusX, float focusY) {
    posX = (focusX + posX) / scale * next - focusX;
    posY = (focusY + posY) / scale * next - focusY;
    scale = next;
    keepInBounds();
    for (OnZoomListener listener : zoomListeners) {
      listener.onZoom(this, scale);
    }
  }

  private void zoomBegin() {
    for (OnZoomListener listener : zoomListeners) {
      listener.onZoomBegin(this, scale);
    }
  }

  private void zoomEnd() {
    for (OnZoomListener listener : zoomListeners) {
      listener.onZoomEnd(this, scale);
    }
  }

  private void keepInBounds() {
    posX = Math.max(0, Math.min(posX, getWidth() * (scale - 1)));
    posY = Math.max(0, Math.min(posY, getHeight() * (scale - 1)));
    invalidate();
  }

  public void addOnTapListener(OnTapListener listener) {
    tapListeners.add(listener);
  }

  public void addOnDoubleTapListener(OnDoubleTapListener listener) {
    doubleTapListeners.add(listener);
  }

  public void addOnLongTapListener(OnLongTapListener listener) {
    longTapListeners.add(listener);
  }

  public void addOnTouchListener(OnTouchListener listener) {
    touchListeners.add(listener);
  }

  public void addOnZoomListener(OnZoomListener listener) {
    zoomListeners.add(listener);
  }

  public void addOnPanListener(OnPanListener listener) {
    panListeners.add(listener);
  }

  /** Zooms to scale (kept within the minimum and maximum) about the layout's centre. */
  public void setScale(float scale, boolean animate) {
    float target = clamp(scale);
    zoomBegin();
    if (!animate) {
      zoomTo(target, getWidth() / 2f, getHeight() / 2f);
      zoomEnd();
      return;
    }
    ValueAnimator animator = ValueAnimator.ofFloat(this.scale, target).setDuration(zoomDuration);
    animator.addUpdateListener(
        a -> zoomTo((float) a.getAnimatedValue(), getWidth() / 2f, getHeight() / 2f));
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        zoomEnd();
      }
    });
    animator.start();
  }

  public float getScale() {
    return scale;
  }

  /** The content's left edge, in unzoomed pixels, at the layout's left edge. */
  public float getPosX() {
    return posX / scale;
  }

  public float getPosY() {
    return posY / scale;
  }

  public boolean isScaled() {
    return scale != 1f;
  }

  public boolean isScaling() {
    return scaling;
  }

  public boolean isTranslating() {
    return translating;
  }

  public float getMinScale() {
    return minScale;
  }

  public void setMinScale(float minScale) {
    this.minScale = minScale;
  }

  public float getMaxScale() {
    return maxScale;
  }

  public void setMaxScale(float maxScale) {
    this.maxScale = maxScale;
  }

  public int getZoomDuration() {
    return zoomDuration;
  }

  public void setZoomDuration(int zoomDuration) {
    this.zoomDuration = zoomDuration;
  }

  public boolean isAllowZoom() {
    return allowZoom;
  }

  public void setAllowZoom(boolean allowZoom) {
    this.allowZoom = allowZoom;
  }

  public boolean isAllowOverScale() {
    return allowOverScale;
  }

  public void setAllowOverScale(boolean allowOverScale) {
    this.allowOverScale = allowOverScale;
  }

  public boolean isAllowParentInterceptOnEdge() {
    return allowParentInterceptOnEdge;
  }

  public void setAllowParentInterceptOnEdge(boolean allow) {
    allowParentInterceptOnEdge = allow;
  }

  public boolean isAllowParentInterceptOnScaled() {
    return allowParentInterceptOnScaled;
  }

  public void setAllowParentInterceptOnScaled(boolean allow) {
    allowParentInterceptOnScaled = allow;
  }
}
