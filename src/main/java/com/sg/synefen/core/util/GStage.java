/*
 * Owns the single scene2d Stage and one LayerGroup per GLayer, created in enum order so later
 * layers draw on top. init must run before anything else here. GDirectedGame then calls render
 * each frame and resize on window changes, and the back or escape key reaches GDirectedGame.back.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * The one stage of the game: a fixed logical size with y pointing down, and one group per
 * {@link GLayer}.
 */
public class GStage {
	private static Stage stage;
	private static LayerGroup[] layers;

	/** A layer: while paused it is still drawn and hit, but does not act. */
	public static class LayerGroup extends Group {
		private boolean pause;

		public void setPause(boolean pause) {
			this.pause = pause;
		}

		public boolean isPause() {
			return pause;
		}

		@Override
		public void act(float delta) {
			if (!pause) {
				super.act(delta);
			}
		}
	}

	public static void init(int width, int height) {
		OrthographicCamera camera = new OrthographicCamera();
		// True makes y point down, with the origin at the top left of the width by height area.
		camera.setToOrtho(true, width, height);
		// The stretch viewport scales that fixed logical size to the window, ignoring aspect
		// ratio.
		stage = new Stage(new StretchViewport(width, height, camera));
		stage.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
		layers = new LayerGroup[GLayer.values().length];
		// Group i belongs to GLayer ordinal i, which addToLayer and getLayer rely on; adding them
		// in this order also sets the draw order.
		for (int i = 0; i < layers.length; i++) {
			layers[i] = new LayerGroup();
			stage.addActor(layers[i]);
		}
		stage.addListener(new InputListener() {
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				if (keycode != Keys.BACK && keycode != Keys.ESCAPE) {
					// Other keys return false so they stay unhandled.
					return false;
				}
				GDirectedGame.back();
				return true;
			}
		});
		Gdx.input.setInputProcessor(stage);
		// Catching BACK keeps Android from handling the key itself, so it reaches the stage
		// listener.
		Gdx.input.setCatchKey(Keys.BACK, true);
	}

	public static Stage getStage() {
		return stage;
	}

	public static void addToLayer(GLayer layer, Actor actor) {
		layers[layer.ordinal()].addActor(actor);
	}

	public static LayerGroup getLayer(GLayer layer) {
		return layers[layer.ordinal()];
	}

	public static void clearAllLayers() {
		for (LayerGroup layer : layers) {
			layer.clearChildren();
		}
	}

	static void render(float delta) {
		stage.act(delta);
		stage.draw();
	}

	static void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
	}
}
