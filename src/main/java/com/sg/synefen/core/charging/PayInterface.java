/*
 * Calls the game core makes on its host for billing, pausing, exiting, more games and player
 * details.
 */
package com.sg.synefen.core.charging;

/**
 * The host's billing: send(id) starts purchase id and answers with GMessage.sendSuccess() or
 * sendFail() on the game thread.
 */
public interface PayInterface {
	void send(int id);

	void pause();

	void exit();

	void moreGame();

	void updataPlayer();
}
