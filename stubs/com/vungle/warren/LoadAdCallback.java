// Stand-in for Vungle's ad SDK (an ad service, not rebuilt): the callback that Class_1 hands to loadAd.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface LoadAdCallback {

	void onAdLoad(String placementId);

	void onError(String placementId, VungleException exception);
}
