/*
 * Stand-in for the Spine runtime: an animation, with its duration and its events. It moves no
 * bones; the stand-in renders nothing.
 */
package com.esotericsoftware.spine;

import com.badlogic.gdx.utils.Array;

public class Animation {
	private final String name;
	private final float duration;
	final Array<Event> events = new Array<Event>();

	public Animation(String name, float duration) {
		this.name = name;
		this.duration = duration;
	}

	public String getName() {
		return name;
	}

	public float getDuration() {
		return duration;
	}
}
