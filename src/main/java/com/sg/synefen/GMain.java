/*
 * Starts the game. It records the device size, creates GameVariable, and sets the animation
 * parser. It then sets up the stage at a fixed logical 848x480 and loads saved data before
 * choosing the first screen. MyData.loadGameData must run before the player-name check, because
 * that check reads MyData.gameData.
 */
package com.sg.synefen;

import com.badlogic.gdx.Gdx;
import com.sg.synefen.core.animation.GAnimationManager;
import com.sg.synefen.core.animation.MyAnimationInitParser;
import com.sg.synefen.core.charging.PayInterface;
import com.sg.synefen.core.util.GDirectedGame;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GameVariable;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.ui.screen.MyZhongGaoScreen;

public class GMain extends GDirectedGame {
	public static boolean isDebug = false;
	public static final int GAME_WIDTH = 848;// 设置主窗口宽度
	public static final int GAME_HEIGHT = 480;// 设置主窗口高度
	public static float sceenWidth, sceenHeight;
	/**
	 * 计费接口
	 * */
	public static PayInterface payInter;

	@Override
	public void create() {
		sceenWidth = Gdx.graphics.getWidth();// 设备宽度
		sceenHeight = Gdx.graphics.getHeight();// 设备高度
		new GameVariable();// 所有游戏通信数据

		GAnimationManager
				.setAnimationInitParser(new MyAnimationInitParser());// 设置动画加载类
		GStage.init(GAME_WIDTH, GAME_HEIGHT);// 舞台初始化
		/************
		 * 初始化游戏数据
		 **********/
		MyData.loadGameData();// 游戏数据

		/*************
		 * 判断游戏加载场景
		 **********/
		if (MyData.gameData.getPlayerName().equals("")) {
			// PlayerName是用来判断是否是新用户
			setScreen(new MyZhongGaoScreen());
		} else {
			// Both branches open MyZhongGaoScreen, so a new player and a returning player see the
			// same first screen.
			setScreen(new MyZhongGaoScreen());
		}
	}
}
