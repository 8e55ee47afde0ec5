package com.gemius.sdk.adocean;

import android.content.Context;

import com.gemius.sdk.adocean.internal.communication.dto.AdRequest;
import com.gemius.sdk.adocean.internal.interstitial.InterstitialAd;
import com.gemius.sdk.internal.log.UserLog;

import java.util.List;
import java.util.Map;

/**
 * The full screen ad lets you load ad that covers the hosting context.
 * Load it and open it.
 *
 * To create full screen ad refer to its constructor.
 *
 * Use {@link #load()} to load ad. To display ad, use {@link #open()}.
 */
public class FullScreenAd extends InterstitialAd
{
	/**
	 * Tag used for the error logged when the placement id is rejected.
	 */
	private static final String LOG_TAG = "FullscreenAd";
	private final AdRequest.Builder adRequestBuilder;

	/**
	 * Use this constructor to create full screen ad.
	 *
	 * You need to create ad with given placementId.
	 * Then use setters to properly setup instance in case of any custom keywords
	 * or parameters you want to attach to it's request.
	 * @param context which hosts this ad.
	 * @param placementId placement of the ad; must not be null or empty.
	 */
	public FullScreenAd(Context context, String placementId) throws IllegalArgumentException
	{
		super(context, placementId);
		// Java requires the super call first, so the check runs only after the parent constructor
		// has received the id.
		assertValidPlacementId(placementId);

		// One builder holds every value set on this ad; each load or open builds a new request
		// from its current state.
		adRequestBuilder = new AdRequest.Builder(context);

		adRequestBuilder.setPlacementId(placementId);
	}

	/**
	 * @param clusterVariables map of String to List.
	 */
	public void setClusterVariables(Map<String, List<Integer>> clusterVariables)
	{
		adRequestBuilder.setClusterVariables(clusterVariables);
	}

	/**
	 * Set custom key value pair attached to the ad request.
	 *
	 * @param key - key to attach
	 * @param value - value to map key.
	 */
	public void setCustomRequestParam(String key, String value)
	{
		adRequestBuilder.setCustomRequestParam(key, value);
	}

	/**
	 * Use this to set numerical variable parameters.
	 *
	 * @param numericalVariables pairs of numerical variables (as String) and assigned value.
	 */
	public void setNumericalVariables(Map<String, Long> numericalVariables)
	{
		adRequestBuilder.setNumericalVariables(numericalVariables);
	}

	/**
	 * @param keywords keywords to attach to the ad request.
	 */
	public void setKeywords(List<String> keywords)
	{
		adRequestBuilder.setKeywords(keywords);
	}

	/**
	 * Load an advertisement with the ad request built from the values set on this instance.
	 */
	public void load()
	{
		load(adRequestBuilder.build());
	}

	public void open()
	{
		// Builds a new request here as well, so values set after load() also reach this request.
		super.open(adRequestBuilder.build());
	}

	private static void assertValidPlacementId(String placementId) throws IllegalArgumentException
	{
		if(placementId == null || placementId.isEmpty())
		{
			// Logs before throwing, so the message reaches the user log even when the caller
			// catches the exception.
			UserLog.e(LOG_TAG, "Placement id cannot be null or empty");
			throw new IllegalArgumentException("Placement id cannot be null or empty");
		}
	}
}
