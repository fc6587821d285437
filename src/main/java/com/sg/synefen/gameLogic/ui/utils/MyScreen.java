/*
 * Declares the three build steps of a screen: background, menu bar and dialog.
 */
package com.sg.synefen.gameLogic.ui.utils;

/**
 * A screen built of a background, a dialog and a menu bar.
 */
public interface MyScreen {
	void initBackGround();

	void initMenuBar();

	void initDialog();
}
