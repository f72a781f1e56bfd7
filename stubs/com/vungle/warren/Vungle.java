// Stand-in for Vungle's ad SDK (an ad service, not rebuilt): only the members that Class_1 calls.
// It has no ads, and tells each callback so through onError.
package com.vungle.warren;

import android.content.Context;

import com.vungle.warren.error.VungleException;

public class Vungle {

	public static void init(String appId, Context context, InitCallback callback) {
		callback.onError(new VungleException("No ad is available"));
	}

	public static void loadAd(String placementId, LoadAdCallback callback) {
		callback.onError(placementId, new VungleException("No ad is available"));
	}

	public static boolean canPlayAd(String placementId) {
		return false;
	}

	public static void playAd(String placementId, Object adConfig, Object playAdCallback) {
	}
}
