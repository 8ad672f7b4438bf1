package unnamed;

import com.google.appinventor.components.runtime.StartAppNative;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Raises GotAds with the received ads' fields as parallel lists. The first list joins, for each
 * ad, the fields that toJoin names (category, title, description, packageName, rating,
 * secImageUrl, imageUrl) with spaces.
 */
public class NativeAdsListener implements AdEventListener {
  /**
   * Order must match the fields list built per ad, since indexOf picks from it by position.
   */
  private static final List<String> FIELDS = Arrays.asList("category", "title", "description",
      "packageName", "rating", "secImageUrl", "imageUrl");
  public final StartAppNative owner;
  public final List toJoin;

  public NativeAdsListener(StartAppNative owner, List toJoin) {
    this.owner = owner;
    this.toJoin = toJoin;
  }

  @Override
  public void onReceiveAd(Ad ad) {
    // One list more than FIELDS: index 0 holds the joined text, 1 to 7 the fields in FIELDS order.
    // With no ads, all eight stay empty.
    List<List<Object>> lists = new ArrayList<>();
    for (int i = 0; i <= FIELDS.size(); i++) {
      lists.add(new ArrayList<>());
    }
    // Reads the owner's ad, not the ad argument.
    for (NativeAdDetails details : owner.nativeAd.getNativeAds()) {
      List<Object> fields = Arrays.asList(details.getCategory(), details.getTitle(),
          details.getDescription(), details.getPackageName(), details.getRating(),
          details.getSecondaryImageUrl(), details.getImageUrl());
      StringBuilder joined = new StringBuilder();
      // Joins in toJoin's order and repeats duplicates. Names not in FIELDS are skipped. For title
      // "Chess" and rating 4.5, ["title", "rating"] gives "Chess 4.5". A null field appends
      // "null".
      for (Object name : toJoin) {
        int field = FIELDS.indexOf(String.valueOf(name));
        if (field >= 0) {
          joined.append(joined.length() == 0 ? "" : " ").append(fields.get(field));
        }
      }
      lists.get(0).add(joined.toString());
      for (int i = 0; i < fields.size(); i++) {
        lists.get(i + 1).add(fields.get(i));
      }
    }
    owner.GotAds(lists.get(0), lists.get(1), lists.get(2), lists.get(3), lists.get(4),
        lists.get(5), lists.get(6), lists.get(7));
  }

  @Override
  public void onFailedToReceiveAd(Ad ad) {
    owner.AdFailedToLoad();
  }
}
