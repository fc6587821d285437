package com.sg.synefen.gameLogic.ui.screen;

import com.sg.synefen.gameLogic.ui.group.MyGift;

/**
 * The scratch-card offer.
 */
public class MyLuckyDrawScreen {
	/** The scratch-card purchase has been answered: its pack closes. */
	public static void buyGGLB() {
		MyGift.free();
	}
}
