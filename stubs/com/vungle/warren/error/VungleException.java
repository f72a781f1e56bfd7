// Stand-in for Vungle's ad SDK (an ad service, not rebuilt): the error its callbacks receive.
package com.vungle.warren.error;

public class VungleException extends Exception {

	public VungleException(String message) {
		super(message);
	}
}
