/*
 * Two answers to an exit prompt: exit to leave the game, cancel to stay.
 */
package com.sg.brironor.pay;

public interface ExitCallback {
	void exit();

	void cancel();
}
