/*
 * Puts the pet dialog from MyDialogFactory on its page. A tap on the actor named "treasure" slides
 * the page away and opens the treasure screen; all other taps are left to the base class.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.ui.utils.MyDialogFactory;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * The pets; their bag leads to the treasures.
 */
public class MyPetScreen extends MyMenuBarScreen {
	@Override
	protected MyUITools.ScreenID getScreenID() {
		return MyUITools.ScreenID.MyPet;
	}

	@Override
	protected void initPage() {
		// The dialog goes on page, so it slides away with the page when the screen is left.
		page.addActor(MyDialogFactory.getInstance().getDialog(MyUITools.DIALOG_PET));
	}

	@Override
	protected void touch(String name) {
		if (name.equals("treasure")) {
			GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			exitAction(new MyTreasureScreen(), null);
		}
	}
}
