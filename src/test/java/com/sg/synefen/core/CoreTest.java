/*
 * Exercises the core engine classes against the shared headless setup, asserting positions, hits,
 * child counts and logged calls rather than anything drawn. setUp clears and unpauses every layer
 * so actors and pauses never leak between tests, act steps the stage by fixed 1/60 s frames, and
 * the inner Screen class appends each lifecycle call to log for exact string comparison.
 */
package com.sg.synefen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.GdxTestSupport;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.GClipGroup;
import com.sg.synefen.core.actor.GEffectGroup;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.GAssetsManager;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.MyParticleTools;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.tools.MyUItools;
import com.sg.synefen.core.util.GDirectedGame;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;

import org.junit.Before;
import org.junit.Test;

public class CoreTest {
	private final StringBuilder log = new StringBuilder();

	@Before
	public void setUp() {
		GdxTestSupport.start();
		GStage.clearAllLayers();
		// Unpausing here matters because a failed assertion in the pause test would otherwise
		// leave the map layer paused.
		for (GLayer layer : GLayer.values()) {
			GStage.getLayer(layer).setPause(false);
		}
	}

	private void act(int frames) {
		for (int i = 0; i < frames; i++) {
			GStage.getStage().act(1 / 60f);
		}
	}

	@Test
	public void imageIndexFindsItsPackAndGivesAFlippedCachedRegion() {
		assertEquals("imageAll/public/bg.jpg", GAssetsManager.getImagePath(462));
		assertEquals("imageAll/activeValue/activeValue0.png", GAssetsManager.getImagePath(0));
		assertEquals("imageAll/zhuabaoxiang/zhuabaoxiang019.png", GAssetsManager.getImagePath(603));
		assertEquals("imageAll/zhonggao.jpg", GAssetsManager.getImagePath(613));
		TextureRegion bg = MyAssetsTools.getRegion(462);
		assertTrue(bg.isFlipY());
		assertEquals(848, bg.getRegionWidth());
		// For a flipped region, regionY is the bottom edge, so regionY minus height being 0 means
		// the image starts at the top of its texture.
		assertEquals(0, bg.getRegionY() - bg.getRegionHeight());
		// Looking the region up again, by index or by file name, returns the same cached object.
		assertSame(bg, MyAssetsTools.getRegion(462));
		assertSame(bg, MyAssetsTools.getRegion("bg.jpg"));
	}

	@Test
	public void anchorIsThePositionAndTheDefaultOrigin() {
		TextureRegion region = MyAssetsTools.getRegion(186); // a 90x44 button
		MyImgButton centred = new MyImgButton(region, 424, 240, "back", 4);
		MyImage corner = new MyImage(region, 10, 20, 0);
		GStage.addToLayer(GLayer.ui, centred);
		GStage.addToLayer(GLayer.ui, corner);
		assertEquals(424, centred.getX(), 0);
		// Anchor 4 puts the origin at the centre, 45 of 90 px, while anchor 0 leaves it at the
		// corner.
		assertEquals(45, centred.getOriginX(), 0);
		assertEquals(0, corner.getOriginX(), 0);
		// The points 424 - 44 and 240 + 21 lie just inside the 90x44 button centred on (424, 240),
		// while 424 + 46 is one pixel past its right edge at 469.
		assertSame(centred, GStage.getStage().hit(424 - 44, 240 + 21, true));
		assertNull(GStage.getStage().hit(424 + 46, 240, true));
		// Scaled about its centre, the button covers twice its size around the same point.
		centred.setScale(2);
		// At scale 2 the button is 180 px wide, so its edge moves to 424 + 90 and x 504 now hits.
		assertSame(centred, GStage.getStage().hit(424 + 80, 240, true));
		// A plain image takes no touches until asked to.
		assertNull(GStage.getStage().hit(15, 25, true));
		// Touchable.enabled is what lets the same point, which missed just above, hit the image.
		corner.setTouchable(Touchable.enabled);
		assertSame(corner, GStage.getStage().hit(15, 25, true));
		// Clipping draws a part of the texture and keeps the size.
		corner.setClipArea(region.getRegionX(), region.getRegionY() - corner.getHeight(), 30,
				corner.getHeight());
		// The clip keeps a 30 px strip of the region, yet the width stays the full 90 px.
		assertEquals(90, corner.getWidth(), 0);
	}

	@Test
	public void pausedLayerDrawsAndTakesTouchesButDoesNotAct() {
		MyImgButton button = new MyImgButton(186, 100, 100, "b", 0);
		button.addAction(Actions.moveBy(60, 0, 1));
		GStage.addToLayer(GLayer.map, button);
		GStage.getLayer(GLayer.map).setPause(true);
		act(30);
		// After 30 paused frames x is still 100, yet the hit test still finds the button.
		assertEquals(100, button.getX(), 0);
		assertSame(button, GStage.getStage().hit(110, 110, true));
		GStage.getLayer(GLayer.map).setPause(false);
		act(30);
		// The move is 60 px over 1 s, so 30 frames of 1/60 s add 30 px, giving about 130.
		assertEquals(130, button.getX(), 1);
	}

	static class Game extends GDirectedGame {
		@Override
		public void create() {
		}
	}

	class Screen extends GScreen {
		final String name;

		Screen(String name) {
			this.name = name;
		}

		@Override
		public void init() {
			log.append(name).append(".init ");
		}

		@Override
		public void run() {
			log.append(name).append(".run ");
		}

		@Override
		public void dispose() {
			log.append(name).append(".dispose ");
		}

		@Override
		public void exitAction(boolean isBack) {
			log.append(name).append(".exit").append(isBack).append(' ');
		}
	}

	@Test
	public void screenChangesAtTheNextFrameAndBackKeyGoesToTheScreen() {
		Game game = new Game();
		Screen first = new Screen("a");
		game.setScreen(first);
		// setScreen only records the next screen; nothing runs until render.
		assertEquals("", log.toString());
		game.render();
		first.setScreen(new Screen("b"));
		// Calling setScreen on the running screen changes nothing yet.
		assertEquals("a.init a.run ", log.toString());
		game.render();
		// The next render disposes a, then inits b and runs its first frame, all in that one call.
		assertEquals("a.init a.run a.dispose b.init b.run ", log.toString());
		log.setLength(0);
		GStage.getStage().keyDown(Keys.BACK);
		GStage.getStage().keyDown(Keys.ESCAPE);
		// Both BACK and ESCAPE reach the current screen's exitAction with true.
		assertEquals("b.exittrue b.exittrue ", log.toString());
	}

	@Test
	public void numberStripLaysOutDigitsAndExtraGlyphs() {
		TextureRegion strip = MyAssetsTools.getRegion(422); // 0-9 and x, 18 px cells
		GNumSprite num = new GNumSprite(strip, "x12", "x", -4, 4);
		// "x12" is three 18 px glyphs with a -4 gap between each pair: 3 * 18 - 2 * 4 = 46.
		assertEquals(3 * 18 - 2 * 4, num.getNumImageWidth(), 0);
		num.setNum(12345);
		// 12345 is five digits: 5 * 18 - 4 * 4 = 74.
		assertEquals(5 * 18 - 4 * 4, num.getWidth(), 0);
		num.setNum("-7");
		// For "-7" the width is a single 18 px cell.
		assertEquals(18, num.getNumImageWidth(), 0);
		num.setPosition(424, 240);
		num.setTouchable(Touchable.enabled);
		GStage.addToLayer(GLayer.ui, num);
		// Anchored at its centre, the 18 px strip spans x 415 to 433, so 416 hits and 414 misses.
		assertSame(num, GStage.getStage().hit(424 - 8, 240, true));
		assertNull(GStage.getStage().hit(424 - 10, 240, true));
	}

	@Test
	public void simpleActionRunsUntilItReturnsTrue() {
		final Actor actor = new Actor();
		final int[] calls = new int[2];
		actor.addAction(GSimpleAction.simpleAction((delta, target) -> {
			assertSame(actor, target);
			// Returning true on the third call ends this action; the anonymous one below returns
			// false and runs every frame.
			return ++calls[0] == 3;
		}));
		actor.addAction(new GSimpleAction() {
			@Override
			public boolean act(float delta) {
				calls[1]++;
				return false;
			}
		});
		for (int i = 0; i < 5; i++) {
			actor.act(1 / 60f);
		}
		assertEquals(3, calls[0]);
		assertEquals(5, calls[1]);
		// After five frames the counts are 3 and 5, and only the action that never finishes is
		// left.
		assertEquals(1, actor.getActions().size);
	}

	@Test
	public void particlesThatCompleteFreeThemselves() {
		Group group = new Group();
		GStage.addToLayer(GLayer.ui, group);
		GParticleSprite burst = MyParticleTools.getUIp(0).create(100, 100, group); // bombstar
		GParticleSprite glow = MyParticleTools.getUIp(8).create(200, 100, group); // button glow
		assertEquals(2, group.getChildren().size);
		act(120);
		// The burst finishes within 120 frames (2 s) and removes itself, while the glow keeps its
		// parent.
		assertNull(burst.getParent());
		assertSame(group, glow.getParent());
		GEffectGroup effects = new GEffectGroup();
		GStage.addToLayer(GLayer.ui, effects);
		MyParticleTools.getUIp(8).create(0, 0, effects);
		// free removes both the effect group's children and the group itself from the stage.
		effects.free();
		assertEquals(0, effects.getChildren().size);
		assertNull(effects.getParent());
	}

	@Test
	public void dragMovesWithinTheOverhangAndClipHidesTheRest() {
		GClipGroup clip = new GClipGroup();
		clip.setClip(0, 0, 740, 300);
		Group list = new Group();
		list.setSize(1288, 300);
		clip.addActor(list);
		GStage.addToLayer(GLayer.ui, clip);
		// The 1288 px list inside a 740 px window can move left by at most 1288 - 740 = 548 px,
		// the limit asserted at the end.
		list.addListener(MyUItools.getMoveListener(list, 1288, 740, 5, true));
		MyImgButton far = new MyImgButton(186, 1000, 10, "far", 0);
		list.addActor(far);
		// The button at x 1000 is outside the 740 px clip, so it cannot be hit.
		assertNull(GStage.getStage().hit(1010, 20, true));
		GStage.getStage().touchDown(700, 100, 0, 0);
		GStage.getStage().touchDragged(697, 100, 0);
		// A 3 px drag leaves the list at 0, yet the next drag to x 400 moves it by the full 300 px
		// from the touch-down point.
		assertEquals(0, list.getX(), 0);
		GStage.getStage().touchDragged(400, 100, 0);
		assertEquals(-300, list.getX(), 0.01);
		// With the list at -300, the button's x of 1000 becomes 700 on the stage, inside the clip.
		assertSame(far, GStage.getStage().hit(710, 20, true));
		GStage.getStage().touchDragged(-500, 100, 0);
		// A drag of 1200 px to the left stops at -548, the overhang limit.
		assertEquals(-548, list.getX(), 0.01);
	}
}
