/*
 * Names of animations; each constant's name is the animation's name.
 */
package com.sg.synefen.core.spine;

/**
 * Animation names shared by the skeletons.
 */
public enum State {
	animation
}
