/*
 * Lays out as a blank view whose size comes from the given AdSize.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the legacy ad SDK's banner: an empty view of the banner's size that loads no ad.
 */
public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		setLayoutParams(new ViewGroup.LayoutParams(adSize.width, adSize.height));
	}

	/**
	 * The empty body requests nothing, unlike the SDK's banner, which fetches and shows an ad.
	 */
	public void loadAd(AdRequest request) {
	}
}
