/*
 * Registers the screen id MyMount with an empty page, so it offers only the inherited background,
 * menu bar and back through the history.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * A plain screen: the background, the menu bar and back.
 */
public class MyMountScreen extends MyMenuBarScreen {
	@Override
	protected MyUITools.ScreenID getScreenID() {
		return MyUITools.ScreenID.MyMount;
	}

	@Override
	protected void initPage() {
	}
}
