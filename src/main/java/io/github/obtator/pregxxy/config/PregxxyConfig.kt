/*
 * Registers the global config class with AutoConfig under the mod id, saved as JSON through the
 * Gson serializer; the class declares no fields yet.
 */
package io.github.obtator.pregxxy.config

import io.github.obtator.pregxxy.Pregxxy

import me.shedaniel.autoconfig.AutoConfig
import me.shedaniel.autoconfig.ConfigData
import me.shedaniel.autoconfig.annotation.Config
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer

object PregxxyConfig {
    fun init() {
        AutoConfig.register(GlobalConfig::class.java, ::GsonConfigSerializer)
    }

    // no client-only setting to register
    fun initClient() {
    }

    @Config(name = Pregxxy.MODID)
    class GlobalConfig : ConfigData
}
