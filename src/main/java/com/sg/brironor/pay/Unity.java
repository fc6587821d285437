/*
 * Bridges the game core's charging calls to one channel billing object, which is built and
 * initialised in the constructor. Every call into the channel is posted to the activity's UI
 * thread with runOnUiThread. A purchase's outcome reaches the game only as GMessage.postResult:
 * true for success, and false for both failure and cancel, so the game cannot tell those two
 * apart.
 */
package com.sg.brironor.pay;

import android.app.Activity;

import com.sg.synefen.core.charging.GMessage;

/**
 * The game's billing on a phone, over the channel's Pay_CTCC: each purchase is made on the UI
 * thread, and its answer goes back to the game thread as GMessage.sendSuccess() or sendFail()
 * (a cancel is a failure).
 */
public class Unity implements com.sg.synefen.core.charging.PayInterface {
	public Activity activity;
	private final PayInterface pay;

	public Unity(Activity activity) {
		this.activity = activity;
		// Built and initialised here, before send, exit or moreGame can reach it.
		pay = new Pay_CTCC(this);
		pay.init();
	}

	@Override
	public void send(final int id) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The callbacks ignore index and message, so the posted result carries no purchase
				// id.
				pay.pay(id, new PayCallback() {
					@Override
					public void paySuccess(int index) {
						GMessage.postResult(true);
					}

					@Override
					public void payFail(int index, String message) {
						GMessage.postResult(false);
					}

					@Override
					public void payCancel(int index) {
						// A cancel is posted exactly like a failure.
						GMessage.postResult(false);
					}
				});
			}
		});
	}

	/** The channel has nothing to do when the game pauses. */
	@Override
	public void pause() {
	}

	/** Asks the channel, which ends the game when the player confirms. */
	@Override
	public void exit() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				pay.exitGame(new ExitCallback() {
					@Override
					public void exit() {
						// Confirming ends the activity.
						activity.finish();
					}

					// Staying needs no action, and the game carries on.
					@Override
					public void cancel() {
					}
				});
			}
		});
	}

	@Override
	public void moreGame() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				pay.moreGame();
			}
		});
	}

	/** The channel takes no player details. */
	@Override
	public void updataPlayer() {
	}
}
