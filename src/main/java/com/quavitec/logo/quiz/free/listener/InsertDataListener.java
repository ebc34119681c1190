/*
 * Declares a callback that receives a single boolean status report.
 */
package com.quavitec.logo.quiz.free.listener;

public interface InsertDataListener
{
	public void setInsertDataStatus(boolean bStatus);
}
