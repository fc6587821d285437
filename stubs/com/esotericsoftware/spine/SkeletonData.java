/*
 * Stand-in for the Spine runtime: the animations of a skeleton.
 */
package com.esotericsoftware.spine;

import com.badlogic.gdx.utils.Array;

public class SkeletonData {
	final Array<Animation> animations = new Array<Animation>();

	public Animation findAnimation(String name) {
		for (Animation animation : animations) {
			if (animation.getName().equals(name)) {
				return animation;
			}
		}
		return null;
	}
}
