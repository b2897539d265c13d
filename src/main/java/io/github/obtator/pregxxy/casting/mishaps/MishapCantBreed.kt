/*
 * Builds the mishap that OpGreaterBreed throws for a refused target. The error is tinted with the
 * class_1767.field_7957 dye color, and its message names the entity in aqua.
 */
package io.github.obtator.pregxxy.casting.mishaps

import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.iota.Iota
import at.petrak.hexcasting.api.casting.mishaps.Mishap
import at.petrak.hexcasting.api.pigment.FrozenPigment
import at.petrak.hexcasting.api.utils.aqua

import net.minecraft.class_1297
import net.minecraft.class_1767
import net.minecraft.class_2561

class MishapCantBreed(
    private val entity: class_1297,
    private val isGreater: Boolean
) :
    Mishap() {
    override fun accentColor(
        ctx: CastingEnvironment,
        errorCtx: Context
    ): FrozenPigment = dyeColor(class_1767.field_7957)

    override fun execute(env: CastingEnvironment, errorCtx: Context, stack: MutableList<Iota>) {
        // The caster's held items are thrown toward the entity's position as it is when the mishap
        // runs.
        env.mishapEnvironment.yeetHeldItemsTowards(entity.method_19538())
    }

    /**
     * When isGreater is false the message uses the cantBreed key, and when it is true it uses
     * cantBreedStrong; in both cases the argument is the text from method_5476().method_27662().
     */
    override fun errorMessage(
        ctx: CastingEnvironment,
        errorCtx: Context
    ): class_2561 =
        error(
            if (!isGreater) "cantBreed" else "cantBreedStrong",
            entity.method_5476().method_27662().aqua
        )
}
