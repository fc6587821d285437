/*
 * Stand-in for the Spine runtime: reads a skeleton's animations from its JSON file,
 * {"animations": {"name": {"duration": seconds, "events": [{"name": "e", "time": seconds}]}}}.
 */
package com.esotericsoftware.spine;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

public class SkeletonJson {
	public SkeletonData readSkeletonData(FileHandle file) {
		SkeletonData data = new SkeletonData();
		for (JsonValue map : new JsonReader().parse(file).get("animations")) {
			// This reads duration from a "duration" key, whereas the real reader works it out from
			// the animation's timelines.
			Animation animation = new Animation(map.name, map.getFloat("duration"));
			JsonValue events = map.get("events");
			if (events != null) {
				for (JsonValue event : events) {
					animation.events.add(new Event(event.getFloat("time"),
							new EventData(event.getString("name"))));
				}
			}
			data.animations.add(animation);
		}
		return data;
	}
}
