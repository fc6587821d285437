/*
 * Shows, on a board, one icon and one "x" count for each entry in the saved fragment counts, laid
 * out in rows of ten. A hint button explains where fragments come from. The first time that hint
 * is tapped, it also marks the hint tutorial as seen, removes the tutorial and saves record 3.
 * Unlike the other dialogs it has no dim layer, no open animation and no close button of its own.
 */
package com.sg.synefen.gameLogic.ui.group.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.ui.group.MyGroup;
import com.sg.synefen.gameLogic.ui.group.MyHit;
import com.sg.synefen.gameLogic.ui.utils.MyDialog;

/**
 * The fragments owned of each of the 30 treasures, and the hint of what they are for.
 */
public class MyFragmentDialog extends MyGroup implements MyDialog {
	@Override
	public void init() {
		addActor(getGroup());
		addListener(new MyInputListener());
	}

	@Override
	public void exit() {
	}

	@Override
	public Group getGroup() {
		Group group = new Group();
		group.addActor(new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GONGGAO001), 424, 260, 4));
		// The number of icons drawn follows the length of this saved array, and entry i pairs with
		// the image "treasureIcon" + i.
		int[] fragments = MyData.gameData.getFragmentHave();
		for (int i = 0; i < fragments.length; i++) {
			// Ten per row, 72 px apart, with rows 85 px apart; for example i = 13 gives x = 100 +
			// 3 * 72 = 316 and y = 150 + 1 * 85 = 235.
			float x = 100 + i % 10 * 72, y = 150 + i / 10 * 85;
			group.addActor(new MyImage(MyAssetsTools.getRegion("treasureIcon" + i + ".png"), x, y, 4));
			// The count text starts with "x", so for 4 fragments it reads "x4".
			GNumSprite num = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER15), "x" + fragments[i], "x", -4, 4);
			num.setPosition(x, y + 40);
			// The count sits 40 px below the icon's y and is shrunk to 70 %.
			num.setScale(0.7f);
			group.addActor(num);
		}
		group.addActor(new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NOTICE8), 652, 402, "hint", 4));
		return group;
	}

	class MyInputListener extends InputListener {
		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			return pointer == 0;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			Actor tempActor = event.getTarget();
			if ("hint".equals(tempActor.getName())) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				MyHit.hint("秘宝碎片可在关卡和夺宝中获得", Color.WHITE, 75);
				// The tutorial update and the save happen only once; after the flag is set, later
				// taps just show the hint again.
				if (!MyData.teach.isHintBillOpen()) {
					MyData.teach.setHintBillOpen(true);
					MyData.teach.removeTeach();
					// Record slot 3 holds the tutorial data, so the cleared tutorial is remembered
					// across restarts.
					GRecord.writeRecord(3, MyData.teach);
				}
			}
		}
	}
}
