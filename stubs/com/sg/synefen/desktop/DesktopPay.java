/*
 * Stand-in for the phone's billing service when the game runs on a desktop: no store is behind
 * it, so every purchase answers unpaid (GMessage.sendFail) on the game thread. Only a test's own
 * call may make it answer paid.
 */
package com.sg.synefen.desktop;

import com.badlogic.gdx.Gdx;
import com.sg.synefen.core.charging.GMessage;
import com.sg.synefen.core.charging.PayInterface;

public class DesktopPay implements PayInterface {
	private static boolean paid;

	/** For tests only: whether purchases answer paid. */
	public static void setPaidForTest(boolean isPaid) {
		paid = isPaid;
	}

	@Override
	public void send(int id) {
		GMessage.postResult(paid);
	}

	/** No store to tell. */
	@Override
	public void pause() {
	}

	@Override
	public void exit() {
		Gdx.app.exit();
	}

	/** No store to show. */
	@Override
	public void moreGame() {
	}

	/** No server to send the player's details to. */
	@Override
	public void updataPlayer() {
	}
}
