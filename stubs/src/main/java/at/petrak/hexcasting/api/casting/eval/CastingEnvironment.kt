// Stand-in for the spell mod's casting environment.
package at.petrak.hexcasting.api.casting.eval

import net.minecraft.class_1297
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_243
import net.minecraft.class_3218

class CastingEnvironment(val world: class_3218, val castingEntity: class_1309?) {
    val mishapEnvironment = MishapEnvironment(castingEntity)

    // the stand-in host puts every target within reach
    fun assertEntityInRange(entity: class_1297) {
    }
}

class MishapEnvironment(private val caster: class_1309?) {
    // held stacks are dropped at the caster, thrown toward pos
    fun yeetHeldItemsTowards(pos: class_243) {
        if (caster !is class_1657) return
        val from = caster.pos
        caster.hands.forEach { caster.method_5775(it)?.method_18800((pos.x - from.x) / 10, (pos.y - from.y) / 10, (pos.z - from.z) / 10) }
        caster.hands.clear()
    }
}
