// Stand-ins for the spell mod's mishaps, the errors that stop a cast.
package at.petrak.hexcasting.api.casting.mishaps

import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.iota.Iota
import at.petrak.hexcasting.api.pigment.FrozenPigment

import net.minecraft.class_1297
import net.minecraft.class_1767
import net.minecraft.class_2561

abstract class Mishap : Throwable() {
    class Context

    open fun accentColor(ctx: CastingEnvironment, errorCtx: Context) = dyeColor(class_1767.field_7957)
    /**
     * Empty default here; the spell mod's Mishap makes execute abstract.
     */
    open fun execute(env: CastingEnvironment, errorCtx: Context, stack: MutableList<Iota>) {}
    abstract fun errorMessage(ctx: CastingEnvironment, errorCtx: Context): class_2561

    protected fun dyeColor(color: class_1767) = FrozenPigment(color)
    protected fun error(stub: String, vararg args: Any) = class_2561.method_43469("hexcasting.mishap.$stub", *args)
}

/**
 * Untranslated message here, unlike the spell mod's.
 */
class MishapBadEntity(private val entity: class_1297, private val wanted: class_2561) : Mishap() {
    override fun errorMessage(ctx: CastingEnvironment, errorCtx: Context) =
        class_2561.method_43470("Needed $wanted, but got ${entity.method_5476()}.")
}
