/*
 * Defines a yes/no dialog with its own text and button images. Yes closes it and calls toPay(), no
 * closes it and calls toRank(), and subclasses provide both callbacks.
 */
package com.sg.synefen.gameLogic.ui.group.dialog;

/**
 * Offers the pack once more before a rank: buy it (toPay) or just play (toRank).
 */
public abstract class MySureDialog1 extends MyQuestionDialog {
	public abstract void toRank();

	public abstract void toPay();

	@Override
	protected String getQuestion() {
		return "购买礼包，轻松闯关！";
	}

	@Override
	protected int getYesImage() {
		// This and getNoImage() swap in different region ids for the two buttons.
		return 71;
	}

	@Override
	protected int getNoImage() {
		return 35;
	}

	@Override
	protected void yes() {
		// In both answers the dialog is freed before the callback runs, so whatever the callback
		// opens is not covered by it.
		free();
		toPay();
	}

	@Override
	protected void no() {
		free();
		toRank();
	}
}
