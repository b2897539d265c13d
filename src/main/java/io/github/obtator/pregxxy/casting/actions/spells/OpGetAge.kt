/*
 * Constant-cost action that reads one in-range entity and pushes its method_5618 value as a
 * double, or a garbage iota when the entity is not a class_1296.
 */
package io.github.obtator.pregxxy.casting.actions.spells

import at.petrak.hexcasting.api.casting.castables.ConstMediaAction
import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.getEntity
import at.petrak.hexcasting.api.casting.iota.DoubleIota
import at.petrak.hexcasting.api.casting.iota.GarbageIota
import at.petrak.hexcasting.api.casting.iota.Iota

import net.minecraft.class_1296

object OpGetAge : ConstMediaAction {
    override val argc = 1

    override fun execute(args: List<Iota>, env: CastingEnvironment): List<Iota> {
        val ent = args.getEntity(0, argc)
        env.assertEntityInRange(ent)
        // A wrong type gives no mishap; a value of -24000, for example, is pushed as -24000.0.
        return if (ent is class_1296) listOf(DoubleIota(ent.method_5618().toDouble()))
        else listOf(GarbageIota())
    }
}
