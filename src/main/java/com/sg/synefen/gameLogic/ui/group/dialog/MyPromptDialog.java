package com.sg.synefen.gameLogic.ui.group.dialog;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.tools.MyUItools;
import com.sg.synefen.core.util.GDirectedGame;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.ui.group.MyGroup;
import com.sg.synefen.gameLogic.ui.screen.MyCoverScreen;
import com.sg.synefen.gameLogic.ui.utils.MyDialog;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * A yes/no question: yes quits the game on the cover, and goes back to the cover elsewhere; no
 * closes it.
 */
public class MyPromptDialog extends MyGroup implements MyDialog {
	public static String text;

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
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		MyImage image_background = new MyImage(MyAssetsTools.getRegion(463), 424, 240, 4);
		Label label_text = new Label(text, new Label.LabelStyle(MyAssets.font, Color.WHITE));
		label_text.setPosition(424 - label_text.getWidth() / 2, 200);
		MyImgButton button_yes = new MyImgButton(MyAssetsTools.getRegion(57), 334, 320, "yes", 4);
		MyImgButton button_no = new MyImgButton(MyAssetsTools.getRegion(58), 514, 320, "no", 4);
		group.addActor(mengban);
		group.addActor(image_background);
		group.addActor(label_text);
		group.addActor(button_yes);
		group.addActor(button_no);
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
			String index = tempActor.getName();
			if (index == null) {
				return;
			}
			if (index.equals("yes")) {
				GSound.playSound(85);
				if (MyUITools.screenCurrentID == MyUITools.ScreenID.MyCover) {
					Gdx.app.exit();
				} else {
					MyUItools.setALLRun();
					GDirectedGame.getCurrentScreen().setScreen(new MyCoverScreen());
				}
				event.stop();
			} else if (index.equals("no")) {
				GSound.playSound(86);
				free();
				event.stop();
			}
		}
	}
}
