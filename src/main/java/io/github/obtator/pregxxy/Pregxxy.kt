/*
 * Holds the mod id, a shared log4j logger and an id helper, and runs common setup in a fixed
 * order: config, then the action registrar, then networking.
 */
package io.github.obtator.pregxxy

import io.github.obtator.pregxxy.config.PregxxyConfig
import io.github.obtator.pregxxy.networking.PregxxyNetworking
import io.github.obtator.pregxxy.registry.PregxxyActions

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import net.minecraft.class_2960

import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger

object Pregxxy {
    const val MODID = "pregxxy"

    @JvmField
    val LOGGER: Logger = LogManager.getLogger(MODID)

    /**
     * Builds a class_2960 in the MODID namespace; for example, id("breed") pairs "pregxxy" with
     * "breed".
     */
    @JvmStatic
    fun id(path: String) = class_2960(MODID, path)

    fun init() {
        PregxxyConfig.init()
        initRegistries(PregxxyActions)
        PregxxyNetworking.init()
    }
}
