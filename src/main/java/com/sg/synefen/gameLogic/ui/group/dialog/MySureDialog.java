/*
 * Asks for confirmation before a shop purchase. The caller sets the static lbid, and yes closes
 * the dialog and sends the matching purchase code through GMessage.send.
 */
package com.sg.synefen.gameLogic.ui.group.dialog;

import com.sg.synefen.core.charging.GMessage;

/**
 * Asks before a purchase of the shop: pack lbid 0 to 4 is purchase PP_CZLB, PP_HHLB or
 * PP_DIAMOND1 to 3.
 */
public class MySureDialog extends MyQuestionDialog {
	/**
	 * This is read only in yes(), as an index 0 to 4 into purchases; other values throw when yes
	 * is tapped.
	 */
	public static int lbid;
	private static final int[] purchases = { GMessage.PP_CZLB, GMessage.PP_HHLB, GMessage.PP_DIAMOND1,
			GMessage.PP_DIAMOND2, GMessage.PP_DIAMOND3 };

	@Override
	protected String getQuestion() {
		return "确定购买吗？";
	}

	@Override
	protected void yes() {
		// The dialog is freed before the purchase is sent, so it is already gone when GMessage
		// handles the request.
		free();
		GMessage.send(purchases[lbid]);
	}
}
