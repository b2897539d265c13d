/*
 * One-argument spell on an in-range class_1296 that costs 20000 media and sprays a cloud at the
 * target's mid-height. When cast, it passes method_41321 of the negated method_5618 value to
 * method_5620 with true.
 */
package io.github.obtator.pregxxy.casting.actions.spells

import at.petrak.hexcasting.api.casting.ParticleSpray
import at.petrak.hexcasting.api.casting.RenderedSpell
import at.petrak.hexcasting.api.casting.castables.SpellAction
import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.getEntity
import at.petrak.hexcasting.api.casting.iota.Iota

import io.github.obtator.pregxxy.casting.mishaps.MishapCantNurture

import net.minecraft.class_1296

object OpNurture : SpellAction {
    override val argc = 1

    override fun execute(
        args: List<Iota>,
        env: CastingEnvironment
    ): SpellAction.Result {
        val target = args.getEntity(0, argc)
        env.assertEntityInRange(target)

        // Any other entity type raises MishapCantNurture rather than doing nothing.
        if (target !is class_1296)
            throw MishapCantNurture(target)

        return SpellAction.Result(
            Spell(target),
            20000,
            listOf(ParticleSpray.cloud(target.method_19538().method_1031(0.0, target.method_5751() / 2.0, 0.0), 1.0))
        )
    }

    /**
     * The target is held as class_1296, so cast needs no type check, unlike OpBreed's Spell; a
     * method_5618 value of -24000 reaches method_41321 as 24000.
     */
    private data class Spell(val target: class_1296) : RenderedSpell {
        override fun cast(env: CastingEnvironment) {
            // Forced age-up by the feeding speed-up computed from the negated current age
            target.method_5620(class_1296.method_41321(-target.method_5618()), true)
        }
    }
}
