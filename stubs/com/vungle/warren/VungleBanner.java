// Stand-in for Vungle's ad SDK (an ad service, not rebuilt): a banner that shows nothing.
package com.vungle.warren;

public class VungleBanner {

	public void destroyAd() {
	}
}
