/*
 * Maps every game asset to an int ID and a file name. Each asset group (animation, in-game
 * particle, sound, skeleton, texture atlas, UI particle, image) pairs a block of int constants
 * with a String array, and a constant's value is the position of its name in that array. Folder
 * prefixes head the list, one for each group except images. Images work differently: imageNameStr
 * is laid out pack by pack, packNameStr gives each pack a half-open index range and a name, and
 * the PACK_ constants select rows of packNameStr. There is no logic here, only fixed values and
 * tables.
 */
package com.sg.synefen.core.assets;

/**
 * Holds only fields, which Java makes public, static and final in an interface. A class can
 * implement it to use the names unqualified, or code can write PAK_ASSETS.SOUND_WIN. The int,
 * boolean and String fields are compile-time constants that the compiler copies into every class
 * reading them. After any number or path here changes, every dependent class must be recompiled,
 * or it keeps the old value.
 */
public interface PAK_ASSETS {

    /**
     * A compile-time constant fixed at false. Being final, it can only change by editing it and
     * rebuilding, never at run time, and classes compiled against the old value keep that value.
     */
    boolean isDebugMode = false;

    /**
     * Folder prefixes, one per asset group. Each ends in a slash, so joining a prefix with an
     * entry of the matching name table gives a relative path directly. For example, SOUND_PATH
     * plus SOUND_NAME[SOUND_WIN] gives sound/win.mp3.
     */
    String ANIMATION_PATH = "animation/";
    String GAMEPARTICLE_PATH = "gameParticle/";
    String SOUND_PATH = "sound/";
    String SPINE_PATH = "spine/";
    /**
     * No prefix exists for the IMG_ tables. Images are grouped instead by the pack names stored in
     * packNameStr further down.
     */
    String TEXTUREATLAS_PATH = "textureAtlas/";
    /**
     * The folder is spelled UIparticle, while TEXTUREATLAS_NAME holds uiParticle. They are
     * separate literals that match only when compared ignoring case.
     */
    String UIPARTICLE_PATH = "UIparticle/";
    /**
     * Index into ANIMATION_NAME, the one-entry table right below, where 0 selects mapObjects.json.
     * The two are tied only by position. A new animation needs both a constant and an array entry
     * at the same index.
     */
    int ANIMATION_MAPOBJECTS = 0;
    // ANIMATION_INDEX 结束
    String ANIMATION_NAME[] = new String[]{
            "mapObjects.json",
    };
    /**
     * Positions in GAMEPARTICLE_NAME, numbered 0 to 70 without gaps, so the table has 71 entries.
     * Each constant name is the file name in upper case without the .px suffix. The array keeps
     * each file's own capitalisation, so the string for a file must be read from the array, not
     * rebuilt from the constant's name.
     */
    int GAMEPARTICLE_ANNIU_BAODAI = 0;
    int GAMEPARTICLE_ANNIU_CHAOJIJUREN = 1;
    int GAMEPARTICLE_ANNIU_DUNPAI = 2;
    int GAMEPARTICLE_ANNIU_MOLICHONGCI = 3;
    int GAMEPARTICLE_ANNIU_RUYI = 4;
    int GAMEPARTICLE_BEIDONGJINENG = 5;
    int GAMEPARTICLE_BGPOINT = 6;
    int GAMEPARTICLE_BIG2S = 7;
    int GAMEPARTICLE_BIG2S_RED = 8;
    /**
     * Capitalisation in the files is not uniform. Index 8 is big2S_Red.px and index 10 is
     * big2x15_RED.px, yet both constants end in _RED.
     */
    int GAMEPARTICLE_BIG2X15 = 9;
    int GAMEPARTICLE_BIG2X15_RED = 10;
    int GAMEPARTICLE_BIG2X2 = 11;
    int GAMEPARTICLE_BIG2X2_RED = 12;
    int GAMEPARTICLE_BOSSBEIJIZHONG = 13;
    int GAMEPARTICLE_BOSSDEATH = 14;
    int GAMEPARTICLE_BOSSFANGJINENG = 15;
    /**
     * Entries are sorted alphabetically without regard to case, which is why
     * Bossguanka_Chidaoju_dawa.px at 16 follows bossfangjineng.px at 15. Inserting a new file at
     * its sorted place shifts every later index by one, so all following constants must be
     * renumbered along with the array.
     */
    int GAMEPARTICLE_BOSSGUANKA_CHIDAOJU_DAWA = 16;
    int GAMEPARTICLE_BOSSGUANKA_CHIDAOJU_SHEJING = 17;
    int GAMEPARTICLE_BOSSGUANKA_CHIDAOJU_XIAOHUDIE = 18;
    int GAMEPARTICLE_BOSSGUANKA_CHIDAOJU_XIAOJINGANG = 19;
    int GAMEPARTICLE_BOSSGUANKA_CHIDAOJU_XIEZI = 20;
    int GAMEPARTICLE_BOSSJISHA2 = 21;
    int GAMEPARTICLE_BOSSSKILL033 = 22;
    int GAMEPARTICLE_COINDISAPPEAR = 23;
    int GAMEPARTICLE_COUNTDOWN = 24;
    int GAMEPARTICLE_DANDELION = 25;
    int GAMEPARTICLE_DAOJU1 = 26;
    int GAMEPARTICLE_DIANSHICJ = 27;
    int GAMEPARTICLE_FLY = 28;
    int GAMEPARTICLE_FLYS = 29;
    int GAMEPARTICLE_FLYX15 = 30;
    int GAMEPARTICLE_FLYX2 = 31;
    int GAMEPARTICLE_GET1K = 32;
    int GAMEPARTICLE_GUANKASHENGLI1 = 33;
    /**
     * SPACE1 at 53 comes before SPACE_BLUE at 54 because the digit sorts ahead of the underscore.
     * Both files sit in the same table as space.px at 52.
     */
    int GAMEPARTICLE_GUANKASHENGLI2 = 34;
    int GAMEPARTICLE_JINGJI_BEIJI = 35;
    int GAMEPARTICLE_JINGJI_GONGJI = 36;
    int GAMEPARTICLE_JUMP2 = 37;
    int GAMEPARTICLE_LUZHANG_HUOQUAN = 38;
    int GAMEPARTICLE_MAGNET = 39;
    int GAMEPARTICLE_MAGNETS = 40;
    int GAMEPARTICLE_MISSILEFIRE = 41;
    int GAMEPARTICLE_MISSLIELINE = 42;
    int GAMEPARTICLE_MOVEFOG = 43;
    int GAMEPARTICLE_NEON = 44;
    int GAMEPARTICLE_PAOPAO = 45;
    int GAMEPARTICLE_SAKURA = 46;
    int GAMEPARTICLE_SHIELD = 47;
    int GAMEPARTICLE_SHIELDCLEAR = 48;
    int GAMEPARTICLE_SHIELDS = 49;
    int GAMEPARTICLE_SHIELDX15 = 50;
    int GAMEPARTICLE_SHIELDX2 = 51;
    int GAMEPARTICLE_SPACE = 52;
    int GAMEPARTICLE_SPACE1 = 53;
    int GAMEPARTICLE_SPACE_BLUE = 54;
    int GAMEPARTICLE_SPEED = 55;
    int GAMEPARTICLE_SPEEDLINE = 56;
    int GAMEPARTICLE_TREAD = 57;
    int GAMEPARTICLE_TREADBIG = 58;
    /**
     * These UI_ entries still belong to the game particle table. Value 59 means
     * UI_JieMianXiuGai_BaoXiang.px only when used with GAMEPARTICLE_NAME; the same number in
     * UIPARTICLE_NAME selects UI_xunbao10.px. A constant must always be paired with the table of
     * its own prefix.
     */
    int GAMEPARTICLE_UI_JIEMIANXIUGAI_BAOXIANG = 59;
    int GAMEPARTICLE_UI_JIEMIANXIUGAI_JIANTOU = 60;
    int GAMEPARTICLE_UI_MISSIONTEXT = 61;
    int GAMEPARTICLE_UI_MUBIAOFENSHU = 62;
    int GAMEPARTICLE_UI_ZHUAHUOBAOXIANG = 63;
    int GAMEPARTICLE_ULTRAMANCHIDAOJV = 64;
    int GAMEPARTICLE_VEHICLE2AIR = 65;
    int GAMEPARTICLE_VEHICLEAIR1 = 66;
    int GAMEPARTICLE_VEHICLEAIR3 = 67;
    int GAMEPARTICLE_YANCONG_SMOKE = 68;
    int GAMEPARTICLE_YANCONG_SMOKE2 = 69;
    /**
     * Last index, 70, which matches yxz_3xing.px as the final entry of GAMEPARTICLE_NAME.
     */
    int GAMEPARTICLE_YXZ_3XING = 70;
    // GAMEPARTICLE_INDEX 结束
    String GAMEPARTICLE_NAME[] = new String[]{
            "anniu_baodai.px",
            "anniu_chaojijuren.px",
            "anniu_dunpai.px",
            "anniu_molichongci.px",
            "anniu_ruyi.px",
            "beidongjineng.px",
            "bgpoint.px",
            "big2S.px",
            "big2S_Red.px",
            "big2x15.px",
            "big2x15_RED.px",
            "big2x2.px",
            "big2x2_RED.px",
            "bossbeijizhong.px",
            "bossdeath.px",
            "bossfangjineng.px",
            "Bossguanka_Chidaoju_dawa.px",
            "Bossguanka_Chidaoju_shejing.px",
            "Bossguanka_Chidaoju_xiaohudie.px",
            "Bossguanka_Chidaoju_xiaojingang.px",
            "Bossguanka_Chidaoju_xiezi.px",
            "bossjisha2.px",
            "bossskill033.px",
            "coinDisappear.px",
            "countdown.px",
            "dandelion.px",
            "daoju1.px",
            "dianshiCJ.px",
            "fly.px",
            "flyS.px",
            "flyx15.px",
            "flyx2.px",
            "get1k.px",
            "guankashengli1.px",
            "guankashengli2.px",
            "jingji_beiji.px",
            "jingji_gongji.px",
            "jump2.px",
            "Luzhang_huoquan.px",
            "magnet.px",
            "magnetS.px",
            "missileFire.px",
            "misslieLine.px",
            "moveFog.px",
            "neon.px",
            "paopao.px",
            "sakura.px",
            "shield.px",
            "shieldClear.px",
            "shieldS.px",
            "shieldx15.px",
            "shieldx2.px",
            "space.px",
            "space1.px",
            "space_BLUE.px",
            "speed.px",
            "speedLine.px",
            "tread.px",
            "treadBig.px",
            "UI_JieMianXiuGai_BaoXiang.px",
            "UI_JieMianXiuGai_JianTou.px",
            "ui_missiontext.px",
            "UI_mubiaofenshu.px",
            "UI_zhuahuobaoxiang.px",
            "Ultramanchidaojv.px",
            "vehicle2air.px",
            "vehicleair1.px",
            "vehicleair3.px",
            "yancong_smoke.px",
            "yancong_smoke2.px",
            "yxz_3xing.px",
    };
    /**
     * Positions in SOUND_NAME. Unlike the particle tables, the entries mix .ogg and .mp3 files,
     * and the extension is part of each stored name, so choosing an entry also fixes the format.
     * For example, SOUND_CG at 14 is CG.mp3, while SOUND_BG4 at 8 is bg4.ogg.
     */
    int SOUND_BAI_BOUNS_1 = 0;
    int SOUND_BAI_BOUNS_2 = 1;
    int SOUND_BAI_GAMESTART_1 = 2;
    int SOUND_BAI_GAMESTART_2 = 3;
    int SOUND_BAI_GAMESTART_3 = 4;
    int SOUND_BAI_TEACH_1 = 5;
    int SOUND_BAI_TEACH_2 = 6;
    int SOUND_BAI_TEACH_3 = 7;
    int SOUND_BG4 = 8;
    int SOUND_BOSSBG = 9;
    int SOUND_BOSSHURT = 10;
    /**
     * Index 11 holds bossitem.mp3, an .mp3 among the surrounding .ogg entries. bossKill.ogg at 12
     * keeps its capital K in the table, although the constant is all upper case.
     */
    int SOUND_BOSSITEM = 11;
    int SOUND_BOSSKILL = 12;
    int SOUND_BUNENGDAOXIA = 13;
    int SOUND_CG = 14;
    int SOUND_CHAOZAN = 15;
    int SOUND_COOL = 16;
    int SOUND_DIE_BOUNS_1 = 17;
    int SOUND_DIE_BOUNS_2 = 18;
    int SOUND_DIE_BOUNS_3 = 19;
    int SOUND_DIE_GAMESTART_1 = 20;
    int SOUND_DIE_GAMESTART_2 = 21;
    int SOUND_DIE_TEACH_2 = 22;
    int SOUND_DUOBAOCHENGGONG = 23;
    int SOUND_DUOBAOSHIBAI = 24;
    int SOUND_FAXIANHAMA = 25;
    /**
     * The numbering skips 26. That slot in SOUND_NAME holds gamebg.mp3, which has no constant, and
     * SOUND_GAMEBG selects 27, gamebg.ogg. Because of the gap, each constant from here on is one
     * higher than its rank among the constants, so indexes cannot be recomputed by counting names.
     */
    int SOUND_GAMEBG = 27;
    int SOUND_GONGXININ = 28;
    int SOUND_GUANKAKAISHI = 29;
    int SOUND_HAOBANG = 30;
    int SOUND_HONG_BOUNS_1 = 31;
    int SOUND_HONG_BOUNS_2 = 32;
    int SOUND_HONG_BOUNS_3 = 33;
    int SOUND_HONG_GAMESTART_1 = 34;
    int SOUND_HONG_GAMESTART_2 = 35;
    int SOUND_HONG_TEACH_1 = 36;
    int SOUND_HONG_TEACH_2 = 37;
    int SOUND_I_COSUME_HEART = 38;
    int SOUND_I_MAGNET = 39;
    int SOUND_I_RUSH = 40;
    int SOUND_I_SHELL_BREAK = 41;
    int SOUND_JELLY = 42;
    int SOUND_JINJIE = 43;
    int SOUND_MISSTION = 44;
    int SOUND_NEW = 45;
    int SOUND_NICE = 46;
    int SOUND_OPENSYSTEM = 47;
    int SOUND_RENWUWANCHENG = 48;
    /**
     * The order matches sorting by the upper-cased name, where an underscore falls after letters.
     * That is why r_alert.ogg at 49 follows renwuwancheng.ogg at 48, and why r_second_jump_boy.ogg
     * at 70 comes after r_screen_clear.ogg at 69.
     */
    int SOUND_R_ALERT = 49;
    int SOUND_R_BONUS = 50;
    int SOUND_R_CH_DIE = 51;
    int SOUND_R_END_TUTORIAL = 52;
    int SOUND_R_GAME_OVER = 53;
    int SOUND_R_GET_FLYSTAR = 54;
    int SOUND_R_GET_ITEM = 55;
    int SOUND_R_GET_STAR_01 = 56;
    int SOUND_R_GET_STAR_02 = 57;
    int SOUND_R_GET_STAR_03 = 58;
    int SOUND_R_GET_STAR_04 = 59;
    int SOUND_R_GET_STAR_05 = 60;
    int SOUND_R_GET_STAR_06 = 61;
    int SOUND_R_GET_STAR_PET = 62;
    int SOUND_R_JUMP = 63;
    int SOUND_R_JUMP_BIG = 64;
    int SOUND_R_LANDING = 65;
    int SOUND_R_LANDING_BIG = 66;
    int SOUND_R_METEOR = 67;
    int SOUND_R_MONSTER_BREAK = 68;
    int SOUND_R_SCREEN_CLEAR = 69;
    int SOUND_R_SECOND_JUMP_BOY = 70;
    int SOUND_R_SECOND_JUMP_GIRL = 71;
    int SOUND_R_SPEEDUP = 72;
    int SOUND_R_SPRING = 73;
    int SOUND_SHE_BOUNS_1 = 74;
    int SOUND_SHE_BOUNS_2 = 75;
    int SOUND_SHE_BOUNS_3 = 76;
    int SOUND_SHE_GAMESTART_1 = 77;
    int SOUND_SHE_GAMESTART_2 = 78;
    int SOUND_SHE_TEACHT_1 = 79;
    int SOUND_SHE_TEACHT_3 = 80;
    int SOUND_SHUAIDAILE = 81;
    /**
     * STAR1 to STAR3, at 82 to 84, are .mp3 files, while the R_GET_STAR_ group at 56 to 61 points
     * at .ogg files. The two groups are unrelated entries.
     */
    int SOUND_STAR1 = 82;
    int SOUND_STAR2 = 83;
    int SOUND_STAR3 = 84;
    int SOUND_U_BUTTOM = 85;
    int SOUND_U_CANCEL = 86;
    int SOUND_U_GETPET = 87;
    int SOUND_U_LEVEL_UP = 88;
    int SOUND_WIN = 89;
    int SOUND_XIE_BOUNS_1 = 90;
    int SOUND_XIE_BOUNS_2 = 91;
    int SOUND_XIE_BOUNS_3 = 92;
    int SOUND_XIE_GAMESTART_1 = 93;
    int SOUND_XIE_GAMESTART_2 = 94;
    int SOUND_XIE_GAMESTART_3 = 95;
    /**
     * Last index, 96. The table holds 97 names, while there are 96 constants because of the gap at
     * 26.
     */
    int SOUND_ZAN = 96;
    // SOUND_INDEX 结束
    String SOUND_NAME[] = new String[]{
            "bai_bouns_1.ogg",
            "bai_bouns_2.ogg",
            "bai_gamestart_1.ogg",
            "bai_gamestart_2.ogg",
            "bai_gamestart_3.ogg",
            "bai_teach_1.ogg",
            "bai_teach_2.ogg",
            "bai_teach_3.ogg",
            "bg4.ogg",
            "bossbg.ogg",
            "bosshurt.ogg",
            "bossitem.mp3",
            "bossKill.ogg",
            "bunengdaoxia.ogg",
            "CG.mp3",
            "chaozan.ogg",
            "cool.ogg",
            "die_bouns_1.ogg",
            "die_bouns_2.ogg",
            "die_bouns_3.ogg",
            "die_gamestart_1.ogg",
            "die_gamestart_2.ogg",
            "die_teach_2.ogg",
            "duobaochenggong.mp3",
            "duobaoshibai.mp3",
            "faxianhama.mp3",
            "gamebg.mp3",
            "gamebg.ogg",
            "gongxinin.ogg",
            "guankakaishi.ogg",
            "haobang.ogg",
            "hong_bouns_1.ogg",
            "hong_bouns_2.ogg",
            "hong_bouns_3.ogg",
            "hong_gamestart_1.ogg",
            "hong_gamestart_2.ogg",
            "hong_teach_1.ogg",
            "hong_teach_2.ogg",
            "i_cosume_heart.ogg",
            "i_magnet.ogg",
            "i_rush.ogg",
            "i_shell_break.ogg",
            "jelly.ogg",
            "jinjie.ogg",
            "misstion.ogg",
            "new.mp3",
            "nice.ogg",
            "opensystem.ogg",
            "renwuwancheng.ogg",
            "r_alert.ogg",
            "r_bonus.ogg",
            "r_ch_die.ogg",
            "r_end_tutorial.ogg",
            "r_game_over.ogg",
            "r_get_flystar.ogg",
            "r_get_item.ogg",
            "r_get_star_01.ogg",
            "r_get_star_02.ogg",
            "r_get_star_03.ogg",
            "r_get_star_04.ogg",
            "r_get_star_05.ogg",
            "r_get_star_06.ogg",
            "r_get_star_pet.ogg",
            "r_jump.ogg",
            "r_jump_big.ogg",
            "r_landing.ogg",
            "r_landing_big.ogg",
            "r_meteor.ogg",
            "r_monster_break.ogg",
            "r_screen_clear.ogg",
            "r_second_jump_boy.ogg",
            "r_second_jump_girl.ogg",
            "r_speedup.ogg",
            "r_spring.ogg",
            "she_bouns_1.ogg",
            "she_bouns_2.ogg",
            "she_bouns_3.ogg",
            "she_gamestart_1.ogg",
            "she_gamestart_2.ogg",
            "she_teacht_1.ogg",
            "she_teacht_3.ogg",
            "shuaidaile.ogg",
            "star1.mp3",
            "star2.mp3",
            "star3.mp3",
            "u_buttom.ogg",
            "u_cancel.ogg",
            "u_getpet.ogg",
            "u_level_up.ogg",
            "win.mp3",
            "xie_bouns_1.ogg",
            "xie_bouns_2.ogg",
            "xie_bouns_3.ogg",
            "xie_gamestart_1.ogg",
            "xie_gamestart_2.ogg",
            "xie_gamestart_3.ogg",
            "zan.ogg",
    };
    /**
     * Positions in SPINE_NAME, numbered 0 to 59 without gaps, so the table has 60 entries. Unlike
     * the particle and sound tables, these names carry no file extension. The string is stored as
     * written, such as BOSS1_konglong for SPINE_BOSS1_KONGLONG at 2, so callers must take it from
     * the array rather than derive it from the constant's name.
     */
    int SPINE_ATTACKBOSS = 0;
    int SPINE_BAOXIANG = 1;
    int SPINE_BOSS1_KONGLONG = 2;
    int SPINE_BOSS2_ZHANGYV = 3;
    int SPINE_BOSS3_SHUIGUAI = 4;
    int SPINE_BOSS4_XINGXING = 5;
    int SPINE_BOSS5_ZHANCHE = 6;
    int SPINE_BOSS6_HONGZHAJI = 7;
    int SPINE_CG = 8;
    int SPINE_CHONGWU1 = 9;
    int SPINE_CHONGWU2 = 10;
    int SPINE_CHONGWU3 = 11;
    int SPINE_CHONGWU4 = 12;
    int SPINE_CHONGWU5 = 13;
    int SPINE_CHONGWU6 = 14;
    int SPINE_CZLB = 15;
    int SPINE_EXPRESSION = 16;
    int SPINE_FINGER = 17;
    int SPINE_HAMO = 18;
    int SPINE_HAND = 19;
    int SPINE_HHLB = 20;
    /**
     * The skin0 and skin1 entries come in adjacent pairs, such as hudieskin0 at 21 and hudieskin1
     * at 22. The other pairs are jingangwaskin at 24 and 25, qiwaskin at 33 and 34, shejingskin at
     * 46 and 47, and xiezidawangskin at 50 and 51.
     */
    int SPINE_HUDIESKIN0 = 21;
    int SPINE_HUDIESKIN1 = 22;
    int SPINE_HULU = 23;
    int SPINE_JINGANGWASKIN0 = 24;
    int SPINE_JINGANGWASKIN1 = 25;
    int SPINE_JSDLB = 26;
    int SPINE_LOOT = 27;
    int SPINE_MAPPART1 = 28;
    int SPINE_MAPPART2 = 29;
    int SPINE_MAPPART3 = 30;
    int SPINE_MAPPART4 = 31;
    int SPINE_QILIN = 32;
    int SPINE_QIWASKIN0 = 33;
    int SPINE_QIWASKIN1 = 34;
    /**
     * Each renwu name has two neighbouring entries, the plain one and the one ending in PF. For
     * example, renwu01_ledi is at 35 and renwu01_lediPF at 36, and the pattern runs through
     * renwu05 at 43 and 44.
     */
    int SPINE_RENWU01_LEDI = 35;
    int SPINE_RENWU01_LEDIPF = 36;
    int SPINE_RENWU02_XIAOAI = 37;
    int SPINE_RENWU02_XIAOAIPF = 38;
    int SPINE_RENWU03_DUODUO = 39;
    int SPINE_RENWU03_DUODUOPF = 40;
    int SPINE_RENWU04_KUFEI = 41;
    int SPINE_RENWU04_KUFEIPF = 42;
    int SPINE_RENWU05_JINGZHANG = 43;
    int SPINE_RENWU05_JINGZHANGPF = 44;
    int SPINE_RESULTTC = 45;
    int SPINE_SHEJINGSKIN0 = 46;
    int SPINE_SHEJINGSKIN1 = 47;
    int SPINE_TYLB = 48;
    int SPINE_XHTIPS = 49;
    int SPINE_XIEZIDAWANGSKIN0 = 50;
    int SPINE_XIEZIDAWANGSKIN1 = 51;
    int SPINE_XIONGMAO = 52;
    int SPINE_XYLB = 53;
    /**
     * The ZQ entries at 54 to 56 sort as their own group ahead of the zuoqi entries. Each is a
     * separate name from hulu at 23, qilin at 32 and xiongmao at 52.
     */
    int SPINE_ZQHULU = 54;
    int SPINE_ZQQILIN = 55;
    int SPINE_ZQXIONGMAO = 56;
    int SPINE_ZUOQI_1 = 57;
    int SPINE_ZUOQI_2 = 58;
    /**
     * Last index, 59, which matches zuoqi_3 as the final entry of SPINE_NAME.
     */
    int SPINE_ZUOQI_3 = 59;
    // SPINE_INDEX 结束
    String SPINE_NAME[] = new String[]{
            "attackboss",
            "baoxiang",
            "BOSS1_konglong",
            "BOSS2_zhangyv",
            "BOSS3_shuiguai",
            "BOSS4_xingxing",
            "BOSS5_zhanche",
            "BOSS6_hongzhaji",
            "CG",
            "chongwu1",
            "chongwu2",
            "chongwu3",
            "chongwu4",
            "chongwu5",
            "chongwu6",
            "CZLB",
            "expression",
            "finger",
            "hamo",
            "hand",
            "HHLB",
            "hudieskin0",
            "hudieskin1",
            "hulu",
            "jingangwaskin0",
            "jingangwaskin1",
            "JSDLB",
            "Loot",
            "mapPART1",
            "mapPART2",
            "mapPART3",
            "mapPART4",
            "qilin",
            "qiwaskin0",
            "qiwaskin1",
            "renwu01_ledi",
            "renwu01_lediPF",
            "renwu02_xiaoai",
            "renwu02_xiaoaiPF",
            "renwu03_duoduo",
            "renwu03_duoduoPF",
            "renwu04_kufei",
            "renwu04_kufeiPF",
            "renwu05_jingzhang",
            "renwu05_jingzhangPF",
            "ResultTC",
            "shejingskin0",
            "shejingskin1",
            "TYLB",
            "XHTips",
            "xiezidawangskin0",
            "xiezidawangskin1",
            "xiongmao",
            "XYLB",
            "ZQhulu",
            "ZQqilin",
            "ZQxiongmao",
            "zuoqi_1",
            "zuoqi_2",
            "zuoqi_3",
    };
    /**
     * Positions in TEXTUREATLAS_NAME. The three names carry no extension and differ from the
     * folder prefixes in case and spelling. For example, entry 2 is uiParticle, while
     * UIPARTICLE_PATH is UIparticle/.
     */
    int TEXTUREATLAS_GAMEPARTICLE = 0;
    int TEXTUREATLAS_MAPOBJECTS = 1;
    int TEXTUREATLAS_UIPARTICLE = 2;
    // TEXTUREATLAS_INDEX 结束
    String TEXTUREATLAS_NAME[] = new String[]{
            "gameParticle",
            "mapObjects",
            "uiParticle",
    };
    /**
     * Positions in UIPARTICLE_NAME, numbered 0 to 63 without gaps, so the table has 64 .px
     * entries. File capitalisation varies widely: ChengJiu_JieSsuo.px is at 1, and
     * ui_daditu_effect005.px is at 24 between UI_chongwu_bg.px and UI_dexing.px. The sort
     * disregards case.
     */
    int UIPARTICLE_BOMBSTAR = 0;
    int UIPARTICLE_CHENGJIU_JIESSUO = 1;
    int UIPARTICLE_MAPSUO1 = 2;
    int UIPARTICLE_MAPSUO2 = 3;
    int UIPARTICLE_ORANGEPOINTAPPEAR = 4;
    int UIPARTICLE_PK_FAGUANG = 5;
    int UIPARTICLE_UI_BOX_OPEN = 6;
    int UIPARTICLE_UI_BOX_OPEN1 = 7;
    int UIPARTICLE_UI_BUTTON_BEGIN = 8;
    int UIPARTICLE_UI_BUTTON_JUBAOPEN = 9;
    int UIPARTICLE_UI_BUTTON_KEFU = 10;
    int UIPARTICLE_UI_BUTTON_LIBAO = 11;
    int UIPARTICLE_UI_BUTTON_MIBAO = 12;
    int UIPARTICLE_UI_BUTTON_RENWU = 13;
    int UIPARTICLE_UI_BUTTON_SHANGDIAN = 14;
    int UIPARTICLE_UI_BUTTON_XUNBAO = 15;
    int UIPARTICLE_UI_BUYLUCK = 16;
    int UIPARTICLE_UI_BUYPROP = 17;
    int UIPARTICLE_UI_BUYPROP_CHAOZHILIBAO = 18;
    int UIPARTICLE_UI_BUYPROP_GOUMAI = 19;
    int UIPARTICLE_UI_BUYPROP_HAOHUALIBAO = 20;
    /**
     * UI_chongwudan01 and 02, at 21 and 22, come before UI_chongwu_bg at 23. This matches an
     * upper-case comparison, where D sorts ahead of the underscore.
     */
    int UIPARTICLE_UI_CHONGWUDAN01 = 21;
    int UIPARTICLE_UI_CHONGWUDAN02 = 22;
    int UIPARTICLE_UI_CHONGWU_BG = 23;
    int UIPARTICLE_UI_DADITU_EFFECT005 = 24;
    int UIPARTICLE_UI_DEXING = 25;
    int UIPARTICLE_UI_FABAO_BGLIGHT = 26;
    int UIPARTICLE_UI_FUHUOANNIU = 27;
    int UIPARTICLE_UI_JIAHAO = 28;
    int UIPARTICLE_UI_JIFEIDIAN_FLASH = 29;
    int UIPARTICLE_UI_JINBIORZUANSHI = 30;
    int UIPARTICLE_UI_JINJIE_JINENG = 31;
    int UIPARTICLE_UI_JINJIE_LIGHT01 = 32;
    int UIPARTICLE_UI_JUBAOPEN_YUEKA = 33;
    int UIPARTICLE_UI_JUBAOPEN_ZHOUKA = 34;
    int UIPARTICLE_UI_JUESE_JIESUO = 35;
    int UIPARTICLE_UI_LIBAO_CHAOZHILIBAO = 36;
    int UIPARTICLE_UI_LIBAO_HAOHUALIBAO = 37;
    int UIPARTICLE_UI_LIBAO_XIANGYAOLIBAO = 38;
    /**
     * Files written UI_lVUP and UI_LVUP are sorted together as one group from 39 to 43: button01,
     * button02, jindutiao, light01, SJL. The mixed case stays only in the stored names.
     */
    int UIPARTICLE_UI_LVUP_BUTTON01 = 39;
    int UIPARTICLE_UI_LVUP_BUTTON02 = 40;
    int UIPARTICLE_UI_LVUP_JINDUTIAO = 41;
    int UIPARTICLE_UI_LVUP_LIGHT01 = 42;
    int UIPARTICLE_UI_LVUP_SJL = 43;
    int UIPARTICLE_UI_MAIN_JUQING = 44;
    int UIPARTICLE_UI_MAIN_TIAOZHAN = 45;
    int UIPARTICLE_UI_MAIN_WUXIAN = 46;
    int UIPARTICLE_UI_MAP_EFFECT = 47;
    int UIPARTICLE_UI_MAP_PAO = 48;
    int UIPARTICLE_UI_MAP_PAO1 = 49;
    int UIPARTICLE_UI_QIANDAO_DUIHUAKUANG = 50;
    int UIPARTICLE_UI_RANKUP_FLASH = 51;
    int UIPARTICLE_UI_SHANGCHENG_BUTTON01 = 52;
    int UIPARTICLE_UI_SHENGLI_BUTTON01 = 53;
    int UIPARTICLE_UI_SHENGLI_POINT01 = 54;
    int UIPARTICLE_UI_TEACH_FINGER = 55;
    int UIPARTICLE_UI_TEACH_JIESUAN = 56;
    int UIPARTICLE_UI_TONGGUANJL_BOOM = 57;
    int UIPARTICLE_UI_XUNBAO1 = 58;
    int UIPARTICLE_UI_XUNBAO10 = 59;
    int UIPARTICLE_UI_XUNBAO2 = 60;
    int UIPARTICLE_UI_XUNBAO_BUTTON10 = 61;
    int UIPARTICLE_UI_XUNBAO_FRAME = 62;
    /**
     * Last index, 63, which matches UI_zanting_chaozhilibao.px as the final entry of
     * UIPARTICLE_NAME.
     */
    int UIPARTICLE_UI_ZANTING_CHAOZHILIBAO = 63;
    // UIPARTICLE_INDEX 结束
    String UIPARTICLE_NAME[] = new String[]{
            "bombstar.px",
            "ChengJiu_JieSsuo.px",
            "mapsuo1.px",
            "mapsuo2.px",
            "Orangepointappear.px",
            "PK_FaGuang.px",
            "UI_box_open.px",
            "UI_box_open1.px",
            "UI_button_begin.px",
            "UI_button_jubaopen.px",
            "UI_button_kefu.px",
            "UI_button_libao.px",
            "UI_button_mibao.px",
            "UI_button_renwu.px",
            "UI_button_shangdian.px",
            "UI_button_xunbao.px",
            "UI_buyLuck.px",
            "UI_buyprop.px",
            "UI_buyprop_chaozhilibao.px",
            "UI_buyprop_goumai.px",
            "UI_buyprop_haohualibao.px",
            "UI_chongwudan01.px",
            "UI_chongwudan02.px",
            "UI_chongwu_bg.px",
            "ui_daditu_effect005.px",
            "UI_dexing.px",
            "UI_fabao_bglight.px",
            "UI_FuHuoAnNiu.px",
            "UI_jiahao.px",
            "UI_jifeidian_flash.px",
            "UI_jinbiORzuanshi.px",
            "UI_JinJie_JiNeng.px",
            "UI_jinjie_light01.px",
            "UI_jubaopen_yueka.px",
            "UI_jubaopen_zhouka.px",
            "UI_juese_jiesuo.px",
            "UI_libao_chaozhilibao.px",
            "UI_libao_haohualibao.px",
            "UI_libao_xiangyaolibao.px",
            "UI_lVUP_button01.px",
            "UI_lVUP_button02.px",
            "UI_LVUP_jindutiao.px",
            "UI_LVUP_light01.px",
            "UI_lVUP_SJL.px",
            "ui_main_juqing.px",
            "ui_main_tiaozhan.px",
            "ui_main_wuxian.px",
            "UI_map_effect.px",
            "UI_map_pao.px",
            "UI_map_pao1.px",
            "UI_qiandao_duihuakuang.px",
            "UI_rankup_flash.px",
            "UI_shangcheng_button01.px",
            "UI_shengli_button01.px",
            "UI_shengli_point01.px",
            "ui_teach_finger.px",
            "UI_teach_jiesuan.px",
            "UI_tongguanJL_boom.px",
            "UI_xunbao1.px",
            "UI_xunbao10.px",
            "UI_xunbao2.px",
            "UI_xunbao_button10.px",
            "UI_xunbao_frame.px",
            "UI_zanting_chaozhilibao.px",
    };
    /**
     * Image IDs are positions in imageNameStr. That table is laid out pack by pack, not in the
     * alphabetical order of these constants, so the values jump: IMG_ACTIVEVALUE9 is 10, while the
     * next constant, IMG_BG, is 462. An image's pack is the packNameStr row whose range contains
     * its value, which the constant's name may not reveal. The activeValue images fill 0 to 10,
     * with activeValue10 at 2 because the names sort as strings.
     */
    int IMG_ACTIVEVALUE0 = 0;
    int IMG_ACTIVEVALUE1 = 1;
    int IMG_ACTIVEVALUE10 = 2;
    int IMG_ACTIVEVALUE2 = 3;
    int IMG_ACTIVEVALUE3 = 4;
    int IMG_ACTIVEVALUE4 = 5;
    int IMG_ACTIVEVALUE5 = 6;
    int IMG_ACTIVEVALUE6 = 7;
    int IMG_ACTIVEVALUE7 = 8;
    int IMG_ACTIVEVALUE8 = 9;
    int IMG_ACTIVEVALUE9 = 10;
    /**
     * IMG_BG is 462, the first slot of the public pack, which covers 462 to 484. It is bg.jpg, one
     * of the few JPEG entries in an otherwise PNG table.
     */
    int IMG_BG = 462;
    /**
     * IMG_BG2 is 577, bg2.jpg, the first slot of the zhanshi pack (577 to 586), not a neighbour of
     * IMG_BG.
     */
    int IMG_BG2 = 577;
    /**
     * The bg images are grouped as follows: bgc at 14 to 16 in pack bg3, bgd at 17 to 19 in bg4,
     * bgg at 20 to 22 in bg7, bgh at 23 to 25 in bg8, bgi at 26 to 28 in bg9, and bgj at 11 to 13
     * in bg10. This is why IMG_BGJ0 is smaller than IMG_BGC0 although it is listed later.
     */
    int IMG_BGC0 = 14;
    int IMG_BGC1 = 15;
    int IMG_BGC2 = 16;
    int IMG_BGD0 = 17;
    int IMG_BGD1 = 18;
    int IMG_BGD2 = 19;
    int IMG_BGG0 = 20;
    int IMG_BGG1 = 21;
    int IMG_BGG2 = 22;
    int IMG_BGH0 = 23;
    int IMG_BGH1 = 24;
    int IMG_BGH2 = 25;
    int IMG_BGI0 = 26;
    int IMG_BGI1 = 27;
    int IMG_BGI2 = 28;
    int IMG_BGJ0 = 11;
    int IMG_BGJ1 = 12;
    int IMG_BGJ2 = 13;
    /**
     * The bgsky images at 29 and 30 fill the bgsky pack, whose range is 29 to 31 with 31 excluded.
     */
    int IMG_BGSKY0 = 29;
    int IMG_BGSKY1 = 30;
    /**
     * The button images run from 31 to 91, exactly the button pack row 31 to 92. Their order is
     * string order, so button10 at 33 comes right after button1 at 32, and button9 ends the group
     * at 91. The missing suffixes, such as 18, 20 and 44, take no slots.
     */
    int IMG_BUTTON0 = 31;
    int IMG_BUTTON1 = 32;
    int IMG_BUTTON10 = 33;
    int IMG_BUTTON11 = 34;
    int IMG_BUTTON12 = 35;
    int IMG_BUTTON13 = 36;
    int IMG_BUTTON14 = 37;
    int IMG_BUTTON15 = 38;
    int IMG_BUTTON16 = 39;
    int IMG_BUTTON17 = 40;
    int IMG_BUTTON19 = 41;
    int IMG_BUTTON2 = 42;
    int IMG_BUTTON21 = 43;
    int IMG_BUTTON22 = 44;
    int IMG_BUTTON23 = 45;
    int IMG_BUTTON24 = 46;
    int IMG_BUTTON25 = 47;
    int IMG_BUTTON26 = 48;
    int IMG_BUTTON27 = 49;
    int IMG_BUTTON28 = 50;
    int IMG_BUTTON29 = 51;
    int IMG_BUTTON3 = 52;
    int IMG_BUTTON30 = 53;
    int IMG_BUTTON31 = 54;
    int IMG_BUTTON32 = 55;
    int IMG_BUTTON33 = 56;
    int IMG_BUTTON34 = 57;
    int IMG_BUTTON35 = 58;
    int IMG_BUTTON36 = 59;
    int IMG_BUTTON37 = 60;
    int IMG_BUTTON38 = 61;
    int IMG_BUTTON39 = 62;
    int IMG_BUTTON4 = 63;
    int IMG_BUTTON40 = 64;
    int IMG_BUTTON41 = 65;
    int IMG_BUTTON42 = 66;
    int IMG_BUTTON43 = 67;
    int IMG_BUTTON45 = 68;
    int IMG_BUTTON46 = 69;
    int IMG_BUTTON47 = 70;
    int IMG_BUTTON48 = 71;
    int IMG_BUTTON49 = 72;
    int IMG_BUTTON5 = 73;
    int IMG_BUTTON50 = 74;
    int IMG_BUTTON51 = 75;
    int IMG_BUTTON52 = 76;
    int IMG_BUTTON53 = 77;
    int IMG_BUTTON54 = 78;
    int IMG_BUTTON55 = 79;
    int IMG_BUTTON56 = 80;
    int IMG_BUTTON57 = 81;
    int IMG_BUTTON58 = 82;
    int IMG_BUTTON59 = 83;
    int IMG_BUTTON6 = 84;
    int IMG_BUTTON60 = 85;
    int IMG_BUTTON61 = 86;
    int IMG_BUTTON62 = 87;
    int IMG_BUTTON63 = 88;
    int IMG_BUTTON7 = 89;
    int IMG_BUTTON8 = 90;
    int IMG_BUTTON9 = 91;
    /**
     * The character images fill 92 to 185, 94 entries, matching the character pack row 92 to 186.
     * A trailing A in the constant stands for a lower-case a in the stored name. For example,
     * IMG_CHARACTER10A is 98, character10a.png, which sorts after character109.png because digits
     * come before letters.
     */
    int IMG_CHARACTER103 = 92;
    int IMG_CHARACTER104 = 93;
    int IMG_CHARACTER105 = 94;
    int IMG_CHARACTER107 = 95;
    int IMG_CHARACTER108 = 96;
    int IMG_CHARACTER109 = 97;
    int IMG_CHARACTER10A = 98;
    int IMG_CHARACTER110 = 99;
    int IMG_CHARACTER111 = 100;
    int IMG_CHARACTER112 = 101;
    int IMG_CHARACTER113 = 102;
    int IMG_CHARACTER114 = 103;
    int IMG_CHARACTER115 = 104;
    int IMG_CHARACTER116 = 105;
    int IMG_CHARACTER118 = 106;
    int IMG_CHARACTER119 = 107;
    int IMG_CHARACTER11A = 108;
    int IMG_CHARACTER120 = 109;
    int IMG_CHARACTER121 = 110;
    int IMG_CHARACTER122 = 111;
    int IMG_CHARACTER123 = 112;
    int IMG_CHARACTER124 = 113;
    int IMG_CHARACTER125 = 114;
    int IMG_CHARACTER126 = 115;
    int IMG_CHARACTER127 = 116;
    int IMG_CHARACTER128 = 117;
    int IMG_CHARACTER129 = 118;
    int IMG_CHARACTER12A = 119;
    int IMG_CHARACTER130 = 120;
    int IMG_CHARACTER131 = 121;
    int IMG_CHARACTER132 = 122;
    int IMG_CHARACTER133 = 123;
    int IMG_CHARACTER134 = 124;
    int IMG_CHARACTER135 = 125;
    int IMG_CHARACTER136 = 126;
    int IMG_CHARACTER137 = 127;
    int IMG_CHARACTER138 = 128;
    int IMG_CHARACTER139 = 129;
    int IMG_CHARACTER13A = 130;
    int IMG_CHARACTER140 = 131;
    int IMG_CHARACTER141 = 132;
    int IMG_CHARACTER142 = 133;
    int IMG_CHARACTER143 = 134;
    int IMG_CHARACTER144 = 135;
    int IMG_CHARACTER145 = 136;
    int IMG_CHARACTER146 = 137;
    int IMG_CHARACTER147 = 138;
    int IMG_CHARACTER148 = 139;
    int IMG_CHARACTER149 = 140;
    int IMG_CHARACTER14A = 141;
    int IMG_CHARACTER15A = 142;
    int IMG_CHARACTER16A = 143;
    int IMG_CHARACTER17A = 144;
    int IMG_CHARACTER18A = 145;
    int IMG_CHARACTER19A = 146;
    int IMG_CHARACTER1A = 147;
    int IMG_CHARACTER20A = 148;
    int IMG_CHARACTER21A = 149;
    int IMG_CHARACTER22A = 150;
    int IMG_CHARACTER2A = 151;
    int IMG_CHARACTER3A = 152;
    int IMG_CHARACTER4A = 153;
    int IMG_CHARACTER51 = 154;
    int IMG_CHARACTER52 = 155;
    int IMG_CHARACTER54 = 156;
    int IMG_CHARACTER55 = 157;
    int IMG_CHARACTER56 = 158;
    int IMG_CHARACTER57 = 159;
    int IMG_CHARACTER58 = 160;
    int IMG_CHARACTER59 = 161;
    int IMG_CHARACTER5A = 162;
    int IMG_CHARACTER60 = 163;
    int IMG_CHARACTER65 = 164;
    int IMG_CHARACTER67 = 165;
    int IMG_CHARACTER6A = 166;
    int IMG_CHARACTER70 = 167;
    int IMG_CHARACTER74 = 168;
    int IMG_CHARACTER76 = 169;
    int IMG_CHARACTER77 = 170;
    int IMG_CHARACTER78 = 171;
    int IMG_CHARACTER79 = 172;
    int IMG_CHARACTER7A = 173;
    int IMG_CHARACTER80 = 174;
    int IMG_CHARACTER81 = 175;
    int IMG_CHARACTER82 = 176;
    int IMG_CHARACTER83 = 177;
    int IMG_CHARACTER8A = 178;
    int IMG_CHARACTER90 = 179;
    int IMG_CHARACTER91 = 180;
    int IMG_CHARACTER92 = 181;
    int IMG_CHARACTER93 = 182;
    int IMG_CHARACTER94 = 183;
    int IMG_CHARACTER95 = 184;
    int IMG_CHARACTER9A = 185;
    /**
     * The cj images, at 348 to 359, open the jchd pack range 348 to 386. That range also holds the
     * jchd, jizi and yuandan images. So a range test, not the name prefix, tells which pack an
     * image belongs to.
     */
    int IMG_CJ0 = 348;
    int IMG_CJ1 = 349;
    int IMG_CJ10 = 350;
    int IMG_CJ11 = 351;
    int IMG_CJ2 = 352;
    int IMG_CJ3 = 353;
    int IMG_CJ4 = 354;
    int IMG_CJ5 = 355;
    int IMG_CJ6 = 356;
    int IMG_CJ7 = 357;
    int IMG_CJ8 = 358;
    int IMG_CJ9 = 359;
    /**
     * The cover images fill 186 to 206, the cover pack row 186 to 207. IMG_COVER13 at 202 is
     * cover13.jpg, while its neighbours are PNG. cover121, cover1211 and cover122 sit between
     * cover12 and cover13 by string order.
     */
    int IMG_COVER00 = 186;
    int IMG_COVER01 = 187;
    int IMG_COVER02 = 188;
    int IMG_COVER03 = 189;
    int IMG_COVER04 = 190;
    int IMG_COVER05 = 191;
    int IMG_COVER06 = 192;
    int IMG_COVER07 = 193;
    int IMG_COVER08 = 194;
    int IMG_COVER09 = 195;
    int IMG_COVER10 = 196;
    int IMG_COVER11 = 197;
    int IMG_COVER12 = 198;
    int IMG_COVER121 = 199;
    int IMG_COVER1211 = 200;
    int IMG_COVER122 = 201;
    int IMG_COVER13 = 202;
    int IMG_COVER14 = 203;
    int IMG_COVER15 = 204;
    int IMG_COVER16 = 205;
    int IMG_COVER17 = 206;
    /**
     * The equipment images fill 207 to 246, 40 entries, matching the equipment pack row 207 to
     * 247.
     */
    int IMG_EQUIPMENT0 = 207;
    int IMG_EQUIPMENT10 = 208;
    int IMG_EQUIPMENT11 = 209;
    int IMG_EQUIPMENT12 = 210;
    int IMG_EQUIPMENT13 = 211;
    int IMG_EQUIPMENT14 = 212;
    int IMG_EQUIPMENT16 = 213;
    int IMG_EQUIPMENT18 = 214;
    int IMG_EQUIPMENT19 = 215;
    int IMG_EQUIPMENT20 = 216;
    int IMG_EQUIPMENT21 = 217;
    int IMG_EQUIPMENT22 = 218;
    int IMG_EQUIPMENT23 = 219;
    int IMG_EQUIPMENT24 = 220;
    int IMG_EQUIPMENT25 = 221;
    int IMG_EQUIPMENT26 = 222;
    int IMG_EQUIPMENT27 = 223;
    int IMG_EQUIPMENT28 = 224;
    int IMG_EQUIPMENT29 = 225;
    int IMG_EQUIPMENT30 = 226;
    int IMG_EQUIPMENT31 = 227;
    int IMG_EQUIPMENT32 = 228;
    int IMG_EQUIPMENT33 = 229;
    int IMG_EQUIPMENT34 = 230;
    int IMG_EQUIPMENT35 = 231;
    int IMG_EQUIPMENT36 = 232;
    int IMG_EQUIPMENT37 = 233;
    int IMG_EQUIPMENT40 = 234;
    int IMG_EQUIPMENT41 = 235;
    int IMG_EQUIPMENT42 = 236;
    int IMG_EQUIPMENT43 = 237;
    int IMG_EQUIPMENT44 = 238;
    int IMG_EQUIPMENT45 = 239;
    int IMG_EQUIPMENT46 = 240;
    int IMG_EQUIPMENT47 = 241;
    int IMG_EQUIPMENT48 = 242;
    int IMG_EQUIPMENT49 = 243;
    int IMG_EQUIPMENT50 = 244;
    int IMG_EQUIPMENT51 = 245;
    int IMG_EQUIPMENT52 = 246;
    /**
     * The fabao images fill 247 to 266. Because names are compared as strings, fabao0 at 247 is
     * followed by fabao11 through fabao27, and fabao7, 8 and 9 come last at 264 to 266.
     */
    int IMG_FABAO0 = 247;
    int IMG_FABAO11 = 248;
    int IMG_FABAO12 = 249;
    int IMG_FABAO13 = 250;
    int IMG_FABAO14 = 251;
    int IMG_FABAO15 = 252;
    int IMG_FABAO16 = 253;
    int IMG_FABAO18 = 254;
    int IMG_FABAO19 = 255;
    int IMG_FABAO20 = 256;
    int IMG_FABAO21 = 257;
    int IMG_FABAO22 = 258;
    int IMG_FABAO23 = 259;
    int IMG_FABAO24 = 260;
    int IMG_FABAO25 = 261;
    int IMG_FABAO26 = 262;
    int IMG_FABAO27 = 263;
    int IMG_FABAO7 = 264;
    int IMG_FABAO8 = 265;
    int IMG_FABAO9 = 266;
    /**
     * The frag images fill 267 to 279, 13 entries, the frag pack row 267 to 280.
     */
    int IMG_FRAG00 = 267;
    int IMG_FRAG01 = 268;
    int IMG_FRAG03 = 269;
    int IMG_FRAG04 = 270;
    int IMG_FRAG05 = 271;
    int IMG_FRAG06 = 272;
    int IMG_FRAG07 = 273;
    int IMG_FRAG08 = 274;
    int IMG_FRAG09 = 275;
    int IMG_FRAG10 = 276;
    int IMG_FRAG11 = 277;
    int IMG_FRAG12 = 278;
    int IMG_FRAG13 = 279;
    /**
     * The gift images fill 280 to 318, 39 entries, the gift pack row 280 to 319.
     */
    int IMG_GIFT06 = 280;
    int IMG_GIFT07 = 281;
    int IMG_GIFT08 = 282;
    int IMG_GIFT09 = 283;
    int IMG_GIFT10 = 284;
    int IMG_GIFT11 = 285;
    int IMG_GIFT12 = 286;
    int IMG_GIFT13 = 287;
    int IMG_GIFT14 = 288;
    int IMG_GIFT15 = 289;
    int IMG_GIFT16 = 290;
    int IMG_GIFT17 = 291;
    int IMG_GIFT18 = 292;
    int IMG_GIFT19 = 293;
    int IMG_GIFT20 = 294;
    int IMG_GIFT21 = 295;
    int IMG_GIFT22 = 296;
    int IMG_GIFT24 = 297;
    int IMG_GIFT25 = 298;
    int IMG_GIFT26 = 299;
    int IMG_GIFT27 = 300;
    int IMG_GIFT28 = 301;
    int IMG_GIFT29 = 302;
    int IMG_GIFT30 = 303;
    int IMG_GIFT31 = 304;
    int IMG_GIFT32 = 305;
    int IMG_GIFT33 = 306;
    int IMG_GIFT34 = 307;
    int IMG_GIFT35 = 308;
    int IMG_GIFT36 = 309;
    int IMG_GIFT37 = 310;
    int IMG_GIFT38 = 311;
    int IMG_GIFT39 = 312;
    int IMG_GIFT40 = 313;
    int IMG_GIFT41 = 314;
    int IMG_GIFT42 = 315;
    int IMG_GIFT43 = 316;
    int IMG_GIFT44 = 317;
    int IMG_GIFT45 = 318;
    /**
     * gonggao001.png is at 463, inside the public pack right after bg.jpg, not in a pack of its
     * own.
     */
    int IMG_GONGGAO001 = 463;
    /**
     * The head images fill 319 to 323, the head pack row 319 to 324, and the helpAndAbout images
     * that follow fill 324 to 339.
     */
    int IMG_HEAD0 = 319;
    int IMG_HEAD1 = 320;
    int IMG_HEAD2 = 321;
    int IMG_HEAD3 = 322;
    int IMG_HEAD4 = 323;
    int IMG_HELPANDABOUT0 = 324;
    int IMG_HELPANDABOUT1 = 325;
    int IMG_HELPANDABOUT10 = 326;
    int IMG_HELPANDABOUT11 = 327;
    int IMG_HELPANDABOUT12 = 328;
    int IMG_HELPANDABOUT13 = 329;
    int IMG_HELPANDABOUT14 = 330;
    int IMG_HELPANDABOUT15 = 331;
    int IMG_HELPANDABOUT2 = 332;
    int IMG_HELPANDABOUT3 = 333;
    int IMG_HELPANDABOUT4 = 334;
    int IMG_HELPANDABOUT5 = 335;
    int IMG_HELPANDABOUT6 = 336;
    int IMG_HELPANDABOUT7 = 337;
    int IMG_HELPANDABOUT8 = 338;
    int IMG_HELPANDABOUT9 = 339;
    /**
     * inferno00 to inferno04, at 604 to 608, are JPEG entries placed after the last pack row,
     * which ends at 604. No packNameStr range contains them. They are reached only through these
     * constants, not through a pack.
     */
    int IMG_INFERNO00 = 604;
    int IMG_INFERNO01 = 605;
    int IMG_INFERNO02 = 606;
    int IMG_INFERNO03 = 607;
    int IMG_INFERNO04 = 608;
    /**
     * inferno05 to inferno15, at 340 to 347, are the only images in the infernoMap pack row 340 to
     * 348.
     */
    int IMG_INFERNO05 = 340;
    int IMG_INFERNO06 = 341;
    int IMG_INFERNO07 = 342;
    int IMG_INFERNO11 = 343;
    int IMG_INFERNO12 = 344;
    int IMG_INFERNO13 = 345;
    int IMG_INFERNO14 = 346;
    int IMG_INFERNO15 = 347;
    /**
     * The jchd images sit at 360 to 365, inside the jchd pack range after the twelve cj images.
     */
    int IMG_JCHD0 = 360;
    int IMG_JCHD1 = 361;
    int IMG_JCHD2 = 362;
    int IMG_JCHD3 = 363;
    int IMG_JCHD7 = 364;
    int IMG_JCHD8 = 365;
    /**
     * The jiaoxue images fill 387 to 391, the jiaoxue pack row 387 to 392, starting right where
     * the jchd range stops.
     */
    int IMG_JIAOXUE002 = 387;
    int IMG_JIAOXUE003 = 388;
    int IMG_JIAOXUE004 = 389;
    int IMG_JIAOXUE005 = 390;
    int IMG_JIAOXUE006 = 391;
    /**
     * The jizi images, at 366 to 370, are part of the jchd pack range, between the jchd and
     * yuandan images.
     */
    int IMG_JIZI02 = 366;
    int IMG_JIZI08 = 367;
    int IMG_JIZI09 = 368;
    int IMG_JIZI10 = 369;
    int IMG_JIZI11 = 370;
    /**
     * IMG_LEN is 614, the length of imageNameStr: its last entry, zhonggao.jpg, is at 613. Any
     * valid image ID therefore lies in 0 to 613. Adding an image at the end means raising this
     * value by one.
     */
    int IMG_LEN = 614;
    /**
     * licai2 and licai3 fill the licai pack row 392 to 394. lucKDraw0 to lucKDraw2 then fill 394
     * to 396, with the mixed case kept in both the file names and the pack name.
     */
    int IMG_LICAI2 = 392;
    int IMG_LICAI3 = 393;
    int IMG_LUCKDRAW0 = 394;
    int IMG_LUCKDRAW1 = 395;
    int IMG_LUCKDRAW2 = 396;
    /**
     * normal00 to normal11 without 07 and 08 fill the normalMap pack row 397 to 406, nine entries.
     * The remaining normal images are stored after the last pack.
     */
    int IMG_NORMAL00 = 397;
    int IMG_NORMAL02 = 398;
    int IMG_NORMAL03 = 399;
    int IMG_NORMAL04 = 400;
    int IMG_NORMAL05 = 401;
    int IMG_NORMAL06 = 402;
    /**
     * normal07 and normal08 are JPEGs at 609 and 610, and normal13 and normal14 are PNGs at 611
     * and 612. All four lie beyond every pack range, like inferno00 to 04.
     */
    int IMG_NORMAL07 = 609;
    int IMG_NORMAL08 = 610;
    int IMG_NORMAL09 = 403;
    int IMG_NORMAL10 = 404;
    int IMG_NORMAL11 = 405;
    int IMG_NORMAL13 = 611;
    int IMG_NORMAL14 = 612;
    /**
     * The notice images fill 406 to 414, the notice pack row 406 to 415. The number images that
     * follow fill 415 to 428 in string order.
     */
    int IMG_NOTICE1 = 406;
    int IMG_NOTICE2 = 407;
    int IMG_NOTICE3 = 408;
    int IMG_NOTICE4 = 409;
    int IMG_NOTICE5 = 410;
    int IMG_NOTICE6 = 411;
    int IMG_NOTICE7 = 412;
    int IMG_NOTICE8 = 413;
    int IMG_NOTICE9 = 414;
    int IMG_NUMBER0 = 415;
    int IMG_NUMBER1 = 416;
    int IMG_NUMBER10 = 417;
    int IMG_NUMBER11 = 418;
    int IMG_NUMBER12 = 419;
    int IMG_NUMBER13 = 420;
    int IMG_NUMBER14 = 421;
    int IMG_NUMBER15 = 422;
    int IMG_NUMBER2 = 423;
    int IMG_NUMBER3 = 424;
    int IMG_NUMBER4 = 425;
    int IMG_NUMBER5 = 426;
    int IMG_NUMBER8 = 427;
    int IMG_NUMBER9 = 428;
    /**
     * The pet images fill 429 to 461, 33 entries, matching the pet pack row 429 to 462. pet4 to
     * pet9 come last because they sort after pet34.
     */
    int IMG_PET0 = 429;
    int IMG_PET1 = 430;
    int IMG_PET10 = 431;
    int IMG_PET11 = 432;
    int IMG_PET12 = 433;
    int IMG_PET13 = 434;
    int IMG_PET14 = 435;
    int IMG_PET15 = 436;
    int IMG_PET16 = 437;
    int IMG_PET17 = 438;
    int IMG_PET18 = 439;
    int IMG_PET19 = 440;
    int IMG_PET20 = 441;
    int IMG_PET21 = 442;
    int IMG_PET22 = 443;
    int IMG_PET23 = 444;
    int IMG_PET24 = 445;
    int IMG_PET25 = 446;
    int IMG_PET26 = 447;
    int IMG_PET27 = 448;
    int IMG_PET28 = 449;
    int IMG_PET29 = 450;
    int IMG_PET30 = 451;
    int IMG_PET31 = 452;
    int IMG_PET32 = 453;
    int IMG_PET33 = 454;
    int IMG_PET34 = 455;
    int IMG_PET4 = 456;
    int IMG_PET5 = 457;
    int IMG_PET6 = 458;
    int IMG_PET7 = 459;
    int IMG_PET8 = 460;
    int IMG_PET9 = 461;
    /**
     * public0 to public2, at 464 to 476, come after bg.jpg and gonggao001.png inside the public
     * pack.
     */
    int IMG_PUBLIC0 = 464;
    int IMG_PUBLIC001 = 465;
    int IMG_PUBLIC003 = 466;
    int IMG_PUBLIC004 = 467;
    int IMG_PUBLIC005 = 468;
    int IMG_PUBLIC006 = 469;
    int IMG_PUBLIC007 = 470;
    int IMG_PUBLIC008 = 471;
    int IMG_PUBLIC009 = 472;
    int IMG_PUBLIC010 = 473;
    int IMG_PUBLIC011 = 474;
    int IMG_PUBLIC1 = 475;
    int IMG_PUBLIC2 = 476;
    /**
     * The rankingList images fill 485 to 492, and the resurrection images fill 493 to 497. Each
     * set matches its own pack row exactly.
     */
    int IMG_RANKINGLIST1 = 485;
    int IMG_RANKINGLIST2 = 486;
    int IMG_RANKINGLIST3 = 487;
    int IMG_RANKINGLIST4 = 488;
    int IMG_RANKINGLIST5 = 489;
    int IMG_RANKINGLIST6 = 490;
    int IMG_RANKINGLIST7 = 491;
    int IMG_RANKINGLIST8 = 492;
    int IMG_RESURRECTION0 = 493;
    int IMG_RESURRECTION1 = 494;
    int IMG_RESURRECTION2 = 495;
    int IMG_RESURRECTION3 = 496;
    int IMG_RESURRECTION4 = 497;
    /**
     * The settlement images fill 498 to 525, 28 entries, the settlement pack row 498 to 526.
     * settlement3 at 514 sorts between settlement29 and settlement30.
     */
    int IMG_SETTLEMENT10 = 498;
    int IMG_SETTLEMENT11 = 499;
    int IMG_SETTLEMENT14 = 500;
    int IMG_SETTLEMENT17 = 501;
    int IMG_SETTLEMENT18 = 502;
    int IMG_SETTLEMENT19 = 503;
    int IMG_SETTLEMENT20 = 504;
    int IMG_SETTLEMENT21 = 505;
    int IMG_SETTLEMENT22 = 506;
    int IMG_SETTLEMENT23 = 507;
    int IMG_SETTLEMENT24 = 508;
    int IMG_SETTLEMENT25 = 509;
    int IMG_SETTLEMENT26 = 510;
    int IMG_SETTLEMENT27 = 511;
    int IMG_SETTLEMENT28 = 512;
    int IMG_SETTLEMENT29 = 513;
    int IMG_SETTLEMENT3 = 514;
    int IMG_SETTLEMENT30 = 515;
    int IMG_SETTLEMENT31 = 516;
    int IMG_SETTLEMENT32 = 517;
    int IMG_SETTLEMENT33 = 518;
    int IMG_SETTLEMENT34 = 519;
    int IMG_SETTLEMENT4 = 520;
    int IMG_SETTLEMENT5 = 521;
    int IMG_SETTLEMENT6 = 522;
    int IMG_SETTLEMENT7 = 523;
    int IMG_SETTLEMENT8 = 524;
    int IMG_SETTLEMENT9 = 525;
    /**
     * shop0 to shop22, at 526 to 537, are only part of the shop images. They fill the shop pack
     * row 526 to 538.
     */
    int IMG_SHOP0 = 526;
    int IMG_SHOP1 = 527;
    int IMG_SHOP11 = 528;
    /**
     * shop13 to shop19, and shop23 at 484, are stored at 477 to 484, inside the public pack range
     * 462 to 485 rather than the shop pack. A lookup by range reports them as public images.
     */
    int IMG_SHOP13 = 477;
    int IMG_SHOP14 = 478;
    int IMG_SHOP15 = 479;
    int IMG_SHOP16 = 480;
    int IMG_SHOP17 = 481;
    int IMG_SHOP18 = 482;
    int IMG_SHOP19 = 483;
    int IMG_SHOP2 = 529;
    int IMG_SHOP20 = 530;
    int IMG_SHOP21 = 531;
    int IMG_SHOP22 = 532;
    int IMG_SHOP23 = 484;
    int IMG_SHOP4 = 533;
    int IMG_SHOP5 = 534;
    int IMG_SHOP7 = 535;
    int IMG_SHOP8 = 536;
    int IMG_SHOP9 = 537;
    /**
     * signIn1 and signIn2 fill 538 and 539. The treasureHunt images then fill 540 to 545, and the
     * treasureIcon images fill 546 to 576, each matching its pack row.
     */
    int IMG_SIGNIN1 = 538;
    int IMG_SIGNIN2 = 539;
    int IMG_TREASUREHUNT2 = 540;
    int IMG_TREASUREHUNT3 = 541;
    int IMG_TREASUREHUNT4 = 542;
    int IMG_TREASUREHUNT5 = 543;
    int IMG_TREASUREHUNT7 = 544;
    int IMG_TREASUREHUNT8 = 545;
    int IMG_TREASUREICON0 = 546;
    int IMG_TREASUREICON1 = 547;
    int IMG_TREASUREICON10 = 548;
    int IMG_TREASUREICON11 = 549;
    int IMG_TREASUREICON12 = 550;
    int IMG_TREASUREICON13 = 551;
    int IMG_TREASUREICON14 = 552;
    int IMG_TREASUREICON15 = 553;
    int IMG_TREASUREICON16 = 554;
    int IMG_TREASUREICON17 = 555;
    int IMG_TREASUREICON18 = 556;
    int IMG_TREASUREICON19 = 557;
    int IMG_TREASUREICON2 = 558;
    int IMG_TREASUREICON20 = 559;
    int IMG_TREASUREICON21 = 560;
    int IMG_TREASUREICON22 = 561;
    int IMG_TREASUREICON23 = 562;
    int IMG_TREASUREICON24 = 563;
    int IMG_TREASUREICON25 = 564;
    int IMG_TREASUREICON26 = 565;
    int IMG_TREASUREICON27 = 566;
    int IMG_TREASUREICON28 = 567;
    int IMG_TREASUREICON29 = 568;
    int IMG_TREASUREICON3 = 569;
    int IMG_TREASUREICON30 = 570;
    int IMG_TREASUREICON4 = 571;
    int IMG_TREASUREICON5 = 572;
    int IMG_TREASUREICON6 = 573;
    int IMG_TREASUREICON7 = 574;
    int IMG_TREASUREICON8 = 575;
    int IMG_TREASUREICON9 = 576;
    /**
     * The yuandan images, at 371 to 386, close the jchd pack range, which ends at 387.
     */
    int IMG_YUANDAN00 = 371;
    int IMG_YUANDAN01 = 372;
    int IMG_YUANDAN02 = 373;
    int IMG_YUANDAN03 = 374;
    int IMG_YUANDAN04 = 375;
    int IMG_YUANDAN05 = 376;
    int IMG_YUANDAN06 = 377;
    int IMG_YUANDAN07 = 378;
    int IMG_YUANDAN08 = 379;
    int IMG_YUANDAN09 = 380;
    int IMG_YUANDAN10 = 381;
    int IMG_YUANDAN11 = 382;
    int IMG_YUANDAN12 = 383;
    int IMG_YUANDAN13 = 384;
    int IMG_YUANDAN14 = 385;
    int IMG_YUANDAN15 = 386;
    /**
     * The zhanshi images fill 578 to 586, after bg2.jpg at 577 within the zhanshi pack row 577 to
     * 587.
     */
    int IMG_ZHANSHI001 = 578;
    int IMG_ZHANSHI005 = 579;
    int IMG_ZHANSHI006 = 580;
    int IMG_ZHANSHI007 = 581;
    int IMG_ZHANSHI008 = 582;
    int IMG_ZHANSHI009 = 583;
    int IMG_ZHANSHI014 = 584;
    int IMG_ZHANSHI021 = 585;
    int IMG_ZHANSHI022 = 586;
    /**
     * IMG_ZHONGGAO is 613, the final entry of imageNameStr, outside every pack range.
     */
    int IMG_ZHONGGAO = 613;
    /**
     * The zhuabaoxiang images fill 587 to 603, 17 entries, the last pack row, 587 to 604.
     */
    int IMG_ZHUABAOXIANG001 = 587;
    int IMG_ZHUABAOXIANG002 = 588;
    int IMG_ZHUABAOXIANG004 = 589;
    int IMG_ZHUABAOXIANG005 = 590;
    int IMG_ZHUABAOXIANG006 = 591;
    int IMG_ZHUABAOXIANG007 = 592;
    int IMG_ZHUABAOXIANG008 = 593;
    int IMG_ZHUABAOXIANG009 = 594;
    int IMG_ZHUABAOXIANG011 = 595;
    int IMG_ZHUABAOXIANG012 = 596;
    int IMG_ZHUABAOXIANG013 = 597;
    int IMG_ZHUABAOXIANG014 = 598;
    int IMG_ZHUABAOXIANG015 = 599;
    int IMG_ZHUABAOXIANG016 = 600;
    int IMG_ZHUABAOXIANG017 = 601;
    int IMG_ZHUABAOXIANG018 = 602;
    int IMG_ZHUABAOXIANG019 = 603;
    /**
     * Row numbers in packNameStr. Each row holds a start index, an end index and a pack name. The
     * range is half-open, so the start is included and the end is excluded. The indexes are stored
     * as decimal strings and must be converted to int before use. For example, PACK_BUTTON is 8,
     * and its row {31, 92, button} covers imageNameStr entries 31 to 91, that is 61 images. Each
     * row's end equals the next row's start.
     */
    int PACK_ACTIVEVALUE = 0;
    /**
     * Pack names do not always match the names of their images: row 1, bg10, holds bgj0 to bgj2,
     * and rows 2 to 6, bg3 to bg9, hold the bgc, bgd, bgg, bgh and bgi images.
     */
    int PACK_BG10 = 1;
    int PACK_BG3 = 2;
    int PACK_BG4 = 3;
    int PACK_BG7 = 4;
    int PACK_BG8 = 5;
    int PACK_BG9 = 6;
    int PACK_BGSKY = 7;
    int PACK_BUTTON = 8;
    /**
     * Row 9, character, spans 92 to 186, 94 images, the largest pack. An image ID belongs to the
     * row where start is less than or equal to the ID and the ID is less than end.
     * IMG_CHARACTER10A at 98 passes this test for this row only.
     */
    int PACK_CHARACTER = 9;
    int PACK_COVER = 10;
    int PACK_EQUIPMENT = 11;
    int PACK_FABAO = 12;
    int PACK_FRAG = 13;
    int PACK_GIFT = 14;
    int PACK_HEAD = 15;
    int PACK_HELPANDABOUT = 16;
    /**
     * Row 17, infernoMap, spans 340 to 348, only the eight inferno images numbered 05 and above.
     * inferno00 to 04 are not in it.
     */
    int PACK_INFERNOMAP = 17;
    /**
     * Row 18, jchd, spans 348 to 387, 39 images. They are the cj, jchd, jizi and yuandan images,
     * so the pack includes more than the images named jchd.
     */
    int PACK_JCHD = 18;
    int PACK_JIAOXUE = 19;
    int PACK_LICAI = 20;
    int PACK_LUCKDRAW = 21;
    int PACK_NORMALMAP = 22;
    int PACK_NOTICE = 23;
    int PACK_NUMBER = 24;
    int PACK_PET = 25;
    /**
     * Row 26, public, spans 462 to 485. It holds bg.jpg, gonggao001, the public images and eight
     * shop images. Loading this pack covers IMG_SHOP13 even though PACK_SHOP is a different row.
     */
    int PACK_PUBLIC = 26;
    int PACK_RANKINGLIST = 27;
    int PACK_RESURRECTION = 28;
    int PACK_SETTLEMENT = 29;
    int PACK_SHOP = 30;
    int PACK_SIGNIN = 31;
    int PACK_TREASUREHUNT = 32;
    int PACK_TREASUREICON = 33;
    int PACK_ZHANSHI = 34;
    /**
     * Row 35, the last row, ends at 604. The ten image entries from 604 to 613 fall after every
     * pack range, so iterating over all rows never reaches them.
     */
    int PACK_ZHUABAOXIANG = 35;
    // PACK_INDEX 结束
    String[][] packNameStr = new String[][]{
            {"0", "11", "activeValue"},
            {"11", "14", "bg10"},
            {"14", "17", "bg3"},
            {"17", "20", "bg4"},
            {"20", "23", "bg7"},
            {"23", "26", "bg8"},
            {"26", "29", "bg9"},
            {"29", "31", "bgsky"},
            {"31", "92", "button"},
            {"92", "186", "character"},
            {"186", "207", "cover"},
            {"207", "247", "equipment"},
            {"247", "267", "fabao"},
            {"267", "280", "frag"},
            {"280", "319", "gift"},
            {"319", "324", "head"},
            {"324", "340", "helpAndAbout"},
            {"340", "348", "infernoMap"},
            {"348", "387", "jchd"},
            {"387", "392", "jiaoxue"},
            {"392", "394", "licai"},
            {"394", "397", "lucKDraw"},
            {"397", "406", "normalMap"},
            {"406", "415", "notice"},
            {"415", "429", "number"},
            {"429", "462", "pet"},
            {"462", "485", "public"},
            {"485", "493", "rankingList"},
            {"493", "498", "resurrection"},
            {"498", "526", "settlement"},
            {"526", "538", "shop"},
            {"538", "540", "signIn"},
            {"540", "546", "treasureHunt"},
            {"546", "577", "treasureIcon"},
            {"577", "587", "zhanshi"},
            {"587", "604", "zhuabaoxiang"},
    };
    /**
     * The image name table that every IMG_ constant indexes, 614 entries long, which equals
     * IMG_LEN. Entries are grouped in the order of the packNameStr rows, with each group sorted as
     * strings. The ten entries from 604 on come after all packs. Both .png and .jpg names appear,
     * and the extension is part of each entry. Inserting a name anywhere shifts later IDs and pack
     * ranges.
     */
    String[] imageNameStr = {
            "activeValue0.png",
            "activeValue1.png",
            "activeValue10.png",
            "activeValue2.png",
            "activeValue3.png",
            "activeValue4.png",
            "activeValue5.png",
            "activeValue6.png",
            "activeValue7.png",
            "activeValue8.png",
            "activeValue9.png",
            "bgj0.png",
            "bgj1.png",
            "bgj2.png",
            "bgc0.png",
            "bgc1.png",
            "bgc2.png",
            "bgd0.png",
            "bgd1.png",
            "bgd2.png",
            "bgg0.png",
            "bgg1.png",
            "bgg2.png",
            "bgh0.png",
            "bgh1.png",
            "bgh2.png",
            "bgi0.png",
            "bgi1.png",
            "bgi2.png",
            "bgsky0.png",
            "bgsky1.png",
            "button0.png",
            "button1.png",
            "button10.png",
            "button11.png",
            "button12.png",
            "button13.png",
            "button14.png",
            "button15.png",
            "button16.png",
            "button17.png",
            "button19.png",
            "button2.png",
            "button21.png",
            "button22.png",
            "button23.png",
            "button24.png",
            "button25.png",
            "button26.png",
            "button27.png",
            "button28.png",
            "button29.png",
            "button3.png",
            "button30.png",
            "button31.png",
            "button32.png",
            "button33.png",
            "button34.png",
            "button35.png",
            "button36.png",
            "button37.png",
            "button38.png",
            "button39.png",
            "button4.png",
            "button40.png",
            "button41.png",
            "button42.png",
            "button43.png",
            "button45.png",
            "button46.png",
            "button47.png",
            "button48.png",
            "button49.png",
            "button5.png",
            "button50.png",
            "button51.png",
            "button52.png",
            "button53.png",
            "button54.png",
            "button55.png",
            "button56.png",
            "button57.png",
            "button58.png",
            "button59.png",
            "button6.png",
            "button60.png",
            "button61.png",
            "button62.png",
            "button63.png",
            "button7.png",
            "button8.png",
            "button9.png",
            "character103.png",
            "character104.png",
            "character105.png",
            "character107.png",
            "character108.png",
            "character109.png",
            "character10a.png",
            "character110.png",
            "character111.png",
            "character112.png",
            "character113.png",
            "character114.png",
            "character115.png",
            "character116.png",
            "character118.png",
            "character119.png",
            "character11a.png",
            "character120.png",
            "character121.png",
            "character122.png",
            "character123.png",
            "character124.png",
            "character125.png",
            "character126.png",
            "character127.png",
            "character128.png",
            "character129.png",
            "character12a.png",
            "character130.png",
            "character131.png",
            "character132.png",
            "character133.png",
            "character134.png",
            "character135.png",
            "character136.png",
            "character137.png",
            "character138.png",
            "character139.png",
            "character13a.png",
            "character140.png",
            "character141.png",
            "character142.png",
            "character143.png",
            "character144.png",
            "character145.png",
            "character146.png",
            "character147.png",
            "character148.png",
            "character149.png",
            "character14a.png",
            "character15a.png",
            "character16a.png",
            "character17a.png",
            "character18a.png",
            "character19a.png",
            "character1a.png",
            "character20a.png",
            "character21a.png",
            "character22a.png",
            "character2a.png",
            "character3a.png",
            "character4a.png",
            "character51.png",
            "character52.png",
            "character54.png",
            "character55.png",
            "character56.png",
            "character57.png",
            "character58.png",
            "character59.png",
            "character5a.png",
            "character60.png",
            "character65.png",
            "character67.png",
            "character6a.png",
            "character70.png",
            "character74.png",
            "character76.png",
            "character77.png",
            "character78.png",
            "character79.png",
            "character7a.png",
            "character80.png",
            "character81.png",
            "character82.png",
            "character83.png",
            "character8a.png",
            "character90.png",
            "character91.png",
            "character92.png",
            "character93.png",
            "character94.png",
            "character95.png",
            "character9a.png",
            "cover00.png",
            "cover01.png",
            "cover02.png",
            "cover03.png",
            "cover04.png",
            "cover05.png",
            "cover06.png",
            "cover07.png",
            "cover08.png",
            "cover09.png",
            "cover10.png",
            "cover11.png",
            "cover12.png",
            "cover121.png",
            "cover1211.png",
            "cover122.png",
            "cover13.jpg",
            "cover14.png",
            "cover15.png",
            "cover16.png",
            "cover17.png",
            "equipment0.png",
            "equipment10.png",
            "equipment11.png",
            "equipment12.png",
            "equipment13.png",
            "equipment14.png",
            "equipment16.png",
            "equipment18.png",
            "equipment19.png",
            "equipment20.png",
            "equipment21.png",
            "equipment22.png",
            "equipment23.png",
            "equipment24.png",
            "equipment25.png",
            "equipment26.png",
            "equipment27.png",
            "equipment28.png",
            "equipment29.png",
            "equipment30.png",
            "equipment31.png",
            "equipment32.png",
            "equipment33.png",
            "equipment34.png",
            "equipment35.png",
            "equipment36.png",
            "equipment37.png",
            "equipment40.png",
            "equipment41.png",
            "equipment42.png",
            "equipment43.png",
            "equipment44.png",
            "equipment45.png",
            "equipment46.png",
            "equipment47.png",
            "equipment48.png",
            "equipment49.png",
            "equipment50.png",
            "equipment51.png",
            "equipment52.png",
            "fabao0.png",
            "fabao11.png",
            "fabao12.png",
            "fabao13.png",
            "fabao14.png",
            "fabao15.png",
            "fabao16.png",
            "fabao18.png",
            "fabao19.png",
            "fabao20.png",
            "fabao21.png",
            "fabao22.png",
            "fabao23.png",
            "fabao24.png",
            "fabao25.png",
            "fabao26.png",
            "fabao27.png",
            "fabao7.png",
            "fabao8.png",
            "fabao9.png",
            "frag00.png",
            "frag01.png",
            "frag03.png",
            "frag04.png",
            "frag05.png",
            "frag06.png",
            "frag07.png",
            "frag08.png",
            "frag09.png",
            "frag10.png",
            "frag11.png",
            "frag12.png",
            "frag13.png",
            "gift06.png",
            "gift07.png",
            "gift08.png",
            "gift09.png",
            "gift10.png",
            "gift11.png",
            "gift12.png",
            "gift13.png",
            "gift14.png",
            "gift15.png",
            "gift16.png",
            "gift17.png",
            "gift18.png",
            "gift19.png",
            "gift20.png",
            "gift21.png",
            "gift22.png",
            "gift24.png",
            "gift25.png",
            "gift26.png",
            "gift27.png",
            "gift28.png",
            "gift29.png",
            "gift30.png",
            "gift31.png",
            "gift32.png",
            "gift33.png",
            "gift34.png",
            "gift35.png",
            "gift36.png",
            "gift37.png",
            "gift38.png",
            "gift39.png",
            "gift40.png",
            "gift41.png",
            "gift42.png",
            "gift43.png",
            "gift44.png",
            "gift45.png",
            "head0.png",
            "head1.png",
            "head2.png",
            "head3.png",
            "head4.png",
            "helpAndAbout0.png",
            "helpAndAbout1.png",
            "helpAndAbout10.png",
            "helpAndAbout11.png",
            "helpAndAbout12.png",
            "helpAndAbout13.png",
            "helpAndAbout14.png",
            "helpAndAbout15.png",
            "helpAndAbout2.png",
            "helpAndAbout3.png",
            "helpAndAbout4.png",
            "helpAndAbout5.png",
            "helpAndAbout6.png",
            "helpAndAbout7.png",
            "helpAndAbout8.png",
            "helpAndAbout9.png",
            "inferno05.png",
            "inferno06.png",
            "inferno07.png",
            "inferno11.png",
            "inferno12.png",
            "inferno13.png",
            "inferno14.png",
            "inferno15.png",
            "cj0.png",
            "cj1.png",
            "cj10.png",
            "cj11.png",
            "cj2.png",
            "cj3.png",
            "cj4.png",
            "cj5.png",
            "cj6.png",
            "cj7.png",
            "cj8.png",
            "cj9.png",
            "jchd0.png",
            "jchd1.png",
            "jchd2.png",
            "jchd3.png",
            "jchd7.png",
            "jchd8.png",
            "jizi02.png",
            "jizi08.png",
            "jizi09.png",
            "jizi10.png",
            "jizi11.png",
            "yuandan00.png",
            "yuandan01.png",
            "yuandan02.png",
            "yuandan03.png",
            "yuandan04.png",
            "yuandan05.png",
            "yuandan06.png",
            "yuandan07.png",
            "yuandan08.png",
            "yuandan09.png",
            "yuandan10.png",
            "yuandan11.png",
            "yuandan12.png",
            "yuandan13.png",
            "yuandan14.png",
            "yuandan15.png",
            "jiaoxue002.png",
            "jiaoxue003.png",
            "jiaoxue004.png",
            "jiaoxue005.png",
            "jiaoxue006.png",
            "licai2.png",
            "licai3.png",
            "lucKDraw0.png",
            "lucKDraw1.png",
            "lucKDraw2.png",
            "normal00.png",
            "normal02.png",
            "normal03.png",
            "normal04.png",
            "normal05.png",
            "normal06.png",
            "normal09.png",
            "normal10.png",
            "normal11.png",
            "notice1.png",
            "notice2.png",
            "notice3.png",
            "notice4.png",
            "notice5.png",
            "notice6.png",
            "notice7.png",
            "notice8.png",
            "notice9.png",
            "number0.png",
            "number1.png",
            "number10.png",
            "number11.png",
            "number12.png",
            "number13.png",
            "number14.png",
            "number15.png",
            "number2.png",
            "number3.png",
            "number4.png",
            "number5.png",
            "number8.png",
            "number9.png",
            "pet0.png",
            "pet1.png",
            "pet10.png",
            "pet11.png",
            "pet12.png",
            "pet13.png",
            "pet14.png",
            "pet15.png",
            "pet16.png",
            "pet17.png",
            "pet18.png",
            "pet19.png",
            "pet20.png",
            "pet21.png",
            "pet22.png",
            "pet23.png",
            "pet24.png",
            "pet25.png",
            "pet26.png",
            "pet27.png",
            "pet28.png",
            "pet29.png",
            "pet30.png",
            "pet31.png",
            "pet32.png",
            "pet33.png",
            "pet34.png",
            "pet4.png",
            "pet5.png",
            "pet6.png",
            "pet7.png",
            "pet8.png",
            "pet9.png",
            "bg.jpg",
            "gonggao001.png",
            "public0.png",
            "public001.png",
            "public003.png",
            "public004.png",
            "public005.png",
            "public006.png",
            "public007.png",
            "public008.png",
            "public009.png",
            "public010.png",
            "public011.png",
            "public1.png",
            "public2.png",
            "shop13.png",
            "shop14.png",
            "shop15.png",
            "shop16.png",
            "shop17.png",
            "shop18.png",
            "shop19.png",
            "shop23.png",
            "rankingList1.png",
            "rankingList2.png",
            "rankingList3.png",
            "rankingList4.png",
            "rankingList5.png",
            "rankingList6.png",
            "rankingList7.png",
            "rankingList8.png",
            "resurrection0.png",
            "resurrection1.png",
            "resurrection2.png",
            "resurrection3.png",
            "resurrection4.png",
            "settlement10.png",
            "settlement11.png",
            "settlement14.png",
            "settlement17.png",
            "settlement18.png",
            "settlement19.png",
            "settlement20.png",
            "settlement21.png",
            "settlement22.png",
            "settlement23.png",
            "settlement24.png",
            "settlement25.png",
            "settlement26.png",
            "settlement27.png",
            "settlement28.png",
            "settlement29.png",
            "settlement3.png",
            "settlement30.png",
            "settlement31.png",
            "settlement32.png",
            "settlement33.png",
            "settlement34.png",
            "settlement4.png",
            "settlement5.png",
            "settlement6.png",
            "settlement7.png",
            "settlement8.png",
            "settlement9.png",
            "shop0.png",
            "shop1.png",
            "shop11.png",
            "shop2.png",
            "shop20.png",
            "shop21.png",
            "shop22.png",
            "shop4.png",
            "shop5.png",
            "shop7.png",
            "shop8.png",
            "shop9.png",
            "signIn1.png",
            "signIn2.png",
            "treasureHunt2.png",
            "treasureHunt3.png",
            "treasureHunt4.png",
            "treasureHunt5.png",
            "treasureHunt7.png",
            "treasureHunt8.png",
            "treasureIcon0.png",
            "treasureIcon1.png",
            "treasureIcon10.png",
            "treasureIcon11.png",
            "treasureIcon12.png",
            "treasureIcon13.png",
            "treasureIcon14.png",
            "treasureIcon15.png",
            "treasureIcon16.png",
            "treasureIcon17.png",
            "treasureIcon18.png",
            "treasureIcon19.png",
            "treasureIcon2.png",
            "treasureIcon20.png",
            "treasureIcon21.png",
            "treasureIcon22.png",
            "treasureIcon23.png",
            "treasureIcon24.png",
            "treasureIcon25.png",
            "treasureIcon26.png",
            "treasureIcon27.png",
            "treasureIcon28.png",
            "treasureIcon29.png",
            "treasureIcon3.png",
            "treasureIcon30.png",
            "treasureIcon4.png",
            "treasureIcon5.png",
            "treasureIcon6.png",
            "treasureIcon7.png",
            "treasureIcon8.png",
            "treasureIcon9.png",
            "bg2.jpg",
            "zhanshi001.png",
            "zhanshi005.png",
            "zhanshi006.png",
            "zhanshi007.png",
            "zhanshi008.png",
            "zhanshi009.png",
            "zhanshi014.png",
            "zhanshi021.png",
            "zhanshi022.png",
            "zhuabaoxiang001.png",
            "zhuabaoxiang002.png",
            "zhuabaoxiang004.png",
            "zhuabaoxiang005.png",
            "zhuabaoxiang006.png",
            "zhuabaoxiang007.png",
            "zhuabaoxiang008.png",
            "zhuabaoxiang009.png",
            "zhuabaoxiang011.png",
            "zhuabaoxiang012.png",
            "zhuabaoxiang013.png",
            "zhuabaoxiang014.png",
            "zhuabaoxiang015.png",
            "zhuabaoxiang016.png",
            "zhuabaoxiang017.png",
            "zhuabaoxiang018.png",
            "zhuabaoxiang019.png",
            "inferno00.jpg",
            "inferno01.jpg",
            "inferno02.jpg",
            "inferno03.jpg",
            "inferno04.jpg",
            "normal07.jpg",
            "normal08.jpg",
            "normal13.png",
            "normal14.png",
            "zhonggao.jpg",
    };
}
