/*
 * Puts a single start button on the shared menu-bar page. Tapping it checks the stored power,
 * takes one point once the tutorial's play step is done, and moves to the loading screen.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.graphics.Color;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.ui.group.MyHit;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * The start of an endless run: it costs a point of power.
 */
public class MyPropScreen extends MyMenuBarScreen {
	/** Whether a pack offered before the run is being bought. */
	public static boolean isStartLB;

	@Override
	protected MyUITools.ScreenID getScreenID() {
		return MyUITools.ScreenID.MyProp;
	}

	@Override
	protected void initPage() {
		page.addActor(new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON12), 424, 400, "start", 4));
	}

	@Override
	protected void touch(String name) {
		if (name.equals("start")) {
			GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			// With no power left the run is refused with a white hint, and nothing is spent.
			if (MyData.gameData.getPower() < 1) {
				MyHit.hint("体力不足", Color.WHITE, 75);
				return;
			}
			// Until the tutorial's play step is marked, the run costs nothing and power stays
			// unchanged.
			if (MyData.teach.isPlayGame()) {
				MyData.gameData.addPowers(-1);
			}
			setScreen(new MyloadingScreen());
		}
	}
}
