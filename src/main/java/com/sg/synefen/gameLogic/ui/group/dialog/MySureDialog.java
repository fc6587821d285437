package com.sg.synefen.gameLogic.ui.group.dialog;

import com.sg.synefen.core.charging.GMessage;

/**
 * Asks before a purchase of the shop: pack lbid 0 to 4 is purchase 3, 4, 0, 1 or 2.
 */
public class MySureDialog extends MyQuestionDialog {
	public static int lbid;
	private static final int[] purchases = { 3, 4, 0, 1, 2 };

	@Override
	protected String getQuestion() {
		return "确定购买吗？";
	}

	@Override
	protected void yes() {
		free();
		GMessage.send(purchases[lbid]);
	}
}
