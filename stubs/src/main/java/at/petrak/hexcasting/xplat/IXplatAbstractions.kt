// Stand-in for the spell mod's platform services.
package at.petrak.hexcasting.xplat

import at.petrak.hexcasting.api.casting.ActionRegistryEntry

import net.minecraft.class_2378

class IXplatAbstractions {
    val actionRegistry = class_2378<ActionRegistryEntry>()

    companion object {
        val INSTANCE = IXplatAbstractions()
    }
}
