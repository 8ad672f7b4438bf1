package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.util.YailList;

import java.util.ArrayList;
import java.util.List;

/**
 * The native ad layouts of the default and template loads: a headline and a call to action,
 * and in the full ("medium") layout also advertiser, store, price, body and media between them.
 */
public final class NativeAdLayout {
    private NativeAdLayout() {
    }

    /**
     * Builds the ad's view as one vertical column. The add order is the on-screen order: headline,
     * then advertiser, store, price, body and media, then the call to action.
     */
    public static NativeAdView build(Context context, NativeAd ad, boolean medium) {
        NativeAdView adView = new NativeAdView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // Each text asset is registered with the ad view so the SDK can track it.
        adView.setHeadlineView(text(column, ad.getHeadline()));
        if (medium) {
            adView.setAdvertiserView(text(column, ad.getAdvertiser()));
            adView.setStoreView(text(column, ad.getStore()));
            adView.setPriceView(text(column, ad.getPrice()));
            adView.setBodyView(text(column, ad.getBody()));
            MediaView mediaView = new MediaView(context);
            mediaView.setMediaContent(ad.getMediaContent());
            column.addView(mediaView);
            adView.setMediaView(mediaView);
        }
        Button callToAction = new Button(context);
        callToAction.setText(ad.getCallToAction());
        column.addView(callToAction);
        adView.setCallToActionView(callToAction);
        // setNativeAd comes after every asset view is registered and added, so the SDK sees them
        // all.
        adView.addView(column);
        adView.setNativeAd(ad);
        return adView;
    }

    /**
     * Adds a text view to the end of the column, so call order sets screen order.
     */
    private static TextView text(LinearLayout column, String text) {
        TextView view = new TextView(column.getContext());
        view.setText(text);
        column.addView(view);
        return view;
    }

    /** Sets a text colour given as "#RRGGBB" or "#AARRGGBB"; an empty one keeps the default. */
    public static void color(android.view.View view, String hex) {
        // A null hex throws here. A malformed one makes parseColor throw IllegalArgumentException.
        // view must be a TextView.
        if (!hex.isEmpty()) {
            ((TextView) view).setTextColor(Color.parseColor(hex));
        }
    }

    /** Adds adView to the component's view, sized and moved by the given dp. */
    public static void place(NativeAdView adView, AndroidViewComponent into, Form form,
            int width, int height, int x, int y) {
        // Converts dp to pixels. At density 2.0, width 300 becomes 600 px. Sizes are rounded;
        // translations stay fractional.
        float density = form.deviceDensity();
        ((ViewGroup) into.getView()).addView(adView, new ViewGroup.LayoutParams(
                Math.round(width * density), Math.round(height * density)));
        adView.setTranslationX(x * density);
        adView.setTranslationY(y * density);
    }

    /**
     * One entry per image, in the ad's order. A null URI becomes the text "null".
     */
    public static YailList images(NativeAd ad) {
        List<String> uris = new ArrayList<>();
        for (NativeAd.Image image : ad.getImages()) {
            uris.add(String.valueOf(image.getUri()));
        }
        return YailList.makeList(uris);
    }

    /**
     * Keeps null assets out of the event arguments.
     */
    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
