/*
 * Process-wide static state read and written by any screen: ad and app-list settings from the
 * server's config, the purchase flag, cache keys and remote lists. Being static, the values last
 * as long as the loaded class and are shared without copying.
 */
package common;

import java.util.ArrayList;

import models.TextItem;

/**
 * The app's settings from the server's config, the purchase state, and the remote lists that
 * outlive one screen.
 */
public final class AppData {
    public static String policyLink;
    public static String adInterstitial;
    public static String adBanner;
    public static String adNative;
    public static String fbInterstitial;
    public static String fbBanner;
    public static String fbNative;
    public static String version;
    public static String showAds;
    public static int interAdDelayTime;
    public static int nativeMediumAdDelayTime;
    public static int nativeSmallAdDelayTime;
    public static int bigBannerAdDelayTime;
    public static int smallBannerAdDelayTime;
    public static int appOpenAdDelayTime;
    public static int appOpenAdType;
    public static int interstitialAdType;
    public static int nativeMediumAdType;
    public static int nativeSmallAdType;
    public static int bannerBigAdType;
    public static int bannerSmallAdType;
    public static boolean showNewApps;
    public static boolean showTrendingApps;
    public static boolean showFirstAppList;
    public static boolean showExitAppList;
    public static boolean isPurchased;
    // SecurePrefs keys of the cached background and sticker lists.
    public static String prefsKey = "BgApi";
    public static String dataKey = "StickersApi";
    // The fonts list.
    public static ArrayList<TextItem> remoteItems = new ArrayList<>();
    public static ArrayList<VersionItem> versions = new ArrayList<>();

    /**
     * One mutable version string per entry of versions.
     */
    public static final class VersionItem {
        public String version;
    }
}
