/*
 * One-argument Hex Casting spell that checks the entity is in range and accepts only a class_1429
 * whose method_5618 value is not negative. It costs 50000 media and sprays a cloud at the target's
 * mid-height.
 */
package io.github.obtator.pregxxy.casting.actions.spells

import at.petrak.hexcasting.api.casting.ParticleSpray
import at.petrak.hexcasting.api.casting.RenderedSpell
import at.petrak.hexcasting.api.casting.castables.SpellAction
import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.getEntity
import at.petrak.hexcasting.api.casting.iota.Iota

import io.github.obtator.pregxxy.casting.mishaps.MishapCantBreed

import net.minecraft.class_1297
import net.minecraft.class_1429
import net.minecraft.class_1657

object OpBreed : SpellAction {
    override val argc = 1

    override fun execute(
        args: List<Iota>,
        env: CastingEnvironment
    ): SpellAction.Result {
        val target = args.getEntity(0, argc)
        env.assertEntityInRange(target)

        // A non-class_1429 target or a negative method_5618 value raises MishapCantBreed, passing
        // false as its second argument.
        if (target !is class_1429 || target.method_5618() < 0)
            throw MishapCantBreed(target, false)

        // The cloud is centred on the entity position raised by half of method_5751, so a value of
        // 1.8 puts it 0.9 higher.
        return SpellAction.Result(
            Spell(target),
            50000,
            listOf(ParticleSpray.cloud(target.method_19538().method_1031(0.0, target.method_5751() / 2.0, 0.0), 1.0))
        )
    }

    private data class Spell(val target: class_1297) : RenderedSpell {
        override fun cast(env: CastingEnvironment) {
            // Spell stores the wider class_1297 type, so the type is checked again before casting.
            if (target is class_1429) {
                target.method_5614(0)
                // A caster that is not a class_1657, or no caster at all, passes null here.
                target.method_6480(env.castingEntity as? class_1657)
            }
        }
    }
}
