/*
 * Registers the screen id MyMagicBook and leaves its page empty, so it shows only what
 * MyMenuBarScreen builds: background, menu bar and the back path through the history.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * A plain screen: the background, the menu bar and back.
 */
public class MyMagicBookScreen extends MyMenuBarScreen {
	@Override
	protected MyUITools.ScreenID getScreenID() {
		return MyUITools.ScreenID.MyMagicBook;
	}

	@Override
	protected void initPage() {
	}
}
