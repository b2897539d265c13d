/*
 * Fabric entry classes: the main and client initializers call Pregxxy.init and PregxxyClient.init,
 * and the Mod Menu hook builds the config screen by passing its parent screen to
 * PregxxyClient.getConfigScreen.
 */
package io.github.obtator.pregxxy.fabric

import com.terraformersmc.modmenu.api.ConfigScreenFactory
import com.terraformersmc.modmenu.api.ModMenuApi

import io.github.obtator.pregxxy.Pregxxy
import io.github.obtator.pregxxy.PregxxyClient

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.ModInitializer

class PregxxyFabric : ModInitializer {
    override fun onInitialize() {
        Pregxxy.init()
    }
}

class PregxxyClientFabric : ClientModInitializer {
    override fun onInitializeClient() {
        PregxxyClient.init()
    }
}

class PregxxyModMenu : ModMenuApi {
    override fun getModConfigScreenFactory() = ConfigScreenFactory(PregxxyClient::getConfigScreen)
}
