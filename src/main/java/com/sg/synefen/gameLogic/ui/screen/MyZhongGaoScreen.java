/*
 * Shows the advisory picture, makes the shared font if needed and starts loading the game assets,
 * all in init; run then pumps the asset manager once per frame. When loading finishes, run stores
 * the map-objects atlas, loads the game data and, for an empty saved player name, adds the
 * head-choice dialog. The screen stays up until a name exists, then opens the cover. The back key
 * does nothing here.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.assets.GAssetsManager;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.ui.utils.MyDialogFactory;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * The advisory picture, shown while the font, the assets and the tables load; a new player then
 * picks a head and a name. Then the cover.
 */
public class MyZhongGaoScreen extends GScreen implements PAK_ASSETS {
	public static final String FONT = "wqy-microhei.ttc";
	private Group group;
	private boolean isLoaded;

	@Override
	public void init() {
		backNum = 0;
		MyUITools.screenCurrentID = MyUITools.ScreenID.MyZhongGao;
		group = new Group();
		group.addActor(new MyImage(MyAssetsTools.getRegion(IMG_ZHONGGAO), 0, 0, 0));
		GStage.addToLayer(GLayer.map, group);
		// The font is a static field, so it is generated only when no earlier start has made it.
		// flip matches the y-down flipped regions the stage uses, and incremental makes glyphs as
		// text needs them.
		if (MyAssets.font == null) {
			FreeTypeFontParameter parameter = new FreeTypeFontParameter();
			parameter.size = 20;
			parameter.flip = true;
			parameter.incremental = true;
			MyAssets.font = new FreeTypeFontGenerator(Gdx.files.internal(FONT)).generateFont(parameter);
		}
		MyAssets.loadGameAssets();
	}

	@Override
	public void run() {
		if (!isLoaded) {
			GAssetsManager.update();
			if (GAssetsManager.isFinished()) {
				isLoaded = true;
				MyAssets.mapObjectsAtlas = GAssetsManager
						.getTextureAtlas(TEXTUREATLAS_NAME[TEXTUREATLAS_MAPOBJECTS]);
				MyAssets.loadGameData();
				if (MyData.gameData.getPlayerName().equals("")) {
					group.addActor(MyDialogFactory.getInstance().getDialog(MyUITools.DIALOG_HEADCHOICE));
				}
			}
		} else if (!MyData.gameData.getPlayerName().equals("")) {
			// This branch is reached only after loading, because the name comes from the data
			// loaded above; the cover opens on the first frame a name exists.
			setScreen(new MyCoverScreen());
		}
	}

	@Override
	public void dispose() {
		group.remove();
		group.clear();
		GStage.clearAllLayers();
	}

	@Override
	public void exitAction(boolean isBack) {
	}
}
