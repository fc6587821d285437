/*
 * Names the stage layers; GStage indexes its layer groups by ordinal.
 */
package com.sg.synefen.core.util;

/**
 * Stage layers, in draw order: bottom first, most last.
 */
public enum GLayer {
	bottom, map, sprite, ui, top, most
}
