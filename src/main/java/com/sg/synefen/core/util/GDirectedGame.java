/*
 * Drives the game loop. A requested screen change is stored and applied at the start of render,
 * then the shared GStage acts and draws, and the current screen's run follows.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

/**
 * The game: one stage, one current {@link GScreen}. A screen change asked for during a frame
 * takes effect at the start of the next one.
 */
public abstract class GDirectedGame extends Game {
	static GDirectedGame game;
	private GScreen nextScreen;

	public GDirectedGame() {
		game = this;
	}

	public void setScreen(GScreen screen) {
		nextScreen = screen;
	}

	/** The screen being shown. */
	public static GScreen getCurrentScreen() {
		return (GScreen) game.getScreen();
	}

	/**
	 * Called from GStage's key listener; it does nothing before the first screen is set.
	 */
	static void back() {
		if (game.getScreen() != null) {
			((GScreen) game.getScreen()).exitAction(true);
		}
	}

	@Override
	public void render() {
		if (nextScreen != null) {
			GScreen screen = nextScreen;
			nextScreen = null;
			// Game.setScreen hides the old screen, which disposes it, and shows the new one, which
			// calls its init.
			super.setScreen(screen);
		}
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		GStage.render(Gdx.graphics.getDeltaTime());
		super.render();
	}

	@Override
	public void resize(int width, int height) {
		GStage.resize(width, height);
		super.resize(width, height);
	}
}
