/*
 * Stand-in for the Spine runtime: an event keyed at a time of an animation.
 */
package com.esotericsoftware.spine;

public class Event {
	private final float time;
	private final EventData data;

	public Event(float time, EventData data) {
		this.time = time;
		this.data = data;
	}

	public float getTime() {
		return time;
	}

	public EventData getData() {
		return data;
	}
}
