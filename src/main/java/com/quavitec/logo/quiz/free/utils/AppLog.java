package com.quavitec.logo.quiz.free.utils;

/**
 * Logging helper whose methods do nothing, so messages passed to it are discarded.
 */
public class AppLog
{
	public static final boolean LOG_ENABLED = false;
	public static final String  TAG = "logoquiz";
	
	// Logging is disabled; calls are no-ops
	public static void i(String sTag,String sMSg)
	{
	}
	public static void i(String sMsg)
	{
	}
}
