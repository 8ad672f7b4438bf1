package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

/**
 * Forwards a child drawable's redraw and scheduling requests to the wrapping animated drawable.
 */
public class AnimatedDrawableCallback implements Drawable.Callback {
    public final AnimatedVectorDrawableCompat drawable;

    public AnimatedDrawableCallback(AnimatedVectorDrawableCompat animatedVectorDrawableCompat) {
        this.drawable = animatedVectorDrawableCompat;
    }

    @Override
    public void invalidateDrawable(Drawable drawable2){
        this.drawable.invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable drawable2, Runnable runnable, long j){
        this.drawable.scheduleSelf(runnable,j);
    }

    @Override
    public void unscheduleDrawable(Drawable drawable2, Runnable runnable){
        this.drawable.unscheduleSelf(runnable);
    }
}
