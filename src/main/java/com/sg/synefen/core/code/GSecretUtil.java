/*
 * Checks redemption codes and records, for each reward group, whether its gift has been claimed.
 */
package com.sg.synefen.core.code;

import com.sg.synefen.gameLogic.data.game.MyData;

/**
 * Activation codes. This build holds no list of valid codes, so every code is refused; the
 * groups already redeemed are kept in the save.
 */
public class GSecretUtil {
	/** The reward group of a valid code, or -1. */
	public static int checkNum(String code) {
		return -1;
	}

	public static boolean isGiftGet(int group) {
		// group indexes the saved array directly, so it must lie within that array's length.
		return MyData.gameData.getGiftGet()[group];
	}

	public static void setGiftGet(int group) {
		MyData.gameData.getGiftGet()[group] = true;
	}
}
