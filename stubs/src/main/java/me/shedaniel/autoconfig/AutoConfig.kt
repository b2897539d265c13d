// Stand-in for Cloth Config's AutoConfig.
package me.shedaniel.autoconfig

import java.util.function.Supplier

import me.shedaniel.autoconfig.annotation.Config
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer

import net.minecraft.class_2561
import net.minecraft.class_437

interface ConfigData

object AutoConfig {
    /**
     * Loads and discards the config; AutoConfig's register returns a holder for it.
     */
    fun <T : ConfigData> register(configClass: Class<T>, serializer: (Config, Class<T>) -> GsonConfigSerializer<T>) {
        serializer(configClass.getAnnotation(Config::class.java), configClass).deserialize()
    }

    fun getConfigScreen(configClass: Class<out ConfigData>, parent: class_437) = Supplier<class_437> {
        ConfigScreen(class_2561.method_43469("text.autoconfig.${configClass.getAnnotation(Config::class.java).name}.title"), parent)
    }
}

class ConfigScreen(title: class_2561, val parent: class_437) : class_437(title)
