// Stand-in for Cloth Config's Gson serializer, over real Gson: config/<name>.json, defaults if missing.
package me.shedaniel.autoconfig.serializer

import com.google.gson.Gson

import java.nio.file.Files
import java.nio.file.Path

import me.shedaniel.autoconfig.ConfigData
import me.shedaniel.autoconfig.annotation.Config

class GsonConfigSerializer<T : ConfigData>(definition: Config, private val configClass: Class<T>) {
    /**
     * Relative to the working directory, not the loader's config folder.
     */
    private val path = Path.of("config", "${definition.name}.json")

    fun deserialize(): T {
        if (Files.exists(path)) return Gson().fromJson(Files.readString(path), configClass)
        Files.createDirectories(path.parent)
        return configClass.getDeclaredConstructor().newInstance().also { Files.writeString(path, Gson().toJson(it)) }
    }
}
