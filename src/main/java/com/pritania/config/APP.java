package com.pritania.config;

/**
 * The apps built from this code; each has its own ad config and look.
 */
public enum APP {
    FreeSkin, FreeGetSkin, IdolStar, DreamSkin, MagicPlay, HappyGlory, ChouDuoDuo, StarClub, SkinTycoon,
    QueenWelfare, DailyGetSkin, PiPiWorld, FreeGetSkinHuaWei
}
