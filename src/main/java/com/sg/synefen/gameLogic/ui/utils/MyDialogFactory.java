/*
 * Maps a MyUITools dialog id to a freshly built dialog group. Each call returns a new object, so
 * callers own it and add it to their own page or group, as the screens do. The factory holds no
 * state, and one shared instance serves every caller.
 */
package com.sg.synefen.gameLogic.ui.utils;

import com.sg.synefen.gameLogic.ui.group.MyGroup;
import com.sg.synefen.gameLogic.ui.group.dialog.MyCustomerDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MyFragmentDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MyGamePrepareDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MyHeadChoiceDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MyHelpAndAboutDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MyNoticeDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MyPauseDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MyPetDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MyPromptDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MySettingDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MyShopDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MySignInDialog;

/**
 * Makes a new dialog by its id (MyUITools.DIALOG_*).
 */
public class MyDialogFactory {
	/**
	 * The instance is created when the class loads, so getInstance needs no locking.
	 */
	private static final MyDialogFactory instance = new MyDialogFactory();

	public static MyDialogFactory getInstance() {
		return instance;
	}

	/**
	 * Ids are the MyUITools DIALOG constants; any other value throws IllegalArgumentException
	 * naming the id, so a caller never receives null.
	 */
	public MyGroup getDialog(int id) {
		switch (id) {
		case MyUITools.DIALOG_HELP_AND_ABOUT:
			return new MyHelpAndAboutDialog();
		case MyUITools.DIALOG_PAUSE:
			return new MyPauseDialog();
		case MyUITools.DIALOG_PROMPT:
			return new MyPromptDialog();
		case MyUITools.DIALOG_HEADCHOICE:
			return new MyHeadChoiceDialog();
		case MyUITools.DIALOG_NOTICE:
			return new MyNoticeDialog();
		case MyUITools.DIALOG_SETTING:
			return new MySettingDialog();
		case MyUITools.DIALOG_SHOP:
			return new MyShopDialog();
		case MyUITools.DIALOG_SIGNIN:
			return new MySignInDialog();
		case MyUITools.DIALOG_PET:
			return new MyPetDialog();
		case MyUITools.DIALOG_GAMEPREPARE:
			return new MyGamePrepareDialog();
		case MyUITools.DIALOG_FRAGMENT:
			return new MyFragmentDialog();
		case MyUITools.DIALOG_CUSTOMER:
			return new MyCustomerDialog();
		default:
			throw new IllegalArgumentException("No dialog " + id);
		}
	}
}
