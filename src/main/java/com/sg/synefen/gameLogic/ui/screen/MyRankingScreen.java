/*
 * Builds one group on the map layer holding the background, a ranking banner chosen by
 * isGeneralOrEndless, a label with the old and new places, the score digits and a continue button.
 * init reads the static fields once, so they must already hold the run's values when this screen
 * starts. Both the continue tap and the back key go through exitAction, which picks the next
 * screen from isGeneralOrEndless and backID. dispose removes the group and clears every layer.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;

/**
 * A run raised the player's ranking: the old and the new place, and the score. Continue goes on
 * to the general map, or, after an endless run, to the endless start (backID 4) or the roles (5).
 */
public class MyRankingScreen extends GScreen {
	public static int backID, rankingUpNew, rankingUpOld, scoreUp;
	/** True for the general ranking, false for the endless one. */
	public static boolean isGeneralOrEndless;
	private Group group;

	@Override
	public void init() {
		backNum = 0;
		group = new Group();
		group.addActor(new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BG), 0, 0, 0));
		group.addActor(new MyImage(MyAssetsTools.getRegion(isGeneralOrEndless ? PAK_ASSETS.IMG_RANKINGLIST1 : PAK_ASSETS.IMG_RANKINGLIST2), 424, 92, 4));
		Label label = new Label((isGeneralOrEndless ? "总排名" : "无尽排名") + "上升!  " + rankingUpOld
				+ " → " + rankingUpNew, new Label.LabelStyle(MyAssets.font, Color.WHITE));
		// Subtracting half the label's own width centres the text on x 424, the same centre the
		// banner, score and button use.
		label.setPosition(424 - label.getWidth() / 2, 180);
		group.addActor(label);
		GNumSprite score = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER4), scoreUp, "", -4, 4);
		score.setPosition(424, 260);
		group.addActor(score);
		group.addActor(new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON28), 424, 400, "continue", 4));
		group.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer's touch is claimed, so touchUp below fires for that
				// pointer alone.
				return pointer == 0;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if ("continue".equals(event.getTarget().getName())) {
					exitAction(false);
				}
			}
		});
		GStage.addToLayer(GLayer.map, group);
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
		group.remove();
		group.clear();
		GStage.clearAllLayers();
	}

	@Override
	public void exitAction(boolean isBack) {
		// A tap (isBack false) always leaves. The back key leaves only while backNum is still 0,
		// and it counts that use, so a second back press sets no second screen.
		if (backNum < 1 || !isBack) {
			GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			setScreen(isGeneralOrEndless ? new MyNormalMapScreen()
					: backID == 5 ? new MyRoleScreen() : new MyPropScreen());
			if (isBack) {
				backNum++;
			}
		}
	}
}
