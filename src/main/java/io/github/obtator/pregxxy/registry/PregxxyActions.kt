/*
 * Declares four spell actions: each angle signature, read as a pattern starting east, is paired
 * with its action and stored under Pregxxy.id of its name. The init block runs on first use of the
 * object, and its order is the order that initRegistry copies into the action registry.
 */
package io.github.obtator.pregxxy.registry

import at.petrak.hexcasting.api.casting.ActionRegistryEntry
import at.petrak.hexcasting.api.casting.castables.Action
import at.petrak.hexcasting.api.casting.math.HexDir
import at.petrak.hexcasting.api.casting.math.HexPattern
import at.petrak.hexcasting.xplat.IXplatAbstractions

import io.github.obtator.pregxxy.casting.actions.spells.OpBreed
import io.github.obtator.pregxxy.casting.actions.spells.OpGetAge
import io.github.obtator.pregxxy.casting.actions.spells.OpNurture
import io.github.obtator.pregxxy.casting.actions.spells.great.OpGreaterBreed

object PregxxyActions : PregxxyRegistrar<ActionRegistryEntry>(IXplatAbstractions.INSTANCE.actionRegistry) {
    init {
        make("breed", "qaqwawqaq", OpBreed)
        make("nurture", "qaqwdwqaq", OpNurture)
        make("get_age", "qaqwqaq", OpGetAge)
        make("greater_breed", "qaqwawqaqwawqaq", OpGreaterBreed)
    }

    private fun make(name: String, signature: String, action: Action) {
        register(name, ActionRegistryEntry(HexPattern.fromAngles(signature, HexDir.EAST), action))
    }
}
