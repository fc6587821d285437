/*
 * Builds a status strip for the currently selected role: background, quality badge, name, one
 * heart per hit point, and a level label. `init` reads the role id and its `MyCharacter` data
 * first, then builds the pieces. Every visual piece is created only when `screenId` is 0, which is
 * Java's default. After building, the group is placed at y -480 and moved up by 480 over 0.6
 * seconds with a bounce.
 */
package com.sg.synefen.gameLogic.ui.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.game.MyCharacter;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

public class MyCharacterStatus extends MyGroup {

	private int screenId; // 界面id
	private int backgroundId; // 背景id
	private int qualityId; // 品质id
	private int nameId; // 名字id
	private int heartNums; // 血量
	private int roleID; // 角色id
	private int roleLevel; // 等级
	private int roleLev; // 角色阶
	private MyCharacter character;
	
	private  MyImage image_roleQuality;
	private  MyImage image_roleName;
	private  MyImage image_heart;

	@Override
	public void init() {
		// `roleID` indexes `MyCharacter.roleData`, `getRoleAdvance()` and `MyUITools.roleName`.
		roleID = MyData.gameData.getRoleSelectId();
		character = MyCharacter.roleData.get(roleID);
		// The order is required: the name is placed using the quality image, and the hearts using
		// the name image. Swapping calls leaves those fields null when `screenId` is 0.
		initBackground();
		initRoleQuality();
		initRoleName();
		initHeart();
		initRoleLevel();
		
		// Relative to its start at y -480, the move ends at y 0.
		setY(-480);
		addAction(Actions.moveBy(0, 480, 0.6f, Interpolation.bounceOut));
	}

	@Override
	public void exit() {

	}
	
	public void setScreenId(int screenId) {
		this.screenId = screenId;
	}

	public void setQualityId(int qualityId) {
		this.qualityId = qualityId;
	}

	public void setNameId(int nameId) {
		this.nameId = nameId;
	}

	/**
	 * Starts from `getHpMin()` and adds one for each level threshold in `getHpLevAdd()` that the
	 * character's level has reached. For example, a minimum of 3, thresholds {5,10,20} and level
	 * 12 give 3 + 2 = 5 hearts.
	 */
	public void setHeartNums(MyCharacter character) {
		heartNums = character.getHpMin();
		int reached = 0;
		int[] hpAdds = character.getHpLevAdd();
		for (int i = 0; i < hpAdds.length; i++) {
			if (character.getLev() >= hpAdds[i]) {
				reached += 1;
			}
		}
		heartNums += reached;
	}

	/**
	 * @MethodName: initBackground
	 * @Description: 初始化背景
	 */
	private void initBackground() {
		MyImage image_background = null;
		if (screenId == 0) {
			image_background = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ZHANSHI001), 450, 85, 4);
			addActor(image_background);
		}
	}

	/**
	 * Reads the role's advance level, stores it in `roleLev`, and returns it for use as an index
	 * into `MyUITools.roleLev`.
	 */
	private int getRoleLev() {
		roleLev = MyData.gameData.getRoleAdvance()[roleID];
		return roleLev;
	}

	/**
	 * @MethodName: initRoleQuality
	 * @Description: 初始化角色品质
	 */
	private void initRoleQuality() {
		if (screenId == 0) {
			image_roleQuality = new MyImage(MyAssetsTools.getRegion(MyUITools.roleLev[getRoleLev()]), 326, 90,
					4);
			addActor(image_roleQuality);
		}
	}

	/**
	 * @MethodName: initRoleName
	 * @Description: 初始化角色名字
	 */
	private void initRoleName() {
		if (screenId == 0) {
			// The name's x is the quality image's x, plus half that image's width, plus half the
			// name region's width, so the name follows directly after the badge.
			image_roleName = new MyImage(MyAssetsTools.getRegion(MyUITools.roleName[roleID]),
					image_roleQuality.getX() + image_roleQuality.getWidth() / 2
							+ MyAssetsTools.getRegion(MyUITools.roleName[roleID]).getRegionWidth() / 2,
					85, 4);
			addActor(image_roleName);
		}
	}

	/**
	 * @MethodName: initHeart
	 * @Description: 初始化血量
	 */
	private void initHeart() {
		setHeartNums(character);
		if (screenId == 0) {
			// Hearts start at the name's x plus half its width and step 28 units right.
			// `image_heart` keeps only the last one created.
			for (int i = 0; i < heartNums; i++) {
				image_heart = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER55),
						image_roleName.getX() + image_roleName.getWidth() / 2 + i * 28, 90, 4);
				addActor(image_heart);
			}
		}
	}

	/**
	 * @MethodName: initRoleLevel
	 * @Description: 初始化角色等级
	 */
	private void initRoleLevel() {
		// `roleLevel` is filled even when `screenId` is not 0 and no label is added.
		roleLevel = character.getLev();
		if (screenId == 0) {
			Label label_level = new Label("等级： " + roleLevel + "级", new Label.LabelStyle(MyAssets.font,
					new Color(1.0f, 1.0f, 1.0f, 1f)));
			label_level.setPosition(410, 117);
			addActor(label_level);
		}
	}
}
