package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The project's component classes, by full name, and a method lookup for calling them by name.
 */
public final class ComponentRegistry {
    private static final String RUNTIME = "com.google.appinventor.components.runtime.";
    /**
     * Space-separated simple names, each prefixed with RUNTIME. A stray or missing space splits
     * wrongly and yields class names that do not exist.
     */
    private static final String COMPONENTS =
        "AdColonyBanner AdColonyInterstitialAd AdColonyRewarded AdManagerBanner "
      + "AdManagerInterstitial AdManagerNativeAd AdManagerRewardedVideo AdMobBanner "
      + "AdMobMobileAds AdMobNativeAd AdMobRewardedVideo AppLovinBannerAd AppnextRewarded "
      + "AutoCompleteTextBox BitLabsSurveys BottomNavigation Cryptography CsvParser DeviceUtils "
      + "FacebookMediation FacebookMrec FacebookRewardedAd FacebookRewardedInterstitialAd "
      + "FirebaseStorage FloatingActionButton GooglePhoneSelector GooglePlayGames "
      + "GoogleRecaptcha GoogleSMSRetriever HVArrangement ImageListView InAppMessaging "
      + "InAppReview InAppUpdate IronSourceOfferwall IronSourceRewarded JSONUtils "
      + "KeyguardManager LinearProgressBar MAXAppOpenAd MAXMrecAd MAXNativeAd "
      + "MaterialAutoCompleteTextBox MaterialButton MaterialSlider MaterialTextbox "
      + "MaterialTextboxDummy ModelViewer Notification PackageManager ParsingTools PlayInstallReferrer "
      + "PollfishSurveys PopupWindow RecyclerListView ScratchView Shell ShortcutBadge SideMenu "
      + "SlidingPanelLayout SnackBar SoundManager SpaceViewContainer StackView StartAppBanner "
      + "StartAppCover StartAppMrec StartAppNative StartAppOfferwall TabLayout UnityAdsAdapter "
      + "UnityAdsBanner UnityAdsRewarded VerticalViewPager VideoLayout ViewPager "
      + "VungleAdsAdapter Wifi ZoomableArrangement NotificationStyle";
    /**
     * These are fully qualified already, so they are added without the prefix.
     */
    private static final String EXTENSIONS = "jay.gupta.ListViewFullSize.ListViewFullSize"
      + " jay.gupta.MetadataExtractor.ComponentMetadataExtractor";

    private ComponentRegistry() {
    }

    /** The full class names of the runtime's components and of the extensions. */
    public static List<String> getComponentClassNames() {
        List<String> names = new ArrayList<>();
        // For example, "Wifi" becomes com.google.appinventor.components.runtime.Wifi.
        for (String name : COMPONENTS.split(" ")) {
            names.add(RUNTIME + name);
        }
        names.addAll(Arrays.asList(EXTENSIONS.split(" ")));
        // A new list is built on every call, so callers may change it.
        return names;
    }

    /** The first of methods named name that takes argCount arguments, else null. */
    public static Method findMethod(Method[] methods, String name, int argCount) {
        // Overloads are told apart only by argument count. With equal counts the first in array
        // order wins, and reflection arrays come in no set order.
        for (Method method : methods) {
            if (method.getName().equals(name) && method.getParameterTypes().length == argCount) {
                return method;
            }
        }
        // When nothing matches, this returns null, not an exception, so callers must check.
        return null;
    }
}
