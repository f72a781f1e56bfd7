// Stand-in for Vungle's ad SDK (an ad service, not rebuilt): the callback that Class_1 hands to init.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface InitCallback {

	void onSuccess();

	void onError(VungleException exception);

	void onAutoCacheAdAvailable(String placementId);
}
