/*
 * Lays out the normal ranks from the saved open flags in rows of five. Open ranks become buttons
 * named "rank" plus the 1-based rank, and each shows its number. Tapping one stores the id in
 * MyGamePlayData.generalModeRankID and slides to the prepare screen. The static isCanMove, which
 * outside code can clear, blocks these rank taps, and initPage() sets it true again every time the
 * screen is built.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * The general ranks: an open rank is tapped to prepare it. Taps wait while a pack is shown.
 */
public class MyNormalMapScreen extends MyMenuBarScreen {
	public static boolean isCanMove = true;

	@Override
	protected MyUITools.ScreenID getScreenID() {
		return MyUITools.ScreenID.MyNoramlMap;
	}

	@Override
	protected void initPage() {
		// Resetting here keeps a flag left false on an earlier visit from locking the map.
		isCanMove = true;
		int[] rankOpen = MyData.gameData.getRankOpen();
		for (int i = 0; i < rankOpen.length; i++) {
			// Five per row, 150 px apart, with rows 85 px apart; for example i = 6 gives x = 124 +
			// 1 * 150 = 274 and y = 130 + 85 = 215.
			float x = 124 + i % 5 * 150, y = 130 + i / 5 * 85;
			if (rankOpen[i] == 1) {
				page.addActor(new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NORMAL00), x, y, "rank" + (i + 1), 4));
			} else {
				page.addActor(new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT21), x, y, 4));
			}
			GNumSprite number = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC008), i + 1, "", 0, 4);
			number.setPosition(x, y + 30);
			page.addActor(number);
		}
	}

	@Override
	protected void touch(String name) {
		if (isCanMove && name.startsWith("rank")) {
			GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			// substring(4) drops "rank", so "rank12" gives rank id 12.
			MyGamePlayData.generalModeRankID = Integer.parseInt(name.substring(4));
			exitAction(new MyGamePrepareScreen(), null);
		}
	}
}
