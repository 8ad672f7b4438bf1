// Stand-in for the ScratchView library (com.anupkumarpanwar.scratchview), which no registry serves.
package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/**
 * A cover over the views beneath it, painted with the overlay image (plain grey without one),
 * that the user scratches away with a finger. It reports the share uncovered, in percent.
 */
public class ScratchView extends View {
  public interface IRevealListener {
    void onRevealed(ScratchView scratchView);

    void onRevealPercentChangedListener(ScratchView scratchView, float percent);
  }

  private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
  private IRevealListener listener;
  private Bitmap overlay;
  private int overlayWidth;
  private int overlayHeight;
  private Shader.TileMode tileMode = Shader.TileMode.CLAMP;
  private Bitmap cover;
  private Canvas coverCanvas;
  // The cover as a grid of cells of half a stroke, each true once scratched.
  private boolean[][] scratched;
  private float cell;
  private int scratchedCells;
  private float lastX;
  private float lastY;
  private boolean revealed;

  public ScratchView(Context context) {
    super(context);
    eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    eraser.setStyle(Paint.Style.STROKE);
    eraser.setStrokeCap(Paint.Cap.ROUND);
    eraser.setStrokeJoin(Paint.Join.ROUND);
    setStrokeWidth(6);
  }

  public void setRevealListener(IRevealListener listener) {
    this.listener = listener;
  }

  public boolean isRevealed() {
    return revealed;
  }

  /** The width of the scratching finger, in dp. */
  public void setStrokeWidth(int strokeWidth) {
    eraser.setStrokeWidth(strokeWidth * getResources().getDisplayMetrics().density);
    resetCover();
  }

  /** How the overlay image fills the cover: "CLAMP", "REPEAT" or "MIRROR". */
  public void setTileMode(String mode) {
    tileMode = Shader.TileMode.valueOf(mode);
    resetCover();
  }

  public void setOverlayImage(Bitmap bitmap) {
    overlay = bitmap;
    resetCover();
  }

  /** Scales the overlay image to width x height pixels before it fills the cover. */
  public void setOverlaySize(int width, int height) {
    overlayWidth = width;
    overlayHeight = height;
    resetCover();
  }

  /** Uncovers everything at once. */
  public void reveal() {
    revealed = true;
    invalidate();
    if (listener != null) {
      listener.onRevealed(this);
    }
  }

  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    resetCover();
  }

  private void resetCover() {
    int width = getWidth();
    int height = getHeight();
    if (width == 0 || height == 0) {
      return;
    }
    cover = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    coverCanvas = new Canvas(cover);
    Paint paint = new Paint();
    paint.setColor(Color.GRAY);
    if (overlay != null) {
      Bitmap image = overlayWidth > 0 && overlayHeight > 0
          ? Bitmap.createScaledBitmap(overlay, overlayWidth, overlayHeight, true) : overlay;
      paint.setShader(new BitmapShader(image, tileMode, tileMode));
    }
    coverCanvas.drawRect(0, 0, width, height, paint);
    cell = Math.max(1, eraser.getStrokeWidth() / 2);
    scratched = new boolean[(int) Math.ceil(height / cell)][(int) Math.ceil(width / cell)];
    scratchedCells = 0;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (cover != null && !revealed) {
      canvas.drawBitmap(cover, 0, 0, null);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (cover == null || revealed) {
      return false;
    }
    float x = event.getX();
    float y = event.getY();
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      lastX = x;
      lastY = y;
    }
    coverCanvas.drawLine(lastX, lastY, x, y, eraser);
    int before = scratchedCells;
    float length = (float) Math.hypot(x - lastX, y - lastY);
    for (float d = 0; d <= length; d += cell) {
      float t = length == 0 ? 0 : d / length;
      scratch(lastX + (x - lastX) * t, lastY + (y - lastY) * t);
    }
    scratch(x, y);
    lastX = x;
    lastY = y;
    invalidate();
    if (scratchedCells != before && listener != null) {
      int cells = scratched.length * scratched[0].length;
      listener.onRevealPercentChangedListener(this, 100f * scratchedCells / cells);
    }
    return true;
  }

  // Marks the cells within half a stroke of (x, y).
  private void scratch(float x, float y) {
    float radius = eraser.getStrokeWidth() / 2;
    for (int row = (int) ((y - radius) / cell); row <= (y + radius) / cell; row++) {
      for (int col = (int) ((x - radius) / cell); col <= (x + radius) / cell; col++) {
        if (row >= 0 && col >= 0 && row < scratched.length && col < scratched[0].length
            && !scratched[row][col]
            && Math.hypot((col + 0.5f) * cell - x, (row + 0.5f) * cell - y) <= radius + cell / 2) {
          scratched[row][col] = true;
          scratchedCells++;
        }
      }
    }
  }
}
