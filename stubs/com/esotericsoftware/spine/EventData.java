/*
 * Stand-in for the Spine runtime (not on Maven Central in the old track-index API that the game
 * uses): the definition of an animation event.
 */
package com.esotericsoftware.spine;

public class EventData {
	private final String name;

	public EventData(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
