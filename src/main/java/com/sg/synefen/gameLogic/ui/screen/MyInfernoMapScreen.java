/*
 * Lays out the inferno ranks from the saved open flags and star counts. Open ranks become buttons
 * named "inferno" plus the 1-based rank, locked ones a plain image, and each shows its number and
 * a three-symbol star row. Tapping an open rank stores its id in MyGamePlayData.infernoRankID. If
 * MyData.plotData has an entry for that id, the plot is shown on the top layer and its change()
 * then opens the prepare screen; otherwise the prepare screen opens directly.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.ui.group.MyInfernoPlot;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * The inferno ranks with their stars: an open rank is tapped to hear its plot, if it has one,
 * and to prepare it.
 */
public class MyInfernoMapScreen extends MyMenuBarScreen {
	@Override
	protected MyUITools.ScreenID getScreenID() {
		return MyUITools.ScreenID.MyInferno;
	}

	@Override
	protected void initPage() {
		// Both arrays are indexed together, so stars must be at least as long as open.
		int[] open = MyData.gameData.getInfernoOpen();
		int[] stars = MyData.gameData.getInfernoStar();
		for (int i = 0; i < open.length; i++) {
			// Five per row, 150 px apart, with rows 130 px apart; for example i = 7 gives x = 124
			// + 2 * 150 = 424 and y = 160 + 130 = 290.
			float x = 124 + i % 5 * 150, y = 160 + i / 5 * 130;
			if (open[i] == 1) {
				// Names are 1-based, so index 0 is "inferno1".
				page.addActor(new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_INFERNO05), x, y, "inferno" + (i + 1), 4));
			} else {
				page.addActor(new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT21), x, y, 4));
			}
			GNumSprite number = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC008), i + 1, "", 0, 4);
			number.setPosition(x, y + 30);
			page.addActor(number);
			// stars[i] must be 0 to 3 or substring throws; for example 2 gives "★★" + "☆", that is
			// "★★☆".
			Label star = new Label("★★★".substring(0, stars[i]) + "☆☆☆".substring(stars[i]),
					new Label.LabelStyle(MyAssets.font, Color.YELLOW));
			star.setPosition(x - star.getWidth() / 2, y + 45);
			page.addActor(star);
		}
	}

	@Override
	protected void touch(String name) {
		if (name.startsWith("inferno")) {
			GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			// substring(7) drops the seven letters of "inferno", leaving the 1-based rank number.
			MyGamePlayData.infernoRankID = Integer.parseInt(name.substring(7));
			MyData.PlotData plot = MyData.plotData.get(MyGamePlayData.infernoRankID);
			if (plot == null) {
				exitAction(new MyGamePrepareScreen(), null);
			} else {
				GStage.addToLayer(GLayer.top, new MyInfernoPlot(plot) {
					@Override
					public void change() {
						exitAction(new MyGamePrepareScreen(), null);
					}
				});
			}
		}
	}
}
