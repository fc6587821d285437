/*
 * Serves as a mode's hub screen, showing the character status and function bar on its page. The
 * static screenID, set before the screen is entered, decides which map "startgame" opens.
 * "cornucopia" slides to the VIP card screen, and the pack buttons add the matching MyGift pack
 * without leaving the screen.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.ui.group.MyCharacterStatus;
import com.sg.synefen.gameLogic.ui.group.MyFunctionBar;
import com.sg.synefen.gameLogic.ui.group.MyGift;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * The hub of a mode (screenID 0 normal, 1 inferno, 2 endless): the selected role, the start,
 * the cornucopia and the packs.
 */
public class MyDisplayScreen extends MyMenuBarScreen {
	/**
	 * 0 leads to the normal map, 1 to the inferno map, and any other value to MyPropScreen.
	 */
	public static int screenID;

	@Override
	protected MyUITools.ScreenID getScreenID() {
		return MyUITools.ScreenID.Mydisplay;
	}

	@Override
	protected void initPage() {
		page.addActor(new MyCharacterStatus());
		page.addActor(new MyFunctionBar());
	}

	@Override
	protected void touch(String name) {
		if (name.equals("startgame")) {
			GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			// For example, screenID = 2 takes neither of the first two branches and opens
			// MyPropScreen after the page slides away.
			exitAction(screenID == 0 ? new MyNormalMapScreen()
					: screenID == 1 ? new MyInfernoMapScreen() : new MyPropScreen(), null);
		} else if (name.equals("cornucopia")) {
			GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			exitAction(new MyCornucopiaScreen(), null);
		} else if (name.equals("chaozhilb")) {
			// Packs are added to the whole screen group rather than to page, so they are not
			// carried off by the page's exit slide; these taps play no sound.
			group.addActor(MyGift.getInstance().getGift(MyGift.gift.czlb));
		} else if (name.equals("tiyanlb")) {
			group.addActor(MyGift.getInstance().getGift(MyGift.gift.tylb));
		} else if (name.equals("huolilb")) {
			group.addActor(MyGift.getInstance().getGift(MyGift.gift.huolilb));
		} else if (name.equals("changwanlb")) {
			group.addActor(MyGift.getInstance().getGift(MyGift.gift.changwanlb));
		} else if (name.equals("zhizunlb")) {
			group.addActor(MyGift.getInstance().getGift(MyGift.gift.zhizunlb));
		}
	}
}
