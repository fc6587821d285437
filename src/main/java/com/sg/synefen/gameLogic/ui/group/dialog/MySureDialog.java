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
import com.sg.synefen.core.charging.GMessage;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.ui.group.MyGroup;

/**
 * Asks before a purchase of the shop: pack lbid 0 to 4 is purchase 3, 4, 0, 1 or 2.
 */
public class MySureDialog extends MyGroup {
	public static int lbid;
	private static final int[] purchases = { 3, 4, 0, 1, 2 };

	@Override
	public void init() {
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		addActor(mengban);
		addActor(new MyImage(MyAssetsTools.getRegion(463), 424, 240, 4));
		Label label_text = new Label("确定购买吗？", new Label.LabelStyle(MyAssets.font, Color.WHITE));
		label_text.setPosition(424 - label_text.getWidth() / 2, 200);
		addActor(label_text);
		addActor(new MyImgButton(MyAssetsTools.getRegion(57), 334, 320, "sureBuy", 4));
		addActor(new MyImgButton(MyAssetsTools.getRegion(58), 514, 320, "sureCancel", 4));
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return pointer == 0;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Actor tempActor = event.getTarget();
				if ("sureBuy".equals(tempActor.getName())) {
					GSound.playSound(85);
					free();
					GMessage.send(purchases[lbid]);
				} else if ("sureCancel".equals(tempActor.getName())) {
					GSound.playSound(86);
					free();
				}
				event.stop();
			}
		});
	}

	@Override
	public void exit() {
	}
}
