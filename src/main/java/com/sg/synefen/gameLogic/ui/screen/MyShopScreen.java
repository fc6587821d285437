/*
 * Fills the menu-bar page with a new shop dialog from the dialog factory; all shop behaviour lives
 * in that dialog.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.sg.synefen.gameLogic.ui.utils.MyDialogFactory;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * The shop.
 */
public class MyShopScreen extends MyMenuBarScreen {
	@Override
	protected MyUITools.ScreenID getScreenID() {
		return MyUITools.ScreenID.MyShop;
	}

	@Override
	protected void initPage() {
		page.addActor(MyDialogFactory.getInstance().getDialog(MyUITools.DIALOG_SHOP));
	}
}
