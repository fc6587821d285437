/*
 * Builds the game screen's function bar and plays its entrance animation when init runs. It has a
 * character-shop button on the left, gift buttons on the right and a start button at the bottom.
 * exitAction plays the same moves back out. The three lists group the buttons so that both phases
 * can loop over them with the same staggered per-index timings. Each frame, act first copies each
 * created particle effect onto the current position and scale of its named button, then advances
 * the actions, so the effect follows the button while it animates. The tiyanlb spine button and
 * its touch actor are public static fields, so other classes can reach them.
 */
package com.sg.synefen.gameLogic.ui.group;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.actor.GEffectGroup;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.MyParticleTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.spine.SpineActor;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.message.GameSpecial;

import java.util.ArrayList;

/**
 * 游戏界面功能条，继承自MyGroup
 *
 */
public class MyFunctionBar extends MyGroup {

	// ---------------------------------------------- 成员变量 ------------------------------------------------

	private GParticleSprite particle_cornucopia, particle_magic, particle_start, particle_customer;
    /**
     * Static, so other classes can reach it; each initButtons call replaces it with a new
     * instance.
     */
    public static SpineActor button_xiangyaolb;
	public static Actor actor_xiangyaolb;

	/**
	 * Buttons that fly in from the left; exitAction walks the same list to send them back out.
	 */
	private ArrayList<MyImgButton> list_leftButton;
	/**
	 * Filled only when GameSpecial.isAddLB is set; otherwise it stays empty and both loops over it
	 * do nothing.
	 */
	private ArrayList<MyImgButton> list_addLibao;
	/**
	 * Spine buttons that fly in from the right and scale up, mirrored by exitAction.
	 */
	private ArrayList<SpineActor> list_rightButton;

	// ----------------------------------------------------------------------------------------------------------

	@Override
	public void init() {
		initButtons();
	}

	@Override
	public void act(float delta) {

		// Each effect takes the x, y and scale X of the actor with the matching name, which the
		// entrance and exit actions keep changing; the null check skips effects that were never
		// created.
		if (particle_cornucopia != null) {
			particle_cornucopia.setPosition(findActor("cornucopia").getX(), findActor("cornucopia").getY());
			particle_cornucopia.setScale(findActor("cornucopia").getScaleX());
		}
		if (particle_magic != null) {
			particle_magic.setPosition(findActor("treasure").getX(), findActor("treasure").getY());
			particle_magic.setScale(findActor("treasure").getScaleX());
		}
		if (particle_start != null) {
			particle_start.setPosition(findActor("startgame").getX(), findActor("startgame").getY());
			particle_start.setScale(findActor("startgame").getScaleX());
		}
		if (particle_customer != null) {
			particle_customer.setPosition(findActor("customer").getX(), findActor("customer").getY());
			particle_customer.setScale(findActor("customer").getScaleX());
		}
		super.act(delta);
	}

	@Override
	public void exit() {
	}

	private void initButtons() {

		// 初始化左侧功能按钮
		list_leftButton = new ArrayList<MyImgButton>();
		list_addLibao = new ArrayList<MyImgButton>();
		list_rightButton = new ArrayList<SpineActor>();
		// Holds the start button's particle; it is added after every button, so it draws above
		// them.
		GEffectGroup effect = new GEffectGroup();

		// 角色商店按钮集合----------------------------------------------------------------------------------------------------

		MyImgButton button_cornucopia = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ZHANSHI009), -45, 430, "cornucopia", 4);

		list_leftButton.add(button_cornucopia);

		// Staggered entrance: button i starts at scale 0 and, over 0.2 + i*0.1 s, moves 100 right
		// while growing to scale 1, both in parallel with swingOut; the cornucopia button (i = 0)
		// goes from x -45 to 55 in 0.2 s.
		for (int i = 0; i < list_leftButton.size(); i++) {
			MyImgButton button = list_leftButton.get(i);
			// A centred origin makes the scale grow from the middle instead of the lower-left
			// corner, which is scene2d's default origin.
			button.setOrigin(button.getWidth() / 2, button.getHeight() / 2);
			button.setScale(0);
			Action action = Actions.moveBy(100, 0, 0.2f + i * 0.1f, Interpolation.swingOut);
			Action action1 = Actions.scaleTo(1, 1, 0.2f + i * 0.1f, Interpolation.swingOut);
			button.addAction(Actions.parallel(action, action1));
		}

		// 角色礼包超值按钮集合----------------------------------------------------------------------------------------------------------

		SpineActor button_jueselb = new SpineActor("JSDLB");
		button_jueselb.setPosition(900, 121);
		button_jueselb.setAnimation(0, "animation", true);
		// Plain actor with bounds and a name, serving as the named touch target over this area
		// beside the spine animation.
		Actor actor_jueselb = new Actor();
		actor_jueselb.setBounds(755, 70, 93, 82);
		actor_jueselb.setName("chaozhilb");

		// 角色礼包体验按钮集合----------------------------------------------------------------------------------------------------------
        button_xiangyaolb = new SpineActor("TYLB");
        button_xiangyaolb.setPosition(900, 224);
        button_xiangyaolb.setAnimation(0, "animation", true);
		actor_xiangyaolb = new Actor();
        actor_xiangyaolb.setBounds(755, 164, 93, 82);
        actor_xiangyaolb.setName("tiyanlb");


		list_rightButton.add(button_jueselb);
        list_rightButton.add(button_xiangyaolb);


		// Same pattern mirrored: each spine button moves 100 left, from x 900 to 800, and scales
		// from 0 to 1 over 0.3 + i*0.1 s, so the second (tiyanlb) one takes 0.4 s.
		for (int i = 0; i < list_rightButton.size(); i++) {
			SpineActor button = list_rightButton.get(i);
			button.setOrigin(button.getWidth() / 2, button.getHeight() / 2);
			button.setScale(0);
			Action action = Actions.moveBy(-100, 0, 0.3f + i * 0.1f, Interpolation.swingOut);
			Action action1 = Actions.scaleTo(1, 1, 0.3f + i * 0.1f, Interpolation.swingOut);
			button.addAction(Actions.parallel(action, action1));
		}

		// 礼包按钮集合----------------------------------------------------------------------------------------------------------
		MyImgButton button_huolilb = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT37), 900, 110, "huolilb", 4);
		MyImgButton button_changwanlb = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT39), 900, 205, "changwanlb", 4);
		MyImgButton button_zhizunlb = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT38), 900, 304, "zhizunlb", 4);

		if (GameSpecial.isAddLB) {
			list_addLibao.add(button_huolilb);
			list_addLibao.add(button_changwanlb);
			list_addLibao.add(button_zhizunlb);
		}


		// Gift buttons keep their scale and only slide 185 left, for example from x 900 to 715.
		for (int i = 0; i < list_addLibao.size(); i++) {
			MyImgButton button = list_addLibao.get(i);
			button.setOrigin(button.getWidth() / 2, button.getHeight() / 2);
			button.addAction(Actions.moveBy(-185, 0, 0.3f + i * 0.1f, Interpolation.swingOut));
		}

		if (GameSpecial.isAddLB) {
			addActor(button_huolilb);
			addActor(button_changwanlb);
			addActor(button_zhizunlb);
		}

		// ---------------------------------------------------------------------------------------------------------------------------

		MyImgButton button_startgame = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON12), 422, -46, "startgame", 4);
		// The y position goes from -46 to 434 over 0.6 s with bounceOut, and the centred origin is
		// set here as well.
		button_startgame.setOrigin(button_startgame.getWidth() / 2, button_startgame.getHeight() / 2);
		button_startgame.addAction(Actions.moveBy(0, 480, 0.6f, Interpolation.bounceOut));

		// ---------------------------------------------------------------------------------------------------------------------------

		addActor(button_cornucopia);

		addActor(button_jueselb);
		addActor(actor_jueselb);

		// The tiyanlb button and its touch actor are added only while the game data says it has
		// not been got. It stays in list_rightButton either way, so its actions still run.
		if(!MyData.gameData.isGetTYLB()){
			addActor(button_xiangyaolb);
			addActor(actor_xiangyaolb);
		}

		addActor(button_startgame);

		// 开始按钮闪效果
		particle_start = MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BUTTON_BEGIN).create(button_startgame.getX(), button_startgame.getY(), effect);

		addActor(effect);
	}

	/**
	 * Reverses the entrance with swingIn and the same per-index durations. Move and scale are
	 * added as two separate actions, which scene2d runs side by side. Nothing is removed from the
	 * group here.
	 */
	public void exitAction() {
		int i;

		// 角色商店
		for (i = 0; i < list_leftButton.size(); i++) {
			MyImgButton button = list_leftButton.get(i);
			button.addAction(Actions.moveBy(-100, 0, 0.2f + i * 0.1f, Interpolation.swingIn));
			button.addAction(Actions.scaleTo(0, 0, 0.2f + i * 0.1f, Interpolation.swingIn));
		}

		// 礼包
		for (i = 0; i < list_addLibao.size(); i++) {
			MyImgButton button = list_addLibao.get(i);
			button.addAction(Actions.moveBy(185, 0, 0.3f + i * 0.1f, Interpolation.swingIn));
		}

		// 超值按钮集合
		for (i = 0; i < list_rightButton.size(); i++) {
			SpineActor button = list_rightButton.get(i);
			button.addAction(Actions.moveBy(100, 0, 0.3f + i * 0.1f, Interpolation.swingIn));
			button.addAction(Actions.scaleTo(0, 0, 0.3f + i * 0.1f, Interpolation.swingIn));
		}

		// Looked up by name because the start button is local to initButtons; it drops by the same
		// 480 it rose.
		findActor("startgame").addAction(Actions.moveBy(0, -480, 0.6f, Interpolation.pow3In));
	}

}
