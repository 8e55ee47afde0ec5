/*
 * Robolectric tests of FullScreenAd. The first reads back, from the InterstitialAd stub's log, the
 * request that load and open each received. This proves each call builds its request from the
 * values set by then. The second checks that an empty or null placement id throws
 * IllegalArgumentException after exactly one error log line.
 */
package com.gemius.sdk.adocean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FullScreenAdTest
{
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void loadAndOpenHandTheAdRequestsBuiltAtThatMoment()
	{
		FullScreenAd ad = new FullScreenAd(context, "placement-7");
		ad.setKeywords(Arrays.asList("news", "sport"));
		ad.setCustomRequestParam("section", "local");
		ad.load();
		// Set between the two calls, so "age=42" must show only in the open line.
		ad.setNumericalVariables(Collections.singletonMap("age", 42L));
		ad.open();

		List<ShadowLog.LogItem> lines = ShadowLog.getLogsForTag("InterstitialAd");
		// Exactly two lines, one from load and one from open, in that order.
		assertEquals(2, lines.size());
		String load = lines.get(0).msg;
		String open = lines.get(1).msg;
		assertTrue(load, load.startsWith("load placement-7"));
		assertTrue(load, load.contains("[news, sport]") && load.contains("section=local"));
		assertFalse(load, load.contains("age=42"));
		assertTrue(open, open.startsWith("open placement-7") && open.contains("age=42"));
	}

	@Test
	public void emptyOrNullPlacementIdIsLoggedAndRefused()
	{
		for(String placementId : new String[] {"", null})
		{
			// Cleared on each pass so the single-error check counts only this id's log lines.
			ShadowLog.clear();
			try
			{
				new FullScreenAd(context, placementId);
				fail("placement id '" + placementId + "' was accepted");
			}
			catch(IllegalArgumentException expected)
			{
			}
			List<ShadowLog.LogItem> errors = ShadowLog.getLogsForTag("FullscreenAd");
			assertEquals(1, errors.size());
			assertEquals(Log.ERROR, errors.get(0).type);
			assertEquals("Placement id cannot be null or empty", errors.get(0).msg);
		}
	}
}
