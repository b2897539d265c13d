/*
 * Runs client-side config setup and builds the AutoConfig screen for GlobalConfig, returning to
 * the given parent screen.
 */
package io.github.obtator.pregxxy

import io.github.obtator.pregxxy.config.PregxxyConfig

import me.shedaniel.autoconfig.AutoConfig

import net.minecraft.class_437

object PregxxyClient {
    fun init() {
        PregxxyConfig.initClient()
    }

    fun getConfigScreen(parent: class_437): class_437 {
        return AutoConfig.getConfigScreen(PregxxyConfig.GlobalConfig::class.java, parent).get()
    }
}
