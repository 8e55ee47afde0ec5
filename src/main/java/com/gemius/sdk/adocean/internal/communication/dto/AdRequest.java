/*
 * Holds the values of one ad request. The mutable Builder collects them, and build() passes the
 * builder to the private constructor to copy from. Lists and maps given to the builder's setters
 * are kept by reference until build, so a caller's change before build is included and one after
 * is not. One builder can build several requests, each a snapshot of what was set so far. Custom
 * parameters are never null; keywords and both variable maps stay null unless set.
 */
package com.gemius.sdk.adocean.internal.communication.dto;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The values of one ad request: the placement and its targeting. Built with {@link Builder}.
 */
public class AdRequest
{
	private final Context context;
	private final String placementId;
	private final List<String> keywords;
	private final Map<String, String> customRequestParams;
	private final Map<String, List<Integer>> clusterVariables;
	private final Map<String, Long> numericalVariables;

	private AdRequest(Builder builder)
	{
		context = builder.context;
		placementId = builder.placementId;
		// Null stays null; otherwise a new list, so later changes to the caller's list don't reach
		// this request.
		keywords = builder.keywords == null ? null : new ArrayList<>(builder.keywords);
		// Never null, as the builder starts with an empty map; LinkedHashMap keeps the insertion
		// order.
		customRequestParams = new LinkedHashMap<>(builder.customRequestParams);
		// Only the outer map is copied, so the cluster lists inside stay shared with the caller.
		clusterVariables = builder.clusterVariables == null ? null : new HashMap<>(builder.clusterVariables);
		numericalVariables = builder.numericalVariables == null ? null : new HashMap<>(builder.numericalVariables);
	}

	public Context getContext()
	{
		return context;
	}

	public String getPlacementId()
	{
		return placementId;
	}

	/**
	 * The getters return the stored collections themselves, so a change made through one changes
	 * this request.
	 */
	public List<String> getKeywords()
	{
		return keywords;
	}

	public Map<String, String> getCustomRequestParams()
	{
		return customRequestParams;
	}

	public Map<String, List<Integer>> getClusterVariables()
	{
		return clusterVariables;
	}

	public Map<String, Long> getNumericalVariables()
	{
		return numericalVariables;
	}

	/**
	 * Collects the values of a request; each {@link #build()} copies the values set so far.
	 */
	public static class Builder
	{
		private final Context context;
		private String placementId;
		private List<String> keywords;
		private final Map<String, String> customRequestParams = new LinkedHashMap<>();
		private Map<String, List<Integer>> clusterVariables;
		private Map<String, Long> numericalVariables;

		public Builder(Context context)
		{
			this.context = context;
		}

		public Builder setPlacementId(String placementId)
		{
			this.placementId = placementId;
			return this;
		}

		public Builder setKeywords(List<String> keywords)
		{
			this.keywords = keywords;
			return this;
		}

		/**
		 * Adds one pair; a later value for the same key replaces the earlier one.
		 */
		public Builder setCustomRequestParam(String key, String value)
		{
			customRequestParams.put(key, value);
			return this;
		}

		public Builder setClusterVariables(Map<String, List<Integer>> clusterVariables)
		{
			this.clusterVariables = clusterVariables;
			return this;
		}

		public Builder setNumericalVariables(Map<String, Long> numericalVariables)
		{
			this.numericalVariables = numericalVariables;
			return this;
		}

		public AdRequest build()
		{
			return new AdRequest(this);
		}
	}
}
