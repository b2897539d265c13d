/*
 * Provides a one-argument spell that takes an entity, checks it, prices it and returns a deferred
 * Spell. For a class_1510 target the Spell deals damage and hands a block state to
 * class_1540.method_40005; for any other class_1308 it kills the target and leaves up to two
 * offspring and amethyst items. execute does every check and throws a mishap on refusal, so
 * nothing in the world changes until the framework calls Spell.cast. The target's method_6032()
 * value sets both the media cost in execute and the damage or amethyst payout in cast.
 */
package io.github.obtator.pregxxy.casting.actions.spells.great

import at.petrak.hexcasting.api.casting.ParticleSpray
import at.petrak.hexcasting.api.casting.RenderedSpell
import at.petrak.hexcasting.api.casting.castables.SpellAction
import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.getEntity
import at.petrak.hexcasting.api.casting.iota.Iota
import at.petrak.hexcasting.api.casting.mishaps.MishapBadEntity
import at.petrak.hexcasting.common.lib.HexItems

import com.mojang.authlib.GameProfile

import io.github.obtator.pregxxy.casting.mishaps.MishapCantBreed

import java.util.UUID

import kotlin.math.max
import kotlin.math.round

import net.minecraft.class_1296
import net.minecraft.class_1299
import net.minecraft.class_1308
import net.minecraft.class_1429
import net.minecraft.class_1508
import net.minecraft.class_1510
import net.minecraft.class_1527
import net.minecraft.class_1540
import net.minecraft.class_1588
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_2246
import net.minecraft.class_2561
import net.minecraft.class_3222
import net.minecraft.class_5354
import net.minecraft.class_7298

object OpGreaterBreed : SpellAction {
    override val argc = 1

    override fun execute(
        args: List<Iota>,
        env: CastingEnvironment
    ): SpellAction.Result {
        // Reads the single entity argument, and the range check rejects a distant entity before
        // any other test runs.
        val hit = args.getEntity(0, argc)
        env.assertEntityInRange(hit)
        // a dragon part stands in for the dragon itself
        val target = if (hit is class_1508) hit.field_7007 else hit

        // Players are refused outright, as the class_1308 check would refuse them too.
        if (target is class_1657 || target !is class_1308) {
            // The true flag makes MishapCantBreed report the cantBreedStrong message.
            throw MishapCantBreed(target, true)
        }
        // A target whose method_29504() is true is refused as dead.
        if (target.method_29504()) {
            throw MishapBadEntity(target, class_2561.method_43470("something more than a dying memory"))
        }
        // dragons and hostile or angerable non-animals must first be worn down
        if (target is class_1510 || (target !is class_1429 && (target is class_1588 || target is class_5354))) {
            // In this phase the dragon counts as dying and is refused with the same message as
            // a dead target.
            if (target is class_1510 && target.method_6831().method_6864().method_6849() == class_1527.field_7068) {
                throw MishapBadEntity(target, class_2561.method_43470("something more than a dying memory"))
            }
            // Worn down means method_6032() is below method_6063() / 20, and that bar is never
            // under 1; for example 200 gives a bar of 10, while 10 gives 0.5, which is raised to
            // 1.
            if (target.method_6032() >= max((target.method_6063() / 20), 1f)) {
                throw MishapCantBreed(target, true)
            }
        }
        // Costs 50000 per point of method_6032(), with a minimum of 50000: 20 gives 1,000,000, and
        // 0.3 is raised to 1 for 50,000. toLong drops any fraction.
        val healthCost = max(target.method_6032(), 1f) * 50000
        // A class_7298 target costs a flat 1,500,000, whatever its health.
        val cost = if (target is class_7298)  1_500_000L else healthCost.toLong()
        // Both clouds sit halfway up the target, at method_5751() / 2 above its position; the
        // class_1510 cloud uses 3.0, and all others use 100.0 with a count of 300.
        val sprays = if (target is class_1510) {
            listOf(
                ParticleSpray.cloud(
                    target.method_19538().method_1031(
                        0.0,
                        target.method_5751().toDouble() / 2, 0.0
                    ), 3.0
                )
            )
        } else {
            listOf(
                ParticleSpray.cloud(
                    target.method_19538().method_1031(
                        0.0,
                        target.method_5751().toDouble() / 2, 0.0
                    ), 100.0, 300
                )
            )
        }
        // The cost and sprays are returned together with the Spell, and the world changes only
        // later, when cast runs.
        return SpellAction.Result(
            Spell(target),
            cost,
            sprays
        )
    }

    /**
     * Holds the target that execute checked; cast takes one of two separate paths depending on
     * whether that target is a class_1510.
     */
    private data class Spell(val target: class_1308) : RenderedSpell {

        override fun cast(env: CastingEnvironment) {
            if (target is class_1510) {
                val damageSources = env.world.method_48963()
                // Damage is credited to the caster when it is a class_1657; otherwise it goes to a
                // new class_3222 built on the world's server with a random UUID.
                val playerEnt = if (env.castingEntity is class_1657) {
                    env.castingEntity as class_1657
                } else {
                    class_3222(
                        env.world.method_8503(),
                        env.world,
                        GameProfile(UUID.randomUUID(), "[John Dragonslayer]")
                    )
                }
                // The damage is method_6032() * 4 - 4, so 9 gives 32, and a value of 1 or below
                // gives 0 or less.
                target.method_5643(
                    damageSources.method_48802(playerEnt),
                    target.method_6032() * 4 - 4
                )
                // The class_2246.field_10081 block state goes to class_1540.method_40005 together
                // with the target's block position.
                val egg = class_2246.field_10081.method_9564()
                class_1540.method_40005(
                    env.world.method_8410(),
                    target.method_24515(),
                    egg
                )
                // Returning here skips the kill, the offspring and the amethyst payout that every
                // other target gets.
                return
            }

            // the health is read before the kill takes it to 0
            val dustWorth: Int = max(1f, round(target.method_6032() * 2)).toInt()
            target.method_5768()
            // two offspring, pushed apart in opposite directions
            for (i in -1..1 step 2) {
                var child: class_1308? = null
                // A class_1296 gives a child from method_5613 only while method_5618() is not
                // negative.
                if (target is class_1296 && target.method_5618() >= 0) {
                    child = target.method_5613(env.world.method_8410(), target)
                }
                // For a class_7298, a new class_1299.field_38384 entity replaces any earlier
                // result; if either result is null, that side gets no child.
                if (target is class_7298) {
                    child = class_1299.field_38384.method_5883(env.world.method_8410())
                }
                if (child != null) {
                    if (child is class_1296) {
                        // Every class_1296 child gets method_5614(-24000) before it spawns.
                        child.method_5614(-24000)
                    }
                    child.method_29495(target.method_19538())
                    // With i set to -1 and then 1, the two children leave at (-0.2, 0.2, -0.2) and
                    // (0.2, 0.2, 0.2).
                    child.method_18800(0.2 * i, 0.2, 0.2 * i)
                    env.world.method_8410().method_8649(child)
                }
            }

            // the target's health is paid out as amethyst, largest pieces first
            // For example health 13.7 gives round(27.4) = 27, paid as 2 charged, 1 shard and 2
            // dust; the minimum payout is 1 dust.
            val numCharged = dustWorth / 10
            val numShard = (dustWorth - 10 * numCharged) / 5
            val numDust = dustWorth - 10 * numCharged - 5 * numShard
            // All three stacks go to the killed target's method_5775 even when a count is 0; for
            // example 20 gives 2 charged, 0 shards and 0 dust.
            target.method_5775(class_1799(HexItems.CHARGED_AMETHYST, numCharged))
            target.method_5775(class_1799(class_1802.field_27063, numShard))
            target.method_5775(class_1799(HexItems.AMETHYST_DUST, numDust))
        }
    }
}
