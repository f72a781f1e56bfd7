// Stand-in for StartApp's ad SDK (an ad service, not rebuilt): only the members that Class_1 calls.
// It shows no ad.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public void showAd() {
	}
}
