/*
 * Writes error messages to Android's log at error level under the given tag.
 */
package com.gemius.sdk.internal.log;

import android.util.Log;

/**
 * The SDK's log of messages meant for the app developer.
 */
public final class UserLog
{
	private UserLog()
	{
	}

	public static void e(String tag, String message)
	{
		Log.e(tag, message);
	}
}
