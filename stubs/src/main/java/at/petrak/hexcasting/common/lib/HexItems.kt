// Stand-in for the spell mod's items.
package at.petrak.hexcasting.common.lib

import net.minecraft.class_1792

object HexItems {
    val CHARGED_AMETHYST = class_1792("charged_amethyst")
    val AMETHYST_DUST = class_1792("amethyst_dust")
}
