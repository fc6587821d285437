/*
 * Builds three centred text lines on the menu-bar page from MyData: the task of the first rank
 * whose open flag is not 1, today's counters and the achievement totals. The first visit also sets
 * the tutorial's main-quest flag, calls removeTeach and saves tutorial record 3.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * The task of the newest open rank, today's counters and the achievements. Coming here ends the
 * main-quest step of the tutorial.
 */
public class MyTaskScreen extends MyMenuBarScreen {
	@Override
	protected MyUITools.ScreenID getScreenID() {
		return MyUITools.ScreenID.MyTask;
	}

	@Override
	protected void initPage() {
		page.addActor(new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GONGGAO001), 424, 260, 4));
		int rank = 1;
		int[] rankOpen = MyData.gameData.getRankOpen();
		// Index 0 is skipped and the scan stops at the first flag that is not 1. For flags {1, 1,
		// 1, 0} the task shown is rank 3; when every flag is 1, rank ends at the array length.
		while (rank < rankOpen.length && rankOpen[rank] == 1) {
			rank++;
		}
		MyData.GeneralModeTask task = MyData.generalModeTaskData.get(rank);
		MyData.DailyData daily = MyData.dailyData;
		addLine("关卡任务  第" + rank + "关: " + task.getType().getInfo() + " " + task.getTarget()
				+ task.getType().getCompany(), 130);
		addLine("每日任务  登录" + daily.getLandingNum() + "次  无尽模式" + daily.getEndlessNum()
				+ "次  地狱模式" + daily.getInfernoNum() + "次  新灵兽" + daily.getNewPetNum() + "只", 200);
		addLine("成就  获得灵兽" + MyData.achieventData.getPetNum() + "只  累计奔跑"
				+ MyData.achieventData.getRunLength() + "米  最高分" + MyData.achieventData.getSingleScore(), 270);
		if (!MyData.teach.isMainQuest()) {
			MyData.teach.setMainQuest(true);
			MyData.teach.removeTeach();
			GRecord.writeRecord(3, MyData.teach);
		}
	}

	private void addLine(String text, float y) {
		Label label = new Label(text, new Label.LabelStyle(MyAssets.font, Color.WHITE));
		label.setPosition(424 - label.getWidth() / 2, y);
		page.addActor(label);
	}
}
