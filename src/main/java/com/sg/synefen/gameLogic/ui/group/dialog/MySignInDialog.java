/*
 * Shows the sign-in reward for the current streak day in a board that springs out from the screen
 * centre. Before creating the dialog, a caller sets the static day, which picks a row of the
 * rewards table for both display and payout. Tapping "sure" pays the reward and saves record 0,
 * but only if the saved data says today's gift is not yet taken; either way the dialog then
 * closes. isSignin is true from init() until exit(), so outside code can tell whether the dialog
 * is up.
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
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.data.game.MyReward;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.ui.group.MyGroup;
import com.sg.synefen.gameLogic.ui.group.MyHit;
import com.sg.synefen.gameLogic.ui.utils.MyDialog;

/**
 * The daily sign-in: the reward of the day of the streak (day 0 to 8), taken once a day.
 */
public class MySignInDialog extends MyGroup implements MyDialog {
	/**
	 * This indexes rewards and must be 0 to 8 before construction; any other value throws
	 * ArrayIndexOutOfBoundsException while the dialog is being built.
	 */
	public static int day;
	public static boolean isSignin;
	/** Reward id and amount for each day of the streak. */
	private static final int[][] rewards = { { 0, 500 }, { 0, 1000 }, { 1, 10 }, { 0, 1500 },
			{ 0, 2000 }, { 1, 20 }, { 0, 3000 }, { 1, 30 }, { 1, 50 } };
	private Group group;

	@Override
	public void init() {
		isSignin = true;
		addActor(getGroup());
		addListener(new MyInputListener());
	}

	@Override
	public void exit() {
		isSignin = false;
	}

	@Override
	public Group getGroup() {
		group = new Group();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		addActor(mengban);
		// Column 0 picks the reward type and column 1 the amount; for example day = 2 gives row
		// {1, 10}, so reward.get(1) with amount 10, under the heading for day 3.
		MyReward.reward reward = MyReward.reward.get(rewards[day][0]);
		group.addActor(new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GONGGAO001), 424, 240, 4));
		group.addActor(new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SIGNIN1), 424, 92, 4));
		// The text shows day + 1, so stored day 0 appears as the first day.
		Label label_day = new Label("连续登录第" + (day + 1) + "天", new Label.LabelStyle(MyAssets.font,
				Color.WHITE));
		label_day.setPosition(424 - label_day.getWidth() / 2, 150);
		group.addActor(label_day);
		group.addActor(new MyImage(MyAssetsTools.getRegion(reward.getImageName() + ".png"), 424,
				240, 4));
		Label label_reward = new Label(reward.getName() + "X" + rewards[day][1],
				new Label.LabelStyle(MyAssets.font, Color.WHITE));
		label_reward.setPosition(424 - label_reward.getWidth() / 2, 290);
		group.addActor(label_reward);
		group.addActor(new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON21), 424, 375, "sure", 4));
		// The board scales from 0 to 1 around the screen centre (424, 240) over 0.3 s.
		group.setOrigin(424, 240);
		group.setScale(0);
		group.addAction(Actions.scaleTo(1, 1, 0.3f, Interpolation.swingOut));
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
			if ("sure".equals(tempActor.getName())) {
				GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
				// Checking the saved flag makes the payout happen at most once per day, even if
				// the dialog is opened again.
				if (!MyData.gameData.isTakenGiftToday()) {
					MyReward.addReward(MyReward.reward.get(rewards[day][0]), rewards[day][1]);
					MyData.gameData.setTakenGiftToday(true);
					// The save runs after the flag is set, so record 0 keeps the added reward and
					// the taken flag together.
					GRecord.writeRecord(0, MyData.gameData);
					MyHit.hint("恭喜获得" + MyReward.reward.get(rewards[day][0]).getName() + "X"
							+ rewards[day][1], Color.WHITE, 25);
				}
				// Closes immediately, with no shrink animation; free() calls exit(), which clears
				// isSignin.
				free();
				event.stop();
			}
		}
	}
}
