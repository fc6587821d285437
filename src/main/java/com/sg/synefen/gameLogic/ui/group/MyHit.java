/*
 * Shows a temporary notice: text centred on a notice image at x 424 and the given y, with a
 * particle effect at the same point, both added to the most layer of the stage. After 3 s the text
 * group fades out in eleven steps spaced 0.04 s apart. Then the group is removed and cleared and
 * the effect group freed.
 */
package com.sg.synefen.gameLogic.ui.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.GEffectGroup;
import com.sg.synefen.core.actor.GGroupEx;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyParticleTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;

/**
 * 屏幕提示
 * 
 * 
 */
public class MyHit {

	public static void hint(String hintContent, Color color, float y) {
		final GGroupEx hintGroup = new GGroupEx();

		Label.LabelStyle style = new Label.LabelStyle(MyAssets.font, color);
		final Label hintString = new Label(hintContent, style);

		final MyImage base = new MyImage(PAK_ASSETS.IMG_NOTICE2, 424, y, 4);
		// Subtracting half the label's size puts its centre on (424, y), the same point passed to
		// the base image.
		hintString.setPosition(424 - hintString.getWidth() / 2, y - hintString.getHeight() / 2);

		hintGroup.addActor(base);
		hintGroup.addActor(hintString);

		final GEffectGroup gEffectGroup = new GEffectGroup();
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_CHENGJIU_JIESSUO).create(424, y, gEffectGroup);

		GStage.addToLayer(GLayer.most, hintGroup);
		GStage.addToLayer(GLayer.most, gEffectGroup);

		Action delay = Actions.delay(3);
		Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			// Each hint fades on its own alpha, so overlapping hints leave each other's fade alone.
			private float alpha = 1;

			@Override
			public boolean run(float delta, Actor actor) {
				// Caps alpha at 1. Traced, the eleven runs set alpha to 1.0, 0.9 and so on down to
				// about 0, so the last step leaves the group nearly invisible.
				if (alpha >= 1) {
					alpha = 1f;
				}
				hintGroup.setColor(1f, 1f, 1f, alpha);
				alpha -=0.1;
				return true;
			}
		});
		Action delay1 = Actions.delay(0.04f);
		// Each repetition is one alpha step plus a 0.04 s wait, so the fade lasts about 0.44 s.
		Action changAlpha = Actions.repeat(11, Actions.sequence(action, delay1));

		Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				// The sequence runs on hintGroup itself, so this last step detaches the group that
				// owns it; the effect group sits in the layer on its own and is freed here.
				hintGroup.remove();
				gEffectGroup.free();
				hintGroup.clear();
				return true;
			}
		});

		SequenceAction show = Actions.sequence(delay, changAlpha, remove);

		hintGroup.addAction(show);

	}

}
