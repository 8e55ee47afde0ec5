/*
 * Stand-in for the SDK's interstitial ad, which fetches the ad from its ad server and shows it full
 * screen. That ad service is not rebuilt here: load and open reach no server and show nothing, they
 * only log the request they were handed.
 */
package com.gemius.sdk.adocean.internal.interstitial;

import android.content.Context;
import android.util.Log;

import com.gemius.sdk.adocean.internal.communication.dto.AdRequest;

public class InterstitialAd
{
	private static final String TAG = "InterstitialAd";
	private final Context context;
	private final String placementId;

	public InterstitialAd(Context context, String placementId)
	{
		this.context = context;
		this.placementId = placementId;
	}

	public void load(AdRequest adRequest)
	{
		log("load", adRequest);
	}

	public void open(AdRequest adRequest)
	{
		log("open", adRequest);
	}

	private static void log(String action, AdRequest adRequest)
	{
		Log.i(TAG, action + " " + adRequest.getPlacementId()
				+ " keywords=" + adRequest.getKeywords()
				+ " customRequestParams=" + adRequest.getCustomRequestParams()
				+ " clusterVariables=" + adRequest.getClusterVariables()
				+ " numericalVariables=" + adRequest.getNumericalVariables());
	}
}
