/*
 * Stand-in for the Spine runtime: the skeleton that an AnimationState plays, and its default
 * mix time (kept; the stand-in does not blend).
 */
package com.esotericsoftware.spine;

public class AnimationStateData {
	private final SkeletonData skeletonData;
	private float defaultMix;

	public AnimationStateData(SkeletonData skeletonData) {
		this.skeletonData = skeletonData;
	}

	public SkeletonData getSkeletonData() {
		return skeletonData;
	}

	public void setDefaultMix(float defaultMix) {
		this.defaultMix = defaultMix;
	}
}
