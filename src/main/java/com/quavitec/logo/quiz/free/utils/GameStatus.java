/*
 * Enumerates three game states, each carrying a fixed Integer code: 0, 1, 2.
 */
package com.quavitec.logo.quiz.free.utils;

public enum GameStatus {
	NOT_STARTED(0),
	FINISHED(1),
	RUNNING(2);
	private final Integer status;
	GameStatus(Integer status){
		this.status=status;
		
	}
	public Integer status(){
		return this.status;
	}
}
