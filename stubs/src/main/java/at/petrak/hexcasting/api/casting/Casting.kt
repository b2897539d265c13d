// Stand-ins for the spell mod's casting API.
package at.petrak.hexcasting.api.casting

import at.petrak.hexcasting.api.casting.castables.Action
import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.iota.EntityIota
import at.petrak.hexcasting.api.casting.iota.Iota
import at.petrak.hexcasting.api.casting.math.HexPattern

import net.minecraft.class_243

/**
 * Unlike the spell mod's, this spray has no velocity or spread.
 */
data class ParticleSpray(val pos: class_243, val size: Double, val count: Int) {
    companion object {
        fun cloud(pos: class_243, size: Double, count: Int = 20) = ParticleSpray(pos, size, count)
    }
}

interface RenderedSpell {
    fun cast(env: CastingEnvironment)
}

class ActionRegistryEntry(val prototype: HexPattern, val action: Action)

// the stand-in host only passes entity iotas
fun List<Iota>.getEntity(idx: Int, argc: Int = 0) = (this[idx] as EntityIota).entity
