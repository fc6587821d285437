package com.sg.synefen.gameLogic.ui.group.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.ui.group.MyGroup;

/**
 * Offers the pack once more before a rank: buy it (toPay) or just play (toRank).
 */
public abstract class MySureDialog1 extends MyGroup {
	public abstract void toRank();

	public abstract void toPay();

	@Override
	public void init() {
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		addActor(mengban);
		addActor(new MyImage(MyAssetsTools.getRegion(463), 424, 240, 4));
		Label label_text = new Label("购买礼包，轻松闯关！", new Label.LabelStyle(MyAssets.font, Color.WHITE));
		label_text.setPosition(424 - label_text.getWidth() / 2, 200);
		addActor(label_text);
		addActor(new MyImgButton(MyAssetsTools.getRegion(71), 334, 320, "toPay", 4));
		addActor(new MyImgButton(MyAssetsTools.getRegion(35), 514, 320, "toRank", 4));
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return pointer == 0;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Actor tempActor = event.getTarget();
				if ("toPay".equals(tempActor.getName())) {
					GSound.playSound(85);
					free();
					toPay();
				} else if ("toRank".equals(tempActor.getName())) {
					GSound.playSound(85);
					free();
					toRank();
				}
				event.stop();
			}
		});
	}

	@Override
	public void exit() {
	}
}
