// Stand-in for the Google Mobile Ads interstitial, which no registry here serves: an ad service is
// not rebuilt, so it takes the ad unit and the request and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}
}
