/*
 * Gives yes/no dialogs a shared template: over a dimmed screen it shows a board, a centred
 * question and buttons named "yes" and "no". Subclasses supply the question and yes(), and may
 * override no() and the two button images. All of this is built in init(), which the constructor
 * runs. A single listener maps released touches to yes() or no(), and what happens after the
 * answer is up to the subclass.
 */
package com.sg.synefen.gameLogic.ui.group.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.ui.group.MyGroup;

/**
 * A question over a dimmed screen, answered by its "yes" or "no" button; the answer goes no
 * further.
 */
abstract class MyQuestionDialog extends MyGroup {
	/**
	 * This is called during construction, so an override must not read subclass fields that get
	 * their values from initializers.
	 */
	protected abstract String getQuestion();

	protected abstract void yes();

	/** By default no closes the question. */
	protected void no() {
		free();
	}

	/**
	 * This and getNoImage() return region ids handed to MyAssetsTools.getRegion; MySureDialog1
	 * overrides both.
	 */
	protected int getYesImage() {
		return 57;
	}

	protected int getNoImage() {
		return 58;
	}

	@Override
	public void init() {
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		// The dim layer is added first so it draws beneath the board and buttons.
		addActor(mengban);
		addActor(new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GONGGAO001), 424, 240, 4));
		Label label_text = new Label(getQuestion(), new Label.LabelStyle(MyAssets.font, Color.WHITE));
		// Centres the question on x = 424 using the label's preferred width.
		label_text.setPosition(424 - label_text.getWidth() / 2, 200);
		addActor(label_text);
		addActor(new MyImgButton(MyAssetsTools.getRegion(getYesImage()), 334, 320, "yes", 4));
		addActor(new MyImgButton(MyAssetsTools.getRegion(getNoImage()), 514, 320, "no", 4));
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return pointer == 0;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				String name = event.getTarget().getName();
				if ("yes".equals(name)) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					// yes() does not close the dialog here; each subclass decides whether and when
					// to call free().
					yes();
				} else if ("no".equals(name)) {
					GSound.playSound(PAK_ASSETS.SOUND_U_CANCEL);
					no();
				}
				// The event is stopped for every touch released inside the dialog, even off the
				// buttons, so taps never reach the screen beneath.
				event.stop();
			}
		});
	}

	@Override
	public void exit() {
	}
}
