/*
 * Shows an icon for each owned treasure id on the menu-bar page, loading the image by a file name
 * built from the id. A button leaves for the fragment screen.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

import java.util.ArrayList;

/**
 * The treasures owned, and the way to their fragments.
 */
public class MyTreasureScreen extends MyMenuBarScreen {
	@Override
	protected MyUITools.ScreenID getScreenID() {
		return MyUITools.ScreenID.MyTreasure;
	}

	@Override
	protected void initPage() {
		ArrayList<Integer> have = MyData.gameData.getMagicHave();
		for (int i = 0; i < have.size(); i++) {
			// Icons fill rows of ten, 72 px apart from x 100, with rows 85 px apart from y 130.
			// For example the twelfth icon (i = 11) lands at x 172, y 215.
			page.addActor(new MyImage(MyAssetsTools.getRegion("treasureIcon" + have.get(i) + ".png"),
					100 + i % 10 * 72, 130 + i / 10 * 85, 4));
		}
		page.addActor(new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ZHANSHI008), 760, 420, "fragment", 4));
	}

	@Override
	protected void touch(String name) {
		if (name.equals("fragment")) {
			GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			exitAction(new MyFragmentScreen(), null);
		}
	}
}
