/*
 * Stand-in for the eGame billing SDK (not to be had here). No billing service is behind it: a
 * purchase answers once, on the UI thread, failed (unpaid); only a test's own call may make it
 * answer paid. More games shows nothing; exit ends the game.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

public class EgamePay {
	/** The error code of a purchase with no billing service behind it. */
	public static final int NO_SERVICE = -1;
	private static boolean paid;

	/** For tests only: whether purchases answer paid. */
	public static void setPaidForTest(boolean isPaid) {
		paid = isPaid;
	}

	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, final Map<String, String> orderInfo,
			final EgamePayListener listener) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					listener.paySuccess(orderInfo);
				} else {
					listener.payFailed(orderInfo, NO_SERVICE);
				}
			}
		});
	}

	public static void moreGame(Activity activity) {
	}

	public static void exit(Activity activity, final EgameExitListener listener) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// This stub answers exit at once and never calls cancel, whereas the real SDK
				// first asks the player and may answer cancel.
				listener.exit();
			}
		});
	}
}
