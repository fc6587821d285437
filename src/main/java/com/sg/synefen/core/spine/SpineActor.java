/*
 * Runs a Spine skeleton's animation state but draws one still picture, the first region of the
 * skeleton's atlas. act advances the AnimationState, which holds the tracks, the listeners and the
 * mixing. draw places the region with its bottom centre on the position, mirrored by the flip
 * flags. Both files are loaded at once through GAssetsManager if they were not loaded already.
 */
package com.sg.synefen.core.spine;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationState.AnimationStateListener;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.SkeletonData;
import com.sg.synefen.core.assets.GAssetsManager;
import com.sg.synefen.core.assets.PAK_ASSETS;

/**
 * A skeleton spine/&lt;name&gt;.json playing its animations, drawn as the picture of
 * spine/&lt;name&gt;.atlas with its root, the bottom centre, at the actor's position. The origin
 * is measured from the picture's top-left corner and starts at the root.
 */
public class SpineActor extends Actor implements PAK_ASSETS {
	private final AnimationStateData stateData;
	private final AnimationState state;
	private final TextureRegion region;
	private boolean flipX, flipY;

	public SpineActor(String name) {
		// The state data holds the mix times used when one animation changes to another.
		stateData = new AnimationStateData(
				GAssetsManager.get(SPINE_PATH + name + ".json", SkeletonData.class));
		state = new AnimationState(stateData);
		region = new TextureRegion(GAssetsManager
				.get(SPINE_PATH + name + ".atlas", TextureAtlas.class).getRegions().first());
		region.flip(false, true);
		// The actor takes that region's pixel size.
		setSize(region.getRegionWidth(), region.getRegionHeight());
		// The origin sits at the bottom centre, the same root point that draw puts on the
		// position.
		setOrigin(getWidth() / 2, getHeight());
		setTouchable(Touchable.disabled);
	}

	public void setAnimation(int trackIndex, String animationName, boolean loop) {
		// Replaces what the track plays now; the Spine library throws for a name the skeleton
		// lacks.
		state.setAnimation(trackIndex, animationName, loop);
	}

	public void addAnimation(int trackIndex, String animationName, boolean loop, float delay) {
		// Queued to start after the last entry already on that track.
		state.addAnimation(trackIndex, animationName, loop, delay);
	}

	public void addStateListener(AnimationStateListener listener) {
		state.addListener(listener);
	}

	public void setDefaultMix(float defaultMix) {
		// Used for every change between two animations that has no mix time of its own.
		stateData.setDefaultMix(defaultMix);
	}

	public void setTimeScale(float timeScale) {
		state.setTimeScale(timeScale);
	}

	public void setFlip(boolean flipX, boolean flipY) {
		this.flipX = flipX;
		this.flipY = flipY;
	}

	public void setFlipX(boolean flipX) {
		this.flipX = flipX;
	}

	public void free() {
		// Only leaves the parent; the skeleton and atlas stay loaded in GAssetsManager.
		remove();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Advances every track by delta times the time scale.
		state.update(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		// The corner lies half a width left of the position and a full height above it, so a 100
		// by 80 region at (200, 300) starts at (150, 220); a flip makes the scale negative,
		// mirroring the picture about that root point.
		batch.draw(region, getX() - getWidth() / 2, getY() - getHeight(), getOriginX(),
				getOriginY(), getWidth(), getHeight(), flipX ? -getScaleX() : getScaleX(),
				flipY ? -getScaleY() : getScaleY(), getRotation());
	}
}
