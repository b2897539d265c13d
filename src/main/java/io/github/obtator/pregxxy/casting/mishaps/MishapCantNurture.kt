/*
 * Builds a mishap that only reports an error: it uses the same class_1767.field_7957 tint as
 * MishapCantBreed and names the entity in aqua under the cantNurture key.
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

class MishapCantNurture(
    private val entity: class_1297
) :
    Mishap() {
    override fun accentColor(
        ctx: CastingEnvironment,
        errorCtx: Context
    ): FrozenPigment = dyeColor(class_1767.field_7957)

    /**
     * Unlike MishapCantBreed, this throws no held items toward the entity and leaves the stack
     * unchanged.
     */
    override fun execute(env: CastingEnvironment, errorCtx: Context, stack: MutableList<Iota>) {
        // no side effect beyond the error message
    }

    override fun errorMessage(
        ctx: CastingEnvironment,
        errorCtx: Context
    ): class_2561 = error("cantNurture", entity.method_5476().method_27662().aqua)
}
