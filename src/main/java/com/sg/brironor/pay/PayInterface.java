/*
 * Calls on a billing channel: set it up once, then buy, show more games or ask before exiting.
 */
package com.sg.brironor.pay;

/**
 * A channel's billing: pay answers through the callback.
 */
public interface PayInterface {
	void init();

	void pay(int index, PayCallback callback);

	void moreGame();

	void exitGame(ExitCallback callback);
}
