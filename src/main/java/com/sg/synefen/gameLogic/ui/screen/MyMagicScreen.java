/*
 * Registers the screen id MyMagic and adds nothing to its page, so it shows only the inherited
 * background and menu bar, and back returns through the history.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * A plain screen: the background, the menu bar and back.
 */
public class MyMagicScreen extends MyMenuBarScreen {
	@Override
	protected MyUITools.ScreenID getScreenID() {
		return MyUITools.ScreenID.MyMagic;
	}

	@Override
	protected void initPage() {
	}
}
