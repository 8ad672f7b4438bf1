/*
 * Volley image listener that shows a loaded bitmap in the target ImageView. It falls back to
 * resource IDs when a response carries no bitmap or when loading fails.
 */
package unnamed;

import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader$ImageContainer;
import com.android.volley.toolbox.ImageLoader$ImageListener;

public class ImageLoadListener implements ImageLoader$ImageListener {
    public final int defaultResId;
    public final int errorResId;
    public final ImageView imageView;

    public ImageLoadListener(int errorResId, ImageView imageView, int defaultResId) {
        this.errorResId = errorResId;
        this.imageView = imageView;
        this.defaultResId = defaultResId;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        // A resource ID of 0 means no error image, so the view keeps whatever it already shows.
        if (this.errorResId != 0) {
            this.imageView.setImageResource(this.errorResId);
        }
    }

    @Override // com.android.volley.toolbox.ImageLoader.ImageListener
    public void onResponse(ImageLoader$ImageContainer imageContainer, boolean isImmediate) {
        // A response may carry a null bitmap, as in Volley's immediate callback for an image that
        // is not cached yet; the default image covers that case.
        if (imageContainer.getBitmap() != null) {
            this.imageView.setImageBitmap(imageContainer.getBitmap());
            return;
        }
        // As with the error image, an ID of 0 leaves the view untouched.
        if (this.defaultResId != 0) {
            this.imageView.setImageResource(this.defaultResId);
        }
    }
}
