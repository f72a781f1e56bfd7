// Stand-in for StartApp's ad SDK (an ad service, not rebuilt): only the members that Class_1 calls.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {

	public static void init(Context context, String appId, boolean returnAds) {
	}
}
