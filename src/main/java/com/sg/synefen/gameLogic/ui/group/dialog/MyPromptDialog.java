/*
 * Supplies the static text as the question of a yes/no dialog and decides what yes does from the
 * current screen id. On the cover screen, yes exits the application; on any other screen, it calls
 * MyUItools.setALLRun() and then switches to a new cover screen. No keeps the inherited behaviour
 * of closing the dialog.
 */
package com.sg.synefen.gameLogic.ui.group.dialog;

import com.badlogic.gdx.Gdx;
import com.sg.synefen.core.tools.MyUItools;
import com.sg.synefen.core.util.GDirectedGame;
import com.sg.synefen.gameLogic.ui.screen.MyCoverScreen;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * A yes/no question: yes quits the game on the cover, and goes back to the cover elsewhere; no
 * closes it.
 */
public class MyPromptDialog extends MyQuestionDialog {
	/**
	 * The question is read while the dialog is being built in its constructor, so this must be set
	 * before creating the dialog.
	 */
	public static String text;

	@Override
	protected String getQuestion() {
		return text;
	}

	@Override
	protected void yes() {
		if (MyUITools.screenCurrentID == MyUITools.ScreenID.MyCover) {
			Gdx.app.exit();
		} else {
			// This runs before the screen switch, so it sees the current screen still in place.
			MyUItools.setALLRun();
			GDirectedGame.getCurrentScreen().setScreen(new MyCoverScreen());
		}
	}
}
