package com.pritania.config

/**
 * The identity of the app being built: whether it deals in skins, its ad id and its platform id.
 */
object ConfigManager {

    @JvmField
    var app = APP.FreeSkin

    @JvmStatic
    fun getInstance(): ConfigManager = this

    val IS_SKIN: Boolean
        get() = app.name.contains("Skin")

    val AD_ID: String
        get() = app.name

    val PLATFORM_ID: String
        get() = "pritania_" + app.name
}
