/*
 * Adapts libGDX Screen calls to the game's hooks: show runs init, render runs run and hide runs
 * dispose, while resize, pause and resume do nothing. Screen changes go through GDirectedGame,
 * which applies them at the next frame.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Screen;

/**
 * A screen of the game: {@link #init()} when it is set, {@link #run()} once a frame,
 * {@link #dispose()} when it is replaced, {@link #exitAction(boolean)} on a back key (true) or an
 * on-screen back button (false).
 */
public abstract class GScreen implements Screen {
	protected int backNum;

	public abstract void init();

	public abstract void run();

	@Override
	public abstract void dispose();

	public abstract void exitAction(boolean isBack);

	/** Switches to the given screen at the start of the next frame. */
	public void setScreen(GScreen screen) {
		GDirectedGame.game.setScreen(screen);
	}

	@Override
	public void show() {
		init();
	}

	@Override
	public void render(float delta) {
		run();
	}

	@Override
	public void hide() {
		// Game.setScreen calls hide on the outgoing screen, so every replacement ends in that
		// screen's dispose.
		dispose();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}
}
