/*
 * Shows the contact numbers on a board over a dimmed screen, with a cancel button. Before creating
 * the dialog, a caller sets the static originX and originY. The board grows out of that point and
 * shrinks back into it on cancel, and only after that animation finishes does the dialog free
 * itself. The listener on the whole dialog reacts only to touches released on the actor named
 * "cancel".
 */
package com.sg.synefen.gameLogic.ui.group.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.ui.group.MyGroup;
import com.sg.synefen.gameLogic.ui.utils.MyDialog;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * How to reach customer service; it grows out of (originX, originY) and shrinks back there.
 */
public class MyCustomerDialog extends MyGroup implements MyDialog {
	/**
	 * These are read only inside getGroup(), which runs from the constructor, so they must be set
	 * before the dialog is created.
	 */
	public static float originX, originY;
	private Group group;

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
		// Kept in a field so the touch listener can run the shrink animation on the same group.
		group = new Group();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		// The dim layer goes on the dialog itself, not on the scaled group, so it covers the whole
		// 848x480 screen at full size while the board animates.
		addActor(mengban);
		group.addActor(new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GONGGAO001), 424, 240, 4));
		Label label_contact = new Label(MyUITools.contactNums, new Label.LabelStyle(MyAssets.font,
				Color.WHITE));
		// Centres the label horizontally on x = 424 using its preferred width, the same way the
		// other dialogs do.
		label_contact.setPosition(424 - label_contact.getWidth() / 2, 220);
		group.addActor(label_contact);
		group.addActor(new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON10), 670, 92, "cancel", 4));
		// The group scales around (originX, originY) from 0 to 1 over 0.3 s, so it appears to
		// spring out of that point.
		group.setOrigin(originX, originY);
		group.setScale(0);
		group.addAction(Actions.scaleTo(1, 1, 0.3f, Interpolation.swingOut));
		return group;
	}

	class MyInputListener extends InputListener {
		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			// Accepting only the first pointer means touchUp is never called for other fingers.
			return pointer == 0;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			Actor tempActor = event.getTarget();
			// Compares against the name handed to the button at construction, so renaming one
			// without the other makes the button do nothing.
			if ("cancel".equals(tempActor.getName())) {
				GSound.playSound(PAK_ASSETS.SOUND_U_CANCEL);
				// free() sits at the end of the sequence so the dialog is detached only after the
				// 0.3 s shrink has run; calling it directly would cut the animation off.
				group.addAction(Actions.sequence(Actions.scaleTo(0, 0, 0.3f, Interpolation.swingIn),
						new GSimpleAction() {
							@Override
							public boolean act(float delta) {
								free();
								return true;
							}
						}));
				// Stops the event so listeners further up, such as a screen's, do not also handle
				// this tap.
				event.stop();
			}
		}
	}
}
