/*
 * Static switches that GameSpecial reads and may overwrite.
 */
package com.sg.synefen.gameLogic.message;

public class MySwitch {
	public static int isCaseA = 2;
	public static int caseJiOrMM =1;
	public static boolean Yifen = false;				//全面A版本
	public static int isYiFen=1;
}
