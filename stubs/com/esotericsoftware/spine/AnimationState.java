/*
 * Stand-in for the Spine runtime's AnimationState, with the old track-index listener API: plays
 * animations on tracks, with queued entries and loops, and tells its listeners when an entry
 * starts, completes a play, ends, and passes an event.
 */
package com.esotericsoftware.spine;

import com.badlogic.gdx.utils.Array;

public class AnimationState {
	public interface AnimationStateListener {
		void event(int trackIndex, Event event);

		void complete(int trackIndex, int loopCount);

		void start(int trackIndex);

		void end(int trackIndex);
	}

	public static abstract class AnimationStateAdapter implements AnimationStateListener {
		@Override
		public void event(int trackIndex, Event event) {
		}

		@Override
		public void complete(int trackIndex, int loopCount) {
		}

		@Override
		public void start(int trackIndex) {
		}

		@Override
		public void end(int trackIndex) {
		}
	}

	static class TrackEntry {
		final Animation animation;
		final boolean loop;
		/** Time into the previous entry at which this one starts. */
		float delay;
		float time;
		TrackEntry next;

		TrackEntry(Animation animation, boolean loop) {
			this.animation = animation;
			this.loop = loop;
		}
	}

	private final AnimationStateData data;
	private final Array<TrackEntry> tracks = new Array<TrackEntry>();
	private final Array<AnimationStateListener> listeners = new Array<AnimationStateListener>();
	private float timeScale = 1;

	public AnimationState(AnimationStateData data) {
		this.data = data;
	}

	public void addListener(AnimationStateListener listener) {
		listeners.add(listener);
	}

	public void setTimeScale(float timeScale) {
		this.timeScale = timeScale;
	}

	private Animation find(String animationName) {
		Animation animation = data.getSkeletonData().findAnimation(animationName);
		if (animation == null) {
			throw new IllegalArgumentException("Animation not found: " + animationName);
		}
		return animation;
	}

	private TrackEntry current(int trackIndex) {
		return trackIndex < tracks.size ? tracks.get(trackIndex) : null;
	}

	private void setCurrent(int trackIndex, TrackEntry entry) {
		while (tracks.size <= trackIndex) {
			tracks.add(null);
		}
		TrackEntry old = tracks.get(trackIndex);
		tracks.set(trackIndex, entry);
		if (old != null) {
			for (int l = 0; l < listeners.size; l++) {
				listeners.get(l).end(trackIndex);
			}
		}
		if (entry != null) {
			for (int l = 0; l < listeners.size; l++) {
				listeners.get(l).start(trackIndex);
			}
		}
	}

	/** Plays the animation at once on the track, dropping what was playing or queued there. */
	public void setAnimation(int trackIndex, String animationName, boolean loop) {
		setCurrent(trackIndex, new TrackEntry(find(animationName), loop));
	}

	/**
	 * Queues the animation after the last entry of the track: with delay &lt;= 0 when that entry
	 * has played once (plus delay), else delay seconds after it starts.
	 */
	public void addAnimation(int trackIndex, String animationName, boolean loop, float delay) {
		TrackEntry entry = new TrackEntry(find(animationName), loop);
		TrackEntry last = current(trackIndex);
		if (last == null) {
			setCurrent(trackIndex, entry);
			return;
		}
		while (last.next != null) {
			last = last.next;
		}
		// The real runtime also subtracts the mix time between the two animations from a delay of
		// 0 or less. This stub reads no mix, so the queued entry starts only once the last entry
		// has fully played, shifted by delay.
		entry.delay = delay <= 0 ? Math.max(0, last.animation.getDuration() + delay) : delay;
		last.next = entry;
	}

	public void update(float delta) {
		delta *= timeScale;
		for (int i = 0; i < tracks.size; i++) {
			TrackEntry entry = tracks.get(i);
			if (entry != null) {
				update(i, entry, delta);
			}
		}
	}

	private void update(int trackIndex, TrackEntry entry, float delta) {
		float duration = entry.animation.getDuration();
		float from = entry.time;
		float to = from + delta;
		TrackEntry next = entry.next;
		// The queued entry takes over here in a single step, with no crossfade, while the real
		// runtime blends the two entries over the mix time.
		if (next != null && to >= next.delay) {
			to = next.delay;
		} else if (!entry.loop && to > duration) {
			to = duration;
		}
		entry.time = to;
		for (int e = 0; e < entry.animation.events.size; e++) {
			Event event = entry.animation.events.get(e);
			for (float start = loopStart(from, duration); start <= to; start += duration) {
				float time = start + event.getTime();
				if (time > from && time <= to) {
					for (int l = 0; l < listeners.size; l++) {
						listeners.get(l).event(trackIndex, event);
					}
				}
				if (duration <= 0) {
					break;
				}
			}
		}
		if (duration > 0 && (int) (to / duration) > (int) (from / duration)) {
			for (int l = 0; l < listeners.size; l++) {
				listeners.get(l).complete(trackIndex, (int) (to / duration));
			}
		}
		if (next != null && to >= next.delay) {
			setCurrent(trackIndex, next);
			update(trackIndex, next, from + delta - to);
		} else if (!entry.loop && to >= duration && tracks.get(trackIndex) == entry) {
			setCurrent(trackIndex, null);
		}
	}

	private static float loopStart(float time, float duration) {
		return duration > 0 ? (float) Math.floor(time / duration) * duration : 0;
	}
}
