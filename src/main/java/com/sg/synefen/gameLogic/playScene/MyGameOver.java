/*
 * Credits a finished run to the game data and saves it as record 0, at most once per run.
 * MyRank.init sets isRecorded to false at the start of each run, and the first call here sets it
 * back to true, so later calls return at once.
 */
package com.sg.synefen.gameLogic.playScene;

import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.data.record.GRecord;

/**
 * Writes a run into the save, once.
 */
public class MyGameOver {
	static boolean isRecorded = true;

	/**
	 * The run's gold and distance; a cleared general rank keeps its best score and opens the next,
	 * a cleared inferno rank opens the next. Then the save is written.
	 */
	public static void gameOverRecord() {
		if (isRecorded) {
			return;
		}
		isRecorded = true;
		MyData.GameData data = MyData.gameData;
		data.addGold(MySettlementData.gold);
		data.setMaxDistance(Math.max(data.getMaxDistance(), MyGamePlayData.distance));
		if (MyGamePlayData.isRankOver) {
			if (MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend) {
				// Ranks count from 1 but the arrays from 0: rank 3's best score sits at index 2,
				// and index 3 is the open flag of rank 4.
				int rank = MyGamePlayData.generalModeRankID - 1;
				data.getRankScore()[rank] = Math.max(data.getRankScore()[rank], MySettlementData.score);
				// The bound check keeps the last rank from opening a slot past the end of the
				// array.
				if (rank + 1 < data.getRankOpen().length) {
					data.getRankOpen()[rank + 1] = 1;
				}
			} else if (MyGamePlayData.modeType == MyConstant.ModeType.inferno
					&& MyGamePlayData.infernoRankID < data.getInfernoOpen().length) {
				data.getInfernoOpen()[MyGamePlayData.infernoRankID] = 1;
			}
		}
		GRecord.writeRecord(0, data);
	}
}
