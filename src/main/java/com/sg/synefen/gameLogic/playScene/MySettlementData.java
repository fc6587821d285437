/*
 * Keeps the last run's score and gold in static fields that code in this package can assign
 * directly; the two getters only read them.
 */
package com.sg.synefen.gameLogic.playScene;

/**
 * The score and the gold of the last run.
 */
public class MySettlementData {
	/**
	 * Both stay zero until some code in this package assigns them.
	 */
	static int score, gold;

	public static int getScore() {
		return score;
	}

	public static int getGold() {
		return gold;
	}
}
