/*
 * Lays out one head button per entry of the stored purchase flags, with a lock image over each
 * unowned role and a frame image that showSelected moves over the selected role. Opening the page
 * sets the tutorial's xslb flag and saves it, but only the first time. Tapping an owned role
 * stores the selection in save record 0 and moves the frame; tapping an unowned one only plays a
 * sound and shows a hint.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.graphics.Color;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.ui.group.MyHit;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * The roles: an owned one is tapped to play with it. Coming here ends the role step of the
 * tutorial.
 */
public class MyRoleScreen extends MyMenuBarScreen {
	private MyImage image_frame;

	@Override
	protected MyUITools.ScreenID getScreenID() {
		return MyUITools.ScreenID.MyRole;
	}

	@Override
	protected void initPage() {
		boolean[] purchased = MyData.gameData.getRolePurchased();
		for (int i = 0; i < purchased.length; i++) {
			// Buttons sit 140 px apart from x 144, so role 2 is at 144 + 2 * 140 = 424.
			// showSelected uses the same formula, so the frame lands on the button.
			float x = 144 + i * 140;
			page.addActor(new MyImgButton(MyAssetsTools.getRegion(MyUITools.headRoleID[i]), x, 240,
					"role" + i, 4));
			page.addActor(new MyImage(MyAssetsTools.getRegion(MyUITools.roleName[i]), x, 310, 4));
			if (!purchased[i]) {
				page.addActor(new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT21), x, 240, 4));
			}
		}
		image_frame = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TREASUREHUNT7), 0, 240, 4);
		page.addActor(image_frame);
		showSelected();
		if (!MyData.teach.isXslb()) {
			MyData.teach.setXslb(true);
			GRecord.writeRecord(3, MyData.teach);
		}
	}

	private void showSelected() {
		image_frame.setX(144 + MyData.gameData.getRoleSelectId() * 140);
	}

	@Override
	protected void touch(String name) {
		if (name.startsWith("role")) {
			// Button names are "role" plus the index, so the text after the four-letter prefix is
			// the index into the purchase flags.
			int role = Integer.parseInt(name.substring(4));
			if (!MyData.gameData.getRolePurchased()[role]) {
				GSound.playSound(PAK_ASSETS.SOUND_BUNENGDAOXIA);
				MyHit.hint("该角色尚未获得", Color.WHITE, 75);
				return;
			}
			GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			MyData.gameData.setRoleSelectId(role);
			GRecord.writeRecord(0, MyData.gameData);
			showSelected();
		}
	}
}
