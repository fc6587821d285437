/*
 * Building an instance runs GameSpecial.initCloudNew; it holds no other state.
 */
package com.sg.synefen.gameLogic;

import com.sg.synefen.gameLogic.message.GameSpecial;

/**
 * Sets the build's switches when the game starts.
 */
public class GameVariable {
	public GameVariable() {
		GameSpecial.initCloudNew();
	}
}
