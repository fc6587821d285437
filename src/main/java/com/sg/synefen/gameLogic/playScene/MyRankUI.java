/*
 * Builds the run's on-screen controls and a status text line, and turns touches into runner
 * actions through a single listener on the group. Touches are routed by the name of the touched
 * actor, so the names given to the images and the button are what tie them to their actions. Squat
 * is a held state, kept in a static flag that Role reads every frame. Jump acts on touch down, and
 * pause acts on touch up by calling back into the MyRank that built this group.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;

/**
 * The run's controls and counters: pause at the top right, squat held at the bottom left, jump
 * at the bottom right.
 */
public class MyRankUI extends Group {
	/** 1 while the squat control is held. */
	public static int squatPressedIndex;
	private final Label label_state;

	public MyRankUI(final MyRank rank) {
		addActor(new MyImage(MyAssets.mapObjectsAtlas.findRegion("056"), 30, 370, "squat", 0,
				Touchable.enabled));
		addActor(new MyImage(MyAssets.mapObjectsAtlas.findRegion("054"), 705, 370, "jump", 0,
				Touchable.enabled));
		addActor(new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON29), 800, 40, "pause", 4));
		label_state = new Label("", new Label.LabelStyle(MyAssets.font, Color.WHITE));
		label_state.setPosition(20, 15);
		addActor(label_state);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// The target is the actor that was touched; the label and the background have no
				// matching name and do nothing.
				String name = event.getTarget().getName();
				if ("squat".equals(name)) {
					squatPressedIndex = 1;
				} else if ("jump".equals(name)) {
					MyGamePlayData.role.toJump();
				}
				// Returning true for every touch down is what makes the group receive the matching
				// touchUp, which the squat release and the pause button rely on.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Actor target = event.getTarget();
				if ("squat".equals(target.getName())) {
					squatPressedIndex = 0;
				} else if ("pause".equals(target.getName())) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					rank.pause();
				}
			}
		});
	}

	/** Shows the hearts left, the metres run and the score. */
	public void setState(int hearts, int distance, int score) {
		// MyRank calls this every frame, so the text always shows the latest values.
		label_state.setText("生命 " + hearts + "   距离 " + distance + "米   得分 " + score);
	}
}
