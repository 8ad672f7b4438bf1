/*
 * Relays a child drawable's invalidate and scheduling requests to the wrapped
 * AnimatedVectorDrawableCompat through its invalidateSelf, scheduleSelf and unscheduleSelf, which
 * pass them on to that drawable's own callback; each method ignores who, so any drawable using
 * this callback is treated as the wrapped one.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public class AnimatedDrawableCallback implements Drawable.Callback {
    public final AnimatedVectorDrawableCompat drawable;

    public AnimatedDrawableCallback(AnimatedVectorDrawableCompat drawable) {
        this.drawable = drawable;
    }

    @Override
    public void invalidateDrawable(Drawable who){
        this.drawable.invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when){
        this.drawable.scheduleSelf(what,when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what){
        this.drawable.unscheduleSelf(what);
    }
}
