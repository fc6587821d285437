/*
 * Enums naming run states, map types, game modes, the screens shown during a run, and inferno play
 * modes; the inferno task table names PlayMode values as text.
 */
package com.sg.synefen.gameLogic.data.game;

/**
 * The game's states and modes.
 */
public class MyConstant {
	/** The state of a run. */
	public enum GamePlayStatus {
		ST_RUN
	}

	public enum MapType {
		ground
	}

	/** The game modes: the general ranks, the endless run, the inferno ranks. */
	public enum ModeType {
		GourdLegend, endLess, inferno
	}

	/** What the run's screen shows. */
	public enum MyInterface {
		Teach, GameRelive, GameRunning, RenturnMainmenu
	}

	/** How an inferno rank is played. */
	public enum PlayMode {
		GeneralMode, bossMode
	}
}
